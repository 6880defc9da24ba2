/* Part of the SpinKit stand-in: the FadingCircle loader style, a ring of eight dots, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class FadingCircle extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        for (int i = 0; i < 8; i++) {
            double a = Math.PI * i / 4;
            canvas.drawCircle(b.exactCenterX() + (float) Math.cos(a) * r * 0.75f, b.exactCenterY() + (float) Math.sin(a) * r * 0.75f, r * 0.18f, paint);
        }
    }
}
