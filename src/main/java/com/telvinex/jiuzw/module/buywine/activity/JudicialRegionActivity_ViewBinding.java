/*
 * Connects JudicialRegionActivity's annotated fields to their views, and routes clicks on the four
 * ids named in its @OnClick to onViewClicked. The constructor looks up each view, stores it in the
 * activity field, and keeps the clickable views so their listeners can be removed later. Each
 * listener is a DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls the
 * activity fields, detaches the listeners, and can succeed only once.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.widgets.StickyScrollView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class JudicialRegionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which marks the bindings as cleared.
   */
  private JudicialRegionActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View leftImgView;

  private View rightImgView;

  private View checkMoreView;

  private View viewMoreView;

  /**
   * Uses the window's decor view as the root, so every required id must be present in the
   * activity's layout.
   */
  public JudicialRegionActivity_ViewBinding(JudicialRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, and the text passed with it names the field or method that
   * needs that view.
   */
  public JudicialRegionActivity_ViewBinding(final JudicialRegionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'mCommonViewPager'", CommonViewPager.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    target.commonViewListPager = Utils.findRequiredViewAsType(source, R.id.common_view_pager_list, "field 'commonViewListPager'", CommonViewPager.class);
    target.viewpagerParsent = Utils.findRequiredViewAsType(source, R.id.viewpagerParsent, "field 'viewpagerParsent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkSecialOfferMore, "field 'porterShapeImageView' and method 'onViewClicked'");
    target.porterShapeImageView = Utils.castView(view, R.id.checkSecialOfferMore, "field 'porterShapeImageView'", PorterShapeImageView.class);
    checkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", FrameLayout.class);
    // viewmore has no field in the activity and is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.viewmore, "method 'onViewClicked'");
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JudicialRegionActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that the activity's view references are dropped.
    target.leftImg = null;
    target.commonTitle = null;
    target.rightImg = null;
    target.mCommonViewPager = null;
    target.headLayout = null;
    target.commonViewListPager = null;
    target.viewpagerParsent = null;
    target.porterShapeImageView = null;
    target.scrollView = null;
    target.auctionFragment = null;

    // Removes each listener before dropping the reference, so the views no longer forward clicks
    // to onViewClicked.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    checkMoreView.setOnClickListener(null);
    checkMoreView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
