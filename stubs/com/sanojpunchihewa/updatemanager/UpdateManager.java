/*
 * Stand-in for the in-app update library, which no registry here serves. There is no app store
 * here: the store always answers that no update is available, so start() shows nothing.
 */
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

public class UpdateManager {
    public static class Builder {
        public Builder(Activity activity) {
        }

        /** The update mode (flexible or immediate); it matters only when an update exists. */
        public Builder mode(int mode) {
            return this;
        }

        /** Asks the store for an update; the stand-in store has none, so no prompt is shown. */
        public void start() {
        }
    }
}
