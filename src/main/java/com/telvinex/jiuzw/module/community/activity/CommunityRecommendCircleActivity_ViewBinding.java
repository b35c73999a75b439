/*
 * Binds the title bar, tab list and pager of CommunityRecommendCircleActivity into its fields, and
 * clears them on unbind. It attaches no click listeners.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the views and clicks of CommunityRecommendCircleActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityRecommendCircleActivity_ViewBinding implements Unbinder {
  private CommunityRecommendCircleActivity target;

  @UiThread
  public CommunityRecommendCircleActivity_ViewBinding(CommunityRecommendCircleActivity target) {
    // The window decor view is the lookup root, so ids resolve against the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityRecommendCircleActivity_ViewBinding(final CommunityRecommendCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout change that drops one of these ids fails at bind time.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tabRecyclerview = Utils.findRequiredViewAsType(source, R.id.tabRecyclerview, "field 'tabRecyclerview'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityRecommendCircleActivity target = this.target;
    // unbind can run only once; a second call finds target null and throws before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tabRecyclerview = null;
    target.viewpager = null;
  }
}
