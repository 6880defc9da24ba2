/*
 * Stand-in for the Google Mobile Ads SDK's AdSize: a width and a height in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, with a height of about a seventh of it. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 7)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
