/*
 * Binds the OrderBillActivity fields marked with BindView to their layout views by id and clears
 * those fields again in unbind. No click listeners are set, so the binding holds only the
 * activity, and unbind only has to null the activity's fields. Lookups run once in the constructor
 * and throw if a view is missing or of the wrong type.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class OrderBillActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null target marks the binding as already released.
   */
  private OrderBillActivity target;

  @UiThread
  public OrderBillActivity_ViewBinding(OrderBillActivity target) {
    // Searches the whole window from its decor view, which requires the activity's layout to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBillActivity_ViewBinding(OrderBillActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field name when the id is missing under
    // source or the view is not the given class. Every field below is therefore non-null once the
    // constructor returns.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.ll_bank_info = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'll_bank_info'", LinearLayout.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_type_text = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tv_type_text'", TextView.class);
    target.tv_content_text = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tv_content_text'", TextView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type_lable = Utils.findRequiredViewAsType(source, R.id.tv_type_lable, "field 'tv_type_lable'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.tv_identity_lable = Utils.findRequiredViewAsType(source, R.id.tv_identity_lable, "field 'tv_identity_lable'", TextView.class);
    target.tv_mobile_lable = Utils.findRequiredViewAsType(source, R.id.tv_mobile_lable, "field 'tv_mobile_lable'", TextView.class);
    target.tv_address_lable = Utils.findRequiredViewAsType(source, R.id.tv_address_lable, "field 'tv_address_lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBillActivity target = this.target;
    // A second unbind call is rejected, so a double release shows up as an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared so this binding keeps no reference to the activity.
    this.target = null;

    // After this the activity's view fields are null, so activity code that reads them later, such
    // as refreshUI, gets null.
    target.commonBar = null;
    target.ll_bank_info = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.tv_type_text = null;
    target.tv_content_text = null;
    target.tv_title_text = null;
    target.tv_name = null;
    target.tv_type_lable = null;
    target.tv_identity = null;
    target.tv_address = null;
    target.tv_mobile = null;
    target.tv_bank = null;
    target.tv_bank_number = null;
    target.tv_identity_lable = null;
    target.tv_mobile_lable = null;
    target.tv_address_lable = null;
  }
}
