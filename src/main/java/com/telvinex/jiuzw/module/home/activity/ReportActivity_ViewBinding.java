/*
 * Connects ReportActivity's fields and click handler to its views, and undoes that on unbind.
 * Construction finds each view by id in the source and fails if one is missing or of the wrong
 * type, then wires the debounced commit button. unbind nulls the fields and the listener, so the
 * views stop pointing back at the activity.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the title, the reason box and the commit button of ReportActivity.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View commitView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'commonTitleView'", CommonTitleView.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.reportContent, "field 'reportContent'", EditText.class);
    commitView = Utils.findRequiredView(source, R.id.reportCommit, "method 'onViewClicked'");
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.reportContent = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
