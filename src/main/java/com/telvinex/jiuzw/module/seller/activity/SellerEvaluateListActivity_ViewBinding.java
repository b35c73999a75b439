/*
 * Wires SellerEvaluateListActivity's twelve view fields to views under the given root. It routes
 * five clickable views to the activity's single onViewClicked(View), which has to tell them apart
 * by id. The binding keeps the target and each click view, so unbind() can null the fields and
 * detach the listeners exactly once; a second unbind() throws.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerGoodsListBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerPaipinGoodsListBean;
import com.telvinex.jiuzw.module.seller.fragment.EvaluateListFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelecTypetView;
import com.telvinex.jiuzw.widgets.DialogSelecTypetView2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.xl.ratingbar.MyRatingBar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds SellerEvaluateListActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SellerEvaluateListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is how a repeated unbind is detected.
   */
  private SellerEvaluateListActivity target;

  /**
   * Click views are held here rather than on the activity, because only their listeners need
   * removing later.
   */
  private View viewll_tab_1;

  private View viewll_tab_2;

  private View viewtab_ll_1;

  private View viewtab_ll_2;

  private View viewtv_send;

  public SellerEvaluateListActivity_ViewBinding(SellerEvaluateListActivity target) {
    // Binds against the window's decor view, so it must run after the activity's layout is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SellerEvaluateListActivity_ViewBinding(SellerEvaluateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description only feeds that error message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MyRatingBar.class);
    target.tab_img_1 = Utils.findRequiredViewAsType(source, R.id.tab_img_1, "field 'tab_img_1'", ImageView.class);
    target.tab_img_2 = Utils.findRequiredViewAsType(source, R.id.tab_img_2, "field 'tab_img_2'", ImageView.class);
    target.tab_tv_1 = Utils.findRequiredViewAsType(source, R.id.tab_tv_1, "field 'tab_tv_1'", TextView.class);
    target.tab_tv_2 = Utils.findRequiredViewAsType(source, R.id.tab_tv_2, "field 'tab_tv_2'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.fl_reply_content = Utils.findRequiredViewAsType(source, R.id.fl_reply_content, "field 'fl_reply_content'", FrameLayout.class);
    // Clickable views are looked up without a cast, since they are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_tab_1, "method 'onViewClicked'");
    viewll_tab_1 = view;
    // ButterKnife's debouncing listener ignores a click while an earlier debounced click is still
    // waiting for its reset on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; all five listeners share this handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_2, "method 'onViewClicked'");
    viewll_tab_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ll_1, "method 'onViewClicked'");
    viewtab_ll_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ll_2, "method 'onViewClicked'");
    viewtab_ll_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewtv_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerEvaluateListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.commonBar = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.searchEditView = null;
    target.tv_rate = null;
    target.ratingbar = null;
    target.tab_img_1 = null;
    target.tab_img_2 = null;
    target.tab_tv_1 = null;
    target.tab_tv_2 = null;
    target.ed_content = null;
    target.fl_reply_content = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // target.
    viewll_tab_1.setOnClickListener(null);
    viewll_tab_1 = null;
    viewll_tab_2.setOnClickListener(null);
    viewll_tab_2 = null;
    viewtab_ll_1.setOnClickListener(null);
    viewtab_ll_1 = null;
    viewtab_ll_2.setOnClickListener(null);
    viewtab_ll_2 = null;
    viewtv_send.setOnClickListener(null);
    viewtv_send = null;
  }
}
