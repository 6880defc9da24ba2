/*
 * Part of the stand-in for the banner slider library, which no registry here serves: what loads a
 * slide's image address into its ImageView.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
