/*
 * Connects OnLineFillAuthInfoActivity's view fields to the views of its layout, and sends clicks
 * from four views to its single onViewClicked handler. The constructor looks up each required view
 * by id, casts it to the field's type and installs a debouncing listener on the clickable ones.
 * unbind reverses this by nulling the activity's fields and detaching those listeners. The binding
 * keeps the target and the four clickable views in its own fields so unbind can reach them later,
 * and unbind may run only once per instance.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class OnLineFillAuthInfoActivity_ViewBinding implements Unbinder {
  private OnLineFillAuthInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found; the content view must already be set or the required lookups throw.
   */
  public OnLineFillAuthInfoActivity_ViewBinding(OnLineFillAuthInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineFillAuthInfoActivity_ViewBinding(OnLineFillAuthInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.goodsTypeName = Utils.findRequiredViewAsType(source, R.id.goodsTypeName, "field 'goodsTypeName'", TextView.class);
    target.timeEdit = Utils.findRequiredViewAsType(source, R.id.timeEdit, "field 'timeEdit'", EditText.class);
    target.priceEditView = Utils.findRequiredViewAsType(source, R.id.priceEditView, "field 'priceEditView'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // addVideoBtn is both a field and a click source, so the view is looked up once, cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.addVideoBtn, "field 'addVideoBtn' and method 'onViewClicked'");
    target.addVideoBtn = Utils.castView(view, R.id.addVideoBtn, "field 'addVideoBtn'", ImageView.class);
    // Kept here rather than read back from target because unbind nulls the target's fields before
    // it detaches listeners.
    addVideoBtnClick = view;
    // The listener forwards the clicked view, so onViewClicked must tell the four sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.masking = Utils.findRequiredViewAsType(source, R.id.masking, "field 'masking'", ImageView.class);
    target.videoLayuot = Utils.findRequiredViewAsType(source, R.id.video_layuot, "field 'videoLayuot'", LinearLayout.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.remarkEditNum = Utils.findRequiredViewAsType(source, R.id.remarkEditNum, "field 'remarkEditNum'", TextView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // IdentifyTextBtn and identify_guide have no activity field; only their listener is bound, and
    // this binding's field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.IdentifyTextBtn, "method 'onViewClicked'");
    IdentifyTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identify_guide, "method 'onViewClicked'");
    identifyGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnLineFillAuthInfoActivity target = this.target;
    // Clearing target first means a second call throws here instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.goodsTypeName = null;
    target.timeEdit = null;
    target.priceEditView = null;
    target.recyclerview = null;
    target.addVideoBtn = null;
    target.masking = null;
    target.videoLayuot = null;
    target.videoTime = null;
    target.remarkEditNum = null;
    target.remarkEdit = null;
    target.commit = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the activity.
    addVideoBtnClick.setOnClickListener(null);
    addVideoBtnClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
    IdentifyTextBtnView.setOnClickListener(null);
    IdentifyTextBtnView = null;
    identifyGuideView.setOnClickListener(null);
    identifyGuideView = null;
  }

  private View addVideoBtnClick;

  private View commitClick;

  private View IdentifyTextBtnView;

  private View identifyGuideView;
}
