/*
 * Binds the auction area activity's views by id from a root view. It attaches debounced click
 * listeners to the back image, the classify button and the search view, and all three call
 * onViewClicked, which switches on the clicked id. The search view gets a listener but no field.
 * unbind nulls the fields and detaches the three listeners through the views kept for that
 * purpose; a second call throws.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class AuctionRegionActivity_ViewBinding implements Unbinder {
  private AuctionRegionActivity target;

  /**
   * These three are kept only so unbind can remove the listeners. They stay non-null from
   * construction until unbind.
   */
  private View leftImgView;
  private View classifyBtnView;
  private View commonSearchView;

  public AuctionRegionActivity_ViewBinding(AuctionRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRegionActivity_ViewBinding(final AuctionRegionActivity target, View source) {
    this.target = target;

    target.tabRecyclerview = Utils.findRequiredViewAsType(source, R.id.tabRecyclerview, "field 'tabRecyclerview'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.classifyText = Utils.findRequiredViewAsType(source, R.id.classifyText, "field 'classifyText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener ignores a second click that follows in quick succession, so a double
    // tap does not finish or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classifyBtn, "field 'classifyBtn' and method 'onViewClicked'");
    target.classifyBtn = Utils.castView(view, R.id.classifyBtn, "field 'classifyBtn'", LinearLayout.class);
    classifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener is wired here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.common_search, "method 'onViewClicked'");
    commonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerview = null;
    target.viewpager = null;
    target.classifyText = null;
    target.leftImg = null;
    target.commonTitle = null;
    target.classifyBtn = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
    classifyBtnView.setOnClickListener(null);
    classifyBtnView = null;
    commonSearchView.setOnClickListener(null);
    commonSearchView = null;
  }
}
