package infix.imrankst1221.codecanyon.setting.adapter

import infix.imrankst1221.codecanyon.setting.model.Model_Banner_Half

/** Binds each slide of the banner slider to its banner's image. */
class SliderAdapter(private val count: Int, private val banners: ArrayList<Model_Banner_Half>) :
    ss.com.bannerslider.adapters.SliderAdapter() {

    override fun getItemCount(): Int = count

    override fun onBindImageSlide(position: Int, viewHolder: ImageSlideViewHolder) {
        viewHolder.bindImageSlide(banners[position].bannerImg)
    }
}
