/*
 * Pages the user's property records from the server into a list, one fragment per record kind, and
 * adds coupon-only click handling to each row. getInstance stores the kind in the fragment
 * arguments and initView reads it back into type. getData sends type with the page index and size,
 * then stamps type onto every returned row before handing the rows to listCallback. Both getData
 * and onViewHolderBound rely on type having been read by initView.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.DiscountCouponBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 我的财产列表
 */
public class UserPropertyFragment extends AbsBaseFragment<DiscountCouponBean> {
    /**
     * Record kind from the arguments; it is sent as the "type" query value and copied to each
     * row's uiType, and the value "coupon" enables the detail toggle.
     */
    private String type;

    /**
     * Putting the kind in the arguments Bundle lets it survive the fragment being recreated by the
     * system.
     */
    public static Fragment getInstance(String simpleName) {
        UserPropertyFragment fragment = new UserPropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", simpleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
    }

    @Override
    public void getData(int index, int count) {
        OkGo.<HttpResult<Lists<DiscountCouponBean>>>get(NetConstant.Mine.UserPropertyRewordingRecord)
                .params("type", type)
                .params("page_index", index)
                .params("page_size", count)
                .execute(new JsonCallback<HttpResult<Lists<DiscountCouponBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<DiscountCouponBean>>> response) {
                        // Each row gets the list kind in uiType, so the row carries which kind of
                        // list it came from.
                        List<DiscountCouponBean> data = response.body().result.getData();
                        for (DiscountCouponBean datum : data) {
                            datum.uiType = UserPropertyFragment.this.type;
                        }
                        listCallback(data);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(DiscountCouponBean bean, RVBaseViewHolder holder, int position) {
        //优惠卷查看详情
        if (type.equals("coupon")) {
            holder.getView(R.id.detailLayout).setOnClickListener(v -> {
                // Flipping the flag and notifying only this position rebinds just that row,
                // showing or hiding its details.
                bean.isShowDetail = !bean.isShowDetail;
                baseAdapter.notifyItemChanged(position);
            });
            // The coupon's status view opens MainActivity with the value 1, as given.
            holder.getView(R.id.status).setOnClickListener(v -> MainActivity.start(getContext(), 1));
        }
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated without a parent, so the base class decides where the empty view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }
}
