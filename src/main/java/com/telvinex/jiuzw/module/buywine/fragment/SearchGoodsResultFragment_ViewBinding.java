/*
 * Binds the goods search result fragment's views to its fields and sends clicks on four of them to
 * its onViewClicked method, then undoes this on unbind. The constructor looks up each view by
 * resource id inside the given source view. If a required view is missing or has the wrong type,
 * it fails at once with a message naming the field. The four clickable views are also kept in
 * fields here, so unbind can remove their listeners after clearing the fragment's references.
 * unbind works once per binding; a second call throws.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsResultFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private SearchGoodsResultFragment target;

    /**
     * These four fields hold the views that get click listeners, so unbind can still reach them
     * after the fragment's own fields are cleared.
     */
    private View view7f080157;
    private View view7f080156;
    private View view7f080153;
    private View view7f0802ec;

    public SearchGoodsResultFragment_ViewBinding(final SearchGoodsResultFragment target, View source) {
        this.target = target;

        View view;
        target.chooseGoodsSynthesizeText = Utils.findRequiredViewAsType(source, R.id.chooseGoodsSynthesizeText, "field 'chooseGoodsSynthesizeText'", TextView.class);
        target.chooseGoodsSynthesizeImg = Utils.findRequiredViewAsType(source, R.id.chooseGoodsSynthesizeImg, "field 'chooseGoodsSynthesizeImg'", ImageView.class);
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // untyped view is needed twice: for the typed field and for the listener below.
        view = Utils.findRequiredView(source, R.id.chooseGoodsSynthesizeBtn, "field 'chooseGoodsSynthesizeBtn' and method 'onViewClicked'");
        target.chooseGoodsSynthesizeBtn = Utils.castView(view, R.id.chooseGoodsSynthesizeBtn, "field 'chooseGoodsSynthesizeBtn'", LinearLayout.class);
        view7f080157 = view;
        // The debouncing listener ignores repeated taps in quick succession. Every listener passes
        // the clicked view, so the fragment's single onViewClicked must tell the four targets
        // apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Here the sales text view itself is the click target, while the other three clickable
        // views are LinearLayout buttons.
        view = Utils.findRequiredView(source, R.id.chooseGoodsSalesText, "field 'chooseGoodsSalesText' and method 'onViewClicked'");
        target.chooseGoodsSalesText = Utils.castView(view, R.id.chooseGoodsSalesText, "field 'chooseGoodsSalesText'", TextView.class);
        view7f080156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.chooseGoodsPriceText = Utils.findRequiredViewAsType(source, R.id.chooseGoodsPriceText, "field 'chooseGoodsPriceText'", TextView.class);
        target.chooseGoodsPriceImg = Utils.findRequiredViewAsType(source, R.id.chooseGoodsPriceImg, "field 'chooseGoodsPriceImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chooseGoodsPriceBtn, "field 'chooseGoodsPriceBtn' and method 'onViewClicked'");
        target.chooseGoodsPriceBtn = Utils.castView(view, R.id.chooseGoodsPriceBtn, "field 'chooseGoodsPriceBtn'", LinearLayout.class);
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.goodsHandsomeChoose = Utils.findRequiredViewAsType(source, R.id.goodsHandsomeChoose, "field 'goodsHandsomeChoose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goodsHandsomeChooseBtn, "field 'goodsHandsomeChooseBtn' and method 'onViewClicked'");
        target.goodsHandsomeChooseBtn = Utils.castView(view, R.id.goodsHandsomeChooseBtn, "field 'goodsHandsomeChooseBtn'", LinearLayout.class);
        view7f0802ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.goodsChooseGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsChooseGoodsLayout, "field 'goodsChooseGoodsLayout'", LinearLayout.class);
        // The recyclerView field is bound to the base_rv id. emptyLayout and salesIndex below are
        // kept as plain View, since no type is asked for.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.salesIndex = Utils.findRequiredView(source, R.id.salesIndex, "field 'salesIndex'");
    }

    @Override
    public void unbind() {
        SearchGoodsResultFragment target = this.target;
        // Fails on a second unbind, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseGoodsSynthesizeText = null;
        target.chooseGoodsSynthesizeImg = null;
        target.chooseGoodsSynthesizeBtn = null;
        target.chooseGoodsSalesText = null;
        target.chooseGoodsPriceText = null;
        target.chooseGoodsPriceImg = null;
        target.chooseGoodsPriceBtn = null;
        target.goodsHandsomeChoose = null;
        target.goodsHandsomeChooseBtn = null;
        target.goodsChooseGoodsLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.refreshLayout = null;
        target.salesIndex = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        view7f080157.setOnClickListener(null);
        view7f080157 = null;
        view7f080156.setOnClickListener(null);
        view7f080156 = null;
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f0802ec.setOnClickListener(null);
        view7f0802ec = null;
    }
}
