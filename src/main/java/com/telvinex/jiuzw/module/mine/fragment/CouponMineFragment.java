/*
 * Shows one status-filtered page list of the user's coupons. getInstance stores a status string,
 * which is sent as "status" and also decides the status value written into each returned coupon
 * before display. Each row's detail area toggles an expanded flag and redraws only that row. Its
 * status button opens MainActivity with the value 1.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.CouponBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CouponMineFragment extends AbsBaseFragment<CouponBean> {
    /**
     * Status filter sent to the server; it must not be null, because getData calls equals on it
     * for every item.
     */
    private String type;

    public static Fragment getInstance(String type) {
        CouponMineFragment div = new CouponMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        div.setArguments(bundle);
        return div;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<CouponBean>>>get(NetConstant.BuyWine.UserCoupon)
                .params("status", type)
                .params("page_index", page)
                .params("page_size", size)
                .execute(new JsonCallback<HttpResult<Lists<CouponBean>>>(CouponMineFragment.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CouponBean>>> response) {
                        List<CouponBean> list = response.body().result.getData();
                        // Overwrites each coupon's status according to the filter: "1" becomes 0,
                        // "2" becomes 2 and "3" becomes 1. Any other filter leaves the server's
                        // value, so a "3" page shows every coupon with status 1.
                        for (CouponBean item : list) {
                            if (type.equals("1")) {
                                item.status = 0;
                            } else if (type.equals("2")) {
                                item.status = 2;
                            } else if (type.equals("3")) {
                                item.status = 1;
                            }
                        }
                        listCallback(list);
                        // The empty view shows only when the first page has no coupons; an empty
                        // later page keeps the rows already loaded.
                        showEmptyView(page == 1 && list.size() <= 0);
                        // The placeholder image and text are set again after every successful
                        // load.
                        setTipData(R.mipmap.pic_holder_youhuiquan, "暂无优惠券哦~");
                    }
                });
    }

    @Override
    protected void onViewHolderBound(CouponBean item, RVBaseViewHolder holder, int position) {
        holder.getView(R.id.detailLayout).setOnClickListener(v -> {
            // Flips the coupon's own flag and rebinds just this position, so the expanded state
            // stays with the coupon object and other rows are not redrawn.
            item.isShowDetail = !item.isShowDetail;
            baseAdapter.notifyItemChanged(position);
        });
        holder.getView(R.id.status).setOnClickListener(v -> {
            // Passes the fixed value 1 to MainActivity.start.
            MainActivity.start(getContext(), 1);
        });
    }
}
