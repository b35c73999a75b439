/*
 * Binds PayTransferActivity2 to its layout through Butter Knife. The constructor looks up eight
 * required views into the activity's fields and sends clicks on five views (payBtn, the three copy
 * buttons and exitBtn) to onViewClicked. It keeps the target and the clickable views so that
 * unbind can detach every listener and null every field, and unbind works only once.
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

public class PayTransferActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PayTransferActivity2 target;

  private View view7f0805ce;

  private View view7f080861;

  private View view7f080862;

  private View view7f080863;

  private View view7f080277;

  @UiThread
  public PayTransferActivity2_ViewBinding(PayTransferActivity2 target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTransferActivity2_ViewBinding(final PayTransferActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account_no = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tv_account_no'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The payBtn view is kept in view7f0805ce for unbind; DebouncingOnClickListener ignores a
    // click that arrives right after another debounced click.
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
    PayTransferActivity2 target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.resultStatusText = null;
    target.ll_time = null;
    target.moneyNumber = null;
    target.tv_name = null;
    target.tv_account_no = null;
    target.tv_account = null;
    target.recyclerview = null;

    // Each listener is removed before its reference is cleared, so the views stop holding
    // listeners that reach the activity.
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
