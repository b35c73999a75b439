/*
 * Binds AgreementActivity's title bar and content text fields to views in its layout, failing with
 * the field name if either view is missing or has the wrong type. unbind clears both fields and
 * can be called only once.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Looks views up from the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.content = null;
  }
}
