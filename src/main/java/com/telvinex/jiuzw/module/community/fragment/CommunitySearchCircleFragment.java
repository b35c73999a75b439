/*
 * Shows the circle results of a community search as one paged list whose refresh and paging come
 * from AbsBaseFragment. The keyword starts from the "searchKey" argument and is replaced by
 * onSearch, which then reloads. getData sends the keyword with type 2 and the page index and size,
 * flags each result to show a circle tag, and hands the list to listCallback.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.bean_adapter.PlazaListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunitySearchCircleFragment extends AbsBaseFragment<PlazaListBean> implements OnSearchCallback {

    /**
     * Sent as keyword_search; holds the empty string until initView reads the argument.
     */
    private String keyword= "";


    /**
     * The key is stored in the arguments bundle so it is kept when the fragment is recreated.
     */
    public static Fragment getInstance(String searchKey) {
        CommunitySearchCircleFragment fragment = new CommunitySearchCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Arguments are set by getInstance; a fragment created another way has none here.
        keyword = getArguments().getString("searchKey");
        refreshLayout.setBackgroundColor(Color.WHITE);
        // The cast needs baseRv to sit inside a LinearLayout; it then gets 20dp margins on the
        // left and right.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext(), 20);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext(), 20);
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    public void getData(int page, int size) {
        // The type is fixed to 2 for this tab; page and size come from the base class's paging.
        OkGo.<HttpResult<Lists<PlazaListBean>>>get(NetConstant.Community.CommunitySearch)
                .params("type", 2)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", keyword)
                .execute(new JsonCallback<HttpResult<Lists<PlazaListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<PlazaListBean>>> response) {
                        List<PlazaListBean> listBeans = response.body().result.getData();
                        // Set before listCallback so the adapter sees the flag when it binds each
                        // item.
                        for (PlazaListBean listBean : listBeans) {
                            listBean.isShowCircleTag = true;
                        }
                        listCallback(listBeans);
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        getData();
    }

    /**
     * Stops both indicators, since a failed request may have come from either a refresh or a
     * load-more.
     */
    @Override
    public void onError() {
        finishRefresh();
        finishLoadMore();
    }

    @Subscribe(tags = "v1/app/UserJoinGroup")
    public void onRefresh(){
    }
}
