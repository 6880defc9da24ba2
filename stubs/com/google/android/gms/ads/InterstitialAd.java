/*
 * Stand-in for the Google Mobile Ads SDK's interstitial. There is no ad server here: every load
 * fails (reported later, on the main thread), so the ad is never loaded and never shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.reportNoAd(this::getAdListener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
