/*
 * Binds the three view fields of EditNicknameActivity to their layout ids, using the window's
 * decor view as the default root, and clears them in unbind, which throws if called twice. No
 * click listeners are attached here, since the save action is set on the title bar inside the
 * activity.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNicknameActivity_ViewBinding(EditNicknameActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // The editContent field maps to the nickName id, which the activity also uses for age and
    // signature.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'editContent'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  public void unbind() {
    EditNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.editContent = null;
    target.save = null;
  }
}
