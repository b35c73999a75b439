/*
 * Shows the tracking history of one parcel. It takes three extras: the carrier's display name, the
 * carrier code and the tracking number. The name and number go into the header views. The code and
 * number go to an ExpressQueryFrament placed in fl_content, which does the actual lookup.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.fragment.ExpressQueryFrament;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 物流查询：按快递公司编码与单号查询一个包裹的轨迹（ExpressQueryFrament）
 */
public class ExpressQueryActivity extends BaseActivity {

    public static void start(Context context, String company, String code, String number) {
        Intent intent = new Intent(context, ExpressQueryActivity.class);
        // Only code and number reach the query; company is used just for the header text.
        intent.putExtra("company", company);
        intent.putExtra("code", code);
        intent.putExtra("number", number);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_query_layout;
    }

    @Override
    public void initView() {
        ((CommonTitleView) findViewById(R.id.common_bar)).leftImg().title("物流信息");
        ((TextView) findViewById(R.id.tv_company)).setText(getIntent().getStringExtra("company"));
        ((TextView) findViewById(R.id.tv_number)).setText(getIntent().getStringExtra("number"));
        // replace clears anything already in fl_content, so running this again does not stack a
        // second query fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ExpressQueryFrament.getInstance(getIntent().getStringExtra("code"), getIntent().getStringExtra("number")))
                .commit();
    }
}
