/* Part of the SpinKit stand-in: the FadingCircle loader style, a ring of eight larger dots, drawn in the view's colour. */
package com.github.ybq.android.spinkit.style;

public class FadingCircle extends Circle {
    public FadingCircle() {
        super(8, 0.18f);
    }
}
