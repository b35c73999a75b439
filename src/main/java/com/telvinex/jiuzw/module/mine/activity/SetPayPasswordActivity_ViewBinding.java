/*
 * Binds the title bar and the password input of the set-pay-password screen into the activity's
 * fields; unbind nulls them again and throws if the binding was already cleared.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.PayInputView = Utils.findRequiredViewAsType(source, R.id.PayInputView, "field 'PayInputView'", PayInputView.class);
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.PayInputView = null;
  }
}
