/*
 * Connects a UsreOrderListActivity to its views. The constructor looks up the title bar, the two
 * tab icons, the two tab labels and the content FrameLayout by id, and stores them in the
 * activity's fields. It also gives both tab containers click listeners that call the activity's
 * onViewClicked. unbind undoes this once, and a second call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class UsreOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private UsreOrderListActivity target;

  /**
   * The tab containers are kept only so unbind can remove their listeners.
   */
  private View tabLl1View;

  private View tabLl2View;

  @UiThread
  public UsreOrderListActivity_ViewBinding(UsreOrderListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsreOrderListActivity_ViewBinding(UsreOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tab_img_1 = Utils.findRequiredViewAsType(source, R.id.tab_img_1, "field 'tab_img_1'", ImageView.class);
    target.tab_tv_1 = Utils.findRequiredViewAsType(source, R.id.tab_tv_1, "field 'tab_tv_1'", TextView.class);
    target.tab_img_2 = Utils.findRequiredViewAsType(source, R.id.tab_img_2, "field 'tab_img_2'", ImageView.class);
    target.tab_tv_2 = Utils.findRequiredViewAsType(source, R.id.tab_tv_2, "field 'tab_tv_2'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_ll_1, "method 'onViewClicked'");
    tabLl1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ll_2, "method 'onViewClicked'");
    tabLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsreOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tab_img_1 = null;
    target.tab_tv_1 = null;
    target.tab_img_2 = null;
    target.tab_tv_2 = null;
    target.content_layout = null;

    tabLl1View.setOnClickListener(null);
    tabLl1View = null;
    tabLl2View.setOnClickListener(null);
    tabLl2View = null;
  }
}
