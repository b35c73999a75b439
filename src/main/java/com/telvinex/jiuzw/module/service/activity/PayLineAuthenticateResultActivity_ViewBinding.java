/*
 * Binds the payment-line authentication result screen's views to fields on the activity and sends
 * clicks on the result image, status text, home button and order link to its onViewClicked method.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each view by id, casts it and stores it on the target, and keeps a private reference so unbind
 * can later remove the listener. unbind may run only once: it clears the target's fields, removes
 * every listener and drops the held views.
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

public class PayLineAuthenticateResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and makes a second unbind throw.
   */
  private PayLineAuthenticateResultActivity target;

  private View resultImageView;

  private View resultStatusTextView;

  private View comeHomeBtnView;

  private View checkOrderView;

  public PayLineAuthenticateResultActivity_ViewBinding(PayLineAuthenticateResultActivity target) {
    // Searching the decor view needs the layout already inflated into the window, otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PayLineAuthenticateResultActivity_ViewBinding(final PayLineAuthenticateResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.resultImage, "field 'resultImage' and method 'onViewClicked'");
    target.resultImage = Utils.castView(view, R.id.resultImage, "field 'resultImage'", ImageView.class);
    resultImageView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultStatusText, "field 'resultStatusText' and method 'onViewClicked'");
    target.resultStatusText = Utils.castView(view, R.id.resultStatusText, "field 'resultStatusText'", TextView.class);
    resultStatusTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.comeHomeBtn, "field 'comeHomeBtn' and method 'onViewClicked'");
    target.comeHomeBtn = Utils.castView(view, R.id.comeHomeBtn, "field 'comeHomeBtn'", TextView.class);
    comeHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkOrder, "field 'checkOrder' and method 'onViewClicked'");
    target.checkOrder = Utils.castView(view, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PayLineAuthenticateResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.commonBar = null;
    target.resultImage = null;
    target.resultStatusText = null;
    target.comeHomeBtn = null;
    target.checkOrder = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    resultImageView.setOnClickListener(null);
    resultImageView = null;
    resultStatusTextView.setOnClickListener(null);
    resultStatusTextView = null;
    comeHomeBtnView.setOnClickListener(null);
    comeHomeBtnView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}
