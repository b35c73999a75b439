/*
 * Assigns 31 view fields of VisitAuthDetailActivity from a root view, and forwards clicks from
 * nine views to the activity's single onViewClicked method. Six of the click views (img_address,
 * tv_addr, img_cate, tv_pinpai, tv_action1, tv_copy) are also bound as fields, so their ids are
 * looked up twice. left_img, tv_action2 and tv_action3 are bound only for clicks. unbind nulls
 * every field, detaches every listener, and may run once per binding.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvinex.jiuzw.R;

/**
 * Binds the views and clicks of VisitAuthDetailActivity, as butterknife would generate it; unbind clears them.
 */
public class VisitAuthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null is the marker that the bindings were already
   * cleared.
   */
  private VisitAuthDetailActivity target;

  /**
   * Click views are kept here apart from the activity's fields. left_img, tv_action2 and
   * tv_action3 have no field on target, so these references are the only way unbind can reach
   * them. They also stay usable after the target fields are nulled.
   */
  private View view_img_address;
  private View view_tv_addr;
  private View view_img_cate;
  private View view_tv_pinpai;
  private View view_left_img;
  private View view_tv_action1;
  private View view_tv_action2;
  private View view_tv_action3;
  private View view_tv_copy;

  public VisitAuthDetailActivity_ViewBinding(VisitAuthDetailActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public VisitAuthDetailActivity_ViewBinding(final VisitAuthDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. The first missing id, or a view of the wrong type, throws with
    // the quoted field name, and every later field stays unassigned.
    target.headContentLayout = Utils.findRequiredViewAsType(source, R.id.headContentLayout, "field 'headContentLayout'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_pay_langbi = Utils.findRequiredViewAsType(source, R.id.tv_pay_langbi, "field 'tv_pay_langbi'", TextView.class);
    target.tv_action1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.payTypeView, "field 'payTypeView'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.ll_residue_time = Utils.findRequiredViewAsType(source, R.id.ll_residue_time, "field 'll_residue_time'", LinearLayout.class);
    target.ll_pay_order = Utils.findRequiredViewAsType(source, R.id.ll_pay_order, "field 'll_pay_order'", LinearLayout.class);
    target.ll_identify_result = Utils.findRequiredViewAsType(source, R.id.ll_identify_result, "field 'll_identify_result'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.tv_identify_price = Utils.findRequiredViewAsType(source, R.id.tv_identify_price, "field 'tv_identify_price'", TextView.class);
    target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_identify_time = Utils.findRequiredViewAsType(source, R.id.tv_identify_time, "field 'tv_identify_time'", TextView.class);
    target.tv_identify_type = Utils.findRequiredViewAsType(source, R.id.tv_identify_type, "field 'tv_identify_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_addredd = Utils.findRequiredViewAsType(source, R.id.tv_addredd, "field 'tv_addredd'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    // Three RecyclerViews are bound separately. A maintainer renaming one must keep its id and
    // field string in step.
    target.recyclerview_class = Utils.findRequiredViewAsType(source, R.id.recyclerview_class, "field 'recyclerview_class'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_result = Utils.findRequiredViewAsType(source, R.id.recyclerview_result, "field 'recyclerview_result'", RecyclerView.class);
    target.img_cate = Utils.findRequiredViewAsType(source, R.id.img_cate, "field 'img_cate'", ImageView.class);
    target.img_address = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'img_address'", ImageView.class);
    target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // Finds the same view already stored in target.img_address, this time to attach a click
    // handler. The same double lookup applies to the other ids that are both fields and click
    // targets.
    view = Utils.findRequiredView(source, R.id.img_address, "method 'onViewClicked'");
    view_img_address = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view is passed
    // through, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addr, "method 'onViewClicked'");
    view_tv_addr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cate, "method 'onViewClicked'");
    view_img_cate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "method 'onViewClicked'");
    view_tv_pinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no left_img field. This binding is the only holder of that view's
    // reference.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view_left_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action1, "method 'onViewClicked'");
    view_tv_action1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action2, "method 'onViewClicked'");
    view_tv_action2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action3, "method 'onViewClicked'");
    view_tv_action3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Nulling first makes
    // any second unbind throw.
    VisitAuthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's hold on its views. It does not touch the separate
    // click view references below.
    target.headContentLayout = null;
    target.tv_status = null;
    target.tv_pay_langbi = null;
    target.tv_action1 = null;
    target.payTypeView = null;
    target.tv_pay_price = null;
    target.tv_time = null;
    target.img_status = null;
    target.ll_residue_time = null;
    target.ll_pay_order = null;
    target.ll_identify_result = null;
    target.content_layout = null;
    target.tv_identify_price = null;
    target.tv_pinpai = null;
    target.ll_address_info = null;
    target.tv_number = null;
    target.tv_identify_time = null;
    target.tv_identify_type = null;
    target.tv_num = null;
    target.tv_addredd = null;
    target.tv_phone = null;
    target.tv_addr = null;
    target.tv_beizhu = null;
    target.recyclerview_class = null;
    target.recyclerview = null;
    target.recyclerview_result = null;
    target.img_cate = null;
    target.img_address = null;
    target.tv_visit_time = null;
    target.noteLayout = null;
    target.tv_copy = null;

    // Each anonymous listener captures target. Detaching it breaks the view-to-activity link, and
    // dropping the reference leaves this binding holding no views.
    view_img_address.setOnClickListener(null);
    view_img_address = null;

    view_tv_addr.setOnClickListener(null);
    view_tv_addr = null;

    view_img_cate.setOnClickListener(null);
    view_img_cate = null;

    view_tv_pinpai.setOnClickListener(null);
    view_tv_pinpai = null;

    view_left_img.setOnClickListener(null);
    view_left_img = null;

    view_tv_action1.setOnClickListener(null);
    view_tv_action1 = null;

    view_tv_action2.setOnClickListener(null);
    view_tv_action2 = null;

    view_tv_action3.setOnClickListener(null);
    view_tv_action3 = null;

    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
  }
}
