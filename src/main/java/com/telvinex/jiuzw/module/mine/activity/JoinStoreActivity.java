/*
 * Shows the store-opening application screen for the ApplyStoreParm passed in the "parms" extra,
 * and submits that application. initView reads the parameters, labels the screen as a personal or
 * an enterprise application, and loads the agreement text from the server. Tapping the apply
 * button posts the parameters as JSON. On success it broadcasts PAY_RESULT_NOTIFICATION on LTBus,
 * opens the matching follow-up screen and closes itself. The screen also closes whenever a
 * PAY_RESULT_NOTIFICATION event arrives on the bus.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.mine.bean.MerchantApplyInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 申请开店
 */

public class JoinStoreActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Set once in initView from the launching intent; commit serialises it and reads its merchant
     * type again.
     */
    private ApplyStoreParm parms;

    /**
     * The key "parms" must match the one initView reads back with getSerializableExtra.
     */
    public static void start(Context context, ApplyStoreParm parms) {
        Intent intent = new Intent(context, JoinStoreActivity.class);
        intent.putExtra("parms", parms);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请开店");
        // Assumes start() was used: a missing extra leaves parms null, and the next line then
        // throws.
        parms = (ApplyStoreParm)getIntent().getSerializableExtra("parms");
        // Only merchant_type "1" counts as personal; "2", an empty string or any other value shows
        // the enterprise label.
        tv_tip.setText(parms.getMerchant_type().equals("1")?"个人申请":"企业申请");
        load_info();
    }


    private void load_info() {
        // The agreement endpoint returns an HTML string in result, and Html.fromHtml renders its
        // markup as styled text instead of raw tags.
        OkGo.<HttpResult<String>>get(NetConstant.Common.Agreement + "/MerchantApply")
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String content = response.body().result;
                        tv_content.setText(Html.fromHtml(content));
                    }
                });
    }

    @OnClick({R.id.applyqiyeBtn})
    public void onViewClicked(View view) {
        // Only applyqiyeBtn is bound to this handler, so the id check always matches today.
        int id = view.getId();
        if(id==R.id.applyqiyeBtn){
            commit();
        }
    }


    private void commit() {
        // The whole parms object is sent as the JSON body, so every field Gson can serialise ends
        // up in the request.
        OkGo.<HttpResult<MerchantApplyInfo>>post(NetConstant.Mine.MerchantApply)
                .upJson(new Gson().toJson(parms))
                .execute(new JsonCallback<HttpResult<MerchantApplyInfo>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantApplyInfo>> response) {
                        // Type "1" leads to the personal info screen, started with 0; any other
                        // type leads to the enterprise info screen.
                        String params = parms.getMerchant_type();
                        LTBus.getDefault().post("PAY_RESULT_NOTIFICATION");
                        if(params.equals("1")){
                            PersonageApplyInfoActivity.start(getContext(),0);
                        }else{
                            QiyeApplyInfoActivity.start(getContext());
                        }
                        // Closing here means Back from the follow-up screen does not return to
                        // this form.
                        finish();
                    }
                });
    }

    private void load_store_info() {
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply)
                .execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                        ApplyStoreParm info = response.body().result;
                        if (info==null || info.getUuid()==null) {
                           return;
                        }
                        LTBus.getDefault().post("PAY_RESULT_NOTIFICATION");
                        finish();
                        QiyeApplyInfoActivity.start(getContext(),info);
                    }
                });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_join_store_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification payResultNotification) {
        finish();
    }
}
