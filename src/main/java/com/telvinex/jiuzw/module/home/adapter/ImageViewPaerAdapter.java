/*
 * Shows a fixed list of ImageViews as pager pages. Each page is the stored view itself, added to
 * the container when it is created and removed when it is destroyed, and the view also serves as
 * the page key.
 */
package com.telvinex.jiuzw.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageViewPaerAdapter extends PagerAdapter {

    private List<ImageView> imageViews;

    public ImageViewPaerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough because instantiateItem returns the very view it added.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ImageView imageView = imageViews.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(imageViews.get(position));
    }

}
