/*
 * Assigns the title bar and the add-address button into AddressManagerActivity and forwards button
 * clicks to onViewClicked through a debouncing listener. unbind nulls both fields, detaches the
 * listener, and throws if it is called a second time.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View view2131230832;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Looks views up under the decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.addAddressBtn, "field 'addAddressBtn' and method 'onViewClicked'");
    target.addAddressBtn = Utils.castView(view, R.id.addAddressBtn, "field 'addAddressBtn'", Button.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.addAddressBtn = null;

    // Detaching the listener drops its reference to the activity.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
