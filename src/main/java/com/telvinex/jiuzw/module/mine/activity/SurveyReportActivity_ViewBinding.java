/*
 * Connects SurveyReportActivity to its layout: the constructor looks up each annotated view by id
 * in the source view, casts it and stores it in the activity's field. It then attaches click
 * listeners to left_img, right_img and copyUuid that all call onViewClicked. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * unbind reverses this work by nulling every field and detaching the three listeners, and it may
 * run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class SurveyReportActivity_ViewBinding implements Unbinder {
  private SurveyReportActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f080433;

  private View view7f080684;

  private View view7f0801d2;

  public SurveyReportActivity_ViewBinding(SurveyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyReportActivity_ViewBinding(final SurveyReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout must contain every id listed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_item = Utils.findRequiredViewAsType(source, R.id.recyclerview_item, "field 'recyclerview_item'", RecyclerView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_specs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tv_specs'", TextView.class);
    target.identify_organ = Utils.findRequiredViewAsType(source, R.id.identify_organ, "field 'identify_organ'", TextView.class);
    target.tv_identify_name = Utils.findRequiredViewAsType(source, R.id.tv_identify_name, "field 'tv_identify_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_price_range = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tv_price_range'", TextView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_price_range = Utils.findRequiredViewAsType(source, R.id.ll_price_range, "field 'll_price_range'", LinearLayout.class);
    target.detailImageLayout = Utils.findRequiredViewAsType(source, R.id.detailImageLayout, "field 'detailImageLayout'", LinearLayout.class);
    target.tv_identify_description = Utils.findRequiredViewAsType(source, R.id.tv_identify_description, "field 'tv_identify_description'", TextView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_result = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'img_result'", ImageView.class);
    // The view is stored in its field before the listener is set, so unbind can clear it later.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080433 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
    view7f080684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyUuid, "method 'onViewClicked'");
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview_item = null;
    target.tv_class_name = null;
    target.tv_series = null;
    target.tv_year = null;
    target.tv_specs = null;
    target.identify_organ = null;
    target.tv_identify_name = null;
    target.tv_time = null;
    target.tv_number = null;
    target.tv_price_range = null;
    target.ll_number = null;
    target.ll_price_range = null;
    target.detailImageLayout = null;
    target.tv_identify_description = null;
    target.goodsStoreLogo = null;
    target.img_head = null;
    target.img_result = null;

    // Listeners are removed as well as the references, so the views no longer hold callbacks into
    // the activity.
    view7f080433.setOnClickListener(null);
    view7f080433 = null;
    view7f080684.setOnClickListener(null);
    view7f080684 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
