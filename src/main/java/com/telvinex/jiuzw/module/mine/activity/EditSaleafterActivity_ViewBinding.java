/*
 * Connects EditSaleafterActivity's fields to the views in its layout and routes six clickable
 * views to the activity's single onViewClicked handler. The constructor looks up every view by id
 * and stores it in a target field. It also keeps its own reference to each clicked view, so unbind
 * can detach the listeners later. unbind may run only once: it clears the target's fields, removes
 * every listener and drops those references, so the activity no longer holds any of these views.
 */
package com.telvinex.jiuzw.module.mine.activity;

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
import com.github.siyamed.shapeimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditSaleafterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EditSaleafterActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target fields have been nulled.
   */
  private View viewSaleaterReasonBtn;

  private View viewServiceTypeBtn;

  private View viewImgMinus;

  private View viewImgAdd;

  /**
   * commitBtn and tv_copy have no field on the activity, so these two references are unbind's only
   * handles for removing their listeners.
   */
  private View viewCommitBtn;

  private View viewTvCopy;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, or
   * every required lookup fails.
   */
  public EditSaleafterActivity_ViewBinding(EditSaleafterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and castView throws if the view
   * is not of the stated class. The quoted description names the field or method in that error.
   */
  public EditSaleafterActivity_ViewBinding(final EditSaleafterActivity target, View source) {
    this.target = target;

    View view;
    // The layout id recyclerview feeds the field imgrecyclerview, so renaming either one means
    // updating this lookup too.
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saleaterReasonBtn, "field 'saleaterReasonBtn' and method 'onViewClicked'");
    target.saleaterReasonBtn = Utils.castView(view, R.id.saleaterReasonBtn, "field 'saleaterReasonBtn'", TextView.class);
    viewSaleaterReasonBtn = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it re-enables
    // itself on the main thread. Every bound click goes to the same onViewClicked, which must
    // branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceTypeBtn, "field 'serviceTypeBtn' and method 'onViewClicked'");
    target.serviceTypeBtn = Utils.castView(view, R.id.serviceTypeBtn, "field 'serviceTypeBtn'", TextView.class);
    viewServiceTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.back_money_layout = Utils.findRequiredViewAsType(source, R.id.back_money_layout, "field 'back_money_layout'", LinearLayout.class);
    target.tv_content_num = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tv_content_num'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", CircleImageView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_minus, "field 'img_minus' and method 'onViewClicked'");
    target.img_minus = Utils.castView(view, R.id.img_minus, "field 'img_minus'", ImageView.class);
    viewImgMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
    // Only a listener is bound here; the activity has no field for commitBtn, so the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second unbind call hits the
    // exception instead of touching the views again.
    EditSaleafterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgrecyclerview = null;
    target.saleaterReasonBtn = null;
    target.serviceTypeBtn = null;
    target.tv_num = null;
    target.back_money_layout = null;
    target.tv_content_num = null;
    target.priceText = null;
    target.ed_content = null;
    target.commonBar = null;
    target.img_store = null;
    target.goodsStoreLogo = null;
    target.tv_store_name = null;
    target.name = null;
    target.tv_order_no = null;
    target.tv_kefu = null;
    target.img_minus = null;
    target.img_add = null;
    target.tv_time = null;
    target.tv_back_money = null;

    // The anonymous listeners capture the activity, so they are removed explicitly; left in place
    // they would keep it reachable from these views.
    viewSaleaterReasonBtn.setOnClickListener(null);
    viewSaleaterReasonBtn = null;
    viewServiceTypeBtn.setOnClickListener(null);
    viewServiceTypeBtn = null;
    viewImgMinus.setOnClickListener(null);
    viewImgMinus = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
  }
}
