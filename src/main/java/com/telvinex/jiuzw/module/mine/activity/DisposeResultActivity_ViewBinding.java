/*
 * Connects DisposeResultActivity's annotated fields and click handler to the views of its layout,
 * and disconnects them again. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument one looks up each required id and stores the view in the target's
 * field. It also attaches a debouncing listener to four clickable views, all forwarding to
 * onViewClicked. Those four views are kept in fields so unbind can remove their listeners. unbind
 * works once: it nulls target first and throws on a second call, then clears every view field on
 * the activity.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DisposeResultActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private DisposeResultActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener; the next three fields do the same
   * for the chat, cancel and report views.
   */
  private View view7f080433;

  private View view7f080850;

  private View view7f080124;

  private View view7f080875;

  public DisposeResultActivity_ViewBinding(DisposeResultActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  public DisposeResultActivity_ViewBinding(final DisposeResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so layout ids and field types must stay in step.
    target.ll_info_1 = Utils.findRequiredViewAsType(source, R.id.ll_info_1, "field 'll_info_1'", LinearLayout.class);
    target.ll_info_2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'll_info_2'", LinearLayout.class);
    target.ll_info_3 = Utils.findRequiredViewAsType(source, R.id.ll_info_3, "field 'll_info_3'", LinearLayout.class);
    target.ll_info_4 = Utils.findRequiredViewAsType(source, R.id.ll_info_4, "field 'll_info_4'", LinearLayout.class);
    target.img_index_1 = Utils.findRequiredViewAsType(source, R.id.img_index_1, "field 'img_index_1'", ImageView.class);
    target.img_index_2 = Utils.findRequiredViewAsType(source, R.id.img_index_2, "field 'img_index_2'", ImageView.class);
    // Bound as a plain View with no cast, since the activity only sets its background colour.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.authenticateTime = Utils.findRequiredViewAsType(source, R.id.authenticateTime, "field 'authenticateTime'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.intoText = Utils.findRequiredViewAsType(source, R.id.intoText, "field 'intoText'", TextView.class);
    target.intoImage = Utils.findRequiredViewAsType(source, R.id.intoImage, "field 'intoImage'", ImageView.class);
    target.refundLinearLayout = Utils.findRequiredViewAsType(source, R.id.refundLinearLayout, "field 'refundLinearLayout'", LinearLayout.class);
    // view is reused as a scratch variable for each of the four clickable views in turn.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f080433 = view;
    // The debouncing listener lets only one of several rapid taps through, so a double tap does
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_bill, "method 'onViewClicked'");
    view7f080850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    view7f080875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisposeResultActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_info_1 = null;
    target.ll_info_2 = null;
    target.ll_info_3 = null;
    target.ll_info_4 = null;
    target.img_index_1 = null;
    target.img_index_2 = null;
    target.line = null;
    target.authenticateTime = null;
    target.comment = null;
    target.icon = null;
    target.storeName = null;
    target.goodsStoreLogo = null;
    target.name = null;
    target.priceText = null;
    target.number = null;
    target.rlGoods = null;
    target.refund = null;
    target.intoText = null;
    target.intoImage = null;
    target.refundLinearLayout = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f080433.setOnClickListener(null);
    view7f080433 = null;
    view7f080850.setOnClickListener(null);
    view7f080850 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080875.setOnClickListener(null);
    view7f080875 = null;
  }
}
