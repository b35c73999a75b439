/*
 * Collects the first step of an auction-item listing: title, trace code, first- and second-level
 * category, freight template, per-category detail images and an optional video. Startup chains
 * three requests: categories, then freight templates, then (when a uuid was passed) the existing
 * auction detail, which prefills the form once both lists are present. Every choice and uploaded
 * URL is gathered in the shared param bean, and the image grid shows the slot list of the category
 * at preImageIndex. The next button checks the trace code on the server, validates the form and
 * hands param to the next step. Event-bus messages from later steps replace param, reload
 * templates or close this screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SellerAddPaipinGoodsActivity extends BaseActivity {

    /**
     * Request code for the QR scanner; onActivityResult only reads the scan result when this value
     * comes back.
     */
    public static int REQUEST_CODE_SCAN = 256;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_cate_1)
    TextView tv_cate_1;
    @BindView(R.id.tv_moudle)
    TextView tv_moudle;
    @BindView(R.id.tv_cate_2)
    TextView tv_cate_2;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_code)
    EditText tv_code;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.icon_play)
    ImageView icon_play;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_img_number)
    TextView tv_img_number;
    @BindView(R.id.ll_img_info)
    LinearLayout ll_img_info;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * 1 routes a picked file into an image slot, 2 routes it to the video; it is set before the
     * picker opens and read again inside the picker and upload callbacks.
     */
    private int upload_type = 1;

    /**
     * Null until load_model's request returns; prefill matching and the template dialog both read
     * it.
     */
    private List<FreightMouldListBean2> list_model;
    private SellerIndexbean sellerinfo;
    /**
     * Index i here matches index i in GoodsType, which the category dialog relies on to turn a
     * picked position back into a category.
     */
    private List<MerchantCommodityClass> cate_list_1;
    /**
     * Subcategories of the chosen first-level category, replaced whenever that category changes or
     * is prefilled.
     */
    private List<MerchantCommodityClass.SeconCate> GoodsType2;
    /**
     * Category names appended in the same order as cate_list_1, used as the first-level dialog's
     * entries.
     */
    private List<String> GoodsType = new ArrayList<>();
    /**
     * Its data is the slot list currently drawn; uploadImage writes the returned URL into the slot
     * at the tapped position.
     */
    private RVBaseAdapter<WineDeatilBeanForNet> imageAdapter;
    /**
     * Last picked video, passed back to the picker as its preselection; reset to null when the
     * video is deleted.
     */
    private List<LocalMedia> videoResult;
    /**
     * Uploaded or prefilled video URL; the empty string means no video, which also disables the
     * delete long-press.
     */
    private String commodity_video = "";
    /**
     * Accumulates the whole listing across this and later steps; replaced wholesale by the
     * event-bus handler near the end.
     */
    private CommitAuctionParamBean param = new CommitAuctionParamBean();
    /**
     * When true, the trace-code check also sends the loaded auction's uuid.
     */
    private boolean isEdit;
    /**
     * A non-empty value makes the startup chain load the auction detail after the templates
     * arrive.
     */
    private String uuid;
    /**
     * Set by requestAuctionDetail; the edit branch of checkAlcoholCode reads its uuid.
     */
    private AddAuctionDetailBean auctionDetailBean;

    /**
     * Opens an empty form: the uuid extra is null and isEdit defaults to false, so no detail
     * request is made.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * Prefills from the server when uuid is non-empty, but leaves isEdit false, so the trace-code
     * check sends no auction uuid.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SellerAddPaipinGoodsActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    public static void start(Context context, String uuid,boolean isEdit) {
        Intent intent = new Intent(context, SellerAddPaipinGoodsActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("isEdit",isEdit);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_paipin_goods;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Extras are copied into param first so later steps receive the uuid and edit flag even if the
     * seller check below returns early.
     */
    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        param.isEdit = isEdit;
        param.setUuid(uuid);
        ll_img_info.setVisibility(View.GONE);
        commonBar.leftImg().title("新增拍品");
        commonBar.titleSize(16).titleStyleNormal();
        commonBar.leftImg((v) -> onViewClicked(v));
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        // Without stored seller info the screen keeps its empty layout: no grid, no click listener
        // on the video and no requests.
        if (sellerinfo == null) {
            return;
        }
        // The adapter must exist before load_cate1 starts, because prefill ends in refreshImgs,
        // which draws through imageAdapter.
        initImageRecyclerView();
        initListener();
        load_cate1();
    }

    /**
     * Prefills the form from a plain goods detail the same way setAuctionParames does, but sets no
     * subcategory, trace code, deposit or auction fields.
     */
    private void setGoodsParames(AddGoodsDetailBean goodsDetailBean) {
        param.setCommodity_title(goodsDetailBean.getCommodity_title());
        TextUtil.setText(ed_name, goodsDetailBean.getCommodity_title());
        param.setCommodity_cover(goodsDetailBean.getCommodity_cover());
        param.setCommodity_introduce(goodsDetailBean.getCommodity_introduce());
        // The template is matched by uuid against the loaded list; with no match the label and
        // param stay as they were.
        if (!ListUtil.isEmpty(list_model) && !TextUtils.isEmpty(goodsDetailBean.getFreight_template_id())) {
            for (FreightMouldListBean2 moudle : list_model) {
                if (goodsDetailBean.getFreight_template_id().equals(moudle.getUuid())) {
                    param.setFreight_template_uuid(goodsDetailBean.getFreight_template_id());
                    tv_moudle.setText(moudle.getTitle());
                    break;
                }
            }
        }
        if (!ListUtil.isEmpty(cate_list_1)) {
            for (int i = 0; i < cate_list_1.size(); i++) {
                MerchantCommodityClass cate_vo = cate_list_1.get(i);
                String uuid = cate_vo.getUuid();
                if (uuid.equals(goodsDetailBean.getCommodity_class_uuid())) {
                    param.setClass_uuid(uuid);
                    tv_cate_1.setText(cate_vo.getClass_name());
                    GoodsType2 = cate_vo.getSub();

                    // Rebuilds the category's slots from the saved images: each saved name is
                    // matched to the slot of that name in the category definition, keeping its
                    // sample image, required flag and sort but taking the saved URL. For example,
                    // slots [front, back, label] with saved [label=u1, front=u2] give [label(u1),
                    // front(u2)], so back is dropped and the saved order is kept.
                    List<AddGoodsDetailBean.CommodityDetailsImagesBean> commodity_details_images = goodsDetailBean.getCommodity_details_images();
                    LinkedList<WineDeatilBeanForNet> wineInfos = new LinkedList<>();
                    List<WineDeatilBeanForNet> commodity_img_info = cate_vo.getCommodity_img_info();
                    for (AddGoodsDetailBean.CommodityDetailsImagesBean bean : commodity_details_images) {
                        for (WineDeatilBeanForNet detailInfo : commodity_img_info) {
                            if (bean.getName().equals(detailInfo.getName())) {
                                WineDeatilBeanForNet wineInfo = new WineDeatilBeanForNet();
                                wineInfo.setName(bean.getName());
                                wineInfo.setImage(detailInfo.getImage());
                                wineInfo.setIs_require(detailInfo.getIs_require());
                                wineInfo.setLocalUrl(bean.getValue());
                                wineInfo.setSort(detailInfo.getSort());
                                wineInfos.add(wineInfo);
                            }
                        }
                    }
                    // The rebuilt list replaces the one held in cate_list_1, so checkForm and
                    // commit read the prefilled URLs.
                    cate_vo.setCommodity_img_info(wineInfos);
                    // preImageIndex starts at -1, so on the first prefill this always redraws the
                    // grid.
                    refreshImgs(i);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(goodsDetailBean.getCommodity_video())) {
            icon_play.setVisibility(View.VISIBLE);
            commodity_video = goodsDetailBean.getCommodity_video();
            ImageUtils.with(getContext(), commodity_video, img_video);
        }
        // A second pass over the same categories copies the saved parameters only when the class
        // uuid is found.
        if (!ListUtil.isEmpty(cate_list_1)) {
            for (int i = 0; i < cate_list_1.size(); i++) {
                String uuid = cate_list_1.get(i).getUuid();
                if (uuid.equals(goodsDetailBean.getCommodity_class_uuid())) {
                    LinkedList<CommitAuctionParamBean.Parameter> parameters = new LinkedList<>();
                    for (AddGoodsDetailBean.CommodityParameterBean parameterBean : goodsDetailBean.getCommodity_parameter()) {
                        CommitAuctionParamBean.Parameter parameter = new CommitAuctionParamBean.Parameter();
                        parameter.setName(parameterBean.getName());
                        parameter.setValue(parameterBean.getValue());
                        parameters.add(parameter);
                    }
                    param.setCommodity_parameter(parameters);
                    break;
                }
            }
        }
    }

    private void initListener() {
        img_video.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(commodity_video)) {
                    showDeleteImage();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestAuctionDetail() {
        OkGo.<HttpResult<AddAuctionDetailBean>>get(NetConstant.Seller.MerchantAuction+"/"+uuid).execute(new JsonCallback<HttpResult<AddAuctionDetailBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<AddAuctionDetailBean>> response) {
                auctionDetailBean = response.body().result;
                setAuctionParames(auctionDetailBean);
            }
        });
    }

    /**
     * Prefills every form field and param from an existing auction, including subcategory, trace
     * code, deposit and auction settings; it runs only after both categories and templates have
     * loaded.
     */
    private void setAuctionParames(AddAuctionDetailBean goodsDetailBean) {
        param.setCommodity_title(goodsDetailBean.getCommodity_title());
        TextUtil.setText(ed_name, goodsDetailBean.getCommodity_title());
        param.setCommodity_cover(goodsDetailBean.getCommodity_cover());
        // Trace code and deposit go into param; only the trace code is also shown in its field.
        param.setChain_code(goodsDetailBean.getChain_code());
        param.setBuyer_deposit(goodsDetailBean.getBuyer_deposit());
        TextUtil.setText(tv_code,goodsDetailBean.getChain_code());
        param.setCommodity_introduce(goodsDetailBean.getCommodity_introduce());
        if (!ListUtil.isEmpty(list_model) && !TextUtils.isEmpty(goodsDetailBean.getFreight_template_uuid())) {
            for (FreightMouldListBean2 moudle : list_model) {
                if (goodsDetailBean.getFreight_template_uuid().equals(moudle.getUuid())) {
                    param.setFreight_template_uuid(goodsDetailBean.getFreight_template_uuid());
                    tv_moudle.setText(moudle.getTitle());
                    break;
                }
            }
        }
        if (!ListUtil.isEmpty(cate_list_1)) {
            for (int i = 0; i < cate_list_1.size(); i++) {
                MerchantCommodityClass cate_vo = cate_list_1.get(i);
                String uuid = cate_vo.getUuid();
                if (uuid.equals(goodsDetailBean.getClass_uuid())) {
                    param.setClass_uuid(uuid);
                    tv_cate_1.setText(cate_vo.getClass_name());
                    // GoodsType2 must be set here for the subcategory lookup below; if the class
                    // is not found it stays as before and the subcategory remains unset.
                    GoodsType2 = cate_vo.getSub();

                    List<AddAuctionDetailBean.CommodityDetailsImagesBean> commodity_details_images = goodsDetailBean.getCommodity_details_images();
                    LinkedList<WineDeatilBeanForNet> wineInfos = new LinkedList<>();
                    List<WineDeatilBeanForNet> commodity_img_info = cate_vo.getCommodity_img_info();
                    for (AddAuctionDetailBean.CommodityDetailsImagesBean bean : commodity_details_images) {
                        for (WineDeatilBeanForNet detailInfo : commodity_img_info) {
                            if (bean.getName().equals(detailInfo.getName())) {
                                WineDeatilBeanForNet wineInfo = new WineDeatilBeanForNet();
                                wineInfo.setName(bean.getName());
                                wineInfo.setImage(detailInfo.getImage());
                                wineInfo.setIs_require(detailInfo.getIs_require());
                                wineInfo.setLocalUrl(bean.getValue());
                                wineInfo.setSort(detailInfo.getSort());
                                wineInfos.add(wineInfo);
                            }
                        }
                    }
                    cate_vo.setCommodity_img_info(wineInfos);
                    refreshImgs(i);
                    break;
                }
            }
        }

        // No break, so if several subcategories share the uuid the last one sets the label.
        if (!ListUtil.isEmpty(GoodsType2)) {
            for (MerchantCommodityClass.SeconCate seconCate : GoodsType2) {
                if (seconCate.getSub_uuid().equals(goodsDetailBean.getClass_sub_uuid())) {
                    param.setClass_sub_uuid(seconCate.getSub_uuid());
                    tv_cate_2.setText(seconCate.getClass_name());
                }
            }
        }
        // An empty video field leaves the placeholder and commodity_video unchanged.
        if (!TextUtils.isEmpty(goodsDetailBean.getCommodity_details_video())) {
            icon_play.setVisibility(View.VISIBLE);
            commodity_video = goodsDetailBean.getCommodity_details_video();
            ImageUtils.with(getContext(), commodity_video, img_video);
        }
        if (!ListUtil.isEmpty(cate_list_1)) {
            for (int i = 0; i < cate_list_1.size(); i++) {
                String uuid = cate_list_1.get(i).getUuid();
                if (uuid.equals(goodsDetailBean.getClass_uuid())) {
                    LinkedList<CommitAuctionParamBean.Parameter> parameters = new LinkedList<>();
                    for (AddAuctionDetailBean.CommodityParameterBean parameterBean : goodsDetailBean.getCommodity_parameter()) {
                        CommitAuctionParamBean.Parameter parameter = new CommitAuctionParamBean.Parameter();
                        parameter.setName(parameterBean.getName());
                        parameter.setValue(parameterBean.getValue());
                        parameters.add(parameter);
                    }
                    param.setCommodity_parameter(parameters);
                    break;
                }
            }
        }
        // These auction values are kept only in param, for the later steps to show and edit.
        param.setAuction_start_time(goodsDetailBean.getAuction_start_time());
        param.setAuction_amount(goodsDetailBean.getAuction_amount());
        param.setStart_auction_amount(goodsDetailBean.getStart_auction_amount());
        param.setMarkup_amount(goodsDetailBean.getMarkup_amount());
        // Concatenating with "" stores the auction time as a string whatever type the getter
        // returns.
        param.setAuction_time(""+goodsDetailBean.getAuction_time());
    }

    /**
     * Confirms deleting the chosen video; "yes" clears both the URL and the picker preselection
     * and restores the placeholder, "no" only closes the popup.
     */
    private void showDeleteImage() {
        View view = LayoutInflater.from(SellerAddPaipinGoodsActivity.this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
        TextView txt_title = view.findViewById(R.id.title);
        txt_title.setText("是否删除所选内容");
        TextView txt_cancel = view.findViewById(R.id.cancel);
        txt_cancel.setText("否");
        TextView txt_out_login = view.findViewById(R.id.out_login);
        txt_out_login.setText("是");
        // Both buttons close the window captured from the builder chain above.
        view.findViewById(R.id.cancel).setOnClickListener((v) -> window.dissmiss());
        view.findViewById(R.id.out_login).setOnClickListener((v) -> {
            commodity_video = "";
            videoResult = null;
            icon_play.setVisibility(View.GONE);
            img_video.setImageResource(R.mipmap.pic_update_pingzheng_3);
            window.dissmiss();

        });
    }

    /**
     * Replaces list_model with the seller's templates; init is true only in the startup chain, so
     * a reload after adding a template does not prefill again.
     */
    private void load_model(boolean init) {
        GetRequest<HttpResult<List<FreightMouldListBean2>>> params = OkGo.<HttpResult<List<FreightMouldListBean2>>>get(NetConstant.Seller.FreightTemplate)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("page", 2);
        params
                .execute(new JsonCallback<HttpResult<List<FreightMouldListBean2>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<FreightMouldListBean2>>> response) {
                        list_model = response.body().result;
                        // Requested last so that setAuctionParames can match both the category and
                        // the template.
                        if (init && !TextUtils.isEmpty(uuid)) {
                            requestAuctionDetail();
                        }
                    }
                });
    }

    /**
     * Loads categories, fills the parallel name list, then starts the template request.
     */
    private void load_cate1() {
        OkGo.<HttpResult<List<MerchantCommodityClass>>>get(NetConstant.Seller.MerchantAuctionClass)
                .execute(new JsonCallback<HttpResult<List<MerchantCommodityClass>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<MerchantCommodityClass>>> response) {
                        cate_list_1 = response.body().result;
                        for (int i = 0; i < cate_list_1.size(); i++) {
                            GoodsType.add(cate_list_1.get(i).getClass_name());
                        }
                        load_model(true);
                    }
                });
    }

    /**
     * 多图片显示样式 -------------------------------------------------------------------------------------------------
     */

    private void initImageRecyclerView() {
        // Tapping a slot picks an image for that position; the long-press handler returns without
        // doing anything.
        imageAdapter = new RVBaseAdapter<>();
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<WineDeatilBeanForNet>() {
            @Override
            public void onItemClick(WineDeatilBeanForNet object, RVBaseViewHolder holder, int position) {
                upload_type = 1;
                selectUloadImg(position);
            }

            @Override
            public void onItemLongClick(WineDeatilBeanForNet object, RVBaseViewHolder holder, int position) {
                if (TextUtils.isEmpty(object.getLocalUrl())) {
                    return;
                }
            }
        });
        // Three columns with 8dp spacing; the grid is laid out with the project's
        // FullyGridLayoutManager.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerview1.setLayoutManager(manager);
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerview1.setAdapter(imageAdapter);
    }


    /**
     * Also called from the title bar's left-image lambda set in initView.
     */
    @OnClick({R.id.left_img, R.id.img_saoyisao, R.id.tv_cate_1, R.id.img_video,
            R.id.tv_cate_2, R.id.tv_moudle, R.id.nextBtn, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                showTipDialog("", "信息尚未提交，确定退出?", "退出");
                break;
            case R.id.img_saoyisao:
                openScan();
                break;
            case R.id.tv_cate_1:
                showSelectDialog(1);
                break;
            case R.id.img_video:
                // The slot index is irrelevant for video, since the video branch of uploadImage
                // ignores it.
                upload_type = 2;
                selectUloadImg(0);
                break;
            case R.id.tv_cate_2:
                showSelectDialog(2);
                break;
            case R.id.tv_moudle:
                showSelectDialog(3);
                break;
            case R.id.nextBtn:
                // The next button runs the trace-code check first, which calls commit when the
                // code is empty or accepted.
                checkAlcoholCode();
                break;
            case R.id.ll_add:
                addOtherImg();
                break;
        }
    }

    /**
     * Shows every slot of the current category after refreshImgs has shown only the first six;
     * ll_add is visible only in that case, so preImageIndex is already valid here. With 8 slots
     * the counter changes from "x/6" to "x/8".
     */
    private void addOtherImg() {
        ll_add.setVisibility(View.GONE);
        List<WineDeatilBeanForNet> infos = cate_list_1.get(preImageIndex).getCommodity_img_info();
        ll_img_info.setVisibility(infos.size() > 0 ? View.VISIBLE : View.GONE);
        isShowAllImages = true;
        int imageCount = 0;
        for (WineDeatilBeanForNet info : infos) {
            if (!TextUtils.isEmpty(info.getLocalUrl())) {
                imageCount += 1;
            }
        }
        tv_img_number.setText("添加商品图（" + imageCount + "/" + infos.size() + "）");
        imageAdapter.refreshData(infos);
    }

    /**
     * An empty trimmed code skips the server call; otherwise the server's boolean decides between
     * commit and an error toast.
     */
    private void checkAlcoholCode() {
        String code = tv_code.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            GetRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>get(NetConstant.Seller.CheckAlcoholCode).params("code", code);
            if(isEdit){
                request.params("commodity_uuid", auctionDetailBean.getUuid());
            }
            request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                @Override
                public void onSuccess(Response<HttpResult<Boolean>> response) {
                    if (response.body().result) {
                        commit();
                    } else {
                        ToaskUtil.show(getContext(), "溯源编码输入不正确");
                    }
                }
            });
        } else {
            commit();
        }

    }

    /**
     * Checks name, category, subcategory and template in that order and stops at the first gap
     * with a toast. The class check guarantees refreshImgs has run, so preImageIndex is a valid
     * index for the slot loop.
     */
    private boolean checkForm() {
        if (TextUtil.isEmpty(ed_name)) {
            ToaskUtil.show("拍品名称不能为空");
            return false;
        } else if (TextUtils.isEmpty(param.getClass_uuid())) {
            ToaskUtil.show("请先选择一级分类");
            return false;
        } else if (TextUtils.isEmpty(param.getClass_sub_uuid())) {
            ToaskUtil.show("请先选择二级分类");
            return false;
        } else if (TextUtils.isEmpty(param.getFreight_template_uuid())) {
            ToaskUtil.show("请先选择运费模板");
            return false;
        }
        // Checks the category's full slot list, including any slots beyond the six first shown, so
        // a required hidden slot also blocks submission.
        List<WineDeatilBeanForNet> imageInfos = cate_list_1.get(preImageIndex).getCommodity_img_info();
        for (int i = 0; i < imageInfos.size(); i++) {
            WineDeatilBeanForNet imageInfo = imageInfos.get(i);
            String name = imageInfo.getName();
            if (TextUtils.isEmpty(imageInfo.getLocalUrl()) && imageInfo.getIs_require() == 1) {
                ToaskUtil.show(getContext(), "请先上传" + name);
                return false;
            }
        }
        return true;
    }

    /**
     * Re-reads the title and trace code from their fields and copies the slots and video into
     * param before opening the next step.
     */
    private void commit() {
        if (!checkForm()) {
            return;
        }
        param.setCommodity_title(ed_name.getEditableText().toString().trim());
        // All spaces are removed, not just the ends: "AB 12 3" becomes "AB123".
        String replace = tv_code.getEditableText().toString().replace(" ", "");
        param.setChain_code(replace);

        // Every slot becomes a name/value pair, including optional ones with no URL, in slot
        // order.
        List<CommitAuctionParamBean.Parameter> list = new ArrayList<>();
        List<WineDeatilBeanForNet> imageInfos = cate_list_1.get(preImageIndex).getCommodity_img_info();
        for (int i = 0; i < imageInfos.size(); i++) {
            CommitAuctionParamBean.Parameter parameter = new CommitAuctionParamBean.Parameter();
            WineDeatilBeanForNet imageInfo = imageInfos.get(i);
            parameter.setName(imageInfo.getName());
            parameter.setValue(imageInfo.getLocalUrl());
            list.add(parameter);
        }
        param.setCommodity_details_images(list);
        param.setCommodity_details_video(commodity_video);
        // Later steps send their edited copy back through the event-bus handler below.
        SellerAddPaipinGoodsNext1Activity.start(this, param);

    }

    //1，2分别指定一级菜单，二级菜单的选择对话框，3表示物流运费模板
    private void showSelectDialog(int type) {
        DialogSelectWheelView view = new DialogSelectWheelView();
        view.init(getActivity());
        if (type != 1 && TextUtils.isEmpty(param.getClass_uuid())) {
            ToaskUtil.show(getContext(), "请先选择一级分类");
            return;
        }
        List<String> list = new LinkedList<>();
        if (type == 1) {
            list.addAll(GoodsType);
            view.setHintString("请输入一级分类名称搜索");
            view.show("选择一级分类", list);
        } else if (type == 2) {
            for (int i = 0; i < GoodsType2.size(); i++) {
                list.add(GoodsType2.get(i).getClass_name());
            }
            view.setHintString("请输入二级分类名称搜索");
            view.show("选择二级分类", list);
        } else if (type == 3) {
            for (int i = 0; i < list_model.size(); i++) {
                list.add(list_model.get(i).getTitle());
            }
            // The dialog's left button opens template creation; its success event reloads
            // list_model through getYunFeiMoudle.
            view.onLeftClickListener((v) -> {
                FreightMouldAddActivity.start(this, "");
                view.dismiss();
            });
            view.setHintString("请输入运费模板名称搜索");
            view.show("运费模板", list);
        }

        // The picked position indexes the source list by the same index used to build the dialog's
        // entries.
        view.setListener((position) -> {
            if (type == 1) {
                String uuid = cate_list_1.get(position).getUuid();
                // Picking a different category clears the subcategory so one from the old category
                // cannot be submitted; picking the same one keeps it.
                if (!uuid.equals(param.getClass_uuid())) {
                    param.setClass_sub_uuid(null);
                    tv_cate_2.setText("");
                }
                param.setClass_uuid(uuid);
                // Replaces the parameter list with the new category's defaults, discarding
                // prefilled values.
                setParameter(cate_list_1.get(position));
                tv_cate_1.setText(list.get(position));
                GoodsType2 = cate_list_1.get(position).getSub();
                // Redraws the grid only when the category index changed.
                refreshImgs(position);
            } else if (type == 2) {
                param.setClass_sub_uuid(GoodsType2.get(position).getSub_uuid());

                tv_cate_2.setText(list.get(position));
            } else if (type == 3) {
                param.setFreight_template_uuid(list_model.get(position).getUuid());
                tv_moudle.setText(list.get(position));
            }
        });

    }

    /**
     * Copies each name and content of the category's detail info into a new parameter list that
     * replaces param's list.
     */
    private void setParameter(MerchantCommodityClass merchantCommodityClass) {
        LinkedList<CommitAuctionParamBean.Parameter> list = new LinkedList<>();

        List<MerchantCommodityClass.CommodityDetailsInfoBean> commodity_details_info = merchantCommodityClass.getCommodity_details_info();
        for (MerchantCommodityClass.CommodityDetailsInfoBean bean : commodity_details_info) {
            CommitAuctionParamBean.Parameter parameter = new CommitAuctionParamBean.Parameter();
            parameter.setName(bean.getName());
            parameter.setValue(bean.getContent());
            list.add(parameter);
        }
        param.setCommodity_parameter(list);
    }

    /**
     * True when the grid shows every slot of the current category, false while only the first six
     * are shown.
     */
    private boolean isShowAllImages = false;
    /**
     * Index into cate_list_1 of the category whose slots are shown; -1 until a category is chosen
     * or prefilled.
     */
    int preImageIndex = -1;

    /**
     * Shows at most six slots: with eight, the first six are drawn, the counter reads "x/6" and
     * the add row appears, and addOtherImg later reveals the rest. Re-selecting the same index
     * returns early and leaves the grid as it is.
     */
    private void refreshImgs(int i) {
        if (preImageIndex == i) {
            return;
        }
        preImageIndex = i;
        List<WineDeatilBeanForNet> infos = cate_list_1.get(i).getCommodity_img_info();
        ll_img_info.setVisibility(infos.size() > 0 ? View.VISIBLE : View.GONE);
        ll_add.setVisibility(infos.size() > 6 ? View.VISIBLE : View.GONE);
        if (infos.size() > 6) {
            isShowAllImages = false;
        } else {
            isShowAllImages = true;
        }
        List<WineDeatilBeanForNet> temp = new LinkedList<>();
        if (infos.size() > 6) {
            for (int j = 0; j < 6; j++) {
                temp.add(infos.get(j));
            }
            infos = temp;
        }
        int imageCount = 0;
        for (WineDeatilBeanForNet info : infos) {
            if (!TextUtils.isEmpty(info.getLocalUrl())) {
                imageCount += 1;
            }
        }
        imageAdapter.refreshData(infos);
        tv_img_number.setText("添加商品图（" + imageCount + "/" + infos.size() + "）");
    }

    /**
     * 调用照相机 -------------------------------------------------------------------------------------------------
     */
    private void selectUloadImg(int select_index) {
        selectImageBtn(select_index);
    }

    /**
     * Opens the gallery for exactly one image or video depending on upload_type, allowing the
     * camera; only the video keeps its previous selection.
     */
    private void selectImageBtn(int select_index) {
        int chooseMode = PictureMimeType.ofImage();
        if (upload_type == 2) {
            chooseMode = PictureMimeType.ofVideo();
        }
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionData(upload_type == 2 ? videoResult : null)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> imgs) {
                        if (upload_type == 2) {
                            videoResult = imgs;
                        }
                        // The first result's path is converted to a file path before upload,
                        // together with the slot index it belongs to.
                        String url = imgs.get(0).getPath();
                        String path = AndroidImageAdapterUtil.getPath(getContext(), url);
                        uploadImage(path, select_index);
                    }

                    public void onCancel() {

                    }
                });

    }

    /**
     * Uploads one file with a loading indicator that is hidden on both success and error; the
     * first returned URL is used.
     */
    private void uploadImage(String img_path, int select_index) {
        List<String> image_paths = new LinkedList<>();
        image_paths.add(img_path);
        showLoading();
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> path) {
                hideLoading();
                final String img_path = path.get(0);
                // Image uploads write the URL into the tapped slot and recount; anything else is
                // treated as the video.
                if (upload_type == 1) {
                    int imageCount = 0;
                    List<WineDeatilBeanForNet> imageInfos = imageAdapter.getData();
                    imageInfos.get(select_index).setLocalUrl(img_path);
                    imageAdapter.notifyItemChanged(select_index);
                    for (WineDeatilBeanForNet info : imageInfos) {
                        if (!TextUtils.isEmpty(info.getLocalUrl())) {
                            imageCount += 1;
                        }
                    }
                    // The count covers only the adapter's list, so while six of more slots are
                    // shown it reads out of six.
                    tv_img_number.setText("添加商品图（" + imageCount + "/" + imageInfos.size() + "）");
                } else {
                    icon_play.setVisibility(View.VISIBLE);
                    commodity_video = img_path;
                    ImageUtils.with(getContext(), img_path, img_video);
                }
            }

            @Override
            public void onProgressUpdate(int current, int total) {

            }

            @Override
            public void onError() {
                hideLoading();
                ToaskUtil.show(getContext(), "上传失败");
            }
        }).execute(image_paths);
    }

    /**
     * Closes this form when a later step reports the listing was added.
     */
    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Subscribe(tags = "ADD_FREIGHTTEMPLATE_SUCCESS")
    public void getYunFeiMoudle() {
        // Reloads templates without rerunning prefill.
        load_model(false);
    }
    /**
     * Later steps send back their edited param, so returning here keeps their changes for the next
     * submit.
     */
    @Subscribe(tags = {"SellerAddPaipinGoodsNext1Activity_finish","SellerAddPaipinGoodsNext2Activity_finish"})
    public void SellerAddPaipinGoodsNext1Activity_finish(CommitAuctionParamBean param) {
        this.param = param;
    }

    @Override
    public void onCommit() {
        finish();
    }

    @Override
    public void onCancel() {
    }

    /**
     * 相机扫描结果二维码 -------------------------------------------------------------------------------------------------
     */
    protected void openScan() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(false);
                    config.setPlayBeep(false);
                    config.setShake(true);
                    config.setShowAlbum(false);
                    config.setFullScreenScan(false);
                    config.setShowFlashLight(true);
                    // The scanner reads its settings from the "zxingConfig" extra.
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                })
                .onDenied(permissions -> {
                    ToaskUtil.show(getContext(), "权限未开启，请到设置中开启摄像头权限");
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                // A successful scan without data leaves the code field unchanged; the scanned text
                // is only checked when next is pressed.
                if (data == null) return;
                String result = data.getStringExtra("codedContent");
                tv_code.setText(result);
            }
        }
    }
}
