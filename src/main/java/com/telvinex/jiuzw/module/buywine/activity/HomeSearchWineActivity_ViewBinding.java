/*
 * Connects HomeSearchWineActivity to its layout. Each bound field is looked up in the source view
 * and cast to its declared type. The back, delete, view-more and search buttons get debounced
 * listeners that all call onViewClicked. view7f0800d1 and the other three view fields keep those
 * clickable views so unbind can detach their listeners; unbind also nulls every bound field and
 * may run only once.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.FlowSearchLayout;

public class HomeSearchWineActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private HomeSearchWineActivity target;

    private View view7f0800d1;

    private View view7f0801fc;

    private View view7f08096d;

    private View view7f0806c6;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public HomeSearchWineActivity_ViewBinding(HomeSearchWineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeSearchWineActivity_ViewBinding(final HomeSearchWineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, quoting the field and method names, if the id is missing from
        // the layout. The raw view is kept so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view7f0800d1 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", CommonSearchView.class);
        view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
        view7f0801fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowSearchLayout.class);
        view = Utils.findRequiredView(source, R.id.viewMore, "field 'viewMore' and method 'onViewClicked'");
        target.viewMore = Utils.castView(view, R.id.viewMore, "field 'viewMore'", ImageView.class);
        view7f08096d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", RelativeLayout.class);
        // searchBtn is bound only for its click; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        view7f0806c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeSearchWineActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.searchBar = null;
        target.deleteBtn = null;
        target.flowLayout = null;
        target.viewMore = null;
        target.recyclerview = null;
        target.historyLayout = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        view7f0800d1.setOnClickListener(null);
        view7f0800d1 = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
        view7f08096d.setOnClickListener(null);
        view7f08096d = null;
        view7f0806c6.setOnClickListener(null);
        view7f0806c6 = null;
    }
}
