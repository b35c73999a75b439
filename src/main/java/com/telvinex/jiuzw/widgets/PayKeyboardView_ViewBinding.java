/*
 * Connects the keypad's eleven key views to PayKeyboardView.onViewClicked and later disconnects
 * them. The constructor looks up each required view by id in source, keeps a reference to it and
 * installs a debouncing click listener that forwards the clicked view to the target. unbind clears
 * the target first and then removes every listener and reference, so a second unbind throws
 * instead of touching nulled fields. ButterKnife.bind(this) in PayKeyboardView returns an instance
 * of this class as its Unbinder.
 */
package com.telvinex.jiuzw.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class PayKeyboardView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private PayKeyboardView target;

  /**
   * Each view field is held only so unbind can remove its listener.
   */
  private View number1View;

  private View number2View;

  private View number3View;

  private View number4View;

  private View number5View;

  private View number6View;

  private View number7View;

  private View number8View;

  private View number9View;

  private View number0View;

  private View deleteBtnView;

  /**
   * Searches the keyboard itself, since the keys are its inflated children.
   */
  public PayKeyboardView_ViewBinding(PayKeyboardView target) {
    this(target, target);
  }

  public PayKeyboardView_ViewBinding(final PayKeyboardView target, View source) {
    this.target = target;

    View view;
    // Throws if number1 is absent from source; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.number1, "method 'onViewClicked'");
    number1View = view;
    // A debounced click turns off every debounced listener until a re-enable it posts to the main
    // thread has run, so clicks arriving in that window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key forwards the same way; onViewClicked separates digits from delete by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // The same find, store and listen steps repeat for number2 through number0 and deleteBtn.
    view = Utils.findRequiredView(source, R.id.number2, "method 'onViewClicked'");
    number2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number3, "method 'onViewClicked'");
    number3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number4, "method 'onViewClicked'");
    number4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number5, "method 'onViewClicked'");
    number5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number6, "method 'onViewClicked'");
    number6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number7, "method 'onViewClicked'");
    number7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number8, "method 'onViewClicked'");
    number8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number9, "method 'onViewClicked'");
    number9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.number0, "method 'onViewClicked'");
    number0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete key shares onViewClicked with the digit keys rather than having its own handler.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the views makes a second call fail here rather than on the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's reference, through the anonymous listener, back to
    // the keyboard.
    number1View.setOnClickListener(null);
    number1View = null;
    number2View.setOnClickListener(null);
    number2View = null;
    number3View.setOnClickListener(null);
    number3View = null;
    number4View.setOnClickListener(null);
    number4View = null;
    number5View.setOnClickListener(null);
    number5View = null;
    number6View.setOnClickListener(null);
    number6View = null;
    number7View.setOnClickListener(null);
    number7View = null;
    number8View.setOnClickListener(null);
    number8View = null;
    number9View.setOnClickListener(null);
    number9View = null;
    number0View.setOnClickListener(null);
    number0View = null;
    // After this last removal no key press reaches onViewClicked.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
