/* Part of the SpinKit stand-in: the FoldingCube loader style, four squares, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class FoldingCube extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        for (int i = 0; i < 4; i++) {
            float x = b.exactCenterX() - r + (i % 2) * r, y = b.exactCenterY() - r + (i / 2) * r;
            canvas.drawRect(x + 1, y + 1, x + r - 1, y + r - 1, paint);
        }
    }
}
