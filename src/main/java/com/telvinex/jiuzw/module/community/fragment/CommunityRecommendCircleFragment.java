/*
 * Shows a paged list of recommended circles for a single category. getInstance stores the category
 * id under the key "uuid", initView reads it back and restyles the base list view, and
 * AbsBaseFragment calls getData with a page index and size. getData requests recommended groups
 * filtered by cate_id and passes each page to listCallback.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.community.bean_adapter.PlazaListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunityRecommendCircleFragment extends AbsBaseFragment<PlazaListBean> {
    private String uuid;

    /**
     * The argument named cate_id is stored under "uuid" and later sent back to the server as
     * cate_id.
     */
    public static Fragment getInstance(String cate_id) {
        Fragment fragment = new CommunityRecommendCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", cate_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        // getArguments is populated only when the fragment is created through getInstance.
        uuid = getArguments().getString("uuid");
        refreshLayout.setBackgroundColor(0xFFFFFFFF);
        // The cast requires baseRv to sit inside a LinearLayout. The list gets 20dp side margins
        // on a white background.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        params.leftMargin = DisplayUtil.getDp(getContext(), 20);
        params.rightMargin = DisplayUtil.getDp(getContext(), 20);
        baseRv.setLayoutParams(params);
        baseRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }


    @Override
    public void getData(int pageIndex, int pageSize) {
        // Paging values come from the base class. No onError override is given here, so failures
        // fall back to JsonCallback's default handling.
        OkGo.<HttpResult<Lists<PlazaListBean>>>get(NetConstant.Community.RecommendGroup)
                .params("page_index", pageIndex)
                .params("page_size", pageSize)
                .params("cate_id", uuid)
                .execute(new JsonCallback<HttpResult<Lists<PlazaListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<PlazaListBean>>> response) {
                        List<PlazaListBean> list = response.body().result.getData();
                        // Sets isShowCircleTag on every item, as the plaza screen does for its
                        // recommended list.
                        for (PlazaListBean r : list) {
                            r.isShowCircleTag = true;
                        }
                        listCallback(list);
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated without a parent; the base class decides where the empty view is placed.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }
}
