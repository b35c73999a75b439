/*
 * First step of quick realization for the item named by the uuid extra. initView starts loading an
 * HTML introduction into tv_content and wires the next button. The next button asks the server
 * whether that item can be realized. A true answer opens RealizationNextActivity with the same
 * uuid and closes this screen; anything else shows a toast and stays here.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 快速变现第一步：变现说明；可变现时进入填写寄送信息（RealizationNextActivity）
 */
public class RealizationActivity extends BaseActivity {

    /**
     * Read from the "uuid" extra and appended to the check URL as a path segment. A missing extra
     * is null, and concatenation turns it into the text "null".
     */
    private String uuid;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, RealizationActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realization_layout;
    }

    @Override
    public void initView() {
        ((CommonTitleView) findViewById(R.id.common_bar)).leftImg().title("快速变现");
        uuid = getIntent().getStringExtra("uuid");
        findViewById(R.id.nextBtn).setOnClickListener(v -> load_is_realization());
        // Fired from initView without blocking, so the button works before the introduction
        // arrives. An empty or null HTML string leaves tv_content with its layout text.
        OkGo.<HttpResult<String>>get(NetConstant.Mine.RealizationIntroduce)
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String html = response.body().result;
                        if (!TextUtils.isEmpty(html)) {
                            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(html));
                        }
                    }
                });
    }

    private void load_is_realization() {
        // For example, uuid "abc" requests the is-realization endpoint followed by "/abc".
        OkGo.<HttpResult<Boolean>>get(NetConstant.Mine.UserOnlineIdentifyIsRealization + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only Boolean TRUE proceeds. Both false and null fall through to the
                        // toast.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            RealizationNextActivity.start(getContext(), uuid, 0);
                            // Finishing here means pressing back in the next step skips this
                            // introduction.
                            finish();
                        } else {
                            ToaskUtil.show(getContext(), "该藏品暂不支持变现");
                        }
                    }
                });
    }
}
