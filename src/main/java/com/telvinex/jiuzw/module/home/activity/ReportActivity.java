/*
 * Lets the user report a shared item. start packs type and uuid into the Intent, and the commit
 * handler reads them back and posts them together with the typed reason. The reason is trimmed and
 * refused with a toast when empty, so nothing is sent for blank or whitespace-only input. On
 * success the screen shows a toast and closes.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 举报：分享面板里举报商品、拍品或动态，type 和 uuid 与分享相同
 */
public class ReportActivity extends BaseActivity {
    @BindView(R.id.common_title_view) CommonTitleView commonTitleView;
    @BindView(R.id.reportContent) EditText reportContent;

    /**
     * Needs an Activity to start from; these extras are the only source of type and uuid, which
     * onViewClicked reads later.
     */
    public static void start(Activity activity, int type, String uuid) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        commonTitleView.leftImg().title("举报");
    }

    @OnClick(R.id.reportCommit)
    public void onViewClicked() {
        String content = reportContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写举报原因");
            return;
        }
        // A missing type extra falls back to 0, and uuid is sent as the Intent holds it.
        OkGo.<HttpResult<Object>>post(NetConstant.Common.Report)
                .params("type", getIntent().getIntExtra("type", 0))
                .params("uuid", getIntent().getStringExtra("uuid"))
                .params("content", content)
                .execute(new JsonCallback<HttpResult<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Object>> response) {
                        ToastUtils.show("举报成功");
                        finish();
                    }
                });
    }
}
