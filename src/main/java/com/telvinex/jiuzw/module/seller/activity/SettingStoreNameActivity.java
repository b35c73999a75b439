/*
 * Screen for renaming the store. start() passes the current name and level label as extras, and
 * initView() fills the edit box and level line from them and wires the commit button to save().
 * save() sends the trimmed name in a PUT to the store-setting endpoint, using the seller uuid
 * cached in preferences. On success it announces the new name on LTBus, then closes.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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
 * 店铺名称: edits the store name, shown with the store level; a saved name goes back to the
 * settings screen as the "edit_store_name" event.
 */
public class SettingStoreNameActivity extends BaseActivity {

    private EditText ed_name;

    public static void start(Context context, String name, String levelName) {
        Intent intent = new Intent(context, SettingStoreNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("level_name", levelName);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_store_name;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("店铺名称");
        ed_name = findViewById(R.id.ed_name);
        // A missing extra leaves the field empty.
        ed_name.setText(getIntent().getStringExtra("name"));
        TextView tv_level = findViewById(R.id.tv_level);
        // Plain string concatenation, so a missing level_name extra shows as the word null after
        // the label.
        tv_level.setText("店铺等级：" + getIntent().getStringExtra("level_name"));
        findViewById(R.id.commitBtn).setOnClickListener(v -> save());
    }

    private void save() {
        // Trimmed before both the check and the request, so "  Tea Shop " is saved as "Tea Shop"
        // and an all-space name counts as empty.
        String name = ed_name.getText().toString().trim();
        // Empty input stops here with a prompt to enter a store name, and no request is made.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入店铺名称");
            return;
        }
        SellerIndexbean sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.StoreSetting + "/" + sellerinfo.getUuid())
                .params("merchant_name", name)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToastUtils.show("修改成功");
                        // Posted before finish(), carrying the same trimmed string that was sent
                        // to the server.
                        LTBus.getDefault().post("edit_store_name", name);
                        finish();
                    }
                });
    }
}
