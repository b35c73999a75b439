/*
 * Butter Knife binding for FilterBrandLetterFragment: the constructor finds the ListView with id
 * lv in the inflated view and stores it in the fragment. unbind clears that field, and a second
 * unbind throws IllegalStateException.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class FilterBrandLetterFragment_ViewBinding implements Unbinder {
  private FilterBrandLetterFragment target;

  public FilterBrandLetterFragment_ViewBinding(FilterBrandLetterFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with id lv or it is not a ListView.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    FilterBrandLetterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
