// Stand-in for the image-slider library's class com.smarteist.autoimageslider.SliderView.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the adapter's pages on a ViewPager (child 0), which the user swipes. After
 * startAutoCycle it moves one page every scroll time, wrapping at the ends. There is no
 * indicator and no page transform.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private boolean cycling;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
            if (count > 1) {
                int step = autoCycleDirection == 1 ? count - 1 : 1;
                pager.setCurrentItem((pager.getCurrentItem() + step) % count, true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /**
     * Ignored here; the library animates its page indicator this way.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    /**
     * Ignored here; the library puts a page transformer on the pager for this animation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** 0 moves right, 1 moves left. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
