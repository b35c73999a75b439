/*
 * Shows the coupons for one usage scene as a paged list built on AbsBaseFragment. The base class
 * asks getData for a page index and size, and the response's data list is handed back through
 * listCallback. The coupon type comes from the arguments and is sent as used_scene. Each row's
 * detail button toggles that coupon's expanded flag and rebinds only that row.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean_adapter.DiscountCouponWindowBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/**
 * 优惠券
 */
public class DiscountCouponFragment extends AbsBaseFragment<DiscountCouponWindowBean> {
    private int type; // 优惠券类型

    /**
     * Stores the coupon type in the arguments, where initView reads it back.
     */
    public static Fragment getInstance(int type) {
        Fragment fragment = new DiscountCouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setBackgroundColor(Color.WHITE);
        type = getArguments().getInt("type");
        // A zero or negative type only shows a toast; setup goes on and requests still send that
        // value.
        if (type <= 0) {
            ToastUtils.show("需要传入类型");
        }
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        GetRequest<HttpResult<Lists<DiscountCouponWindowBean>>> getRequest = OkGo.get(NetConstant.BuyWine.CouponsMain);
        getRequest.params("page_index", pageIndex, new boolean[0])
                .params("page_size", pageSize, new boolean[0])
                .params("used_scene", type, new boolean[0]) // 优惠券类型
                .execute(new JsonCallback<HttpResult<Lists<DiscountCouponWindowBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<DiscountCouponWindowBean>>> response) {
                        // Only the inner data list is passed on, so paging fields of the wrapper
                        // are not used here.
                        List<DiscountCouponWindowBean> result = response.body().result.getData();
                        listCallback(result);
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        // Replaces the default empty view with a coupon-specific image and message.
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        ((ImageView) emptyLayout.findViewById(R.id.iamge)).setImageResource(R.mipmap.pic_holder_youhuiquan);
        ((TextView) emptyLayout.findViewById(R.id.contentText)).setText("暂无优惠券哦~");
        return emptyLayout;
    }

    @Override
    public void onViewHolderBound(DiscountCouponWindowBean windowBean, RVBaseViewHolder holder, int i) {
        // The flag is stored on the bean, so the expanded state survives rebinding of that row.
        holder.setOnClickListener(R.id.showDetailBtn, v -> {
            windowBean.isOpen = !windowBean.isOpen;
            baseAdapter.notifyItemChanged(i);
        });
    }
}
