/*
 * Binds PlatforminActivity's commonBar field to the common_bar view, found under the window's
 * decor view by default, and clears it in unbind, which may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PlatforminActivity_ViewBinding implements Unbinder {
  private PlatforminActivity target;

  public PlatforminActivity_ViewBinding(PlatforminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatforminActivity_ViewBinding(PlatforminActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if common_bar is missing or is not a CommonTitleView.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  public void unbind() {
    PlatforminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
  }
}
