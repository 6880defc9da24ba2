/* Part of the SpinKit stand-in: the Wave loader style, five bars, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Wave extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        float w = r * 2 / 5;
        for (int i = 0; i < 5; i++)
            canvas.drawRect(b.exactCenterX() - r + i * w + 1, b.exactCenterY() - r * 0.8f, b.exactCenterX() - r + (i + 1) * w - 1, b.exactCenterY() + r * 0.8f, paint);
    }
}
