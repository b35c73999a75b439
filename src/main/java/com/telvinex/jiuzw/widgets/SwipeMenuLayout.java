/*
 * Swipe-to-reveal row built on the view's own scrollX. Menus are laid out outside the visible
 * bounds, and dragging scrolls them into view. dispatchTouchEvent follows each gesture to decide
 * when a drag starts and where it settles. onInterceptTouchEvent takes events from children during
 * a drag or for a close tap. animateTo moves scrollX to 0 or to the full menu width. The static
 * openedView is shared by all instances, so in ios mode a touch on one row closes the row that is
 * open.
 */
package com.telvinex.jiuzw.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单布局：第一个子 View 是内容，其余子 View 是菜单（左滑时排在内容右边）。
 * 横向拖动露出菜单，松手超过菜单一半宽度就展开，否则收起。ios 模式下同一时间只展开一个。
 */
public class SwipeMenuLayout extends ViewGroup {

    /** 当前展开着的那个（ios 模式用）。 */
    private static SwipeMenuLayout openedView;

    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * Sum of visible menu widths, recomputed on each measure; it is also the scroll limit.
     */
    private int menuWidth;
    /**
     * Raw screen x at touch down, used for the slop test.
     */
    private float downX;
    private float lastX;
    /**
     * Set once movement passes touchSlop within a gesture, and reset on each down.
     */
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable lets this layout take the down itself, so later moves and the up reach
        // it even when no child handles touches.
        setClickable(true);
    }

    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        return this;
    }

    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // Content is measured with the parent's specs and sets the height. Without an
                // exact width, its own width becomes the layout width.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    width = child.getMeasuredWidth();
                }
            } else {
                // Menus get an unconstrained width so each takes its natural size. Menus of 80 and
                // 100 give a menuWidth of 180.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // 菜单与内容同高
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exactHeight);
            }
        }
        if (getChildCount() > 0) {
            // Content is remeasured at the final width so it fills the row.
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = getMeasuredWidth();
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(0, 0, w, child.getMeasuredHeight());
            } else if (leftSwipe) {
                // Left-swipe menus go to the right of the visible area, from x = width onward. The
                // other mode stacks them to the left at negative x.
                child.layout(right, 0, right + w, child.getMeasuredHeight());
                right += w;
            } else {
                child.layout(left - w, 0, left, child.getMeasuredHeight());
                left -= w;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // Raw coordinates give a screen-based reference for the whole gesture.
                downX = lastX = ev.getRawX();
                // In ios mode, a down on another row closes the open row before this gesture
                // continues.
                if (ios && openedView != null && openedView != this) {
                    openedView.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left by 20 px gives dx = +20, which raises scrollX and slides
                // the content left.
                float dx = lastX - ev.getRawX();
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    // Once dragging starts, parents such as a list are asked not to take the
                    // gesture away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // In left-swipe mode with menuWidth 180, scrollX stays in 0..180, so a request
                    // for 200 stops at 180.
                    scrollTo(clamp(getScrollX() + (int) dx), 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Uses integer half: with menuWidth 180 the threshold is 90, so 95 expands and
                    // 90 closes. The absolute value covers the negative scroll of the other mode.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                break;
            default:
                break;
        }
        // Events always continue through normal dispatch; the state above only steers interception
        // and the settle animation.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag this layout takes the rest of the gesture from its children.
        if (swipeEnable && dragging) {
            return true;
        }
        // 展开时点内容区只收起菜单
        if (swipeEnable && ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() != 0 && !touchesMenu(ev)) {
            smoothClose();
            // Intercepting the up keeps the tapped child from seeing it, so the child's click does
            // not fire.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging) {
            // Clears any pressed state the down may have set, so a drag does not look like a
            // press.
            setPressed(false);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean touchesMenu(MotionEvent ev) {
        // Adding scrollX maps the tap into layout coordinates. A width of 400, scrollX 180 and tap
        // x 300 give 480, which is past 400, so the tap is on the menu.
        float x = ev.getX() + getScrollX();
        return leftSwipe ? x > getWidth() : x < 0;
    }

    private int clamp(int scrollX) {
        return leftSwipe ? Math.max(0, Math.min(menuWidth, scrollX)) : Math.min(0, Math.max(-menuWidth, scrollX));
    }

    public void smoothExpand() {
        // Recorded before animating so a later down on another row can close this one.
        openedView = this;
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    public void smoothClose() {
        // Clears the shared reference only when it points here, so closing a row that is not open
        // leaves the open row tracked.
        if (openedView == this) {
            openedView = null;
        }
        animateTo(0);
    }

    private void animateTo(int target) {
        if (animator != null) {
            // A running animation is cancelled first so two animators never drive scrollX at once.
            animator.cancel();
        }
        // Starts from the current scroll, so a half-finished drag or animation continues from
        // where it is. Every move takes 200 ms regardless of distance.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openedView == this) {
            // Drops the static reference so it no longer points at a detached view.
            openedView = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        // Returns to the closed position so the row is not open when attached again.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
