/*
 * Lets the banner slider library fetch each slide's image by passing the URL and target view to
 * Picasso.
 */
package infix.imrankst1221.codecanyon.setting.adapter

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Loads the slider's images through Picasso. */
class ImageLoadingService(private val context: Context) : ss.com.bannerslider.ImageLoadingService {
    override fun loadImage(url: String, imageView: ImageView) {
        Picasso.with(context).load(url).into(imageView)
    }
}
