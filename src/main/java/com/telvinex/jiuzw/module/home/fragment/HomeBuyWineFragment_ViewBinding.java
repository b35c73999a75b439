/*
 * Connects HomeBuyWineFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's matching field, and routes clicks on five views to
 * onViewClicked. The clickable views are also kept here so that unbind can remove their listeners.
 * unbind clears every field the constructor set, so the fragment must not use those views
 * afterwards.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.DisableSlideViewpager;
import com.telvinex.jiuzw.widgets.ScrollRelativeLayout;

public class HomeBuyWineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private HomeBuyWineFragment target;

  /**
   * Kept only so that unbind can detach their listeners; the classifyBtn and shoppingCatImage
   * views have no field on the fragment.
   */
  private View commonSearchView;
  private View viewpagerView;
  private View discountCouponView;
  private View classifyBtnView;
  private View shoppingCatView;

  public HomeBuyWineFragment_ViewBinding(HomeBuyWineFragment target, View source) {
    this.target = target;

    // The findRequired and castView helpers throw IllegalStateException, with the quoted
    // description, when the id is missing or the view has another type.
    target.shoppingNumber = Utils.findRequiredViewAsType(source, R.id.shoppingNumber, "field 'shoppingNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_search, "field 'commonSearch' and method 'onViewClicked'");
    target.commonSearch = Utils.castView(view, R.id.common_search, "field 'commonSearch'", CommonSearchView.class);
    commonSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabRecyclerview = Utils.findRequiredViewAsType(source, R.id.tabRecyclerview, "field 'tabRecyclerview'", RecyclerView.class);
    target.classifyText = Utils.findRequiredViewAsType(source, R.id.classifyText, "field 'classifyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", DisableSlideViewpager.class);
    viewpagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.discountCouponImage, "field 'saleImageView' and method 'onViewClicked'");
    target.saleImageView = Utils.castView(view, R.id.discountCouponImage, "field 'saleImageView'", ImageView.class);
    discountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.scrollViewRelativeLayout, "field 'scrollViewRelativeLayout'", ScrollRelativeLayout.class);
    // Bound for its click only, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.classifyBtn, "method 'onViewClicked'");
    classifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCatImage, "method 'onViewClicked'");
    shoppingCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBuyWineFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingNumber = null;
    target.commonSearch = null;
    target.tabRecyclerview = null;
    target.classifyText = null;
    target.viewpager = null;
    target.saleImageView = null;
    target.scrollViewRelativeLayout = null;

    // The listeners still capture the fragment, so removing them stops these views from calling
    // into it after unbind.
    commonSearchView.setOnClickListener(null);
    commonSearchView = null;
    viewpagerView.setOnClickListener(null);
    viewpagerView = null;
    discountCouponView.setOnClickListener(null);
    discountCouponView = null;
    classifyBtnView.setOnClickListener(null);
    classifyBtnView = null;
    shoppingCatView.setOnClickListener(null);
    shoppingCatView = null;
  }
}
