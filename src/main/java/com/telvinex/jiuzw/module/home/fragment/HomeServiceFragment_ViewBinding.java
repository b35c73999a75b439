/*
 * Connects the fragment's annotated fields and click method to views of the inflated layout. The
 * constructor looks up each view by id, assigns the typed views to the fragment, and installs
 * debouncing click listeners that all forward to onViewClicked. unbind reverses this by nulling
 * the fields and detaching the listeners, and a second call throws.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeServiceFragment_ViewBinding implements Unbinder {
  private HomeServiceFragment target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View scanImageView;
  private View textCodeView;
  private View checkMoreView;

  public HomeServiceFragment_ViewBinding(final HomeServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type; the string names the
    // field in that error.
    target.functionRecycler = Utils.findRequiredViewAsType(source, R.id.functionRecycler, "field 'functionRecycler'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // scanImage is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.scanImage, "field 'scanImage' and method 'onViewClicked'");
    target.scanImage = Utils.castView(view, R.id.scanImage, "field 'scanImage'", ImageView.class);
    scanImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // textCode and checkMore only receive click handlers, so the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.textCode, "method 'onViewClicked'");
    textCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMore, "method 'onViewClicked'");
    checkMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionRecycler = null;
    target.recyclerview = null;
    target.searchEditView = null;
    target.refreshLayout = null;
    target.scanImage = null;

    // Clearing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    scanImageView.setOnClickListener(null);
    scanImageView = null;
    textCodeView.setOnClickListener(null);
    textCodeView = null;
    checkMoreView.setOnClickListener(null);
    checkMoreView = null;
  }
}
