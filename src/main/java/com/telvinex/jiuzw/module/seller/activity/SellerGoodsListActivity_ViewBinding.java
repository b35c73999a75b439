/*
 * Connects SellerGoodsListActivity to its layout views. The constructor assigns sixteen of the
 * activity's view fields by id. It attaches debouncing click listeners to seven views: tv_action,
 * tv_action0, index1 to index3, tab_ll_1 and img_close, each forwarding to onViewClicked. The
 * title bar's right text is not bound here, because the activity wires it in initView. Views with
 * listeners are also held in this object's own fields so unbind can detach them; unbind clears
 * target first, so a second call throws.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the bindings as already cleared.
   */
  private SellerGoodsListActivity target;

  private View tvActionView;

  private View tvAction0View;

  private View index1View;

  private View index2View;

  private View index3View;

  /**
   * tab_ll_1 and img_close have no activity field, so these two references exist only for unbind.
   */
  private View tabLl1View;

  private View imgCloseView;

  public SellerGoodsListActivity_ViewBinding(SellerGoodsListActivity target) {
    // With only the activity given, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellerGoodsListActivity_ViewBinding(final SellerGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast with castView, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'onViewClicked'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    tvActionView = view;
    // Debouncing ignores a second click that arrives before the first is handled, so a quick
    // double tap does not send a batch command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action0, "field 'tv_action0' and method 'onViewClicked'");
    target.tv_action0 = Utils.castView(view, R.id.tv_action0, "field 'tv_action0'", TextView.class);
    tvAction0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // The underline views are bound as plain View, since the activity only toggles their selected
    // state.
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    index1View = view;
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
    // If an id is missing from the layout, findRequiredViewAsType throws, and the field
    // description passed here names the culprit in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.rl_action = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rl_action'", RelativeLayout.class);
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tab_ll_1, "method 'onViewClicked'");
    tabLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerGoodsListActivity target = this.target;
    // A second unbind throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbinding.
    target.commonBar = null;
    target.tv_action = null;
    target.tv_action0 = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.indexText3 = null;
    target.indexView3 = null;
    target.index3 = null;
    target.viewpager = null;
    target.ll_action = null;
    target.rl_action = null;
    target.searchEditView = null;

    // Listeners are removed from the saved views; otherwise their clicks would still call into the
    // activity.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    tvAction0View.setOnClickListener(null);
    tvAction0View = null;
    index1View.setOnClickListener(null);
    index1View = null;
    index2View.setOnClickListener(null);
    index2View = null;
    index3View.setOnClickListener(null);
    index3View = null;
    tabLl1View.setOnClickListener(null);
    tabLl1View = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
