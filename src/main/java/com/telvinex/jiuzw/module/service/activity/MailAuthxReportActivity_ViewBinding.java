/*
 * Binds every @BindView field of MailAuthxReportActivity and wires its three click targets to
 * onViewClicked, then undoes both in unbind. Views are looked up under the activity window's decor
 * view unless a source view is passed in. For left_img, right_img and copyUuid the found view is
 * kept in a field so that unbind can remove its listener; copyUuid has no bound field of its own.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeated clicks, and each handler
 * passes the clicked view on so that the switch on its id picks the action.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MailAuthxReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private MailAuthxReportActivity target;

  /**
   * Keeps the left_img view so unbind can clear its click listener.
   */
  private View view7f080433;

  /**
   * Keeps the right_img view so unbind can clear its click listener.
   */
  private View view7f080684;

  /**
   * Keeps the copyUuid view so unbind can clear its click listener.
   */
  private View view7f0801d2;

  @UiThread
  public MailAuthxReportActivity_ViewBinding(MailAuthxReportActivity target) {
    // The one-argument form searches the decor view, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailAuthxReportActivity_ViewBinding(final MailAuthxReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // method so that error message shows what was being bound.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // A plain binding; the title has no click handler.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    view7f080684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBarBg = Utils.findRequiredViewAsType(source, R.id.rl_bar_bg, "field 'rlBarBg'", RelativeLayout.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.identifyOrgan = Utils.findRequiredViewAsType(source, R.id.identify_organ, "field 'identifyOrgan'", TextView.class);
    target.tvIdentifyName = Utils.findRequiredViewAsType(source, R.id.tv_identify_name, "field 'tvIdentifyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ll_price_range = Utils.findRequiredViewAsType(source, R.id.ll_price_range, "field 'll_price_range'", LinearLayout.class);
    target.tvIdentifyDescription = Utils.findRequiredViewAsType(source, R.id.tv_identify_description, "field 'tvIdentifyDescription'", TextView.class);
    target.recyclerviewItem = Utils.findRequiredViewAsType(source, R.id.recyclerview_item, "field 'recyclerviewItem'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // copyUuid only serves the click method, so the view is fetched but no field on target is
    // assigned.
    view = Utils.findRequiredView(source, R.id.copyUuid, "method 'onViewClicked'");
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailAuthxReportActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.commonTitle = null;
    target.rightImg = null;
    target.rlBarBg = null;
    target.goodsStoreLogo = null;
    target.tvClassName = null;
    target.tvSeries = null;
    target.tvYear = null;
    target.tvSpecs = null;
    target.imgHead = null;
    target.identifyOrgan = null;
    target.tvIdentifyName = null;
    target.tvTime = null;
    target.imgResult = null;
    target.tvNumber = null;
    target.ll_price_range = null;
    target.tvIdentifyDescription = null;
    target.recyclerviewItem = null;
    target.recyclerview = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through the captured target.
    view7f080433.setOnClickListener(null);
    view7f080433 = null;
    view7f080684.setOnClickListener(null);
    view7f080684 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
