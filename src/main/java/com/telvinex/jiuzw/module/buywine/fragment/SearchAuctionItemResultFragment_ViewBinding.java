/*
 * Binds a SearchAuctionItemResultFragment's view fields to views found by id under a source view.
 * It sends clicks on the synthesize, status and src buttons to the fragment's onViewClicked. The
 * constructor does all lookups and listener wiring at once. unbind reverses that work and may run
 * only once, because a second call throws.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAuctionItemResultFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already cleared.
   */
  private SearchAuctionItemResultFragment target;

  /**
   * Holds the button apart from the fragment field, because unbind sets that field to null and
   * still needs this reference to detach the listener.
   */
  private View synthesizeBtnView;

  private View statusBtnView;

  private View srcBtnView;

  public SearchAuctionItemResultFragment_ViewBinding(final SearchAuctionItemResultFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.storeChooseSynthesizeText = Utils.findRequiredViewAsType(source, R.id.storeChooseSynthesizeText, "field 'storeChooseSynthesizeText'", TextView.class);
    target.storeChooseSynthesizeImg = Utils.findRequiredViewAsType(source, R.id.storeChooseSynthesizeImg, "field 'storeChooseSynthesizeImg'", ImageView.class);
    // The view is looked up once and reused both for the cast field and for the click listener, so
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.storeChooseSynthesizeBtn, "field 'storeChooseSynthesizeBtn' and method 'onViewClicked'");
    target.storeChooseSynthesizeBtn = Utils.castView(view, R.id.storeChooseSynthesizeBtn, "field 'storeChooseSynthesizeBtn'", LinearLayout.class);
    synthesizeBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same method, which tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.storeChooseStatusText = Utils.findRequiredViewAsType(source, R.id.storeChooseStatusText, "field 'storeChooseStatusText'", TextView.class);
    target.storeChooseStatusImg = Utils.findRequiredViewAsType(source, R.id.storeChooseStatusImg, "field 'storeChooseStatusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storeChooseStatusBtn, "field 'storeChooseStatusBtn' and method 'onViewClicked'");
    target.storeChooseStatusBtn = Utils.castView(view, R.id.storeChooseStatusBtn, "field 'storeChooseStatusBtn'", LinearLayout.class);
    statusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeChooseSrcText = Utils.findRequiredViewAsType(source, R.id.storeChooseSrcText, "field 'storeChooseSrcText'", TextView.class);
    target.storeChooseSrcImg = Utils.findRequiredViewAsType(source, R.id.storeChooseSrcImg, "field 'storeChooseSrcImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storeChooseSrcBtn, "field 'storeChooseSrcBtn' and method 'onViewClicked'");
    target.storeChooseSrcBtn = Utils.castView(view, R.id.storeChooseSrcBtn, "field 'storeChooseSrcBtn'", LinearLayout.class);
    srcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsChooseStoreLayout = Utils.findRequiredViewAsType(source, R.id.goodsChooseStoreLayout, "field 'goodsChooseStoreLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchAuctionItemResultFragment target = this.target;
    // Guards against a second unbind after the fragment's fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeChooseSynthesizeText = null;
    target.storeChooseSynthesizeImg = null;
    target.storeChooseSynthesizeBtn = null;
    target.storeChooseStatusText = null;
    target.storeChooseStatusImg = null;
    target.storeChooseStatusBtn = null;
    target.storeChooseSrcText = null;
    target.storeChooseSrcImg = null;
    target.storeChooseSrcBtn = null;
    target.goodsChooseStoreLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from holding an anonymous listener that still refers
    // to the fragment.
    synthesizeBtnView.setOnClickListener(null);
    synthesizeBtnView = null;
    statusBtnView.setOnClickListener(null);
    statusBtnView = null;
    srcBtnView.setOnClickListener(null);
    srcBtnView = null;
  }
}
