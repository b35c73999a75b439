/*
 * Connects the five bound fields of BuyWineHomeFragment2 to the views with those ids under the
 * given root, and later clears them. findRequiredViewAsType throws if an id is missing or its view
 * has another type, so a layout that drops one of these ids fails when binding.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyWineHomeFragment2_ViewBinding implements Unbinder {
  private BuyWineHomeFragment2 target;

  public BuyWineHomeFragment2_ViewBinding(BuyWineHomeFragment2 target, View source) {
    this.target = target;

    target.commonViewListPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'commonViewListPager'", CommonViewPager.class);
    target.wineClassfyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerview, "field 'wineClassfyRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BuyWineHomeFragment2 target = this.target;
    // unbind works once; target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them has to run before
    // unbinding.
    target.commonViewListPager = null;
    target.wineClassfyRecyclerView = null;
    target.appBarLayout = null;
    target.auctionFragment = null;
    target.refreshLayout = null;
  }
}
