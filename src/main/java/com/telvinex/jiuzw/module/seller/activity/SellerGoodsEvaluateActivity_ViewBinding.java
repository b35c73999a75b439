/*
 * Connects SellerGoodsEvaluateActivity to its layout. The constructor finds the title bar, reply
 * container and input by id and assigns them to the activity's fields. It also routes clicks on
 * tv_send to onViewClicked through a debouncing listener. unbind reverses this once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerGoodsEvaluateActivity_ViewBinding implements Unbinder {
  private SellerGoodsEvaluateActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity has no field for the send
   * view.
   */
  private View tvSendView;

  public SellerGoodsEvaluateActivity_ViewBinding(SellerGoodsEvaluateActivity target) {
    // With only the activity given, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellerGoodsEvaluateActivity_ViewBinding(final SellerGoodsEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.fl_reply_content = Utils.findRequiredViewAsType(source, R.id.fl_reply_content, "field 'fl_reply_content'", FrameLayout.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerGoodsEvaluateActivity target = this.target;
    // Null target marks bindings already cleared, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.fl_reply_content = null;
      target.ed_content = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
