/*
 * Shows the user's receiver addresses as a paged list that reloads on every resume, and lets a row
 * be edited, deleted or, when type is 1, picked. Picking posts the address on LTBus as
 * "select_address" and closes the host activity. Deleting goes through the base class tip dialog:
 * the tapped row is kept in bean, and onCommit deletes it on the server, removing it from the
 * adapter only after a true result.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.activity.AddressEditActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AddressFragment extends AbsBaseFragment<ReceiverAddressListBean> {

    /**
     * Per instance; kept in the arguments so it survives the process restarting.
     */
    private int type;//0是列表 1 是可选择的列表
    /**
     * Sets type on the field and in the arguments; initView reads it back, with the field as the
     * fallback.
     */
    public static Fragment getInstance(int index)
    {
        AddressFragment fragment = new AddressFragment();
        fragment.type=index;
        Bundle bundle=new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from AddressEditActivity shows the updated list.
        getData();
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Returns without sending a request while refreshLayout is still null.
        if (refreshLayout == null) {
            return;
        }

        OkGo.<HttpResult<Lists<ReceiverAddressListBean>>>get(NetConstant.Mine.UserReceiver)
                .params("page_index", pageIndex)
                .params("page_size", pageSize)
                .execute(new JsonCallback<HttpResult<Lists<ReceiverAddressListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ReceiverAddressListBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });

    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4,null);
    }

    @Override
    protected void onViewHolderBound(ReceiverAddressListBean bean1, RVBaseViewHolder holder, int position) {
        holder.getView(R.id.item_delete).setOnClickListener(v -> {
            // Remembers the row for onCommit; tapping delete on another row before confirming
            // replaces it.
            bean = bean1;
            showTipDialog("", "是否要删除该收货地址？", "确定");
        });
        holder.getView(R.id.rl_item).setOnClickListener(view -> {
            if (type == 1) {
                // Selection mode hands the address to listeners of "select_address" and closes the
                // screen; list mode opens the editor instead.
                LTBus.getDefault().post("select_address", bean1);
                getActivity().finish();

            } else {
                editAddr(bean1.getId());
            }
        });
        holder.getImageView(R.id.img_edit).setOnClickListener(view -> {
            editAddr(bean1.getId());
        });
    }

    private void editAddr(int id) {
        AddressEditActivity.start(getContext(), id);
    }


    /**
     * The row waiting for delete confirmation; only the delete button sets it, and deleteAddress
     * reads it.
     */
    private ReceiverAddressListBean bean;

    @Override
    public void onCommit() {
        super.onCommit();
        // Runs when the tip dialog is confirmed, and deletes the row stored in bean.
        deleteAddress();
    }

    private void deleteAddress() {

        // Sends DELETE to the receiver URL with the id appended, for example UserReceiver + "/42"
        // for id 42.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Mine.UserReceiver + "/" + bean.getId())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // The row leaves the adapter only when the server returns true; on false
                        // the list stays as it was.
                        if (response.body().result) {
                            baseAdapter.remove(bean);
                        }
                    }
                });
    }


    @Override
    public void onCancel() {
        super.onCancel();
        // Cancelling keeps all data and only redraws every row.
        baseAdapter.notifyDataSetChanged();
    }
}
