/*
 * Fills 31 MyHomePageActivity view fields from its layout by id: profile views, counters, buttons,
 * two tabs, two recycler lists, a refresh layout, an empty view and title-bar images. It also
 * sends clicks on eleven views to the activity's one onViewClicked method, which receives the
 * clicked view. Nine of the clickable views are also activity fields. The chat text and the share
 * button are reachable only through this class. unbind first nulls all 31 fields and then removes
 * the eleven listeners through its own references, and it may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvinex.jiuzw.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and clicks of MyHomePageActivity, as butterknife would generate it; unbind clears them.
 */
public class MyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and serves as the already-cleared flag.
   */
  private MyHomePageActivity target;

  /**
   * The eleven click views are kept here because unbind nulls the activity's fields before it
   * detaches the listeners.
   */
  private View view_index1;
  private View view_index2;
  private View view_editInformation;
  private View view_right_img;
  private View view_attentionBtn;
  private View view_fansLayoutBtn;
  private View view_postDynamic;
  private View view_attentionLayoutBtn;
  private View view_left_img;
  private View view_tv_chartBtn;
  private View view_shareBtn;

  public MyHomePageActivity_ViewBinding(MyHomePageActivity target) {
    // The decor view is the root for every lookup below, so each id must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyHomePageActivity_ViewBinding(final MyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the named type, so a
    // layout change fails here at bind time.
    target.postDynamic = Utils.findRequiredViewAsType(source, R.id.postDynamic, "field 'postDynamic'", CircleImageView.class);
    target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", CircleImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.dayNumber = Utils.findRequiredViewAsType(source, R.id.dayNumber, "field 'dayNumber'", TextView.class);
    target.editInformation = Utils.findRequiredViewAsType(source, R.id.editInformation, "field 'editInformation'", TextView.class);
    target.likes = Utils.findRequiredViewAsType(source, R.id.likes, "field 'likes'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // attentionBtn must be a Button in the layout; it is also wired as a click view below.
    target.attentionBtn = Utils.findRequiredViewAsType(source, R.id.attentionBtn, "field 'attentionBtn'", Button.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.attentionLayoutBtn = Utils.findRequiredViewAsType(source, R.id.attentionLayoutBtn, "field 'attentionLayoutBtn'", LinearLayout.class);
    target.myDynamicRecycler = Utils.findRequiredViewAsType(source, R.id.myDynamicRecycler, "field 'myDynamicRecycler'", RecyclerView.class);
    // The field name and the id differ here (auctionFragment, auction_layout), so find this view
    // by its id.
    target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
    target.myLikeRecycler = Utils.findRequiredViewAsType(source, R.id.myLikeRecycler, "field 'myLikeRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // empty_layout is bound as plain View, so any view class fits.
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", View.class);
    // The id left_img is bound to the field leftImg as an ImageView and is also wired below as the
    // back click.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.fansLayoutBtn = Utils.findRequiredViewAsType(source, R.id.fansLayoutBtn, "field 'fansLayoutBtn'", LinearLayout.class);
    target.tv_sugnature = Utils.findRequiredViewAsType(source, R.id.tv_sugnature, "field 'tv_sugnature'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    // The id rl_public fills rlPublic and must be a RelativeLayout.
    target.rlPublic = Utils.findRequiredViewAsType(source, R.id.rl_public, "field 'rlPublic'", RelativeLayout.class);
    target.indexView1 = Utils.findRequiredViewAsType(source, R.id.indexView1, "field 'indexView1'", View.class);
    target.indexView2 = Utils.findRequiredViewAsType(source, R.id.indexView2, "field 'indexView2'", View.class);
    target.index1 = Utils.findRequiredViewAsType(source, R.id.index1, "field 'index1'", LinearLayout.class);
    target.index2 = Utils.findRequiredViewAsType(source, R.id.index2, "field 'index2'", LinearLayout.class);
    // The id right_img is stored in rightImg and also gets a click listener below.
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    // Click wiring looks each view up again by id, so these listeners attach to the same instances
    // the fields hold.
    view = Utils.findRequiredView(source, R.id.index1, "method 'onViewClicked'");
    view_index1 = view;
    // The debouncing listener ignores rapid repeat taps; every view forwards to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index2, "method 'onViewClicked'");
    view_index2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editInformation, "method 'onViewClicked'");
    view_editInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
    view_right_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The follow button forwards to the same handler as the rest, which must tell it apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.attentionBtn, "method 'onViewClicked'");
    view_attentionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fansLayoutBtn, "method 'onViewClicked'");
    view_fansLayoutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postDynamic, "method 'onViewClicked'");
    view_postDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attentionLayoutBtn, "method 'onViewClicked'");
    view_attentionLayoutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view_left_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_chartBtn has no field on the activity; view_tv_chartBtn is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_chartBtn, "method 'onViewClicked'");
    view_tv_chartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shareBtn, like tv_chartBtn, is bound for its click only.
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onViewClicked'");
    view_shareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomePageActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields are nulled, so the activity must not use any of these views after unbinding.
    target.postDynamic = null;
    target.userPicture = null;
    target.appBarLayout = null;
    target.nickName = null;
    target.dayNumber = null;
    target.editInformation = null;
    target.likes = null;
    target.fans = null;
    target.follow = null;
    target.attentionBtn = null;
    target.indexText1 = null;
    target.indexText2 = null;
    target.attentionLayoutBtn = null;
    target.myDynamicRecycler = null;
    target.auctionFragment = null;
    target.myLikeRecycler = null;
    target.refreshLayout = null;
    target.empty_layout = null;
    target.leftImg = null;
    target.commonTitle = null;
    target.fansLayoutBtn = null;
    target.tv_sugnature = null;
    target.img_vip = null;
    target.img_sex = null;
    target.rlPublic = null;
    target.indexView1 = null;
    target.indexView2 = null;
    target.index1 = null;
    target.index2 = null;
    target.rightImg = null;
    target.tagLinearlayout = null;

    // The listeners are removed through the saved references, because the matching activity fields
    // are already null.
    view_index1.setOnClickListener(null);
    view_index1 = null;

    view_index2.setOnClickListener(null);
    view_index2 = null;

    view_editInformation.setOnClickListener(null);
    view_editInformation = null;

    view_right_img.setOnClickListener(null);
    view_right_img = null;

    view_attentionBtn.setOnClickListener(null);
    view_attentionBtn = null;

    view_fansLayoutBtn.setOnClickListener(null);
    view_fansLayoutBtn = null;

    view_postDynamic.setOnClickListener(null);
    view_postDynamic = null;

    view_attentionLayoutBtn.setOnClickListener(null);
    view_attentionLayoutBtn = null;

    view_left_img.setOnClickListener(null);
    view_left_img = null;

    // The chat text and the share button can only be reached here, so these two lines are the only
    // place their listeners are removed.
    view_tv_chartBtn.setOnClickListener(null);
    view_tv_chartBtn = null;

    view_shareBtn.setOnClickListener(null);
    view_shareBtn = null;
  }
}
