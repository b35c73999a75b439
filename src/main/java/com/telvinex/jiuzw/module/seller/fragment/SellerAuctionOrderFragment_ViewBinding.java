/*
 * Binds the seventeen view fields of SellerAuctionOrderFragment and attaches click handling to its
 * five tab containers. Each container is looked up once, cast for its field and stored, so that
 * unbind can remove its listener. A missing id or a view of the wrong type makes the constructor
 * throw, naming the field or method that needed it. unbind clears every field and listener once
 * and throws if called again.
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

public class SellerAuctionOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SellerAuctionOrderFragment target;

  /**
   * One field per tab container, in order index1 to index5, kept only for unbind.
   */
  private View view2131231647;

  private View view2131231648;

  private View view2131231649;

  private View view2131231650;

  private View view2131231651;

  public SellerAuctionOrderFragment_ViewBinding(final SellerAuctionOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Tab 1 binding: label, indicator, then container with its click listener; tabs 2 to 5 below
    // repeat the same steps.
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // Indicators are bound as plain View, so no type cast is checked.
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // The description names both the field and the method, so a missing container produces an
    // error naming both uses.
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // field.
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    view2131231647 = view;
    // All five listeners call the same onViewClicked, which picks the tab by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    // Same container pattern for tab 2; its listener is stored in the second field.
    view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
    view2131231648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    // Tab 3 container, paired with the third listener field.
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
    target.indexView4 = Utils.findRequiredView(source, R.id.indexView4, "field 'indexView4'");
    // Tab 4 container, paired with the fourth listener field.
    view = Utils.findRequiredView(source, R.id.index4, "field 'index4' and method 'onViewClicked'");
    target.index4 = Utils.castView(view, R.id.index4, "field 'index4'", LinearLayout.class);
    view2131231650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText5 = Utils.findRequiredViewAsType(source, R.id.indexText5, "field 'indexText5'", TextView.class);
    target.indexView5 = Utils.findRequiredView(source, R.id.indexView5, "field 'indexView5'");
    // Tab 5 container, paired with the last listener field.
    view = Utils.findRequiredView(source, R.id.index5, "field 'index5' and method 'onViewClicked'");
    target.index5 = Utils.castView(view, R.id.index5, "field 'index5'", LinearLayout.class);
    view2131231651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pager and search bar get no listeners here; the fragment wires them itself in initView.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CommonSearchView.class);
  }

  @Override
  public void unbind() {
    SellerAuctionOrderFragment target = this.target;
    // Guards against a second call after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected while the fragment instance lives on.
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

    // Each stored container drops its listener, which otherwise keeps a reference to the fragment
    // through the captured target.
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131231648.setOnClickListener(null);
    view2131231648 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131231650.setOnClickListener(null);
    view2131231650 = null;
    view2131231651.setOnClickListener(null);
    view2131231651 = null;
  }
}
