/*
 * Shows a bank-transfer payment screen built from the PayParames given to start: the amount, the
 * payee name, account and bank, and a grid where up to six proof images are picked, previewed or
 * deleted. Pressing pay needs at least one image and then a six-character trade password. The
 * images are then uploaded, and the returned list and the password go into payBean before a
 * payment request is posted. On success the order status is polled through mHandler every 2000 ms,
 * and the outcome is posted on LTBus before the screen closes. payBean carries state across these
 * steps, and mResult holds the picker selection that the tiles mirror.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonSrcImagesBean;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PayTransferActivity2 extends BaseActivity {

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
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private PayParames payBean;

    /**
     * The what code of the delayed message that mHandler turns into another status query.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Payee account read from payBean in setUI; the three copy buttons read it too, so they depend
     * on setUI having passed its null check.
     */
    private PayParames.Transfer transfer;


    /**
     * Puts the parameters under the "payBean" extra, the same key that initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, PayParames payParames) {
        Intent intent = new Intent(context, PayTransferActivity2.class);
        intent.putExtra("payBean", payParames);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        // Without parameters there is nothing to show or pay, so a toast is shown and the screen
        // closes before any view is filled.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            this.finish();
            return;
        }
        setUI();

        initImageRecycler();
    }

    private void setUI() {

        ll_time.setVisibility(View.GONE);
        moneyNumber.setText(payBean.getAmount());

        transfer = payBean.getTransfer();
        // A missing transfer account closes the screen, since the payee fields and the copy
        // buttons all read it.
        if (transfer == null) {
            ToastUtils.show("传入转账账户");
            this.finish();
            return;
        }

        tv_name.setText(transfer.getName());
        tv_account_no.setText(transfer.getAccount());
        tv_account.setText(transfer.getBank());


    }

    /**
     * Grid tiles: one per selected image, in mResult order, followed by an add tile while fewer
     * than six are selected.
     */
    private RVBaseAdapter<CommonSrcImagesBean> imagesAdapter;

    private void initImageRecycler() {
        imagesAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerview.setAdapter(imagesAdapter);

        imagesAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBean>() {
            @Override
            public void onItemClick(CommonSrcImagesBean item, RVBaseViewHolder holder, int position) {
                // The add tile opens the picker; otherwise the position doubles as the index into
                // mResult for preview, which works because handlerImages builds tiles in the same
                // order.
                if (item.addImageBtn) {
                    selectImageBtn();
                } else {
                    // The sixth tile, at position 5, always reopens the picker instead of
                    // previewing.
                    if (position == 5) {
                        selectImageBtn();
                    } else {
                        preViewImages(position);
                    }
                }

            }

            @Override
            public void onItemLongClick(CommonSrcImagesBean item, RVBaseViewHolder holder, int position) {
                // Only image tiles can be deleted; a long press on the add tile does nothing.
                if (!item.addImageBtn) {
                    showDeleteImage(item);
                }
            }
        });

        // Starts with a single add tile, so the grid is never empty before anything is picked.
        imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));

    }

    /**
     * Asks for confirmation in a centred popup; "是" closes it and removes the image, and "否" only
     * closes it.
     */
    private void showDeleteImage(CommonSrcImagesBean item) {

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_apply_circle_failed_layout, null);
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

        TextView title = view.findViewById(R.id.title);
        title.setText("是否删除所选内容");

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("否");

        TextView out_login = view.findViewById(R.id.out_login);
        out_login.setText("是");

        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            popWindow.dissmiss();
        });
        view.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            deleteBean(item);
        });


    }

    /**
     * Matching is by the tile URL against the resolved LocalMedia path, so only the first equal path is
     * removed. Removal happens before the loop continues, and the break is what keeps the for-each
     * from failing on the next step after the change.
     */
    private void deleteBean(CommonSrcImagesBean item) {
        String url = item.getUrl();

        for (LocalMedia media :
                mResult) {
            if (AndroidImageAdapterUtil.getPath(getContext(), media.getPath()).equals(url)) {
                mResult.remove(media);
                break;
            }
        }

        handlerImages(mResult);
    }

    /**
     * Rebuilds the whole grid from a full picker selection. Example: 4 images give 4 image tiles
     * plus an add tile, and 6 images give 6 tiles with no add tile.
     */
    private void handlerImages(List<LocalMedia> mResult) {
        // A null or empty selection, including an empty picker result, resets mResult to null and
        // leaves only the add tile, so checkImage will refuse payment.
        if (ListUtil.isEmpty(mResult)) {
            this.mResult = null;
            imagesAdapter.clear();
            imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
            return;
        }

        List<CommonSrcImagesBean> datas = new LinkedList<>();
        for (LocalMedia result :
                mResult) {

            String url = result.getPath();
            // Tiles hold the path resolved by AndroidImageAdapterUtil, which may differ from
            // LocalMedia.getPath(); deleteBean resolves the raw path the same way before comparing.
            String path = AndroidImageAdapterUtil.getPath(getContext(), url);
            datas.add(new CommonSrcImagesBean(path));
        }
        if (datas.size() < 6) {
            datas.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
        }


        // 保存原地址
        this.mResult = mResult;

        imagesAdapter.refreshData(datas);

    }

    /**
     * Current picker selection, null when nothing is chosen; it is the picker's preselection, the
     * preview source, the deletion target and what handlerImages stores.
     */
    private List<LocalMedia> mResult;

    /**
     * 预览图片
     */
    private void preViewImages(int position) {
        // Opens a full-screen preview over mResult, starting at the tapped index.
        PictureSelector.create(PayTransferActivity2.this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mResult);
    }


    @OnClick({R.id.payBtn, R.id.tv_copy_1, R.id.tv_copy_2, R.id.tv_copy_3, R.id.exitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_1:
                StringUtil.fuzhi(getContext(), transfer.getName());
                break;
            case R.id.tv_copy_2:
                StringUtil.fuzhi(getContext(), transfer.getAccount());
                break;
            case R.id.tv_copy_3:
                StringUtil.fuzhi(getContext(), transfer.getBank());
                break;
            // Payment starts only when at least one proof image is attached; the password popup is
            // anchored to the pressed button.
            case R.id.payBtn:
                if (checkImage()) {
                    showPayPasswordIniputWindow(view);
                }
                break;
            case R.id.exitBtn:
                this.finish();
                break;
        }
    }

    /**
     * Returns true as soon as any tile has a non-empty URL; on false a toast asks for a payment
     * proof.
     */
    private boolean checkImage() {
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        boolean flag = false;
        for (CommonSrcImagesBean bean : data) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                flag = true;
                break;
            }
        }

        if (!flag) {
            ToastUtils.show("请选择付款凭证");
        }

        return flag;
    }


    /**
     * 选择图片 按钮
     */

    private void selectImageBtn() {
        // A gallery-only picker capped at six images and preselected with mResult, so the list it
        // returns is the whole new selection that replaces the grid. Empty results are returned
        // too, and these clear the grid.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)//是否使用微信图片选择效果
                .isMaxSelectEnabledMask(true)//选择数到了最大阈值列表是否启用蒙层效果
                .isWithVideoImage(false)
                .maxSelectNum(6)
                .minSelectNum(0)
                .isPreviewImage(true)
                .isCamera(false)
                .isReturnEmpty(true)
                .isGif(false)
                .isZoomAnim(true)//开启图片选择缩放效果
                .selectionData(mResult == null ? new ArrayList<>() : mResult)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        handlerImages(result);
                    }

                    // Cancelling keeps the current selection and the grid unchanged.
                    @Override
                    public void onCancel() {

                    }
                });


    }

    /**
     * Bottom popup for the trade password. Each onItemClick stores the given password on payBean,
     * and commit goes on only when exactly six characters are stored.
     */
    private void showPayPasswordIniputWindow(View view) {

        View inputWindow = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);

        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inputWindow)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);


        PayInputView payInputView = inputWindow.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onItemClick(String password) {
                payBean.setPassword(password);
            }

            @Override
            public void onForgetPassword() {
                // Opens the account safety screen with 3 and true and closes the popup.
                AccountWithSafetyActivity.start(getContext(), 3, true);
                popWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                popWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                // Example: "12345" has five characters, so it is refused with a toast and the
                // popup stays open.
                if (!TextUtils.isEmpty(payBean.getPassword()) && payBean.getPassword().length() == 6) {
                    popWindow.dissmiss();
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
     * 上传图片
     */
    private void updateFile() {
        // Collects tile URLs in grid order; tiles with an empty URL are skipped.
        List<String> fileUrls = new LinkedList<>();
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        for (CommonSrcImagesBean bean : data
        ) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                fileUrls.add(bean.getUrl());
            }
        }

        showLoading();
        // Loading is hidden on success and on error; a failed upload shows a message and stops.
        UploadFileTask uploadFileHolder = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> result) {
                hideLoading();
                // An empty upload result stops here after the loader is hidden, with no message
                // and no payment request.
                if (ListUtil.isEmpty(result)) {
                    return;
                }
                // The uploaded list replaces transfer_record on payBean, and
                // requestUnionOrderPayment then sends it.
                payBean.setTransfer_record(result);

                requestUnionOrderPayment();
            }

            @Override
            public void onProgressUpdate(int totalPross, int hasUpdateCount) {

            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("图片上传失败");
            }
        });
        uploadFileHolder.execute(fileUrls);


    }

    /**
     * 商家申请付款
     */
    private void requestUnionOrderPayment() {


        // The body holds payment_type, scene, the uploaded transfer_record and the password; the
        // master order uuid is appended to the path.
        String jsonParams = JsonCreater.getInstance().put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("transfer_record", payBean.getTransfer_record())
                .put("password", payBean.getPassword())
                .create();
        PostRequest<HttpResult<PlatformPayResult>> request = OkGo
                .<HttpResult<PlatformPayResult>>post(NetConstant.Mine.MerchantApplyPayment + "/" + payBean.getMaster_order_uuid())
                .upJson(jsonParams);
        request.execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                HttpResult<PlatformPayResult> body = response.body();
                PlatformPayResult result = body.result;
                int payUrl = result.getPayment_result();
                // Any successful response starts status polling, and that first query already uses
                // one of the attempts.
                queryPayResult();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_transfer;
    }

    /**
     * Remaining query budget, decremented before each query: starting at 5 it allows 4 status
     * requests, and the fifth call reports failure.
     */
    private int queryCount = 5;
    /**
     * Runs another status query when the delayed SDK_PAY_FLAG message arrives; queryPayResult
     * schedules that message while the status is still 1.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    queryPayResult();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Example: queries run with the counter at 4, 3, 2 and 1; if each returns status 1, the next
     * call reaches 0 and reports failure with a null result.
     */
    private void queryPayResult() {
        queryCount--;
        if (queryCount <= 0) {
            processPayResult(false, null);
            return;
        }

        // Queries by order_uuid and falls back to the master order uuid when it is empty; the GET
        // uses the payment request's path, with type as a query parameter.
        String order_uuid = payBean.getOrder_uuid();
        if (TextUtils.isEmpty(order_uuid)) {
            order_uuid = payBean.getMaster_order_uuid();
        }

        GetRequest<HttpResult<QueryPayResult>> request = OkGo
                .<HttpResult<QueryPayResult>>get(NetConstant.Mine.MerchantApplyPayment + "/" + order_uuid)
                .params("type", payBean.getType());
        request.execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                HttpResult<QueryPayResult> body = response.body();
                QueryPayResult result = body.result;
                // Status 3 and status 2 both end as success with the result attached; status 1
                // retries after 2000 ms.
                if (result.getStatus() == 3) {
                    processPayResult(true, result);
                } else if (result.getStatus() == 2) {
                    processPayResult(true, result);
                } else if (result.getStatus() == 1) {
                    mHandler.sendEmptyMessageDelayed(SDK_PAY_FLAG, 2000);
                }
            }
        });


    }

    /**
     * Posts the outcome on LTBus under "PAY_RESULT_NOTIFICATION" and closes the screen; on timeout
     * the result is null.
     */
    private void processPayResult(boolean success, QueryPayResult result) {
        PayResultNotification notification = new PayResultNotification();
        notification.succeed = success;
        notification.payResult = result;
        LTBus.getDefault().post("PAY_RESULT_NOTIFICATION", notification);
        finish();
    }

}
