/*
 * Binds AttentionPersonActivity's twelve view fields from its layout. It routes clicks on the
 * three tab containers, index1 to index3, to the activity's onViewClicked(View) through debounced
 * listeners. The container views are also held here, so unbind() can detach their listeners after
 * it clears the activity's fields. unbind() may be called only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AttentionPersonActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null here means the binding was already released.
   */
  private AttentionPersonActivity target;

  private View index1View;

  private View index2View;

  private View index3View;

  public AttentionPersonActivity_ViewBinding(AttentionPersonActivity target) {
    // Searches from the decor view, so all twelve ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AttentionPersonActivity_ViewBinding(final AttentionPersonActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // The indicator fields are plain View, so only the presence check applies and no cast is made.
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // The container is found once, cast into its field, and given the listener, so the field and
    // the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    index1View = view;
    // Only the three containers get listeners; onViewClicked maps their ids to pages 0, 1 and 2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
    index2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    index3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    // The pager is bound last but before the activity's initView can use it, since the whole
    // constructor completes first.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttentionPersonActivity target = this.target;
    // Fails on a repeated call rather than touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means any later use of these views in the activity hits a
    // NullPointerException rather than a detached view.
    target.commonBar = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.indexView3 = null;
    target.index3 = null;
    target.tagLinearlayout = null;
    target.viewpager = null;

    // Detaching each listener drops its captured reference to the activity.
    index1View.setOnClickListener(null);
    index1View = null;
    index2View.setOnClickListener(null);
    index2View = null;
    index3View.setOnClickListener(null);
    index3View = null;
  }
}
