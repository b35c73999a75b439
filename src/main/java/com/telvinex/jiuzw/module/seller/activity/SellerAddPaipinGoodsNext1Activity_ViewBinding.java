/*
 * Binds the activity's views. The constructor finds each annotated view by id, casts it to the
 * field's type and assigns it, and gives tv_time, ed_time and nextBtn a debouncing click listener
 * that forwards to onViewClicked. unbind undoes this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerAddPaipinGoodsNext1Activity_ViewBinding implements Unbinder {
  private SellerAddPaipinGoodsNext1Activity target;

  private View edTimeView;

  private View tvTimeView;

  private View nextBtnView;

  public SellerAddPaipinGoodsNext1Activity_ViewBinding(SellerAddPaipinGoodsNext1Activity target) {
    // Binds against the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellerAddPaipinGoodsNext1Activity_ViewBinding(final SellerAddPaipinGoodsNext1Activity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // findRequiredView fails when the id is missing from the layout, so each view bound here must
    // exist in it.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // The debouncing listener suppresses rapid repeat clicks. The view is kept so that unbind can
    // detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_time, "field 'ed_time' and method 'onViewClicked'");
    target.ed_time = Utils.castView(view, R.id.ed_time, "field 'ed_time'", TextView.class);
    edTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_price_star = Utils.findRequiredViewAsType(source, R.id.ed_price_star, "field 'ed_price_star'", EditText.class);
    target.ed_price_cash = Utils.findRequiredViewAsType(source, R.id.ed_price_cash, "field 'ed_price_cash'", EditText.class);
    target.ed_price_add = Utils.findRequiredViewAsType(source, R.id.ed_price_add, "field 'ed_price_add'", EditText.class);
    // nextBtn is bound only for its click, since the activity has no field for it. The dialog
    // buttons and the title bar's left image are wired by hand in the activity instead.
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SellerAddPaipinGoodsNext1Activity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_time = null;
    target.ed_time = null;
    target.ed_price = null;
    target.ed_price_star = null;
    target.ed_price_cash = null;
    target.ed_price_add = null;

    // Removing the listeners keeps clicks from reaching an activity whose view fields are already
    // null.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    edTimeView.setOnClickListener(null);
    edTimeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
