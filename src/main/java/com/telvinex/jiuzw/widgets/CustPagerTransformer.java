/*
 * A ViewPager page transformer that shrinks pages vertically and fades them as they move away from
 * the centre. Scale and alpha are interpolated linearly with the page's distance from centre,
 * between their minimum and maximum values.
 */
package com.telvinex.jiuzw.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    // 缩放比例与透明度的上下限
    private static final float MAX_SCALE = 1f;
    private static final float MIN_SCALE = 0.8f;

    private static final float MAX_ALPHA = 1f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Pages wholly off to the left get the minimum scale and alpha.
        if (position < -1) {
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);

        } else if (position == 0) {
            page.setScaleY(MAX_SCALE);
            page.setAlpha(MAX_ALPHA);

        } else if (position <= 1) {

            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            float alphaFactor = MIN_ALPHA + (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position));

            // Only the vertical scale changes, and the page width is left as it is.
            page.setScaleY(scaleFactor);
            page.setAlpha(alphaFactor);

        } else {
            // 其他页面，设置最小缩放比例和透明度
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
