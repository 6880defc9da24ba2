/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest. There is no ad server here, so a request
 * only ever fails with ERROR_CODE_NETWORK_ERROR.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
