/*
 * Assigns MineAlipayAccountSettingActivity's view fields from views found under a root view. It
 * also routes clicks on the code and submit buttons to the activity's onViewClicked. unbind undoes
 * every field and listener this constructor set.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class MineAlipayAccountSettingActivity_ViewBinding implements Unbinder {
    private MineAlipayAccountSettingActivity target;

    private View view7f0802dd;
    private View view7f080194;

    @UiThread
    public MineAlipayAccountSettingActivity_ViewBinding(MineAlipayAccountSettingActivity target) {
        // Uses the window's decor view as the root, so every bound id must be inside the
        // activity's window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAlipayAccountSettingActivity_ViewBinding(MineAlipayAccountSettingActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent,
        // so a layout missing any of these ids fails here.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        // getAuth is both a bound field and a click source, so the same view is cast to TextView
        // and also kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
        target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
        view7f0802dd = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ed_account = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'ed_account'", EditText.class);
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
        view7f080194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAlipayAccountSettingActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.getAuth = null;
        target.ed_account = null;
        target.ed_name = null;
        target.ed_phone = null;
        target.ed_code = null;

        // Detaching the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0802dd.setOnClickListener(null);
        view7f0802dd = null;
        view7f080194.setOnClickListener(null);
        view7f080194 = null;
    }
}
