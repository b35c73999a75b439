/*
 * Lets the user drag a single row sideways to uncover a delete button (view id item_delete) inside
 * that row, then settles the row fully open or shut with a Scroller animation. onTouchEvent picks
 * the row under ACTION_DOWN and moves its item layout with scrollBy/scrollTo on ACTION_MOVE. On
 * ACTION_UP it chooses a target offset from the fling velocity or the dragged distance, and
 * computeScroll plays that animation and finishes the state change. The touched row, its button
 * width, its position and the button state are shared fields, so a gesture's DOWN must be handled
 * before its MOVE and UP. Taps on the button, and releases that involved no drag, go to the
 * registered OnDeleteClick.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class DelRecyclerView extends RecyclerView {

    private int mDeleteBtnState = 0;//删除按钮的状态,0默认，1正在关闭 2正在打开,3已打开
    /**
     * Item view of the row found by the last ACTION_DOWN that landed on a child; MOVE, UP and
     * computeScroll all scroll this view.
     */
    private View mItemLayout;
    /**
     * Coordinates of the previous handled event, so each MOVE can measure the step since the last
     * one.
     */
    private int mLastX;
    private int mLastY;
    private TextView mDelete;
    private VelocityTracker mVelocityTracker;
    /**
     * Adapter position of the touched row, passed to both listener callbacks.
     */
    private int mPosition = 0;
    /**
     * Set when UP starts a settle animation, so computeScroll completes the state change once,
     * only after the Scroller stops.
     */
    private boolean isStartScroll;
    private Scroller mScroller;
    private OnDeleteClick mListener;
    /**
     * Width in pixels of the touched row's delete button; the row's horizontal scroll is kept
     * within 0..mMaxLength. It is 0 for a row without a button, so that row cannot slide.
     */
    private int mMaxLength = 0;
    /**
     * True once a MOVE in this gesture was more horizontal than vertical; UP then does not report
     * an item click.
     */
    private boolean isItemMoving;
    private boolean isDragging;

    public DelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DelRecyclerView(Context context) {
        this(context, null);
    }

    public DelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Obtained once on first use and reused; it is cleared after each UP so samples don't
        // carry into the next gesture.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);

        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the button is opening, closing or open, a new touch starts no gesture; a
                // fully open row animates back by -mMaxLength over 200 ms and its state jumps
                // straight to 0, and returning false declines the event.
                if (mDeleteBtnState != 0) {
                    if (mDeleteBtnState == 3) {
                        mScroller.startScroll(mItemLayout.getScrollX(), 0, -mMaxLength, 0,200);
                        invalidate();
                        mDeleteBtnState = 0;
                    }
                    return false;
                }
                // A touch between rows returns here and leaves the previously stored row in place.
                View view = findChildViewUnder(x, y);
                if (view == null) return false;
                RVBaseViewHolder vh = (RVBaseViewHolder) getChildViewHolder(view);
                mItemLayout = vh.getItemView();
                mPosition = vh.getAbsoluteAdapterPosition();
                //获取删除按钮
                try {
                    mDelete = (TextView) mItemLayout.findViewById(R.id.item_delete);
                } catch (Exception e2) {
                    // If the lookup throws, for example because item_delete is not a TextView, the
                    // event falls through to default RecyclerView handling.
                    return super.onTouchEvent(e);
                }
                if (mDelete == null) { mMaxLength = 0; return super.onTouchEvent(e); }
                mMaxLength = mDelete.getWidth();
                // Re-registered on each DOWN so it reports this touch's position; after the
                // callback the row snaps to 0 with no animation.
                mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onDeleteClick(mPosition);
                        mItemLayout.scrollTo(0, 0);//复位
                        mDeleteBtnState = 0;
                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which raises scrollX and uncovers the
                // button. Example: last x 300, now 280, so dx is 20; with scrollX 50 and a 120 px
                // button the new offset 70 is in range, so scrollBy(20).
                int dx = mLastX - x;
                int dy = mLastY - y;
                int oldScrollX = mItemLayout.getScrollX();
                //判断是否是侧向移动 而不是上下移动
                if (Math.abs(dx) > Math.abs(dy)) {
                    isItemMoving = true;
                    int newScrollX = oldScrollX + dx;
                    // At either end the row is pinned and the method returns before mLastX/mLastY
                    // are updated and before RecyclerView sees the event.
                    if (newScrollX <= 0) {
                        mItemLayout.scrollTo(0, 0);
                        return true;
                    }
                    if (newScrollX >= mMaxLength) {
                        mItemLayout.scrollTo(mMaxLength, 0);
                        return true;
                    }
                    mItemLayout.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as an item click only if no sideways move happened and
                // RecyclerView itself was not drag-scrolling.
                isDragging = getScrollState() == SCROLL_STATE_DRAGGING;
                if (!isItemMoving && !isDragging) {
                    if (mListener != null) {
                        mListener.onItemClick(mItemLayout, mPosition);
                    }
                }
                isItemMoving = false;
                // Units of 1000 give pixels per second. A release faster than 100 px/s and more
                // horizontal than vertical counts as a fling; otherwise the distance decides.
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                //获取scrollX的距离
                int scrollX = mItemLayout.getScrollX();
                //设置滑动的距离
                int length = 0;
                //判断速度
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    //左滑
                    if (xVelocity <= -100) {
                        // Left fling opens by the remainder. Example: xVelocity -800, scrollX 40,
                        // width 120, so length is 80 and the state becomes opening.
                        length = mMaxLength - scrollX;
                        mDeleteBtnState = 2;
                    } else if (xVelocity > 100) { //右滑
                        // Right fling animates back to 0 and marks the button as closing.
                        length = -scrollX;
                        mDeleteBtnState = 1;
                    }

                } else {
                    //判断边界值
                    if (scrollX >= mMaxLength / 2) { //超过按钮宽度一半，动画打开删除按钮
                        // A slow release at or past half the button width opens the row, anything
                        // less closes it. Example: width 120, half 60; scrollX 60 opens by 60,
                        // scrollX 59 closes by -59.
                        length = mMaxLength - scrollX;
                        mDeleteBtnState = 2;
                    } else if (scrollX < mMaxLength / 2 && scrollX >= mMaxLength / 2) {
                        length = 0; //回弹
                    } else { //关闭删除按钮
                        length = -scrollX;
                        mDeleteBtnState = 1;
                    }
                }
                // The Scroller only computes positions; computeScroll, reached through
                // invalidate(), moves the row over the 200 ms.
                mScroller.startScroll(scrollX, 0, length, 0, 200);
                isStartScroll = true;
                invalidate();
                mVelocityTracker.clear();
                break;
        }
        // The event is also passed to RecyclerView so vertical list scrolling keeps working.
        mLastX = x;
        mLastY = y;
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // Each frame while the Scroller runs, its position is copied onto the row and another
        // redraw is requested; after it stops, closing (1) becomes default (0) and opening (2)
        // becomes open (3).
        if (mScroller.computeScrollOffset()) {
            mItemLayout.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        } else {
            if (isStartScroll) {
                isStartScroll = false;
                if (mDeleteBtnState == 1) {
                    mDeleteBtnState = 0;
                }
                if (mDeleteBtnState == 2) {
                    mDeleteBtnState = 3;
                }
            }
        }
    }

    /**
     * onDeleteClick fires when a row's delete button is tapped; onItemClick fires when a touch
     * ends with no sideways drag and no list drag.
     */
    public interface OnDeleteClick {
        void onDeleteClick(int position);

        void onItemClick(View view, int position);
    }

    /**
     * Must be set before a delete button can be tapped; item clicks are skipped while it is null.
     */
    public void setOnDeleteClick(OnDeleteClick listener) {
        mListener = listener;
    }
}
