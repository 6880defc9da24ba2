/* Part of the SpinKit stand-in: the Circle loader style, a ring of twelve dots, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Circle extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        for (int i = 0; i < 12; i++) {
            double a = Math.PI * i / 6;
            canvas.drawCircle(b.exactCenterX() + (float) Math.cos(a) * r * 0.8f, b.exactCenterY() + (float) Math.sin(a) * r * 0.8f, r * 0.12f, paint);
        }
    }
}
