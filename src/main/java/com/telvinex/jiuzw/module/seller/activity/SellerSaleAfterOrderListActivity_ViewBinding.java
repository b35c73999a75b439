/*
 * Wires SellerSaleAfterOrderListActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches click handlers, and unbind undoes all of it.
 * Every click handler forwards to the activity's onViewClicked, which switches on the view id. The
 * six clickable views are also kept here so unbind can detach their listeners. Binding needs the
 * layout already set, and unbind may be called only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerSaleAfterOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SellerSaleAfterOrderListActivity target;

    /**
     * Views that received click listeners, held so unbind can remove them. ll_tab_1 and ll_tab_2
     * have no activity field, so these are the only references to them.
     */
    private View index1ClickView;
    private View index2ClickView;
    private View index3ClickView;
    private View index4ClickView;
    private View llTab1ClickView;
    private View llTab2ClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before this runs.
     */
    public SellerSaleAfterOrderListActivity_ViewBinding(SellerSaleAfterOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellerSaleAfterOrderListActivity_ViewBinding(SellerSaleAfterOrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has another type, so layout changes surface at bind time.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        View view;
        // The same view fills the index1 field and takes the click listener, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
        index1ClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
        index2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
        target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
        view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
        target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
        index3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
        target.indexView4 = Utils.findRequiredView(source, R.id.indexView4, "field 'indexView4'");
        view = Utils.findRequiredView(source, R.id.index4, "field 'index4' and method 'onViewClicked'");
        target.index4 = Utils.castView(view, R.id.index4, "field 'index4'", LinearLayout.class);
        index4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
        // ll_tab_1 is looked up only for its listener; the message names just the method because
        // no field depends on it.
        view = Utils.findRequiredView(source, R.id.ll_tab_1, "method 'onViewClicked'");
        llTab1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_2, "method 'onViewClicked'");
        llTab2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerSaleAfterOrderListActivity target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views; using any of them
        // afterwards gives a NullPointerException.
        target.commonBar = null;
        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.indexText3 = null;
        target.indexView3 = null;
        target.index3 = null;
        target.indexText4 = null;
        target.indexView4 = null;
        target.index4 = null;
        target.viewpager = null;
        target.tv_tab_1 = null;
        target.tv_tab_2 = null;
        target.searchEditView = null;

        // Each listener is removed before its reference is dropped, because the listeners capture
        // target and would otherwise keep the activity reachable from the views.
        index1ClickView.setOnClickListener(null);
        index1ClickView = null;
        index2ClickView.setOnClickListener(null);
        index2ClickView = null;
        index3ClickView.setOnClickListener(null);
        index3ClickView = null;
        index4ClickView.setOnClickListener(null);
        index4ClickView = null;
        llTab1ClickView.setOnClickListener(null);
        llTab1ClickView = null;
        llTab2ClickView.setOnClickListener(null);
        llTab2ClickView = null;
    }
}
