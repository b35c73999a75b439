/*
 * Connects LangbiActivity to its layout. It looks up the title bar, the package grid and the
 * balance text by id and stores them in the activity's fields. It routes clicks on the confirm and
 * conversion buttons to onViewClicked through debouncing listeners. The title bar's right text is
 * not wired here; initView attaches it. unbind clears the fields, detaches both listeners and
 * rejects a second call.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class LangbiActivity_ViewBinding implements Unbinder {
  private LangbiActivity target;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view2131231124;

  /**
   * Holds the conversion button so unbind can detach its listener.
   */
  private View view2131231775;

  public LangbiActivity_ViewBinding(LangbiActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LangbiActivity_ViewBinding(final LangbiActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_langbi = Utils.findRequiredViewAsType(source, R.id.tv_langbi, "field 'tv_langbi'", TextView.class);
    // Debouncing drops a quick repeat tap, so one tap cannot create two recharge orders.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the same handler as the confirm button; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.langbiToMoneyBtn, "method 'onViewClicked'");
    view2131231775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LangbiActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.recyclerview = null;
    target.tv_langbi = null;

    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231775.setOnClickListener(null);
    view2131231775 = null;
  }
}
