/*
 * Connects ApplyPayResultActivity's view fields and click handler to its inflated layout under
 * ButterKnife's Unbinder contract. The constructor finds five typed views and assigns them to the
 * activity. It then routes the back and go-to-store buttons to the activity's onViewClicked
 * through debouncing listeners, keeping each button so unbind can detach it later. unbind undoes
 * all of this once; a second call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ApplyPayResultActivity_ViewBinding implements Unbinder {
  private ApplyPayResultActivity target;

  /**
   * Kept only so unbind can remove the listeners, since neither button is exposed as a field on
   * the activity.
   */
  private View backBtnView;
  private View gotoSotreBtnView;

  public ApplyPayResultActivity_ViewBinding(ApplyPayResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyPayResultActivity_ViewBinding(final ApplyPayResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the member in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoSotreBtn, "method 'onViewClicked'");
    gotoSotreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup below, so a repeated unbind fails the check above.
    this.target = null;

    target.commonBar = null;
    target.tv_content = null;
    target.tv_tip = null;
    target.tv_money = null;
    target.ll_money = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    gotoSotreBtnView.setOnClickListener(null);
    gotoSotreBtnView = null;
  }
}
