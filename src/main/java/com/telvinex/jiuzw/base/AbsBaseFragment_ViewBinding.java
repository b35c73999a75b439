/*
 * Binder for AbsBaseFragment: the constructor looks up six views in the given source view and
 * assigns them to the fragment's fields, and unbind nulls those fields. There is no title bar
 * field and no decor-view constructor, so the caller must pass the view that holds the inflated
 * layout.
 */
package com.telvinex.jiuzw.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbsBaseFragment_ViewBinding implements Unbinder {
    private AbsBaseFragment target;

    @UiThread
    public AbsBaseFragment_ViewBinding(AbsBaseFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type.
        target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.img_tip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'img_tip'", ImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        AbsBaseFragment target = this.target;
        // A second unbind throws; target is cleared just below, which is what makes this check
        // fire.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.baseRv = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.ll_empty = null;
        target.img_tip = null;
        target.tv_tip = null;

    }
}
