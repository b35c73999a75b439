/*
 * Shows a paged list of stores that match a search keyword, relying on AbsBaseFragment for paging,
 * refresh and empty state. The keyword is first passed as the searchContent argument by
 * getInstance and read back in initView. onSearch later replaces it and triggers a refresh. Each
 * getData request therefore sends the most recently set keyword together with the page index and
 * page size.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean_adapter.SearchStoreResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SearchStoreResultFragment extends AbsBaseFragment<SearchStoreResultBean> implements OnSearchCallback {

    /**
     * Stores the keyword in the arguments bundle. initView reads it back from getArguments, so the
     * fragment should be created through this method.
     */
    public static Fragment getInstance(String searchContent) {
        SearchStoreResultFragment fragment = new SearchStoreResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchContent", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String keyword_search;

    @Override
    public void initView() {
        baseRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        keyword_search = getArguments().getString("searchContent");
    }

    @Override
    public void getData(int page, int page_size) {
        OkGo.<HttpResult<Lists<SearchStoreResultBean>>>get(NetConstant.BuyWine.MerchantSearch)
                .params("page_index", page)
                .params("page_size", page_size)
                .params("keyword_search", keyword_search)
                .execute(new JsonCallback<HttpResult<Lists<SearchStoreResultBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SearchStoreResultBean>>> response) {
                        // Passes only the data list inside the paged result to the base class's
                        // listCallback.
                        listCallback(response.body().result.getData());
                    }
                });
    }

    @Override
    public void onSearch(String searchContent) {
        // The keyword is replaced before autoRefresh, so the refresh and later pages are requested
        // with the new search text.
        this.keyword_search = searchContent;
        autoRefresh();
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated without a parent, so the base class decides where the empty view is placed.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_1, null);
    }
}
