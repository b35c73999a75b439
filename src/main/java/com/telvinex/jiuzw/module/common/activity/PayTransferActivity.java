/*
 * Bank-transfer checkout screen. It shows the payee account, the amount and an optional countdown
 * from a PayParames passed in the launching Intent, and lets the user pick up to six
 * proof-of-payment images. Pressing pay checks for an image, then either opens account security
 * (no payment password yet) or a six-digit password sheet. Commit uploads the image paths with
 * UploadFileTask, posts the order payment with the returned URLs, and then polls the payment
 * status. The poll ends by posting a PayResultNotification on LTBus and finishing. An expiring
 * countdown starts the same poll and shares its try budget.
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

import com.telvinex.jiuzw.MyApplication;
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
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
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
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 银行转账
 */
public class PayTransferActivity extends BaseActivity {

    /**
     * The message "what" code used by mHandler to schedule the next status poll.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Shared poll budget, decremented before each query. From 5, calls one to four send a request
     * and the fifth reports failure, so one screen makes at most four status requests across the
     * countdown and payment paths together.
     */
    private int queryCount = 5;
    private PayParames payBean;
    /**
     * The picker's current selection. It is given back to the picker as preselected items, used as
     * the preview source, and set to null once the selection is empty.
     */
    private List<LocalMedia> mResult;
    private RVBaseAdapter<CommonSrcImagesBean> imagesAdapter;
    /**
     * Payee account read from payBean; the three copy buttons read their text from it.
     */
    private PayParames.Transfer transfer;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_account_no) TextView tv_account_no;
    @BindView(R.id.tv_account) TextView tv_account;
    @BindView(R.id.moneyNumber) TextView moneyNumber;
    @BindView(R.id.common_bar) CommonTitleView commonBar;
    @BindView(R.id.recyclerview) RecyclerView recyclerview; //图片浏览recyclerView
    @BindView(R.id.resultStatusText) TextView resultStatusText; //显示支付状态
    @BindView(R.id.ll_time) LinearLayout ll_time;
    @BindView(R.id.tv_timer) TextView tv_timer;
    /**
     * Countdown shown in tv_timer; created only when payBean carries a positive countdown.
     */
    private CountDownCode downtime;
    /**
     * Whether the user has a payment password, refreshed on every onResume. It stays false until
     * the first response arrives, so an early tap on pay goes to account security.
     */
    private boolean isSettingPassword;

    /**
     * Puts the parameters under the extra key "payBean", the key initView reads them back with.
     */
    public static void start(Context context, PayParames payParames) {
        Intent intent = new Intent(context, PayTransferActivity.class);
        intent.putExtra("payBean", payParames);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_transfer;
    }

    @Override
    public void initView() {
        commonBar.leftImg()
                .title("收银台");
        // setUI and every later step read payBean, so the screen closes here when the extra is
        // absent.
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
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
        // A whole amount gets two decimals appended, e.g. "100" becomes "100.00". Any value
        // already holding a dot is shown unchanged, e.g. "99.5".
        String amount = payBean.getAmount();
        if (!amount.contains(".")) {
            amount = amount + ".00";
        }
        moneyNumber.setText(amount);
        transfer = payBean.getTransfer();
        if (transfer == null) {
            ToastUtils.show("传入转账账户");
            finish();
            return;
        }
        // type picks the status text: "platform" and "security_fund" have their own wording, and
        // any other type is a normal payment. The same type is also sent with the payment and with
        // each status query.
        if (payBean.getType()
                .equals("platform")) {//平台服务费
            resultStatusText.setText("需支付平台服务费");
        } else if (payBean.getType()
                .equals("security_fund")) {//保证金
            resultStatusText.setText("需支付消保金");
        } else {//付款
            resultStatusText.setText("需付款金额");
        }
        tv_name.setText(transfer.getName());
        tv_account_no.setText(transfer.getAccount());
        tv_account.setText(transfer.getBank());
        if (payBean.getCountdown() > 0) {
            // 倒计时
            ll_time.setVisibility(View.VISIBLE);
            // The countdown value is multiplied by 1000 before TimeUtil converts it, e.g. 1800
            // becomes 1800000.
            int lastTimer = TimeUtil.getLastTimer(payBean.getCountdown() * 1000);
            downtime = new CountDownCode(tv_timer, lastTimer);
            downtime.setButton(tv_timer, "");
            downtime.start();
            // When the timer runs out the screen does not close. It starts a status poll, which
            // draws on the same queryCount budget as a later payment.
            downtime.setListener(new CountDownCode.setOnListener() {
                @Override
                public void FinishListener() {//计时结束
                    queryPayResult();
                }
            });

        } else {
            ll_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on each resume, so returning from the password setup screen updates
        // isSettingPassword before the next pay tap.
        isSettingPsw();
    }

    private void isSettingPsw() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.EditUserPayPassword)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a successful response changes the flag; a failed request keeps the
                        // previous value.
                        isSettingPassword = response.body().result;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before cancelling so a finishing timer cannot start a poll on a
        // destroyed screen.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }

    /*******************************************
     * 初始化图片容器
     * *********************************************/
    private void initImageRecycler() {
        imagesAdapter = new RVBaseAdapter<>();
        // Three columns with 8dp spacing; the picker itself allows six images, giving up to two
        // rows.
        int maxImageNum = 3;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), maxImageNum,
                GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(
                new GridSpacingItemDecoration(maxImageNum, ScreenUtils.dip2px(getContext(), 8f),
                        false));
        recyclerview.setAdapter(imagesAdapter);

        // Tapping the add tile opens the picker and tapping an image previews it. The preview
        // index is the adapter position, which matches mResult because the images come first and
        // the add tile last.
        imagesAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBean>() {
            @Override
            public void onItemClick(CommonSrcImagesBean commonSrcImagesBean,
                    RVBaseViewHolder holder, int position) {
                if (commonSrcImagesBean.addImageBtn) {
                    // 选择文件按钮
                    selectImageBtn();
                } else {
                    if (position == 5) {
                        selectImageBtn();
                    } else {
                        preViewImages(position);
                    }

                }
            }

            @Override
            public void onItemLongClick(CommonSrcImagesBean commonSrcImagesBean,
                    RVBaseViewHolder holder, int position) {
                // The add tile cannot be deleted; a long press on it does nothing.
                if (commonSrcImagesBean.addImageBtn) {
                    return;
                }

                showDeleteImage(commonSrcImagesBean);
            }
        });

        // The grid starts with only the add tile, so checkImage stays unsatisfied until an image
        // is picked.
        imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
    }

    /**
     * 选中图片删除
     */
    private void showDeleteImage(CommonSrcImagesBean commonSrcImagesBean) {
        // Confirmation popup at 80% of the screen width, anchored at the centre of the window via
        // ll_time. Only "是" deletes; "否" just closes it.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(ll_time, Gravity.CENTER, 0, 0);

        TextView title = view.findViewById(R.id.title);
        title.setText("是否删除所选内容");
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("否");
        TextView outLogin = view.findViewById(R.id.out_login);
        outLogin.setText("是");

        view.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dissmiss());
        view.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            deleteBean(commonSrcImagesBean);
        });
    }

    /**
     * @param commonSrcImagesBean 旧数据
     */
    private void deleteBean(CommonSrcImagesBean commonSrcImagesBean) {
        // Matching is on the converted picker path against the bean url. Only the first match is
        // removed, and the loop breaks at once to avoid modifying the list while iterating it.
        for (LocalMedia localMedia : mResult) {
            if (AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath())
                    .equals(commonSrcImagesBean.getUrl())) {
                mResult.remove(localMedia);
                break;
            }
        }
        // The remaining selection is rendered again, so removing the last image returns the grid
        // to its empty state.
        handlerImages(mResult);
    }


    /**
     * 处理选择的内容
     */
    private void handlerImages(List<LocalMedia> selectList) {
        // An empty or null selection clears mResult and leaves a lone add tile, the state
        // checkImage rejects.
        if (ListUtil.isEmpty(selectList)) {
            mResult = null;
            imagesAdapter.clear();
            imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.icon_add_photo));
            return;
        }

        // Each picker path is converted by AndroidImageAdapterUtil.getPath. That converted path
        // becomes the bean url, the value deleteBean matches on and updateFile uploads.
        List<CommonSrcImagesBean> addBeans = new LinkedList<>();
        List<String> files = new LinkedList<>();
        for (LocalMedia localMedia : selectList) {
            String path = localMedia.getPath();
            path = AndroidImageAdapterUtil.getPath(getContext(), path);
            addBeans.add(new CommonSrcImagesBean(path));
            files.add(path);
        }

        // The add tile is appended only below six images, e.g. three picks give four tiles and six
        // picks give six tiles with no add tile.
        if (addBeans.size() < 6) {
            addBeans.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
        }

        boolean isDebug = MyApplication.isDebug;
        // The raw picker list, not the converted paths, is kept for reselection and preview.
        mResult = selectList;
        imagesAdapter.refreshData(addBeans);
    }

    /**
     * 图片预览
     */
    private void preViewImages(int position) {
        // Opens an external preview of mResult at the tapped index, with downloading turned off.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mResult);
    }


    @OnClick({ R.id.payBtn, R.id.exitBtn, R.id.tv_copy_1, R.id.tv_copy_2, R.id.tv_copy_3 })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payBtn:
                // 1.检查图片
                if (!checkImage()) return;
                // Without a payment password the user is sent to account security instead of the
                // password sheet. onResume rechecks on return.
                if (!isSettingPassword) {
                    ToastUtils.show("您未设置支付密码");
                    AccountWithSafetyActivity.start(getContext(), 3, true);
                } else {
                    showPayPasswordIniputWindow(view);
                }
                break;
            case R.id.tv_copy_1:
                StringUtil.fuzhi(getContext(), transfer.getName());
                break;
            case R.id.tv_copy_2:
                StringUtil.fuzhi(getContext(), transfer.getAccount());
                break;
            case R.id.tv_copy_3:
                StringUtil.fuzhi(getContext(), transfer.getBank());
                break;
            case R.id.exitBtn:
                finish();
                break;
        }
    }

    /**
     * 检查图片
     */
    private boolean checkImage() {
        // The loop stops at the first bean with a non-empty url, so index ends at 0 or 1 and only
        // means "at least one image".
        int index = 0;
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        for (CommonSrcImagesBean bean : data) {
            if (TextUtils.isEmpty(bean.getUrl())) continue;
            index++;
            break;
        }
        if (index == 0) {
            ToastUtils.show("请选择付款凭证");
            return false;
        }
        return true;
    }

    /*******************************************
     * 选择图片按钮
     * *********************************************/
    private void selectImageBtn() {
        // Image-only gallery, at most six picks, no camera or gif. It opens with the current
        // mResult preselected, so the returned list replaces the old selection rather than adding
        // to it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)//是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)//图片和视频是否可以同选
                .maxSelectNum(6)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isGif(false)// 是否显示gif图片
                .isZoomAnim(true)// 图片列表点击 缩放效果
                // 初始化选择数据，当前页面展示的选择数据
                .selectionData(mResult == null ? new ArrayList<>() : mResult)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // isReturnEmpty(true) lets the user confirm an empty selection, which
                        // handlerImages turns back into the empty grid.
                        handlerImages(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Bottom sheet at full width and 70% of the screen height. The entered password is stored in
     * payBean and later sent in the payment request.
     */
    private void showPayPasswordIniputWindow(View view) {
        // 输入密码
        View payPasswordView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(
                payPasswordView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        PayInputView inputView = payPasswordView.findViewById(R.id.PayInputView);
        inputView.setTitleContent("请输入交易密码");
        inputView.showCancelWithCommit();
        inputView.isOpenPasswordInput(true);
        inputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onItemClick(String value) {
                // Each input event overwrites the stored password, so onCommit checks whatever
                // value came last.
                payBean.setPassword(value);
            }

            @Override
            public void onForgetPassword() {
                // Forgotten password leads to the same account security screen used when no
                // password is set, and closes the sheet.
                AccountWithSafetyActivity.start(getContext(), 3, true);
                customPopWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                // Commit needs exactly six characters, e.g. a five-digit entry shows a toast and
                // keeps the sheet open.
                if (TextUtils.isEmpty(payBean.getPassword()) || payBean.getPassword()
                        .length() != 6) {
                    ToastUtils.show("请输入正确密码");
                    return;
                }
                // The sheet closes before the upload so the loading indicator is not hidden behind
                // it.
                customPopWindow.dissmiss();
                updateFile();


            }

            @Override
            public void onComplete(String value) {

            }
        });
    }


    /**
     * 上传图片
     */
    private void updateFile() {
        // Upload input is read from the adapter, not mResult, so the files are the converted paths
        // and beans without a url are skipped.
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        List<String> files = new LinkedList<>();
        for (CommonSrcImagesBean bean : data) {
            if (TextUtils.isEmpty(bean.getUrl())) continue;
            files.add(bean.getUrl());
        }

        showLoading();
        // The loading indicator shown just above is hidden in both onUploadFile and onError.
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> imageUrls) {
                hideLoading();
                // 提交支付
                if (ListUtil.isEmpty(imageUrls)) return;
                // The uploaded URLs become the transfer record carried in the payment JSON.
                payBean.setTransfer_record(imageUrls);
                requestUnionOrderPayment();
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("付款凭证上传失败，请重试");
            }

            @Override
            public void onProgressUpdate(int count, int total) {

            }
        }).execute(files);
    }


    private void requestUnionOrderPayment() {
        // The body takes every payment field from payBean, including the password from the sheet
        // and the uploaded transfer record.
        String json = JsonCreater.getInstance()
                .put("order_uuid", payBean.getOrder_uuid())
                .put("master_order_uuid", payBean.getMaster_order_uuid())
                .put("type", payBean.getType())
                .put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("transfer_record", payBean.getTransfer_record())
                .put("balance", payBean.getBalance())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Common.UnionOrderPayment)
                .upJson(json)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {

                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult platformPayResult = response.body().result;
                        int payment_result = platformPayResult.getPayment_result();
                        // Any successful response starts polling; the status query decides the
                        // outcome rather than the returned payment_result.
                        queryPayResult();
                    }
                });
    }

    // 支付结果查询
    private void queryPayResult() {
        // The decrement comes first, so with the initial 5 this branch is taken on the fifth call
        // and reports failure with no result.
        queryCount--;
        if (queryCount <= 0) {
            processPayResult(false, null);
            return;
        }
        // Status is looked up by order_uuid, falling back to master_order_uuid when the order id
        // is empty.
        String payUuid = payBean.getOrder_uuid();
        if (TextUtils.isEmpty(payUuid)) {
            payUuid = payBean.getMaster_order_uuid();
        }

        // Status URL is the payment endpoint plus "/" and the id, with type as a query parameter.
        OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Common.UnionOrderPayment + "/" + payUuid)
                .params("type", payBean.getType())
                .execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                        QueryPayResult result = response.body().result;
                        // Statuses 3 and 2 both end the poll as success and pass the result on.
                        // Status 1 schedules another query after two seconds. Any other status
                        // schedules nothing, so polling stops without closing the screen.
                        if (result.getStatus() == 3) {
                            processPayResult(true, result);
                        } else if (result.getStatus() == 2) {
                            processPayResult(true, result);
                        } else if (result.getStatus() == 1) {
                            // 请继续查
                            // The delayed message carries only the what code SDK_PAY_FLAG.
                            // Pending messages are not removed in onDestroy, so a poll can still
                            // fire after the activity finishes.
                            mHandler.sendEmptyMessageDelayed(SDK_PAY_FLAG, 2000);
                        }
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it is bound
     * to that thread's looper and queryPayResult runs there.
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

        ;
    };

    /**
     * 处理支付结果通知
     */
    private void processPayResult(boolean success, QueryPayResult payResult) {
        // Failure notifications carry a null payResult, as sent when the poll budget runs out.
        PayResultNotification ntf = new PayResultNotification();
        ntf.succeed = success;
        ntf.payResult = payResult;
        // Listeners registered on LTBus for "PAY_RESULT_NOTIFICATION" receive the outcome, since
        // this screen closes right after.
        LTBus.getDefault()
                .post("PAY_RESULT_NOTIFICATION", ntf);
        finish();
    }

}
