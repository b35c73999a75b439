/*
 * Connects EditSignActivity's three view fields to their layout views by id and clears them again
 * in unbind. By default it binds through the activity's decor view, and each lookup throws if the
 * id is missing or the view has the wrong type. A second unbind throws because the first one nulls
 * target.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class EditSignActivity_ViewBinding implements Unbinder {
  private EditSignActivity target;

  public EditSignActivity_ViewBinding(EditSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSignActivity_ViewBinding(EditSignActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // The layout id nickName backs the field editContent.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'editContent'", EditText.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.editContent = null;
    target.numberText = null;
  }
}
