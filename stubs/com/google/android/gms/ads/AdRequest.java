/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest. There is no ad server here, so a request
 * only ever fails with ERROR_CODE_NETWORK_ERROR.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Tells the listener set by then, later and on the main thread, that no ad could be loaded. */
    void reportNoAd(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) listener.get().onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
