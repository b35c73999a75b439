/*
 * Passes the fragment and its root view straight to the base fragment binding, with no bindings of
 * its own.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;

import com.telvinex.jiuzw.base.AbsBaseFragment_ViewBinding;

public class SellerOrderListFragment_ViewBinding extends AbsBaseFragment_ViewBinding {

    public SellerOrderListFragment_ViewBinding(SellerOrderListFragment target, View source) {
        super(target, source);
    }
}
