/* Part of the SpinKit stand-in: the ChasingDots loader style, two dots, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class ChasingDots extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY() - r * 0.5f, r * 0.35f, paint);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY() + r * 0.5f, r * 0.35f, paint);
    }
}
