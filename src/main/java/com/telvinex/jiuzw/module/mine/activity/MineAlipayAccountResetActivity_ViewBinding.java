/*
 * Connects MineAlipayAccountResetActivity's title bar and option row to views in its layout and
 * sends clicks on the row to onViewClicked. unbind reverses both steps; calling it after the
 * bindings are cleared throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class MineAlipayAccountResetActivity_ViewBinding implements Unbinder {

    private MineAlipayAccountResetActivity target;
    /**
     * The row view that carries the listener, kept so unbind can remove it.
     */
    private View resetAccountBtnClick;

    public MineAlipayAccountResetActivity_ViewBinding(MineAlipayAccountResetActivity target) {
        // Searches the window's decor view, so the layout must be set before this runs; a missing
        // id throws.
        this(target, target.getWindow().getDecorView());
    }

    public MineAlipayAccountResetActivity_ViewBinding(final MineAlipayAccountResetActivity target, View view) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(view, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        // The row is fetched once and used both for the field and for the listener, so both refer
        // to the same view.
        View view0 = Utils.findRequiredView(view, R.id.resetAccountBtn, "field 'resetAccountBtn' and method 'onViewClicked'");
        target.resetAccountBtn = Utils.castView(view0, R.id.resetAccountBtn, "field 'resetAccountBtn'", SettingOptionView.class);
        resetAccountBtnClick=view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a repeated call fails at the check.
        MineAlipayAccountResetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.resetAccountBtn = null;

        // Removing the listener drops its reference to the activity.
        resetAccountBtnClick.setOnClickListener(null);
        resetAccountBtnClick=null;
    }
}
