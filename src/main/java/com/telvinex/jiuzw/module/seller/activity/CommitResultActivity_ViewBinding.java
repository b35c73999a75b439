/*
 * Looks up CommitResultActivity's four annotated views and its back button in the layout, and
 * sends back-button clicks to onViewClicked through a debouncing listener. unbind() nulls all of
 * them and may run only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class CommitResultActivity_ViewBinding implements Unbinder {
  private CommitResultActivity target;

  private View backBtnView;

  public CommitResultActivity_ViewBinding(CommitResultActivity target) {
    // Searching from the decor view requires the layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CommitResultActivity_ViewBinding(CommitResultActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // tv_content is bound and cleared like the others even though this activity's shown code never
    // writes to it.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    View view;
    // backBtn has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitResultActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_content = null;
    target.tv_tip = null;
    target.iv_success = null;

    // Removing the listener breaks the link from the button back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
