/*
 * Binds six views of the ChoicenessGoodsFragment layout (banner image, scroll container, refresh
 * layout and three recyclers) onto its fields, failing at bind time if a required id is missing or
 * has the wrong type. unbind clears those same fields and, like any binder, may run only once.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.JudgeNestedScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoicenessGoodsFragment_ViewBinding implements Unbinder {
    private ChoicenessGoodsFragment target;

    @UiThread
    public ChoicenessGoodsFragment_ViewBinding(ChoicenessGoodsFragment target, View source) {
        this.target = target;

        target.bannerPager = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'bannerPager'", RoundedImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qunimaRecycler = Utils.findRequiredViewAsType(source, R.id.qunimaRecycler, "field 'qunimaRecycler'", RecyclerView.class);
        target.qunimaRecycler2 = Utils.findRequiredViewAsType(source, R.id.qunimaRecycler2, "field 'qunimaRecycler2'", RecyclerView.class);
        target.gourideRecycler = Utils.findRequiredViewAsType(source, R.id.gourideRecycler, "field 'gourideRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoicenessGoodsFragment target = this.target;
        // Repeated unbind is rejected here rather than silently nulling already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped first so a later call fails the check above.
        this.target = null;


        target.bannerPager = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.qunimaRecycler = null;
        target.qunimaRecycler2 = null;
        target.gourideRecycler = null;
    }
}
