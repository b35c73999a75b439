/*
 * Connects the search-result activity to its layout with ButterKnife. The constructor finds each
 * required view and stores it in the activity's field. It gives the back button and the three tab
 * containers a debounced listener that calls onViewClicked. Those four views are also kept here,
 * so unbind can remove their listeners after the activity's fields are cleared. Binding must
 * follow setting the content view, and unbind may be called only once.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class SpecialOfferSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a second unbind call then throws.
   */
  private SpecialOfferSearchResultActivity target;

  /**
   * Held so that unbind can still reach these views after the activity's own fields are nulled.
   */
  private View backBtnClickView;
  private View index1ClickView;
  private View index2ClickView;
  private View index3ClickView;

  public SpecialOfferSearchResultActivity_ViewBinding(SpecialOfferSearchResultActivity target) {
    // Searches the whole window through the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialOfferSearchResultActivity_ViewBinding(final SpecialOfferSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted description in the message. The cast then throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The shared handler tells the back button from the tabs by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonSearch = Utils.findRequiredViewAsType(source, R.id.common_search, "field 'commonSearch'", CommonSearchView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // The indicator fields are plain Views, so the untyped lookup needs no cast.
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    // Each tab container serves as both a field and a click source, so it is found once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    index1ClickView = view;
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
    index2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    // The line view only gets a field reference; it has no listener.
    target.chooseLineView = Utils.findRequiredView(source, R.id.choose_line_view, "field 'chooseLineView'");
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    index3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Clears in a fixed order: the target reference first so a repeated call throws, then the
    // activity's fields, then the listeners.
    SpecialOfferSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.commonSearch = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.indexView3 = null;
    target.chooseLineView = null;
    target.index3 = null;
    target.tagLinearlayout = null;
    target.viewpager = null;

    // Removing each listener also drops the anonymous class's reference to the activity.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    index1ClickView.setOnClickListener(null);
    index1ClickView = null;
    index2ClickView.setOnClickListener(null);
    index2ClickView = null;
    index3ClickView.setOnClickListener(null);
    index3ClickView = null;
  }
}
