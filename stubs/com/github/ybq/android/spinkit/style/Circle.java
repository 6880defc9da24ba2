/* Part of the SpinKit stand-in: the Circle loader style, a ring of twelve dots, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Circle extends SpinStyle {
    private final int dots;
    private final float dotSize;

    public Circle() {
        this(12, 0.12f);
    }

    /** A ring of dots, each dotSize times the ring's radius across. */
    protected Circle(int dots, float dotSize) {
        this.dots = dots;
        this.dotSize = dotSize;
    }

    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        for (int i = 0; i < dots; i++) {
            double a = 2 * Math.PI * i / dots;
            canvas.drawCircle(b.exactCenterX() + (float) Math.cos(a) * r * 0.8f, b.exactCenterY() + (float) Math.sin(a) * r * 0.8f, r * dotSize, paint);
        }
    }
}
