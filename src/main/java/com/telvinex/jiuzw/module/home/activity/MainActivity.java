/*
 * Hosts the app's four-tab home screen: a ViewPager of four fragments kept in step with the
 * NavigationBar children of bottomLayout, with setIndex as the single place that moves both. On
 * the first initView it also starts the chat SDK, Bugly upgrade settings and JPush, restores the
 * saved user, logs into the chat server and registers a push alias. Methods marked @Subscribe
 * react to bus tags by re-running login, switching tabs or logging the chat account in again, and
 * onNewIntent re-reads deep links and extras. Each resume may schedule a reward popup three
 * seconds later on handler, whose pending callbacks are cleared in onDestroy.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.ExampleUtil;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.home.bean.IMUserBean;
import com.telvinex.jiuzw.module.home.bean.RewardAlertBean;
import com.telvinex.jiuzw.module.home.fragment.HomeBuyWineFragment;
import com.telvinex.jiuzw.module.home.fragment.HomeCommunityFragment;
import com.telvinex.jiuzw.module.home.fragment.HomeMineFragment;
import com.telvinex.jiuzw.module.home.fragment.HomeServiceFragment;
import com.telvinex.jiuzw.module.mine.activity.AboutActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.activity.MineMerchantKefuListActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.service.bean.DTDSaveBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.Logger;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.NavigationBar;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Tab fragments in page order; positions 0 to 3 match the bottomLayout children, and setIndex
     * casts position 3 to HomeMineFragment.
     */
    private List<Fragment> fragments = new LinkedList<>();

    private HomeIndexAdapter adapter;
    /**
     * Last index passed to setIndex; it starts at -1 so the first call, even for tab 0, is not
     * skipped by the repeat check.
     */
    private int preIndex = -1;
    /**
     * Double-back exit window in milliseconds; mBackPressed holds the time of the last press that
     * showed the toast, 0 before any press.
     */
    private static final int TIME_EXIT = 2000;
    private long mBackPressed;

    /**
     * Carries the delayed reward popups; onDestroy removes everything still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Popup from the latest showFirstInfoUserWindow call; its close and banner click handlers
     * dismiss whatever this field holds at click time.
     */
    private CustomPopWindow customPopWindow;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * The index extra is read only in onNewIntent, so it switches tabs when an existing instance
     * receives the intent; initView always opens tab 0.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        JumpUtils.startActivity(context, intent);
    }
    /**
     * Stored as the toChat extra; true makes onNewIntent log the chat account out and in again and
     * then open the merchant service list.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("toChat", isFinish);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000; a second press before 12000 passes this check
        // and finishes normally, while a press at 12500 shows the toast again and restarts the
        // window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToaskUtil.show(this, "再点击一次返回退出程序");
            mBackPressed = System.currentTimeMillis();
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Swipes go through setIndex so the bar follows the page. When a tap calls setIndex,
            // its setCurrentItem fires this callback, and the preIndex check returns at once
            // instead of repeating the work.
            setIndex(i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Makes initFrame run at most once per instance, even if initView is called again.
     */
    private boolean isInit = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        LoginUtils.isLogin();
        if (isInit) {
            isInit = false;
            initFrame();
        }
        // User info is loaded from preferences first because loginRegister reads it back from
        // MyApplication and only continues when it is non-null.
        MyApplication.setUserInfo(SharedPreferencesGenerater.obtain(UserLoginInfo.class));
        loginRegister();
        requestExternalCompliance();

        // Insertion order fixes tab positions: 0 community, 1 buy wine, 2 service, 3 mine.
        fragments.add(new HomeCommunityFragment());
        HomeBuyWineFragment homeBuyWineFragment = new HomeBuyWineFragment();
        fragments.add(homeBuyWineFragment);
        fragments.add(new HomeServiceFragment());
        fragments.add(new HomeMineFragment());

        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every fragment alive while switching tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        initListener();
        addConnectionListener();
        // Runs after the adapter is attached because setIndex calls setCurrentItem and marks a bar
        // child.
        setIndex(0, false);
        // The buy-wine fragment then receives every touch the activity dispatches.
        setOnTouchEvent2(homeBuyWineFragment);
        // Clears any saved DTDSaveBean preference each time the home screen is built.
        SharedPreferencesManager.clear(DTDSaveBean.class);
        // Handles a deep link that launched the activity; later links arrive through onNewIntent.
        getParames();
    }


    /**
     * Collects the permissions not yet granted and shows the explanation dialog only when at least
     * one is missing; declining just closes it.
     */
    private void requestExternalCompliance() {
        String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {
            SpannableStringBuilder text = new SpannableStringBuilder(getContext().getString(R.string.first_permission_dec));
            new AlertDialog.Builder(this)
                    .setTitle("存储权限申请")
                    .setMessage(text)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Requests all three permissions, not only the missing ones, and takes
                            // no action on the result.
                            new RxPermissions(MainActivity.this).request(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                    });
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        }
    }

    /**
     * Called only from initView behind the isInit guard.
     */
    private void initFrame() {

        initEaseMob();
        initBugly();

        JPushInterface.setDebugMode(MyApplication.isDebug);
        JPushInterface.init(this);

    }

    /**
     * 初始化环信IM
     */
    private void initEaseMob(){


        // Options are built first because init takes them; chat debug logging is then switched on
        // whatever MyApplication.isDebug says.
        EMOptions options  = new EMOptions();
        // 增加确认才接受邀请消息
        options.setAcceptInvitationAlways(false);
        // 自动传输消息附件
        options.setAutoTransferMessageAttachments(true);
        // 自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        EMClient.getInstance().init(this, options);
        // 开启调试模式
        EMClient.getInstance().setDebugMode(true);
    }

    /**
     * All Beta fields are set before the Bugly.init call at the end. Upgrade checks run only when
     * requested, and upgrade dialogs may appear only on AboutActivity.
     */
    private void initBugly() {
        /**
         * true表示app启动自动初始化升级模块；
         * false不会自动初始化
         */
        Beta.autoInit = true;

        // true表示初始化时自动检查app升级，false表示不会自动检查升级，需要手动调用Beta.checkUpgrade()方法；
        Beta.autoCheckUpgrade = false;

        //延迟1秒初始化
        Beta.initDelay = 1 * 1000;

        //设置通知栏大图标，largeIconId为项目中的图片资源；
        Beta.largeIconId = R.mipmap.app_logo;

        //设置状态栏小图标，smallIconId为项目中的图片资源Id;
        Beta.smallIconId = R.mipmap.app_logo;

        //设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
        Beta.defaultBannerId = R.mipmap.app_logo;

        //设置sd卡的Download为更新资源保存目录;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        //设置关闭显示打断策略;
        Beta.showInterruptedStrategy = false;

        //只允许在AboutActivity上显示更新弹窗
        Beta.canShowUpgradeActs.add(AboutActivity.class);

        // 设置更新状态回调接口
        Beta.upgradeStateListener = new UpgradeStateListener(){

            // Every upgrade state callback only writes a debug line under TAG; nothing else reacts
            // to upgrade progress.
            @Override
            public void onUpgradeFailed(boolean b){
                Log.d(TAG, "upgradeStateListener upgrade fail");
            }

            @Override
            public void onUpgradeSuccess(boolean b){
                Log.d(TAG, "upgradeStateListener upgrade success");
            }

            @Override
            public void onUpgradeNoVersion(boolean b){
                Log.d(TAG, "upgradeStateListener upgrade has no new version");
            }

            @Override
            public void onUpgrading(boolean b){
                Log.d(TAG, "upgradeStateListener upgrading");
            }

            @Override
            public void onDownloadCompleted(boolean b){

                Log.d(TAG, "upgradeStateListener download apk file success");
            }
        };


        /*
          Bugly SDK初始化
          参数1：上下文对象
          参数2：APPID
          参数3：是否开启调试模式
         */
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the activity URL built the same way as in getParames, with a fixed id.
        LogUtil.d("Logger", "MainActivity_log:getParames: " + String.format(getString(R.string.alcohol_activity), MyApplication.isDebug ? "https://test-web.example" : "https://web.example", "id110"));
        // Runs on every resume, so the reward-alert request repeats whenever the screen returns;
        // the flags in checkMemory limit how often the popup shows.
        checkMemory();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on handler, including the
        // delayed popups; mHandler is not cleared here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Acts only on ACTION_VIEW intents with data: the id query parameter goes into the
     * alcohol_activity format with the test or production web base chosen by
     * MyApplication.isDebug, and the resulting URL opens in H5Activity.
     */
    private void getParames() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            Logger.d("Logger", "MainActivity_log:getParames: " + uri);
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String id = uri.getQueryParameter("id");
                Logger.d("Logger", "MainActivity_log:getParames: type=" + type + ",id=" + id);
                String url = String.format(getString(R.string.alcohol_activity), MyApplication.isDebug ? "https://test-web.example" : "https://web.example", id);
                LogUtil.d("Logger", "MainActivity_log:getParames: " + url);
                H5Activity.startActivity(getContext(), url, null);
            }
            Logger.d("Logger", "MainActivity_log:getParames:" + new Gson().toJson(uri));
        }
    }

    /**
     * Fetches the reward-alert state and takes one of two paths. Logged out, the popup appears
     * only while FIRST_INFO_USER_UN_LOGIN is still true, and the flag is cleared before the delay,
     * so it shows once until that preference is reset. Logged in, it needs is_alert from the
     * server and MyApplication.isInto, which is set to false so the popup shows at most once until
     * isInto is set again.
     */
    private void checkMemory() {
        OkGo.<HttpResult<RewardAlertBean>>get(NetConstant.Mine.RewardAlert)
                .execute(new JsonCallback<HttpResult<RewardAlertBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<RewardAlertBean>> response) {
                        final RewardAlertBean checkSignBean = response.body().result;

                        boolean firstInfoUser = SPUtil.getInstance().getBoolean("FIRST_INFO_USER", true);

                        boolean firstInfoUserUnLogin = SPUtil.getInstance().getBoolean("FIRST_INFO_USER_UN_LOGIN", true);

                        if (!LoginUtils.isLogin()) {
                            if (firstInfoUserUnLogin) {
                                SPUtil.getInstance().putBoolean("FIRST_INFO_USER_UN_LOGIN", false);
                                // Posted on handler so onDestroy can cancel it; bottomLayout only
                                // supplies the anchor view for the centred popup.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showFirstInfoUserWindow(bottomLayout, checkSignBean.getAlert_banner(), true);
                                    }
                                }, 3000);
                            }
                        } else {
                            if (checkSignBean.isIs_alert()) {
                                if (MyApplication.isInto) {
                                    MyApplication.isInto = false;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            showFirstInfoUserWindow(bottomLayout, checkSignBean.getAlert_banner(), false);
                                        }
                                    }, 3000);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts to the same RewardAlert endpoint that checkMemory reads with GET; called when the
     * logged-in popup is dismissed.
     */
    public void closeNewWindow() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.RewardAlert)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean is_alert = response.body().result;
                    }
                });
    }


    /**
     * Also runs on the APP_LOGIN_NOTIFICATION bus tag. With a user present it logs into the chat
     * server and sets the push alias to the mobile number followed by jpush, so mobile 123 gives
     * 123jpush; with no user it only logs an error.
     */
    @Subscribe(tags = "APP_LOGIN_NOTIFICATION")
    public void loginRegister() {
        UserLoginInfo userLoginInfo = MyApplication.getUserInfo();
        MyApplication.setUserInfo(userLoginInfo);
        if (userLoginInfo != null) {
            requestIMUser();
            //登录极光推送，设置别名
            String alias = userLoginInfo.getMobile() + "jpush";
            setAlias(alias);
        } else {
            Log.e(TAG, ("loginRegister userLoginInfo IS NULL"));
        }
    }

    //获取IM用户信息
    private void requestIMUser() {
        // Fetches chat credentials with type 1, saves them to preferences and logs into the chat
        // SDK with them. On success it loads groups and conversations into memory and sets
        // MyApplication.easeim_login_succeed; a failed login is only logged and leaves the flag as
        // it was.
        OkGo.<HttpResult<IMUserBean>>get(NetConstant.IM.IMUser)
                .params("type", 1)
                .execute(new JsonCallback<HttpResult<IMUserBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<IMUserBean>> response) {
                        IMUserBean imUserBean = response.body().result;
                        SharedPreferencesManager.create(IMUserBean.class).save(imUserBean);
                        //登录环信
                        EMClient.getInstance().login(imUserBean.getUsername(), imUserBean.getPassword(), new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                LogUtil.d("MListFragment_log","登录用户端聊天服务器成功");
                                // 加载群组
                                EMClient.getInstance().groupManager().loadAllGroups();
                                //加载会话
                                EMClient.getInstance().chatManager().loadAllConversations();
                                MyApplication.easeim_login_succeed = true;
                            }

                            @Override
                            public void onError(int i, String s) {
                                LogUtil.d("main","登录聊天服务器失败！");
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }

                    @Override
                    public void onError(Response<HttpResult<IMUserBean>> response) {
                        super.onError(response);
                    }
                });
    }

    //退出IM，并重新获取IM信息
    @Subscribe(tags = "LOGIN_USER_IM_CHAT")
    public void LoginIMAgain() {
        LogUtil.d("MListFragment_log","收到退出通知");
        // Both logout outcomes call requestIMUser, so a failed logout still leads to a fresh
        // credential fetch and login.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.d("MListFragment_log","onSuccess: 卖家端退出成功");
                requestIMUser();
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.d("MListFragment_log","onSuccess: 卖家端退出失败");
                requestIMUser();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Subscribe(tags = "APP_LOGIN_NOTIFICATION2")
    public void loginRegister2() {

    }

    /**
     * 监听连接状态
     */
    private void addConnectionListener() {
        // Maps five disconnect codes (account removed, login on another device, service
        // restricted, password change, kick by another device) to string keys passed to
        // onUserException; any other code does nothing.
        EMConnectionListener connectionListener = new EMConnectionListener() {
            @Override
            public void onDisconnected(final int error) {
                if(error == EMError.USER_REMOVED){
                    // 显示帐号已经被移除
                    onUserException("account_removed");
                }else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    // 显示帐号在其他设备登录
                    onUserException("conflict");
                }else if (error == EMError.SERVER_SERVICE_RESTRICTED) {
                    onUserException("user_forbidden");
                } else if (error == EMError.USER_KICKED_BY_CHANGE_PASSWORD) {
                    onUserException("kicked_by_change_password");
                } else if (error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                    onUserException("kicked_by_another_device");
                }
            }

            @Override
            public void onConnected() {
                LogUtil.d("MListFragment_log","环信连接成功");
            }
        };
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    protected void onUserException(String exception) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d("Logger", "MainActivity_log:onNewIntent: ");
        // setIntent comes first because getParames reads getIntent(); without it the earlier
        // intent would be parsed again.
        setIntent(intent);
        getParames();
        if (intent != null && intent.hasExtra("index")) {
            // The value goes straight to setIndex, so it must be 0 to 3; getChildAt returns null
            // outside the bar's range.
            setIndex(intent.getIntExtra("index", 0), false);
        }
        //打开聊天列表
        if (intent != null && intent.hasExtra("toChat")) {
            boolean toChat = intent.getBooleanExtra("toChat", false);
            //如果需要跳转到客服列表，进行重新登录IM，切换卖家客户端
            if (toChat) {
                // Re-login runs asynchronously, and the service list opens after a fixed 500 ms on
                // a new Handler, not when the login finishes.
                LoginIMAgain();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MineMerchantKefuListActivity.start(getContext());
                    }
                },500);
            }
        }
    }

    @Override
    protected String getStatusColor() {
        return getStatusBlackColor();
    }

    /**
     * All four bar items route to onClick.
     */
    private void initListener() {
        findViewById(R.id.navigation_index0).setOnClickListener(this);
        findViewById(R.id.navigation_index1).setOnClickListener(this);
        findViewById(R.id.navigation_index2).setOnClickListener(this);
        findViewById(R.id.navigation_index3).setOnClickListener(this);

    }


    /**
     * A repeat of the current index returns at once, which also stops the re-entry from
     * onPageSelected. It clears every bar child, casting each to NavigationBar, then selects the
     * child at index, so bottomLayout must hold only NavigationBar views in tab order. Each new
     * selection of index 3 reloads user info on the mine fragment.
     */
    public void setIndex(int index, boolean viewPageSelect) {
        if (preIndex == index) {
            return;
        }
        this.preIndex = index;
        int childCount = bottomLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            NavigationBar childAt = (NavigationBar) bottomLayout.getChildAt(i);
            childAt.isSelect(false);
        }
        NavigationBar navigationBar = (NavigationBar) bottomLayout.getChildAt(index);
        navigationBar.isSelect(true);
        viewpager.setCurrentItem(index);
        if (index == 3) {
            ((HomeMineFragment) fragments.get(index)).load_userinfo();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navigation_index0:
                setIndex(0,false);
                break;
            case R.id.navigation_index1:
                setIndex(1,false);
                break;
            case R.id.navigation_index2:
                setIndex(2,false);
                break;
            case R.id.navigation_index3:
                // Without a login, tapping tab 3 opens the login screen and leaves the current tab
                // and highlight unchanged.
                if(!LoginUtils.isLogin()){
                    LoginActivity.start(this);
                }else {
                    setIndex(3, false);
                }
                break;
        }
    }

    /**
     * Only one listener is held; a later call replaces the buy-wine fragment set in initView.
     */
    public void setOnTouchEvent2(OnTouchEvent2 onTouchEvent2) {
        this.onTouchEvent2 = onTouchEvent2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees each event before normal dispatch but cannot consume it, because the
        // super result is always returned.
        OnTouchEvent2 onTouchEvent2 = this.onTouchEvent2;
        if (onTouchEvent2 != null) {
            onTouchEvent2.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    private OnTouchEvent2 onTouchEvent2;

    /**
     * Receives raw touch events for the whole activity window.
     */
    public interface OnTouchEvent2 {
        void onTouch(MotionEvent event);
    }

    //---------------------------极光推送相关-------------------------------

    private static final String TAG = "JPushInterface";

    /**
     * The only message code mHandler acts on; any other code is just logged.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Built with the no-argument constructor while the activity is created, so it handles messages
     * on the main looper; each message carries the alias string in obj.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Code 0 logs success; 6002, logged as a timeout, sends the same alias back through mHandler
     * after 20 s and repeats for as long as that code returns; every other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    // 延迟 20 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 20);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
                    break;
            }
        }

    };

    /**
     * An empty alias, or one ExampleUtil.isValidTagAndAlias rejects, gets a toast and stops here;
     * valid ones go through mHandler so the first attempt and any retry share one path.
     */
    private void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            ToastUtils.show("数据异常");
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            ToastUtils.show("数据异常");
            return;
        }

        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Shows the banner popup centred with a 0.7 dark background and loads img_url into it. Its
     * dismiss listener calls closeNewWindow only when isLoginOut is false, which checkMemory
     * passes on the logged-in path. Tapping the banner dismisses it and then toasts success if
     * logged in or opens login with the true flag.
     */
    private void showFirstInfoUserWindow(View anchor, String img_url, boolean isLoginOut) {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_user_firsh_info_window_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(1f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (!isLoginOut) {
                            closeNewWindow();
                        }
                    }
                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(anchor, Gravity.CENTER, 0, 0);
        contentView.findViewById(R.id.closeImage).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        ImageView alert_banner = contentView.findViewById(R.id.alert_banner);
        ImageUtils.with(this, img_url, alert_banner);

        alert_banner.setOnClickListener(view -> {
            customPopWindow.dissmiss();
            if (LoginUtils.isLogin()) {
                ToaskUtil.show(getContext(), "领取成功");
            } else {
                LoginActivity.start(this, true);
            }
        });

    }

    /**
     * After RELEASE_MESSAGE_SUCCEED it waits 500 ms and then returns to tab 0.
     */
    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED")
    public void releaseCallback() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setIndex(0, false);
            }
        }, 500);
    }

    /**
     * Selects the given tab 300 ms after the event, then 200 ms later reposts uuid under
     * MAINACTIVITY_SETINDEX2, so the newly selected page has time before it receives it; both
     * delays run on mHandler.
     */
    @Subscribe(tags = "MAINACTIVITY_SETINDEX")
    public void notificationIndex(Integer index, String uuid) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setIndex(index, false);
                LogUtil.d("index_log","notificationIndex->index="+String.valueOf(index)+",uuid="+uuid);
                mHandler.postDelayed(() -> LTBus.getDefault().post("MAINACTIVITY_SETINDEX2", uuid), 200);
            }
        }, 300);
    }
}
