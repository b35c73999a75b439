/*
 * Lists the user's completed orders, commodity or auction, page by page, reloading on every resume
 * and when searched or refreshed through LTBus. order_type comes from the arguments via
 * getInstance and initView. getData maps it to a query word and copies it onto every row.
 * onRefresh also posts the in-progress list's refresh tag, so an after-sale commit or a withdraw
 * reloads both lists.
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
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.mine.bean.UserCompletedOrderBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 售后订单列表
 */
public class UserSaleAfterOrderListFragment1 extends AbsBaseFragment<UserCompletedOrderBean> {

    /**
     * 0 queries "commodity" orders and any other value "auction"; copied onto each row.
     */
    private int order_type;
    /**
     * Null until a search_list event arrives; it is sent as "keyword".
     */
    private String keyword_search;

    public static Fragment getInstance(int order_type) {
        UserSaleAfterOrderListFragment1 fragment = new UserSaleAfterOrderListFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        order_type = getArguments().getInt("order_type");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, so the list is current after returning from
        // another screen.
        getData();
    }

    @Override
    public void getData(int index, int count) {
        // Unlike the in-progress list, no status is sent; this endpoint returns completed orders.
        OkGo.<HttpResult<Lists<UserCompletedOrderBean>>>get(NetConstant.Mine.UserCompletedOrder)
                .params("order_type", order_type == 0 ? "commodity" : "auction")
                .params("page_index", index)
                .params("page_size", count)
                .params("keyword", keyword_search)
                .execute(new JsonCallback<HttpResult<Lists<UserCompletedOrderBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<UserCompletedOrderBean>>> response) {
                        List<UserCompletedOrderBean> data = response.body().result.getData();
                        for (UserCompletedOrderBean datum : data) {
                            // Rows carry the order kind for their own binding.
                            datum.order_type = order_type;
                        }
                        listCallback(data);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(UserCompletedOrderBean bean, RVBaseViewHolder holder, int position) {

        holder.setOnClickListener(R.id.storeItem, v -> {
            UserCompletedOrderBean.MerchantBean merchant = bean.getMerchant();
            if (merchant.getMerchant_type() == 3) { //平台经营
                PlatformManageStoreDetailActivity.start(getContext(), merchant.getUuid());
            } else { //普通商户
                StoreDetailActivity.start(getContext(), merchant.getUuid());
            }
        });
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Subscribe(tags = {"search_list"})
    public void search(String keyword_search) {
        // Before the view exists the keyword is ignored and not kept.
        if (refreshLayout != null) {
            this.keyword_search = keyword_search;
            getData();
        }
    }

    @Subscribe(tags = {"sale_after_commit_success", "UserSaleAfterOrderListFragment1_onRefresh"})
    public void onRefresh() {
        // Forwards the refresh to UserSaleAfterOrderListFragment's tag but not its own, so the two
        // fragments never ping-pong; a withdraw, which posts both tags, reloads the in-progress
        // list twice.
        LTBus.getDefault().post("UserSaleAfterOrderListFragment_onRefresh");
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
