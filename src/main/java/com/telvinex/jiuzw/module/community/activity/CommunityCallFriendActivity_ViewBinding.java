/*
 * Binds the three views of CommunityCallFriendActivity (title bar, list and empty-state text) from
 * a root view into the activity's fields, and unbind nulls them again. There are no click handlers
 * here, so unbinding only clears fields.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the views and clicks of CommunityCallFriendActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityCallFriendActivity_ViewBinding implements Unbinder {
  private CommunityCallFriendActivity target;

  @UiThread
  public CommunityCallFriendActivity_ViewBinding(CommunityCallFriendActivity target) {
    // With no root given, the activity's window decor view is used, so every id must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityCallFriendActivity_ViewBinding(final CommunityCallFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup uses butterknife's required variant, which throws if the id is missing or the
    // view is not of the given type, so construction fails fast instead of leaving a null field.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCallFriendActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.listView = null;
    target.emptyText = null;
  }
}
