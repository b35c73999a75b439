/*
 * Finds the title bar and the fragment container of ArticleMoreActivity by id and stores them in
 * its fields, then clears them in unbind. No click listeners are set, so unbind only resets the
 * fields.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ArticleMoreActivity_ViewBinding implements Unbinder {
  private ArticleMoreActivity target;

  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target) {
    // Searches the activity's whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleMoreActivity_ViewBinding(ArticleMoreActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleMoreActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.contentLayout = null;
  }
}
