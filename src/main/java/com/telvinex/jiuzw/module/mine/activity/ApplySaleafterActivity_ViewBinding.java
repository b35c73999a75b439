/*
 * Wires an ApplySaleafterActivity to its layout. The constructor looks up each required view by
 * resource id and casts it into the activity's fields. It attaches debounced click listeners to
 * seven views, and every one of them forwards to the activity's single onViewClicked(View)
 * handler. Those seven views are also kept in this object's own fields, so unbind() can later
 * detach their listeners. unbind() may run only once after construction: it nulls the activity's
 * view fields, removes the listeners and drops this object's reference to the activity.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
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
import com.github.siyamed.shapeimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplySaleafterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private ApplySaleafterActivity target;

  /**
   * Every click-bearing view is remembered here separately, because commitBtn and tv_copy have no
   * matching field on the activity and unbind() needs a handle on all seven to clear them.
   */
  private View saleaterReasonBtnView;

  private View serviceTypeBtnView;

  private View tvKefuView;

  private View imgMinusView;

  private View imgAddView;

  private View commitBtnView;

  private View tvCopyView;

  public ApplySaleafterActivity_ViewBinding(ApplySaleafterActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ApplySaleafterActivity_ViewBinding(final ApplySaleafterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted description only feeds that error message.
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    // For a view that is both a field and a click target, it is fetched untyped once, cast into
    // the field, then reused for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.saleaterReasonBtn, "field 'saleaterReasonBtn' and method 'onViewClicked'");
    target.saleaterReasonBtn = Utils.castView(view, R.id.saleaterReasonBtn, "field 'saleaterReasonBtn'", TextView.class);
    saleaterReasonBtnView = view;
    // The debouncing listener ignores repeated clicks fired in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, which is the only way onViewClicked can tell the seven click
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceTypeBtn, "field 'serviceTypeBtn' and method 'onViewClicked'");
    target.serviceTypeBtn = Utils.castView(view, R.id.serviceTypeBtn, "field 'serviceTypeBtn'", TextView.class);
    serviceTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they get fields but no listener, so unbind() only nulls them.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_content_num = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tv_content_num'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.back_money_layout = Utils.findRequiredViewAsType(source, R.id.back_money_layout, "field 'back_money_layout'", LinearLayout.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", CircleImageView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'onViewClicked'");
    target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_minus, "field 'img_minus' and method 'onViewClicked'");
    target.img_minus = Utils.castView(view, R.id.img_minus, "field 'img_minus'", ImageView.class);
    imgMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commitBtn and tv_copy are click-only: no activity field receives them, so only the listener
    // is bound and the view is kept in this object.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplySaleafterActivity target = this.target;
    // A repeated unbind() fails fast here instead of calling setOnClickListener on views this
    // object has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the activity even if it is
    // itself kept alive.
    this.target = null;

    // Nulling the activity's view references lets the view hierarchy be collected even if the
    // activity object outlives it.
    target.imgrecyclerview = null;
    target.saleaterReasonBtn = null;
    target.serviceTypeBtn = null;
    target.tv_num = null;
    target.tv_content_num = null;
    target.priceText = null;
    target.ed_content = null;
    target.commonBar = null;
    target.back_money_layout = null;
    target.img_store = null;
    target.goodsStoreLogo = null;
    target.tv_store_name = null;
    target.name = null;
    target.tv_order_no = null;
    target.tv_kefu = null;
    target.content_layout = null;
    target.tv_time = null;
    target.tv_back_money = null;
    target.order_status = null;
    target.img_minus = null;
    target.img_add = null;

    // Each anonymous listener captures target, so it is removed from its view; otherwise the views
    // would keep the activity reachable.
    saleaterReasonBtnView.setOnClickListener(null);
    saleaterReasonBtnView = null;
    serviceTypeBtnView.setOnClickListener(null);
    serviceTypeBtnView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    imgMinusView.setOnClickListener(null);
    imgMinusView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
