package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.activity.MineCommunityInteractionActivity;
import com.telvinex.jiuzw.module.mine.activity.MinePlatformInformListActivity;
import com.telvinex.jiuzw.module.mine.bean.UserMessageIndex;
import com.telvinex.jiuzw.module.seller.bean.MerchantMessageCountBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 我的消息
 */
public class SellerMessageActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.platformNumber)
    TextView platformNumber;
    @BindView(R.id.dealNumber)
    TextView dealNumber;
    @BindView(R.id.communityNumber)
    TextView communityNumber;

    /**
     * Read once in initView; requestMerchantMessageCount dereferences it without a null check.
     */
    private SellerIndexbean sellerinfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerMessageActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_message;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("我的消息");
        // When no seller info is stored there is nothing to query for, so the screen closes.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        if (sellerinfo == null) {
            // finish() does not stop the lifecycle at once; onResume may still run and call
            // requestMerchantMessageCount with a null sellerinfo.
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Counts are fetched on every resume so badges update after returning from a list screen
        // that may have marked items read.
        super.onResume();
        requestMerchantMessageCount();
    }

    /**
     * Each badge shows the count up to 99 and "99+" above that, e.g. 5 shows "5" and 120 shows
     * "99+". A badge is hidden when its count is zero or negative.
     */
    private void refreshUI(MerchantMessageCountBean bean)throws Exception {
        platformNumber.setText(bean.getPlatform_num()<=99?""+bean.getPlatform_num():"99+");
        platformNumber.setVisibility(bean.getPlatform_num()>0?View.VISIBLE:View.GONE);
        dealNumber.setText(bean.getDel_num()<=99?""+bean.getDel_num():"99+");
        dealNumber.setVisibility(bean.getDel_num()>0?View.VISIBLE:View.GONE);
        communityNumber.setText(bean.getCommunity_num()<=99?""+bean.getCommunity_num():"99+");
        communityNumber.setVisibility(bean.getCommunity_num()<=0?View.GONE:View.VISIBLE);
    }

    private void load_msg_info() {
        OkGo.<HttpResult<UserMessageIndex>>get(NetConstant.Mine.UserMessageIndex)
                .execute(new JsonCallback<HttpResult<UserMessageIndex>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserMessageIndex>> response) {
                    }
                });
    }

    private void requestMerchantMessageCount(){
        // The merchant is identified by the uuid of the locally stored seller info.
        OkGo.<HttpResult<MerchantMessageCountBean>>get(NetConstant.Seller.MerchantMessageCount)
                .params("merchant_uuid",sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<MerchantMessageCountBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantMessageCountBean>> response) {
                        // The result is passed on as is; a null result makes refreshUI throw, and
                        // the catch below only logs it, leaving the old badges in place.
                        MerchantMessageCountBean merchantMessageCountBean = response.body().result;
                        try {
                            refreshUI(merchantMessageCountBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.platformBtn, R.id.dealBtn, R.id.communityBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platformBtn://平台通知
                // The second argument 1 is passed to the shared list screens; the deal list has
                // its own seller screen.
                MinePlatformInformListActivity.start(this,1);
                break;
            case R.id.dealBtn://交易通知
                SelleDealInformListActivity.start(this);
                break;
            case R.id.communityBtn://社区互动
                MineCommunityInteractionActivity.start(getContext(),1);
                break;
        }
    }
}
