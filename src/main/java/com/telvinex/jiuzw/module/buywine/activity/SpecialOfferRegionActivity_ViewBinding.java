/*
 * Connects the special-offer region activity to its layout with ButterKnife. The constructor looks
 * up each required view in the source hierarchy, stores it in the matching activity field, and
 * gives nine clickable views a listener that calls the activity's single onViewClicked handler. It
 * also keeps those nine views here, because some have no activity field, so that unbind can detach
 * their listeners later. The activity's content view must be set before binding, since any missing
 * id makes a lookup fail. unbind reverses all of this and may run only once.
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

public class SpecialOfferRegionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private SpecialOfferRegionActivity target;

  /**
   * Views that received a click listener. They are kept so that unbind can clear each listener.
   * The last six of them have no field on the activity, so these fields are their only references.
   */
  private View leftImgClickView;
  private View rightImgClickView;
  private View checkSecialOfferMoreClickView;
  private View activity1ClickView;
  private View activity2ClickView;
  private View activity3ClickView;
  private View activity4ClickView;
  private View activity5ClickView;
  private View viewmoreClickView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window
   * hierarchy. The window must already hold the content layout, or the first lookup throws.
   */
  public SpecialOfferRegionActivity_ViewBinding(SpecialOfferRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent, and the cast helpers throw if the view has a different
   * type; the quoted description names the field or method in that message. A failure partway
   * through leaves the fields bound before it set.
   */
  public SpecialOfferRegionActivity_ViewBinding(final SpecialOfferRegionActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because one view serves both the field and the click
    // listener, so it is found once and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgClickView = view;
    // The debounced listener forwards the clicked view to the shared handler, which tells the
    // sources apart by view id. The anonymous class holds the final target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    rightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'mCommonViewPager'", CommonViewPager.class);
    target.commonViewListPager = Utils.findRequiredViewAsType(source, R.id.common_view_pager_list, "field 'commonViewListPager'", CommonViewPager.class);
    // Slot one gets a name, a tag text, two countdown texts and an image. Slots two to five each
    // get a name, a subtitle and an image, bound in the same order.
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.tagText2 = Utils.findRequiredViewAsType(source, R.id.tag_text2, "field 'tagText2'", TextView.class);
    target.countdownText = Utils.findRequiredViewAsType(source, R.id.countdownText, "field 'countdownText'", TextView.class);
    target.endCountText = Utils.findRequiredViewAsType(source, R.id.endCountText, "field 'endCountText'", TextView.class);
    target.aImageview1 = Utils.findRequiredViewAsType(source, R.id.aImageview1, "field 'aImageview1'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.subTitle2 = Utils.findRequiredViewAsType(source, R.id.sub_title2, "field 'subTitle2'", TextView.class);
    target.aImageview2 = Utils.findRequiredViewAsType(source, R.id.aImageview2, "field 'aImageview2'", ImageView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.subTitle3 = Utils.findRequiredViewAsType(source, R.id.sub_title3, "field 'subTitle3'", TextView.class);
    target.aImageview3 = Utils.findRequiredViewAsType(source, R.id.aImageview3, "field 'aImageview3'", ImageView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.subTitle4 = Utils.findRequiredViewAsType(source, R.id.sub_title4, "field 'subTitle4'", TextView.class);
    target.aImageview4 = Utils.findRequiredViewAsType(source, R.id.aImageview4, "field 'aImageview4'", ImageView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", TextView.class);
    target.subTitle5 = Utils.findRequiredViewAsType(source, R.id.sub_title5, "field 'subTitle5'", TextView.class);
    target.aImageview5 = Utils.findRequiredViewAsType(source, R.id.aImageview5, "field 'aImageview5'", ImageView.class);
    // Like the left and right images, this view is both stored in an activity field and given the
    // shared click listener.
    view = Utils.findRequiredView(source, R.id.checkSecialOfferMore, "field 'checkSecialOfferMore' and method 'onViewClicked'");
    target.checkSecialOfferMore = Utils.castView(view, R.id.checkSecialOfferMore, "field 'checkSecialOfferMore'", ImageView.class);
    checkSecialOfferMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layout containers and the sticky scroll view only receive field references. None of
    // them gets a listener, so none has a click-view field to clean up.
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", FrameLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    target.auctionFragmentParsent = Utils.findRequiredViewAsType(source, R.id.auctionFragmentParsent, "field 'auctionFragmentParsent'", LinearLayout.class);
    target.needOffsetView = Utils.findRequiredViewAsType(source, R.id.needOffsetView, "field 'needOffsetView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StickyScrollView.class);
    // The five activity entries and viewmore are bound only for clicks. No activity field receives
    // them, so the click-view field stored here is the only handle unbind has on each.
    view = Utils.findRequiredView(source, R.id.activity_1, "method 'onViewClicked'");
    activity1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_2, "method 'onViewClicked'");
    activity2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_3, "method 'onViewClicked'");
    activity3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_4, "method 'onViewClicked'");
    activity4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_5, "method 'onViewClicked'");
    activity5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewmore, "method 'onViewClicked'");
    viewmoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears in a fixed order. The target reference goes first, so a repeated call throws. Then
    // the activity's view fields are cleared, and last each stored view's listener.
    SpecialOfferRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor stops the activity from holding views after
    // unbind.
    target.leftImg = null;
    target.commonTitle = null;
    target.rightImg = null;
    target.mCommonViewPager = null;
    target.commonViewListPager = null;
    target.name1 = null;
    target.tagText2 = null;
    target.countdownText = null;
    target.endCountText = null;
    target.aImageview1 = null;
    target.name2 = null;
    target.subTitle2 = null;
    target.aImageview2 = null;
    target.name3 = null;
    target.subTitle3 = null;
    target.aImageview3 = null;
    target.name4 = null;
    target.subTitle4 = null;
    target.aImageview4 = null;
    target.name5 = null;
    target.subTitle5 = null;
    target.aImageview5 = null;
    target.checkSecialOfferMore = null;
    target.auctionFragment = null;
    target.headLayout = null;
    target.auctionFragmentParsent = null;
    target.needOffsetView = null;
    target.scrollView = null;

    // Listeners are removed through the stored views rather than through activity fields, because
    // those fields were just nulled and six of the views never had one. Dropping each listener
    // also drops its hold on the activity.
    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
    rightImgClickView.setOnClickListener(null);
    rightImgClickView = null;
    checkSecialOfferMoreClickView.setOnClickListener(null);
    checkSecialOfferMoreClickView = null;
    activity1ClickView.setOnClickListener(null);
    activity1ClickView = null;
    activity2ClickView.setOnClickListener(null);
    activity2ClickView = null;
    activity3ClickView.setOnClickListener(null);
    activity3ClickView = null;
    activity4ClickView.setOnClickListener(null);
    activity4ClickView = null;
    activity5ClickView.setOnClickListener(null);
    activity5ClickView = null;
    viewmoreClickView.setOnClickListener(null);
    viewmoreClickView = null;
  }
}
