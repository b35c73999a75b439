/*
 * Connects CircleApplyResultActivity's annotated fields to views found under a root view and
 * routes back-button clicks to onViewClicked, using Butter Knife's helpers. unbind reverses this.
 * It nulls every field, removes the click listener and marks the binding as spent.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class CircleApplyResultActivity_ViewBinding implements Unbinder {
  private CircleApplyResultActivity target;

  private View backBtnView;

  public CircleApplyResultActivity_ViewBinding(CircleApplyResultActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CircleApplyResultActivity_ViewBinding(final CircleApplyResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", Button.class);
    // The raw view is kept so unbind can remove its listener later.
    backBtnView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been reset,
    // so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", LinearLayout.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'resultImage'", ImageView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleApplyResultActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.backBtn = null;
    target.waitLayout = null;
    target.resultImage = null;
    target.resultText = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
