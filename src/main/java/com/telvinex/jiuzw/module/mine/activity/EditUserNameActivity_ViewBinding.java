/*
 * Binds the edit-name activity's title bar, text field, save button and counter label to views
 * found under a root view. Save-button clicks are forwarded to the activity's no-argument
 * onViewClicked. Only the save button gets a listener, so it is the one view kept here for unbind
 * to detach, and unbind throws if called a second time.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class EditUserNameActivity_ViewBinding implements Unbinder {
  private EditUserNameActivity target;

  private View viewSave;

  public EditUserNameActivity_ViewBinding(EditUserNameActivity target) {
    // Searches the activity's decor view, so every bound id must exist in its inflated layout or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserNameActivity_ViewBinding(final EditUserNameActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.numberListener = Utils.findRequiredViewAsType(source, R.id.numberListener, "field 'numberListener'", TextView.class);
  }

  @Override
  public void unbind() {
    EditUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what makes a repeated unbind hit the
    // exception above.
    this.target = null;

    target.commonBar = null;
    target.editContent = null;
    target.save = null;
    target.numberListener = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
