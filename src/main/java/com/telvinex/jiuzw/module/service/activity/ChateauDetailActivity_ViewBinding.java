/*
 * Connects a ChateauDetailActivity to the views of its layout: the constructor looks up each
 * required view by id, casts it to the declared type and stores it in the activity's fields. It
 * also attaches click listeners to the two index tabs, and both forward to the activity's
 * onViewClicked. The two tab views are also kept in this object's own fields, so unbind can detach
 * their listeners after the activity's fields are cleared. unbind may run once only, after
 * construction.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ChateauDetailActivity_ViewBinding implements Unbinder {
  private ChateauDetailActivity target;

  private View view2131230812;

  private View view2131230813;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's content; it must run after the content view is set, or the required lookups fail.
   */
  public ChateauDetailActivity_ViewBinding(ChateauDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChateauDetailActivity_ViewBinding(final ChateauDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error message.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotelName, "field 'hotelName'", TextView.class);
    target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.infoRecycler, "field 'infoRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // index1 is both stored in a field and wired to onViewClicked, so it is fetched once as a
    // plain View and then cast, and the same View is kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    view2131230812 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once; both tabs route to the same handler
    // and pass the clicked view.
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
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ChateauDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as released before the activity's fields are
    // touched.
    this.target = null;

    target.headImage = null;
    target.hotelName = null;
    target.infoRecycler = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.viewpager = null;
    target.titleText = null;
    target.appBarLayout = null;

    // Listeners are removed through this object's saved references because target.index1 and
    // index2 were just set to null; this drops the anonymous listeners' hold on the activity.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
