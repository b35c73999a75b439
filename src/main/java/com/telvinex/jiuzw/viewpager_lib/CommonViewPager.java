/*
 * Wraps a ViewPager and a row of indicator dots in a FrameLayout. setPages copies the data,
 * installs a fresh adapter that builds a new holder view for each page, and rebuilds the dots. In
 * circle mode with more than one item, the adapter reports 1000 times the item count and starts in
 * the middle, so swiping in either direction seems endless. Positions given to listeners and
 * getCurrentItem are reduced modulo the item count, and the same reduction picks each page's data
 * and the selected dot. openLoop makes loopTask advance one page every 3 seconds on the
 * main-thread handler until the view detaches.
 */
package com.telvinex.jiuzw.viewpager_lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播/分页控件：ViewPager 加底部圆点指示器。setPages 给出数据与每页的 holder；循环模式下可从
 * 最后一页滑到第一页，openLoop 开始自动轮播。
 */
public class CommonViewPager extends FrameLayout {

    /**
     * Pages per item in circle mode; 3 items make 3000 pages.
     */
    private static final int LOOP_MULTIPLE = 1000;
    private static final long LOOP_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Bound to the main looper, so loopTask changes pages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<>();
    private ViewPagerHolderCreator<?> creator;
    private boolean circleMode;
    private boolean looping;
    private int indicatorColor = Color.parseColor("#C8A063");
    /**
     * Outside listeners receive real positions from the internal listener instead of being
     * registered on the ViewPager.
     */
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // With one item or none the task ends without reposting. The next page past the last
            // item exists only in circle mode.
            if (looping && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, LOOP_INTERVAL);
            }
        }
    };

    public CommonViewPager(Context context) {
        this(context, null);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Uses a generated unique id, which the ViewPager needs to save and restore its state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicatorLayout, params);
        // The single internal listener converts positions before passing them on, and keeps the
        // dots in step with the selected page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                updateIndicator(real);
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public <VH extends ViewPagerHolder> void setPages(List<?> data, ViewPagerHolderCreator<VH> creator) {
        // Uses the stored circleMode, so setCircleMode must be called before this to take effect.
        setPages(data, creator, circleMode);
    }

    /**
     * @param circle 是否循环（最后一页后接第一页）
     */
    public <VH extends ViewPagerHolder> void setPages(List<?> data, ViewPagerHolderCreator<VH> creator, boolean circle) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.creator = creator;
        this.circleMode = circle;
        // A new adapter every time, so the old page views are dropped and rebuilt.
        viewPager.setAdapter(new PagesAdapter());
        // Middle start: 3 items give 3 * 500 = 1500, and 1500 % 3 = 0 shows the first item with
        // 1500 pages available going back.
        int start = circleMode && getRealCount() > 1 ? getRealCount() * (LOOP_MULTIPLE / 2) : 0;
        viewPager.setCurrentItem(start, false);
        buildIndicator();
    }

    public void setCircleMode(boolean circleMode) {
        this.circleMode = circleMode;
    }

    /**
     * 开始自动轮播
     */
    public void openLoop() {
        looping = true;
        // Pending runs are removed first, so repeated calls do not stack several timers.
        handler.removeCallbacks(loopTask);
        handler.postDelayed(loopTask, LOOP_INTERVAL);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        // Redraws the dots so the new color shows at once.
        updateIndicator(getCurrentItem());
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        // Moves within the current block of pages. At 1502, which shows item 2, asking for item 0
        // goes to 1502 - 2 + 0 = 1500 without animation; outside circle mode the same sum gives
        // the item index itself.
        viewPager.setCurrentItem(current - toRealPosition(current) + item, false);
    }

    public int getCurrentItem() {
        return toRealPosition(viewPager.getCurrentItem());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step so no page change is posted after the view leaves the window.
        handler.removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    private int getRealCount() {
        return data.size();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        // Avoids division by zero when there is no data.
        return count == 0 ? 0 : position % count;
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        // Zero or one item gets no dots.
        if (getRealCount() <= 1) {
            return;
        }
        for (int i = 0; i < getRealCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
        }
        updateIndicator(getCurrentItem());
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Each update makes a fresh oval for each dot; the selected index gets indicatorColor
            // and the rest a fixed color.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? indicatorColor : Color.parseColor("#80FFFFFF"));
            indicatorLayout.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; 8 dp at density 3 gives 24.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = getRealCount();
            // In plain mode, or with a single item, the count is the real count, so one item never
            // scrolls.
            return circleMode && count > 1 ? count * LOOP_MULTIPLE : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int real = toRealPosition(position);
            // Every instantiated page gets a new holder and view, with nothing reused; the holder
            // is bound with the real index and that index's data item.
            ViewPagerHolder<Object> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), real, data.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
