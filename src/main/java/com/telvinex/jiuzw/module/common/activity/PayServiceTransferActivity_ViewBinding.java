/*
 * Finds the activity's views by id, assigns them to its fields, and routes clicks on the pay
 * button, the three copy buttons and the exit button to onViewClicked. unbind reverses all of
 * this. The two-argument constructor does the work, and the one-argument form uses the window's
 * decor view as the search root. Each clickable view is kept in its own field so unbind can remove
 * its listener.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayServiceTransferActivity_ViewBinding implements Unbinder {
  private PayServiceTransferActivity target;

  private View view2131232206;

  private View view2131232865;

  private View view2131232866;

  private View view2131232867;

  private View view2131231351;

  /**
   * The decor view is searched, so the content layout must already be set, or the required lookups
   * below fail.
   */
  public PayServiceTransferActivity_ViewBinding(PayServiceTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayServiceTransferActivity_ViewBinding(final PayServiceTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from source or its view has another
    // type, so the layout and the fields must stay in step.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account_no = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tv_account_no'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "method 'onViewClicked'");
    view2131232206 = view;
    // The debouncing listener ignores a further click until it re-enables itself, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_1, "method 'onViewClicked'");
    view2131232865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_2, "method 'onViewClicked'");
    view2131232866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_3, "method 'onViewClicked'");
    view2131232867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onViewClicked'");
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayServiceTransferActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled, so it stops referring to the views.
    target.commonBar = null;
    target.resultStatusText = null;
    target.ll_time = null;
    target.moneyNumber = null;
    target.tv_name = null;
    target.tv_account_no = null;
    target.tv_timer = null;
    target.tv_account = null;
    target.recyclerview = null;

    // Listeners are removed so that the views no longer reach the activity through their click
    // handlers.
    view2131232206.setOnClickListener(null);
    view2131232206 = null;
    view2131232865.setOnClickListener(null);
    view2131232865 = null;
    view2131232866.setOnClickListener(null);
    view2131232866 = null;
    view2131232867.setOnClickListener(null);
    view2131232867 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
  }
}
