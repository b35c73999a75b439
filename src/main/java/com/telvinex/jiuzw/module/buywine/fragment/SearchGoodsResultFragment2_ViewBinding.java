/*
 * Fills SearchGoodsResultFragment2's annotated fields from views in the source layout and routes
 * clicks on the three sort controls to onViewClicked. unbind reverses this: it clears the fields,
 * detaches the listeners and can be called only once.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsResultFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private SearchGoodsResultFragment2 target;

  /**
   * This field and the next two keep the clickable views so unbind can remove their listeners
   * after the target's own fields are nulled.
   */
  private View view7f080157;

  private View view7f080156;

  private View view7f080153;

  public SearchGoodsResultFragment2_ViewBinding(final SearchGoodsResultFragment2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.chooseGoodsSynthesizeText = Utils.findRequiredViewAsType(source, R.id.chooseGoodsSynthesizeText, "field 'chooseGoodsSynthesizeText'", TextView.class);
    target.chooseGoodsSynthesizeImg = Utils.findRequiredViewAsType(source, R.id.chooseGoodsSynthesizeImg, "field 'chooseGoodsSynthesizeImg'", ImageView.class);
    // The view is fetched once and used three ways: it is cast into the field, kept for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.chooseGoodsSynthesizeBtn, "field 'chooseGoodsSynthesizeBtn' and method 'onViewClicked'");
    target.chooseGoodsSynthesizeBtn = Utils.castView(view, R.id.chooseGoodsSynthesizeBtn, "field 'chooseGoodsSynthesizeBtn'", LinearLayout.class);
    view7f080157 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing one on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseGoodsSalesText, "field 'chooseGoodsSalesText' and method 'onViewClicked'");
    target.chooseGoodsSalesText = Utils.castView(view, R.id.chooseGoodsSalesText, "field 'chooseGoodsSalesText'", TextView.class);
    view7f080156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseGoodsPriceText = Utils.findRequiredViewAsType(source, R.id.chooseGoodsPriceText, "field 'chooseGoodsPriceText'", TextView.class);
    target.chooseGoodsPriceImg = Utils.findRequiredViewAsType(source, R.id.chooseGoodsPriceImg, "field 'chooseGoodsPriceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseGoodsPriceBtn, "field 'chooseGoodsPriceBtn' and method 'onViewClicked'");
    target.chooseGoodsPriceBtn = Utils.castView(view, R.id.chooseGoodsPriceBtn, "field 'chooseGoodsPriceBtn'", LinearLayout.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsChooseGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsChooseGoodsLayout, "field 'goodsChooseGoodsLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.salesIndex = Utils.findRequiredView(source, R.id.salesIndex, "field 'salesIndex'");
  }

  @Override
  public void unbind() {
    SearchGoodsResultFragment2 target = this.target;
    // A second unbind call fails here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseGoodsSynthesizeText = null;
    target.chooseGoodsSynthesizeImg = null;
    target.chooseGoodsSynthesizeBtn = null;
    target.chooseGoodsSalesText = null;
    target.chooseGoodsPriceText = null;
    target.chooseGoodsPriceImg = null;
    target.chooseGoodsPriceBtn = null;
    target.goodsChooseGoodsLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
    target.salesIndex = null;

    // Removing the listeners stops these views from holding a reference back to the fragment
    // through the click callbacks.
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
