/*
 * Screen for editing an existing after-sale request: it reads an OrderAfterSaleBean and an
 * order_type from the launching Intent, fills the store, goods, order, quantity, type, reason,
 * description and image views from it, and lets the user change them before sending the edits
 * back. Service type and reason are picked in bottom dialogs backed by list1 and list2, whose
 * selected item's position becomes the back_type or back_reason code string. Images are uploaded
 * one at a time as soon as they are picked, and their URLs are kept in the images list, which ends
 * with a placeholder entry used as the add tile. On commit the current codes, quantity, text and
 * image URLs are serialised with Gson and sent by PUT to the after-sale endpoint for the record's
 * uuid; on success an event string is posted on LTBus and the screen closes. initView has to read
 * the extras and fill list1 before refreshUI runs, because refreshUI uses both.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.EditApplyInfoParam;
import com.telvinex.jiuzw.module.mine.bean.OrderAfterSaleBean;
import com.telvinex.jiuzw.module.mine.bean.UploadImageListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 修改售后信息界面
 */

public class EditSaleafterActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.serviceTypeBtn)
    TextView serviceTypeBtn;
    @BindView(R.id.saleaterReasonBtn)
    TextView saleaterReasonBtn;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.back_money_layout)
    LinearLayout back_money_layout;
    @BindView(R.id.img_store)
    CircleImageView img_store;
    @BindView(R.id.img_minus)
    ImageView img_minus;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.recyclerview)
    RecyclerView imgrecyclerview;
    /**
     * Uploaded image URLs in display order, kept with one placeholder bean at the end that has no
     * url; the adapter, delete, upload and commit code all treat the last index as that add tile.
     */
    private List<UploadImageListBean> images = new ArrayList<>();


    // 图片
    private RVBaseAdapter<UploadImageListBean> imgsadapter;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;


    /**
     * Holds the most recently built bottom dialog; the close button and the confirm button both
     * dismiss it through this field.
     */
    private Dialog serviceDialog;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Filled by refreshUI from the stored reason text, or by the reason dialog from the chosen
     * item's position, and sent unchanged as the reason field.
     */
    private String back_reason = ""; // 退款原因 1:商品描述不符 2：保质期生产日期不符 3：协商一致退款 4：其他
    private String back_type = ""; //退款类型 1:仅退款 2:退货退款 3:换货

    /**
     * showServiceDialog compares its argument with this value; any other value, in practice 2,
     * opens the reason dialog instead.
     */
    private static final int SERVICE_TYPE = 1; // 1:售后类型 2:售后原因


    @BindView(R.id.tv_content_num)
    TextView tv_content_num;

    /**
     * The record passed in through start; it supplies the displayed values, the uuid used for
     * copying and for the PUT URL, and the max_num quantity limit.
     */
    private OrderAfterSaleBean bean;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;

    /**
     * 为0时可选换货，为1时隐藏数量增减
     */
    private int order_type = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_saleafter_layout;
    }

    /**
     * Service type choices, filled once by initRecycerData; their is_selete flags persist between
     * dialog openings because the same beans are reused.
     */
    private List<OrderCancelReasonListBean> list1 = new ArrayList<>();

    /**
     * Reason choices, whose positions 1 to 4 are the codes stored in back_reason.
     */
    private List<OrderCancelReasonListBean> list2 = new ArrayList<>();

    /**
     * initView reads the bean and order_type back under these same two keys, with order_type
     * defaulting to 0 if absent.
     */
    public static void start(Context context, OrderAfterSaleBean bean, int order_type) {
        Intent intent = new Intent(context, EditSaleafterActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("order_type", order_type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请售后");
        bean = (OrderAfterSaleBean) getIntent().getSerializableExtra("bean");
        order_type = getIntent().getIntExtra("order_type", 0);
        tv_kefu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Three columns, so three images plus the add tile wrap onto a second row.
        imgrecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        imgsadapter = new RVBaseAdapter<UploadImageListBean>() {

            @Override
            public void onViewHolderBound(final UploadImageListBean bean, RVBaseViewHolder holder, final int position) {
                // Every index but the last shows an uploaded image; for example with two uploads
                // the size is 3, positions 0 and 1 show images, and position 2 shows the upload
                // icon with no delete button.
                if (position < images.size() - 1) {
                    ImageUtils.with(holder.getContext(), images.get(position).getUrl(), holder.getImageView(R.id.img_content));
                } else {
                    holder.getImageView(R.id.img_content).setImageResource(R.mipmap.icon_upload_3);

                }
                holder.getImageView(R.id.img_delete).setVisibility(position < images.size() - 1 ? View.VISIBLE : View.GONE);
                // Only the add tile reacts to taps; tapping an uploaded image does nothing.
                holder.getImageView(R.id.img_content).setOnClickListener(v -> {
                    if (position == images.size() - 1) {
                        selectUloadImg();
                    }
                });
                // Removes the entry at the position this holder was bound with, then redraws the
                // grid.
                holder.getImageView(R.id.img_delete).setOnClickListener(view -> {
                    onDelete(position);
                });
            }
        };
        imgrecyclerview.setAdapter(imgsadapter);
        images.add(new UploadImageListBean());
        imgsadapter.refreshData(images);
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are ignored; "  ab "
                // shows 2/200.
                tv_content_num.setText(ed_content.getText().toString().trim().length() + "/200");
            }
        });
        // Must run before refreshUI, which looks up the stored refund type in list1 to label the
        // type button.
        initRecycerData();
        refreshUI();
        // With order_type 1 the quantity can't be changed, so tv_num keeps the value loaded by
        // refreshUI.
        if (order_type == 1) { // 隐藏数量增减
            img_minus.setVisibility(View.GONE);
            img_add.setVisibility(View.GONE);
        }
    }

    /**
     * Appends without clearing, so calling it twice would duplicate every option; initView calls
     * it once.
     */
    private void initRecycerData() {
        // Exchange is only offered when order_type is 0, and then it is the first row; the
        // position value (1 to 3), not the row index, is what gets sent.
        if (order_type == 0) {
            list1.add(new OrderCancelReasonListBean(3, "换货"));
        }
        //1：仅退款 2：退货退款 3：换货
        list1.add(new OrderCancelReasonListBean(1, "仅退款"));
        list1.add(new OrderCancelReasonListBean(2, "退货退款"));


        list2.add(new OrderCancelReasonListBean(1, "商品描述不符")); // 1:商品描述不符 2：保质期生产日期不符 3：协商一致退款 4：其他
        list2.add(new OrderCancelReasonListBean(2, "保质期生产日期不符"));
        list2.add(new OrderCancelReasonListBean(3, "协商一致退款"));
        list2.add(new OrderCancelReasonListBean(4, "其他"));
    }

    /***
     * 刷新界面
     */
    private void refreshUI() {
        // The bean's info, merchant, commodity and explain parts are all dereferenced directly
        // here, so each must be non-null.
        OrderAfterSaleBean.InfoBean.MerchantBean merchantBean = bean.getInfo().getMerchant();
        ImageUtils.with(getActivity(), merchantBean.getIcon(), img_store);
        tv_store_name.setText(merchantBean.getName());
        OrderAfterSaleBean.InfoBean.CommodityBean commodityBean = bean.getInfo().getCommodity();
        ImageUtils.with(getActivity(), commodityBean.getImage(), goodsStoreLogo);
        name.setText(commodityBean.getName());
        tv_order_no.setText(bean.getInfo().getNumber());//订单号
        tv_num.setText(bean.getInfo().getNum() + ""); //数量
        priceText.setText("¥" + bean.getInfo().getCommodity().getCommodity_amount()); //价格
        // The refund amount shown is the same commodity amount as the price.
        tv_back_money.setText("¥" + bean.getInfo().getCommodity().getCommodity_amount()); // 退款金额

        tv_time.setText(bean.getInfo().getCreate_time());// 申请时间

        // The numeric refund type becomes a string code, for example 2 becomes "2".
        back_type = bean.getRefund_type() + "";   // 退款类型
        // Maps the stored reason text back to its code; text matching none of the four leaves
        // back_reason at its previous value, initially empty.
        String reason = bean.getInfo().getReason();
        if (reason.equals("商品描述不符")) {
            back_reason = "1";
        } else if (reason.equals("保质期生产日期不符")) {
            back_reason = "2";
        } else if (reason.equals("协商一致退款")) {
            back_reason = "3";
        } else if (reason.equals("其他")) {
            back_reason = "4";
        }

        // The loop variable hides the field bean, so this.bean is used to reach the record.
        // A matching 换货 type also hides the refund amount row.
        for (OrderCancelReasonListBean bean : list1) {
            if (bean.getPosition() == this.bean.getRefund_type()) {
                serviceTypeBtn.setText(bean.getContent());
                back_money_layout.setVisibility(bean.getContent().equals("换货") ? View.GONE : View.VISIBLE);
                break;
            }
        }
        // Shows the raw reason text even when no code matched it.
        saleaterReasonBtn.setText(bean.getInfo().getReason()); // 退款原因


        OrderAfterSaleBean.ExplainBean explainBean = bean.getExplain();
        ed_content.setText(explainBean.getContent());

        // Rebuilds the list from the server's image URLs and re-appends the placeholder, so two
        // stored URLs give a list of size 3.
        images.clear();
        for (int i = 0; i < explainBean.getImages().size(); i++) {
            UploadImageListBean bean = new UploadImageListBean();
            bean.setUrl(explainBean.getImages().get(i));
            images.add(bean);
        }
        images.add(new UploadImageListBean());
        imgsadapter.refreshData(images);
    }

    /**
     * Later items shift down one index, and the placeholder stays last.
     */
    private void onDelete(int position) {
        images.remove(position);
        imgsadapter.refreshData(images);
    }


    // 选择并上传图片
    private void selectUloadImg() {
        // The size includes the placeholder, so 4 entries mean 3 real images; for example with
        // three uploads the size is 4 and the toast is shown.
        if (images.size() >= 4) {
            ToaskUtil.show(getContext(), "最多添加3张图片");
            return;
        }
        // Runtime permissions are only requested from Android 6.0 on; earlier versions grant them
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            AndPermission.with(this).runtime().permission(permissions).onGranted(permissions2 -> {
                selectImageBtn();
            }).onDenied(permissions2 -> {
                ToaskUtil.show(EditSaleafterActivity.this, "权限未开启");
            }).start();
        } else {
            selectImageBtn();
        }
    }

    /**
     * Opens the gallery for exactly one image with no camera button; the chosen path is converted
     * and then uploaded straight away.
     */
    private void selectImageBtn() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)
                .minSelectNum(1)// 最小图片选择数量
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .selectionData(null)// 是否传入已选图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Min and max selection are both 1, so the result holds a single item.
                        String path = result.get(0).getPath();
                        path = AndroidImageAdapterUtil.getPath(getContext(), path);
                        uploadImage(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Wraps the single path in a list for UploadFileTask; the loading indicator stays up until
     * onUploadFile or onError runs.
     */
    private void uploadImage(String files) {
        List<String> list = new LinkedList<>();
        list.add(files);
        showLoading();
        new UploadFileTask(new OnUploadFileListener() {

            @Override
            public void onUploadFile(List<String> files) {
                hideLoading();
                // The first returned entry is the uploaded URL; the placeholder is removed, the
                // new image appended and a placeholder re-added, so [A, +] becomes [A, B, +].
                String backdrop = files.get(0);
                images.remove(images.size() - 1);

                UploadImageListBean bean = new UploadImageListBean();
                bean.setUrl(backdrop);
                images.add(bean);
                images.add(new UploadImageListBean());
                imgsadapter.refreshData(images);
            }

            @Override
            public void onProgressUpdate(int pos, int m) {
                LogUtil.d("lingtao", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + pos + ",total=" + m);
            }

            @Override
            public void onError() {
                // On failure the images list is left unchanged.
                hideLoading();
                ToaskUtil.show(getContext(), "图片上传失败");
            }
        }).execute(list);
    }

    /**
     * closeBtn isn't bound by this annotation; its clicks arrive here from the listener set in
     * showServiceDialog.
     */
    @OnClick({R.id.serviceTypeBtn, R.id.saleaterReasonBtn, R.id.commitBtn, R.id.img_add, R.id.img_minus, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy: // 复制数据
                // Passes the record's uuid to StringUtil.fuzhi.
                StringUtil.fuzhi(getActivity(), bean.getUuid());
                break;
            case R.id.closeBtn:
                serviceDialog.dismiss();
                break;
            case R.id.serviceTypeBtn:
                showServiceDialog(1);
                break;
            case R.id.saleaterReasonBtn:
                showServiceDialog(2);
                break;
            case R.id.commitBtn:
                commit();
                break;
            case R.id.img_add:
                editNum(1);
                break;
            case R.id.img_minus:
                editNum(-1);
                break;
        }
    }

    /**
     * Reads the current count back from tv_num and allows a range of 1 to max_num; for example, at
     * 1, minus shows a toast, and with max_num 3, plus at 3 shows a toast while plus at 2 gives 3.
     */
    private void editNum(int differ) {//是否加减
        int num = Integer.valueOf(tv_num.getText().toString());
        if (differ == -1 && num <= 1) {
            ToaskUtil.show(getActivity(), "不能再减了");
            return;
        }
        if (differ == 1 && num == bean.getMax_num()) {
            ToaskUtil.show(getActivity(), "申请的数量已达到上限");
            return;
        }
        int number = num + differ;
        tv_num.setText("" + number);
    }

    /**
     * Sends the current back_type and back_reason codes, the trimmed quantity, the untrimmed
     * description and the image URLs.
     */
    private void commit() {
        EditApplyInfoParam param = new EditApplyInfoParam();
        String shouhoucontent = ed_content.getText().toString();

        param.setType(back_type);
        param.setReason(back_reason);
        param.setNum(tv_num.getText().toString().trim());
        param.setContent(shouhoucontent);
        List<String> images2 = new ArrayList<>();
        // Stops before the last index to skip the placeholder, so [A, B, +] sends [A, B].
        for (int i = 0; i < images.size() - 1; i++) {
            images2.add(images.get(i).getUrl());
        }
        param.setImages(images2);
        Gson gson = new Gson();
        String requestJson = gson.toJson(param);


        // The record's uuid is appended as a path segment, and the JSON body is sent with PUT.
        PutRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrderAfterSale + "/" + bean.getUuid()).upJson(requestJson);

        request.execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                ToaskUtil.show(getContext(), "提交成功");
                // Posts this fixed string on LTBus before the screen closes.
                LTBus.getDefault().post("SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT");
                finish();
            }
        });


    }

    /**
     * Builds a new dialog on every call and stores it in serviceDialog; item taps mark a single
     * choice, and the confirm button applies whichever bean is flagged.
     */
    private void showServiceDialog(final int type) {
        View view;
        if (type == SERVICE_TYPE) {//售后类型选择框
            view = View.inflate(getActivity(), R.layout.dialog_service_type, null);
        } else {//售后原因选择框
            view = View.inflate(getActivity(), R.layout.dialog_saleafter_reason, null);
        }
        serviceDialog = BottomDialog.initDialog(getActivity(), view);
        // Routed to onViewClicked, whose closeBtn case dismisses serviceDialog.
        view.findViewById(R.id.closeBtn).setOnClickListener(this::onViewClicked);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final RVBaseAdapter adapter = new RVBaseAdapter();
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<OrderCancelReasonListBean>() {
            @Override
            public void onItemClick(OrderCancelReasonListBean data, RVBaseViewHolder holder, int position) {
                // Single choice: all flags are cleared before the tapped row is marked, and the
                // list is redrawn to show it.
                if (type == SERVICE_TYPE) {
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
        recyclerView.setAdapter(adapter);
        // The dialog is dismissed first; if no bean is flagged, the codes and labels stay as they
        // were.
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(v -> {
            serviceDialog.dismiss();
            OrderCancelReasonListBean reasonListBean = null;
            if (type == SERVICE_TYPE) {
                for (OrderCancelReasonListBean bean : list1) {
                    if (bean.isIs_selete()) {
                        reasonListBean = bean;
                        break;
                    }
                }
                if (reasonListBean != null) { // 选中某项
                    back_type = reasonListBean.getPosition() + "";
                    serviceTypeBtn.setText(reasonListBean.getContent());
                    // Choosing exchange hides the refund amount row, and any other type shows it
                    // again.
                    if (reasonListBean.getContent().equals("换货")) { // 选择换货隐藏退款金额
                        back_money_layout.setVisibility(View.GONE);
                    } else {
                        back_money_layout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                for (OrderCancelReasonListBean bean : list2) {
                    if (bean.isIs_selete()) {
                        reasonListBean = bean;
                        break;
                    }
                }
                if (reasonListBean != null) { // 选中某项
                    // The chosen position, 1 to 4, becomes the reason code string.
                    back_reason = reasonListBean.getPosition() + "";
                    saleaterReasonBtn.setText(reasonListBean.getContent());
                }
            }
        });

        // Fills the list for the dialog type before it is shown.
        if (type == SERVICE_TYPE) {
            adapter.refreshData(list1);
        } else {
            adapter.refreshData(list2);
        }
        serviceDialog.show();
    }
}
