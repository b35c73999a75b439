/*
 * A wrapping row layout for search tags. onMeasure measures each child, breaks rows when the
 * summed widths with margins exceed the offered width, and reports the widest row and summed row
 * heights unless the size is EXACTLY. onLayout repeats the same row split against the final width,
 * storing rows in mAllViews and their heights in mLineHeight, then places each row below the
 * previous one. The add helpers build styled TextView or ImageView children with margin params and
 * optional click callbacks.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.listener.OnFlowItemClickListener;
import com.telvinex.jiuzw.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowSearchLayout extends ViewGroup {

    /**
     * Context kept for building children in the add helpers.
     */
    private Context mContext;
    private AttributeSet mAttrs;
    private int mDefStyleAttr;


    // 子View 所有的 View 列表
    private List<List<View>> mAllViews = new ArrayList<>();

    // 每一行的flowView的高度
    private List<Integer> mLineHeight = new ArrayList<>();
    public FlowSearchLayout(Context context) {
        this(context,null);
    }

    public FlowSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlowSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mAttrs = attrs;
        this.mDefStyleAttr = defStyleAttr;
    }

    /**
     * All three overrides return MarginLayoutParams, which onMeasure and onLayout cast each
     * child's params to.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        Log.d("lingtao","FlowLayout->generateLayoutParams():111111111111");
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        Log.d("lingtao","FlowLayout->generateLayoutParams():2222222222222");
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added without params default to WRAP_CONTENT width and MATCH_PARENT height.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        Log.d("lingtao","FlowLayout->generateLayoutParams():333333333333");
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set here is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //得到控件父类给我们的宽和高以及测量模式
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfWidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightModel = MeasureSpec.getMode(heightMeasureSpec);

        int realWidth=0, realHeight=0;
        int childCount = getChildCount();
        //记录当前行的宽 与 高
        int lineWidth = 0, lineHeight = 0;
        int left;
        for (int i = 0; i < childCount; i++) {
            //child 的 measure
            View childView = getChildAt(i);
            // measureChild subtracts this layout's padding but not the child's margins, which are
            // added to the size below instead.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            //获取 child 的 layoutParams 尺寸（margin 边距）
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //child 的 宽 高
            int childViewWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childViewHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            //叠加当前行宽
            left = lineWidth + childViewWidth;
            //不够当前行宽时，换行绘制
            if (left > selfWidth) {
                // 高度 = 内部容积高度 + 当前行高
                realWidth = Math.max(realWidth, Math.max(lineWidth, childViewWidth));
                realHeight += lineHeight;

                lineHeight = childViewHeight;
                lineWidth = childViewWidth;
            } else {
                // 未换行，宽高叠加
                lineHeight = Math.max(lineHeight, childViewHeight);
                lineWidth = left;
            }
            //最后一行数据
            if (i == childCount - 1) {
                realWidth = Math.max(realWidth, lineWidth);
                realHeight += lineHeight;
            }
        }
        // EXACTLY takes the offered size; AT_MOST and UNSPECIFIED take the content size computed
        // above.
        realWidth = (selfWidthModel == MeasureSpec.EXACTLY) ? selfWidth : realWidth;
        realHeight = (selfHeightModel == MeasureSpec.EXACTLY) ? selfHeight : realHeight;
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row lists are rebuilt on every layout pass so rows from earlier passes are dropped.
        mAllViews.clear();
        mLineHeight.clear();
        int selfWidth = getWidth();
        int allViewWidth = 0, allViewHeight = 0;//叠加当前行子view的宽，高度
        //记录当前行的view
        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            //获取 child MarginLayoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            //如果宽度超出当前view  则换行
            if (childWidth + layoutParams.leftMargin + layoutParams.rightMargin + allViewWidth > selfWidth) {
                // 记录LineHeight，便于后面布局
                mLineHeight.add(allViewHeight);
                //记录当前行的Views
                mAllViews.add(lineViews);
                allViewWidth = 0;
                allViewHeight = 0;
                //重启新行存储
                lineViews = new ArrayList<>();
            }
            allViewWidth += childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            // A row's height is its tallest child including vertical margins.
            allViewHeight = Math.max(allViewHeight, childHeight
                    + layoutParams.topMargin + layoutParams.bottomMargin);
            lineViews.add(childView);
        }
        //处理最后一行
        mLineHeight.add(allViewHeight);
        mAllViews.add(lineViews);

        //获取当前的top和left值
        int currentTop = 0;
        int currentLeft = 0;
        for (int i = 0; i < mAllViews.size(); i++) {
            lineViews = mAllViews.get(i);
            //当前行高度
            int lineHeight = mLineHeight.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                //判断child的状态
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams layoutParams = (MarginLayoutParams) child
                        .getLayoutParams();
                //布局坐标取决于 当前行的左边距与上边距
                int lc = currentLeft + layoutParams.leftMargin;
                int tc = currentTop + layoutParams.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                //修改左边距
                currentLeft += child.getMeasuredWidth() + layoutParams.rightMargin + layoutParams.leftMargin;
            }
            //换行 修改上边距 左边距重新从零开始叠加
            currentTop += lineHeight;
            currentLeft = 0;
        }
    }

    /**
     * Adds a tag without a click callback.
     */
    public void addView(String content){
        addView(content,null);
    }



    /**
     * Builds a tag TextView with 12 dp right and 9 dp top margins, 7 by 5 dp padding and 12 sp
     * dark grey text on the flag_02 background; a click passes the tag text to the listener.
     */
    public void addView(String content,OnFlowItemClickListener listener){
        TextView textView = new TextView(mContext);
        textView.setText(content);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.rightMargin= DisplayUtil.dip2px(mContext,12);
        marginLayoutParams.topMargin= DisplayUtil.dip2px(mContext,9);
        textView.setPadding(DisplayUtil.dip2px(mContext,7),
                DisplayUtil.dip2px(mContext,5),
                DisplayUtil.dip2px(mContext,7),
                DisplayUtil.dip2px(mContext,5));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setBackgroundResource(R.drawable.flag_02);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(marginLayoutParams);
        if(listener!=null){
            textView.setOnClickListener(v -> listener.OnFlowItemClick(content));
        }
        addView(textView);
    }
    /**
     * Same as addView but with a fixed 27 dp height, 12 dp top margin, 14 dp side padding and no
     * background.
     */
    public void addView2(String content,OnFlowItemClickListener listener){
        TextView textView = new TextView(mContext);
        textView.setText(content);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,DisplayUtil.dip2px(mContext,27));
        marginLayoutParams.rightMargin= DisplayUtil.dip2px(mContext,12);
        marginLayoutParams.topMargin= DisplayUtil.dip2px(mContext,12);
        textView.setPadding(DisplayUtil.dip2px(mContext,14),
                0,
                DisplayUtil.dip2px(mContext,14),
                0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(marginLayoutParams);
        if(listener!=null){
            textView.setOnClickListener(v -> listener.OnFlowItemClick(content));
        }
        addView(textView);
    }

    /**
     * Adds an icon with the same margins and padding as addView; the listener is set as given,
     * with no null check.
     */
    public void addImage(int resourceID, View.OnClickListener listener){
        ImageView imageView = new ImageView(mContext);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.rightMargin= DisplayUtil.dip2px(mContext,12);
        marginLayoutParams.topMargin= DisplayUtil.dip2px(mContext,9);
        imageView.setPadding(DisplayUtil.dip2px(mContext,7),
                DisplayUtil.dip2px(mContext,5),
                DisplayUtil.dip2px(mContext,7),
                DisplayUtil.dip2px(mContext,5));
        imageView.setLayoutParams(marginLayoutParams);
        imageView.setImageResource(resourceID);
        imageView.setOnClickListener(listener);
        addView(imageView);
    }

}
