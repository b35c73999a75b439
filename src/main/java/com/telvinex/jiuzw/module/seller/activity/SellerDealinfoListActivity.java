/*
 * Lists trade notifications for the current seller one page at a time, on top of the generic list
 * screen AbsBaseActivity<DealInformListBean>. initView2 sets up the title, the background and item
 * taps, and caches the seller record. getData uses that record's uuid to request a page from
 * MerchantMessage and hands the rows to refreshData.
 */
package com.telvinex.jiuzw.module.seller.activity;

import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.activity.MineMessageDeatilActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.DealInformListBean;
import com.telvinex.jiuzw.module.seller.bean.MerchanMsgBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SellerDealinfoListActivity extends AbsBaseActivity<DealInformListBean> {


    private SellerIndexbean sellerinfo;

    @Override
    public void initView2(CommonTitleView commonBar) {
        commonBar.leftImg().title("交易通知");
        // 0xffffffff is fully opaque white in ARGB.
        refreshLayout.setBackgroundColor(0xffffffff);
        // Every row opens the same MineMessageDeatilActivity; the tapped bean and position are not
        // passed on.
        setItemOnClick((bean, viewHolder, position) -> {
            JumpUtils.startActivity(getContext(), MineMessageDeatilActivity.class);
        });
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
    }

    @Override
    public void getData(int page_index, int page_size) {

        // Without a stored seller record no request is sent and refreshData is not called.
        if(sellerinfo!=null){

            OkGo.<HttpResult<MerchanMsgBean>>get(NetConstant.Seller.MerchantMessage)
                    .params("merchant_uuid",sellerinfo.getUuid())
                    .params("page_index", page_index)
                    .params("page_size", page_size)
                    .execute(new JsonCallback<HttpResult<MerchanMsgBean>>(this,false) {
                        @Override
                        public void onSuccess(Response<HttpResult<MerchanMsgBean>> response) {
                            List<DealInformListBean> list=response.body().result.getData();
                            refreshData(list);

                        }
                    });


        }

    }


}
