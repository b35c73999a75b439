/*
 * Butter Knife binding for SellerAddPaipinGoodsNext2Activity: the constructor looks up each view
 * by id, assigns it to the activity's field, and attaches debounced click listeners to img_agree,
 * commitBtn and tv_xieyi, each calling onViewClicked. unbind reverses this by clearing the fields,
 * detaching the listeners and dropping its reference to the activity.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerAddPaipinGoodsNext2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SellerAddPaipinGoodsNext2Activity target;

  /**
   * Click target references kept only so unbind can detach their listeners.
   */
  private View imgAgreeView;

  private View commitBtnView;

  private View xieyiView;

  public SellerAddPaipinGoodsNext2Activity_ViewBinding(
    SellerAddPaipinGoodsNext2Activity target) {
    // With no view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellerAddPaipinGoodsNext2Activity_ViewBinding(
    final SellerAddPaipinGoodsNext2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or of the wrong type.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // img_agree is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
    target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_money_info = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'll_money_info'", LinearLayout.class);
    // commitBtn and tv_xieyi get click listeners only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SellerAddPaipinGoodsNext2Activity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.recyclerview = null;
    target.ed_content = null;
    target.tv_number = null;
    target.tv_money = null;
    target.img_agree = null;
    target.ll_money_info = null;

    // Listeners are removed so the views no longer call into the released activity.
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
