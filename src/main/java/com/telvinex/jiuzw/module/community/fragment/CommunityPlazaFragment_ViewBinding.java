/*
 * Butter Knife binding for the plaza fragment. The constructor finds seven views and writes them
 * into the fragment's fields, then attaches debounced click listeners to three views; each
 * listener forwards the tapped view to onViewClicked, which switches on its id. unbind reverses
 * all of this and is allowed only once.
 */
package com.telvinex.jiuzw.module.community.fragment;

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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityPlazaFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CommunityPlazaFragment target;

    /**
     * The clicked views are kept so unbind can detach their listeners later.
     */
    private View alreadyAddCircleView;
    private View checkMoreView;
    private View checkMoreLayoutView;

    @UiThread
    public CommunityPlazaFragment_ViewBinding(final CommunityPlazaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
        // The quoted field name is used only in that error message.
        target.commonViewPager = Utils.findRequiredViewAsType(source, R.id.commonViewPager, "field 'commonViewPager'", CommonViewPager.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
        target.joinCircleLayout = Utils.findRequiredViewAsType(source, R.id.joinCircleLayout, "field 'joinCircleLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);

        alreadyAddCircleView = Utils.findRequiredView(source, R.id.alreadyAddCircle, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
        alreadyAddCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        checkMoreView = Utils.findRequiredView(source, R.id.checkMore, "method 'onViewClicked'");
        checkMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        checkMoreLayoutView = Utils.findRequiredView(source, R.id.checkMoreLayout, "method 'onViewClicked'");
        checkMoreLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityPlazaFragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.commonViewPager = null;
        target.recyclerview = null;
        target.imageRecyclerView = null;
        target.joinCircleLayout = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.auctionFragment = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back to the fragment.
        alreadyAddCircleView.setOnClickListener(null);
        alreadyAddCircleView = null;
        checkMoreView.setOnClickListener(null);
        checkMoreView = null;
        checkMoreLayoutView.setOnClickListener(null);
        checkMoreLayoutView = null;


    }
}
