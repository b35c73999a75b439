/*
 * Binds the views of a BuyWineHomeFragment's layout onto its fields and wires two debounced click
 * handlers, and unbind undoes both. The constructor looks up each required view by id under the
 * source view, so a missing id or wrong view type fails at bind time rather than on first use.
 * Both handlers forward to the fragment's single onViewClicked, which must tell the two views
 * apart by the View it is given. After unbind the fragment's view fields are null, and a second
 * unbind throws.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyWineHomeFragment_ViewBinding implements Unbinder {
    private BuyWineHomeFragment target;

    /**
     * Keeps the checkSecialOfferMore view so unbind can detach its click listener after the
     * fragment's field has been cleared.
     */
    private View view7f08064d;

    /**
     * Keeps the gotoAuctionRegion view; the fragment has no field for it, so this reference is the
     * only way unbind can reach its listener.
     */
    private View view7f0806b3;

    @UiThread
    public BuyWineHomeFragment_ViewBinding(final BuyWineHomeFragment target, View source) {
        this.target = target;

        View view;
        target.mCommonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'mCommonViewPager'", CommonViewPager.class);
        target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigationRecyclerView, "field 'navigationRecyclerView'", RecyclerView.class);
        target.hotAuctionRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotAuctionRecyclerView, "field 'hotAuctionRecyclerView'", RecyclerView.class);
        target.commonViewListPager = Utils.findRequiredViewAsType(source, R.id.common_view_pager_list, "field 'commonViewListPager'", CommonViewPager.class);
        target.wineClassfyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerview, "field 'wineClassfyRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Fetched once as a plain View so the same instance can be cast into the fragment field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.checkSecialOfferMore, "field 'checkSecialOfferMore' and method 'onViewClicked'");
        target.checkSecialOfferMore = Utils.castView(view, R.id.checkSecialOfferMore, "field 'checkSecialOfferMore'", PorterShapeImageView.class);
        view7f08064d = view;
        // Debouncing collapses rapid repeated taps so onViewClicked is not run several times for
        // one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsPagerLayout = Utils.findRequiredViewAsType(source, R.id.goodsPagerLayout, "field 'goodsPagerLayout'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
        // This view is bound only for its click handler; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.gotoAuctionRegion, "method 'onViewClicked'");
        view7f0806b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyWineHomeFragment target = this.target;
        // A second unbind, or one after a failed bind, fails loudly here instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is cleared before the fields, so any later unbind hits the check
        // above.
        this.target = null;


        target.mCommonViewPager = null;
        target.navigationRecyclerView = null;
        target.hotAuctionRecyclerView = null;
        target.commonViewListPager = null;
        target.wineClassfyRecyclerView = null;
        target.refreshLayout = null;
        target.checkSecialOfferMore = null;
        target.goodsPagerLayout = null;
        target.appBarLayout = null;
        target.auctionFragment = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        view7f08064d.setOnClickListener(null);
        view7f08064d = null;
        view7f0806b3.setOnClickListener(null);
        view7f0806b3 = null;
    }
}
