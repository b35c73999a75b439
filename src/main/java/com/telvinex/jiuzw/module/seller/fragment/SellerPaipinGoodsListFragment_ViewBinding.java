/*
 * Binds views for SellerPaipinGoodsListFragment by passing the target and source view straight to
 * the base fragment binding.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.view.View;

import com.telvinex.jiuzw.base.AbsBaseFragment_ViewBinding;

public class SellerPaipinGoodsListFragment_ViewBinding extends AbsBaseFragment_ViewBinding {
    public SellerPaipinGoodsListFragment_ViewBinding(SellerPaipinGoodsListFragment target, View source) {
        super(target, source);
    }
}
