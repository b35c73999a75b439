/*
 * A ViewGroup that places children left to right and starts a new row when a child, margins
 * included, would pass the right padding edge. onMeasure measures all children and runs compute,
 * which stores each child's bounds as a Rect in its view tag and returns the content size;
 * onLayout only reads those tags, so it depends on a preceding measure pass.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These overrides give every child MarginLayoutParams, which compute casts to without
     * checking.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because compute reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The passed value is the right edge a row may reach, not a content width.
        Map<String, Integer> map = compute(sizeWidth - getPaddingRight());
        int width = 0;
        int height = 0;
        // For UNSPECIFIED width the result stays 0.
        if (modeWidth == MeasureSpec.EXACTLY) {
            width = sizeWidth;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            // For AT_MOST the width is the content width from compute: the end of the single row,
            // or the full row edge once any row wrapped.
            width = map.get("allChildWidth");
        }
        if (modeHeight == MeasureSpec.EXACTLY) {
            height = sizeHeight;
        } else {
            // Any non-EXACTLY height, UNSPECIFIED included, takes the summed row heights plus top
            // and bottom padding.
            height = map.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //得到Tag，并按照Rect指定的坐标绘制
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The Rect comes from the tag set in compute, so children must not use setTag for
            // anything else.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 计算子控件布局
     */
    private Map<String, Integer> compute(int sizeWidth) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        //记录全部子控件宽度及高度
        Map<String, Integer> map = new HashMap<String, Integer>();
        boolean isInLeft = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Children carry MarginLayoutParams, supplied by the generateLayoutParams overrides.
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            childWidth += lp.leftMargin + lp.rightMargin;
            childHeight += lp.topMargin + lp.bottomMargin;
            // Example: row edge 300, paddingLeft 0, widths 120, 120, 120: the third gives 240 +
            // 120 = 360 > 300, so it moves to left 0 on a new row with top raised by the previous
            // row's height.
            if (left + childWidth > sizeWidth) {
                isInLeft = false;
                left = getPaddingLeft();
                top += lineHeight;
                // The new row's height starts at this child's height; the max below then keeps it.
                lineHeight = childHeight;
            }
            lineHeight = Math.max(lineHeight, childHeight);
            left += childWidth;
            //使用Tag保存Rect
            child.setTag(new Rect(left - childWidth + lp.leftMargin, top
                    + lp.topMargin, left - lp.rightMargin, top + childHeight
                    - lp.bottomMargin));
        }
        //是单行
        if (isInLeft) {
            // No row wrapped, so the content ends at the last child's right margin edge.
            map.put("allChildWidth", left);
        } else {
            map.put("allChildWidth", sizeWidth);
        }
        // top is the start of the last row, so adding its height and the bottom padding gives the
        // total height.
        map.put("allChildHeight", (top + lineHeight + getPaddingBottom()));
        return map;
    }
}
