/*
 * Wires the hot-topic screen's view fields to views in its layout and routes clicks on the search
 * view and the deselect row to onViewClicked. unbind undoes both the field assignments and the
 * listeners.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityRecommendHotTopicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the fields; null afterwards marks the binding as released.
   */
  private CommunityRecommendHotTopicActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View commonSearchClick;
  private View unSelectTopicClick;

  public CommunityRecommendHotTopicActivity_ViewBinding(
      CommunityRecommendHotTopicActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityRecommendHotTopicActivity_ViewBinding(
      final CommunityRecommendHotTopicActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeadBar = Utils.findRequiredViewAsType(source, R.id.common_head_bar, "field 'commonHeadBar'", CommonTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The lookup throws if the id is missing, naming the field and the method in its message.
    view = Utils.findRequiredView(source, R.id.common_search, "field 'commonSearchView' and method 'onViewClicked'");
    target.commonSearchView = Utils.castView(view, R.id.common_search, "field 'commonSearchView'", CommonSearchView.class);
    commonSearchClick = view;
    // ButterKnife's debouncing listener, so a rapid repeat tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unSelectTopic, "field 'unSelectTopic' and method 'onViewClicked'");
    target.unSelectTopic = Utils.castView(view, R.id.unSelectTopic, "field 'unSelectTopic'", LinearLayout.class);
    unSelectTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    CommunityRecommendHotTopicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadBar = null;
    target.recyclerview = null;
    target.commonSearchView = null;
    target.unSelectTopic = null;
    target.refreshLayout = null;
    target.emptyLayout = null;

    // Removing the listener drops the view's link back to target, which the anonymous listener
    // captures.
    commonSearchClick.setOnClickListener(null);
    commonSearchClick = null;
    unSelectTopicClick.setOnClickListener(null);
    unSelectTopicClick = null;
  }
}
