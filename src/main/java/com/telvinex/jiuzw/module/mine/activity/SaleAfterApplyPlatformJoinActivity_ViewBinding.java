/*
 * Connects the activity's annotated fields and click handler to its views. The constructor looks
 * up each required view in source, which is the window's decor view when only the activity is
 * given, and stores each one in the target's field. Taps on serviceTypeBtn and commitBtn go to
 * onViewClicked through DebouncingOnClickListener. unbind undoes this by nulling the fields and
 * removing both listeners, and it can run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SaleAfterApplyPlatformJoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks that null to detect a second call.
   */
  private SaleAfterApplyPlatformJoinActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View serviceTypeBtnView;

  private View commitBtnView;

  public SaleAfterApplyPlatformJoinActivity_ViewBinding(SaleAfterApplyPlatformJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleAfterApplyPlatformJoinActivity_ViewBinding(SaleAfterApplyPlatformJoinActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.serviceTypeBtn, "field 'serviceTypeBtn' and method 'onViewClicked'");
    target.serviceTypeBtn = Utils.castView(view, R.id.serviceTypeBtn, "field 'serviceTypeBtn'", TextView.class);
    serviceTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAfterApplyPlatformJoinActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.imgrecyclerview = null;
    target.serviceTypeBtn = null;
    target.ed_content = null;
    target.tvLength = null;

    serviceTypeBtnView.setOnClickListener(null);
    serviceTypeBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
