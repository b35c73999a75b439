/*
 * Connects BalanceItemDetailActivity's view fields to the views in its layout and releases them
 * again. The one-argument constructor looks the views up under the activity window's decor view.
 * The two-argument constructor takes any root view and assigns each field from its id, throwing if
 * a view is missing or has a different class. unbind clears the fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BalanceItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private BalanceItemDetailActivity target;

    public BalanceItemDetailActivity_ViewBinding(BalanceItemDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceItemDetailActivity_ViewBinding(BalanceItemDetailActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a missing or mistyped view reports which
        // field failed.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tv_poundage'", TextView.class);
        target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_type_tip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tv_type_tip'", TextView.class);
        target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BalanceItemDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated call stops at the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree once unbound.
        target.commonBar = null;
        target.tv_amount = null;
        target.tv_status = null;
        target.tv_type = null;
        target.tv_number = null;
        target.tv_time = null;
        target.tv_money = null;
        target.tv_poundage = null;
        target.tv_bank_info = null;
        target.tv_comment = null;
        target.tv_type_tip = null;
        target.ll_withdraw = null;
        target.ll_comment = null;
    }
}
