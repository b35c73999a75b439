/*
 * Fills the fragment's view fields from the inflated layout and wires its three header buttons to
 * onViewClicked; unbind later reverses both. The constructor looks up each id in source and casts
 * it to the field's type. It also keeps the three clickable views so unbind can detach their
 * listeners. After unbind has run once, calling it again throws.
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

public class SearchAuctionItemResultFragment2_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null by the first unbind, which is how a repeated
     * unbind is detected.
     */
    private SearchAuctionItemResultFragment2 target;

    /**
     * The three header button views, kept only so unbind can clear their click listeners.
     */
    private View view7f080757;
    private View view7f080754;
    private View view7f080751;

    /**
     * Each description string names the field or method the id serves, and the library uses it in
     * the error raised when the layout lacks that id.
     */
    public SearchAuctionItemResultFragment2_ViewBinding(final SearchAuctionItemResultFragment2 target, View source) {
        this.target = target;

        View view;
        target.storeChooseSynthesizeText = Utils.findRequiredViewAsType(source, R.id.storeChooseSynthesizeText, "field 'storeChooseSynthesizeText'", TextView.class);
        target.storeChooseSynthesizeImg = Utils.findRequiredViewAsType(source, R.id.storeChooseSynthesizeImg, "field 'storeChooseSynthesizeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.storeChooseSynthesizeBtn, "field 'storeChooseSynthesizeBtn' and method 'onViewClicked'");
        target.storeChooseSynthesizeBtn = Utils.castView(view, R.id.storeChooseSynthesizeBtn, "field 'storeChooseSynthesizeBtn'", LinearLayout.class);
        view7f080757 = view;
        // The debouncing listener filters rapid repeat clicks before passing the view to
        // onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storeChooseStatusText = Utils.findRequiredViewAsType(source, R.id.storeChooseStatusText, "field 'storeChooseStatusText'", TextView.class);
        target.storeChooseStatusImg = Utils.findRequiredViewAsType(source, R.id.storeChooseStatusImg, "field 'storeChooseStatusImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.storeChooseStatusBtn, "field 'storeChooseStatusBtn' and method 'onViewClicked'");
        target.storeChooseStatusBtn = Utils.castView(view, R.id.storeChooseStatusBtn, "field 'storeChooseStatusBtn'", LinearLayout.class);
        view7f080754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storeChooseSrcText = Utils.findRequiredViewAsType(source, R.id.storeChooseSrcText, "field 'storeChooseSrcText'", TextView.class);
        target.storeChooseSrcImg = Utils.findRequiredViewAsType(source, R.id.storeChooseSrcImg, "field 'storeChooseSrcImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.storeChooseSrcBtn, "field 'storeChooseSrcBtn' and method 'onViewClicked'");
        target.storeChooseSrcBtn = Utils.castView(view, R.id.storeChooseSrcBtn, "field 'storeChooseSrcBtn'", LinearLayout.class);
        view7f080751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsChooseStoreLayout = Utils.findRequiredViewAsType(source, R.id.goodsChooseStoreLayout, "field 'goodsChooseStoreLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
        // No cast here: emptyLayout is declared as a plain View.
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchAuctionItemResultFragment2 target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means late callbacks in the fragment see null views, which is why
        // getData's error path checks refreshLayout.
        target.storeChooseSynthesizeText = null;
        target.storeChooseSynthesizeImg = null;
        target.storeChooseSynthesizeBtn = null;
        target.storeChooseStatusText = null;
        target.storeChooseStatusImg = null;
        target.storeChooseStatusBtn = null;
        target.storeChooseSrcText = null;
        target.storeChooseSrcImg = null;
        target.storeChooseSrcBtn = null;
        target.goodsChooseStoreLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.refreshLayout = null;

        // Detaches the forwarding listeners so the retained button views no longer hold the
        // fragment.
        view7f080757.setOnClickListener(null);
        view7f080757 = null;
        view7f080754.setOnClickListener(null);
        view7f080754 = null;
        view7f080751.setOnClickListener(null);
        view7f080751 = null;
    }
}
