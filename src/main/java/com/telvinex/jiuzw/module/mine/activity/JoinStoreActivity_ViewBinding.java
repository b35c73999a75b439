/*
 * Connects JoinStoreActivity to its layout. It looks up the title bar, the tip and the content
 * views by id and stores them in the activity's fields; a missing or wrongly typed view makes the
 * lookup fail at once. It also routes clicks on the apply button to onViewClicked. unbind reverses
 * this by clearing the fields and detaching the listener.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class JoinStoreActivity_ViewBinding implements Unbinder {
  private JoinStoreActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view2131230887;

  public JoinStoreActivity_ViewBinding(JoinStoreActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JoinStoreActivity_ViewBinding(final JoinStoreActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyqiyeBtn, "method 'onViewClicked'");
    view2131230887 = view;
    // The debouncing listener drops a click that follows another too quickly, which keeps one tap
    // from submitting the application twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinStoreActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_tip = null;
    target.tv_content = null;

    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
