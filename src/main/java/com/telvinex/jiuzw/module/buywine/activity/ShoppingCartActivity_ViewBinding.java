/*
 * Binds the views of a ShoppingCartActivity layout to the activity's fields using ButterKnife
 * helpers, and sends taps on five of those views to the activity's onViewClicked. The constructor
 * looks up each view once, in the given source view or, for the one-argument form, in the window's
 * decor view. It keeps the five clickable views in private fields. unbind may run only once;
 * afterwards the activity's view fields are null and the five click listeners are removed.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShoppingCartActivity target;

  /**
   * The clickable views are kept here, apart from the activity's own fields, so unbind can still
   * clear their listeners after nulling those fields.
   */
  private View goBuyWineViewRef;
  private View settleAccountBtnViewRef;
  private View priceNumberTextViewRef;
  private View selectedAllBtnViewRef;
  private View checkCollectViewRef;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Each findRequired call throws with the quoted description if source has no view with that
    // id. A layout missing any of these ids therefore fails here, not later through a null field.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.noGoodsLayout = Utils.findRequiredView(source, R.id.no_goods_layout, "field 'noGoodsLayout'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    View view;
    // One view variable is reused for all five clickable views. Each is looked up, cast into its
    // typed field, saved in its ref field and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.goBuyWine, "field 'goBuyWine' and method 'onViewClicked'");
    target.goBuyWine = Utils.castView(view, R.id.goBuyWine, "field 'goBuyWine'", TextView.class);
    goBuyWineViewRef = view;
    // The debouncing listener merges taps in quick succession into one call. All five clickable
    // views forward to the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settleAccountBtn, "field 'settleAccountBtn' and method 'onViewClicked'");
    target.settleAccountBtn = Utils.castView(view, R.id.settleAccountBtn, "field 'settleAccountBtn'", TextView.class);
    settleAccountBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceNumberText, "field 'priceNumberText' and method 'onViewClicked'");
    target.priceNumberText = Utils.castView(view, R.id.priceNumberText, "field 'priceNumberText'", TextView.class);
    priceNumberTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectedAllBtn, "field 'selectedAllBtn' and method 'onViewClicked'");
    target.selectedAllBtn = Utils.castView(view, R.id.selectedAllBtn, "field 'selectedAllBtn'", ImageView.class);
    selectedAllBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkCollect, "field 'checkCollect' and method 'onViewClicked'");
    target.checkCollect = Utils.castView(view, R.id.checkCollect, "field 'checkCollect'", TextView.class);
    checkCollectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call throws instead of
    // reaching the listener refs, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.noGoodsLayout = null;
    target.recyclerview = null;
    target.recommendRecyclerView = null;
    target.bottomLayout = null;
    target.goBuyWine = null;
    target.settleAccountBtn = null;
    target.priceNumberText = null;
    target.selectedAllBtn = null;
    target.checkCollect = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.auctionFragment = null;

    // Detaching the listeners drops the anonymous listener objects, each of which captures the
    // activity.
    goBuyWineViewRef.setOnClickListener(null);
    goBuyWineViewRef = null;
    settleAccountBtnViewRef.setOnClickListener(null);
    settleAccountBtnViewRef = null;
    priceNumberTextViewRef.setOnClickListener(null);
    priceNumberTextViewRef = null;
    selectedAllBtnViewRef.setOnClickListener(null);
    selectedAllBtnViewRef = null;
    checkCollectViewRef.setOnClickListener(null);
    checkCollectViewRef = null;
  }
}
