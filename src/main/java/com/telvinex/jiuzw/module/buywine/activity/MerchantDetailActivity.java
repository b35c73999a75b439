/*
 * Shows one store's detail page. start puts the store uuid into the intent, and initView sets the
 * title bar and requests the store with that uuid added to the merchant path. The callback hands a
 * non-null result to setUI, which fills the logo, name, bond, fans, score and coupon texts and
 * lists the store's labels in a vertical list. A null result only shows a toast and leaves every
 * view as laid out.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean.StoreDetailResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShopLableBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

/**
 * 店铺详情: a store's own data, opened from the store name on the store page.
 */
public class MerchantDetailActivity extends BaseActivity {

    /**
     * The uuid extra is the only input this screen reads, so callers must pass the store's uuid
     * here; initView adds it as the last path segment of the request.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("店铺详情");
        // The uuid is joined to the path with a slash, so uuid "abc" requests the MerchantSearch
        // path followed by "/abc".
        OkGo.<HttpResult<StoreDetailResultBean>>get(NetConstant.BuyWine.MerchantSearch + "/" + getIntent().getStringExtra("uuid"))
                .execute(new JsonCallback<HttpResult<StoreDetailResultBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<StoreDetailResultBean>> response) {
                        StoreDetailResultBean bean = response.body().result;
                        // A response whose result field is empty stops here with a toast, so setUI
                        // never sees a null bean.
                        if (bean == null) {
                            ToastUtils.show("数据异常");
                            return;
                        }
                        setUI(bean);
                    }
                });
    }

    /**
     * Runs once per successful response and writes every view straight from the bean; nothing is
     * kept in fields between calls.
     */
    private void setUI(StoreDetailResultBean bean) {
        // The same default head image is passed for both fallback arguments, so a store without a
        // usable icon still shows that image.
        ImageUtils.with(this, bean.getIcon(), (ImageView) findViewById(R.id.goodsStoreLogo),
                R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        TextUtil.setText((TextView) findViewById(R.id.goodsStoreName), bean.getName());
        // Bond comes as a string and is shown behind a yuan sign, so bond "500" reads "¥500".
        TextUtil.setText((TextView) findViewById(R.id.bondText), "¥" + bean.getBond());
        TextUtil.setText((TextView) findViewById(R.id.fansText), bean.getFans());
        TextUtil.setText((TextView) findViewById(R.id.scoreText), bean.getScore());
        TextUtil.setText((TextView) findViewById(R.id.coupon_info), bean.getCoupon_info());
        // Server labels are copied into adapter cells in their original order, so two labels give
        // two rows in the same order; an empty or missing list leaves this list empty.
        List<ShopLableBean> labels = new LinkedList<>();
        if (!ListUtil.isEmpty(bean.getShop_label())) {
            for (StoreDetailResultBean.ShopLabel label : bean.getShop_label()) {
                labels.add(new ShopLableBean(label.getContent(), label.getLabel_icon()));
            }
        }
        // A new adapter and vertical LinearLayoutManager are attached on every call, and
        // refreshData then gets the prepared list, which may be empty.
        RVBaseAdapter<ShopLableBean> adapter = new RVBaseAdapter<>();
        RecyclerView lableRecycler = findViewById(R.id.lableRecycler);
        lableRecycler.setLayoutManager(new LinearLayoutManager(this));
        lableRecycler.setAdapter(adapter);
        adapter.refreshData(labels);
    }
}
