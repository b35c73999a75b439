/*
 * Wires the activity's annotated fields and click handlers to views in its layout, and clears them
 * again on unbind. Each required view is looked up by id and cast to its field type. The courier
 * field and the submit button get debouncing listeners that both call onViewClicked, and those two
 * views are kept so unbind can remove the listeners.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerCommitLogisticsInfoActivity_ViewBinding implements Unbinder {
  private SellerCommitLogisticsInfoActivity target;

  /**
   * Holds the courier field so unbind can detach its click listener.
   */
  private View view7f080245;

  /**
   * Holds the submit button, which has no field in the activity and is kept only for unbinding.
   */
  private View view7f080194;

  public SellerCommitLogisticsInfoActivity_ViewBinding(SellerCommitLogisticsInfoActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SellerCommitLogisticsInfoActivity_ViewBinding(final SellerCommitLogisticsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // The courier field is both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'onViewClicked'");
    target.ed_name = Utils.castView(view, R.id.ed_name, "field 'ed_name'", TextView.class);
    view7f080245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.codeSelectedLayout = Utils.findRequiredViewAsType(source, R.id.codeSelectedLayout, "field 'codeSelectedLayout'", LinearLayout.class);
    target.codeRecyclerView = Utils.findRequiredViewAsType(source, R.id.codeRecyclerView, "field 'codeRecyclerView'", RecyclerView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goodsNumber, "field 'goodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerCommitLogisticsInfoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.ed_name = null;
    target.ed_number = null;
    target.ed_phone = null;
    target.codeSelectedLayout = null;
    target.codeRecyclerView = null;
    target.content_layout = null;
    target.goodsName = null;
    target.goodsNumber = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f080245.setOnClickListener(null);
    view7f080245 = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
  }
}
