/*
 * Connects CommunityAttentionFragment's four view fields to the inflated layout: the constructor
 * finds each id in the source view and casts it to the field's type, and unbind sets them all back
 * to null. Utils.findRequiredViewAsType throws when an id is missing or of another view type, so
 * the layout must provide all four.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityAttentionFragment_ViewBinding implements Unbinder {
  private CommunityAttentionFragment target;

  public CommunityAttentionFragment_ViewBinding(CommunityAttentionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.userRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityAttentionFragment target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.userRecyclerview = null;
    target.refreshLayout = null;
    target.auctionFragment = null;
  }
}
