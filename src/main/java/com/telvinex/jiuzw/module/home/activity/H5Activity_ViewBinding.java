/*
 * Binds H5Activity's title view, progress bar and WebView fields by id. The one-argument
 * constructor uses the window's decor view as the source, and each view is looked up as a required
 * view of the given type. unbind nulls all three fields and the stored target, and throws
 * IllegalStateException on a second call.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.common_title_view, "field 'commonTitleView'", CommonTitleView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleView = null;
    target.progressbar = null;
    target.webView = null;
  }
}
