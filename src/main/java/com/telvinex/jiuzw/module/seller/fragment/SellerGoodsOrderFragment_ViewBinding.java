/*
 * Connects SellerGoodsOrderFragment's annotated fields to views in an inflated layout and sends
 * taps on the five headers to its onViewClicked. The constructor does all lookups once against
 * source, and unbind later clears the same fields and listeners. Header views are also kept in
 * this object's own fields, because unbind still needs them after it has nulled the fragment's
 * copies. A binding can be released only once; a second unbind throws.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class SellerGoodsOrderFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private SellerGoodsOrderFragment target;

  /**
   * These are held here so unbind can remove the click listeners after the target's fields are
   * nulled.
   */
  private View index1Click;
  private View index2Click;
  private View index3Click;
  private View index4Click;
  private View index5Click;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * message names the field (and the method for headers), so a layout that lacks any of these ids
   * fails at bind time.
   */
  public SellerGoodsOrderFragment_ViewBinding(final SellerGoodsOrderFragment target, View source) {
    this.target = target;

    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // Reused for each header: the view is looked up once, cast for the field, saved for unbind,
    // then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    index1Click = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can pick the tab by its id.
        target.onViewClicked(p0);
      }
    });
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
    index2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    index3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
    target.indexView4 = Utils.findRequiredView(source, R.id.indexView4, "field 'indexView4'");
    view = Utils.findRequiredView(source, R.id.index4, "field 'index4' and method 'onViewClicked'");
    target.index4 = Utils.castView(view, R.id.index4, "field 'index4'", LinearLayout.class);
    index4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText5 = Utils.findRequiredViewAsType(source, R.id.indexText5, "field 'indexText5'", TextView.class);
    target.indexView5 = Utils.findRequiredView(source, R.id.indexView5, "field 'indexView5'");
    view = Utils.findRequiredView(source, R.id.index5, "field 'index5' and method 'onViewClicked'");
    target.index5 = Utils.castView(view, R.id.index5, "field 'index5'", LinearLayout.class);
    index5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and search bar have no click bindings, so they are only looked up and assigned.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CommonSearchView.class);
  }

  @Override
  public void unbind() {
    SellerGoodsOrderFragment target = this.target;
    // Guards against a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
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

    // Removing the listeners stops a later tap from reaching the unbound fragment; the references
    // are then dropped so this object no longer holds the header views.
    index1Click.setOnClickListener(null);
    index1Click = null;
    index2Click.setOnClickListener(null);
    index2Click = null;
    index3Click.setOnClickListener(null);
    index3Click = null;
    index4Click.setOnClickListener(null);
    index4Click = null;
    index5Click.setOnClickListener(null);
    index5Click = null;
  }
}
