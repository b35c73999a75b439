/*
 * Binds the title bar and scroll view into ApplyJoinActivity and wires the two apply buttons,
 * which have no fields of their own, to onViewClicked through debouncing listeners. The button
 * views are kept here only so unbind can detach them. unbind throws if the binding was already
 * cleared.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ApplyJoinActivity_ViewBinding implements Unbinder {
  private ApplyJoinActivity target;

  /**
   * The only references to the two apply buttons, held so unbind can clear their listeners.
   */
  private View view2131230887;

  private View view2131230886;

  public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinActivity_ViewBinding(final ApplyJoinActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The description names only the method because this button has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.applyqiyeBtn, "method 'onViewClicked'");
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applypersonageBtn, "method 'onViewClicked'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields are nulled. The buttons were never assigned into the activity.
    target.commonBar = null;
    target.scrollView = null;

    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
  }
}
