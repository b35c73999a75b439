/*
 * Butter Knife binding for AuctionClassFragment. The constructor finds four views in source by id
 * and stores them in the fragment's fields. findRequiredViewAsType throws if a view is missing or
 * of the wrong type. unbind nulls those fields and drops the target, so a second unbind call
 * throws.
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

public class AuctionClassFragment_ViewBinding implements Unbinder {
  private AuctionClassFragment target;

  public AuctionClassFragment_ViewBinding(AuctionClassFragment target, View source) {
    this.target = target;

    target.commonViewListPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'commonViewListPager'", CommonViewPager.class);
    target.wineClassfyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerview, "field 'wineClassfyRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuctionClassFragment target = this.target;
    // A cleared target means unbind already ran once, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonViewListPager = null;
    target.wineClassfyRecyclerView = null;
    target.appBarLayout = null;
    target.auctionFragment = null;
  }
}
