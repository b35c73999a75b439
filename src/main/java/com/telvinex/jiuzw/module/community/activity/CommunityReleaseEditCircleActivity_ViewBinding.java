/*
 * Binds twenty-seven view fields of CommunityReleaseEditCircleActivity to views in its layout and
 * routes clicks on thirteen of them to that activity's single onViewClicked method. The
 * constructor looks up each view by id and throws if any is missing. It then casts the view to the
 * field's type and, for clickable views, keeps a reference and sets a debouncing listener. unbind
 * clears every field and then every listener, and can run only once.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond the target and the clickable views, so one instance serves one activity
 * for one bind/unbind cycle.
 */
public class CommunityReleaseEditCircleActivity_ViewBinding implements Unbinder {
  private CommunityReleaseEditCircleActivity target;

  /**
   * One reference per clickable view, thirteen in all, each set in the constructor and released in
   * unbind. Adding a clickable view needs a field here, a listener below and a matching clear in
   * unbind.
   */
  private View leftImgClick;
  private View rightTextClick;
  private View tagViewClick;
  private View wineBtnClick;
  private View hotTopicOffBtnClick;
  private View myCircleOffBtnClick;
  private View tagAiteUserClick;
  private View selectReleaseUserClick;
  private View locationTextClick;
  private View tagTopicClick;
  private View tagCircleTextClick;
  private View hotTopicBtnClick;
  private View circleSelectBtnClick;

  public CommunityReleaseEditCircleActivity_ViewBinding(
      CommunityReleaseEditCircleActivity target) {
    // Uses the decor view as the search root, so every id below must be found somewhere in the
    // window's content.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityReleaseEditCircleActivity_ViewBinding(
      final CommunityReleaseEditCircleActivity target, View source) {
    // Stored first so that unbind can tell a live binding from a released one.
    this.target = target;

    View view;
    // Each clickable view follows the same three steps: find and cast it, remember it in its Click
    // field, and attach a listener that passes the tapped view to onViewClicked, which tells the
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener; a view of another type under one of
    // these ids makes the lookup throw.
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.inputNumber, "field 'inputNumber'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // Four RecyclerViews are bound here; this class sets no adapter or layout manager on them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.hotTopicRecycler = Utils.findRequiredViewAsType(source, R.id.hotTopicRecycler, "field 'hotTopicRecycler'", RecyclerView.class);
    target.myCircleRecycler = Utils.findRequiredViewAsType(source, R.id.myCircleRecycler, "field 'myCircleRecycler'", RecyclerView.class);
    target.callFriendRecycler = Utils.findRequiredViewAsType(source, R.id.callFriendRecycler, "field 'callFriendRecycler'", RecyclerView.class);
    // These two fields use third-party image view classes, so the layout must declare matching
    // classes or the typed lookup throws.
    target.wineImage = Utils.findRequiredViewAsType(source, R.id.wine_image, "field 'wineImage'", PorterShapeImageView.class);
    target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", CircleImageView.class);
    // tagView is kept as a plain View, so no cast is made and any view type under this id binds.
    view = Utils.findRequiredView(source, R.id.tag_view, "field 'tagView' and method 'onViewClicked'");
    target.tagView = view;
    tagViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts, like the card bound further down, get no click listener from this class.
    target.identitySelectLayout = Utils.findRequiredViewAsType(source, R.id.identitySelectLayout, "field 'identitySelectLayout'", LinearLayout.class);
    target.myCircleLayout = Utils.findRequiredViewAsType(source, R.id.myCircleLayout, "field 'myCircleLayout'", LinearLayout.class);
    // Of the clickable fields, leftImg, wineBtn and the two Off buttons are ImageViews, tagView is
    // a plain View and the other eight are TextViews.
    view = Utils.findRequiredView(source, R.id.wineBtn, "field 'wineBtn' and method 'onViewClicked'");
    target.wineBtn = Utils.castView(view, R.id.wineBtn, "field 'wineBtn'", ImageView.class);
    wineBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotTopicOffBtn, "field 'hotTopicOffBtn' and method 'onViewClicked'");
    target.hotTopicOffBtn = Utils.castView(view, R.id.hotTopicOffBtn, "field 'hotTopicOffBtn'", ImageView.class);
    hotTopicOffBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCircleOffBtn, "field 'myCircleOffBtn' and method 'onViewClicked'");
    target.myCircleOffBtn = Utils.castView(view, R.id.myCircleOffBtn, "field 'myCircleOffBtn'", ImageView.class);
    myCircleOffBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagAiteUser, "field 'tagAiteUser' and method 'onViewClicked'");
    target.tagAiteUser = Utils.castView(view, R.id.tagAiteUser, "field 'tagAiteUser'", TextView.class);
    tagAiteUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectReleaseUser, "field 'selectReleaseUser' and method 'onViewClicked'");
    target.selectReleaseUser = Utils.castView(view, R.id.selectReleaseUser, "field 'selectReleaseUser'", TextView.class);
    selectReleaseUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationText, "field 'locationText' and method 'onViewClicked'");
    target.locationText = Utils.castView(view, R.id.locationText, "field 'locationText'", TextView.class);
    locationTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagTopic, "field 'tagTopic' and method 'onViewClicked'");
    target.tagTopic = Utils.castView(view, R.id.tagTopic, "field 'tagTopic'", TextView.class);
    tagTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tagCircleText, "field 'tagCircleText' and method 'onViewClicked'");
    target.tagCircleText = Utils.castView(view, R.id.tagCircleText, "field 'tagCircleText'", TextView.class);
    tagCircleTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another display-only view; only its type is checked.
    target.wineFlagLayout = Utils.findRequiredViewAsType(source, R.id.wineFlagLayout, "field 'wineFlagLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.hotTopicBtn, "field 'hotTopicBtn' and method 'onViewClicked'");
    target.hotTopicBtn = Utils.castView(view, R.id.hotTopicBtn, "field 'hotTopicBtn'", TextView.class);
    hotTopicBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleSelectBtn, "field 'circleSelectBtn' and method 'onViewClicked'");
    target.circleSelectBtn = Utils.castView(view, R.id.circleSelectBtn, "field 'circleSelectBtn'", TextView.class);
    circleSelectBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The product fields are bound last and have no listeners.
    target.commodityTitle = Utils.findRequiredViewAsType(source, R.id.commodity_title, "field 'commodityTitle'", TextView.class);
    target.monthlySales = Utils.findRequiredViewAsType(source, R.id.monthly_sales, "field 'monthlySales'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  /**
   * Clears in two groups: all the bound fields first, then each kept click view's listener
   * followed by the reference itself.
   */
  @Override
  public void unbind() {
    CommunityReleaseEditCircleActivity target = this.target;
    // Checked before anything is cleared, so a second call fails at once and leaves nothing
    // half-released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields hold null, so any later use of them throws
    // NullPointerException.
    target.leftImg = null;
    target.rightText = null;
    target.inputNumber = null;
    target.content = null;
    target.recyclerview = null;
    target.hotTopicRecycler = null;
    target.myCircleRecycler = null;
    target.callFriendRecycler = null;
    target.wineImage = null;
    target.merchantImg = null;
    target.tagView = null;
    target.identitySelectLayout = null;
    target.myCircleLayout = null;
    target.wineBtn = null;
    target.hotTopicOffBtn = null;
    target.myCircleOffBtn = null;
    target.tagAiteUser = null;
    target.selectReleaseUser = null;
    target.locationText = null;
    target.tagTopic = null;
    target.tagCircleText = null;
    target.wineFlagLayout = null;
    target.hotTopicBtn = null;
    target.circleSelectBtn = null;
    target.commodityTitle = null;
    target.monthlySales = null;
    target.price = null;

    // Each listener is removed before its view reference is dropped; the listeners capture target,
    // so removing them cuts the link from the views back to the activity.
    leftImgClick.setOnClickListener(null);
    leftImgClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    tagViewClick.setOnClickListener(null);
    tagViewClick = null;
    wineBtnClick.setOnClickListener(null);
    wineBtnClick = null;
    hotTopicOffBtnClick.setOnClickListener(null);
    hotTopicOffBtnClick = null;
    myCircleOffBtnClick.setOnClickListener(null);
    myCircleOffBtnClick = null;
    tagAiteUserClick.setOnClickListener(null);
    tagAiteUserClick = null;
    selectReleaseUserClick.setOnClickListener(null);
    selectReleaseUserClick = null;
    locationTextClick.setOnClickListener(null);
    locationTextClick = null;
    tagTopicClick.setOnClickListener(null);
    tagTopicClick = null;
    tagCircleTextClick.setOnClickListener(null);
    tagCircleTextClick = null;
    hotTopicBtnClick.setOnClickListener(null);
    hotTopicBtnClick = null;
    // Last of the thirteen; every listener added in the constructor needs a matching pair of lines
    // in this block.
    circleSelectBtnClick.setOnClickListener(null);
    circleSelectBtnClick = null;
  }
}
