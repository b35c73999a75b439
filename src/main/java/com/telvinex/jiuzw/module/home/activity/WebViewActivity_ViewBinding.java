/*
 * Connects WebViewActivity's three view fields to views found by id and clears them again on
 * unbind; a missing or wrongly typed view makes construction fail. No click handlers are wired
 * here.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the title, progress bar and web view of WebViewActivity.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'commonTitleView'", CommonTitleView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.progressbar = null;
    target.webView = null;
  }
}
