/* Part of the SpinKit stand-in: the CubeGrid loader style, a grid of three by three squares, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class CubeGrid extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        float s = r * 2 / 3;
        for (int i = 0; i < 9; i++) {
            float x = b.exactCenterX() - r + (i % 3) * s, y = b.exactCenterY() - r + (i / 3) * s;
            canvas.drawRect(x + 1, y + 1, x + s - 1, y + s - 1, paint);
        }
    }
}
