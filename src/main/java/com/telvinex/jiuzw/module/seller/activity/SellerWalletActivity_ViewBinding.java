/*
 * Connects the wallet screen's title bar and three amount labels to fields on SellerWalletActivity
 * and sends clicks on the balance, coupon and langbi buttons to its onViewClicked. The constructor
 * performs every lookup and wires the listeners, and unbind reverses both exactly once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerWalletActivity_ViewBinding implements Unbinder {
    private SellerWalletActivity target;

    /**
     * References to the three buttons, kept only so unbind can detach their listeners; the buttons
     * have no activity fields.
     */
    private View view2131231497;
    private View view2131231499;
    private View view2131231500;

    public SellerWalletActivity_ViewBinding(SellerWalletActivity target) {
        // The decor view covers the whole window, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SellerWalletActivity_ViewBinding(final SellerWalletActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if its id is missing from the layout
        // or the view has the wrong type.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_bail = Utils.findRequiredViewAsType(source, R.id.tv_bail, "field 'tv_bail'", TextView.class);
        // Every button forwards to the same handler, which tells the buttons apart by view id; the
        // debouncing listener drops repeat clicks that arrive too quickly.
        view = Utils.findRequiredView(source, R.id.mybalanceBtn, "method 'onViewClicked'");
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mycouponBtn, "method 'onViewClicked'");
        view2131231499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mylangbiBtn, "method 'onViewClicked'");
        view2131231500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerWalletActivity target = this.target;
        // Calling unbind twice throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.tv_balance = null;
        target.tv_service = null;
        target.tv_bail = null;

        // Removes listeners that captured the activity, so the buttons no longer keep it reachable
        // once it is gone.
        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131231499.setOnClickListener(null);
        view2131231499 = null;
        view2131231500.setOnClickListener(null);
        view2131231500 = null;
    }
}
