/*
 * Binds HomeCommunityFragment's views and clicks. The constructor looks up each required view in
 * the inflated layout and stores it in the matching fragment field. For the six clickable views it
 * also installs a debouncing listener that forwards to onViewClicked. Those views are kept here so
 * unbind can detach their listeners and drop every reference, after which the fragment's view
 * fields are null.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class HomeCommunityFragment_ViewBinding implements Unbinder {
  private HomeCommunityFragment target;

  /**
   * Held only so unbind can remove the listeners the constructor installs.
   */
  private View novSearchClickView;
  private View cameraClickView;
  private View index0ClickView;
  private View index1ClickView;
  private View index2ClickView;
  private View index3ClickView;

  @UiThread
  public HomeCommunityFragment_ViewBinding(HomeCommunityFragment target, View source) {
    this.target = target;

    View novSearchView;
    View cameraView;
    View index0View;
    View index1View;
    View index2View;
    View index3View;
    // findRequiredView fails with an error naming this field and method when the id is missing
    // from the layout, so every bound id must exist; castView then checks that the view is an
    // ImageView.
    novSearchView = Utils.findRequiredView(source, R.id.home_commutity_nov_search, "field 'homeCommutityNovSearch' and method 'onViewClicked'");
    target.homeCommutityNovSearch = Utils.castView(novSearchView, R.id.home_commutity_nov_search, "field 'homeCommutityNovSearch'", ImageView.class);
    novSearchClickView = novSearchView;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // double tap does not open a screen twice. Each listener passes the clicked view on, and
    // onViewClicked switches on its id.
    novSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    cameraView = Utils.findRequiredView(source, R.id.home_commutity_camera, "field 'homeCommutityCamera' and method 'onViewClicked'");
    target.homeCommutityCamera = Utils.castView(cameraView, R.id.home_commutity_camera, "field 'homeCommutityCamera'", ImageView.class);
    cameraClickView = cameraView;
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container and the navigation layout are bound without listeners, so they have no click
    // view to clear in unbind.
    target.homeCommutityContainer = Utils.findRequiredViewAsType(source, R.id.home_commutity_container, "field 'homeCommutityContainer'", FrameLayout.class);
    target.commutityNavigationLayout = Utils.findRequiredViewAsType(source, R.id.commutity_navigation_layout, "field 'commutityNavigationLayout'", LinearLayout.class);
    index0View = Utils.findRequiredView(source, R.id.index0, "field 'index0' and method 'onViewClicked'");
    target.index0 = Utils.castView(index0View, R.id.index0, "field 'index0'", TextView.class);
    index0ClickView = index0View;
    index0View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    index1View = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(index1View, R.id.index1, "field 'index1'", TextView.class);
    index1ClickView = index1View;
    index1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    index2View = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(index2View, R.id.index2, "field 'index2'", TextView.class);
    index2ClickView = index2View;
    index2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    index3View = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(index3View, R.id.index3, "field 'index3'", TextView.class);
    index3ClickView = index3View;
    index3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommunityFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCommutityNovSearch = null;
    target.homeCommutityCamera = null;
    target.homeCommutityContainer = null;
    target.commutityNavigationLayout = null;
    target.index0 = null;
    target.index1 = null;
    target.index2 = null;
    target.index3 = null;

    // Listeners are removed before the references are dropped, so clicks on a view that is still
    // attached no longer reach the fragment.
    novSearchClickView.setOnClickListener(null);
    novSearchClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    index0ClickView.setOnClickListener(null);
    index0ClickView = null;
    index1ClickView.setOnClickListener(null);
    index1ClickView = null;
    index2ClickView.setOnClickListener(null);
    index2ClickView = null;
    index3ClickView.setOnClickListener(null);
    index3ClickView = null;
  }
}
