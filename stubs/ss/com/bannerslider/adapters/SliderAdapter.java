/*
 * Part of the stand-in for the banner slider library: says how many slides there are and binds
 * each one's image.
 */
package ss.com.bannerslider.adapters;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);

    /** The slide being shown; bindImageSlide loads an image into it through Slider's service. */
    public static class ImageSlideViewHolder {
        public final ImageView imageView;

        public ImageSlideViewHolder(ImageView imageView) {
            this.imageView = imageView;
        }

        public void bindImageSlide(String imageUrl) {
            Slider.getImageLoadingService().loadImage(imageUrl, imageView);
        }
    }
}
