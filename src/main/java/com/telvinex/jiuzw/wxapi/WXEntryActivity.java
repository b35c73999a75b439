/*
 * Receives WeChat login and share callbacks. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp forwards a
 * successful auth code on LTBus under "third_login_result_callback", or posts
 * "wechat_share_callback" for a share response. Both callbacks then call finish.
 */
package com.telvinex.jiuzw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private MyHandler handler;

    private static String TAG = "MicroMsg.WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api field is set here, and onNewIntent uses it later without a null check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        handler = new MyHandler(this);
        try {
            Intent intent = getIntent();
            // Parsing errors from handleIntent are caught and printed, so a malformed intent does
            // not crash onCreate.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls return this newer intent
        // rather than the one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("appdebug", "WXEntryActivity->onReq():");
        switch (req.getType()) {
            case 3:
                break;
            default:
                break;
        }
        // The activity closes whatever the request type is, because every case of the switch is
        // empty.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("appdebug", "WXEntryActivity->onResp():errCode:" + resp.errCode + ", type=" + resp.getType());
        // type 1: auth response, type 2: share response
        if (resp.getType() == 1) {
            // Only errCode 0 with a SendAuth.Resp posts the code. A failed or cancelled login
            // posts no event at all.
            if (resp.errCode == 0) {
                LogUtil.d("appdebug", "WXEntryActivity->onResp(): auth code received");
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                    String WXCode = sendAuthResp.code;
                    // The event name string must match the one the login subscriber registers, or
                    // the code is never delivered.
                    LTBus.getDefault().post("third_login_result_callback", WXCode);
                }
            }
        } else if (resp.getType() == 2) {
            int errCode = resp.errCode;
            // The share event carries no argument, so it is posted the same way for success,
            // failure or cancel.
            LTBus.getDefault().post("wechat_share_callback");
        }
        finish();
    }

    /**
     * Holding the activity through a WeakReference keeps queued messages from keeping a finished
     * activity alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity wxEntryActivity) {
            wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(wxEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            int token = msg.what;
            LogUtil.d("appdebug", "MyHandler->handleMessage():");

        }
    }

}
