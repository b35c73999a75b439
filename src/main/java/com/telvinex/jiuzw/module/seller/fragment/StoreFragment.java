/*
 * Loads and shows a merchant's store dashboard in two steps. loadSellerIndex fetches the merchant
 * record into sellerinfo, and load_info then fetches the store data for that record's uuid into
 * bean. refreshUI fills in the money fields, the after-sale badge and the sales pie chart from
 * bean. Pull-to-refresh restarts at whichever step is still missing, bus events call load_info
 * again, and the click handler opens the related seller screens.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.activity.SellerDataAnalysisActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerEvaluateListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinGoodsListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerSaleAfterOrderListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerWalletActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean.SellerStoreManageBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.widgets.PieView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment  {
    @BindView(R.id.pieview)
    PieView pieView;
    /**
     * Replaced on each successful store load; refreshUI and initPieview read it, so they must run
     * only after it is set.
     */
    private SellerStoreManageBean bean;
    @BindView(R.id.tv_money)
    TextView tv_money;//总收益
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.communityNumber)            //售后数量
    TextView communityNumber;
    @BindView(R.id.tv_balance)
    TextView tv_balance;//可用余额
    @BindView(R.id.tv_freeze_money)
    TextView tv_freeze_money;//冻结
    /**
     * Null means the merchant record is still unknown, and any refresh has to go through
     * loadSellerIndex first.
     */
    private SellerIndexbean sellerinfo;



    public static Fragment getInstance() {
        StoreFragment fragment = new StoreFragment();
        // The bundle is empty; nothing in this class reads arguments.
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The badge stays hidden until loaded data shows at least one after-sale order.
        communityNumber.setVisibility(View.GONE);
        // Only pull-to-refresh is offered, since the dashboard is a single screen and not a paged
        // list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Picks the first step that is still missing: with no merchant record, fetch it;
                // otherwise reload only the store data.
                if(sellerinfo==null) {
                    loadSellerIndex();
                } else {
                    load_info();
                }
            }
        });

        loadSellerIndex();

    }


    /*获取商家信息后加载店铺数据*/
    private void loadSellerIndex() {
        OkGo.<HttpResult<SellerIndexbean>>get(NetConstant.Seller.SellerIndex)
                .execute(new JsonCallback<HttpResult<SellerIndexbean>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<SellerIndexbean>> response) {
                        sellerinfo = response.body().result;
                        // A null result ends the refresh spinner without loading store data, so
                        // the indicator does not stay on screen.
                        if(sellerinfo!=null) {
                            load_info();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(Response<HttpResult<SellerIndexbean>> response) {
                        super.onError(response);
                        // A failed request also stops the spinner after the base error handling.
                        refreshLayout.finishRefresh();
                    }

                });
    }



    /**
     * Any exception here, such as a non-numeric sales total, is caught and printed by load_info,
     * and the screen keeps whatever was already set before the failure.
     */
    private void refreshUI() throws Exception {

        SellerStoreManageBean.AssetsBean assets = bean.getAssets();
        // When assets is null, the three money fields keep their previous text.
        if(assets!=null) {
            tv_money.setText("¥"+assets.getTotal_money());
            tv_freeze_money.setText(assets.getFrozen_balance());
            tv_balance.setText(assets.getBalance());

        }
        if(bean.getAfterSaleCount()>0) {
            communityNumber.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 120 shows "99+", while 7 shows "7".
            communityNumber.setText(bean.getAfterSaleCount()>99?"99+":""+ bean.getAfterSaleCount());
        }else{
            communityNumber.setVisibility(View.GONE);
        }
        initPieview();
    }

    private void initPieview() {
        List<PieView.PieData> list = new ArrayList<>();
        int [] ids = new int[]{R.color.app_blue,R.color.text_status_pass,R.color.text_status_386FA4,R.color.app_color_green,R.color.app_color_blue,R.color.app_color_53575e};
        List<SellerStoreManageBean.SalesRatioBean> sales_ratio = bean.getSales_ratio();
        if(sales_ratio.size()>0){
            int total = 0;
            for (int i = 0; i < sales_ratio.size(); i++) {
               // Totals are parsed as integers here but as floats below, so a value such as "1.5"
               // throws at this step.
               total+=Integer.valueOf(sales_ratio.get(i).getSale_total());
            }
            for (int i = 0; i < sales_ratio.size(); i++) {
                SellerStoreManageBean.SalesRatioBean salesRatioBean = sales_ratio.get(i);
                PieView.PieData data = new PieView.PieData();
                data.progress = Float.parseFloat(salesRatioBean.getSale_total());
                // Percentage is rounded to a whole number, e.g. 1 of 3 gives 33%; a total of 0
                // gives 0%.
                data.text = salesRatioBean.getClass_name()+"\n"+Integer.parseInt(new DecimalFormat("0").format(total==0?0:data.progress/total*100))+"%\n"+salesRatioBean.getSale_amount();
                // Colours cycle through the six entries by position, so the seventh category
                // reuses the first colour.
                data.color = ContextCompat.getColor(getContext(),ids[i%6]);
                // Zero-sale categories get no slice but still use up a colour index, so each
                // colour stays tied to the category's original position.
                if(data.progress!=0)list.add(data);
            }

        }
        // With no non-zero category, a single full placeholder slice in the first colour is drawn
        // instead.
        if(list.isEmpty()){
            PieView.PieData data = new PieView.PieData();
            data.progress =100.0f;
            data.text = "暂无";
            data.color = ContextCompat.getColor(getContext(),ids[0]);
            list.add(data);
        }


        pieView.setData(list);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_store_mannage;
    }



    /**
     * The three after-sale entries open the same list screen with 0, 1 or 2; both goods lists open
     * with 0.
     */
    @OnClick({R.id.data_analysis, R.id.my_goods_1,R.id.my_paipin, R.id.my_wallet, R.id.evaluate,R.id.sale_after,R.id.sale_after_1,R.id.sale_after_2,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_analysis:
                SellerDataAnalysisActivity.start(getContext());
                break;
            case R.id.sale_after:
                SellerSaleAfterOrderListActivity.start(getContext(),0);
                break;
            case R.id.sale_after_1:
                SellerSaleAfterOrderListActivity.start(getContext(),1);
                break;
            case R.id.sale_after_2:
                SellerSaleAfterOrderListActivity.start(getContext(),2);
                break;
            case R.id.evaluate:
                SellerEvaluateListActivity.start(getContext());
                break;
            case R.id.my_goods_1://商家商品列表
                SellerGoodsListActivity.start(getContext(),0);
                break;
            case R.id.my_paipin:
                SellerPaipinGoodsListActivity.start(getContext(),0);
                break;
            case R.id.my_wallet:
                SellerWalletActivity.start(getContext());
                break;
            case R.id.iv_back:
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;

        }
    }


    @Override
    protected boolean isOpenLtBus() {
        return true;
    }



    private void load_info() {
        // Without a merchant record, nothing is requested.
        if(sellerinfo!=null) {
            // The store endpoint takes the merchant uuid as a path segment.
            OkGo.<HttpResult<SellerStoreManageBean>>get(NetConstant.Seller.StoreManagement + "/" + sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<SellerStoreManageBean>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<SellerStoreManageBean>> response) {
                        bean = response.body().result;
                        try {
                            // The spinner is stopped before refreshUI runs, so it ends even if
                            // refreshUI throws.
                            refreshLayout.finishRefresh();
                            refreshUI();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
        }
    }



    @Subscribe(tags = "refresh_seller_info")
    public void callback1(String action){
       // Only the "refresh" action acts; the record is re-read from preferences, not from the
       // network.
       if(action.equals("refresh")){
           // If preferences hold no record, sellerinfo becomes null, and the next pull-to-refresh
           // goes back through loadSellerIndex.
           sellerinfo= SharedPreferencesGenerater.obtain(SellerIndexbean.class);
           if(sellerinfo!=null){
               load_info();
           }

       }
    }

    @Subscribe(tags = "PAY_TRANSFER_NOTIFICATION")
        public void refresh() {
            // Reloads with the current merchant record; this does nothing while sellerinfo is
            // null.
            load_info();
        }




}
