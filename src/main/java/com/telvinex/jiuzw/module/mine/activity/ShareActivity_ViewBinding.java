/*
 * Connects ShareActivity's layout to its fields and its click handler. Nine views are stored in
 * activity fields, and eight views get a DebouncingOnClickListener that forwards to onViewClicked.
 * Three of those eight are also fields. wechatBtn, wechatCircleBtn, QQBtn, downloadBtn and
 * tv_cancel are only clickable and are never exposed to the activity. unbind clears the nine
 * fields and removes the eight listeners, and throws if called again.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as a once-only flag.
   */
  private ShareActivity target;

  /**
   * Every clickable view is kept here, including the five that have no activity field, because
   * unbind has no other way to reach them.
   */
  private View wechatFriendsClickView;
  private View createPosterClickView;
  private View reportGoodsBtnClickView;
  private View wechatBtnClickView;
  private View wechatCircleBtnClickView;
  private View qqBtnClickView;
  private View downloadBtnClickView;
  private View tvCancelClickView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches the window's decor view, so ShareActivity must have set its content view before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // outSite is stored as a plain View with no cast, and no click listener is attached here.
    target.outSite = Utils.findRequiredView(source, R.id.outSite, "field 'outSite'");
    target.winePicture = Utils.findRequiredViewAsType(source, R.id.winePicture, "field 'winePicture'", ImageView.class);
    target.contentBtn = Utils.findRequiredViewAsType(source, R.id.contentBtn, "field 'contentBtn'", LinearLayout.class);
    // wechatFriends is both a LinearLayout field and a click source. The same view object goes
    // into the field and into wechatFriendsClickView, and it gets the listener.
    view = Utils.findRequiredView(source, R.id.wechatFriends, "field 'wechatFriends' and method 'onViewClicked'");
    target.wechatFriends = Utils.castView(view, R.id.wechatFriends, "field 'wechatFriends'", LinearLayout.class);
    wechatFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createPoster, "field 'createPoster' and method 'onViewClicked'");
    target.createPoster = Utils.castView(view, R.id.createPoster, "field 'createPoster'", LinearLayout.class);
    createPosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentBtn2, windowView and bottomLayout are only looked up and stored; they get no
    // listener.
    target.contentBtn2 = Utils.findRequiredViewAsType(source, R.id.contentBtn2, "field 'contentBtn2'", LinearLayout.class);
    target.windowView = Utils.findRequiredViewAsType(source, R.id.windowView, "field 'windowView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reportGoodsBtn, "field 'reportGoodsBtn' and method 'onViewClicked'");
    target.reportGoodsBtn = Utils.castView(view, R.id.reportGoodsBtn, "field 'reportGoodsBtn'", TextView.class);
    reportGoodsBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", FrameLayout.class);
    // From here the lookups name only the method. No field is written, and a missing id fails with
    // a message that mentions onViewClicked.
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'onViewClicked'");
    wechatBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'onViewClicked'");
    wechatCircleBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQBtn, "method 'onViewClicked'");
    qqBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadBtn, "method 'onViewClicked'");
    downloadBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel goes to the same onViewClicked as the other targets. That method receives the
    // clicked view and must tell the views apart itself.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // The first call cleared this.target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields set in the constructor are nulled, since the five click-only views
    // never had fields.
    target.outSite = null;
    target.winePicture = null;
    target.contentBtn = null;
    target.wechatFriends = null;
    target.createPoster = null;
    target.contentBtn2 = null;
    target.windowView = null;
    target.reportGoodsBtn = null;
    target.bottomLayout = null;

    // Each listener captured target, so removing the listeners drops those references to the
    // activity before the saved views are released.
    wechatFriendsClickView.setOnClickListener(null);
    wechatFriendsClickView = null;
    createPosterClickView.setOnClickListener(null);
    createPosterClickView = null;
    reportGoodsBtnClickView.setOnClickListener(null);
    reportGoodsBtnClickView = null;
    wechatBtnClickView.setOnClickListener(null);
    wechatBtnClickView = null;
    wechatCircleBtnClickView.setOnClickListener(null);
    wechatCircleBtnClickView = null;
    qqBtnClickView.setOnClickListener(null);
    qqBtnClickView = null;
    downloadBtnClickView.setOnClickListener(null);
    downloadBtnClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
