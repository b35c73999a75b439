/*
 * Pages a merchant's reviews from the comment-management endpoint into the list run by
 * AbsBaseFragment, filtered by order type, comment type, product, keyword and order uuid. initView
 * takes the uuid and type from the arguments and loads the stored seller profile, and getData then
 * builds each request from the current filter fields. LTBus subscribers each change one filter
 * field and reload. Every successful load also posts the average star rating on
 * "comment_manage_aver_star".
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerEvaluateManageBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.EvaluateListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class EvaluateListFragment extends AbsBaseFragment<EvaluateListBean> {


    /**
     * Starts as "1", but initView always overwrites it with the "type" argument as a string; the
     * value "2" hides the goods tag on every row.
     */
    private String order_type = "1";
    private SellerIndexbean sellerinfo;
    /**
     * Stays null until callback2 sets it; null and "0" both keep the comment_type param off the
     * request.
     */
    private String comment_type;
    private String keyword_search;
    /**
     * Null at first; callback3 sets it and callback1 resets it to the empty string.
     */
    private String commodity_uuid;
    private String uuid;

    /**
     * Sets type 1 and no uuid, so initView reads uuid as null and the order_uuid param carries
     * that null.
     */
    public static Fragment getInstance() {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The int type becomes order_type in initView, e.g. 2 turns into "2".
     */
    public static Fragment getInstance(String uuid,int type) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid",uuid);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView() {

        // Both factories set arguments, so getArguments() is non-null only for instances built
        // through them.
        uuid = getArguments().getString("uuid");
        // Bundle.getInt returns 0 when "type" is missing, which gives order_type "0".
        order_type = getArguments().getInt("type") + "";

        // getData calls sellerinfo.getUuid() with no null check, so a profile must be in
        // preferences before the first load.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
    }

    @Override
    public void getData(int page_index, int page_size) {

        GetRequest<HttpResult<SellerEvaluateManageBean>> request = OkGo.<HttpResult<SellerEvaluateManageBean>>get(NetConstant.Seller.CommentManage)
                .params("page_index", page_index)
                .params("page_size", page_size)
                .params("keyword_search",keyword_search)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("commodity_uuid", commodity_uuid)
                .params("order_type", order_type)
                .params("order_uuid", uuid);
        // Only a comment type other than null or "0" is added as a param.
        if (comment_type != null && !comment_type.equals("0")) {
            request.params("comment_type", comment_type);
        }
        request.execute(new JsonCallback<HttpResult<SellerEvaluateManageBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<SellerEvaluateManageBean>> response) {

                        List<EvaluateListBean> data = response.body().result.getData();
                        // With order type "2", every returned item gets showGoodsTag set to false
                        // before it reaches listCallback.
                        if(order_type.equals("2")){
                            for (EvaluateListBean datum : data) {
                                datum.showGoodsTag = false;
                            }
                        }
                        listCallback(data);
                        //刷新上面数据
                        LTBus.getDefault().post("comment_manage_aver_star", response.body().result.getAverage_star());
                    }
                }
        );
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }


    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Each subscriber stores one filter and reloads; earlier filters stay in effect until changed,
     * except the goods filter, which a change of type clears.
     */
    @Subscribe(tags = "sale_evalute_list_type1")
    public void callback1(String  order_type) {
        this.order_type = order_type;
        this.commodity_uuid = "";//换类型后商品筛选回到全部
        getData();
    }

    @Subscribe(tags = "sale_evalute_list_type2")
    public void callback2(String  comment_type) {
        this.comment_type = comment_type;
        getData();
    }

    @Subscribe(tags = "sale_evalute_uuid")
    public void callback3(String  commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
        getData();
    }

    @Subscribe(tags = "refresh_evaluate_list")
    public void onRefresh() {
        getData();
    }

    @Subscribe(tags = "search_list")
    public void search(String  keyword_search) {
        // A search that arrives before the refresh layout exists returns early, and that keyword
        // is not stored.
        if(refreshLayout==null){
            return ;
        }
        this.keyword_search = keyword_search;
        getData();
    }

}
