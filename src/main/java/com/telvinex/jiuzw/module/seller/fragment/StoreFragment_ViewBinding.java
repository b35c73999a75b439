/*
 * Connects a StoreFragment to its layout. The constructor looks up six display views under a
 * source view and stores them in the fragment's fields. It then attaches click listeners to nine
 * more views, and every one of them forwards to the fragment's single onViewClicked(View) method.
 * unbind() undoes all of this. It clears the fragment's fields and the listeners, and it may be
 * called only once after construction.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.PieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Acts as the Unbinder that the fragment keeps, so it can release its view references when its
 * view is destroyed.
 */
public class StoreFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind() call, which makes any later unbind() call fail.
     */
    private StoreFragment target;

    /**
     * These nine references are kept only so unbind() can detach each view's click listener later.
     */
    private View viewMyWallet;
    private View viewIvBack;
    private View viewMyGoods1;
    private View viewSaleAfter;
    private View viewSaleAfter1;
    private View viewSaleAfter2;
    private View viewMyPaipin;
    private View viewEvaluate;
    private View viewDataAnalysis;

    /**
     * Any view id that is not found under source makes the lookup throw, so binding either
     * completes fully or fails before the fragment gets partial state.
     */
    public StoreFragment_ViewBinding(final StoreFragment target, View source) {
        this.target = target;

        View view;
        // The quoted string only names the field in the error message when the view is missing or
        // has the wrong type.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_freeze_money = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tv_freeze_money'", TextView.class);
        target.communityNumber = Utils.findRequiredViewAsType(source, R.id.communityNumber, "field 'communityNumber'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.pieView = Utils.findRequiredViewAsType(source, R.id.pieview, "field 'pieView'", PieView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The same View variable is reused for each clickable view. It is stored in its own field
        // first, because the variable is overwritten by the next lookup.
        view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onViewClicked'");
        viewMyWallet = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick. The
        // fragment tells the views apart by the View it receives, since all nine views share one
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_goods_1, "method 'onViewClicked'");
        viewMyGoods1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.sale_after, "method 'onViewClicked'");
        viewSaleAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.sale_after_1, "method 'onViewClicked'");
        viewSaleAfter1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.sale_after_2, "method 'onViewClicked'");
        viewSaleAfter2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_paipin, "method 'onViewClicked'");
        viewMyPaipin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.evaluate, "method 'onViewClicked'");
        viewEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The ninth and last clickable view. A click on any of these views, from my_wallet through
        // data_analysis, reaches the same target method.
        view = Utils.findRequiredView(source, R.id.data_analysis, "method 'onViewClicked'");
        viewDataAnalysis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before this.target is cleared, so the rest of the method
        // can still null the fragment's fields.
        StoreFragment target = this.target;
        // Guards against a second call. For example, construct the binding, then call unbind()
        // twice: the second call sees null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding views from a destroyed hierarchy.
        target.tv_money = null;
        target.tv_freeze_money = null;
        target.communityNumber = null;
        target.tv_balance = null;
        target.pieView = null;
        target.refreshLayout = null;

        // Removing the listener breaks the reference from the view to the anonymous listener,
        // which captured the target. The field is then cleared as well.
        viewMyWallet.setOnClickListener(null);
        viewMyWallet = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        viewMyGoods1.setOnClickListener(null);
        viewMyGoods1 = null;

        viewSaleAfter.setOnClickListener(null);
        viewSaleAfter = null;

        viewSaleAfter1.setOnClickListener(null);
        viewSaleAfter1 = null;

        viewSaleAfter2.setOnClickListener(null);
        viewSaleAfter2 = null;

        viewMyPaipin.setOnClickListener(null);
        viewMyPaipin = null;

        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;

        viewDataAnalysis.setOnClickListener(null);
        viewDataAnalysis = null;
    }
}
