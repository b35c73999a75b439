/*
 * Looks up every view the store-detail screen needs in a view tree, assigns each one to the
 * matching field on the activity, and wires ten of them to forward clicks to the activity's single
 * onViewClicked(View) handler. The one-argument constructor uses the activity window's decor view
 * as the root, while the two-argument form accepts any root. Views that get a listener are also
 * kept in private fields so that unbind(), which may run only once, can detach those listeners and
 * clear every field it set on the activity.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.JudgeNestedScrollView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class PlatformManageStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind() sets it to null and uses that null as
   * the sign that the bindings are already gone.
   */
  private PlatformManageStoreDetailActivity target;

  /**
   * Each *View field holds a view that received a click listener, kept only so unbind() can remove
   * that listener; views bound without a click handler need no such reference.
   */
  private View backBtnView;

  private View rightImgView;

  private View followedLayoutView;

  private View discountCouponBtnView;

  private View index1View;

  private View index2View;

  private View index3View;

  private View callServiceBtnView;

  private View collectLayoutBtnView;

  private View storeDetailBtnView;

  public PlatformManageStoreDetailActivity_ViewBinding(
      PlatformManageStoreDetailActivity target) {
    // The decor view is the window's top-level view, so lookups cover the whole content layout;
    // the activity's layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformManageStoreDetailActivity_ViewBinding(
      final PlatformManageStoreDetailActivity target, View source) {
    // Stored first so that unbind() can later reach the activity.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the description text if the id is
    // absent from source, so a layout lacking any of these ids stops construction at that point
    // and leaves later fields unassigned.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses a different widget type.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its shared enabled flag
    // is reset on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound button reaches this same method, which must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call; it is used here
    // for views that get a field but no click handler.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
    target.merchantType = Utils.findRequiredViewAsType(source, R.id.merchant_type, "field 'merchantType'", TextView.class);
    target.goodsStoreName = Utils.findRequiredViewAsType(source, R.id.goodsStoreName, "field 'goodsStoreName'", TextView.class);
    target.followedImage = Utils.findRequiredViewAsType(source, R.id.followedImage, "field 'followedImage'", ImageView.class);
    target.followedText = Utils.findRequiredViewAsType(source, R.id.followedText, "field 'followedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followedLayout, "field 'followedLayout' and method 'onViewClicked'");
    target.followedLayout = Utils.castView(view, R.id.followedLayout, "field 'followedLayout'", LinearLayout.class);
    followedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.gotoStoreDetail = Utils.findRequiredViewAsType(source, R.id.gotoStoreDetail, "field 'gotoStoreDetail'", RelativeLayout.class);
    target.couponInfo = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'couponInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discountCouponBtn, "field 'discountCouponBtn' and method 'onViewClicked'");
    target.discountCouponBtn = Utils.castView(view, R.id.discountCouponBtn, "field 'discountCouponBtn'", LinearLayout.class);
    discountCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // indexView1 is kept as a plain View, so any view type in the layout satisfies it.
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // index1, index2 and index3 each get both a field and the shared click handler, while their
    // text and indicator views are bound only as fields.
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    index1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoppingNumber = Utils.findRequiredViewAsType(source, R.id.shoppingNumber, "field 'shoppingNumber'", TextView.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
    index2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    index3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.lableRecycler = Utils.findRequiredViewAsType(source, R.id.lableRecycler, "field 'lableRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.callServiceBtn, "field 'callServiceBtn' and method 'onViewClicked'");
    target.callServiceBtn = Utils.castView(view, R.id.callServiceBtn, "field 'callServiceBtn'", LinearLayout.class);
    callServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flagLayout, "field 'flagLayout'", LinearLayout.class);
    target.collectImage = Utils.findRequiredViewAsType(source, R.id.collectImage, "field 'collectImage'", ImageView.class);
    target.collectText = Utils.findRequiredViewAsType(source, R.id.collectText, "field 'collectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectLayoutBtn, "field 'collectLayoutBtn' and method 'onViewClicked'");
    target.collectLayoutBtn = Utils.castView(view, R.id.collectLayoutBtn, "field 'collectLayoutBtn'", LinearLayout.class);
    collectLayoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.shoppingCatImage = Utils.findRequiredViewAsType(source, R.id.shoppingCatImage, "field 'shoppingCatImage'", ImageView.class);
    // The field name differs from the layout id here: the activity's commonSearchView is filled
    // from R.id.search_bar.
    target.commonSearchView = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'commonSearchView'", CommonSearchView.class);
    // storeDetailBtn is bound only for clicks; no activity field receives it, which is why the
    // description mentions only the method and no castView call follows.
    view = Utils.findRequiredView(source, R.id.storeDetailBtn, "method 'onViewClicked'");
    storeDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlatformManageStoreDetailActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the instance counts as unbound from here on.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views so they can be
    // collected with the layout; code that reads these fields after unbind sees null.
    target.backBtn = null;
    target.rightImg = null;
    target.topLayout = null;
    target.goodsStoreLogo = null;
    target.merchantType = null;
    target.goodsStoreName = null;
    target.followedImage = null;
    target.followedText = null;
    target.followedLayout = null;
    target.RelativeLayout1 = null;
    target.gotoStoreDetail = null;
    target.couponInfo = null;
    target.discountCouponBtn = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.shoppingNumber = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.fansText = null;
    target.indexView3 = null;
    target.index3 = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.lableRecycler = null;
    target.scrollView = null;
    target.callServiceBtn = null;
    target.flagLayout = null;
    target.collectImage = null;
    target.collectText = null;
    target.collectLayoutBtn = null;
    target.bottomLayout = null;
    target.headLayout = null;
    target.shoppingCatImage = null;
    target.commonSearchView = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity through the captured target; the stored view reference is then cleared as
    // well.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    followedLayoutView.setOnClickListener(null);
    followedLayoutView = null;
    discountCouponBtnView.setOnClickListener(null);
    discountCouponBtnView = null;
    index1View.setOnClickListener(null);
    index1View = null;
    index2View.setOnClickListener(null);
    index2View = null;
    index3View.setOnClickListener(null);
    index3View = null;
    callServiceBtnView.setOnClickListener(null);
    callServiceBtnView = null;
    collectLayoutBtnView.setOnClickListener(null);
    collectLayoutBtnView = null;
    // storeDetailBtnView is the only reference this class holds to that button, since the activity
    // has no field for it.
    storeDetailBtnView.setOnClickListener(null);
    storeDetailBtnView = null;
  }
}
