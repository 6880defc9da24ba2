/*
 * Part of the SpinKit stand-in: the base of the loader styles, a drawable that draws its shapes
 * in one colour.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class SpinStyle extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, getBounds(), Math.min(getBounds().width(), getBounds().height()) / 2f);
    }

    /** Draws the style's shapes inside bounds; r is half the smaller side. */
    protected abstract void draw(Canvas canvas, Rect bounds, float r);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
