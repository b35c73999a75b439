/*
 * Shows one company-information text chosen by the caller. start passes type as an extra, initView
 * appends it to the AopAgreement path, and the returned HTML string is rendered into the content
 * TextView. If the request fails or returns nothing, the layout's own text stays in place.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 关于我们 - 公司信息：服务端按 type 给出的富文本说明
 */
public class CompanyInfoActivity extends BaseActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        // The type is not validated here. It is appended to the URL exactly as given, so a missing
        // extra ends up as the text null in the path.
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_agreemet;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("公司信息");
        TextView content = findViewById(R.id.content);
        OkGo.<HttpResult<String>>get(NetConstant.Service.AopAgreement + "/" + getIntent().getStringExtra("type"))
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String html = response.body().result;
                        // A null result leaves the text view unchanged. Otherwise Html.fromHtml
                        // turns the markup into styled text.
                        if (html != null) {
                            content.setText(Html.fromHtml(html));
                        }
                    }
                });
    }
}
