/* Part of the SpinKit stand-in: the DoubleBounce loader style, a dot inside a larger one, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class DoubleBounce extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        paint.setAlpha(128);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
        paint.setAlpha(255);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r * 0.5f, paint);
    }
}
