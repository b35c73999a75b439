/*
 * Lets the user ask the platform to step into an order's after-sale case by picking one of five
 * fixed reasons in a bottom dialog, writing a description and attaching up to three images. The
 * image grid is driven by the images list, where an entry with isAdd set is the trailing add tile,
 * and picking, deleting and validation all read or rewrite that list. Submitting runs in a fixed
 * order: checkForm, then uploadImage sends the local paths to UploadFileTask, whose returned URLs
 * go to commit, which PUTs the form for order_uuid and closes the screen on success. The chosen
 * reason reaches commit from the dialog through the shared item and selete_index fields.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.OrderAfterSaleParam;
import com.telvinex.jiuzw.module.mine.bean.UploadImageListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * [售后平台介入]
 *
 */
public class SaleAfterApplyPlatformJoinActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.serviceTypeBtn)
    TextView serviceTypeBtn;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_length)
    TextView tvLength;
    /**
     * Adapter for the image grid, given the images list again after each change to that list.
     */
    private RVBaseAdapter<UploadImageListBean> imgsadapter;
    /**
     * Holds the picked images plus at most one add tile, and starts with only the tile, so a size
     * of 1 means no image has been picked.
     */
    private List<UploadImageListBean> images = new ArrayList<>();

    /**
     * Bottom dialog that showServiceDialog creates anew each time it runs; closeBtn and
     * sureCancelBtn dismiss it.
     */
    private Dialog dialog;
    private RecyclerView recyclerview;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    /**
     * Reason labels in display order; the chosen label's index plus one is sent as the reason
     * type.
     */
    private String[] reasons = new String[]{
            "商品与实际不符",
            "商家出售假货",
            "商品破损缺失",
            "未收到货",
            "其他"
    };
    /**
     * Position of the selected reason row, or -1 until a row is tapped.
     */
    private int selete_index = -1;
    /**
     * Bean of the last tapped reason row; while it is null, checkForm blocks submission.
     */
    private OrderCancelReasonListBean item;
    private List<OrderCancelReasonListBean> list = new ArrayList<>();
    /**
     * Read from the "uuid" extra in initView and appended to the PUT path in commit.
     */
    private String order_uuid;//订单ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_after_apply_platformjoin;
    }

    /**
     * Callers pass the order id here, and initView reads it back under the same "uuid" key.
     */
    public static void start(Context context,String uuid) {
        Intent intent = new Intent(context, SaleAfterApplyPlatformJoinActivity.class);
        intent.putExtra("uuid",uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("平台介入");
        order_uuid = getIntent().getStringExtra("uuid");
        //图片
        imgrecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3));
        imgsadapter = new RVBaseAdapter<UploadImageListBean>() {
            @Override
            public void onViewHolderBound(final UploadImageListBean bean, RVBaseViewHolder holder, int position) {
                // Only the add tile shows the plus icon, hides its delete button and opens the
                // picker when its image is tapped.
                if (!bean.isAdd) {
                    //正常添加照片
                    Glide.with(getActivity()).load(bean.getUrl()).error(R.drawable.error_small).placeholder(R.drawable.placeholder_small).into(holder.getImageView(R.id.img_content));
                } else {
                    //+
                    holder.getImageView(R.id.img_content).setImageResource(R.mipmap.ic_add_image_btn);
                }
                holder.getImageView(R.id.img_delete).setVisibility(bean.isAdd ? View.GONE : View.VISIBLE);
                //点击照片item框
                holder.getImageView(R.id.img_content).setOnClickListener(v -> {
                    if (bean.isAdd) {
                        selectUloadImg();
                    }
                });
                //删除、监听
                holder.getImageView(R.id.img_delete).setOnClickListener(v -> onDelete(bean));
            }
        };
        imgrecyclerview.setAdapter(imgsadapter);
        //默认显示+号
        images.add(new UploadImageListBean(true));
        imgsadapter.refreshData(images);

        //监听内容是否输入200字
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count, e.g. 15 typed characters give "15/200"; it
                // only counts and does not cap the text.
                tvLength.setText(s.length()+"/200");
            }

        });

    }

    /**
     * closeBtn and sureCancelBtn are missing from the annotation because they live in the dialog
     * layout; showServiceDialog routes their clicks here by hand.
     */
    @OnClick({R.id.commitBtn, R.id.serviceTypeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.serviceTypeBtn:
                showServiceDialog();
                break;
            case R.id.closeBtn:
                dialog.dismiss();
                break;
            case R.id.sureCancelBtn:
                // Confirming copies the chosen reason's label onto the button; confirming with no
                // choice leaves the text unchanged.
                if (item != null) {
                    serviceTypeBtn.setText(item.getContent());
                }
                dialog.dismiss();
                break;
            case R.id.commitBtn:
                if (checkForm()) {
                    uploadImage();
                }
                break;
        }
    }

    /**
     * 效验
     */
    private boolean checkForm() {
        // Checks run in this order and stop at the first failure with a toast.
        if (item == null) {
            ToaskUtil.show(getContext(), "请选择介入原因");
            return false;
        }
        if (TextUtils.isEmpty(ed_content.getText().toString())) {
            ToaskUtil.show(getContext(), "请描述售后服务过程中遇到的问题");
            return false;
        }
        // A size of 1 is the add tile alone; one picked image already gives a size of 2 because
        // the tile is still present.
        if (images.size() <=1) {
            ToaskUtil.show(getActivity(), "请先上传图片");
            return false;
        }
        return true;
    }
    /**
     * 提交接口
     */
    private void commit(List<String> strings) {
        OrderAfterSaleParam param = new OrderAfterSaleParam();
        String content=ed_content.getText().toString();
        // E.g. "商品破损缺失" sits at index 2 and is sent as 3.
        param.setIntervention_reason(selete_index + 1);//原因类型
        param.setIntervention_explanation(content);//说明
        param.setIntervention_image(strings);//上传图片
        // The order id is appended to the after-sale path, and the body is the param object
        // serialized with Gson.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrderAfterSale + "/" + order_uuid)
                .upJson(new Gson().toJson(param))
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result shows the toast, posts the event and closes; any
                        // other result leaves the screen open.
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "提交成功");
                            // Posts a fixed string on LTBus so subscribers can react to a
                            // successful submission.
                            LTBus.getDefault().post("SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT");
                            finish();
                        }
                    }
                });
    }

    /**
     * 删除回调
     */
    private void onDelete(UploadImageListBean bean) {
        // Removal is by object; the loop then looks for the add tile, found by its empty URL, and
        // appends one if none exists, e.g. deleting from a full three-image grid leaves two images
        // plus a new tile.
        images.remove(bean);
        boolean isAdd = false;
        for (UploadImageListBean uploadImageListBean : images) {
            if (TextUtils.isEmpty(uploadImageListBean.getUrl())) {
                isAdd = true;
                break;
            }
        }
        if (!isAdd) {
            images.add(new UploadImageListBean(true));
        }
        imgsadapter.refreshData(images);
    }

    /**
     * 选择照片
     */
    private void selectUloadImg() {
        // Runtime permissions only exist from Android 6.0; older versions open the picker
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            };

            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(permissions1 -> selectImageBtn())
                    .onDenied(permissions1 -> ToaskUtil.show(SaleAfterApplyPlatformJoinActivity.this, "权限未开启"))
                    .start();
        } else {
            selectImageBtn();
        }
    }

    private void selectImageBtn() {
        // Current image paths are passed as preselected data, so the picker opens showing the
        // images already chosen.
        List<LocalMedia> medias = new ArrayList<>();
        for (UploadImageListBean item : images) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getUrl());
                medias.add(media);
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
                .selectionData(medias)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        handleImage(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 设置照片
     */
    private void handleImage(List<LocalMedia> result) {
        // The whole list is replaced by the picker result, so the result is treated as the
        // complete new selection.
        images.clear();
        for (LocalMedia media : result) {
            UploadImageListBean img = new UploadImageListBean(false);
            String path = media.getPath();
            img.setUrl(AndroidImageAdapterUtil.getPath(getContext(), path));
            images.add(img);
        }
        // E.g. 2 chosen images give 2 entries plus the tile, while 3 images leave no tile.
        if (images.size() < 3) {
            images.add(new UploadImageListBean(true));
        }
        imgsadapter.refreshData(images);
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // The add tile is skipped, so only picked paths are uploaded, in grid order.
        List<String> paths = new LinkedList<>();
        for (UploadImageListBean item : images) {
            if (!item.isAdd) {
                paths.add(item.getUrl());
            }
        }
        // The loading indicator appears before the upload starts, and onError hides it again.
        showLoading();
        UploadFileTask task = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> urls) {
                // The URLs returned by the task become the intervention images in commit.
                commit(urls);
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("lingtao", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
                hideLoading();
                ToaskUtil.show(getContext(), "图片上传失败");
            }
        });
        task.execute(paths);
    }

    private void showServiceDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_service_type, null);
        dialog = BottomDialog.initDialog(getActivity(), view);
        // Dialog buttons are sent into the same handler as the activity's annotated buttons.
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.closeBtn).setOnClickListener(this::onViewClicked);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
            @Override
            public void onViewHolderBound(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int position) {
                holder.getView(R.id.ll_resson_1).setOnClickListener(v -> {
                    // Marks the tapped row, then clears the previously selected row, then records
                    // the new index; a second tap on the same row keeps it marked.
                    item = list.get(position);
                    item.setIs_selete(true);
                    list.set(position, item);
                    if (selete_index != -1 && selete_index != position) {
                        OrderCancelReasonListBean previous = list.get(selete_index);
                        previous.setIs_selete(false);
                        list.set(selete_index, previous);
                    }
                    adapter.refreshData(list);
                    selete_index = position;
                });
            }
        };
        recyclerview.setAdapter(adapter);
        // Must run after the adapter is assigned, because initList calls adapter.refreshData.
        initList();

        dialog.show();
    }

    private void initList() {
        // Fresh beans are built from reasons on each opening, so list positions match the reason
        // indexes used in commit.
        list.clear();
        for (int i = 0; i < reasons.length; i++) {
            OrderCancelReasonListBean reasonListBean = new OrderCancelReasonListBean();
            reasonListBean.setContent(reasons[i]);
            list.add(reasonListBean);
        }
        adapter.refreshData(list);
    }

}
