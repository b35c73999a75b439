/*
 * Wires the copy-list activity's title bar and search field to its fields and routes taps on the
 * next button to its onViewClicked handler. Calling unbind clears all of these again. Unbind may
 * run only once, because a second call throws.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerGoodsListCopyActivity_ViewBinding implements Unbinder {
  private SellerGoodsListCopyActivity target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View viewNextBtn;

  /**
   * Uses the activity window's decor view as the root under which the views are looked up.
   */
  public SellerGoodsListCopyActivity_ViewBinding(SellerGoodsListCopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerGoodsListCopyActivity_ViewBinding(final SellerGoodsListCopyActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SellerGoodsListCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the null check above.
    this.target = null;

    target.commonBar = null;
    target.searchEditView = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
