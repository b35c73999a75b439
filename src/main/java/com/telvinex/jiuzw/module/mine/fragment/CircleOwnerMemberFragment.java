/*
 * Lists the members of one circle, identified by group_uuid, and lets the owner remove a member. A
 * long press on a row shows a tip dialog and records that member's uuid in a field. onCommit then
 * sends a DELETE for that uuid, scoped by group_uuid, and reloads the list if the server returns
 * true. Pages come from the group-user endpoint through the base class's paging.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.CircleMemberListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CircleOwnerMemberFragment extends AbsBaseFragment<CircleMemberListBean> {
    private String group_uuid;
    /**
     * uuid of the member chosen by the last long press; requestFollow reads it when onCommit runs.
     */
    private String uuid;

    public static Fragment getInstance(String group_uuid) {
        CircleOwnerMemberFragment div = new CircleOwnerMemberFragment();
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
        // The request reads the inherited page and size fields rather than these parameters.
        requestDynamicList();
    }

    private void requestDynamicList() {
        OkGo.<HttpResult<Lists<CircleMemberListBean>>>get(NetConstant.Community.CommunityGroupUser)
                .params("page_index", page)
                .params("page_size", size)
                .params("group_uuid", group_uuid)
                .execute(new JsonCallback<HttpResult<Lists<CircleMemberListBean>>>(CircleOwnerMemberFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CircleMemberListBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });

    }

    @Override
    protected void onViewHolderBound(CircleMemberListBean bean, RVBaseViewHolder holder, int position) {
        holder.getView(R.id.rl_item).setOnLongClickListener(v -> {
            showTipDialog("", "是否移除该成员");
            uuid = bean.getUuid();
            // Returning false leaves the long press unconsumed, so a click listener on the same
            // view can still fire when the finger lifts.
            return false;
        });
        // The gender icon is hidden on every member row.
        holder.getView(R.id.genderImage).setVisibility(View.GONE);
    }

    @Override
    public void onCommit() {
        super.onCommit();
        requestFollow();
    }

    private void requestFollow() {
        // Sends a DELETE with the member uuid in the path and group_uuid as a parameter, so the
        // removal applies only to this circle.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.CommunityGroupUser + "/" + uuid)
                .params("group_uuid", group_uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // The list is reloaded only after the server confirms the removal with
                        // true.
                        if (response.body().result) {
                            getData();
                        }
                    }
                });
    }
}
