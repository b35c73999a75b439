/*
 * Binds SellerAddGoodsNext1Activity's annotated fields and click handler to its layout, in
 * ButterKnife's generated style. The constructor looks up each required view by id in the given
 * root, which by default is the window's decor view. It assigns each view to the activity's
 * package-visible fields and gives nextBtn a debounced listener that forwards to onViewClicked.
 * unbind reverses this, nulling the fields and the listener.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerAddGoodsNext1Activity_ViewBinding implements Unbinder {
  private SellerAddGoodsNext1Activity target;

  private View nextBtnView;

  /**
   * Uses the whole window as the lookup root, so the content view must already be set or the
   * required lookups throw.
   */
  public SellerAddGoodsNext1Activity_ViewBinding(SellerAddGoodsNext1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerAddGoodsNext1Activity_ViewBinding(final SellerAddGoodsNext1Activity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    target.ed_low_number = Utils.findRequiredViewAsType(source, R.id.ed_low_number, "field 'ed_low_number'", EditText.class);
    target.tb_is_chain = Utils.findRequiredViewAsType(source, R.id.tb_is_chain, "field 'tb_is_chain'", ToggleButton.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    // The view is kept so unbind can detach its listener.
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerAddGoodsNext1Activity target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.ed_price = null;
    target.ed_number = null;
    target.ed_low_number = null;
    target.tb_is_chain = null;
    target.recyclerview = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
