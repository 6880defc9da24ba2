/* Part of the SpinKit stand-in: the WanderingCubes loader style, two squares in opposite corners, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class WanderingCubes extends SpinStyle {
    @Override
    protected void draw(Canvas canvas, Rect b, float r) {
        canvas.drawRect(b.exactCenterX() - r, b.exactCenterY() - r, b.exactCenterX() - r * 0.4f, b.exactCenterY() - r * 0.4f, paint);
        canvas.drawRect(b.exactCenterX() + r * 0.4f, b.exactCenterY() + r * 0.4f, b.exactCenterX() + r, b.exactCenterY() + r, paint);
    }
}
