/*
 * Wires the information detail screen's views into CommunityInformationDetailActivity and routes
 * clicks on three of them to the activity's single onViewClicked(View) handler. The activity tells
 * the clicked view apart by the View argument. The constructor looks up each view, casts it where
 * a field exists, and attaches a debouncing listener where a click is bound. unbind reverses this:
 * it nulls every field and then detaches the three listeners, using the raw views it kept for that
 * purpose.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommentInputView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and clicks of CommunityInformationDetailActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityInformationDetailActivity_ViewBinding implements Unbinder {
  private CommunityInformationDetailActivity target;

  /**
   * These three hold the views that received click listeners, so unbind can detach them after the
   * activity's fields are nulled.
   */
  private View viewcontent;
  private View viewhead_image;
  private View viewparentLayout;

  @UiThread
  public CommunityInformationDetailActivity_ViewBinding(CommunityInformationDetailActivity target) {
    // Binds against the window decor view, so ids are resolved across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityInformationDetailActivity_ViewBinding(final CommunityInformationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    // Views that need both a field and a click listener are found once as plain Views, cast for
    // the field, and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentText' and method 'onViewClicked'");
    target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
    viewcontent = view;
    // The listener captures the final target, so it holds a reference to the activity until unbind
    // removes it. The debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the content text: the avatar fills a field and also forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    viewhead_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups fill fields only and get no listener, so unbind only nulls them.
    target.commodityInfo = Utils.findRequiredViewAsType(source, R.id.commodityInfo, "field 'commodityInfo'", CardView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", View.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentEmpty = Utils.findRequiredViewAsType(source, R.id.commentEmpty, "field 'commentEmpty'", View.class);
    target.commentInputView = Utils.findRequiredViewAsType(source, R.id.commentInputView, "field 'commentInputView'", CommentInputView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", CircleImageView.class);
    target.wineImage = Utils.findRequiredViewAsType(source, R.id.wine_image, "field 'wineImage'", ImageView.class);
    target.monthlySales = Utils.findRequiredViewAsType(source, R.id.monthly_sales, "field 'monthlySales'", TextView.class);
    target.commodityTitle = Utils.findRequiredViewAsType(source, R.id.commodity_title, "field 'commodityTitle'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", TextView.class);
    // parentLayout gets no field. It is bound only so that its clicks reach onViewClicked, and it
    // is kept in viewparentLayout for detaching.
    view = Utils.findRequiredView(source, R.id.parentLayout, "method 'onViewClicked'");
    viewparentLayout = view;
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
    CommunityInformationDetailActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field order matches the constructor, and each bound field is cleared so the activity
    // drops its view references.
    target.commonBar = null;
    target.newsTitle = null;
    target.contentText = null;
    target.headImage = null;
    target.commodityInfo = null;
    target.tagView = null;
    target.commentNumber = null;
    target.commentRecyclerView = null;
    target.commentEmpty = null;
    target.commentInputView = null;
    target.publisher = null;
    target.createTime = null;
    target.price = null;
    target.merchantImg = null;
    target.wineImage = null;
    target.monthlySales = null;
    target.commodityTitle = null;
    target.imageRecyclerView = null;
    target.goodsRecyclerView = null;
    target.sub_title = null;

    // Detaching the listeners releases the captured activity reference from views that may outlive
    // this binding. The kept views are non-null here because the constructor always sets them.
    viewcontent.setOnClickListener(null);
    viewcontent = null;
    viewhead_image.setOnClickListener(null);
    viewhead_image = null;
    viewparentLayout.setOnClickListener(null);
    viewparentLayout = null;
  }
}
