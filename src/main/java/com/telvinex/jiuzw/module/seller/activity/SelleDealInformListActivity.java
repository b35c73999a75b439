/*
 * Shows a seller's paged list of trade notifications and opens the matching detail screen when one
 * is tapped. initView2 loads the stored seller record and installs the tap handler. getData then
 * fetches each page for that seller's uuid and hands the rows to the base class through
 * listCallback. A tap marks the row read on the server and locally, then navigates by the row's
 * type code.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.DealInformListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 卖家端交易通知
 */
public class SelleDealInformListActivity extends AbsBaseActivity<DealInformListBean> {


    /**
     * Seller profile read from shared preferences in initView2; getData reads its uuid, so
     * initView2 must have run before the first page is requested.
     */
    private SellerIndexbean sellerinfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelleDealInformListActivity.class));
    }

    @Override
    public void initView2(CommonTitleView mCommonTitleView) {
        mCommonTitleView.leftImg().title("交易通知");
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        refreshLayout.setBackgroundColor(Color.WHITE);
        // Read state is changed before navigation, so the row already shows as read when the user
        // comes back, even if the server call has not finished.
        setItemOnClick((bean, holder, position) -> {
            int type = bean.getType();
            String uuid = bean.getJump_uuid();
            // Fire-and-forget request whose reply is ignored, so a failed call still leaves the
            // local read flag set.
            readMsg(bean.getUuid() + "");
            bean.setRead(1);
            baseAdapter.notifyItemChanged(position);
            // The type code picks the target screen; 6 or any other unlisted code only marks the
            // row read and opens nothing.
            switch (type) {
                case 1:
                    SellerOrderDetailActivity.start(getContext(), uuid);
                    break;
                case 2:
                    SellerPaipinOrderDetailActivity.start(getContext(), uuid);
                    break;
                case 3:
                    SellerSaleAfterDetailActivity.start(getContext(), uuid);
                    break;
                case 4:
                    //提现
                    if (bean.getWithdrawal_type() == 1) {
                        // Withdrawal type 1 opens the balance entry detail and 2 the deposit
                        // detail; any other value opens nothing.
                        SellerBalanceItemDetailActivity.start(this, bean.getJump_uuid());
                    } else if (bean.getWithdrawal_type() == 2) {
                        SellerCashDepositDetailActivity.start(this, bean.getJump_uuid());
                    }
                    break;
                case 5:
                    OnlineSurveyReportActivity.start(getContext(), uuid);

                    break;
                case 7:
                    AuctionGoodsDetailActivity.start(getContext(), uuid);
                    break;
            }
        });


    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<DealInformListBean>>>get(NetConstant.Seller.MerchantMessage)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("page_index", page)
                .params("page_size", size)
                .execute(new JsonCallback<HttpResult<Lists<DealInformListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<DealInformListBean>>> response) {
                        // The rows go to the base class even when empty, so it can decide paging
                        // on the count it receives.
                        List<DealInformListBean> data = response.body().result.getData();
                        listCallback(data);
                        // The placeholder shows only when the first page is empty, for example
                        // page 1 with 0 rows; an empty later page calls showEmptyView(false).
                        boolean isShow = page == 1 && data.size() <= 0;
                        showEmptyView(isShow);
                        setTipData(R.mipmap.pic_holder_messages, "暂无交易通知哦~");
                    }
                });
    }

    /**
     * Reports this notification as read with a GET on the message endpoint, with the uuid appended
     * as a path segment.
     */
    private void readMsg(String uuid) {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Seller.MerchantMessage + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    }
                });
    }
}
