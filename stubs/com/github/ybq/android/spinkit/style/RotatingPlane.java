/* Part of the SpinKit stand-in: the RotatingPlane loader style, a square, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class RotatingPlane extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        canvas.drawRect(b.exactCenterX() - r * 0.7f, b.exactCenterY() - r * 0.7f, b.exactCenterX() + r * 0.7f, b.exactCenterY() + r * 0.7f, paint);
    }
}
