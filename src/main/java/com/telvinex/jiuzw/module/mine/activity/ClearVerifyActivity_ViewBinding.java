/*
 * Connects ClearVerifyActivity to its layout. It looks up the phone label, the code button and the
 * code input by id and stores them in the activity's fields. Clicks on the code button, the cancel
 * button and the back button go to onViewClicked through debouncing listeners. unbind undoes all
 * of this in one call and throws IllegalStateException if called again.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ClearVerifyActivity_ViewBinding implements Unbinder {
    private ClearVerifyActivity target;

    private View authBtnView;
    private View clearBeanView;
    private View returnBtnView;

    public ClearVerifyActivity_ViewBinding(ClearVerifyActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClearVerifyActivity_ViewBinding(final ClearVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
        // The getAuth view serves both as the authBtn field and as a click source. It is kept in
        // authBtnView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.getAuth, "field 'authBtn' and method 'onViewClicked'");
        target.authBtn = Utils.castView(view, R.id.getAuth, "field 'authBtn'", TextView.class);
        authBtnView = view;
        // The debouncing listener ignores clicks that follow too quickly on the first one, which
        // limits accidental double requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearBean, "method 'onViewClicked'");
        clearBeanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnBtn, "method 'onViewClicked'");
        returnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClearVerifyActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind fails at once instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.authBtn = null;
        target.authCode = null;

        authBtnView.setOnClickListener(null);
        authBtnView = null;
        clearBeanView.setOnClickListener(null);
        clearBeanView = null;
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
    }
}
