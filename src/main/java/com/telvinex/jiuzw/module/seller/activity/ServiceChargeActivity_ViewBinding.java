/*
 * Binds the views of a ServiceChargeActivity to its fields and sends commit-button taps to the
 * activity's onViewClicked. unbind later clears those fields and the listener. Building from the
 * activity alone uses its window's decor view as the root to search. The binding can be cleared
 * only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ServiceChargeActivity_ViewBinding implements Unbinder {
  private ServiceChargeActivity target;

  private View commitBtnView;

  public ServiceChargeActivity_ViewBinding(ServiceChargeActivity target) {
    // Uses the whole window's decor view, so any view id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChargeActivity_ViewBinding(final ServiceChargeActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_platform_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_fee, "field 'tv_platform_service_fee'", TextView.class);
    target.tv_valid_end_time = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_time, "field 'tv_valid_end_time'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both.
    // Butter Knife's required lookup throws with this text when the id is missing.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    // The view is kept here so that unbind can remove the listener after the target reference is
    // gone.
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceChargeActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_platform_service_fee = null;
    target.tv_valid_end_time = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
