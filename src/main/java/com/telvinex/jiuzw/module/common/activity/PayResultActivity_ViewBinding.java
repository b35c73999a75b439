/*
 * Connects PayResultActivity's views to its fields and sends clicks on the two buttons to
 * onViewClicked. Unlike PayResultActivity4, the two button views are also stored as TextView
 * fields, and a RecyclerView, a CoordinatorLayout and an AppBarLayout are looked up as well.
 * Lookups run in a fixed order; if one id is missing, the error stops binding partway and the
 * fields set before it stay filled. unbind undoes every assignment and listener exactly once.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.android.material.appbar.AppBarLayout;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View comeHomeBtnView;

  private View checkOrderView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'resultImage'", ImageView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.extText = Utils.findRequiredViewAsType(source, R.id.extText, "field 'extText'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is a TextView before it is stored in comeHomeBtn.
    view = Utils.findRequiredView(source, R.id.comeHomeBtn, "field 'comeHomeBtn' and method 'onViewClicked'");
    target.comeHomeBtn = Utils.castView(view, R.id.comeHomeBtn, "field 'comeHomeBtn'", TextView.class);
    // The view is kept separately from target.comeHomeBtn so unbind can still detach the listener
    // after the field is nulled.
    comeHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.payFailure = Utils.findRequiredViewAsType(source, R.id.payFailure, "field 'payFailure'", TextView.class);
    // Same pattern as comeHomeBtn: the field is assigned, the view is kept for unbind, and a
    // debounced listener forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.checkOrder, "field 'checkOrder' and method 'onViewClicked'");
    target.checkOrder = Utils.castView(view, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are required too, so a layout without any of these ids fails to bind.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Calling unbind twice throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including comeHomeBtn and
    // checkOrder, so the activity holds no views after unbinding.
    target.commonBar = null;
    target.resultImage = null;
    target.resultStatusText = null;
    target.moneyNumber = null;
    target.extText = null;
    target.comeHomeBtn = null;
    target.payFailure = null;
    target.checkOrder = null;
    target.recommendRecyclerView = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;

    comeHomeBtnView.setOnClickListener(null);
    comeHomeBtnView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}
