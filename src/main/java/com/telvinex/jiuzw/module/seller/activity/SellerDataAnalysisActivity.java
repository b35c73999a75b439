/*
 * Shows a seller's financial statistics for one month. It hosts MerchantFinancialFragment in
 * fl_content, fetches that month's totals from the MerchantFinancialStatistics endpoint and fills
 * four summary TextViews. The month starts as the current one in initView. DialogSelectDate
 * changes it through onSelectCommit, which rewrites date_time and the label and repeats the
 * request. Each successful load also posts the month on LTBus under
 * "Merchant_financial_statistics". date_time is shared state: initView and onSelectCommit write
 * it, and load_info sends it.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.MerchantFinanciaBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.fragment.MerchantFinancialFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectDate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SellerDataAnalysisActivity extends BaseActivity implements DialogSelectDate.IonLoopViewSelectListener {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.tv_order_total_amount)
    TextView tv_order_total_amount;
    @BindView(R.id.tv_discount_amount)
    TextView tv_discount_amount;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_after_sale_amount)
    TextView tv_after_sale_amount;
    @BindView(R.id.tv_select)
    TextView tv_select;

    private SellerIndexbean sellerinfo;

    private DialogSelectDate dateDialog;
    /**
     * Builds an explicit intent with no extras; the screen needs no input because it reads the
     * seller from shared preferences and starts on the current month.
     */
    public static void start(Context context){
        Intent intent=new Intent(context, SellerDataAnalysisActivity.class);

        JumpUtils.startActivity(context,intent);
    }
    @Override
    public void initView() {

        commonBar.leftImg().title("财务统计");
        commonBar.titleSize(16).titleStyleNormal();

        addFragment(MerchantFinancialFragment.getInstance(),"list");

        // Calendar.MONTH is zero-based, so one is added: March is index 2 and gives a value ending
        // in "-3", with no zero padding, in the same format onSelectCommit builds.
        Calendar cale = Calendar.getInstance();
        int year = cale.get(Calendar.YEAR);
        int month = cale.get(Calendar.MONTH) + 1;
        date_time=year+"-"+month;
        tv_select.setText(year+"年"+month+"月");

        // The first request is sent once date_time holds the month shown.
        load_info();
    }

    private String[] titles={"下单抵扣","酒滴兑换","快速变现余额解冻","申请提现","提现审核未通过",
            "快速变现余额解冻","申请提现","提现审核未通过"};

    private String date_time;

    private MerchantFinanciaBean bean;

    /**
     * Expects bean to have just been set by a successful load. An amount that arrives as an empty
     * string is shown as 0.0 after the currency sign, so "" becomes ¥0.0 while "12.50" becomes
     * ¥12.50. The order count is joined to "" so that setText receives a String; passing the int
     * alone would select the resource-id overload.
     */
    private  void refreshUI(){

        MerchantFinanciaBean.StatisticsBean statisticsBean=bean.getStatistics();

        tv_order_total_amount.setText("\u00a5"+(!statisticsBean.getOrder_total_amount().equals("")?statisticsBean.getOrder_total_amount():"0.0"));
        tv_discount_amount.setText("\u00a5"+(!statisticsBean.getDiscount_amount().equals("")?statisticsBean.getDiscount_amount():"0.0"));
        tv_order_total.setText(""+statisticsBean.getOrder_total());
        tv_after_sale_amount.setText("\u00a5"+(!statisticsBean.getAfter_sale_amount().equals("")?statisticsBean.getAfter_sale_amount():"0.0"));


    }
    /**
     * sellerinfo is read from shared preferences only on the first call and reused afterwards;
     * date_time is sent only once it is set, while merchant_uuid is always added.
     */
    private void load_info(){

        if(sellerinfo==null) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }
        Map<String,String> params=new HashMap<>();
        if(date_time!=null) {
            params.put("date_time", date_time);
        }
        params.put("merchant_uuid", sellerinfo.getUuid());
        OkGo.<HttpResult<MerchantFinanciaBean>>get(NetConstant.Seller.MerchantFinancialStatistics)
                .params(params)
                .execute(new JsonCallback<HttpResult<MerchantFinanciaBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantFinanciaBean>> response) {

                       bean=response.body().result;
                       // A null result leaves the previous figures on screen and posts nothing, so
                       // listeners on the tag only hear about months whose totals are shown.
                       if(bean!=null){

                           refreshUI();

                           LTBus.getDefault().post("Merchant_financial_statistics",date_time);

                       }

                    }
                });

    }



    private void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * Last year and month committed in the date dialog, handed back to it on each click; initView
     * does not set them.
     */
    private String year="";
    private String month="";
    @OnClick({R.id.img_select,R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_select:
            case R.id.tv_select:
                showSelectTime();
                break;
        }
    }

    private void showSelectTime() {

        // One dialog instance is reused, and init plus the listener are applied on every click so
        // it starts from the last committed year and month.
        if(dateDialog==null){
            dateDialog=new DialogSelectDate();

        }
        dateDialog.init(getActivity(),year,month);
        dateDialog.setListener(this);

    }

    @Override
    public void onSelectCommit(String y,String m) {

        year=y;
        month=m;
        date_time=year+"-"+month;
        tv_select.setText(year+"年"+month+"月");
        load_info();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_data_analysis;
    }
}
