/*
 * Shows the posts of one circle, identified by group_uuid, to the circle's owner. Each row gets a
 * delete button, a share button and an avatar that opens either a store page or a user home page.
 * Deletion takes two steps that share the uuid field: a delete tap shows a tip dialog and records
 * the post's uuid, and onCommit then sends a DELETE for that uuid and reloads the list when the
 * server returns true. The list also reloads when the bus delivers "RELEASE_MESSAGE_SUCCEED3",
 * which needs isOpenLtBus to return true.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.AttentionHotDynemicListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CircleOwnerDynamicFragment extends AbsBaseFragment<AttentionHotDynemicListBean> {
    private String group_uuid;
    /**
     * uuid of the post whose delete button was tapped last. The tap handler writes it and
     * requestFollow reads it, so only the most recent tap's post is deleted.
     */
    private String uuid;

    public static Fragment getInstance(String group_uuid) {
        CircleOwnerDynamicFragment div = new CircleOwnerDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_uuid", group_uuid);
        div.setArguments(bundle);
        return div;
    }

    @Override
    public void initView() {
        group_uuid = getArguments().getString("group_uuid");
    }

    @Override
    public void getData(int page, int size) {
        // requestDynamicList uses the page and size fields it inherits, not these parameters.
        requestDynamicList();
    }

    private void requestDynamicList() {
        // Always asks for type "1" posts of this circle, one page at a time.
        OkGo.<HttpResult<Lists<AttentionHotDynemicListBean>>>get(NetConstant.Community.CommunityGroupDynamic)
                .params("type", "1")
                .params("page_index", page)
                .params("page_size", size)
                .params("group_uuid", group_uuid)
                .execute(new JsonCallback<HttpResult<Lists<AttentionHotDynemicListBean>>>(CircleOwnerDynamicFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AttentionHotDynemicListBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });

    }

    @Override
    protected void onViewHolderBound(AttentionHotDynemicListBean bean, RVBaseViewHolder holder, int position) {
        setComment(bean, holder);
        // The delete icon is made visible on every row of this list.
        holder.getView(R.id.img_delete).setVisibility(View.VISIBLE);
        holder.getView(R.id.img_delete).setOnClickListener(v -> {
            showTipDialog("", "是否删除该帖子");
            // The uuid is recorded when the dialog opens, so it is already set when onCommit later
            // runs requestFollow.
            uuid = bean.getUuid();
        });
        // Passes the post's uuid to ShareActivity together with the fixed value 6.
        holder.getView(R.id.shareBtn).setOnClickListener(v -> ShareActivity.start(getActivity(), 6, bean.getUuid()));
        holder.getView(R.id.head_image).setOnClickListener(v -> {
            // Identity 2 opens a store page. Merchant type 3 opens the platform-managed store
            // detail, and any other type opens the ordinary store detail; for example, identity 2
            // with merchant_type 1 goes to StoreDetailActivity.
            if (bean.getIdentity() == 2) {
                if (bean.getMerchant_type() == 3) {
                    PlatformManageStoreDetailActivity.start(getContext(), bean.getMerchant_uuid());
                } else {
                    StoreDetailActivity.start(getContext(), bean.getMerchant_uuid());
                }
            } else {
                UserLoginInfo loginInfo = MyApplication.getUserInfo();
                if (loginInfo != null) {
                    // If the poster is the logged-in user, null is passed instead of their uuid;
                    // other posters' uuids are passed as they are.
                    MyHomePageActivity.start(getContext(), bean.getUser_uuid().equals(loginInfo.getUuid()) ? null : bean.getUser_uuid());
                } else {
                    // With no login info there is no uuid to compare against, so null is passed.
                    MyHomePageActivity.start(getContext(), null);
                }
            }
        });
    }

    private void setComment(AttentionHotDynemicListBean item, RVBaseViewHolder holder) {
        RecyclerView comment = (RecyclerView) holder.getView(R.id.commentRecyclerView);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the comments of the post it showed before.
        comment.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        RVBaseAdapter<AttentionHotDynemicListBean.CommentBean> adapter = new RVBaseAdapter<>();
        comment.setAdapter(adapter);
        List<AttentionHotDynemicListBean.CommentBean> latestComment = item.getComment();
        // Posts without comments hide the nested list completely, so it takes up no space.
        if (ListUtil.isEmpty(latestComment)) {
            comment.setVisibility(View.GONE);
        } else {
            comment.setVisibility(View.VISIBLE);
            adapter.refreshData(latestComment);
        }
    }

    @Override
    public void onCommit() {
        // Lets the base class handle the confirmation first, then sends the delete request for the
        // recorded uuid.
        super.onCommit();
        requestFollow();
    }

    private void requestFollow() {
        // Sends a DELETE to the dynamic endpoint with the post uuid as a path segment; the
        // callback gets null instead of this fragment.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.CommunityGroupDynamic + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Reloads through the no-argument getData only when the server reports
                        // true, so a rejected delete leaves the list as it was.
                        if (response.body().result) {
                            getData();
                        }
                    }
                });
    }

    //发帖成功刷新
    @Subscribe(tags = {"RELEASE_MESSAGE_SUCCEED3"})
    public void releaseCallback() {
        // Reloads the list when a new post has been released, so the new post appears without a
        // manual refresh.
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returning true is required for the @Subscribe refresh on releaseCallback to receive
        // events.
        return true;
    }

    @Override
    protected View initEmptyLayout() {
        // Shown in place of the list when it has no items.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_3, null);
    }
}
