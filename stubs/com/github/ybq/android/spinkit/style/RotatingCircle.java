/* Part of the SpinKit stand-in: the RotatingCircle loader style, a dot turned edge-on, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class RotatingCircle extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        canvas.drawOval(b.exactCenterX() - r, b.exactCenterY() - r * 0.4f, b.exactCenterX() + r, b.exactCenterY() + r * 0.4f, paint);
    }
}
