/*
 * Connects the offer-record screen's title bar, list, empty-state text and refresh layout to
 * fields of the activity. Each view is looked up by id under a root view. The one-argument
 * constructor uses the window's decor view as that root, so it needs the activity's content view
 * to be set already. unbind clears the fields, and a second call throws because target is already
 * null.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuctionOfferRecordActivity_ViewBinding implements Unbinder {
  private AuctionOfferRecordActivity target;

  public AuctionOfferRecordActivity_ViewBinding(AuctionOfferRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionOfferRecordActivity_ViewBinding(AuctionOfferRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under the root or the view is not of the given class.
    // The quoted text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuctionOfferRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.baseRv = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
  }
}
