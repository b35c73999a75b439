/*
 * Binds the back button, search bar and category list of CommunityWineClassifyActivity. Only the
 * back button has a click, forwarded through a debouncing listener to the activity's
 * onViewClicked(View). unbind nulls the three fields and detaches that listener using the kept raw
 * view.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

/**
 * Binds the views and clicks of CommunityWineClassifyActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityWineClassifyActivity_ViewBinding implements Unbinder {
  private CommunityWineClassifyActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the field is nulled.
   */
  private View viewbackBtn;

  @UiThread
  public CommunityWineClassifyActivity_ViewBinding(CommunityWineClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityWineClassifyActivity_ViewBinding(final CommunityWineClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, cast for the backBtn field, and saved uncast in viewbackBtn.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewbackBtn = view;
    // The anonymous listener captures the activity until unbind clears it. Rapid repeat clicks are
    // dropped by the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings that throw if the id is missing or the type is wrong.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", CommonSearchView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityWineClassifyActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchBar = null;
    target.leftRecyclerView = null;

    // Detaching the listener frees the activity reference it holds; viewbackBtn is always set by
    // the constructor.
    viewbackBtn.setOnClickListener(null);
    viewbackBtn = null;
  }
}
