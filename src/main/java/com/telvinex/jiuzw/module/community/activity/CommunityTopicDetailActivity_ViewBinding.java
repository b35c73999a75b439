/*
 * Binds the topic detail screen's views into CommunityTopicDetailActivity and sends clicks on the
 * follow, newest, hottest and bottom-layout views to one onViewClicked(View) handler. The
 * constructor finds each view, casts the ones that have fields, and attaches debouncing listeners
 * that capture the activity. The four clicked views are also kept here, so unbind can null the
 * activity's fields and then remove those listeners.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinex.jiuzw.widgets.StickyScrollView;

/**
 * Binds the views and clicks of CommunityTopicDetailActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityTopicDetailActivity_ViewBinding implements Unbinder {
  private CommunityTopicDetailActivity target;

  /**
   * Raw references to the four views with listeners, kept only so unbind can detach them.
   */
  private View viewfollowBtn;
  private View viewnewest_btn;
  private View viewhottest_btn;
  private View viewbottomLayout;

  @UiThread
  public CommunityTopicDetailActivity_ViewBinding(CommunityTopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicDetailActivity_ViewBinding(final CommunityTopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without click bindings are fetched in one step, with the type checked against the
    // field type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The layout id scrollView is bound to the field stickyScrollView, so the id and field names
    // differ here.
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'stickyScrollView'", StickyScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    // Clickable views with fields are found first as plain Views, then cast. The uncast view is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.followBtn, "field 'followBtn' and method 'onViewClicked'");
    target.followBtn = Utils.castView(view, R.id.followBtn, "field 'followBtn'", TextView.class);
    viewfollowBtn = view;
    // The handler receives the clicked view, so the activity must tell the four sources apart by
    // that argument. Debouncing drops clicks that repeat in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    // newest_btn and hottest_btn below follow the same pattern, each with its own listener and
    // saved view.
    view = Utils.findRequiredView(source, R.id.newest_btn, "field 'newestBtn' and method 'onViewClicked'");
    target.newestBtn = Utils.castView(view, R.id.newest_btn, "field 'newestBtn'", TextView.class);
    viewnewest_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hottest_btn, "field 'hottestBtn' and method 'onViewClicked'");
    target.hottestBtn = Utils.castView(view, R.id.hottest_btn, "field 'hottestBtn'", TextView.class);
    viewhottest_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // indexView1 and indexView2 are plain Views with no click binding here.
    target.indexView1 = Utils.findRequiredViewAsType(source, R.id.indexView1, "field 'indexView1'", View.class);
    target.indexView2 = Utils.findRequiredViewAsType(source, R.id.indexView2, "field 'indexView2'", View.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.issueDevelopment = Utils.findRequiredViewAsType(source, R.id.issue_development, "field 'issueDevelopment'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", View.class);
    // bottomLayout has no field, only a click forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottomLayout, "method 'onViewClicked'");
    viewbottomLayout = view;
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
    CommunityTopicDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no view references after
    // unbind.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.stickyScrollView = null;
    target.name = null;
    target.num = null;
    target.headImage = null;
    target.followBtn = null;
    target.description = null;
    target.tagLinearlayout = null;
    target.newestBtn = null;
    target.hottestBtn = null;
    target.indexView1 = null;
    target.indexView2 = null;
    target.viewpager = null;
    target.titleText = null;
    target.issueDevelopment = null;
    target.topView = null;

    // Removing the listeners drops their captured activity reference. The saved views are always
    // non-null here because the constructor sets them.
    viewfollowBtn.setOnClickListener(null);
    viewfollowBtn = null;
    viewnewest_btn.setOnClickListener(null);
    viewnewest_btn = null;
    viewhottest_btn.setOnClickListener(null);
    viewhottest_btn = null;
    viewbottomLayout.setOnClickListener(null);
    viewbottomLayout = null;
  }
}
