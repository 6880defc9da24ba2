/*
 * Part of the stand-in for the banner slider library: told of a tap on the slide at position.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
