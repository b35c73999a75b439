/*
 * Binds ProtoclActivity's commonBar and contentText fields to the common_bar and content views,
 * looked up under the window's decor view by default, and clears both in unbind.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ProtoclActivity_ViewBinding implements Unbinder {
  private ProtoclActivity target;

  public ProtoclActivity_ViewBinding(ProtoclActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtoclActivity_ViewBinding(ProtoclActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // Throws IllegalStateException if content is absent or is not a TextView.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtoclActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.contentText = null;
  }
}
