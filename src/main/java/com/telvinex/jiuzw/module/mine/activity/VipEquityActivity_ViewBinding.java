/*
 * Attaches a VipEquityActivity to its layout. The pager, the grid RecyclerView, and the level name
 * and count text views go into the activity's fields, and left_img gets a debounced listener that
 * calls onViewClicked. unbind nulls those fields, removes the listener, and throws if called
 * again.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class VipEquityActivity_ViewBinding implements Unbinder {
  private VipEquityActivity target;

  private View leftImgView;

  @UiThread
  public VipEquityActivity_ViewBinding(VipEquityActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipEquityActivity_ViewBinding(VipEquityActivity target, View source) {
    this.target = target;

    // Throws if an id is absent or its view is not of the named class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    // The debouncing wrapper lets one click through and ignores others until it resets, so a
    // double tap finishes the activity only once.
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
    VipEquityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.recyclerview = null;
    target.tv_vip_name = null;
    target.tv_number = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
