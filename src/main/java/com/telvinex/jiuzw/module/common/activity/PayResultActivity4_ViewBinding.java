/*
 * Connects PayResultActivity4's annotated view fields to views found by id under a root view, and
 * sends clicks on the two buttons to its onViewClicked. The constructor fills every field and
 * attaches both listeners; unbind clears the same fields and listeners once the bindings are no
 * longer needed.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayResultActivity4_ViewBinding implements Unbinder {
  private PayResultActivity4 target;

  private View comeHomeBtnView;

  private View checkOrderView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this runs.
   */
  public PayResultActivity4_ViewBinding(PayResultActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity4_ViewBinding(final PayResultActivity4 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has another type. The string
    // passed in names the field in that error message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'resultImage'", ImageView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.extText = Utils.findRequiredViewAsType(source, R.id.extText, "field 'extText'", TextView.class);
    target.payFailure = Utils.findRequiredViewAsType(source, R.id.payFailure, "field 'payFailure'", TextView.class);
    // Only a click listener is attached here, with no field. The view is kept in comeHomeBtnView
    // so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.comeHomeBtn, "method 'onViewClicked'");
    comeHomeBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives immediately after the first,
    // which keeps the navigation from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkOrder, "method 'onViewClicked'");
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity4 target = this.target;
    // A second unbind call throws. The target is cleared before the fields, so the check catches
    // repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.scrollView = null;
    target.resultImage = null;
    target.resultStatusText = null;
    target.moneyNumber = null;
    target.extText = null;
    target.payFailure = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    comeHomeBtnView.setOnClickListener(null);
    comeHomeBtnView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}
