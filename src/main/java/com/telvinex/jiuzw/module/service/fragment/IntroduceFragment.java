/*
 * Renders an HTML description as styled text in a TextView. setDescription stores the text and
 * renders it once the TextView exists. initView calls it again if the text arrived before the view
 * was built. Image tags in the HTML are resolved through an MImageGetter bound to the TextView and
 * the context.
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.helper.MImageGetter;

public class IntroduceFragment extends BaseFragment {

    private TextView textView;
    private WebView mWebView;
    private String description;

    public IntroduceFragment() {
    }

    public static Fragment getInstance(){
        IntroduceFragment fragment = new IntroduceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected void initView(View v) {
        // The TextView is looked up before the stored description is replayed, so that replay
        // renders instead of returning early.
        textView = v.findViewById(R.id.description);
        if (description != null) setDescription(description);
    }

    /**
     * Kept until initView when the view does not exist yet; data must not be null because it is
     * passed straight to Html.fromHtml.
     */
    public void setDescription(String data){
        this.description = data;
        // Before initView the TextView is null, so only the stored copy is kept.
        if (textView == null) return;
        // With a null TagHandler, any tag Html does not support is left out of the result.
        textView.setText(Html.fromHtml(data, new MImageGetter(textView, getContext()),null));

    }

    private void initWebView(){
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //不显示缩放按钮
        webSettings.setDisplayZoomControls(false); //不显示缩放按钮
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_introduce_layout;
    }
}
