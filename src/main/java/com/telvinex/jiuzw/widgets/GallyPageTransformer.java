/*
 * A ViewPager page transformer that sets each page's X and Y scale from its offset to the center.
 */
package com.telvinex.jiuzw.widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class GallyPageTransformer implements ViewPager.PageTransformer {

    private static final float min_scale = 1f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.abs(position);
        // 1 - |position| never exceeds 1 and min_scale is 1, so every branch sets scale 1: e.g.
        // position 0.4 gives max(1, 0.6) = 1, keeping pages at full size.
        scale = Math.max(min_scale, 1 - scale);
        if (position < -1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position >= 0 && position < 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position >= 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
