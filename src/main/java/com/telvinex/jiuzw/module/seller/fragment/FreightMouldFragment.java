/*
 * Lists the seller's freight templates and lets a row be deleted after confirmation. The list
 * reloads on every onResume, and the seller profile is read from preferences on the first load
 * only. Tapping a row's delete view stores that row in bean and shows a tip dialog. onCommit then
 * sends a DELETE for bean's uuid, while onCancel only redraws the adapter.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.FreightMouldListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FreightMouldFragment extends AbsBaseFragment<FreightMouldListBean> {

    /**
     * The row picked for deletion, shared by the click handler and deleteAddress; each tap
     * overwrites it, so the last tapped row is the one deleted.
     */
    private FreightMouldListBean bean;
    private SellerIndexbean sellerinfo;

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from another screen.
        getData();
    }

    public static Fragment getInstance() {
        FreightMouldFragment fragment = new FreightMouldFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData(int page_index, int page_size) {
        // The profile is read once and reused by every later page request.
        if( sellerinfo == null){
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }

        // Sends a fixed page=1 alongside the real page_index and page_size.
        OkGo.<HttpResult<Lists<FreightMouldListBean>>>get(NetConstant.Seller.FreightTemplate)
                .params("page",1)
                .params("page_index",page_index)
                .params("page_size",page_size)
                .params("merchant_uuid",sellerinfo.getUuid() )
                .execute(new JsonCallback<HttpResult<Lists<FreightMouldListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<FreightMouldListBean>>> response) {
                List<FreightMouldListBean> list = response.body().result.getData();
                listCallback(list);
            }
        });
    }

    @Override
    protected void onViewHolderBound(FreightMouldListBean bean, RVBaseViewHolder holder, int position) {
        holder.getView(R.id.item_delete).setOnClickListener(view -> {
            this.bean = bean;
            // Empty title; the tip dialog's confirm and cancel come back through onCommit and
            // onCancel.
            showTipDialog("", "是否要删除该模板？", "确定");
        });
    }

    @Override
    public void onCommit() {
        super.onCommit();
        deleteAddress();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Redraws the list after a cancelled delete without any request.
        baseAdapter.notifyDataSetChanged();
    }

    private void deleteAddress() {
        // The template uuid is appended as a path segment, e.g. FreightTemplate + "/" + "abc".
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Seller.FreightTemplate + "/" + bean.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Only a true result removes the row locally and then reloads the list from the
                // server.
                if (response.body().result) {
                    baseAdapter.remove(bean);
                    getData();

                }
            }
        });
    }
}
