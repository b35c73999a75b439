/*
 * Assigns BalanceLangbiDetailActivity's view fields from its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument form accepts
 * any root. Each lookup throws if the id is absent or the view has another class. unbind nulls the
 * stored target before clearing the fields, so calling it a second time throws
 * IllegalStateException.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BalanceLangbiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind.
     */
    private BalanceLangbiDetailActivity target;

    public BalanceLangbiDetailActivity_ViewBinding(BalanceLangbiDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceLangbiDetailActivity_ViewBinding(BalanceLangbiDetailActivity target, View source) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // timeTitle must exist in the layout even though refreshUI changes its text only for some
        // record types.
        target.timeTitle = Utils.findRequiredViewAsType(source, R.id.timeTitle, "field 'timeTitle'", TextView.class);
        target.balanceTitle = Utils.findRequiredViewAsType(source, R.id.balanceTitle, "field 'balanceTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BalanceLangbiDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing each field lets the activity's views be collected after unbinding.
        target.commonBar = null;
        target.tv_number = null;
        target.tv_comment = null;
        target.tv_time = null;
        target.tv_type = null;
        target.tv_money = null;
        target.timeTitle = null;
        target.balanceTitle = null;
    }
}
