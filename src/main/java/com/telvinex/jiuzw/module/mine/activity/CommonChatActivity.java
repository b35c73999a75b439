/*
 * Opens a one-to-one chat screen built on the Hyphenate EaseUI chat fragment, from either the
 * buyer side or the merchant side. Setup is one chain of asynchronous calls: fetch IM credentials
 * from the server and log in to EMClient, read the peer username and type from the intent, fetch
 * the sender's own avatar, ask the server to create the chat, fetch the peer's window info, then
 * add an EaseChatFragment. The isFormUser flag chooses the credential type, the avatar source and
 * which order-detail screens bubble clicks open. Sent messages are reported back to the server,
 * and LTBus events link send results to list refreshes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.eventbus.ThreadMode;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.home.bean.IMUserBean;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.bean.ChatUserWindowInfo;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.GoodsBean;
import com.hyphenate.easeui.bean.OrderBean;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.ParserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the fragment's right-button, helper and menu listener. All three are registered in
 * setChatUI, so none of these callbacks can fire before the chat UI exists.
 */
public class CommonChatActivity extends BaseActivity implements EaseChatFragment.OnBarRightClickListener, EaseChatFragment.EaseChatFragmentHelper, EaseChatFragment.OnMennuItemClickListener {
    /**
     * Created while the activity is constructed on the main thread, so the delayed login retries
     * and the refresh event run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Peer username taken from the intent. It stays null until IM login succeeds and getChatInfo
     * reads it. createIMChat, getChatWindowInfo and sendChatMessage all send this value.
     */
    private String username;
    private EaseChatFragment chatFragment;
    /**
     * 聊天的用户数据
     */
    private ChatUserWindowInfo userWindowInfo;
    /**
     * Display size, captured in getChatInfo.
     */
    private int width, height;
    /**
     * Chat type from the intent. getChatInfo accepts only 1 or 2, and setChatUI marks the fragment
     * as merchant when it is 2.
     */
    private int type;
    /**
     * Own avatar URL: the user head image when isFormUser is set, the merchant icon otherwise. It
     * stays null if that request fails, and is handed to the fragment as send_user_head.
     */
    private String sendUserImage;
    private boolean isFormUser;//是用户界面点击进来的还是商家界面点击进来的
    /**
     * Defaults to true; initView overwrites it from the intent.
     */
    private boolean isMerchant = true;//是否是商家界面点击进来的

    /**
     * Shortcut with type 2 and both flags true. With these defaults the user-side credentials
     * (request type 1) are used, while the chat itself is created with type 2.
     */
    public static void start(Context context, String username) {
        start(context, username, 2, true, true);
    }

    /**
     * The extras are read back under the same keys. The flags are read in initView; username and
     * type are read only after login, in getChatInfo.
     */
    public static void start(Context context, String username, int type, boolean isFormUser, boolean isMerchant) {
        Intent intent = new Intent(context, CommonChatActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("type", type);
        intent.putExtra("isFormUser", isFormUser);//是否是用户界面点击进来的
        intent.putExtra("isMerchant", isMerchant);//是否是商家界面点击进来的
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_interation_chat;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected boolean isWindowSetting() {
        return false;
    }

    /**
     * Only the flags are read here. The rest of setup waits for the IM login callback, which
     * continues into getChatInfo.
     */
    @Override
    public void initView() {
        isFormUser = getIntent().getBooleanExtra("isFormUser", true);
        isMerchant = getIntent().getBooleanExtra("isMerchant", true);//是否是商家界面点击进来的
        loginHuanxin();//登陆环信
    }

    /**
     * 登陆环信
     */
    private void loginHuanxin() {
        // Each branch requests credentials of a different server type (1 for the user side, 2 for
        // the merchant side) and handles its own retries.
        if (isFormUser) {
            requestIMUser();
        } else {
            requestIMUser2();
        }
    }

    /**
     * 获取聊天 ui的数据
     */
    private void getChatInfo() {
        LogUtil.d("chatlog", "CommonChatActivity->initView():" + sendUserImage);
        username = getIntent().getStringExtra("username");
        type = getIntent().getIntExtra("type", -1);
        LogUtil.d("chatlog", "CommonChatActivity->initView():" + username);
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("传入对方用户的username");
            finish();
            return;
        }
        // An invalid type shows a toast but leaves the activity open with no chat built. The
        // empty-username case, by contrast, finishes the activity.
        if (type != 2 && type != 1) {
            ToastUtils.show("传入类型只能是 1 或 2");
            return;
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        // Any exception from marking messages read is only printed, and setup still continues to
        // getSendInfo.
        try {
            EMClient.getInstance().chatManager().getConversation(username).markAllMessagesAsRead();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSendInfo();
    }

    /**
     * Chooses the avatar source by side; both paths end in createIMChat.
     */
    private void getSendInfo() {
        if (isFormUser) {
            load_userinfo();
        } else {
            load_info();
        }
    }

    /**
     * Retry budget shared by the HTTP error and the EMClient login error of the credential
     * request. Starting at 5, failures seen at 5, 4, 3, 2 and 1 each schedule a retry 500 ms later
     * and decrement the count. A failure seen at 0 gives up. That allows at most six attempts
     * before the toast and finish.
     */
    private int loginCount = 5;

    /**
     * 获取用户信息
     */
    private void requestIMUser() {
        // The credentials are saved through SharedPreferencesManager before login starts, so they
        // are stored even if the EMClient login then fails.
        OkGo.<HttpResult<IMUserBean>>get(NetConstant.IM.IMUser).params("type", 1).execute(new JsonCallback<HttpResult<IMUserBean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<IMUserBean>> response) {
                IMUserBean body = response.body().result;
                SharedPreferencesManager.create(IMUserBean.class).save(body);
                EMClient.getInstance().login(body.getUsername(), body.getPassword(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("MListFragment_log", "登录用户端聊天服务器成功");
                        // 更新群聊
                        EMClient.getInstance().groupManager().loadAllGroups();
                        // 更新对话
                        EMClient.getInstance().chatManager().loadAllConversations();
                        // Setup continues only from here, after login has succeeded and groups and
                        // conversations have been loaded.
                        getChatInfo();
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String error) {
                        LogUtil.d("main", "登录聊天服务器失败！");
                        LogUtil.d("main", error);
                        // Once the budget is spent, the activity shows a toast and closes instead
                        // of retrying.
                        if (loginCount<=0){
                            ToastUtils.show("登录环信失败");
                            finish();
                            return;
                        }
                        // The decrement happens inside the delayed task, so the count drops when
                        // the retry starts, not when the failure is seen.
                        mHandler.postDelayed(()->{
                            loginCount--;
                            requestIMUser();
                        },500);

                    }
                });
            }

            @Override
            public void onError(Response<HttpResult<IMUserBean>> response) {
                super.onError(response);
                if (loginCount<=0){
                    ToastUtils.show("登录环信失败");
                    finish();
                    return;
                }
                mHandler.postDelayed(()->{
                    loginCount--;
                    requestIMUser();
                },500);
            }
        });
    }

    /**
     * Follows the same flow as requestIMUser, but requests type 2 credentials and retries itself
     * through the same loginCount budget.
     */
    private void requestIMUser2() {
        OkGo.<HttpResult<IMUserBean>>get(NetConstant.IM.IMUser).params("type", 2).execute(new JsonCallback<HttpResult<IMUserBean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<IMUserBean>> response) {

                IMUserBean body = response.body().result;
                SharedPreferencesManager.create(IMUserBean.class).save(body);
                EMClient.getInstance().login(body.getUsername(), body.getPassword(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("MListFragment_log", "onSuccess: " + "登录环信卖家聊天服务器成功" + Thread.currentThread().getName());
                        // 更新群聊
                        EMClient.getInstance().groupManager().loadAllGroups();
                        // 更新对话
                        EMClient.getInstance().chatManager().loadAllConversations();
                        EMClient.getInstance().chatManager().getAllConversations();
                        getChatInfo();

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String error) {
                        if (loginCount<=0){
                            ToastUtils.show("登录环信失败");
                            finish();
                            return;
                        }
                        mHandler.postDelayed(()->{
                            loginCount--;
                            requestIMUser2();
                        },500);
                    }
                });
            }

            @Override
            public void onError(Response<HttpResult<IMUserBean>> response) {
                super.onError(response);
                if (loginCount<=0){
                    ToastUtils.show("登录环信失败");
                    finish();
                    return;
                }
                mHandler.postDelayed(()->{
                    loginCount--;
                    requestIMUser2();
                },500);
            }
        });
    }

    /**
     * Both outcomes continue to createIMChat. On error, sendUserImage keeps its previous value, so
     * the chat still opens without the sender's avatar.
     */
    public void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter).execute(new JsonCallback<HttpResult<UserCenterBean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                UserCenterBean userCenterBean = response.body().result;
                sendUserImage = userCenterBean.getHead_image_url();
                createIMChat();
            }

            @Override
            public void onError(Response<HttpResult<UserCenterBean>> response) {
                super.onError(response);
                createIMChat();
            }
        });
    }

    /**
     * Merchant-side counterpart of load_userinfo: it takes the merchant icon as the sender's
     * avatar and likewise continues to createIMChat on error.
     */
    private void load_info() {
        OkGo.<HttpResult<SellerIndexbean>>get(NetConstant.Seller.SellerIndex).execute(new JsonCallback<HttpResult<SellerIndexbean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<SellerIndexbean>> response) {
                SellerIndexbean sellerIndexbean = response.body().result;
                sendUserImage = sellerIndexbean.getMerchant_icon();
                createIMChat();
            }

            @Override
            public void onError(Response<HttpResult<SellerIndexbean>> response) {
                super.onError(response);
                createIMChat();
            }
        });
    }

    /***
     * 创建聊天
     */
    private void createIMChat() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.IM.IMChat)
                .upJson(JsonCreater.getInstance().put("username", username)
                        .put("type", type)
                        .create()).execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // A false result shows a toast and stops the chain without finishing, so no
                // fragment is added. Only true moves on to getChatWindowInfo.
                if (response.body().result) {
                    getChatWindowInfo();
                } else {
                    ToastUtils.show("聊天创建失败");
                }
            }
        });
    }

    private void getChatWindowInfo() {
        // The peer username goes into the path and the type into the query. For example, username
        // "u1" with type 2 requests IMChat/u1 with type=2.
        OkGo.<HttpResult<ChatUserWindowInfo>>get(NetConstant.IM.IMChat + "/" + username).params("type", type).execute(new JsonCallback<HttpResult<ChatUserWindowInfo>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<ChatUserWindowInfo>> response) {
                userWindowInfo = response.body().result;
                // A null result closes the screen, because setChatUI reads every field from
                // userWindowInfo.
                if (userWindowInfo == null) {
                    ToastUtils.show("数据异常");
                    finish();
                    return;
                }
                setChatUI();//设置聊天UI
            }
        });
    }

    /**
     * 设置聊天 UI
     */
    private void setChatUI() {
        chatFragment = new EaseChatFragment();
        // This local variable shadows the field. The fragment gets the peer id returned by the
        // server, while the network calls keep using the username from the intent.
        final String username = userWindowInfo.getUsername();
        String nickname = userWindowInfo.getNickname();
        String avatar = userWindowInfo.getAvatar();
        Bundle bundle = new Bundle();
        //单聊
        bundle.putInt("chatType", 1);
        bundle.putString("userId", username);
        bundle.putString("hxId", username);//对方环信id
        bundle.putString("title", nickname);//标题
        bundle.putString("title_img", avatar);//头像
        bundle.putString("send_user_head", sendUserImage);//自己的头像
        chatFragment.setArguments(bundle);
        chatFragment.setRightClickListener(this);
        chatFragment.setChatFragmentHelper(this);
        // Type 2 switches the fragment to merchant mode; the isMerchant flag plays no part here.
        chatFragment.setIs_merchant(type == 2);
        chatFragment.setOnMennuItemClickListener(this);
        // commitAllowingStateLoss lets this run from a late network callback after the activity
        // has saved its state, at the cost that the add may not be restored.
        getSupportFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fl_content, chatFragment)
                .commitAllowingStateLoss();
    }

    /**
     * This callback does nothing here; the avatar and chat-details callbacks below are empty as
     * well.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public void onEnterToChatDetails() {

    }

    /**
     * Handles only CUSTOM messages. The kind is read from customType, falling back to type. The
     * payload is read from json when present, else from data, and both must be non-empty. Order
     * kinds open user or seller order details depending on isFormUser; goods kinds open the goods
     * or auction detail screen. Each branch is skipped on a fast repeated click.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        if (message.getType() == EMMessage.Type.CUSTOM) {
            Log.i("order", "onSetUpView: goods");
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            Map<String, String> params = body.getParams();
            String customType = params.get("customType");
            String cT = params.get("type");
            String json = params.get("json");
            String data = params.get("data");
            if (TextUtils.isEmpty(customType)) {
                customType = cT;
            }
            if (!TextUtils.isEmpty(json)) {
                data = json;
            }
            if (!TextUtils.isEmpty(customType) && !TextUtils.isEmpty(data)) {
                if (customType.equals("commodity_order")) {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        // The payload goes through ParserUtils.getJson before it is parsed into
                        // OrderBean; only its uuid is used.
                        OrderBean bean = ParserUtils.parseObject(ParserUtils.getJson(data), OrderBean.class);
                        if (isFormUser) {//true 是用户界面点的
                            OrderDetailActivity.start(getContext(), bean.getUuid(), "commodity");
                        } else {
                            SellerOrderDetailActivity.start(getContext(), bean.getUuid());
                        }
                    }
                } else if (customType.equals("auction_order")) {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        OrderBean bean = ParserUtils.parseObject(ParserUtils.getJson(data), OrderBean.class);
                        if (isFormUser) {//true 是用户界面点的
                            OrderDetailActivity.start(getContext(), bean.getUuid(), "auction");
                        } else {
                            SellerPaipinOrderDetailActivity.start(getContext(), bean.getUuid());
                        }
                    }
                } else if (customType.equals("commodity")) {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        GoodsBean bean = ParserUtils.parseObject(ParserUtils.getJson(data), GoodsBean.class);
                        GoodsDetailActivity.start(getContext(), bean.getUuid());
                    }
                } else if (customType.equals("auction")) {
                    if (!DoubleUtils.isFastDoubleClick()) {
                        GoodsBean bean = ParserUtils.parseObject(ParserUtils.getJson(data), GoodsBean.class);
                        AuctionGoodsDetailActivity.start(getContext(), bean.getUuid());
                    }
                }
            }

        }
        // Returns false in every case, including after a detail screen has been opened.
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(View v, EMMessage message) {

    }

    /**
     * Returns false: no extend-menu item is handled here.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    /**
     * Returning null supplies no custom chat row provider.
     */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }


    /**
     * Opens ChatPupopWindowActivity with the int 2 and the peer username; onSendOrder passes 0
     * instead.
     */
    @Override
    public void onSendGoods() {
        LogUtil.d("onSendGoods: "+username);
        ChatPupopWindowActivity.start(this, 2,username);
    }

    @Override
    public void onSendOrder() {
        ChatPupopWindowActivity.start(this,0, username);
    }

    /**
     * Forwards each message sent from the fragment to the server report in sendChatMessage.
     */
    @Override
    public void onSendChatMessage(EMMessage message, String content) {
        LogUtil.d("chatlog","CommonChatActivity->onSendChatMessage():"+content);
        sendChatMessage(message, content);
    }

    /**
     * Fragments that showFrgament switches between; a preIndex of -1 means none has been shown
     * yet.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private int preIndex = -1;

    /**
     * 展示当前Fragment,隐藏其他Fragment
     */
    private void showFrgament(int index) {
        // Returns early when the index is already shown. Otherwise it hides every fragment in the
        // list, each in its own commit, and then shows the chosen one. The index must lie within
        // the list, or get throws IndexOutOfBoundsException.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        for (Fragment fragment : fragments) {
            hideFragment(fragment);
        }
        showFragment(fragments.get(index));
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(Fragment fragment) {
        // Unlike the add in setChatUI, commit() here throws IllegalStateException if called after
        // the activity has saved its state.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }

    /**
     * 显示Fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * Runs on the main thread when the send-succeeded event arrives. It redraws the fragment's
     * messages, then reports the message to the server as onSendChatMessage does. chatFragment
     * must already exist, which means setChatUI has run.
     */
    @Subscribe(tags = "CHATDATAHELPER_MESSAGE_SEND_SUCCEED", threadMode = ThreadMode.MainThread)
    public void sendSucceed(EMMessage message, String content) {
        Log.i("sendSucceed","sendSucceed");
        chatFragment.refreshMessges();
        LogUtil.d("chatlog","CommonChatActivity->sendSucceed():"+content);
        sendChatMessage(message, content);
    }

    /**
     * Also reachable as an LTBus subscriber under its own tag. Posts the username, the text, the
     * whole EMMessage serialized by Gson and the type as form params. On success it posts the
     * list-refresh event 500 ms later; errors are ignored.
     */
    @Subscribe(tags = "CommonChatActivity_sendChatMessage")
    public void sendChatMessage(EMMessage message, String content) {
        LogUtil.d("chatlog","CommonChatAbiewanwan->sendChatMessage():"+content);
        OkGo.<HttpResult<Boolean>>post(NetConstant.IM.SendChatMessage).params("username", username).params("message", content).params("json_content", new Gson().toJson(message)).params("type",type).execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LTBus.getDefault().post("SendmMessage_Refresh_Lisst");
                    }
                }, 500);

            }

            @Override
            public void onError(Response<HttpResult<Boolean>> response) {

            }
        });
    }
}
