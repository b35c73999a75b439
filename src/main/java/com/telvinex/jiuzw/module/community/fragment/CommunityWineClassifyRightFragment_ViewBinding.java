/*
 * Binds the fragment's RecyclerView field: the constructor looks up the required view with id
 * recyclerview in the source view and stores it in the target, and unbind clears that field and
 * the target reference, throwing IllegalStateException if called a second time.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class CommunityWineClassifyRightFragment_ViewBinding implements Unbinder {
  private CommunityWineClassifyRightFragment target;

  public CommunityWineClassifyRightFragment_ViewBinding(
      CommunityWineClassifyRightFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityWineClassifyRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
