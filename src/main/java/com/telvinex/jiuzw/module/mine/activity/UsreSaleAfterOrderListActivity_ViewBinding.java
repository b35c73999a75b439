/*
 * Wires a UsreSaleAfterOrderListActivity to its layout. The title bar and the icon and label of
 * each of the two tabs go into the activity's fields. Both tab containers get click listeners
 * forwarding to onViewClicked, which tells them apart by view id. unbind clears the fields,
 * detaches the listeners and drops the target, so it can succeed only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class UsreSaleAfterOrderListActivity_ViewBinding implements Unbinder {
  private UsreSaleAfterOrderListActivity target;

  private View tabLl1View;

  private View tabLl2View;

  @UiThread
  public UsreSaleAfterOrderListActivity_ViewBinding(UsreSaleAfterOrderListActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsreSaleAfterOrderListActivity_ViewBinding(UsreSaleAfterOrderListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, naming the field in the message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tab_img_1 = Utils.findRequiredViewAsType(source, R.id.tab_img_1, "field 'tab_img_1'", ImageView.class);
    target.tab_tv_1 = Utils.findRequiredViewAsType(source, R.id.tab_tv_1, "field 'tab_tv_1'", TextView.class);
    target.tab_img_2 = Utils.findRequiredViewAsType(source, R.id.tab_img_2, "field 'tab_img_2'", ImageView.class);
    target.tab_tv_2 = Utils.findRequiredViewAsType(source, R.id.tab_tv_2, "field 'tab_tv_2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_ll_1, "method 'onViewClicked'");
    tabLl1View = view;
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
    UsreSaleAfterOrderListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tab_img_1 = null;
    target.tab_tv_1 = null;
    target.tab_img_2 = null;
    target.tab_tv_2 = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listeners.
    tabLl1View.setOnClickListener(null);
    tabLl1View = null;
    tabLl2View.setOnClickListener(null);
    tabLl2View = null;
  }
}
