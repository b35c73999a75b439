/*
 * Loads the wineries of one class, named by the id given to getInstance, and shows them on a dark
 * background with pull-to-refresh turned off. Each successful response is logged as JSON, and its
 * list goes to listCallback. The whole HotelResult is then posted on LTBus under
 * "famoushotelactivity2_refresh", so listeners of that key receive the same data.
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.service.bean.HotelResult;
import com.telvinex.jiuzw.module.service.bean_adapter.WineryBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 庄庄列表
 */
public class FamousHotelFragment2 extends AbsBaseFragment<WineryBean> {

    private String id;

    public static Fragment getInstance(String id){
        FamousHotelFragment2 fragment = new FamousHotelFragment2();
        Bundle args = new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setBackgroundColor(Color.parseColor("#2D2D2D"));
        // getArguments() is non-null only when the fragment was made through getInstance; the id
        // read here becomes the class_id request parameter.
        id = getArguments().getString("id");
        refreshLayout.setEnableRefresh(false);
        getData();
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // page_size is fixed at 50 regardless of the pageSize argument, while page_index follows
        // the argument.
        OkGo.<HttpResult<HotelResult>>get(NetConstant.Service.Winery)
                .params("page_index",pageIndex)
                .params("page_size",50)
                .params("class_id",id)
                .execute(new JsonCallback<HttpResult<HotelResult>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<HotelResult>> response) {
                HotelResult data = response.body().result;
                Log.d("HotelResult",new Gson().toJson(data));
                // listCallback runs before the bus post, so the event goes out after this fragment
                // has passed on its own list.
                listCallback(data.getData());
                LTBus.getDefault().post("famoushotelactivity2_refresh",data);
            }
        });
    }

}
