/*
 * Binds AllCommentActivity's view fields by id from a source view and routes commentSort clicks to
 * onViewClicked. It keeps the clicked view so unbind can remove that listener. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears every bound field
 * and the listener, and a second call throws IllegalStateException.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  private View commentSortView;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing or has the wrong type; the error message
    // names the quoted field.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commentSort, "field 'commentSort' and method 'onViewClicked'");
    target.commentSort = Utils.castView(view, R.id.commentSort, "field 'commentSort'", TextView.class);
    commentSortView = view;
    // The debouncing listener ignores further clicks until the current click's re-enable runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind again hits the exception above.
    this.target = null;

    target.commonBar = null;
    target.commentSort = null;
    target.emptyLayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // commentSortView is kept only so that its click listener can be removed here.
    commentSortView.setOnClickListener(null);
    commentSortView = null;
  }
}
