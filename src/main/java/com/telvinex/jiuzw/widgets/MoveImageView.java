/*
 * A draggable image that follows the finger; on release it is pulled back inside the vertical
 * screen limits and its right edge slides to a fixed inset from the screen's right side. A touch
 * with no ACTION_MOVE counts as a click and goes to the listener kept by the overridden
 * setOnClickListener. On ACTION_UP, isMove decides between drag and click, and isAnimatoring makes
 * ACTION_DOWN refuse new touches while the slide runs. Screen size is read once in the constructor
 * and compared against the view's parent-relative bounds.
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

import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.LogUtil;

//可移动的image
public class MoveImageView extends ImageView {
    //获取上次的位置
    private float lastX;
    private float lastY;
    //获取上下左右的位置
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * The listener is held here instead of being passed to the superclass, so View's own click
     * handling never sees it; onTouchEvent calls it on a tap.
     */
    private OnClickListener listener;
    //屏幕宽度和高度
    private int screenWidthPx;
    /**
     * Taken once from the display's real metrics at construction, so these values stay fixed if
     * the screen size changes later.
     */
    private int screenHeightPx;
    //判读是否滑动
    boolean isMove = false;
    //判断是否正在移动
    boolean isAnimatoring = false;

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidthPx = getScreenWidthPx(getContext());
        screenHeightPx = getScreenHeightPx(getContext());
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN while sliding declines the whole gesture, so no MOVE or
                // UP for that touch reaches this view.
                if (isAnimatoring) {
                    return false;
                }
                // The down point and the bounds stay fixed for the gesture. Each MOVE offsets
                // these saved bounds by the total finger travel, so a 30px drag to the right moves
                // left from 100 to 130 however many MOVE events arrive.
                lastX = event.getRawX();
                lastY = event.getRawY();
                left = getLeft();
                top = getTop();
                right = getRight();
                bottom = getBottom();
                LogUtil.d("move_image", "MoveImageView->onTouchEvent():ACTION_DOWN");
                return true;
            case MotionEvent.ACTION_MOVE:
                LogUtil.d("move_image", "MoveImageView->onTouchEvent():ACTION_MOVE");
                // Any MOVE event, even slight jitter, turns the release into a drag instead of a
                // click.
                isMove = true;
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                layout((int) (left + (rawX - lastX)), (int) (top + (rawY - lastY)), (int) (right + (rawX - lastX)), (int) (bottom + (rawY - lastY)));
                break;
            case MotionEvent.ACTION_UP:
                if (isMove) {
                    // Dragged above the parent's top, the view is placed 150px below it at its
                    // current height; for example, top -40 with height 120 becomes 150 to 270.
                    if (getTop() < 0) {
                        layout(getLeft(), 150, getRight(), getHeight() + 150);
                    }
                    int statusHeight = getStatusBarHeight(getContext());
                    // The lower limit is the real screen height minus the status bar, and it is
                    // compared with the bottom in parent coordinates.
                    int bottomHeight = screenHeightPx - statusHeight;
                    if (getBottom() > bottomHeight) {
                        // Past that limit, the bottom is set 150px above it and the height is
                        // kept.
                        layout(getLeft(), bottomHeight - getHeight() - 150, getRight(), bottomHeight - 150);
                    }

                    isMove = false;
                    startAnimation();
                    return true;
                } else {
                    LogUtil.d("move_image", "MoveImageView->onTouchEvent():ACTION_UP");
                    if (listener != null) {
                        listener.onClick(MoveImageView.this);
                    }
                    return true;
                }
            // Other actions, such as ACTION_CANCEL, fall through to ImageView's handling.
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void startAnimation() {
        isAnimatoring = true;
        // The target for the right edge is the screen width minus the value DisplayUtil.getDp
        // returns for 20.
        int toRight = screenWidthPx - DisplayUtil.getDp(getContext(), 20);
        ValueAnimator animator = ValueAnimator.ofInt(getRight(), toRight);
        // The duration in ms equals the pixel distance, capped at 1000; moving right from 400 to
        // 1040 takes 640 ms, while a 1600px distance takes 1000 ms.
        long duration = Math.abs(toRight - getRight()) > 1000 ? 1000 : Math.abs(toRight - getRight());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Only the horizontal position changes; top and width are kept on every frame.
                layout(value - getWidth(), getTop(), value, getTop() + getHeight());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag lets ACTION_DOWN start drags again; the listeners are dropped
                // because each slide builds a new animator.
                isAnimatoring = false;
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
            }
        });
        animator.start();
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; if no id is found, it uses 24dp
        // converted with the system display metrics.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {// Use Dips
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return result;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidthPx(Context context) {
        // Real metrics include the system bars; if WindowManager is null, 0 is returned.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        int realWidth = 0;
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            realWidth = dm.widthPixels;
        }

        return realWidth;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeightPx(Context context) {
        // Same lookup as the width, returning 0 if WindowManager is null.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        int realHeight = 0;
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            realHeight = dm.heightPixels;
        }
        return realHeight;
    }
}
