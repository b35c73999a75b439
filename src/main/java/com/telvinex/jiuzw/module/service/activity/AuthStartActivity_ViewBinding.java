/*
 * Finds AuthStartActivity's title bar, start button, description text and flow image by id and
 * stores them in its fields. A tap on the start button calls onViewClicked. unbind clears the
 * fields and the button's listener, and a second call throws.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AuthStartActivity_ViewBinding implements Unbinder {
  private AuthStartActivity target;

  private View view7f080736;

  public AuthStartActivity_ViewBinding(AuthStartActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthStartActivity_ViewBinding(final AuthStartActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // One lookup gives both the field and the view that receives the click handler.
    view = Utils.findRequiredView(source, R.id.startIdentify, "field 'startIdentify' and method 'onViewClicked'");
    target.startIdentify = Utils.castView(view, R.id.startIdentify, "field 'startIdentify'", Button.class);
    view7f080736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.description, "field 'tv'", TextView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.typeImage, "field 'typeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.startIdentify = null;
    target.tv = null;
    target.typeImage = null;

    // The listener captures the activity, so detaching it drops that reference from the button.
    view7f080736.setOnClickListener(null);
    view7f080736 = null;
  }
}
