/*
 * Shows a paged list of account records for one of five ledgers, chosen by the integer "type"
 * extra that start() puts on the intent. initView2 reads that extra and the stored
 * SellerIndexbean, then sets the title. getData, given a page index and size, picks the endpoint
 * for the same type, stamps each returned row with the type and passes the rows to listCallback.
 * onViewHolderBound uses the type, and for type 0 the row's own fields, to choose which detail
 * screen a tap opens. getData and the click handlers read the type field that initView2 sets, so
 * they see 0 until it has run.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean_adapter.BalanceListBean;
import com.telvinex.jiuzw.module.seller.activity.SellerBalanceItemDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerCashDepositDetailActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Parameterised with BalanceListBean, the row type that getData delivers and onViewHolderBound
 * receives.
 */
public class BalanceDetailActivity extends AbsBaseActivity<BalanceListBean> {

    private String title;
    /**
     * Ledger selector from the intent: 0 uses UserBalance, 1 UserLangCoin, 2
     * MerchantBalanceRecord, 3 PlatformServiceFeeDetails and 4 MerchantBondDetails; a value
     * outside 0 to 4 sets no title and makes getData send no request.
     */
    private int type;
    /**
     * Merchant profile read from shared preferences; only the type 2 request uses it, for its
     * merchant_uuid parameter.
     */
    private SellerIndexbean sellerinfo;

    /**
     * Opens this screen for the given ledger type through JumpUtils; the type travels as the
     * "type" int extra that initView2 reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView commonBar) {
        // Loaded before the type check so it is in place for whichever type follows; getData's
        // type 2 branch reads its uuid.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        // The default of 0 means an intent without the extra shows the user balance ledger.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title = "余额明细";
            commonBar.leftImg().title(title);
        } else if (type == 1) {
            title = "酒滴明细";
            commonBar.leftImg().title(title);
        } else if (type == 2) {
            title = "余额明细";
            commonBar.leftImg().title(title);
        } else if (type == 3) {
            title = "平台服务费明细";
            commonBar.leftImg().title(title);
        } else if (type == 4) {
            title = "消保金明细";
            commonBar.leftImg().title(title);
        }

        commonBar.titleStyleNormal();


    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Each branch sends the same page_index and page_size query and differs only in endpoint,
        // plus merchant_uuid for type 2; for a type outside 0 to 4 no request is made, so
        // listCallback is not called for that page.
        if (type == 0) {
            OkGo.<HttpResult<Lists<BalanceListBean>>>get(NetConstant.Mine.UserBalance)
                    .params("page_index", pageIndex)
                    .params("page_size", pageSize)
                    .execute(new JsonCallback<HttpResult<Lists<BalanceListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Lists<BalanceListBean>>> response) {
                            List<BalanceListBean> list = response.body().result.getData();
                            // Tagging every row with the screen's type records which ledger it
                            // came from, e.g. each row from the type 4 request ends up with
                            // beanType 4.
                            for (BalanceListBean bean : list) {
                                bean.beanType = type;
                            }
                            // Passes the tagged page on to the list handling.
                            listCallback(list);
                        }
                    });

        } else if (type == 1) {
            OkGo.<HttpResult<Lists<BalanceListBean>>>get(NetConstant.Mine.UserLangCoin)
                    .params("page_index", pageIndex)
                    .params("page_size", pageSize)
                    .execute(new JsonCallback<HttpResult<Lists<BalanceListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Lists<BalanceListBean>>> response) {
                            List<BalanceListBean> list = response.body().result.getData();
                            for (BalanceListBean bean : list) {
                                bean.beanType = type;
                            }
                            listCallback(list);
                        }
                    });

        } else if (type == 2) {
            OkGo.<HttpResult<Lists<BalanceListBean>>>get(NetConstant.Seller.MerchantBalanceRecord)
                    .params("page_index", pageIndex)
                    .params("page_size", pageSize)
                    .params("merchant_uuid", sellerinfo.getUuid())
                    .execute(new JsonCallback<HttpResult<Lists<BalanceListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Lists<BalanceListBean>>> response) {
                            List<BalanceListBean> list = response.body().result.getData();
                            for (BalanceListBean bean : list) {
                                bean.beanType = type;
                            }
                            listCallback(list);
                        }
                    });

        } else if (type == 3) {
            OkGo.<HttpResult<Lists<BalanceListBean>>>get(NetConstant.Seller.PlatformServiceFeeDetails)
                    .params("page_index", pageIndex)
                    .params("page_size", pageSize)
                    .execute(new JsonCallback<HttpResult<Lists<BalanceListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Lists<BalanceListBean>>> response) {
                            List<BalanceListBean> list = response.body().result.getData();
                            for (BalanceListBean bean : list) {
                                bean.beanType = type;
                            }
                            listCallback(list);
                        }
                    });

        } else if (type == 4) {
            OkGo.<HttpResult<Lists<BalanceListBean>>>get(NetConstant.Seller.MerchantBondDetails)
                    .params("page_index", pageIndex)
                    .params("page_size", pageSize)
                    .execute(new JsonCallback<HttpResult<Lists<BalanceListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Lists<BalanceListBean>>> response) {
                            List<BalanceListBean> list = response.body().result.getData();
                            for (BalanceListBean bean : list) {
                                bean.beanType = type;
                            }
                            listCallback(list);
                        }
                    });

        }


    }

    @Override
    protected void onViewHolderBound(BalanceListBean bean, RVBaseViewHolder holder, int position) {
        // Each bind replaces the listener on the row's rl_item view, so a reused holder opens the
        // detail of the bean it now shows.
        View item = holder.getView(R.id.rl_item);
        item.setOnClickListener((v -> {
            if (type == 0) {
                // For user balance rows, record_type 5 together with type 2 opens the withdrawal
                // detail screen; any other pair, e.g. record_type 5 with type 1, opens
                // BalanceLangbiDetailActivity. Both receive the numeric id converted to a string.
                if (bean.getRecord_type() == 5 && bean.getType() == 2) {
                    BalanceItemDetailActivity.start(this, bean.getId() + "");
                } else {
                    BalanceLangbiDetailActivity.start(this, bean.getId() + "");
                }
            } else if (type == 1) {

            } else if (type == 2) {
                // Merchant detail screens are keyed by the row's uuid rather than its numeric id.
                SellerBalanceItemDetailActivity.start(this, bean.getUuid());
            } else if (type == 3) {
            } else if (type == 4) {
                SellerCashDepositDetailActivity.start(this, bean.getUuid());
            }
        }));
    }



    @Override
    public View initEmptyLayout() {
        // Inflated with a null parent, so no parent layout params are applied to the empty view's
        // root.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }
}
