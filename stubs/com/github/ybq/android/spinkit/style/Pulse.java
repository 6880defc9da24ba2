/* Part of the SpinKit stand-in: the Pulse loader style, a full dot, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Pulse extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
    }
}
