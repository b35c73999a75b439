/*
 * Shows and edits a seller's store settings on Android. On each resume it sends a GET for the
 * store identified by the uuid in the seller record read from preferences. The reply is kept in
 * `bean` and cached in preferences, and `refreshUI` copies it into `info` and onto the screen
 * rows. Each edit updates `bean`, `info` and the matching row on the screen, then sends a PUT to
 * the same store-settings URL. One bottom dialog serves both the invoice flag and the same-city
 * delivery flag, and `tip_type` records which flag its buttons change. Tagged `@Subscribe` methods
 * take store-name edits, address edits and refresh requests posted under those tags.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.activity.PersonageApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.QiyeApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean.SellerInfoBean;
import com.telvinex.jiuzw.module.seller.bean.StoreSettingBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.util.LinkedList;
import java.util.List;

/**
 * 店铺设置
 */
public class SellerSettingActivity extends BaseActivity implements DialogSelectAreaView.IOnSelectAreaListener {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_auth_state)
    TextView tv_auth_state;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.setting_phone)
    SettingOptionView setting_phone;
    @BindView(R.id.setting_store_name)
    SettingOptionView setting_store_name;
    @BindView(R.id.setting_area)
    SettingOptionView setting_area;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.support_invoice)
    SettingOptionView support_invoice;
    @BindView(R.id.support_send)
    SettingOptionView support_send;
    @BindView(R.id.tv_merchant_describe)
    TextView tv_merchant_describe;
    /**
     * Seller record read from preferences in `initView`. Its uuid is appended to every
     * store-settings URL, and `onResume` skips loading while it is null.
     */
    private SellerIndexbean sellerinfo;


    /**
     * Dialog texts, passed in order to `showTipBottomDialog` as the title and four lines: the
     * `content_1` group is for the invoice flag and the `content_2` group for same-city delivery.
     */
    private String content_1 = "开票支持";
    private String content_1_1 = "请选择是否支持开局发票";
    private String content_1_2 = "请选择“支持开票”是指：";
    private String content_1_3 = "您支持对出售的商品开具销售发票";
    private String content_1_4 = "买家购买您的商品并在款项结算完成后，可提供制定资料想您申请开票。您承诺在收到买家开票要求后七日内由企业开票或由个人到当地税务机构开具合规有效商品发票。购买凭证、支付小票不能作为发票。";

    private String content_2 = "同城配送";
    private String content_2_1 = "请选择是否支持同城配送";
    private String content_2_2 = "请选择“支持同城配送”是指：";
    private String content_2_3 = "您支持买家在收货地址于您同一城市情况下使用闪送同城配送服务";
    private String content_2_4 = "买家购买您的商品时，收货地址于发货地址为同一城市情况下，使用闪送同城配送服务";
    /**
     * 1 开发票  2 同城配送
     */
    private int tip_type;
    /**
     * Created on the first `showTipBottomDialog` call. The `tv_support` and `tv_un_support` clicks
     * only come from this dialog, so the dialog already exists when they dismiss it.
     */
    private Dialog tip_dialog;
    private TextView title, tipText, tipText2, tipText3, tipText4, tv_support, tv_un_support;
    /**
     * Store settings from the last successful GET, null until the first `load_info` reply arrives.
     * The store-intro, store-name and dialog-button branches check for null before using it.
     */
    private StoreSettingBean bean;
    /**
     * Second copy of the editable fields, kept in step with `bean` on every local change. The
     * invoice and delivery flags are stored here as strings, e.g. int 1 becomes "1".
     */
    private SellerInfoBean info;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerSettingActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_setting_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("设置");
        info = new SellerInfoBean();
        // `onResume` checks this for null before any request is made.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back to the front, so changes made in the child screens
        // it opens are read back from the server.
        super.onResume();
        if (sellerinfo != null)
            load_info();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Needs a non-null `bean`, and is only called after a successful GET. Flag value 1 shows as
     * yes and any other value as no, e.g. 2 shows "否" or "不支持".
     */
    private void refreshUI() {
        info.setIs_invoice(bean.getIs_invoice() + "");
        info.setIshansong(bean.getIshansong() + "");
        info.setMerchant_describe(bean.getMerchant_describe());
        info.setMerchant_icon(bean.getMerchant_icon());
        info.setMerchant_name(bean.getMerchant_name());
        ImageUtils.with(getContext(), bean.getMerchant_icon(), img_store);
        tv_auth_state.setText(getStatus(bean.getStatus()));
        setting_phone.setOptionRightText(bean.getMobile());
        setting_store_name.setOptionRightText(bean.getMerchant_name());
        // Joined without separators, e.g. province "A", city "B", area "C" gives "ABC".
        String area = bean.getProvince() + bean.getCity() + bean.getArea();
        setting_area.setOptionRightText(area);
        tv_time.setText(bean.getCreate_time());
        support_invoice.setOptionRightText(bean.getIs_invoice() == 1 ? "是" : "否");
        support_send.setOptionRightText(bean.getIshansong() == 1 ? "支持" : "不支持");
        tv_merchant_describe.setText(bean.getMerchant_describe());

    }

    private void load_info() {
        OkGo.<HttpResult<StoreSettingBean>>get(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<StoreSettingBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<StoreSettingBean>> response) {
                        bean = response.body().result;
                        // Stores the fresh copy in preferences before the views are updated.
                        SharedPreferencesManager.create(StoreSettingBean.class).save(bean);
                        refreshUI();
                    }
                });
    }

    /**
     * Handles the views bound from the activity layout. It also handles `tv_support` and
     * `tv_un_support`, which live in the dialog layout and are wired by hand in
     * `showTipBottomDialog`.
     */
    @OnClick({R.id.setting_area, R.id.img_store, R.id.store_intro, R.id.setting_phone,
            R.id.ll_auth_info, R.id.setting_store_name, R.id.support_invoice, R.id.support_send, R.id.freight_mould})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.freight_mould:
                FreightMouldActivity.start(getContext());
                break;
            case R.id.img_store://更换店铺头像
                changeImg();
                break;
            case R.id.setting_area://修改店铺地址
                // Passes `bean` as it stands, which is null if no GET has finished yet.
                SellerAddressEditActivity.start(getContext(), bean);
                break;
            case R.id.store_intro://修改店铺简介
                if (bean != null)
                    StoreIntroActivity.start(getContext(), bean.getMerchant_describe());

                break;
            case R.id.setting_store_name:
                if (bean != null)
                    SettingStoreNameActivity.start(getContext(), bean.getMerchant_name(), bean.getStore_level_name());
                break;
            case R.id.ll_auth_info:
                // Fetches the merchant application first, because the screen to open depends on
                // its type.
                load_store_info();
                break;
            case R.id.setting_phone:
                SettingPhoneActivity.start(getContext());
                break;
            // `tip_type` 1 sets `is_invoice` to 1; any other value sets `ishansong` to 1. The row
            // text changes before the PUT is sent, without waiting for the server's answer.
            case R.id.tv_support://支持
                if (bean == null) {
                    tip_dialog.dismiss();
                    break;
                }
                if (tip_type == 1) {
                    bean.setIs_invoice(1);
                    info.setIs_invoice(bean.getIs_invoice() + "");
                    support_invoice.setOptionRightText(bean.getIs_invoice() == 1 ? "是" : "否");
                    saveEdit("is_invoice", "1");
                } else {
                    bean.setIshansong(1);
                    info.setIshansong(bean.getIshansong() + "");
                    support_send.setOptionRightText(bean.getIshansong() == 1 ? "支持" : "不支持");
                    saveEdit("ishansong", "1");
                }
                tip_dialog.dismiss();
                break;
            // "Not supported" is sent as 2, not 0; `refreshUI` and these branches show every value
            // other than 1 as no.
            case R.id.tv_un_support://不支持
                if (bean == null) {
                    tip_dialog.dismiss();
                    break;
                }
                if (tip_type == 1) {
                    bean.setIs_invoice(2);
                    info.setIs_invoice(bean.getIs_invoice() + "");
                    support_invoice.setOptionRightText(bean.getIs_invoice() == 1 ? "是" : "否");
                    saveEdit("is_invoice", "2");
                } else {
                    bean.setIshansong(2);
                    info.setIshansong(bean.getIshansong() + "");
                    support_send.setOptionRightText(bean.getIshansong() == 1 ? "支持" : "不支持");
                    saveEdit("ishansong", "2");
                }
                tip_dialog.dismiss();
                break;
            case R.id.support_invoice:
                // Set before the dialog opens so the later button click knows which flag to write.
                tip_type = 1;
                showTipBottomDialog(content_1, content_1_1, content_1_2, content_1_3, content_1_4);
                break;
            case R.id.support_send:
                tip_type = 2;
                showTipBottomDialog(content_2, content_2_1, content_2_2, content_2_3, content_2_4);
                break;

        }
    }

    private DialogSelectAreaView areaDialog;

    /**
     * Creates the area picker once and reuses it. This activity is registered as listener, so the
     * chosen area arrives in `onSelectArea`.
     */
    private void showSelectDialog() {
        if (areaDialog == null) {
            areaDialog = new DialogSelectAreaView();
        }
        areaDialog.showAreaView(getActivity());
        areaDialog.setOnSelectAreaListener(this);
    }

    /**
     * 编辑城市
     *
     * @param province
     * @param city
     * @param area
     */
    @Override
    public void onSelectArea(String province, String city, String area) {
        // The row shows the new area at once. On a true result a toast is shown and `load_info`
        // reloads, so the screen shows the server's stored values.
        setting_area.setOptionRightText(province + city + area);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "编辑成功");
                            load_info();
                        }
                    }
                });
    }

    /**
     * 编辑城市
     *
     * @param province
     * @param city
     * @param area
     * @param addressDetails
     */
    @Subscribe(tags = "SellerSettingActivity_onSelectArea2")
    public void onSelectArea2(String province, String city, String area, String addressDetails) {
        // Same flow as `onSelectArea`, but receives its values through the bus tag and also sends
        // `address_details`.
        setting_area.setOptionRightText(province + city + area);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("address_details", addressDetails)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "编辑成功");
                            load_info();
                        }
                    }
                });
    }

    /**
     * Sends a PUT with one key/value pair, e.g. `("is_invoice", "2")`. It does not reload, because
     * callers have already updated `bean`, `info` and the row; a true result only shows a toast.
     */
    private void saveEdit(String params, String params_value) {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .params(params, params_value)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "编辑成功");
                        }
                    }
                });
    }

    /**
     * A null result opens nothing. `merchant_type` "1" opens the personal application screen with
     * 0, and any other type opens the enterprise screen with the fetched application.
     */
    private void load_store_info() {
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply).execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                ApplyStoreParm result = response.body().result;
                if (result != null) {
                    if (result.getMerchant_type().equals("1")) {//个人店认证信息
                        PersonageApplyInfoActivity.start(getContext(), 0);
                    } else {
                        QiyeApplyInfoActivity.start(getContext(), result);
                    }
                }
            }
        });
    }

    /**
     * The first call inflates the layout and caches its text views. Later calls only rewrite the
     * five texts and show the same dialog again, so both topics share one dialog instance.
     */
    private void showTipBottomDialog(String title_text, String tip_text, String tip_text2, String tip_text3, String tip_text4) {
        if (tip_dialog == null) {
            View view = View.inflate(getActivity(), R.layout.bottom_dialog_store_show_info, null);
            tip_dialog = BottomDialog.initDialog(getActivity(), view);
            title = view.findViewById(R.id.title);
            tipText = view.findViewById(R.id.tipText);
            tipText2 = view.findViewById(R.id.tipText2);
            tipText3 = view.findViewById(R.id.tipText3);
            tipText4 = view.findViewById(R.id.tipText4);
            // These buttons are outside the activity layout, so ButterKnife's `@OnClick` does not
            // reach them and they are routed to `onViewClicked` here.
            view.findViewById(R.id.tv_un_support).setOnClickListener(this::onViewClicked);
            view.findViewById(R.id.tv_support).setOnClickListener(this::onViewClicked);
        }
        title.setText(title_text);
        tipText.setText(tip_text);
        tipText2.setText(tip_text2);
        tipText3.setText(tip_text3);
        tipText4.setText(tip_text4);
        tip_dialog.show();
    }

    /**
     * 更换店铺头像
     */
    private void changeImg() {
        // From API 23 on, storage and camera access are requested at runtime, and the picker opens
        // only when they are granted. On older versions the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            AndPermission.with(this).runtime().permission(mPermissionList).onGranted(data -> selectImageBtn())
                    .onDenied(data -> {
                        ToaskUtil.show(this, "权限未开启");
                    }).start();
        } else {
            selectImageBtn();
        }
    }

    private void selectImageBtn() {
        // The minimum and maximum selection counts are both 1, so the result list holds one image,
        // read with `get(0)`.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isPreviewImage(true)
                //是否显示拍照按钮
                .isCamera(true)
                //图片动画
                .isZoomAnim(true)
                .selectionData(null)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String p = result.get(0).getPath();
                        // Turns the path given by the picker into one the upload task can read.
                        String realPath = AndroidImageAdapterUtil.getPath(getContext(), p);
                        uploadImage(realPath);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Wraps the single path in a list, because `UploadFileTask` takes a list. The first returned
     * URL becomes the store icon: it is set on `bean` and `info`, shown, then saved with the
     * `merchant_icon` key.
     */
    private void uploadImage(String s) {
        List<String> filePathList = new LinkedList<>();
        filePathList.add(s);
        showLoading();
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> stringList) {
                // The loading indicator shown before the upload is hidden on both the success and
                // the error callback.
                hideLoading();
                String url = stringList.get(0);
                bean.setMerchant_icon(url);
                info.setMerchant_icon(url);
                ImageUtils.with(getContext(), url, img_store);
                saveEdit("merchant_icon", url);
            }

            @Override
            public void onProgressUpdate(int curUploadCount, int totalUploadCount) {
                // Progress is only logged; the screen shows just the loading indicator.
                LogUtil.d("devuser", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + curUploadCount + ",total=" + totalUploadCount);
            }

            @Override
            public void onError() {
                hideLoading();
                ToaskUtil.show(getContext(), "上传失败");
            }
        }).execute(filePathList);
    }

    /**
     * 修改店铺名称回调
     *
     * @param name
     */
    @Subscribe(tags = "edit_store_name")
    public void callback1(String name) {
        // Updates only local state and the row; the name change itself is sent by the screen that
        // posts this tag.
        info.setMerchant_name(name);
        bean.setMerchant_name(name);
        setting_store_name.setOptionRightText(name);

    }

    @Subscribe(tags = "SELLER_SETTING_REFRESH")
    public void onRefresh() {
        // Reloads everything from the server when any sender posts this tag.
        load_info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the store's review status code to a label. Codes 1 to 4 and 6 have labels; any other
     * code, e.g. 5, gives an empty string.
     */
    private String getStatus(int status) {
        if (status == 1) {
            return "未付款";
        } else if (status == 2) {
            return "审核中";
        } else if (status == 3) {
            return "已通过";
        } else if (status == 4) {
            return "未通过";
        } else if (status == 6) {
            return "转账待审核";
        }
        return "";
    }

    /**
     * Maps store type codes 1 to 4 to a label and returns null for any other code.
     */
    private String getStoreType(int store_type) {
        if (store_type == 1) {
            return "个人";
        } else if (store_type == 2) {
            return "普通店";
        } else if (store_type == 3) {
            return "精品店";
        } else if (store_type == 4) {
            return "旗舰店";
        }
        return null;
    }
}
