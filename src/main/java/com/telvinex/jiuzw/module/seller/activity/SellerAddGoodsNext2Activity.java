/*
 * Shows the introduction step for a goods item. initView() takes the GoodsDetailParam built by
 * earlier steps from the Intent and pre-fills its introduction. commit() checks the text, blocks a
 * second submit while one is running, and stores the text in param. It then sends all of param as
 * JSON. On success it posts a list-refresh event and opens the result screen. The screen closes
 * when the add_succeed_close_activity event arrives.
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
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.seller.bean.GoodsDetailParam;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Last step of adding or re-editing a goods item: the introduction, then the whole item goes to
 * review (a new item is posted, an item with a uuid is put back), and the result screen follows.
 */
public class SellerAddGoodsNext2Activity extends BaseActivity {

    /**
     * Holds every field collected so far. This screen changes only commodity_introduce before
     * sending the whole object.
     */
    private GoodsDetailParam param;
    private EditText ed_content;
    /**
     * True from the moment a request starts until onSuccess or onError runs. While it is true,
     * further taps on the commit button do nothing.
     */
    private boolean isRunning;

    /**
     * param travels as a Serializable extra and is cast back in initView().
     */
    public static void start(Context context, GoodsDetailParam param) {
        Intent intent = new Intent(context, SellerAddGoodsNext2Activity.class);
        intent.putExtra("param", param);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_goods_next2;
    }

    /**
     * Opts this screen into LTBus, so finish2 can receive its tagged event.
     */
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("商品介绍");
        param = (GoodsDetailParam) getIntent().getSerializableExtra("param");
        ed_content = findViewById(R.id.ed_content);
        // A re-edited item shows its existing introduction, and a new one starts from whatever
        // param holds.
        ed_content.setText(param.getCommodity_introduce());
        findViewById(R.id.commitBtn).setOnClickListener(v -> commit());
    }

    private void commit() {
        String introduce = ed_content.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected
        // with a toast.
        if (TextUtils.isEmpty(introduce)) {
            ToastUtils.show("请输入商品介绍");
            return;
        }
        // The guard comes after validation, so a rejected attempt never sets the flag.
        if (isRunning) return;
        isRunning = true;
        // The introduction must be set before toJson. Otherwise the request would carry the old
        // value.
        param.setCommodity_introduce(introduce);
        String json = new Gson().toJson(param);
        JsonCallback<HttpResult<Boolean>> callback = new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                isRunning = false;
                // Tells the seller goods list to refresh, through the event tag
                // "SellerGoodsListFragment_onRefresh".
                LTBus.getDefault().post("SellerGoodsListFragment_onRefresh");
                // The result screen posts add_succeed_close_activity, which closes the earlier steps.
                CommitResultActivity.start(getContext(), 2);
            }

            @Override
            public void onError(Response<HttpResult<Boolean>> response) {
                super.onError(response);
                // Clearing the flag after the base error handling lets the user tap commit again.
                isRunning = false;
            }
        };
        // An empty or null uuid means a new item, which is POSTed to MerchantCommodity. Otherwise
        // the item is PUT to MerchantCommodity plus "/" plus the uuid. A uuid of "ab12" goes to
        // ".../ab12".
        if (TextUtils.isEmpty(param.getUuid())) {
            OkGo.<HttpResult<Boolean>>post(NetConstant.Seller.MerchantCommodity).upJson(json).execute(callback);
        } else {
            OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantCommodity + "/" + param.getUuid()).upJson(json).execute(callback);
        }
    }

    /**
     * Runs when the tagged event arrives and closes this step.
     */
    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }
}
