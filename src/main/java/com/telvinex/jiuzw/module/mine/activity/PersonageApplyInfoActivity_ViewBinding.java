/*
 * Wires PersonageApplyInfoActivity's annotated view fields to the views of its layout and connects
 * nextBtn clicks to onViewClicked, then undoes both in unbind. The constructor looks up each id
 * under a root view and fails if a view is missing or has the wrong type. unbind may run once; it
 * clears the activity's view fields and the button listener.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PersonageApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PersonageApplyInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's nextBtn field has been
   * cleared.
   */
  private View nextBtnView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window content.
   */
  public PersonageApplyInfoActivity_ViewBinding(PersonageApplyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonageApplyInfoActivity_ViewBinding(final PersonageApplyInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type; the quoted text is used only in that message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.showIntroduceBtn = Utils.findRequiredViewAsType(source, R.id.showIntroduceBtn, "field 'showIntroduceBtn'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    View view;
    // nextBtn is fetched without a type first, so the same view can receive both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.statusTextLayout = Utils.findRequiredViewAsType(source, R.id.statusTextLayout, "field 'statusTextLayout'", LinearLayout.class);
    target.tv_info_1 = Utils.findRequiredViewAsType(source, R.id.tv_info_1, "field 'tv_info_1'", TextView.class);
    target.tv_info_2 = Utils.findRequiredViewAsType(source, R.id.tv_info_2, "field 'tv_info_2'", TextView.class);
    target.tv_info_3 = Utils.findRequiredViewAsType(source, R.id.tv_info_3, "field 'tv_info_3'", TextView.class);
    target.merchant_type = Utils.findRequiredViewAsType(source, R.id.merchant_type, "field 'merchant_type'", TextView.class);
    target.contact_person = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contact_person'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.merchant_name = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchant_name'", TextView.class);
    target.address_details = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'address_details'", TextView.class);
    target.authStutas = Utils.findRequiredViewAsType(source, R.id.authStutas, "field 'authStutas'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.img_state_reject = Utils.findRequiredViewAsType(source, R.id.img_state_reject, "field 'img_state_reject'", ImageView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonageApplyInfoActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views.
    target.commonBar = null;
    target.showIntroduceBtn = null;
    target.deposit = null;
    target.img_state = null;
    target.nextBtn = null;
    target.statusTextLayout = null;
    target.tv_info_1 = null;
    target.tv_info_2 = null;
    target.tv_info_3 = null;
    target.merchant_type = null;
    target.contact_person = null;
    target.mobile = null;
    target.merchant_name = null;
    target.address_details = null;
    target.authStutas = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.img_state_reject = null;
    target.ll_detail = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // target.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
