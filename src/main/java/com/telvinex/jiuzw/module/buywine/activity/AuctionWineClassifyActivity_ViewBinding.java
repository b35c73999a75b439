/*
 * Binds the auction classify screen's layout to fields of AuctionWineClassifyActivity and sends
 * taps on the back button and the all button to the activity's single onViewClicked. That handler
 * must tell the two apart by view id. Each lookup is required, so the constructor can only run
 * once the activity's content view holds every id. unbind can then run once: it clears the fields
 * and detaches the two click listeners it kept references to.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class AuctionWineClassifyActivity_ViewBinding implements Unbinder {
    private AuctionWineClassifyActivity target;
    /**
     * Kept only so unbind can detach the listener; the copy on target is cleared separately.
     */
    private View backBtnView;
    private View allBtnView;

    @UiThread
    public AuctionWineClassifyActivity_ViewBinding(AuctionWineClassifyActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionWineClassifyActivity_ViewBinding(final AuctionWineClassifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops a tap that comes before its posted reset from the
        // previous tap, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", CommonSearchView.class);
        target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.allBtn, "field 'allBtn' and method 'onViewClicked'");
        target.allBtn = Utils.castView(view, R.id.allBtn, "field 'allBtn'", LinearLayout.class);
        allBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionWineClassifyActivity target = this.target;
        // The first call nulls target, so a second unbind throws here instead of clearing views
        // that are already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backBtn = null;
        target.searchBar = null;
        target.leftRecyclerView = null;
        target.allBtn = null;
        target.rightRecyclerView = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
        allBtnView.setOnClickListener(null);
        allBtnView = null;
    }
}
