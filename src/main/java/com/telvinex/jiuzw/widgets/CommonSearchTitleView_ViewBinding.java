/*
 * Binds CommonSearchTitleView's two buttons by finding each required view in a source view. It
 * attaches a debouncing click listener to each that forwards to the target's onViewClicked. The
 * found views are kept so unbind can detach the listeners and drop the target.
 */
package com.telvinex.jiuzw.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class CommonSearchTitleView_ViewBinding implements Unbinder {
    private CommonSearchTitleView target;

    private View backBtnView;
    private View rightImgView;

    /**
     * Uses the target view itself as the root to search for the buttons.
     */
    public CommonSearchTitleView_ViewBinding(CommonSearchTitleView target) {
        this(target, target);
    }

    public CommonSearchTitleView_ViewBinding(CommonSearchTitleView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The text names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        backBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
        rightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSearchTitleView target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners stops later clicks from reaching the released target.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
    }
}
