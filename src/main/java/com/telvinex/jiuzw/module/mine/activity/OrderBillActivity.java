/*
 * Shows the details of one order invoice, identified by a uuid passed in the starting intent.
 * start builds that intent, initView sets the title bar and reads the uuid, and each onResume
 * schedules a GET of the invoice 300 ms later. A successful, non-null result is stored in bean and
 * written into the text views by refreshUI. For one title value, refreshUI also changes four
 * labels and hides the bank block.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.OrderInvoiceBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class OrderBillActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_type_text)
    TextView tv_type_text;
    @BindView(R.id.tv_content_text)
    TextView tv_content_text;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type_lable)
    TextView tv_type_lable;
    @BindView(R.id.tv_identity_lable)
    TextView tv_identity_lable;
    @BindView(R.id.tv_mobile_lable)
    TextView tv_mobile_lable;
    @BindView(R.id.tv_address_lable)
    TextView tv_address_lable;

    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_bank_number)
    TextView tv_bank_number;
    @BindView(R.id.ll_bank_info)
    LinearLayout ll_bank_info;
    /**
     * Created when the activity object is built, normally on the main thread, so the delayed load
     * posted to it runs on that thread.
     */
    private Handler mHandler = new Handler();
    private String uuid;
    private OrderInvoiceBean bean;

    /**
     * initView reads the uuid back from the same "uuid" extra key, so any other way of opening
     * this screen must supply it. A null uuid would be appended to the request URL as the text
     * null.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, OrderBillActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order_bill_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("发票详情");
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen reloads the
        // invoice after a 300 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                load_info();
            }
        }, 300);
    }

    private void load_info() {
        // params stays empty because the uuid travels in the path. For example, uuid "abc" gives
        // OrderInvoice + "/abc".
        Map<String, String> params = new HashMap<>();
        String url = NetConstant.Mine.OrderInvoice + "/" + uuid;
        OkGo.<HttpResult<OrderInvoiceBean>>get(url)
                .params(params)
                .execute(new JsonCallback<HttpResult<OrderInvoiceBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<OrderInvoiceBean>> response) {
                        // bean is overwritten even when result is null, but only a non-null result
                        // reaches refreshUI. With a null result the views keep whatever they last
                        // showed.
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    private void refreshUI() {
        tv_order_no.setText(bean.getOrder_no());
        tv_create_time.setText(bean.getCreate_time());
        tv_type_text.setText(bean.getType_text());
        tv_content_text.setText(bean.getContent_text());
        tv_title_text.setText(bean.getTitle_text());
        tv_name.setText(bean.getName());
        tv_identity.setText(bean.getIdentity());
        tv_address.setText(bean.getAddress());
        tv_mobile.setText(bean.getMobile());
        tv_bank.setText(bean.getBank());
        tv_bank_number.setText(bean.getBank_number());

        // Only a title equal to the literal "个人" changes the four labels and hides the bank rows.
        // For any other title, the labels and bank info defined in the layout stay as they are.
        if ("个人".equals(bean.getTitle_text())) {
            tv_type_lable.setText("收票人");
            tv_identity_lable.setText("身份证号");
            tv_mobile_lable.setText("联系电话");
            tv_address_lable.setText("联系地址");
            ll_bank_info.setVisibility(View.GONE);
        }
    }
}
