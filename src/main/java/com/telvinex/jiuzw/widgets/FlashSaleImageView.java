/*
 * An ImageView that slides horizontally between its laid-out home position and a parked position
 * whose left edge is the screen width minus half the view width. The first layout records the home
 * left edge; open() or a tap while parked slides it back, close() slides it out, each over 500 ms.
 * isAnimationing blocks new requests and swallows touch-downs during a slide, and isOpenStuta
 * flips only when a slide ends. Static helpers read the screen and status bar sizes.
 */
package com.telvinex.jiuzw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

public class FlashSaleImageView extends ImageView {

    //是否正在动画中
    private boolean isAnimationing = false;
    /**
     * True while the view is at its home position; it starts true because the view is first shown
     * in place.
     */
    private boolean isOpenStuta = true;
    //初始位置
    private int startPosition = 0;
    private boolean isFirst = true;
    /**
     * Field initializers run after the super constructor, so getContext() is already set; the
     * screen size is captured once per instance and not refreshed later.
     */
    private int screenWidthPx = getScreenWidthPx(getContext());
    private int screenHeightPx = getScreenHeightPx(getContext());

    public FlashSaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlashSaleImageView(Context context) {
        this(context, null);
    }

    public FlashSaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only the first layout is recorded; the slides call layout(), which runs onLayout again,
        // and without this guard the home position would be overwritten by a mid-slide position.
        if (isFirst) {
            isFirst = false;
            startPosition = getLeft();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is intercepted; moves and ups go to the normal handling.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        } else {
            // A down during a slide is consumed so no click starts mid-animation.
            if (isAnimationing) {
                return true;
            } else {
                if (isOpenStuta) {
                    return super.onTouchEvent(event);
                } else {
                    // While parked, a tap slides the view back and consumes the event, so click
                    // listeners fire only while it is open.
                    openAnimation();
                    return true;
                }
            }

        }
    }

    /**
     * 关闭显示
     */
    public void close(){
        // Requests made during a slide are dropped, not queued.
        if(isAnimationing){
            return;
        }
        if (isOpenStuta) {// 打開才要關閉， 防止多次執行
            closeAnimation();
        }

    }

    /**
     * 打开显示
     */
    public void open(){
        if(isAnimationing){
            return;
        }
        if (!isOpenStuta) {// 關閉才要打開， 防止多次執行
            openAnimation();

        }
    }

    public boolean isOpen(){
        return isOpenStuta;
    }




    private void openAnimation() {
        isAnimationing = true;
        // Always starts from the parked left, e.g. 1080 - 200 / 2 = 980 for a 200 px view on a
        // 1080 px screen, and ends at the recorded home left.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(screenWidthPx - getWidth() / 2, startPosition);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int left = (Integer) animation.getAnimatedValue();
                // layout() moves the view directly, keeping its width, height and top, without
                // touching its layout params; a later layout pass by the parent can place it by
                // its params again.
                layout(left, getTop(), left + getWidth(), getTop() + getHeight());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flags change only here, so isAnimationing stays true until the slide
                // completes; removing the listeners leaves the animator holding no references to
                // them.
                isAnimationing = false;
                isOpenStuta = true;
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        valueAnimator.start();
    }

    private void closeAnimation() {
        isAnimationing = true;
        // Starts from the current left rather than the recorded home left.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getLeft(), screenWidthPx - getWidth() / 2);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int left = (Integer) animation.getAnimatedValue();
                layout(left, getTop(), left + getWidth(), getTop() + getHeight());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimationing = false;
                isOpenStuta = false;
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        valueAnimator.start();

    }

    public static int getStatusBarHeight(Context context) {
        final Resources resources = context.getResources();
        // Reads the platform's status_bar_height dimension; if it is not found (id 0), falls back
        // to 24 dp converted with the system display metrics, e.g. 72 px at density 3.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        int statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                Resources.getSystem().getDisplayMetrics());
        return statusBarHeight;
    }

    public static int getScreenWidthPx(Context context) {
        // getRealMetrics gives the full display size including system bar areas; 0 is returned
        // when no WindowManager is available.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (null != windowManager) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        } else {
            return 0;
        }
    }

    public static int getScreenHeightPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Same lookup as getScreenWidthPx, returning the height instead.
        if (null != windowManager) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        } else {
            return 0;
        }
    }
}
