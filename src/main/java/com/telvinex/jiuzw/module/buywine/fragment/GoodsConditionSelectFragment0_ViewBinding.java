/*
 * Butter Knife binding for GoodsConditionSelectFragment0: it finds the two tab TextViews, stores
 * them in the fragment, and forwards their clicks to onViewClicked through debouncing listeners.
 * It keeps its own references to both views so unbind can detach the listeners after nulling the
 * fragment's fields. Calling unbind twice throws IllegalStateException.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class GoodsConditionSelectFragment0_ViewBinding implements Unbinder {
  private GoodsConditionSelectFragment0 target;

  /**
   * Held separately because unbind nulls target.indexText1 before it detaches this view's
   * listener.
   */
  private View indexText1View;

  private View indexText2View;

  public GoodsConditionSelectFragment0_ViewBinding(final GoodsConditionSelectFragment0 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.indexText1, "field 'indexText1' and method 'onViewClicked'");
    target.indexText1 = Utils.castView(view, R.id.indexText1, "field 'indexText1'", TextView.class);
    indexText1View = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indexText2, "field 'indexText2' and method 'onViewClicked'");
    target.indexText2 = Utils.castView(view, R.id.indexText2, "field 'indexText2'", TextView.class);
    indexText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsConditionSelectFragment0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexText1 = null;
    target.indexText2 = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    indexText1View.setOnClickListener(null);
    indexText1View = null;
    indexText2View.setOnClickListener(null);
    indexText2View = null;
  }
}
