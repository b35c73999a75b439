/*
 * Binds views for UserSaleAfterOrderListFragment by passing the target and root view to the base
 * fragment's binding, with no bindings of its own.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;

import com.telvinex.jiuzw.base.AbsBaseFragment_ViewBinding;

public class UserSaleAfterOrderListFragment_ViewBinding extends AbsBaseFragment_ViewBinding {
    public UserSaleAfterOrderListFragment_ViewBinding(UserSaleAfterOrderListFragment target, View source) {
        super(target, source);

    }
}
