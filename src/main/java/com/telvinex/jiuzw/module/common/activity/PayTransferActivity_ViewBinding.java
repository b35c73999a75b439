/*
 * Binds PayTransferActivity to its layout through Butter Knife. The constructor assigns nine
 * required views, tv_timer among them, to the activity's fields and sends clicks on payBtn, the
 * three copy buttons and exitBtn to onViewClicked. The clickable views and the target are kept so
 * that unbind can remove the listeners and null the fields, and it may run only once.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayTransferActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private PayTransferActivity target;

  private View view7f0805ce;

  private View view7f080861;

  private View view7f080862;

  private View view7f080863;

  private View view7f080277;

  @UiThread
  public PayTransferActivity_ViewBinding(PayTransferActivity target) {
    // Uses the decor view as the lookup root, so the layout must be inflated into the window
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTransferActivity_ViewBinding(final PayTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text identifies the field in the error message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account_no = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tv_account_no'", TextView.class);
    // tv_timer is required as well, so the layout used by this activity has to contain that id.
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The pressed views are stored so unbind can reach them; debouncing drops a click that closely
    // follows another debounced click.
    view = Utils.findRequiredView(source, R.id.payBtn, "method 'onViewClicked'");
    view7f0805ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_1, "method 'onViewClicked'");
    view7f080861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_2, "method 'onViewClicked'");
    view7f080862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_3, "method 'onViewClicked'");
    view7f080863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onViewClicked'");
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTransferActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.resultStatusText = null;
    target.ll_time = null;
    target.moneyNumber = null;
    target.tv_name = null;
    target.tv_account_no = null;
    target.tv_timer = null;
    target.tv_account = null;
    target.recyclerview = null;

    // Listeners are detached and references dropped so the views no longer keep the activity
    // reachable.
    view7f0805ce.setOnClickListener(null);
    view7f0805ce = null;
    view7f080861.setOnClickListener(null);
    view7f080861 = null;
    view7f080862.setOnClickListener(null);
    view7f080862 = null;
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
  }
}
