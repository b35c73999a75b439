/*
 * Shows the level plan text as HTML under a titled bar. initView sets the bar's back image and
 * title, then load_info fetches the plan explanation with an OkGo GET. On success the plan string
 * is rendered into the content view. Nothing is shown until the request succeeds.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserPrivilegeExplainBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class VipPlainActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_vip_plain;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VipPlainActivity.class);
        JumpUtils.startActivity(context, intent);

    }


    @Override
    public void initView() {
        commonBar.leftImg().title("等级计划");
        load_info();
    }

    private void load_info() {
        // The request URL comes from NetConstant.Mine.UserPrivilegeExplain, and the response is
        // parsed into HttpResult wrapping UserPrivilegeExplainBean.
        OkGo.<HttpResult<UserPrivilegeExplainBean>>get(NetConstant.Mine.UserPrivilegeExplain)
                .execute(new JsonCallback<HttpResult<UserPrivilegeExplainBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserPrivilegeExplainBean>> response) {
                        UserPrivilegeExplainBean result = response.body().result;
                        // Html.fromHtml turns the plan's markup into styled text before it is
                        // displayed.
                        tv_content.setText(Html.fromHtml(result.getPlan()));
                    }
                });
    }
}
