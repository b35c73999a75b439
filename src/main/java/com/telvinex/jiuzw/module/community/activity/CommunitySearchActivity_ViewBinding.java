/*
 * Connects CommunitySearchActivity's view fields and its click handler to views found under a root
 * view. Construction looks up each required view and stores it on the activity. It also sets
 * listeners on the back button and the four tab views that forward clicks to onViewClicked. unbind
 * reverses this once: it nulls the activity's fields, removes the five listeners and drops the
 * stored views.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommunitySearchActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners set on them.
   */
  private View view2131230932;

  private View view2131231648;

  private View view2131231647;

  private View view2131231646;

  private View view2131231649;

  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the view is missing or of the wrong type, so
    // the layout must contain all of these ids.
    target.commonSearch = Utils.findRequiredViewAsType(source, R.id.common_search, "field 'commonSearch'", CommonSearchView.class);
    target.developmentText = Utils.findRequiredViewAsType(source, R.id.development_text, "field 'developmentText'", TextView.class);
    target.circleBtn = Utils.findRequiredViewAsType(source, R.id.circle_btn, "field 'circleBtn'", TextView.class);
    target.topicBtn = Utils.findRequiredViewAsType(source, R.id.topic_btn, "field 'topicBtn'", TextView.class);
    target.userBtn = Utils.findRequiredViewAsType(source, R.id.user_btn, "field 'userBtn'", TextView.class);
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Plain View fields need no cast, so the untyped lookup is used.
    target.developmentInex = Utils.findRequiredView(source, R.id.developmentInex, "field 'developmentInex'");
    target.circleIndex = Utils.findRequiredView(source, R.id.circleIndex, "field 'circleIndex'");
    target.topicIndex = Utils.findRequiredView(source, R.id.topicIndex, "field 'topicIndex'");
    target.userIndex = Utils.findRequiredView(source, R.id.userIndex, "field 'userIndex'");
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view2131230932 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index0, "method 'onViewClicked'");
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index1, "method 'onViewClicked'");
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index2, "method 'onViewClicked'");
    view2131231648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index3, "method 'onViewClicked'");
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunitySearchActivity target = this.target;
    // Calling unbind a second time fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSearch = null;
    target.developmentText = null;
    target.circleBtn = null;
    target.topicBtn = null;
    target.userBtn = null;
    target.tagLinearlayout = null;
    target.viewpager = null;
    target.developmentInex = null;
    target.circleIndex = null;
    target.topicIndex = null;
    target.userIndex = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131231648.setOnClickListener(null);
    view2131231648 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
