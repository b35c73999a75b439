/*
 * Shows one page in a WebView. The start helpers put the url and an optional title into the
 * Intent, and initView sets up the title bar, enables JavaScript, hooks up the progress and title
 * callbacks, and loads the url. The back key walks the page history before leaving the screen.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 网页：协议、须知及广告链接；没有传入标题时用网页自己的标题
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.common_title_view) CommonTitleView commonTitleView;
    @BindView(R.id.progressbar) ProgressBar progressbar;
    @BindView(R.id.webView) WebView webView;
    /**
     * Kept in a field so that onReceivedTitle can tell later whether a title was passed in.
     */
    private String title;

    public static void startActivity(Context context, String url) {
        startActivity(context, url, null);
    }

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        commonTitleView.leftImg().title(TextUtils.isEmpty(title) ? "" : title);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link clicks loading inside this view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The callback can arrive after unbind has nulled the views, so it returns early
                // in that case.
                if (progressbar == null) {
                    return;
                }
                progressbar.setProgress(newProgress);
                // For example, 60 keeps the bar shown at 60, while 100 hides it.
                progressbar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && commonTitleView != null) {
                    commonTitleView.title(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the page has history; otherwise the key falls through and the activity handles
        // back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
