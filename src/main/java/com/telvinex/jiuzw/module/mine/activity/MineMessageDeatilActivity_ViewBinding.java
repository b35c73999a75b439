/*
 * Binds the detail screen's views for ButterKnife. The one-argument constructor uses the window's
 * decor view as the root, and the two-argument one looks up each required view by id and stores it
 * on the activity. unbind() clears those same fields.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class MineMessageDeatilActivity_ViewBinding implements Unbinder {
  private MineMessageDeatilActivity target;

  public MineMessageDeatilActivity_ViewBinding(MineMessageDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineMessageDeatilActivity_ViewBinding(MineMessageDeatilActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineMessageDeatilActivity target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.title = null;
    target.time = null;
    target.content = null;
    target.recyclerview = null;
  }
}
