/*
 * Lists users that match a search keyword (search type 4) and lets the viewer follow or unfollow
 * each one in place. Unlike the other search lists, initView installs its own pull-to-refresh and
 * load-more listeners, which manage the page counter, and then starts a refresh itself. Follow and
 * unfollow requests update the tapped item's is_follow flag and redraw the adapter on success,
 * without reloading from the server. Tapping a row opens a home page screen with either the user's
 * uuid or null.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.bean_adapter.SearchUserResultBean;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunitySearchUserFragment extends AbsBaseFragment<SearchUserResultBean> implements OnSearchCallback {
    private String keyword = "";

    /**
     * initView reads "searchKey" back from the arguments, so the fragment must be built here.
     */
    public static Fragment getInstance(String keyword) {
        CommunitySearchUserFragment f = new CommunitySearchUserFragment();
        Bundle b = new Bundle();
        b.putString("searchKey", keyword);
        f.setArguments(b);
        return  f;
    }

    @Override
    public void initView() {
        keyword = getArguments().getString("searchKey");

        refreshLayout.setBackgroundColor(Color.WHITE);
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<SearchUserResultBean>() {
            @Override
            public void onItemClick(SearchUserResultBean item, RVBaseViewHolder holder, int position) {

                // Passes null in two cases: the tapped user is the signed-in user, or nobody is
                // signed in. Otherwise it passes the tapped user's uuid. item.getUuid() must be
                // non-null for the equals call.
                UserLoginInfo userInfo = MyApplication.getUserInfo();
                if (userInfo != null) {
                    MyHomePageActivity.start(getContext(), item.getUuid().equals(userInfo.getUuid()) ? null : item.getUuid());
                } else {
                    MyHomePageActivity.start(getContext(), null);
                }
            }
        });

        // Refresh resets page to 1 before getData(), so a later load-more continues from page 2.
        refreshLayout.setOnRefreshListener(refreshLayout->{
            page = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout->{
            // page is bumped before the request. After a refresh at page 1, the next load-more
            // asks for page 2 with the same size.
            page++;
            getData(page, size);
        });
        // Called after both listeners are set, so the first load starts once the view is ready.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<SearchUserResultBean>>>get(NetConstant.Community.CommunitySearch)
                .params("type", 4)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", keyword)
                .execute(new JsonCallback<HttpResult<Lists<SearchUserResultBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SearchUserResultBean>>> response) {
                        List<SearchUserResultBean> list = response.body().result.getData();
                        listCallback(list);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(SearchUserResultBean item, RVBaseViewHolder holder, int position) {
        // Set at each bind. The click reads the is_follow value of the item the row holds at that
        // moment, and the follow requests below keep that value in step locally.
        holder.getView(R.id.followText).setOnClickListener(v->{

            // 0: 关注
            // 1: 已关注
            if (item.getIs_follow() == 0) {
                requestFollow(item);
            } else {
                requestUnFollow(item);
            }
        });
    }

    @Override
    public void onError() {
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void onSearch(String key) {
        // The keyword is stored first so that getData() sends the new term.
        keyword = key;
        getData();
    }

    /**
     * Sends user_uuid as a request parameter rather than a JSON body. On a true result it sets
     * is_follow to 1 and calls notifyDataSetChanged so the button redraws. A false result leaves
     * the item unchanged.
     */
    private void requestFollow(SearchUserResultBean item) {
        OkGo.<HttpResult<Boolean>> post(NetConstant.Community.UserFollow)
                .params("user_uuid", item.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this , true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("关注成功");
                            item.setIs_follow(1);
                            baseAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * DELETE with the uuid in the path, for example UserFollow + "/" + "u42". A true result sets
     * is_follow back to 0 and redraws every row.
     */
    private void requestUnFollow(SearchUserResultBean item) {
        OkGo.<HttpResult<Boolean>> delete(NetConstant.Community.UserFollow + "/" + item.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this , true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("取关成功");
                            item.setIs_follow(0);
                            baseAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        return emptyView;
    }
}
