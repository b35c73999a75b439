/*
 * Loads an activity web page given by url and lets the user share it to a WeChat chat or to
 * Moments. initView checks the url, reads activity_id from it to fetch the activity's title and
 * description, and puts a share button in the title bar. It then loads the url with open_type=1
 * appended. The WebViewClient intercepts app route links and a few fixed addresses, and the
 * WebChromeClient drives the progress bar, the title and alert dialogs. The back key walks the web
 * history first. share builds the WeChat message from the fetched title and description, falling
 * back to the title bar text.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.EventCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.home.bean.ActivityH5Bean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.Logger;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.utils.UrlUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * @Description 网页加载分享
 */

public class H5Activity extends BaseActivity {


    @BindView(R.id.common_title_view) CommonTitleView commonTitleView;
    @BindView(R.id.progressbar) ProgressBar progressbar;
    @BindView(R.id.webView) WebView webView;

    /**
     * Filled by the activity info request. When it is null or empty, share uses the title bar text
     * instead.
     */
    private String mTitle;
    private IWXAPI api;
    private String url;
    /**
     * Never null after initView because share calls length on it; the info request only replaces
     * it with a non-null value.
     */
    private String description;
    /**
     * The address actually loaded, with open_type=1 appended; shares send the plain url instead.
     */
    private String openUrl;

    /**
     * description is the share text used until the activity info request returns.
     */
    public static void startActivity(Context context, String url, String description) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("description", description);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // A missing or empty url closes the screen at once, and the return keeps the rest of setup
        // from running.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("url 不能为空");
            finish();
            return;
        }

        description = getIntent().getStringExtra("description");
        if (description == null) {
            description = "";
        }
        Logger.d("Logger", "H5Activity_log:initView: " + url);
        String activity_id = UrlUtils.getValueByName(url, "activity_id");
        Logger.d("Logger", "H5Activity_log:initView: " + activity_id);


        // Without an activity_id the method returns before requesting info, adding the share
        // button or loading the page.
        if (TextUtils.isEmpty(activity_id)) {
            ToaskUtil.show(getContext(), "地址异常");
            return;
        }
        // The request runs asynchronously. A share made before it completes uses the intent's
        // description and the title bar text.
        requestDes(activity_id);

        openUrl = url + "&open_type=1";
        // The api handle is created before the share button is added, so share, which is reachable
        // only through that button, always has it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        commonTitleView
                .leftImg()
                .title("")
                .rightImg(R.mipmap.ic_commutity_share_black, (View view) -> {
                    showOfferWindow(view);
                });

        initWebView();
    }

    private void requestDes(String id) {
        // Appends the id directly to the ActivityInfo path. A null result leaves the title and
        // description unchanged, and a null describe keeps the current description.
        OkGo.<HttpResult<ActivityH5Bean>>get(NetConstant.Common.ActivityInfo + id)
                .execute(new JsonCallback<HttpResult<ActivityH5Bean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ActivityH5Bean>> response) {
                        ActivityH5Bean result = response.body().result;
                        if (result != null) {
                            mTitle = result.getActivity_title();
                            if (result.getDescribe() != null) {
                                description = result.getDescribe();
                            }
                        }
                    }
                });
    }

    /**
     * 设置webView属性
     */
    private void initWebView() {
        webView.loadUrl(openUrl);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled and caching is off, so each visit fetches the page again.
        webSettings.setJavaScriptEnabled(true);
        //设置不用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
    }


    /**
     * Shows the share sheet at the bottom of the window that holds the clicked view. Each option
     * closes the sheet after it acts.
     */
    private void showOfferWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_h5_share_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(1.0f, 0.0f)//display的大小
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle) //显示和消失动画效果
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        View wechatFriends = contentView.findViewById(R.id.wechatFriends);
        wechatFriends.setOnClickListener(v -> {
            // 0 selects a chat share in share.
            share(0);
            popWindow.dissmiss();
        });

        View createPoster = contentView.findViewById(R.id.createPoster);
        createPoster.setOnClickListener(v -> {
            // 1：分享到朋友圈
            share(1);
            popWindow.dissmiss();
        });

        contentView.findViewById(R.id.tv_cancel)
                .setOnClickListener(v -> {
                    popWindow.dissmiss();
                });
    }

    /**
     * 点击分享
     */
    private void share(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Uses url rather than openUrl, so the shared link does not carry open_type=1.
        webpage.webpageUrl = this.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        String title = mTitle;
        // Falls back to the title bar text, which onReceivedTitle sets to the page title.
        if (TextUtils.isEmpty(mTitle)) {
            title = commonTitleView.getCommonTitle().getText().toString();
        }
        msg.title = title == null ? "" : title;
        // Descriptions over 53 characters are cut to 50 plus an ellipsis. For example, 60
        // characters become 53, and a description of exactly 53 characters is kept whole.
        if (description.length() > 53) {
            msg.description = description.substring(0, 50) + "...";
        } else {
            msg.description = description;
        }

        // The app logo is decoded on each share and recycled by bmpToByteArray after compression.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo_thume);
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Flag 0 picks the chat session, and any other value picks Moments.
        req.scene =
                flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
        api.sendReq(req);
    }

    /**
     * Compresses the bitmap to JPEG at quality 70 and returns the bytes. With needRecycle set, the
     * bitmap is recycled and must not be used again by the caller.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Returns type followed by the current millisecond clock value, or the clock value alone
        // when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //6:拦截WebView返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.d("Logger",
                "WebViewActivity_log:onKeyDown 是否有上一个页面: " + webView.canGoBack());
        //点击了webview里面的返回键，添加canGoBack()判断是因为，
        //当返回到第一加载的H5页面时,不能再回退
        if (webView.canGoBack() && (keyCode == KeyEvent.KEYCODE_BACK)) {
            webView.goBack();
            return true;
        }
        //直接退出activity
        return super.onKeyDown(keyCode, event);
    }

    //2:拦截WebView网页点击事件
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.d("Logger",
                    "WebViewActivity_log:shouldOverrideUrlLoading 拦截url: " + url);
            // Returning true for this fixed address stops the WebView from loading it, and nothing
            // else happens.
            if (url.equals("https://a.app.qq.com/o/simple.jsp?pkgname=com.telvinex.jiuzw")) {
                return true;
            }

            // telvinex: links are app routes. Type 1 opens a product and type 2 opens a coupon
            // event. They are never loaded, even when the type is missing or unknown.
            if (url.startsWith("telvinex:")) {
                // id is passed on as read, even when it is empty; only type decides which screen
                // opens.
                String type = UrlUtils.getValueByName(url, "type");
                String id = UrlUtils.getValueByName(url, "id");
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        GoodsDetailActivity.start(getContext(), id);
                    } else if (type.equals("2")) {
                        EventCouponsActivity.start(getContext(), id);
                    }

                }
                return true;
            }
            // This address is blocked with a toast instead of being loaded.
            if (url.equals("http://www.google.com/")) {
                ToastUtils.show("访问地址异常");
                return true;
            }

            // Any other url gets the default behaviour, which lets the WebView load it itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the bar when a page finishes; onPageStarted shows it again for the next load.
            progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressbar.setVisibility(View.VISIBLE);
        }
    };
    //3:拦截WebView弹框消息
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            //将alert控件替换成自己的
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
            localBuilder.setMessage(message).setPositiveButton("确定", null);
            localBuilder.setCancelable(false);
            localBuilder.create().show();

            // The result is confirmed at once, so the page's script continues without waiting for
            // the dialog's button.
            result.confirm();
            return true;
        }

        /**
         * 4:拦截WebView标题，改变activity中的标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("Logger",
                    "WebViewActivity_log:shouldOverrideUrlLoading 网页标题: " + title);
            // Skips the update when the bound title view has been cleared.
            if (commonTitleView != null) {
                commonTitleView.title(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressbar != null) {
                progressbar.setProgress(newProgress);
            }
        }
    };


    /**
     * 5:拦截html调用本地方法
     */
    @JavascriptInterface
    public void getClient(String msg) {
        Log.i("H5Client", "html调用客户端:" + msg); // msg:html给的参数
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = "wechat_share_callback")
    public void wechatShare() {
        ToastUtils.show("分享成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base teardown whenever the view is still bound.
        if (webView != null) {
            webView.destroy();
        }
    }
}
