/*
 * Stand-in for the banner slider library's view, which no registry here serves. It shows the
 * selected slide's image and moves on to the next one every interval, wrapping round to the first
 * only when looping; a tap tells the listener which slide was shown.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;

public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ImageView slide;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNextSlide;
    private SliderAdapter adapter;
    private int selected;
    private int interval;
    private boolean loopSlides;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        slide = new ImageView(context);
        slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        setSelectedSlide(0);
    }

    public void setSelectedSlide(int position) {
        selected = position;
        adapter.onBindImageSlide(position, new SliderAdapter.ImageSlideViewHolder(slide));
        schedule();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void setLoopSlides(boolean loopSlides) {
        this.loopSlides = loopSlides;
        schedule();
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        slide.setOnClickListener(v -> listener.onSlideClick(selected));
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (interval > 0 && adapter != null && (loopSlides || selected + 1 < adapter.getItemCount()))
            handler.postDelayed(next, interval);
    }

    private void showNextSlide() {
        setSelectedSlide((selected + 1) % adapter.getItemCount());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
