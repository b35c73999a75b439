/*
 * Receives JPush callbacks and turns a tapped notification into a screen. onNotifyMessageOpened
 * parses the notification's extras JSON into a NotificationBean and switches on its jump type,
 * opening most screens straight away. Jump type "34" instead fetches the user-center profile over
 * OkGo and lets gotoSeller choose between a toast and the seller HomeActivity. Tag, alias,
 * tag-check and mobile-number results go to the TagAliasOperatorHelper singleton before the base
 * class sees them. The other callbacks, custom messages and button taps only write to the log.
 */
package com.telvinex.jiuzw.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.TagAliasOperatorHelper;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityInformationDetailActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.activity.BalanceActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DiscountCouponActivity;
import com.telvinex.jiuzw.module.mine.activity.MineDealInformListActivity;
import com.telvinex.jiuzw.module.mine.activity.MineInterationDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.MineUserMsgListActivity;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.QiyeApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationNextActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreSaleAfterOrderListActivity;
import com.telvinex.jiuzw.module.mine.activity.VipEquityActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.CashDepositActivity;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerEvaluateListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinGoodsListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerSaleAfterDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerWalletActivity;
import com.telvinex.jiuzw.module.seller.activity.ServiceChargeActivity;
import com.telvinex.jiuzw.module.service.activity.ArticleDetailActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Custom messages show nothing to the user; processCustomMessage only logs them as JSON.
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String notificationExtras = message.notificationExtras; // 推送消息中的"额外参数"
        LogUtil.d("pushlog", "PushMessageReceiver->onNotifyMessageOpened():" + notificationExtras);
        // Everything below sits in a catch of Throwable whose body is empty, so malformed JSON, a
        // null jump type or a failing start leaves the tap with no screen and no log line.
        try {
            Gson gson = new Gson();
            // Gson returns null when the extras string is null, and the check below turns that
            // into a silent return.
            NotificationBean notificationBean = gson.fromJson(notificationExtras,NotificationBean.class);
            if(notificationBean == null){
                return;
            }
            // A logged-out user is sent to MainActivity whatever the jump type, so none of the
            // detail screens below open without a login. The receiver's context is no activity,
            // so the screen opens in a new task.
            if(!LoginUtils.isLogin()){
                JumpUtils.startActivityByNewStack(new Intent(), context, MainActivity.class);
                return;
            }
            // One intent serves every branch and only the chosen case fills it. Cases that call a
            // target's own start method never use it.
            Intent intent = new Intent();
            // A jump type with no case, such as "1", "4" or "20", reaches default and opens
            // nothing. A null jump type makes the string switch throw, and the catch below
            // swallows it.
            switch (notificationBean.getJump_type()){
                case "2":
                    // Types "2" and "3" open the same order screen. They differ only in the
                    // "auction" or "commodity" kind passed with the logic uuid.
                    OrderDetailActivity.start(context, notificationBean.getLogic_uuid(), "auction", true);
                    break;
                case "3":
                    OrderDetailActivity.start(context,notificationBean.getLogic_uuid(),"commodity",true);
                    break;
                case "5":
                    JumpUtils.startActivityByNewStack(intent, context, UsreSaleAfterOrderListActivity.class);
                    break;
                case "6":
                    //跳转核验详情
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    // A null identify_type throws here and the catch ends the tap. Any value other
                    // than "1" or "2" opens nothing, even though the intent already carries the
                    // uuid.
                    if(notificationBean.getIdentify_type().equals("1")){
                        JumpUtils.startActivityByNewStack(intent, context, VisitAuthDetailActivity.class);
                    }else if(notificationBean.getIdentify_type().equals("2")){
                        JumpUtils.startActivityByNewStack(intent, context, OnlineSurveyReportActivity.class);
                    }
                    break;
                case "7":
                    // Type "25" makes this exact call, so both types open the same auction goods
                    // detail.
                    AuctionGoodsDetailActivity.start(context, notificationBean.getLogic_uuid(), true);
                    break;
                case "8":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    intent.putExtra("type", 1);
                    JumpUtils.startActivityByNewStack(intent, context, RealizationNextActivity.class);
                    break;
                case "9":
                    JumpUtils.startActivityByNewStack(intent, context, BalanceActivity.class);
                    break;
                case "10":
                    JumpUtils.startActivityByNewStack(intent, context, VipEquityActivity.class);
                    break;
                case "11":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent, context, CommunityAttentionMessageDetailActivity.class);
                    break;
                case "12":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,CommunityInformationDetailActivity.class);
                    break;
                case "13":
                    // The article screen gets the logic uuid under the key "id", not "uuid".
                    intent.putExtra("id", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,ArticleDetailActivity.class);
                    break;
                case "14":
                    // Here the logic uuid field is passed on as the chat's username.
                    intent.putExtra("username", notificationBean.getLogic_uuid());
                    intent.putExtra("type",1);
                    JumpUtils.startActivityByNewStack(intent,context,CommonChatActivity.class);
                    break;
                case "15":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,CommunityCircleDetailActivity.class);
                    break;
                case "16":
                    // No payload field is read. The screen always gets type "follow" and jump_type
                    // 0, whatever the notification carries.
                    intent.putExtra("type","follow");
                    intent.putExtra("jump_type",0);
                    JumpUtils.startActivityByNewStack(intent,context,MineInterationDetailActivity.class);
                    break;
                case "17":
                    JumpUtils.startActivityByNewStack(intent,context,DiscountCouponActivity.class);
                    break;
                case "18":
                    JumpUtils.startActivityByNewStack(intent,context,QiyeApplyInfoActivity.class);
                    break;
                case "19":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,SellerOrderDetailActivity.class);
                    break;
                case "21":
                    JumpUtils.startActivityByNewStack(intent,context,CashDepositActivity.class);
                    break;
                case "22":
                    JumpUtils.startActivityByNewStack(intent,context,ServiceChargeActivity.class);
                    break;
                case "23":
                    JumpUtils.startActivityByNewStack(intent,context,SellerWalletActivity.class);
                    break;
                case "24":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,SellerPaipinOrderDetailActivity.class);
                    break;
                case "25":
                    AuctionGoodsDetailActivity.start(context,notificationBean.getLogic_uuid(),true);
                    break;
                case "26":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,GoodsDetailActivity.class);
                    break;
                case "27":
                    JumpUtils.startActivityByNewStack(intent,context,SellerEvaluateListActivity.class);
                    break;
                case "28":
                    intent.putExtra("uuid", notificationBean.getLogic_uuid());
                    JumpUtils.startActivityByNewStack(intent,context,SellerSaleAfterDetailActivity.class);
                    break;
                case "29":
                    // Types "29" and "30" both open their goods list with index 2 and pass nothing
                    // from the notification.
                    intent.putExtra("index", 2);
                    JumpUtils.startActivityByNewStack(intent,context,SellerGoodsListActivity.class);
                    break;
                case "30":
                    intent.putExtra("index", 2);
                    JumpUtils.startActivityByNewStack(intent,context,SellerPaipinGoodsListActivity.class);
                    break;
                case "31":
                    intent.putExtra("type", 2);
                    JumpUtils.startActivityByNewStack(intent,context,MineUserMsgListActivity.class);
                    break;
                case "32":
                    intent.putExtra("toChat", true);
                    // Type "32" goes back to MainActivity with toChat set rather than opening a
                    // chat screen itself.
                    JumpUtils.startActivityByNewStack(intent, context, MainActivity.class);
                    break;
                case "33":
                    JumpUtils.startActivityByNewStack(intent,context,MineDealInformListActivity.class);
                    break;
                case "34":
                    // Type "34" needs the user's merchant status first, so the destination is
                    // chosen only after the network reply arrives.
                    load_userinfo2(context);
                    break;
                default:
                    break;
            }
        }catch (Throwable exception){

        }
    }

    /**
     * Sends an asynchronous GET for the user-center data and returns at once. onSuccess later
     * unwraps the result and passes it, with the context captured here, to gotoSeller.
     */
    public void load_userinfo2(Context context) {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter).execute(new JsonCallback<HttpResult<UserCenterBean>>(null, false) {
                @Override
                public void onSuccess(Response<HttpResult<UserCenterBean>> response) {

                    // A null result still reaches gotoSeller, which then does nothing.
                    UserCenterBean data = response.body().result;

                    gotoSeller(data,context);
                }
            });
    }

    /**
     * Maps is_merchant to either a toast or the seller HomeActivity. For 0, 1, 2, 4, 6 and 7 it
     * shows a toast and stops. For 5 it shows its toast and then goes on to HomeActivity, since
     * that branch has no return. For 3, or any value not checked, it opens HomeActivity with no
     * toast. For example, 6 shows only its toast, while 3 goes straight to the seller home.
     */
    private void gotoSeller(UserCenterBean data,Context context) {

        if (data != null) {
            int is_merchant = data.getIs_merchant();

            if (is_merchant == 0) {
                ToastUtils.show("您尚未申请开店，请先申请");
                return;
            } else if (is_merchant == 1) {
                ToastUtils.show("您尚未缴费，请先缴费（申请开店-申请..卖家-缴费）");
                return;
            } else if (is_merchant == 2) {
                ToastUtils.show("平台审核中...");
                return;
            } else if (is_merchant == 4) {
                ToastUtils.show("未通过审核");
                return;
            } else if (is_merchant == 5) {
                ToastUtils.show("您的店铺服务已到期，缴平台服务费继续使用");
            } else if (is_merchant == 7) {
                ToastUtils.show("您的店铺服务已到期,请重新开店");
                return;
            } else if (is_merchant == 6) {
                ToastUtils.show("转账待审核中...");
                return;
            }

            // Reached for 3, for 5 after its toast, and for any value not checked above.
            JumpUtils.startActivityByNewStack(new Intent(), context, HomeActivity.class);
        }
    }


    /**
     * Reads the extra the push library attaches to a notification button. Each known value, and
     * any unknown one, only logs which button was tapped, and nothing opens.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    /**
     * Arrival, dismissal, registration, connection and command results are only logged and change
     * no app state.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * In all four operator callbacks the helper gets the result before the base implementation
     * runs.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);

        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    /**
     * Serializes the whole CustomMessage with Gson for the debug log; nothing else is done with
     * it.
     */
    private void processCustomMessage(Context context, CustomMessage message) {
       LogUtil.d("pushlog","PushMessageReceiver->processCustomMessage():" + new Gson().toJson(message));
    }

    /**
     * The base implementation runs first; the log then reports whether notifications are on and
     * the source value of the check.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
