/*
 * Connects SellerDataAnalysisActivity's annotated fields and click handler to its views, and
 * undoes that in unbind. The constructor looks up each required view in the source hierarchy and
 * assigns it to the activity. It attaches debouncing click listeners to tv_select and img_select,
 * and both call onViewClicked. The two clickable views are kept in fields so unbind can detach
 * their listeners after nulling the activity's view fields.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerDataAnalysisActivity_ViewBinding implements Unbinder {
  private SellerDataAnalysisActivity target;

  private View view7f0808db;

  private View view7f08038a;

  public SellerDataAnalysisActivity_ViewBinding(SellerDataAnalysisActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SellerDataAnalysisActivity_ViewBinding(final SellerDataAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // tv_select is both a bound field and a click target, so it is found once and then cast;
    // img_select below is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    view7f0808db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tv_order_total_amount'", TextView.class);
    target.tv_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tv_discount_amount'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.tv_after_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_amount, "field 'tv_after_sale_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerDataAnalysisActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_select = null;
    target.tv_order_total_amount = null;
    target.tv_discount_amount = null;
    target.tv_order_total = null;
    target.tv_after_sale_amount = null;

    view7f0808db.setOnClickListener(null);
    view7f0808db = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
  }
}
