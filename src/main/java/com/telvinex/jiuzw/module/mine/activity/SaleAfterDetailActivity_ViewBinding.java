/*
 * Binds the after-sale detail screen's views into the activity's fields and sends taps on ten
 * views to the activity's single onViewClicked handler. The constructor searches the given view
 * tree once per id and casts each match to its field's type. It keeps a private reference to every
 * clickable view so that unbind can detach the listeners later. Every lookup is required, so
 * binding must run after the layout holding all these ids is in place. unbind clears both the
 * fields and the listeners, and it may succeed only once.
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

public class SaleAfterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; set back to null by unbind, which marks the
   * binding as cleared.
   */
  private SaleAfterDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, because unbind needs them
   * to remove listeners and four of them (left_img, llConsultBtn, ll_hadsend, ll_repeal) have no
   * field on the activity at all.
   */
  private View merchantStoreLayoutView;

  private View repealBtnView;

  private View jionBtnView;

  private View changeBtnView;

  private View leftImgView;

  private View llConsultBtnView;

  private View llHadsendView;

  private View llRepealView;

  private View lllogisticsinfoBtnView;

  private View rlGoodsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SaleAfterDetailActivity_ViewBinding(SaleAfterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent or the view is not of
   * the requested type; the quoted description is only used to build that error message.
   */
  public SaleAfterDetailActivity_ViewBinding(final SaleAfterDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a click listener.
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_action_1 = Utils.findRequiredViewAsType(source, R.id.ll_action_1, "field 'll_action_1'", LinearLayout.class);
    target.ll_action_2 = Utils.findRequiredViewAsType(source, R.id.ll_action_2, "field 'll_action_2'", LinearLayout.class);
    target.ll_refuse_reason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'll_refuse_reason'", LinearLayout.class);
    target.ll_logisticsinfo = Utils.findRequiredViewAsType(source, R.id.ll_logisticsinfo, "field 'll_logisticsinfo'", LinearLayout.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.merchantStoreLayout, "field 'merchantStoreLayout' and method 'onViewClicked'");
    target.merchantStoreLayout = Utils.castView(view, R.id.merchantStoreLayout, "field 'merchantStoreLayout'", LinearLayout.class);
    merchantStoreLayoutView = view;
    // ButterKnife's debouncing listener drops further clicks, on this or any other debounced view,
    // until the main thread has run the posted re-enable, so a fast double tap triggers only one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same handler, so onViewClicked has to tell the source apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.afterStatusTv = Utils.findRequiredViewAsType(source, R.id.afterStatusTv, "field 'afterStatusTv'", TextView.class);
    target.tv_tip_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content_1, "field 'tv_tip_content_1'", TextView.class);
    target.tv_tip_content_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content_2, "field 'tv_tip_content_2'", TextView.class);
    target.tv_wuliu_number = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_number, "field 'tv_wuliu_number'", TextView.class);
    target.tv_wuliu_name = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'tv_wuliu_name'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_apply_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_amount, "field 'tv_apply_refund_amount'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_num_no = Utils.findRequiredViewAsType(source, R.id.tv_num_no, "field 'tv_num_no'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_addredd = Utils.findRequiredViewAsType(source, R.id.tv_addredd, "field 'tv_addredd'", TextView.class);
    // Same pattern as merchantStoreLayout: the field and the click source share one lookup.
    view = Utils.findRequiredView(source, R.id.repealBtn, "field 'repealBtn' and method 'onViewClicked'");
    target.repealBtn = Utils.castView(view, R.id.repealBtn, "field 'repealBtn'", TextView.class);
    repealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jionBtn, "field 'jionBtn' and method 'onViewClicked'");
    target.jionBtn = Utils.castView(view, R.id.jionBtn, "field 'jionBtn'", TextView.class);
    jionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeBtn, "field 'changeBtn' and method 'onViewClicked'");
    target.changeBtn = Utils.castView(view, R.id.changeBtn, "field 'changeBtn'", TextView.class);
    changeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logisticsTextTip = Utils.findRequiredViewAsType(source, R.id.logisticsTextTip, "field 'logisticsTextTip'", TextView.class);
    target.ll_tip_content_1 = Utils.findRequiredViewAsType(source, R.id.ll_tip_content_1, "field 'll_tip_content_1'", LinearLayout.class);
    target.refund_amount_layout = Utils.findRequiredViewAsType(source, R.id.refund_amount_layout, "field 'refund_amount_layout'", LinearLayout.class);
    target.ll_tip_content_2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_content_2, "field 'll_tip_content_2'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // This view and the five after it only get a listener; the saved reference below is the only
    // handle this class keeps on them.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConsultBtn, "method 'onViewClicked'");
    llConsultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hadsend, "method 'onViewClicked'");
    llHadsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeal, "method 'onViewClicked'");
    llRepealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lllogisticsinfoBtn, "method 'onViewClicked'");
    lllogisticsinfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the statements below can
    // still reach the activity's fields.
    SaleAfterDetailActivity target = this.target;
    // A second unbind fails loudly here instead of dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views; activity code that reads these fields after
    // unbind will see null.
    target.recyclerview = null;
    target.ll_action_1 = null;
    target.ll_action_2 = null;
    target.ll_refuse_reason = null;
    target.ll_logisticsinfo = null;
    target.ll_address_info = null;
    target.merchantStoreLayout = null;
    target.img_status = null;
    target.img_store = null;
    target.goodsStoreLogo = null;
    target.tv_status = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.afterStatusTv = null;
    target.tv_tip_content_1 = null;
    target.tv_tip_content_2 = null;
    target.tv_wuliu_number = null;
    target.tv_wuliu_name = null;
    target.tv_store_name = null;
    target.name = null;
    target.tv_reason = null;
    target.tv_apply_refund_amount = null;
    target.tv_create_time = null;
    target.tv_num = null;
    target.tv_num_no = null;
    target.tv_content = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_addredd = null;
    target.repealBtn = null;
    target.tv_refuse_reason = null;
    target.jionBtn = null;
    target.changeBtn = null;
    target.logisticsTextTip = null;
    target.ll_tip_content_1 = null;
    target.refund_amount_layout = null;
    target.ll_tip_content_2 = null;
    target.content_layout = null;

    // The anonymous listeners capture the activity, so each one is removed through its saved view
    // before that reference is dropped; otherwise any view that outlives the screen would keep the
    // activity reachable.
    merchantStoreLayoutView.setOnClickListener(null);
    merchantStoreLayoutView = null;
    repealBtnView.setOnClickListener(null);
    repealBtnView = null;
    jionBtnView.setOnClickListener(null);
    jionBtnView = null;
    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    llConsultBtnView.setOnClickListener(null);
    llConsultBtnView = null;
    llHadsendView.setOnClickListener(null);
    llHadsendView = null;
    llRepealView.setOnClickListener(null);
    llRepealView = null;
    lllogisticsinfoBtnView.setOnClickListener(null);
    lllogisticsinfoBtnView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
  }
}
