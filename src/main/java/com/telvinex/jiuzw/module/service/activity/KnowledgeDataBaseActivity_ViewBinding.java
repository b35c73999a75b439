/*
 * Binds the two @BindView fields of KnowledgeDataBaseActivity to views by id and clears them
 * again. The one-argument constructor searches the activity window's decor view, so it must run
 * after the content view is set; findRequiredViewAsType fails when an id is missing or the view
 * has another type.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class KnowledgeDataBaseActivity_ViewBinding implements Unbinder {
  private KnowledgeDataBaseActivity target;

  @UiThread
  public KnowledgeDataBaseActivity_ViewBinding(KnowledgeDataBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeDataBaseActivity_ViewBinding(KnowledgeDataBaseActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDataBaseActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.recyclerview = null;
  }
}
