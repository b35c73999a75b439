/*
 * Receives WeChat Pay results. initView creates the IWXAPI and passes the launch intent to
 * handleIntent, and onNewIntent does the same for later intents. onResp turns errCode into a
 * success flag and a message, posts both on LTBus, then finishes.
 */
package com.telvinex.jiuzw.wxapi;

import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The intent is stored first, so getIntent() and handleIntent both see the same newest
        // intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("appdebug", "WXPayEntryActivity->onResp():" + new Gson().toJson(resp));
        // These defaults cover any errCode other than 0, -1 or -2. For example, errCode -5 leaves
        // payResult false with this failure message.
        String result = "支付失败";
        boolean payResult = false;
        if (resp.errCode == 0) {
            result = "支付成功";
            payResult = true;
        } else if (resp.errCode == -1) {
            result = "支付失败";
            payResult = false;
        } else if (resp.errCode == -2) {
            result = "用户取消";
            payResult = false;
        }
        // Arguments go out as the boolean and then the message, so subscribers to this event name
        // must read them in that order.
        LTBus.getDefault().post("WXPAYENTRYACTIVITY_WX_PAY_RESULT", payResult, result);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_result;
    }

}
