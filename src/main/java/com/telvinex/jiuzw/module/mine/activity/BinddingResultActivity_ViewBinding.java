/*
 * Binds BinddingResultActivity's title bar and two text views, and sends taps on backBtn to
 * onViewClicked, which closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BinddingResultActivity_ViewBinding implements Unbinder {
  private BinddingResultActivity target;

  /**
   * The back button, held so unbind can remove its listener.
   */
  private View view7f0800d1;

  /**
   * Looks views up under the window's decor view, so the layout must be set before this
   * constructor runs.
   */
  public BinddingResultActivity_ViewBinding(BinddingResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BinddingResultActivity_ViewBinding(final BinddingResultActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar,
        "field 'commonBar'", CommonTitleView.class);
    // A missing id or a view of another type throws with the quoted field name, so initView can
    // use these fields without null checks.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content,
        "field 'tv_content'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip,
        "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BinddingResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_content = null;
    target.tv_tip = null;

    // Clearing the listener releases the anonymous class's reference to the activity; the check
    // above makes a second unbind throw before this point is reached.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
  }
}
