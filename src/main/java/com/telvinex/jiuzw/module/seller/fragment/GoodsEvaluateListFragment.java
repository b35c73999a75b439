/*
 * On every load, fills the list with five default-constructed GoodsEvaluateListBean items and
 * makes no network request.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.module.seller.bean_adapter.GoodsEvaluateListBean;

import java.util.LinkedList;
import java.util.List;

public class GoodsEvaluateListFragment extends AbsBaseFragment<GoodsEvaluateListBean> {

    @Override
    public void initView() {

    }

    private String uuid;

    public static Fragment getInstance() {
        GoodsEvaluateListFragment fragment = new GoodsEvaluateListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData(int page_index, int page_size) {
        // Ends both indicators at once, since there is no asynchronous work to wait for.
        finishLoadMore();
        finishRefresh();

        List<GoodsEvaluateListBean> list = new LinkedList<>();
        // Always five items, whatever page_index and page_size are.
        for(int i=0;i<5;i++){
            list.add(new GoodsEvaluateListBean());
        }
        refreshData(list);
    }
}
