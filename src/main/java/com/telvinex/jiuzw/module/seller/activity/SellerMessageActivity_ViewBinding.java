package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the badge views of the seller message screen and wires the three entry buttons to
 * onViewClicked.
 */
public class SellerMessageActivity_ViewBinding implements Unbinder {
    private SellerMessageActivity target;

    private View platformBtnView;
    private View dealBtnView;
    private View communityBtnView;

    public SellerMessageActivity_ViewBinding(SellerMessageActivity target) {
        // Lookups run against the whole window, so the ids must exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public SellerMessageActivity_ViewBinding(final SellerMessageActivity target, View source) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.platformNumber = Utils.findRequiredViewAsType(source, R.id.platformNumber, "field 'platformNumber'", TextView.class);
        target.dealNumber = Utils.findRequiredViewAsType(source, R.id.dealNumber, "field 'dealNumber'", TextView.class);
        target.communityNumber = Utils.findRequiredViewAsType(source, R.id.communityNumber, "field 'communityNumber'", TextView.class);
        View view;
        // Button views are bound for clicks only; they have no field on the activity, so only this
        // class holds them.
        view = Utils.findRequiredView(source, R.id.platformBtn, "method 'onViewClicked'");
        platformBtnView = view;
        // Debouncing stops a fast double tap from opening the same list screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dealBtn, "method 'onViewClicked'");
        dealBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.communityBtn, "method 'onViewClicked'");
        communityBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerMessageActivity target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.platformNumber = null;
        target.dealNumber = null;
        target.communityNumber = null;

        // Clearing listeners drops the anonymous classes' references to the activity after it is
        // gone.
        platformBtnView.setOnClickListener(null);
        platformBtnView = null;
        dealBtnView.setOnClickListener(null);
        dealBtnView = null;
        communityBtnView.setOnClickListener(null);
        communityBtnView = null;
    }
}
