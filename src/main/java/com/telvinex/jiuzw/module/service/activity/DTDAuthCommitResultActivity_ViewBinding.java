/*
 * Binds DTDAuthCommitResultActivity's five view fields to its layout and routes clicks on
 * comeHomeBtn and checkOrder to the activity's onViewClicked through debouncing listeners. The
 * constructor must run after the layout is in place, since every lookup is required and throws
 * when an id is missing. unbind clears the fields, detaches both listeners through references held
 * here, and may be called once only.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class DTDAuthCommitResultActivity_ViewBinding implements Unbinder {
  private DTDAuthCommitResultActivity target;

  private View view2131230904;

  private View view2131230861;

  public DTDAuthCommitResultActivity_ViewBinding(DTDAuthCommitResultActivity target) {
    // Searches from the window's decor view, so lookups cover the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DTDAuthCommitResultActivity_ViewBinding(final DTDAuthCommitResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'resultImage'", ImageView.class);
    target.resultStatusText = Utils.findRequiredViewAsType(source, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    // Fetched as a plain View first so the same instance gets both the cast field and the
    // listener; the description mentions the method, so a missing id is reported for both uses.
    view = Utils.findRequiredView(source, R.id.comeHomeBtn, "field 'comeHomeBtn' and method 'onViewClicked'");
    target.comeHomeBtn = Utils.castView(view, R.id.comeHomeBtn, "field 'comeHomeBtn'", TextView.class);
    view2131230904 = view;
    // Debouncing drops a repeat click made before the previous one has been handled, which keeps a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkOrder, "field 'checkOrder' and method 'onViewClicked'");
    target.checkOrder = Utils.castView(view, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DTDAuthCommitResultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.resultImage = null;
    target.resultStatusText = null;
    target.comeHomeBtn = null;
    target.checkOrder = null;

    // Uses the saved views because target.comeHomeBtn and checkOrder are already null; removing
    // the listeners releases their reference to the activity.
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
  }
}
