/*
 * Looks up MyCollectionActivity's title bar, five tabs and tab strip by id and stores them in the
 * activity's fields, along with a NoScrollViewPager. Each tab has a container, a label and an
 * underline view. Clicks on the five tab containers all go to the one onViewClicked method, which
 * receives the clicked view. The containers are also kept here as view_index1 to view_index5 so
 * unbind can detach their listeners. unbind first nulls every field it set on the activity and
 * then removes those listeners; it can run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.NoScrollViewPager;

/**
 * Binds the views and clicks of MyCollectionActivity, as butterknife would generate it; unbind clears them.
 */
public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and serves as the already-cleared flag.
   */
  private MyCollectionActivity target;

  /**
   * These separate references are needed because unbind nulls the activity's index fields before
   * it removes the listeners.
   */
  private View view_index1;
  private View view_index2;
  private View view_index3;
  private View view_index4;
  private View view_index5;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The decor view is the root for every lookup below, so each id must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the named type, and
    // the message names the field, so a layout change shows up here rather than later.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // The index1 container is stored as a field here and looked up again below for its click
    // listener; both lookups return the same view.
    target.index1 = Utils.findRequiredViewAsType(source, R.id.index1, "field 'index1'", LinearLayout.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.index2 = Utils.findRequiredViewAsType(source, R.id.index2, "field 'index2'", LinearLayout.class);
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.index3 = Utils.findRequiredViewAsType(source, R.id.index3, "field 'index3'", LinearLayout.class);
    target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
    target.index4 = Utils.findRequiredViewAsType(source, R.id.index4, "field 'index4'", LinearLayout.class);
    target.indexText5 = Utils.findRequiredViewAsType(source, R.id.indexText5, "field 'indexText5'", TextView.class);
    target.index5 = Utils.findRequiredViewAsType(source, R.id.index5, "field 'index5'", LinearLayout.class);
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    // The layout must declare this view as a NoScrollViewPager, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // The underlines are bound as plain View, so any view class in the layout fits.
    target.indexView1 = Utils.findRequiredViewAsType(source, R.id.indexView1, "field 'indexView1'", View.class);
    target.indexView2 = Utils.findRequiredViewAsType(source, R.id.indexView2, "field 'indexView2'", View.class);
    target.indexView3 = Utils.findRequiredViewAsType(source, R.id.indexView3, "field 'indexView3'", View.class);
    target.indexView4 = Utils.findRequiredViewAsType(source, R.id.indexView4, "field 'indexView4'", View.class);
    target.indexView5 = Utils.findRequiredViewAsType(source, R.id.indexView5, "field 'indexView5'", View.class);
    // All five tabs share one handler, which receives the clicked container and must use it to
    // tell the tabs apart.
    view = Utils.findRequiredView(source, R.id.index1, "method 'onViewClicked'");
    view_index1 = view;
    // The debouncing listener ignores rapid repeat taps on the same tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index2, "method 'onViewClicked'");
    view_index2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index3, "method 'onViewClicked'");
    view_index3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index4, "method 'onViewClicked'");
    view_index4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index5, "method 'onViewClicked'");
    view_index5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all eighteen view fields on the activity are null, so the activity must not
    // touch them once unbound.
    target.commonBar = null;
    target.indexText1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.index3 = null;
    target.indexText4 = null;
    target.index4 = null;
    target.indexText5 = null;
    target.index5 = null;
    target.tagLinearlayout = null;
    target.viewpager = null;
    target.indexView1 = null;
    target.indexView2 = null;
    target.indexView3 = null;
    target.indexView4 = null;
    target.indexView5 = null;

    // The listeners are removed through the saved references, because the activity's index fields
    // were nulled above.
    view_index1.setOnClickListener(null);
    view_index1 = null;

    view_index2.setOnClickListener(null);
    view_index2 = null;

    view_index3.setOnClickListener(null);
    view_index3 = null;

    view_index4.setOnClickListener(null);
    view_index4 = null;

    view_index5.setOnClickListener(null);
    view_index5 = null;
  }
}
