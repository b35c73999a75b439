/*
 * Wires DTDAuthFillInfoActivity's views in ButterKnife's pattern. The constructor finds each
 * required view under the given root, stores it into the activity's fields, and attaches debounced
 * listeners that pass the tapped view to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners, and it may run only once. The six click views are kept in this
 * class's own fields so unbind can reach them, including three that have no field on the activity.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * ButterKnife binding for DTDAuthFillInfoActivity: its fields, and six debounced click targets
 * sent to onViewClicked.
 */
public class DTDAuthFillInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private DTDAuthFillInfoActivity target;
  private View viewCommit;
  private View viewIdentifyTextBtn;
  private View viewDtdTimeText;
  private View viewAddressDetails;
  private View viewAddWineClassBtn;
  private View viewIdentifyGuide;

  public DTDAuthFillInfoActivity_ViewBinding(DTDAuthFillInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DTDAuthFillInfoActivity_ViewBinding(final DTDAuthFillInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.selectGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.selectGoodsRecycler, "field 'selectGoodsRecycler'", RecyclerView.class);
    target.identifyNum = Utils.findRequiredViewAsType(source, R.id.identify_num, "field 'identifyNum'", EditText.class);
    // This view is both a field and a click target: it is looked up once, cast for the field, and
    // kept in viewAddressDetails for unbind.
    view = Utils.findRequiredView(source, R.id.address_details, "field 'addressDetail' and method 'onViewClicked'");
    target.addressDetail = Utils.castView(view, R.id.address_details, "field 'addressDetail'", TextView.class);
    viewAddressDetails = view;
    // The listener captures the final target, so it holds the activity until unbind removes it.
    // Being debounced, it lets one tap through and drops quick repeats, so a fast double tap makes
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtdTimeText, "field 'dtdTimeText' and method 'onViewClicked'");
    target.dtdTimeText = Utils.castView(view, R.id.dtdTimeText, "field 'dtdTimeText'", TextView.class);
    viewDtdTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.imageNumber = Utils.findRequiredViewAsType(source, R.id.imageNumber, "field 'imageNumber'", TextView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.remarkEditNum = Utils.findRequiredViewAsType(source, R.id.remarkEditNum, "field 'remarkEditNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click only: the activity has no field for this button, so only viewIdentifyTextBtn keeps it,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.IdentifyTextBtn, "method 'onViewClicked'");
    viewIdentifyTextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addWineClassBtn, "method 'onViewClicked'");
    viewAddWineClassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identify_guide, "method 'onViewClicked'");
    viewIdentifyGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DTDAuthFillInfoActivity target = this.target;
    // Guards against a second call. target is cleared before anything else, so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.selectGoodsRecycler = null;
    target.identifyNum = null;
    target.addressDetail = null;
    target.dtdTimeText = null;
    target.recyclerview = null;
    target.imageNumber = null;
    target.remarkEdit = null;
    target.remarkEditNum = null;
    target.commit = null;

    // Detaching each listener drops the anonymous class that holds the activity. The view fields
    // are then cleared so this binding holds no view either.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewIdentifyTextBtn.setOnClickListener(null);
    viewIdentifyTextBtn = null;
    viewDtdTimeText.setOnClickListener(null);
    viewDtdTimeText = null;
    viewAddressDetails.setOnClickListener(null);
    viewAddressDetails = null;
    viewAddWineClassBtn.setOnClickListener(null);
    viewAddWineClassBtn = null;
    viewIdentifyGuide.setOnClickListener(null);
    viewIdentifyGuide = null;
  }
}
