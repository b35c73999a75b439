/*
 * Binds the category selection screen's title bar, search view, next button, list and empty layout
 * to the activity's fields, and sends clicks on the next button to onViewClicked. Only the next
 * button gets a listener, so it is the one view the binding keeps for unbind to detach. unbind may
 * run only once; a second call throws because target is already null.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SelectIdentifyTypeActivity_ViewBinding implements Unbinder {
  private SelectIdentifyTypeActivity target;

  private View nextBtnView;

  public SelectIdentifyTypeActivity_ViewBinding(SelectIdentifyTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentifyTypeActivity_ViewBinding(final SelectIdentifyTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.commonSearch = Utils.findRequiredViewAsType(source, R.id.common_search, "field 'commonSearch'", CommonSearchView.class);
    // The button is first found as a plain View so the same reference can be cast into the field
    // and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound without a cast because the field's type is plain View.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind() {
    SelectIdentifyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.commonSearch = null;
    target.nextBtn = null;
    target.recyclerview = null;
    target.emptyLayout = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
