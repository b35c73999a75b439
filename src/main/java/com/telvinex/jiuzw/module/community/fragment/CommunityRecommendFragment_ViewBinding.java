/*
 * Binds the fragment's view fields and click handlers to views in its inflated layout, and undoes
 * that binding. The constructor looks up each required view by id, casts it to the field's type,
 * and routes clicks on both clickable views to target.onViewClicked through a debouncing listener.
 * unbind clears every field and listener and may be called only once.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards, which is how a second unbind is detected.
   */
  private CommunityRecommendFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View overMoreView;
  private View askBugParsenView;

  public CommunityRecommendFragment_ViewBinding(final CommunityRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the description string is used in the error
    // message.
    target.askBugbg = Utils.findRequiredViewAsType(source, R.id.askBugbg, "field 'askBugbg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotRecyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    // over_more is both a field and a click target, so it is found once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.over_more, "field 'overMore' and method 'onViewClicked'");
    target.overMore = Utils.castView(view, R.id.over_more, "field 'overMore'", TextView.class);
    overMoreView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askName = Utils.findRequiredViewAsType(source, R.id.askName, "field 'askName'", TextView.class);
    target.askContent = Utils.findRequiredViewAsType(source, R.id.askContent, "field 'askContent'", TextView.class);
    target.askFollow = Utils.findRequiredViewAsType(source, R.id.askFollow, "field 'askFollow'", TextView.class);
    target.askNum = Utils.findRequiredViewAsType(source, R.id.askNum, "field 'askNum'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
    // askBugParsen has only a click handler and no field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.askBugParsen, "method 'onViewClicked'");
    askBugParsenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityRecommendFragment target = this.target;
    // A second call throws instead of running on the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askBugbg = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.hotRecyclerView = null;
    target.overMore = null;
    target.askName = null;
    target.askContent = null;
    target.askFollow = null;
    target.askNum = null;
    target.appBarLayout = null;
    target.auctionFragment = null;

    // Removing the listeners drops their references to the fragment held by the views.
    overMoreView.setOnClickListener(null);
    overMoreView = null;
    askBugParsenView.setOnClickListener(null);
    askBugParsenView = null;
  }
}
