/*
 * Shows one page of the information list on top of AbsBaseFragment, which supplies refreshLayout,
 * paging and listCallback. The id and type arguments from getInstance choose the query: a
 * non-empty id sends cate_id, and otherwise type is sent. Entries loaded without an id are flagged
 * isSystemTag, and tapping an entry opens its detail screen by uuid.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.community.activity.CommunityInformationDetailActivity;
import com.telvinex.jiuzw.module.community.bean_adapter.InformationListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class CommunityInformationListFragment extends AbsBaseFragment<InformationListBean> {

    private String id;
    private int type;

    /**
     * id may be null; the fixed hottest and newest tabs pass null with type 2 or 1.
     */
    public static Fragment getInstance(String id, int type) {
        Fragment fragment = new CommunityInformationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setBackgroundColor(Color.WHITE);
        // The arguments must be read before autoRefresh, because getData uses id and type.
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
        autoRefresh();
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<InformationListBean>() {
            @Override
            public void onItemClick(InformationListBean data, RVBaseViewHolder holder, int position) {
                CommunityInformationDetailActivity.start(getContext(), data.getUuid());
            }
        });
    }

    @Override
    public void getData(int page, int size) {
        // 社区咨询 咨询列表 CommunityNews
        // cate_id        page_index    page_size  type  推荐类型：1、最新 2、最热 3、咨询分类
        GetRequest getRequest = OkGo.get(NetConstant.Community.CommunityNews);
        getRequest.params("page_index", page);
        getRequest.params("page_size", size);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to sending type.
        if (!TextUtils.isEmpty(id))
            getRequest.params("cate_id", id);
        else
            getRequest.params("type", type);
        getRequest.execute(new JsonCallback<HttpResult<Lists<InformationListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<InformationListBean>>> response) {
                List<InformationListBean> listBeans = response.body().result.getData();
                for (InformationListBean listBean : listBeans) {
                    // This test checks for null, not empty, so only a null id flags entries as
                    // isSystemTag.
                    listBean.isSystemTag = id == null;
                }
                // Hands the page to AbsBaseFragment's listCallback.
                listCallback(listBeans);
            }
        });
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated with no parent, so no parent layout params are applied to the root of
        // include_empty_4.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }

}
