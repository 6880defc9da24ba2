/*
 * Stand-in for the SpinKit loading-indicator library, which no registry here serves: a ProgressBar
 * whose indeterminate drawable, when it is one of the styles, is drawn in the view's colour.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.SpinStyle;

public class SpinKitView extends ProgressBar {
    private int color = 0xFFFFFFFF;

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        setIndeterminateDrawable(getIndeterminateDrawable());
    }

    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        if (drawable instanceof SpinStyle) ((SpinStyle) drawable).setColor(color);
        super.setIndeterminateDrawable(drawable);
    }
}
