/*
 * Connects AfterGoodsFragment's annotated fields to views in the inflated layout, and routes
 * clicks on the three tab containers to onViewClicked. The constructor does every lookup and sets
 * the listeners in one pass. unbind reverses it, clearing the fragment's fields and the click
 * listeners. The three container views are kept in fields only so that unbind can detach their
 * listeners.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class AfterGoodsFragment_ViewBinding implements Unbinder {
    private AfterGoodsFragment target;

    private View view04b3;
    private View view04b4;
    private View view04b5;

    public AfterGoodsFragment_ViewBinding(final AfterGoodsFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
        // the wrong type, and the message names the field.
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        // Looked up once and then cast, because the same view is both stored in index1 and given
        // the click listener.
        view04b3 = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view04b3, R.id.index1, "field 'index1'", LinearLayout.class);
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a rapid double tap calls onViewClicked once.
        view04b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        view04b4 = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view04b4, R.id.index2, "field 'index2'", LinearLayout.class);
        view04b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
        target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
        view04b5 = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
        target.index3 = Utils.castView(view04b5, R.id.index3, "field 'index3'", LinearLayout.class);
        view04b5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AfterGoodsFragment target = this.target;
        // A second unbind throws, because the first one sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.indexText3 = null;
        target.indexView3 = null;
        target.index3 = null;
        target.searchEditView = null;
        target.viewpager = null;

        // Removing the listeners means the views no longer reference the fragment after unbinding.
        view04b3.setOnClickListener(null);
        view04b3 = null;
        view04b4.setOnClickListener(null);
        view04b4 = null;
        view04b5.setOnClickListener(null);
        view04b5 = null;
    }
}
