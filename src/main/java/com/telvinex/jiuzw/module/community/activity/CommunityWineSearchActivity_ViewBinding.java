/*
 * Connects CommunityWineSearchActivity's annotated fields to views found in a layout and routes
 * clicks on the back, right toolbar text and classify views to its onViewClicked. The constructor
 * must run before the activity touches those fields, and unbind reverses every field assignment
 * and click listener so the views and activity can be released.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityWineSearchActivity_ViewBinding implements Unbinder {
  private CommunityWineSearchActivity target;

  private View view7f0800d1;

  private View view7f0807f2;

  private View view7f080145;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set when
   * this runs.
   */
  public CommunityWineSearchActivity_ViewBinding(CommunityWineSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityWineSearchActivity_ViewBinding(final CommunityWineSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is used
    // in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Kept only so unbind can detach this view's click listener.
    view7f0800d1 = view;
    // The debouncing listener ignores further clicks until the next frame, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", CommonSearchView.class);
    view = Utils.findRequiredView(source, R.id.toobarRightText, "field 'toobarRightText' and method 'onViewClicked'");
    target.toobarRightText = Utils.castView(view, R.id.toobarRightText, "field 'toobarRightText'", TextView.class);
    view7f0807f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkClassify, "field 'checkClassify' and method 'onViewClicked'");
    target.checkClassify = Utils.castView(view, R.id.checkClassify, "field 'checkClassify'", TextView.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound as a plain View because no particular widget type is needed.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    CommunityWineSearchActivity target = this.target;
    // A second unbind fails here instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchBar = null;
    target.toobarRightText = null;
    target.checkClassify = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.emptyLayout = null;

    // Each listener holds the activity as target, so removing them keeps the views from holding
    // the activity after unbind.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0807f2.setOnClickListener(null);
    view7f0807f2 = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
  }
}
