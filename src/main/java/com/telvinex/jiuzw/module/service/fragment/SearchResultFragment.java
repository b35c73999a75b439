/*
 * Shows a paged list of WineryBean.ChildBean results from NetConstant.Service.Winery on a dark
 * background and opens ChateauDetailActivity for a tapped result. The request sends only
 * page_index and page_size, both taken from the arguments the base class passes, and each page's
 * list goes to listCallback. initView installs the click listener before calling getData().
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.service.activity.ChateauDetailActivity;
import com.telvinex.jiuzw.module.service.bean_adapter.WineryBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SearchResultFragment extends AbsBaseFragment<WineryBean.ChildBean> {

    public SearchResultFragment() {
    }

    public static Fragment getInstance(){
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {

        refreshLayout.setBackgroundColor(Color.parseColor("#2D2D2D"));

        setItemOnClick(new RVBaseAdapter.OnItemClickListener<WineryBean.ChildBean>() {
            @Override
            public void onItemClick(WineryBean.ChildBean bean, RVBaseViewHolder holder, int position) {
                // The id is passed as a String made by concatenation, matching the text parameter
                // that start takes.
                ChateauDetailActivity.start(holder.getContext(),bean.getId()+"");
            }
        });

        getData();

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // This is the endpoint FamousHotelFragment2 uses, but here without class_id, and the
        // response is parsed as Lists of ChildBean instead of HotelResult.
        OkGo.<HttpResult<Lists<WineryBean.ChildBean>>>get(NetConstant.Service.Winery)
                .params("page_index",pageIndex)
                .params("page_size",pageSize)
                .execute(new JsonCallback<HttpResult<Lists<WineryBean.ChildBean>>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<WineryBean.ChildBean>>> response) {
                listCallback(response.body().result.getData());
            }
        });
    }



    /**
     * Returns false for the base-class enable() hook, the same as FamousHotelFragment.
     */
    @Override
    protected boolean enable() {
        return false;
    }
}
