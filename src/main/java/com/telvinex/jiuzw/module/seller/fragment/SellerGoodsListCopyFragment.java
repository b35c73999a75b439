/*
 * Lists the merchant's type 1 commodities from the seller commodity endpoint in the base paged
 * list and lets the user mark one row as selected. Each choice is posted on the event bus as the
 * item's uuid. Searches arrive through OnSearchCallback; the keyword is stored and sent with every
 * later page request.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerGoodsListCopyBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SellerGoodsListCopyFragment extends AbsBaseFragment<SellerGoodsListCopyBean> implements OnSearchCallback {


    /**
     * Null until the first search; it is sent as keyword_search with each page request.
     */
    private String keyword;
    private SellerIndexbean sellerinfo;


    @Override
    public void initView() {
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);

    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * A tap on ll_select clears is_select on every loaded item and then sets it on this one, so at
     * most one row is marked; e.g. tapping row 3 after row 1 leaves only row 3 selected.
     */
    @Override
    protected void onViewHolderBound(SellerGoodsListCopyBean item, RVBaseViewHolder holder, int position) {
        holder.setOnClickListener(R.id.ll_select, view -> {
            for (SellerGoodsListCopyBean datum : baseAdapter.getData()) {
                datum.is_select = false;
            }

            item.is_select = true;
            // A full refresh redraws every row, since the position of the row selected earlier is
            // not kept.
            baseAdapter.notifyDataSetChanged();
            // Listeners on select_goods_index receive the chosen item's uuid.
            LTBus.getDefault().post("select_goods_index", item.getUuid());

        });

    }


    public static Fragment getInstance() {
        SellerGoodsListCopyFragment fragment = new SellerGoodsListCopyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void getData(int page, int pagesize) {
        // Sends page, size, a fixed type of 1 and the current keyword; the result's data list goes
        // to listCallback in the base class.
        OkGo.<HttpResult<Lists<SellerGoodsListCopyBean>>>get(NetConstant.Seller.MerchantCommodity)
                .params("page_index", page)
                .params("page_size", pagesize)
                .params("type", 1)
                .params("keyword_search", keyword)
                .execute(new JsonCallback<HttpResult<Lists<SellerGoodsListCopyBean>>>(SellerGoodsListCopyFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerGoodsListCopyBean>>> response) {
                        listCallback(response.body().result.getData());
                    }

                });
    }

    /**
     * Supplies include_empty_4 as this list's empty view.
     */
    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        getData();

    }
}
