/*
 * Collects a price, a piece count and a start and end date for the goods item whose uuid arrives
 * in the intent. It checks them in order and posts them as form params to the
 * preferential-application endpoint. Dates are picked, not typed, so both share one zero-padded
 * format that plain string comparison can order. On success it posts a refresh event for the goods
 * list and closes.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Locale;

/**
 * 优惠申请: the seller asks for a special price on one goods item, for a number of pieces and a
 * span of days; the list then shows the application as pending.
 */
public class SellerGoddsDiscountActivity extends BaseActivity {

    private EditText ed_price;
    private EditText ed_number;
    private TextView tv_start_time;
    private TextView tv_end_time;
    /**
     * Sent as commodity_uuid.
     */
    private String uuid;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SellerGoddsDiscountActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_discount;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("优惠申请");
        uuid = getIntent().getStringExtra("uuid");
        ed_price = findViewById(R.id.ed_price);
        ed_number = findViewById(R.id.ed_number);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        // Both date fields share one picker; the chosen date is written into the TextView, and
        // commit reads it back from there.
        tv_start_time.setOnClickListener(v -> pickDate(tv_start_time));
        tv_end_time.setOnClickListener(v -> pickDate(tv_end_time));
        findViewById(R.id.commitBtn).setOnClickListener(v -> commit());
    }

    private void pickDate(TextView target) {
        // The picker opens on today's date.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void commit() {
        String price = ed_price.getText().toString();
        String number = ed_number.getText().toString();
        String start = tv_start_time.getText().toString();
        String end = tv_end_time.getText().toString();
        // Checks run in order and the first failure toasts and stops, so nothing is sent. Price
        // and number go as typed strings.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请输入优惠价格");
        } else if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请输入优惠数量");
        } else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtils.show("请选择优惠时间");
        } else if (start.compareTo(end) > 0) {
            ToastUtils.show("结束时间不能早于开始时间");
        } else {
            OkGo.<HttpResult<Boolean>>post(NetConstant.Seller.MerchantApplyPreferential)
                    .params("commodity_uuid", uuid)
                    .params("preferential_price", price)
                    .params("preferential_num", number)
                    .params("preferential_start_time", start)
                    .params("preferential_end_time", end)
                    .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {
                            ToastUtils.show("申请已提交");
                            // A tag-only event with no payload.
                            LTBus.getDefault().post("SellerGoodsListFragment_onRefresh");
                            finish();
                        }
                    });
        }
    }
}
