/*
 * Shows the bank-transfer details for a payment passed in as a PayParames extra, lets the user
 * pick up to six proof-of-payment images, uploads them, and sends the uploaded file list to one of
 * three PUT endpoints chosen by the integer type extra. initView reads the extras. setUI then
 * fills in the amount, the payee fields and an optional countdown, and initImageRecycler builds
 * the image grid. The picker's LocalMedia list (mResult) and the adapter's beans are kept in step
 * by handlerImages, which every picker result and every deletion passes through. Pressing pay
 * checks that an image cell has a URL, uploads, stores the returned paths on payBean, sends the
 * chosen request, and on success posts a bus event and finishes.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telvinex.jiuzw.module.common.bean.PayTransferBean;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonSrcImagesBean;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 银行转账
 */
public class PayServiceTransferActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.resultStatusText)
    TextView resultStatusText;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account_no)
    TextView tv_account_no;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Parameters from the "payBean" extra. It also receives the uploaded voucher paths and, in the
     * password sheet, the typed password, before any request body is built from it.
     */
    private PayParames payBean;
    private RVBaseAdapter<CommonSrcImagesBean> imagesAdapter;
    /**
     * Current picker selection, or null when nothing is picked. It is handed back to the picker as
     * the preselected data, used by the previewer, and searched by deleteBean.
     */
    private List<LocalMedia> mResult;
    /**
     * Payee name, account and bank, set in setUI. They are shown on screen and read again by the
     * copy buttons.
     */
    private PayParames.Transfer transfer;
    private int queryCount = 5;
    /**
     * Countdown that drives tv_timer. It is created only when the countdown is positive and is
     * cancelled in onDestroy.
     */
    private CountDownCode downtime;

    /**
     * Opens the screen with the payment parameters and a type code. After the upload, updateFile
     * uses type 0, 1 or 2 to pick which request receives the vouchers.
     */
    public static void start(Context context, PayParames payParames, int type) {
        Intent intent = new Intent(context, PayServiceTransferActivity.class);
        intent.putExtra("payBean", payParames);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_service_transfer;
    }

    @Override
    public void initView() {
        commonBar.leftImg()
                .title("收银台");
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        // The type defaults to -1 when the extra is missing. In that case the branch below returns
        // before setUI and the grid setup run.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            ToaskUtil.show("带入支付类型");
            return;
        }
        // A missing payBean closes the screen, because setUI dereferences it at once.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }

        setUI();
        initImageRecycler();
    }

    private void setUI() {
        ll_time.setVisibility(View.GONE);
        String amount = payBean.getAmount();
        // Appends ".00" only when the amount string has no decimal point. For example "120" is
        // shown as "120.00", while "120.5" is shown unchanged.
        moneyNumber.setText(amount.contains(".") ? amount : amount + ".00");

        transfer = payBean.getTransfer();
        // Without transfer details there is no account to show or copy, so the screen closes.
        if (transfer == null) {
            ToastUtils.show("传入转账账户");
            finish();
            return;
        }

        // The order's type string picks the heading. It must not be null here, since equals is
        // called on it.
        if (payBean.getType().equals("platform")) {
            resultStatusText.setText("需支付平台服务费");
        } else if (payBean.getType().equals("security_fund")) {
            resultStatusText.setText("需支付消保金");
        } else {
            resultStatusText.setText("需付款金额");
        }
        tv_name.setText(transfer.getName());
        tv_account_no.setText(transfer.getAccount());
        tv_account.setText(transfer.getBank());

        // The countdown is treated as seconds and multiplied by 1000L before
        // TimeUtil.getLastTimer, so 90 becomes 90000. The long literal keeps the product from
        // overflowing int for large values.
        if (payBean.getCountdown() > 0) {
            ll_time.setVisibility(View.VISIBLE);
            downtime = new CountDownCode(tv_timer, TimeUtil.getLastTimer(payBean.getCountdown() * 1000L));
            downtime.setButton(tv_timer, "");
            downtime.start();
        } else {
            ll_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downtime stays null when no countdown was started, which is why it is checked before
        // cancel.
        if (downtime != null) {
            downtime.cancel();
        }
    }

    /**
     * Request selector from the "type" extra. 0 goes to requestUnionOrderPayment, 1 to
     * requestMerchantApplyPayment and 2 to requestMerchantBond; -1 means the extra was absent.
     */
    private int type;

    /**
     * Builds a three-column vertical grid with 8dp spacing. It starts with only the add-image
     * cell, so the grid is never empty.
     */
    private void initImageRecycler() {
        imagesAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(fullyGridLayoutManager);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerview.setAdapter(imagesAdapter);
        imagesAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBean>() {
            @Override
            public void onItemClick(CommonSrcImagesBean bean, RVBaseViewHolder holder, int position) {
                // The add cell opens the picker. An image opens the previewer at its own position,
                // which matches its index in mResult because handlerImages builds the beans in
                // mResult order with the add cell last.
                if (bean.addImageBtn) {
                    selectImageBtn();
                } else {
                    // Index 5 can only be an image cell when six images are shown, because with
                    // five images that index is the add cell. A tap there reopens the picker
                    // instead of the preview.
                    if (position == 5) {
                        selectImageBtn();
                        return;
                    }
                    preViewImages(position);
                }
            }

            @Override
            public void onItemLongClick(CommonSrcImagesBean bean, RVBaseViewHolder holder, int position) {
                // A long press on an image asks for confirmation before deleting. The add cell
                // ignores long presses.
                if (!bean.addImageBtn) {
                    showDeleteImage(bean);
                }
            }
        });

        imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
    }

    /**
     * 长按删除图片
     */
    private void showDeleteImage(CommonSrcImagesBean bean) {
        // Reuses a generic confirm layout and relabels its title and its cancel and out_login
        // buttons as the no and yes answers. The popup is centred, dims the background and is
        // anchored to ll_time only to get a window.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(ll_time, Gravity.CENTER, 0, 0);

        TextView tv_title = view.findViewById(R.id.title);
        tv_title.setText("是否删除所选内容");
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("否");
        TextView out_login = view.findViewById(R.id.out_login);
        out_login.setText("是");

        // "No" only dismisses the popup. "Yes" dismisses it and then removes the image.
        view.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dissmiss());
        view.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            deleteBean(bean);
        });
    }

    /**
     * 删除图片
     */
    private void deleteBean(CommonSrcImagesBean bean) {
        // Removes the first selection whose resolved path equals the tapped image's URL. The loop
        // breaks right after the remove, which keeps the for-each iterator from being advanced
        // after the list changed.
        for (LocalMedia localMedia : mResult) {
            String path = AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath());
            if (path.equals(bean.getUrl())) {
                mResult.remove(localMedia);
                break;
            }
        }
        // Rebuilds the grid from the shortened list. Removing the last image empties it, so
        // handlerImages resets the grid to just the add cell and sets mResult to null.
        handlerImages(mResult);
    }

    /**
     * 选择图片
     */
    private void handlerImages(List<LocalMedia> localMediaList) {
        // A null or empty list, for example after the last image is deleted or from an empty
        // picker result, resets mResult to null and shows only the add cell.
        if (ListUtil.isEmpty(localMediaList)) {
            mResult = null;
            imagesAdapter.clear();
            imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
            return;
        }

        List<CommonSrcImagesBean> srcImages = new LinkedList<>();
        for (LocalMedia localMedia : localMediaList) {
            String url = localMedia.getPath();
            // The display path is resolved per item. Deletion resolves the LocalMedia paths the
            // same way before comparing them with the bean URLs.
            String path = AndroidImageAdapterUtil.getPath(getContext(), url);
            srcImages.add(new CommonSrcImagesBean(path));
        }

        // The add cell is appended only while fewer than six images are shown, in line with the
        // picker's limit of six. Four images give five cells; six images give six cells and no add
        // cell.
        if (srcImages.size() < 6) {
            srcImages.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
        }
        // mResult keeps the list object that was passed in, so later removals in deleteBean change
        // this same list before it is passed back here.
        mResult = localMediaList;
        imagesAdapter.refreshData(srcImages);
    }

    /**
     * 预览图片
     */
    private void preViewImages(int position) {
        // Previews from mResult, so the position must be a valid index into that list.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mResult);
    }

    @OnClick({R.id.tv_copy_1, R.id.tv_copy_2, R.id.tv_copy_3, R.id.payBtn,R.id.exitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each of the three copy buttons passes its matching transfer field to
            // StringUtil.fuzhi.
            case R.id.tv_copy_1:
                StringUtil.fuzhi(getContext(), transfer.getName());
                break;
            case R.id.tv_copy_2:
                StringUtil.fuzhi(getContext(), transfer.getAccount());
                break;
            case R.id.tv_copy_3:
                StringUtil.fuzhi(getContext(), transfer.getBank());
                break;
            case R.id.payBtn:
                //上传付款凭证
                if (checkImage()) {
                    updateFile();
                }

                break;
            case R.id.exitBtn:
                finish();
                break;
        }
    }

    /**
     * 检查转账凭证
     */
    private boolean checkImage() {
        // Returns true as soon as any cell has a non-empty URL. Otherwise it shows a toast and
        // returns false.
        boolean isHasImage = false;
        List<CommonSrcImagesBean> srcImages = imagesAdapter.getData();
        for (CommonSrcImagesBean bean : srcImages) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                isHasImage = true;
                break;
            }
        }
        if (!isHasImage) {
            ToastUtils.show("请选择付款凭证");
            return false;
        }
        return true;
    }

    /**
     * 选择图片按钮
     */
    private void selectImageBtn() {
        // Opens the gallery for still images only, up to six, with camera capture allowed, and
        // preselects the current mResult. The list returned in onResult replaces the grid through
        // handlerImages, while a cancel leaves everything unchanged.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(6)
                .minSelectNum(0)
                .isPreviewImage(true)
                .isCamera(true)
                .isReturnEmpty(true)
                .isGif(false)
                .isZoomAnim(true)
                .selectionData(mResult != null ? mResult : new ArrayList<>())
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
     * Shows a bottom sheet for a trade password. Each typed value is stored on payBean, and commit
     * accepts only a six-character value before dismissing the sheet and calling updateFile.
     */
    private void showPayPasswordIniputWindow(View view) {
        View inputPasswrodView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow payInputPasswordWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inputPasswrodView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = inputPasswrodView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onItemClick(String text) {
                payBean.setPassword(text);
            }

            @Override
            public void onForgetPassword() {
                AccountWithSafetyActivity.start(getContext(), 3, true);
                payInputPasswordWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                payInputPasswordWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                // A null, empty or non-six-character value keeps the sheet open and shows a toast.
                if (!TextUtils.isEmpty(payBean.getPassword()) && payBean.getPassword().length() == 6) {
                    payInputPasswordWindow.dissmiss();
                    updateFile();
                } else {
                    ToastUtils.show("请输入正确密码");
                }
            }

            @Override
            public void onComplete(String password) {

            }
        });
    }

    /**
     * Collects every non-empty image URL in grid order, shows the loading view and hands the list
     * to UploadFileTask.
     */
    private void updateFile() {
        List<CommonSrcImagesBean> srcImages = imagesAdapter.getData();
        List<String> filePaths = new LinkedList<>();
        for (CommonSrcImagesBean bean : srcImages) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                filePaths.add(bean.getUrl());
            }
        }

        showLoading();
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> filePaths) {
                hideLoading();
                if (ListUtil.isEmpty(filePaths)) return;
                payBean.setTransfer_record(filePaths);
                // The type picks the endpoint. Any value other than 0, 1 or 2 sends nothing after
                // the upload.
                if (type == 0) {
                    requestUnionOrderPayment();
                } else if (type == 1) {
                    requestMerchantApplyPayment();
                } else if (type == 2) {
                    requestMerchantBond();
                }
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onProgressUpdate(int progress, int max) {

            }
        }).execute(filePaths);
    }

    /**
     * 结算上传凭证
     */
    private void requestMerchantApplyPayment() {
        // Sends the vouchers under transfer_record together with the password. The other two
        // requests put the same list under payment_voucher.
        String body = JsonCreater.getInstance()
                .put("payment_type", "transfer")
                .put("scene", payBean.getScene())//支付场景
                .put("transfer_record", payBean.getTransfer_record())//转账凭证数组
                .put("password", payBean.getPassword())//交易密码
                .put("balance", payBean.getBalance())//余额支付金额
                .create();
        // The order uuid is appended as the last path segment of a PUT request. Only success is
        // handled here.
        PutRequest request = OkGo.put(NetConstant.Mine.MerchantApplyPayment + "/" + payBean.getOrder_uuid())
                .upJson(body);
        request.execute(new JsonCallback<HttpResult<PayTransferBean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<PayTransferBean>> response) {
                processPayResult();
            }
        });

    }


    /**
     * 上传平台服务费凭证
     */

    private void requestUnionOrderPayment() {
        // Same shape as the other requests, but with no password field and with the vouchers under
        // payment_voucher.
        String body = JsonCreater.getInstance()
                .put("payment_type", "transfer")
                .put("scene", payBean.getScene())//支付场景
                .put("payment_voucher", payBean.getTransfer_record())//转账凭证数组
                .put("balance", payBean.getBalance())//余额支付金额
                .create();
        PutRequest request = OkGo.put(NetConstant.Seller.PlatformServiceFee + "/" + payBean.getOrder_uuid())
                .upJson(body);
        request.execute(new JsonCallback<HttpResult<PayTransferBean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<PayTransferBean>> response) {
                processPayResult();
            }
        });
    }

    /**
     * 商家保证金
     */
    private void requestMerchantBond() {
        // Puts the vouchers under payment_voucher and includes the password.
        String body = JsonCreater.getInstance()
                .put("payment_type", "transfer")
                .put("scene", payBean.getScene())//支付场景
                .put("payment_voucher", payBean.getTransfer_record())//转账凭证数组
                .put("password", payBean.getPassword())//交易密码
                .put("balance", payBean.getBalance())//余额支付金额
                .create();
        PutRequest request = OkGo.put(NetConstant.Seller.MerchantBond + "/" + payBean.getOrder_uuid())
                .upJson(body);
        request.execute(new JsonCallback<HttpResult<PayTransferBean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<PayTransferBean>> response) {
                processPayResult();
            }
        });

    }

    /**
     * 提交成功后提示结果、通知并关闭页面
     */
    private void processPayResult() {
        // Type 2 opens PayResultActivity3 with the amount, and other types only show a toast. In
        // every case the bus event is posted before the screen finishes.
        if (type == 2) {
            PayResultActivity3.start(this, payBean.getAmount());
        } else {
            ToaskUtil.show("操作成功，转账审核中");
        }
        LTBus.getDefault().post("PAY_TRANSFER_NOTIFICATION");
        finish();
    }

    private static final int SDK_PAY_FLAG = 1;

}
