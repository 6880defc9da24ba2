/*
 * Stand-in for Firebase Remote Config's settings, which no registry here serves. The fetch
 * interval matters only to a console fetch, which the local template never makes.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
