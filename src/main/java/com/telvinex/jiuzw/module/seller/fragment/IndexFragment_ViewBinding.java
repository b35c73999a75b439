/*
 * Connects IndexFragment's bound fields and its click handler to views in the inflated layout. The
 * constructor looks up every required view by id and fills ten fields. It then gives eight views a
 * DebouncingOnClickListener that forwards to onViewClicked, keeping each view in view1 to view8.
 * unbind clears all of this and can succeed only once.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null as its guard against a second
   * call.
   */
  private IndexFragment target;

  /**
   * view1 to view8 keep, in order, rl_setting, left_img, right_img, ll_liushui and itemOrderBtn1
   * to itemOrderBtn4, so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  /**
   * source is the inflated root; each findRequired call throws IllegalStateException naming the
   * field or method in its message when the id is missing, and the typed lookup also fails on a
   * view of the wrong class.
   */
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view before it is stored in its own field.
    View view;
    target.tv_sotre_name = Utils.findRequiredViewAsType(source, R.id.tv_sotre_name, "field 'tv_sotre_name'", TextView.class);
    target.communityNumber = Utils.findRequiredViewAsType(source, R.id.communityNumber, "field 'communityNumber'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_order_nun = Utils.findRequiredViewAsType(source, R.id.tv_order_nun, "field 'tv_order_nun'", TextView.class);
    target.tv_applause_rate = Utils.findRequiredViewAsType(source, R.id.tv_applause_rate, "field 'tv_applause_rate'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Required because onViewClicked must be reachable from this id; a layout without rl_setting
    // fails here.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    view1 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // left_img gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // right_img gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_liushui gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_liushui, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // itemOrderBtn1 gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.itemOrderBtn1, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // itemOrderBtn2 gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.itemOrderBtn2, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // itemOrderBtn3 gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.itemOrderBtn3, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // itemOrderBtn4 gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.itemOrderBtn4, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind reaches this null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard holds even though the rest of the method goes on
    // using the local copy.
    this.target = null;

    // Nulling the bound fields stops the fragment from holding views after unbind.
    target.tv_sotre_name = null;
    target.communityNumber = null;
    target.tv_attention = null;
    target.tv_mark = null;
    target.tv_money = null;
    target.tv_order_nun = null;
    target.tv_applause_rate = null;
    target.img_head = null;
    target.searchEditView = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so removing them keeps the views from holding the
    // fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
