/*
 * Lists FamousHotelSearchBean entries from NetConstant.Service.WineryClass on a dark background.
 * Tapping a row opens FamousHotelActivity2 with that entry's id. initView installs the click
 * listener and then calls getData(). The paged override builds the request and passes the result
 * list to listCallback.
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.service.activity.FamousHotelActivity2;
import com.telvinex.jiuzw.module.service.bean_adapter.FamousHotelSearchBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 名庄名庄列表
 */
public class FamousHotelFragment extends AbsBaseFragment<FamousHotelSearchBean> {

    public FamousHotelFragment() {
    }

    public static Fragment getInstance(){
        FamousHotelFragment fragment = new FamousHotelFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setBackgroundColor(Color.parseColor("#2D2D2D"));
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<FamousHotelSearchBean>() {
            @Override
            public void onItemClick(FamousHotelSearchBean bean, RVBaseViewHolder holder, int position) {
                // String concatenation turns getId() into the text form that start takes.
                FamousHotelActivity2.start(holder.getContext(),bean.getId()+"");
            }
        });
        getData();
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // page_size is fixed at 200 whatever pageSize is passed in, so one request carries up to
        // 200 entries; page_index still follows the argument.
        OkGo.<HttpResult<Lists<FamousHotelSearchBean>>>get(NetConstant.Service.WineryClass)
                .params("page_index",pageIndex)
                .params("page_size",200)
                .execute(new JsonCallback<HttpResult<Lists<FamousHotelSearchBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<FamousHotelSearchBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });
    }

    /**
     * Returns false for the base-class enable() hook; AbsBaseFragment decides what that flag
     * changes.
     */
    @Override
    protected boolean enable() {
        return false;
    }
}
