/*
 * Connects OrderFragment's annotated fields to views in the inflated layout and routes clicks on
 * the two tab rows to onViewClicked through ButterKnife's debouncing listeners. The constructor
 * throws if an id is missing or a view has the wrong type. unbind reverses every step once, so the
 * fragment keeps no view references after its view is gone.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Tab row views are kept only so unbind can remove their listeners.
   */
  private View view2131232646;

  private View view2131232647;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tab_img_1 = Utils.findRequiredViewAsType(source, R.id.tab_img_1, "field 'tab_img_1'", ImageView.class);
    target.tab_tv_1 = Utils.findRequiredViewAsType(source, R.id.tab_tv_1, "field 'tab_tv_1'", TextView.class);
    target.tab_img_2 = Utils.findRequiredViewAsType(source, R.id.tab_img_2, "field 'tab_img_2'", ImageView.class);
    target.tab_tv_2 = Utils.findRequiredViewAsType(source, R.id.tab_tv_2, "field 'tab_tv_2'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    // The tab rows are not fields on the fragment; they are looked up only to attach click
    // handling.
    view = Utils.findRequiredView(source, R.id.tab_ll_1, "method 'onViewClicked'");
    view2131232646 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ll_2, "method 'onViewClicked'");
    view2131232647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tab_img_1 = null;
    target.tab_tv_1 = null;
    target.tab_img_2 = null;
    target.tab_tv_2 = null;
    target.content_layout = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // fragment.
    view2131232646.setOnClickListener(null);
    view2131232646 = null;
    view2131232647.setOnClickListener(null);
    view2131232647 = null;
  }
}
