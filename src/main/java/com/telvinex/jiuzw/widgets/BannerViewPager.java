/*
 * Image carousel that stacks a ViewPager and a row of indicator dots inside one FrameLayout.
 * setImages copies the list, refreshes the adapter, rebuilds one dot per item and restarts the
 * auto-advance runnable. The adapter builds an ImageView per page and hands it to the image
 * listener for loading. Page changes, swiped or automatic, reach updateIndicator through the
 * page-change listener. The images list is read by the adapter, the runnable and the indicator,
 * and is changed only in setImages, which then notifies the adapter.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每 3 秒翻一页，到最后一页后回到第一页；图片由 OnBannerImageListener 加载。
 * 点击回调的位置从 1 开始。bannerStyle 为 1 时底部显示圆点指示器，0 时不显示。
 */
public class BannerViewPager extends FrameLayout {

    /** 给一页的 ImageView 装上数据对应的图片。 */
    public interface OnBannerImageListener {
        void onBannerImage(ImageView imageView, Object data);
    }

    /** 点击一页，position 从 1 开始。 */
    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }

    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Backing list shared by the adapter, the auto-play runnable and the dot count.
     */
    private final List<Object> images = new ArrayList<>();
    private final BannerAdapter adapter = new BannerAdapter();
    private OnBannerImageListener imageListener;
    private OnBannerClickListener clickListener;
    /**
     * 1 shows the dots and any other value hides them; 1 is the default.
     */
    private int bannerStyle = 1;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the runnable neither moves nor reposts itself, so auto-play
            // stops until setImages posts it again.
            if (images.size() > 1) {
                // Advances one page and wraps around. With 4 images, page 3 gives (3 + 1) % 4 = 0,
                // so the last page returns to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        // Uses only the style. setImages also hides the dots when there are fewer than two images.
        indicator.setVisibility(bannerStyle == 1 ? VISIBLE : GONE);
    }

    public void setOnBannerImageListener(OnBannerImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setImages(List<?> list) {
        // The items are copied into the field, so later edits to the caller's list do not reach
        // the pager. A null list leaves the pager empty.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        // The adapter is notified before the jump to page 0, so the pager's count already matches
        // the new list. Because getItemPosition returns POSITION_NONE, every existing page is
        // rebuilt.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        indicator.removeAllViews();
        // Adds one 6dp dot with 3dp side margins per image. Their colors are set by
        // updateIndicator below.
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.leftMargin = dotLp.rightMargin = dp(3);
            indicator.addView(dot, dotLp);
        }
        indicator.setVisibility(bannerStyle == 1 && images.size() > 1 ? VISIBLE : GONE);
        updateIndicator(0);
        // Any pending run is removed first, so repeated setImages calls do not start parallel
        // auto-play chains.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, DELAY);
    }

    private void updateIndicator(int position) {
        // Each dot gets a fresh oval drawable, white for the selected index and the translucent
        // color otherwise. A position past the last dot leaves every dot unselected.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending advance while detached. Auto-play restarts only on the next
        // setImages.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel. At density 2.75, dp(6) = 6 × 2.75 + 0.5 = 17.0, which
        // gives 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without an image listener the page stays an empty ImageView.
            if (imageListener != null) {
                imageListener.onBannerImage(imageView, images.get(position));
            }
            // The lambda captures this page's position, so a tap on the first page reports 1.
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onBannerClick(v, position + 1);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // pages. A new list is therefore rebound instead of old views being kept.
            return POSITION_NONE;
        }
    }
}
