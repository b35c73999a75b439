/*
 * Supplies the images for Html-parsed text in a TextView: each image source is handed to Glide,
 * which loads it as a bitmap in the background, while an empty LevelListDrawable is returned at
 * once as the placeholder. When the bitmap arrives it is added as level 1, scaled to the full
 * screen width with its aspect ratio kept, and the TextView's text is set again so the span is
 * laid out with the real size. getWidth supplies the screen size used for that scaling.
 */
package com.telvinex.jiuzw.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MImageGetter implements Html.ImageGetter {
    Context context;
    TextView container;

    public MImageGetter(TextView t, Context c) {
        context = c;
        container = t;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // The same drawable object is returned now and filled in later by the Glide callback, so
        // the span that holds it shows the image without the text being parsed again.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context)
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            // Level 0 stays empty, so the drawable draws nothing until setLevel(1)
                            // below selects this bitmap.
                            drawable.addLevel(1, 1, bitmapDrawable);
                            int intrinsicWidth = resource.getWidth();
                            int intrinsicHeight = resource.getHeight();
                            int rate;
                            int offset;
                            rate = getWidth(true);
                            int phoneHeight = getWidth(false);
                            // The height keeps the aspect ratio at screen width. For example, a
                            // 540x300 bitmap on a 1080-pixel-wide screen gives 1080*300/540 = 600.
                            // The multiplication comes before the division, so the result is
                            // truncated only once.
                            int rHeight = rate * intrinsicHeight / intrinsicWidth;
                            offset = (rate - intrinsicWidth) / 2;
                            drawable.setFilterBitmap(true);
                            drawable.setBounds(0, 0, rate, rHeight);
                            drawable.setLevel(1);
                            if (container != null) {
                                // Setting the same text again makes the TextView lay out its spans
                                // again and pick up the new bounds, which were empty when the
                                // placeholder was first measured.
                                container.setText(container.getText());
                                container.invalidate();
                            }
                        }
                    }
                });

        return drawable;
    }

    /**
     * 获取屏幕宽高
     *
     * @param isWidth
     * @return
     */
    public int getWidth(boolean isWidth) {
        // With isWidth true this returns widthPixels, and with false it returns heightPixels, both
        // in raw pixels of the current display metrics.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int phoneHeight;
        int phoneWidth;
        phoneWidth = displayMetrics.widthPixels;
        phoneHeight = displayMetrics.heightPixels;
        return isWidth ? phoneWidth : phoneHeight;
    }
}
