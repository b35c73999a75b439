/*
 * Small working replacement for com.xl.ratingbar.MyRatingBar (a star rating bar, not served),
 * built on Android's RatingBar with five whole stars.
 */
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MyRatingBar extends RatingBar {

    /** Told of the rating the user sets. */
    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float rating);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setMax(5);
    }

    public void setStar(float star) {
        setRating(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChange(this, rating);
            }
        });
    }
}
