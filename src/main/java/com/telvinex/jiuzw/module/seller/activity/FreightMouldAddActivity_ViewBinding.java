/*
 * Binds FreightMouldAddActivity's annotated fields to views found under a root view. Clicks on the
 * free-shipping option, the submit button and the add-row view are routed to its onViewClicked.
 * The three click views are kept so that unbind can detach their listeners, and unbind also nulls
 * every bound field; a second unbind throws.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class FreightMouldAddActivity_ViewBinding implements Unbinder {
  private FreightMouldAddActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two view fields
   * below.
   */
  private View isFreeClickView;

  private View sureCancelClickView;

  private View llAddClickView;

  public FreightMouldAddActivity_ViewBinding(FreightMouldAddActivity target) {
    // Uses the window's decor view as the root, so each id may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public FreightMouldAddActivity_ViewBinding(final FreightMouldAddActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // The description string goes into the error findRequiredView raises when the id is missing,
    // naming the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.is_free, "field 'is_free' and method 'onViewClicked'");
    target.is_free = Utils.castView(view, R.id.is_free, "field 'is_free'", SettingOptionView.class);
    isFreeClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on bound views for a short
    // time after one is handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_price_2 = Utils.findRequiredViewAsType(source, R.id.ed_price_2, "field 'ed_price_2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sureCancelBtn, "field 'sureCancelBtn' and method 'onViewClicked'");
    target.sureCancelBtn = Utils.castView(view, R.id.sureCancelBtn, "field 'sureCancelBtn'", Button.class);
    sureCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add has a click method but no field, so only its view reference is kept here.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightMouldAddActivity target = this.target;
    // target is nulled on the first call, and that null check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.is_free = null;
    target.recyclerview = null;
    target.ll_info = null;
    target.ed_name = null;
    target.ed_price = null;
    target.ed_price_2 = null;
    target.sureCancelBtn = null;

    // The saved views are the only way back to the clickable views here, since ll_add has no field
    // and the other fields were just nulled.
    isFreeClickView.setOnClickListener(null);
    isFreeClickView = null;
    sureCancelClickView.setOnClickListener(null);
    sureCancelClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
  }
}
