/*
 * Connects SellerAddPaipinGoodsActivity to its layout. Each view is looked up by id and stored in
 * the activity's fields. Eight clickable views are routed to the activity's single onViewClicked,
 * which has to tell them apart by view id. A private reference to each clickable view is kept for
 * unbind(). unbind() clears the activity's fields, detaches every listener and can run only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.seller.bean.AddAuctionDetailBean;
import com.telvinex.jiuzw.module.seller.bean.AddGoodsDetailBean;
import com.telvinex.jiuzw.module.seller.bean.CommitAuctionParamBean;
import com.telvinex.jiuzw.module.seller.bean.FreightMouldListBean2;
import com.telvinex.jiuzw.module.seller.bean.MerchantCommodityClass;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.service.bean_adapter.WineDeatilBeanForNet;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectWheelView;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Binds SellerAddPaipinGoodsActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SellerAddPaipinGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(). A null value means the binding is
   * already released.
   */
  private SellerAddPaipinGoodsActivity target;

  /**
   * The view fields exist only so unbind() can remove listeners. left_img, img_saoyisao and
   * nextBtn have no field in the activity, so these are their only references.
   */
  private View viewleft_img;

  private View viewimg_saoyisao;

  private View viewtv_cate_1;

  private View viewimg_video;

  private View viewtv_cate_2;

  private View viewtv_moudle;

  private View viewnextBtn;

  private View viewll_add;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found.
   */
  public SellerAddPaipinGoodsActivity_ViewBinding(SellerAddPaipinGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains all the listed ids. A missing id or a wrong view
   * type throws at once, with the quoted description naming the field or method.
   */
  public SellerAddPaipinGoodsActivity_ViewBinding(SellerAddPaipinGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // Each clickable view is looked up once. It is cast into the activity's typed field and also
    // kept as a plain View for unbind().
    view = Utils.findRequiredView(source, R.id.tv_cate_1, "field 'tv_cate_1' and method 'onViewClicked'");
    target.tv_cate_1 = Utils.castView(view, R.id.tv_cate_1, "field 'tv_cate_1'", TextView.class);
    viewtv_cate_1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. Every one of the eight listeners calls the same method with it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moudle, "field 'tv_moudle' and method 'onViewClicked'");
    target.tv_moudle = Utils.castView(view, R.id.tv_moudle, "field 'tv_moudle'", TextView.class);
    viewtv_moudle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cate_2, "field 'tv_cate_2' and method 'onViewClicked'");
    target.tv_cate_2 = Utils.castView(view, R.id.tv_cate_2, "field 'tv_cate_2'", TextView.class);
    viewtv_cate_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed_name and tv_code are input fields with no listener. tv_code is bound as an EditText, so
    // the layout view must be one.
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_video, "field 'img_video' and method 'onViewClicked'");
    target.img_video = Utils.castView(view, R.id.img_video, "field 'img_video'", ImageView.class);
    viewimg_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // icon_play is display-only. Taps on the video area are handled through img_video.
    target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onViewClicked'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    viewll_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are display-only and get no listener.
    target.tv_img_number = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tv_img_number'", TextView.class);
    target.ll_img_info = Utils.findRequiredViewAsType(source, R.id.ll_img_info, "field 'll_img_info'", LinearLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // The description mentions only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewleft_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_saoyisao, "method 'onViewClicked'");
    viewimg_saoyisao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nextBtn goes through the same onViewClicked as the other seven views.
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    viewnextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity must not use any of the fields below.
   */
  @Override
  public void unbind() {
    SellerAddPaipinGoodsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.commonBar = null;
    target.tv_cate_1 = null;
    target.tv_moudle = null;
    target.tv_cate_2 = null;
    target.ed_name = null;
    target.tv_code = null;
    target.img_video = null;
    target.icon_play = null;
    target.ll_add = null;
    target.tv_img_number = null;
    target.ll_img_info = null;
    target.recyclerview1 = null;

    // Each listener is removed before its reference is dropped. The anonymous listener holds
    // target, so leaving it on the view would keep a path from the view back to the activity.
    viewleft_img.setOnClickListener(null);
    viewleft_img = null;
    viewimg_saoyisao.setOnClickListener(null);
    viewimg_saoyisao = null;
    viewtv_cate_1.setOnClickListener(null);
    viewtv_cate_1 = null;
    viewimg_video.setOnClickListener(null);
    viewimg_video = null;
    viewtv_cate_2.setOnClickListener(null);
    viewtv_cate_2 = null;
    viewtv_moudle.setOnClickListener(null);
    viewtv_moudle = null;
    viewnextBtn.setOnClickListener(null);
    viewnextBtn = null;
    viewll_add.setOnClickListener(null);
    viewll_add = null;
  }
}
