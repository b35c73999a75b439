/*
 * Screen for filing an after-sales request against one commodity of an order. initView reads the
 * order, commodity and order-type extras, builds an image grid of up to three photos that ends in
 * an add tile, fills the option lists and starts load_info, whose response fills the header
 * through refreshUI. Bottom dialogs write the chosen service type and reason codes into back_type
 * and back_reason, and editNum keeps the quantity within the after-sale surplus. On submit,
 * checkForm gates updateFile, which hands the image paths to UploadFileTask and then commit posts
 * the request as JSON. The field images and the adapter's data are the same list, so every change
 * goes through it followed by a notify.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonSrcImagesBeanForApply;
import com.telvinex.jiuzw.module.mine.bean.OrderServiceBean;
import com.telvinex.jiuzw.module.mine.bean.OrderServiceParam;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 申请售后
 */
public class ApplySaleafterActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.img_store)
    CircleImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.img_minus)
    ImageView img_minus;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.serviceTypeBtn)
    TextView serviceTypeBtn;
    @BindView(R.id.saleaterReasonBtn)
    TextView saleaterReasonBtn;

    @BindView(R.id.back_money_layout)
    LinearLayout back_money_layout;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;

    @BindView(R.id.recyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_content_num)
    TextView tv_content_num;


    private Dialog serviceDialog;
    private List<CommonSrcImagesBeanForApply> images = new LinkedList<>();

    private String order_uuid, commodity_uuid;
    private String order_type;
    private OrderServiceBean bean;
    private List<OrderCancelReasonListBean> list1  = new ArrayList<>();
    private List<OrderCancelReasonListBean> list2 = new ArrayList<>();
    private String back_reason = "";
    private String back_type = "";

    private RVBaseAdapter<CommonSrcImagesBeanForApply> imgsadapter;

    /**
     * Packs the three ids under the keys initView reads back. order_type must not be null, because
     * initView and initRecycerData call equals on it.
     */
    public static void start(Context context, String order_uuid, String commodity_uuid, String order_type) {
        Intent intent = new Intent(context, ApplySaleafterActivity.class);
        intent.putExtra("order_uuid", order_uuid);
        intent.putExtra("commodity_uuid", commodity_uuid);
        intent.putExtra("order_type", order_type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_saleafter_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请售后");
        order_uuid = getIntent().getStringExtra("order_uuid");
        commodity_uuid = getIntent().getStringExtra("commodity_uuid");
        order_type = getIntent().getStringExtra("order_type");

        // setFlags replaces the paint's existing flags, leaving only the underline on the
        // customer-service link.
        tv_kefu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        imgrecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // This FullyGridLayoutManager replaces the GridLayoutManager set just above, so only this
        // three-column manager is in effect.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        imgrecyclerview.setLayoutManager(manager);
        // Puts 8dp gaps between the three columns, with no spacing on the outer edges because
        // includeEdge is false.
        imgrecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        imgsadapter = new RVBaseAdapter<CommonSrcImagesBeanForApply>() {
            @Override
            public void onViewHolderBound(CommonSrcImagesBeanForApply itemData, RVBaseViewHolder holder, int position) {
                // Removes the entry at the position captured when the item was bound. It then
                // rebuilds the list from the remaining non-empty URLs, which drops the add tile,
                // and appends the tile again if fewer than three images remain. Example: [a, b, c]
                // with b deleted becomes [a, c], then [a, c, add].
                holder.getImageView(R.id.img_delete).setOnClickListener(v -> {
                    images.remove(position);
                    List<String> datas = new LinkedList<>();
                    for (CommonSrcImagesBeanForApply bean : images) {
                        if (!TextUtils.isEmpty(bean.getUrl())) datas.add(bean.getUrl());
                    }

                    images.clear();
                    for (String str : datas) {
                        images.add(new CommonSrcImagesBeanForApply(str));
                    }
                    if (images.size() < 3) {
                        images.add(new CommonSrcImagesBeanForApply(R.mipmap.ic_add_image_btn2));
                    }
                    imgsadapter.notifyDataSetChanged();
                });
            }
        };
        imgsadapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBeanForApply>() {
            @Override
            public void onItemClick(CommonSrcImagesBeanForApply itemData, RVBaseViewHolder holder, int position) {
                // The add tile opens the picker. A real image in the third slot also reopens the
                // picker, because with three images no add tile is shown. Any other image opens
                // the preview at its own index.
                if (itemData.addImageBtn) {
                    selectImageBtn();
                } else {
                    if (position == 2) {
                        selectImageBtn();
                    } else {
                        preViewImages(position);
                    }
                }
            }

            @Override
            public void onItemLongClick(CommonSrcImagesBeanForApply itemData, RVBaseViewHolder holder, int position) {
            }
        });
        imgrecyclerview.setAdapter(imgsadapter);

        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are left out of the
                // count shown against 200.
                tv_content_num.setText(ed_content.getText().toString().trim().length() + "/200");
            }
        });
        // Stays hidden until refreshUI runs with a non-null response, so the user never sees empty
        // order fields.
        content_layout.setVisibility(View.GONE);
        // Must run after order_type has been read, because the exchange option depends on it.
        initRecycerData();
        images.add(new CommonSrcImagesBeanForApply(R.mipmap.ic_add_image_btn2));
        imgsadapter.setData(images);
        // The adapter keeps a list of its own; the picker and delete handlers change images and
        // then notify the adapter, so images has to be that list.
        images = imgsadapter.getData();

        // The request is asynchronous, so bean stays null until onSuccess runs.
        load_info();

        // Auction orders have no quantity buttons, so the quantity stays at the 1 that refreshUI
        // sets.
        if (order_type.equals("auction")) {
            img_minus.setVisibility(View.GONE);
            img_add.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a centred confirmation popup over a dimmed background. "否" (no) only closes it. "是"
     * (yes) closes it and then removes the matching image through onDelete.
     */
    private void showDeleteImage(CommonSrcImagesBeanForApply itemData) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view).setFocusable(true)
                .setOutsideTouchable(true).enableBackgroundDark(true)
                .size(0.8F, 0.0F)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f).create().
                        showAtLocation(serviceTypeBtn, Gravity.CENTER, 0, 0);
        ((TextView) view.findViewById(R.id.title)).setText("是否删除图片");
        ((TextView) view.findViewById(R.id.cancel)).setText("否");

        ((TextView) view.findViewById(R.id.out_login)).setText("是");

        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            mCustomPopWindow.dissmiss();
        });
        view.findViewById(R.id.out_login).setOnClickListener(v -> {
            mCustomPopWindow.dissmiss();
            onDelete(itemData);
        });
    }

    /**
     * Replaces the whole grid with the picker's result. Because selectImageBtn preselects the
     * current images, the result is the complete new set and not an addition. An empty result
     * resets the grid to the add tile alone. Each path is resolved through
     * AndroidImageAdapterUtil.getPath before it is stored.
     */
    private void handlerImages(List<LocalMedia> selectList) {
        if (ListUtil.isEmpty(selectList)) {
            images.clear();
            images.add(new CommonSrcImagesBeanForApply(R.mipmap.ic_add_image_btn2));
            imgsadapter.notifyDataSetChanged();
            return;
        }
        images.clear();
        for (LocalMedia media : selectList) {
            String path = media.getPath();
            String realPath = AndroidImageAdapterUtil.getPath(getContext(), path);
            CommonSrcImagesBeanForApply imagesBean = new CommonSrcImagesBeanForApply(realPath);
            images.add(imagesBean);
        }
        // The picker allows at most three images, so the tile is appended only while there is
        // room. Example: two picks give [p1, p2, add]; three picks give no tile.
        if (images.size() < 3)
            images.add(new CommonSrcImagesBeanForApply(R.mipmap.ic_add_image_btn2));
        imgsadapter.notifyDataSetChanged();
    }

    /**
     * Skips entries with an empty URL. The add tile is always last, so the grid position still
     * indexes the same image in selectList.
     */
    private void preViewImages(int position) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (CommonSrcImagesBeanForApply bean : images) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                LocalMedia local = new LocalMedia();
                local.setPath(bean.getUrl());
                selectList.add(local);
            }
        }
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }

    /**
     * Builds the two option lists once. The getPosition codes of the chosen entries are what
     * commit sends. The service types are exchange (3, not offered for auction orders), refund
     * only (1) and return with refund (2). The reasons are coded 1 to 4.
     */
    private void initRecycerData() {
        if (!order_type.equals("auction")) {
            list1.add(new OrderCancelReasonListBean(3,"换货"));
        }
        list1.add(new OrderCancelReasonListBean(1,"仅退款"));
        list1.add(new OrderCancelReasonListBean(2,"退货退款"));

        list2.add(new OrderCancelReasonListBean(1,"商品描述不符"));
        list2.add(new OrderCancelReasonListBean(2,"保质期生产日期不符"));
        list2.add(new OrderCancelReasonListBean(3,"协商一致退款"));
        list2.add(new OrderCancelReasonListBean(4,"其他"));
    }

    /**
     * Removes only the first entry whose URL matches, through the adapter so the grid updates. The
     * return also stops the loop before the list it iterates is touched again. The bean passed in
     * must have a non-null URL.
     */
    private void onDelete(CommonSrcImagesBeanForApply bean) {
        for (CommonSrcImagesBeanForApply mBean : images) {
            if (!TextUtils.isEmpty(mBean.getUrl())) {
                if (bean.getUrl().equals(mBean.getUrl())) {
                    imgsadapter.remove(mBean);
                    return;
                }
            }
        }

    }

    /**
     * Passes the current images as selectionData so the picker opens with them already checked.
     * The picker requires at least one pick, offers the camera, and caps the selection at three.
     */
    private void selectImageBtn() {
        List<LocalMedia> selectList = new ArrayList<>();
        List<CommonSrcImagesBeanForApply> datas = imgsadapter.getData();
        for (CommonSrcImagesBeanForApply bean : datas) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                LocalMedia media = new LocalMedia();
                media.setPath(bean.getUrl());
                selectList.add(media);
            }
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(3)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionData(selectList)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        handlerImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }

    /**
     * Collects only entries with a URL, so the add tile is never uploaded. The loading indicator
     * is hidden on both outcomes. An empty returned list stops silently without calling commit.
     */
    private void updateFile() {
        List<String> uploadImages = new LinkedList<>();
        List<CommonSrcImagesBeanForApply> images = imgsadapter.getData();
        for (CommonSrcImagesBeanForApply bean : images) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                uploadImages.add(bean.getUrl());
            }
        }
        showLoading();
        UploadFileTask task = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> list) {
                hideLoading();
                if (ListUtil.isEmpty(list)) return;
                commit(list);
            }

            @Override
            public void onProgressUpdate(int percent, int number) {

            }

            @Override
            public void onError() {
                hideLoading();
                ToaskUtil.show(getActivity(), "图片上传失败");
            }
        });
        // The list the task reports back, not the local paths, is what commit sends as the request
        // images.
        task.execute(uploadImages);
    }

    /**
     * Requires the response to carry both a merchant and a commodity. The quantity is reset to 1,
     * so the refund amount shown starts as one unit's price.
     */
    private void refreshUI() {
        content_layout.setVisibility(View.VISIBLE);
        OrderServiceBean.MerchantBean merchantBean = bean.getMerchant();
        ImageUtils.with(getActivity(), merchantBean.getIcon(), img_store);
        tv_store_name.setText(merchantBean.getName());

        OrderServiceBean.CommodityBean commodityBean = bean.getCommodity();
        ImageUtils.with(getActivity(), commodityBean.getImage(), goodsStoreLogo);
        name.setText(commodityBean.getTitle());

        tv_order_no.setText(bean.getOrder_number());
        tv_num.setText("1");
        // The refund amount goes through DoubleUtil.formatDouble, while priceText shows the raw
        // price string unchanged.
        tv_back_money.setText("¥" + DoubleUtil.formatDouble(bean.getPrice()));
        priceText.setText("¥" + bean.getPrice());
        tv_time.setText(bean.getCreate_time());

        // Codes 0 to 5 map to pending payment, pending confirmation, pending shipment, under
        // appraisal, pending receipt and completed. Any other code leaves the status text empty.
        int status = bean.getStatus();
        String status_name = "";
        if (status == 0) {//待付款
            status_name = "待付款";
        } else if (status == 1) {//待确认
            status_name = "待确认";
        } else if (status == 2) {//待发货
            status_name = "待发货";
        } else if (status == 3) {//鉴定中
            status_name = "鉴定中";
        } else if (status == 4) {//待收货
            status_name = "待收货";
        } else if (status == 5) {//已完成
            status_name = "已完成";
        }
        TextUtil.setText(order_status, status_name, true);
    }

    /**
     * Sends a GET with the order uuid in the path and the commodity uuid and order type as query
     * parameters. A null result leaves the content hidden, and an error closes the screen after
     * the base callback's handling.
     */
    private void load_info() {
        Map<String, String> params = new HashMap<>();
        params.put("commodity_uuid", commodity_uuid);
        params.put("order_type", order_type);
        OkGo.<HttpResult<OrderServiceBean>>get(NetConstant.Mine.UserOrderService + "/" + order_uuid)
                .params(params)
                .execute(new JsonCallback<HttpResult<OrderServiceBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<OrderServiceBean>> response) {
                        bean = response.body().result;
                        if (bean != null) refreshUI();
                    }

                    @Override
                    public void onError(Response<HttpResult<OrderServiceBean>> response) {
                        super.onError(response);
                        finish();
                    }
                });
    }

    /**
     * closeBtn is not listed in the annotation; it reaches this switch through the listener that
     * showServiceDialog sets on each dialog. It dismisses whichever dialog was created last.
     */
    @OnClick({R.id.serviceTypeBtn, R.id.saleaterReasonBtn, R.id.commitBtn, R.id.tv_kefu, R.id.img_minus, R.id.img_add, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn: {
                serviceDialog.dismiss();
                break;
            }
            case R.id.commitBtn: {
                if (checkForm()) {
                    updateFile();
                }
                break;
            }
            case R.id.tv_kefu: {
                CommonChatActivity.start(getActivity(), bean.getMerchant().getIm_username());
                break;
            }
            case R.id.serviceTypeBtn: {
                showServiceDialog(1);
                break;
            }
            case R.id.saleaterReasonBtn: {
                showServiceDialog(2);
                break;
            }
            case R.id.img_minus: {
                editNum(-1);
                break;
            }
            case R.id.img_add: {
                editNum(1);
                break;
            }
            case R.id.tv_copy: {
                StringUtil.fuzhi(getActivity(), bean.getOrder_uuid());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and each failure shows its own toast: service type, then reason,
     * then description, then images. The description check does not trim, so text made only of
     * spaces passes. Images are counted by the addImageBtn flag, so at least one real photo is
     * required.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(back_type)) {
            ToaskUtil.show(getActivity(), "请先选择服务类型");
            return false;
        }
        if (TextUtils.isEmpty(back_reason)) {
            ToaskUtil.show(getActivity(), "请先选择售后原因");
            return false;
        }
        if (TextUtils.isEmpty(ed_content.getText().toString())) {
            ToaskUtil.show(getActivity(), "申请售后说明不能为空");
            return false;
        }
        List<CommonSrcImagesBeanForApply> images = imgsadapter.getData();
        int size = 0;
        for (CommonSrcImagesBeanForApply bean : images) {
            if (!bean.addImageBtn) {
                size++;
            }
        }
        if (size < 1) {
            ToaskUtil.show(getActivity(), "请先上传图片");
            return false;
        }
        return true;
    }

    /**
     * Example: quantity 1, price "12.5", surplus "3". Pressing add gives 2, and 2 × 12.5 = 25.00
     * is shown as the refund. Pressing add again at 3 gives 4, which is above 3 and is rejected
     * with a toast. Pressing minus at 1 is refused before any change.
     */
    private void editNum(int type) {
        int num = Integer.valueOf(tv_num.getText().toString());
        if (type == -1) {
            if (num <= 1) {
                ToaskUtil.show(getActivity(), "不能再减了");
                return;
            }
        }
        num = num + type;
        String kucun = bean.getCommodity().getAfter_sale_surplus_num();

        int kucun_num = 0;
        // A surplus that is not a number shows a toast and closes the screen.
        try {
            kucun_num = Integer.parseInt(kucun);
        } catch (Exception e) {
            ToaskUtil.show("数据异常");
            finish();
        }
        if (num > kucun_num) {
            ToaskUtil.show("售后数量最大为" + kucun_num);
            return;
        }
        // The total is the quantity times the unit price, rounded to two decimals before it is
        // formatted for display.
        String totalPrice = String.format("%.2f", num * Double.valueOf(bean.getPrice()));
        tv_num.setText(num + "");
        tv_back_money.setText("¥" + DoubleUtil.formatDouble(totalPrice));
    }

    /**
     * The images parameter hides the field of the same name and holds the uploaded list from
     * updateFile. The quantity is read from tv_num, so it reflects the last change editNum
     * accepted.
     */
    private void commit(List<String> images) {
        OrderServiceParam param = new OrderServiceParam();
        String content = ed_content.getText().toString();
        List<CommonSrcImagesBeanForApply> imgs = imgsadapter.getData();

        param.setService_uuid(bean.getService_uuid());
        param.setType(back_type);
        param.setReason(back_reason);
        param.setOrder_type(order_type);
        param.setNum(tv_num.getText().toString().trim());

        param.setContent(content);
        param.setImages(images);
        String gsons = new Gson().toJson(param);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserOrderService)
                .upJson(gsons)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "提交成功");
                        // Other screens listening on LTBus for this string can refresh before this
                        // one closes.
                        LTBus.getDefault().post("sale_after_commit_success");
                        finish();
                    }
                });
    }

    /**
     * Type 1 shows the service-type list and type 2 shows the reason list. Each call inflates a
     * new bottom dialog and stores it in serviceDialog. The selection flags live on the beans in
     * list1 and list2, so reopening a dialog shows the last pick.
     */
    private void showServiceDialog(final int type) {
        View view = null;
        if (type == 1) {
            view = View.inflate(getActivity(), R.layout.dialog_service_type, null);
        } else {
            view = View.inflate(getActivity(), R.layout.dialog_saleafter_reason, null);
        }
        serviceDialog = BottomDialog.initDialog(getActivity(), view);
        view.findViewById(R.id.closeBtn).setOnClickListener(this::onViewClicked);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RVBaseAdapter adapter = new RVBaseAdapter<>();
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<OrderCancelReasonListBean>() {
            @Override
            public void onItemClick(OrderCancelReasonListBean itemData, RVBaseViewHolder holder, int position) {
                // Clears every flag before setting the tapped one, so only one entry is ever
                // selected.
                if (type == 1) {
                    for (OrderCancelReasonListBean bean : list1) {
                        bean.setIs_selete(false);
                    }
                    list1.get(position).setIs_selete(true);
                    adapter.refreshData(list1);
                } else if (type == 2) {
                    for (OrderCancelReasonListBean bean : list2) {
                        bean.setIs_selete(false);
                    }
                    list2.get(position).setIs_selete(true);
                    adapter.refreshData(list2);
                }
            }
        });
        // Confirming with nothing selected closes the dialog and leaves the earlier choice and the
        // button text unchanged.
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(v -> {
            serviceDialog.dismiss();
            if (type == 1) {
                OrderCancelReasonListBean bean = null;
                for (OrderCancelReasonListBean mbean : list1) {
                    if (mbean.isIs_selete()) {
                        bean = mbean;
                        break;
                    }
                }
                if (bean == null) return;
                back_type = bean.getPosition()+"";
                serviceTypeBtn.setText(bean.getContent());
                // Choosing exchange hides the refund amount. Any other service type shows it
                // again.
                if(bean.getContent().equals("换货")){
                    back_money_layout.setVisibility(View.GONE);
                }else{
                    back_money_layout.setVisibility(View.VISIBLE);
                }

            } else if (type == 2) {
                OrderCancelReasonListBean bean = null;
                for (OrderCancelReasonListBean mbean : list2) {
                    if (mbean.isIs_selete()) {
                        bean = mbean;
                        break;
                    }
                }
                if (bean == null) return;
                back_reason = bean.getPosition()+"";
                saleaterReasonBtn.setText(bean.getContent());
            }

        });
        recyclerView.setAdapter(adapter);
        if (type == 1) {

            adapter.refreshData(list1);
        } else {
            adapter.refreshData(list2);
        }

        serviceDialog.show();
    }
}
