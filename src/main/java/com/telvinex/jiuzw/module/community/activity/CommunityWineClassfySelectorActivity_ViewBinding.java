/*
 * Binds the single title bar of CommunityWineClassfySelectorActivity into its field and clears it
 * on unbind.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the views and clicks of CommunityWineClassfySelectorActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityWineClassfySelectorActivity_ViewBinding implements Unbinder {
  private CommunityWineClassfySelectorActivity target;

  @UiThread
  public CommunityWineClassfySelectorActivity_ViewBinding(CommunityWineClassfySelectorActivity target) {
    // Uses the window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityWineClassfySelectorActivity_ViewBinding(final CommunityWineClassfySelectorActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if common_bar is missing or is not a CommonTitleView.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityWineClassfySelectorActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
  }
}
