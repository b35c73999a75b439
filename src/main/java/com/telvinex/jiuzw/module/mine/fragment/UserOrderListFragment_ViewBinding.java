/*
 * Binds UserOrderListFragment's views through the shared base-fragment binding alone, with no
 * extra fields.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;

import com.telvinex.jiuzw.base.AbsBaseFragment_ViewBinding;

public class UserOrderListFragment_ViewBinding extends AbsBaseFragment_ViewBinding {
  public UserOrderListFragment_ViewBinding(UserOrderListFragment target, View source) {
    super(target, source);
  }
}
