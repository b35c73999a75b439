/*
 * Screen for editing the store description. start() passes the current text as the describe extra,
 * and initView() prefills the editor and routes the commit button to save(). save() PUTs the
 * trimmed text as merchant_describe to the store-setting endpoint for the cached seller uuid. On
 * success it posts the SELLER_SETTING_REFRESH event and closes.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 店铺简介: edits the store description and saves it through the store settings, as the other
 * store settings are saved; the settings screen reloads afterwards.
 */
public class StoreIntroActivity extends BaseActivity {

    private EditText ed_content;

    public static void start(Context context, String describe) {
        Intent intent = new Intent(context, StoreIntroActivity.class);
        intent.putExtra("describe", describe);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_store_intro;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("店铺简介");
        ed_content = findViewById(R.id.ed_content);
        ed_content.setText(getIntent().getStringExtra("describe"));
        findViewById(R.id.commitBtn).setOnClickListener(v -> save());
    }

    private void save() {
        String describe = ed_content.getText().toString().trim();
        // The cached seller record supplies the uuid at the end of the request path. The empty
        // check that follows still returns before any request is sent.
        SellerIndexbean sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        if (TextUtils.isEmpty(describe)) {
            ToastUtils.show("请输入店铺简介");
            return;
        }
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .params("merchant_describe", describe)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToastUtils.show("修改成功");
                        // No value travels with this event, unlike the "edit_store_name" event. A
                        // receiver learns only that something changed, not the new text.
                        LTBus.getDefault().post("SELLER_SETTING_REFRESH");
                        finish();
                    }
                });
    }
}
