/*
 * Looks up EvaluateActivity's recycler view by id and sends clicks on the back image and the
 * commit button to the activity's one onViewClicked method, passing in the clicked view. It keeps
 * its own references to those two views, so unbind can still detach their listeners after clearing
 * the activity's field. unbind can run only once per binding.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvinex.jiuzw.R;

/**
 * Binds the views and clicks of EvaluateActivity, as butterknife would generate it; unbind clears them.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View view_left_img;
  private View view_tv_commit;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // This constructor searches the window's decor view, so each id below must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // change fails here at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view_left_img = view;
    // The debouncing listener ignores rapid repeat taps. Both clickable views forward to the same
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view_tv_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Removing the listener stops the view from still holding the activity through the anonymous
    // listener.
    view_left_img.setOnClickListener(null);
    view_left_img = null;

    view_tv_commit.setOnClickListener(null);
    view_tv_commit = null;
  }
}
