/*
 * Connects CommunityAttentionMessageDetailActivity to its layout. The constructor finds each
 * required view under the given root, stores it in the matching activity field, and gives seven
 * views a debounced click listener that calls onViewClicked. Those seven views are also held in
 * private fields, so unbind can null the activity's view fields and then detach each listener.
 * Every bound id must exist in the layout with a compatible type, or the constructor throws before
 * the activity can use any field.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvinex.jiuzw.widgets.CommentInputView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.GoodsLableLayout;
import com.telvinex.jiuzw.widgets.PictureOverView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and clicks of CommunityAttentionMessageDetailActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityAttentionMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that as its already-cleared check.
   */
  private CommunityAttentionMessageDetailActivity target;

  /**
   * One field per clickable view, read only by unbind. promulgator is held here although the
   * activity has no field for it.
   */
  private View viewpromulgator;
  private View viewattentionBtn;
  private View viewhead_image;
  private View viewtopic_name;
  private View viewgroup_name;
  private View viewparentLayout;
  private View viewcontent;

  @UiThread
  public CommunityAttentionMessageDetailActivity_ViewBinding(CommunityAttentionMessageDetailActivity target) {
    // The one-argument form binds against the decor view, which holds everything the activity set
    // with setContentView, so it must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityAttentionMessageDetailActivity_ViewBinding(final CommunityAttentionMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // head_image is both a field and a click source, so it is first found untyped and then cast.
    // castView throws with the field name if the layout uses a different class.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    viewhead_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    // The content text also takes clicks; onViewClicked receives this view and has to branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    viewcontent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and type-checked in one call.
    target.pictureOverView = Utils.findRequiredViewAsType(source, R.id.pictureOverView, "field 'pictureOverView'", PictureOverView.class);
    target.wineImage = Utils.findRequiredViewAsType(source, R.id.wine_image, "field 'wineImage'", ImageView.class);
    target.commodityTitle = Utils.findRequiredViewAsType(source, R.id.commodity_title, "field 'commodityTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.monthlySales = Utils.findRequiredViewAsType(source, R.id.monthly_sales, "field 'monthlySales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attentionBtn, "field 'attentionBtn' and method 'onViewClicked'");
    // attentionBtn is a TextView, not a Button, and still gets a click listener, since any View
    // can take one.
    target.attentionBtn = Utils.castView(view, R.id.attentionBtn, "field 'attentionBtn'", TextView.class);
    viewattentionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The field auctionFragment is bound to the id auction_layout as a LinearLayout, so search for
    // that id, not the field name, in the layout.
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
    // Typed as plain View, so any widget under this id passes the check.
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.commentEmpty, "field 'commentEmpty'", View.class);
    // Only the reference is stored; this class sets no adapter or layout manager on the list.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentInputView = Utils.findRequiredViewAsType(source, R.id.commentInputView, "field 'commentInputView'", CommentInputView.class);
    // The whole parentLayout takes clicks too. A tap on a child that has its own listener goes to
    // that child, not to this one.
    view = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout' and method 'onViewClicked'");
    target.parentLayout = Utils.castView(view, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    viewparentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_name, "field 'groupName' and method 'onViewClicked'");
    target.groupName = Utils.castView(view, R.id.group_name, "field 'groupName'", TextView.class);
    viewgroup_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_name, "field 'topicName' and method 'onViewClicked'");
    target.topicName = Utils.castView(view, R.id.topic_name, "field 'topicName'", TextView.class);
    viewtopic_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsLable = Utils.findRequiredViewAsType(source, R.id.goodsLable, "field 'goodsLable'", GoodsLableLayout.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", CardView.class);
    target.relatedRecyclerview = Utils.findRequiredViewAsType(source, R.id.relatedRecyclerview, "field 'relatedRecyclerview'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", View.class);
    target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", CircleImageView.class);
    // Only the reference to the GSYVideoPlayer view is stored here; this class does no player
    // setup or release.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", FrameLayout.class);
    // Bound only for its click, so there is no cast and no activity field, and the message names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.promulgator, "method 'onViewClicked'");
    viewpromulgator = view;
    // Each debounced listener ignores further clicks until the main thread has handled the current
    // one, so a double tap fires once.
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
    CommunityAttentionMessageDetailActivity target = this.target;
    // A second unbind throws, so it must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here. A field added to one list must be
    // added to the other, or the activity keeps a stale view.
    target.commonBar = null;
    target.headImage = null;
    target.userName = null;
    target.createTime = null;
    target.content = null;
    target.pictureOverView = null;
    target.wineImage = null;
    target.commodityTitle = null;
    target.price = null;
    target.monthlySales = null;
    target.attentionBtn = null;
    target.appBarLayout = null;
    target.auctionFragment = null;
    target.commentNumber = null;
    target.commentEmpty = null;
    target.commentRecyclerView = null;
    target.commentInputView = null;
    target.parentLayout = null;
    target.groupName = null;
    target.topicName = null;
    target.goodsLable = null;
    target.goodsLayout = null;
    target.relatedRecyclerview = null;
    target.contentLayout = null;
    target.tagView = null;
    target.merchantImg = null;
    target.detailPlayer = null;
    target.videoLayout = null;

    // Each listener captures the activity, so it is removed before the stored view is dropped;
    // otherwise the view tree would keep the activity reachable.
    viewpromulgator.setOnClickListener(null);
    viewpromulgator = null;
    viewattentionBtn.setOnClickListener(null);
    viewattentionBtn = null;
    viewhead_image.setOnClickListener(null);
    viewhead_image = null;
    viewtopic_name.setOnClickListener(null);
    viewtopic_name = null;
    viewgroup_name.setOnClickListener(null);
    viewgroup_name = null;
    viewparentLayout.setOnClickListener(null);
    viewparentLayout = null;
    viewcontent.setOnClickListener(null);
    viewcontent = null;
  }
}
