/*
 * Connects AuctionOrderFragment to its inflated layout. The constructor looks up each view by id
 * in the source view and stores it in the fragment's fields. It also attaches a debouncing click
 * listener to the five tab headers, which forwards clicks to onViewClicked. unbind reverses this
 * exactly once: it nulls the fragment's view fields and detaches the listeners, and a second call
 * throws.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class AuctionOrderFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private AuctionOrderFragment target;

  /**
   * The five clickable headers are kept here so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View clickIndex1;
  private View clickIndex2;
  private View clickIndex3;
  private View clickIndex4;
  private View clickIndex5;


  public AuctionOrderFragment_ViewBinding(AuctionOrderFragment target, View source) {
    this.target = target;

    // The required lookups throw with the quoted field description when the id is absent from the
    // layout or the view has the wrong type.
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // A single lookup serves both the field and the click handler, so the description names both.
    View view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    clickIndex1 = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    View view1 = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view1, R.id.index2, "field 'index2'", LinearLayout.class);
    clickIndex2 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    View view2 = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view2, R.id.index3, "field 'index3'", LinearLayout.class);
    clickIndex3 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
    target.indexView4 = Utils.findRequiredView(source, R.id.indexView4, "field 'indexView4'");
    View view3 = Utils.findRequiredView(source, R.id.index4, "field 'index4' and method 'onViewClicked'");
    target.index4 = Utils.castView(view3, R.id.index4, "field 'index4'", LinearLayout.class);
    clickIndex4 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText5 = Utils.findRequiredViewAsType(source, R.id.indexText5, "field 'indexText5'", TextView.class);
    target.indexView5 = Utils.findRequiredView(source, R.id.indexView5, "field 'indexView5'");
    View view4 = Utils.findRequiredView(source, R.id.index5, "field 'index5' and method 'onViewClicked'");
    target.index5 = Utils.castView(view4, R.id.index5, "field 'index5'", LinearLayout.class);
    clickIndex5 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and search bar are bound in the constructor as well, so they are set before
    // initView uses them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CommonSearchView.class);
  }


  @Override
  public void unbind() {
    AuctionOrderFragment target = this.target;
    // Guards against a second unbind, since the fields and listeners below are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call reaches the exception above.
    this.target = null;

    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.indexView3 = null;
    target.index3 = null;
    target.indexText4 = null;
    target.indexView4 = null;
    target.index4 = null;
    target.indexText5 = null;
    target.indexView5 = null;
    target.index5 = null;
    target.viewpager = null;
    target.searchBar = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment
    // through target.
    clickIndex1.setOnClickListener(null);
    clickIndex1 = null;
    clickIndex2.setOnClickListener(null);
    clickIndex2 = null;
    clickIndex3.setOnClickListener(null);
    clickIndex3 = null;
    clickIndex4.setOnClickListener(null);
    clickIndex4 = null;
    clickIndex5.setOnClickListener(null);
    clickIndex5 = null;
  }
}
