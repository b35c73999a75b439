/*
 * Binds the fragment's view fields by ID and wires three clickable views to its onViewClicked.
 * Every lookup is required, so a missing view or one of the wrong type throws while binding. Click
 * listeners are DebouncingOnClickListener instances, which ignore extra clicks that arrive before
 * the first click has been handled. The constructor binds the views and unbind reverses it: unbind
 * nulls every field, detaches the listeners and may run only once.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.widgets.RollView;

public class BiddingSectionFragment_ViewBinding implements Unbinder {
    private BiddingSectionFragment target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View noticeLayoutView;
    private View judicialRegionBtnView;
    private View selfEmployedBtnView;

    public BiddingSectionFragment_ViewBinding(final BiddingSectionFragment target, View source) {
        this.target = target;

        // The string argument only labels the field in the exception thrown when the view is
        // missing or has another type.
        target.mCommonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'mCommonViewPager'", CommonViewPager.class);
        target.tagImages = Utils.findRequiredViewAsType(source, R.id.tag_Images, "field 'tagImages'", ImageView.class);
        target.commodityTitle = Utils.findRequiredViewAsType(source, R.id.commodity_title, "field 'commodityTitle'", TextView.class);
        target.commodityTitle2 = Utils.findRequiredViewAsType(source, R.id.commodity_title2, "field 'commodityTitle2'", RollView.class);
        target.auctionStartTime = Utils.findRequiredViewAsType(source, R.id.auction_start_time, "field 'auctionStartTime'", TextView.class);
        target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
        target.judicialRegionBtnLayout = Utils.findRequiredViewAsType(source, R.id.judicialRegionBtnLayout, "field 'judicialRegionBtnLayout'", RelativeLayout.class);

        View view;
        // Found as a plain View first, so the same reference can get a listener and then be cast
        // into the typed field.
        view = Utils.findRequiredView(source, R.id.noticeLayout, "field 'noticeLayout' and method 'onViewClicked'");
        target.noticeLayout = Utils.castView(view, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
        noticeLayoutView = view;
        // Routes the click to the shared onViewClicked, which switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigationRecyclerView, "field 'navigationRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.judicialRegionBtn, "field 'judicialRegionBtn' and method 'onViewClicked'");
        target.judicialRegionBtn = Utils.castView(view, R.id.judicialRegionBtn, "field 'judicialRegionBtn'", ImageView.class);
        judicialRegionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These lists are plain required lookups with no click wiring.
        target.judicialRecyclerView = Utils.findRequiredViewAsType(source, R.id.judicialRecyclerView, "field 'judicialRecyclerView'", RecyclerView.class);
        target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'tagText1'", TextView.class);

        view = Utils.findRequiredView(source, R.id.selfEmployedBtn, "field 'selfEmployedBtn' and method 'onViewClicked'");
        target.selfEmployedBtn = Utils.castView(view, R.id.selfEmployedBtn, "field 'selfEmployedBtn'", TextView.class);
        selfEmployedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.selfEmployedRecyclerView = Utils.findRequiredViewAsType(source, R.id.selfEmployedRecyclerView, "field 'selfEmployedRecyclerView'", RecyclerView.class);
        target.biddingSelectionRecyclerview = Utils.findRequiredViewAsType(source, R.id.biddingSelectionRecyclerview, "field 'biddingSelectionRecyclerview'", RecyclerView.class);
    }

    /**
     * Clearing target before releasing anything makes a second unbind throw at once.
     */
    @Override
    public void unbind() {
        BiddingSectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer references its old view hierarchy.
        target.mCommonViewPager = null;
        target.tagImages = null;
        target.commodityTitle = null;
        target.commodityTitle2 = null;
        target.auctionStartTime = null;
        target.rightLayout = null;
        target.judicialRegionBtnLayout = null;
        target.noticeLayout = null;
        target.navigationRecyclerView = null;
        target.judicialRegionBtn = null;
        target.judicialRecyclerView = null;
        target.tagText1 = null;
        target.selfEmployedBtn = null;
        target.selfEmployedRecyclerView = null;
        target.biddingSelectionRecyclerview = null;

        // Listeners are removed here because the anonymous listeners capture target, which would
        // keep the fragment referenced from the views.
        noticeLayoutView.setOnClickListener(null);
        noticeLayoutView = null;
        judicialRegionBtnView.setOnClickListener(null);
        judicialRegionBtnView = null;
        selfEmployedBtnView.setOnClickListener(null);
        selfEmployedBtnView = null;
    }
}
