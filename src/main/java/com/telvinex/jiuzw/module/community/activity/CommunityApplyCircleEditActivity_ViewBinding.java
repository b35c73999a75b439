/*
 * Connects CommunityApplyCircleEditActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's field, and gives four clickable views a debounced
 * listener that forwards to onViewClicked. Those four views are also kept here so unbind can
 * detach their listeners after it nulls the activity's fields. unbind may run only once.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the views and clicks of CommunityApplyCircleEditActivity, as butterknife would generate it; unbind clears them.
 */
public class CommunityApplyCircleEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null means the bindings are gone.
   */
  private CommunityApplyCircleEditActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewlogoImage;
  private View viewbackImage;
  private View viewcommit;
  private View viewbackBtn;

  @UiThread
  public CommunityApplyCircleEditActivity_ViewBinding(CommunityApplyCircleEditActivity target) {
    // Uses the window's decor view as the search root, so every view of the activity layout is
    // reachable. If the content view is not set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityApplyCircleEditActivity_ViewBinding(final CommunityApplyCircleEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // Clickable views are found untyped first, so the same view can be cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewcommit = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a quick double tap on commit fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", Button.class);
    viewbackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.logoImage, "field 'logoImage' and method 'onViewClicked'");
    target.logoImage = Utils.castView(view, R.id.logoImage, "field 'logoImage'", ImageView.class);
    viewlogoImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.backImage, "field 'backImage'", ImageView.class);
    viewbackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", LinearLayout.class);
    target.desEditNum = Utils.findRequiredViewAsType(source, R.id.desEditNum, "field 'desEditNum'", TextView.class);
    target.reasonEditNum = Utils.findRequiredViewAsType(source, R.id.reasonEditNum, "field 'reasonEditNum'", TextView.class);
    target.desEdit = Utils.findRequiredViewAsType(source, R.id.desEdit, "field 'desEdit'", EditText.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reasonEdit, "field 'reasonEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityApplyCircleEditActivity target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.commit = null;
    target.backBtn = null;
    target.scrollView = null;
    target.logoImage = null;
    target.backImage = null;
    target.waitLayout = null;
    target.desEditNum = null;
    target.reasonEditNum = null;
    target.desEdit = null;
    target.reasonEdit = null;
    target.nameEdit = null;

    // The listeners capture the activity, so each is removed before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    viewlogoImage.setOnClickListener(null);
    viewlogoImage = null;
    viewbackImage.setOnClickListener(null);
    viewbackImage = null;
    viewcommit.setOnClickListener(null);
    viewcommit = null;
    viewbackBtn.setOnClickListener(null);
    viewbackBtn = null;
  }
}
