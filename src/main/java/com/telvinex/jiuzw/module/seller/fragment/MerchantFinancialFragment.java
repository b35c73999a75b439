/*
 * Loads a merchant's balance records page by page from the seller financial statistics endpoint
 * and hands them to the base list fragment, with an optional date filter that arrives as an
 * event-bus message. The seller record is read from shared preferences on the first request and
 * then reused. date_time and show_load are kept between calls, so later page loads keep the last
 * filter and loading-indicator setting.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.MerchantFinanciaBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantFinancialFragment extends AbsBaseFragment<MerchantFinanciaBean.ListBean.BalanceListBean> {


    /**
     * Last date string received from the bus; while null, no date_time parameter is sent.
     */
    private String date_time;
    /**
     * Handed to each JsonCallback; false until the first search, true for every load after it.
     */
    private boolean show_load;
    private SellerIndexbean sellerinfo;


    @Override
    public void initView() {

    }


    public static Fragment getInstance() {
        MerchantFinancialFragment fragment = new MerchantFinancialFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void getData(int page, int pagesize) {
        // Loaded on first use here because initView does nothing, so the first request still has a
        // uuid to send.
        if (sellerinfo==null){
            sellerinfo= SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }
        Map<String, String> params = new HashMap<>();
        if (date_time != null) {
            params.put("date_time", date_time);
        }

        // Paging values go out as decimal strings, e.g. page 2 and size 10 become "2" and "10".
        params.put("page_index", page + "");
        params.put("page_size", pagesize + "");
        params.put("merchant_uuid",sellerinfo.getUuid());
        OkGo.<HttpResult<MerchantFinanciaBean>>get(NetConstant.Seller.MerchantFinancialStatistics)
                .params(params)
                .execute(new JsonCallback<HttpResult<MerchantFinanciaBean>>(this, show_load) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantFinanciaBean>> response) {
                        MerchantFinanciaBean result = response.body().result;
                        // A null result leaves the list and the empty view unchanged.
                        if (result != null) {
                            List<MerchantFinanciaBean.ListBean.BalanceListBean> data = result.getList().getData();
                            listCallback(data);
                            // The placeholder is shown only when the first page comes back with no
                            // rows; an empty later page does not show it.
                            showEmptyView(page == 1 && data.size() <= 0);
                            setTipData(R.mipmap.pic_holder_order, "暂无数据~");
                        }
                    }
                });

    }

    /**
     * Each date string posted under this tag replaces the filter, turns the loading flag on and
     * reloads through the base class's no-argument getData.
     */
    @Subscribe(tags = "Merchant_financial_statistics")
    public void search(String txt) {

        date_time = txt;
        show_load=true;
        getData();


    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
