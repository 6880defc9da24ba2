/* Part of the SpinKit stand-in: the ThreeBounce loader style, three dots in a row, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class ThreeBounce extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        for (int i = -1; i <= 1; i++)
            canvas.drawCircle(b.exactCenterX() + i * r * 0.65f, b.exactCenterY(), r * 0.25f, paint);
    }
}
