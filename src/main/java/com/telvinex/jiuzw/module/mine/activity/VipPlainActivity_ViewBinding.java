/*
 * Connects VipPlainActivity to its layout by finding the title bar and content text view by id and
 * storing them in the activity. unbind clears both fields, and it can run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class VipPlainActivity_ViewBinding implements Unbinder {
    private VipPlainActivity target;

    @UiThread
    public VipPlainActivity_ViewBinding(VipPlainActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipPlainActivity_ViewBinding(VipPlainActivity target, View source) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipPlainActivity target = this.target;
        // Throws on a second call, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.tv_content = null;
    }
}
