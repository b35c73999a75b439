/*
 * A title bar with a back button, a CommonSearchView and a right-side image, inflated into this
 * FrameLayout. Both buttons are bound through ButterKnife to onViewClicked, which dispatches on
 * the clicked view's id. Back ends the hosting Activity, and the right image calls the optional
 * listener.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;

public class CommonSearchTitleView extends FrameLayout {

    ImageView backBtn;
    /**
     * The inflated search bar is kept here but is not exposed. Callers can only reach it through
     * the view hierarchy.
     */
    CommonSearchView searchBar;
    ImageView rightImg;
    private OnRightClickListener onRightClickListener;

    public CommonSearchTitleView(Context context) {
        this(context, null);
    }

    public CommonSearchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because binding looks up backBtn and
        // right_img among the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.common_search_title_layout, this);

        backBtn = view.findViewById(R.id.backBtn);
        searchBar = view.findViewById(R.id.searchBar);
        rightImg = view.findViewById(R.id.right_img);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        typedArray.recycle();
        // Creates CommonSearchTitleView_ViewBinding, which wires the two buttons to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both ids, and the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.backBtn, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                Context context = getContext();
                // When the view's context is not an Activity, for example a wrapping context, the
                // back button does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.right_img:
                // With no listener set, clicks on the right image are ignored.
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                break;
        }
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
