package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.buywine.fragment.DiscountCouponFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 领券中心: the platform coupons a user can take, opened from the coupon image of the buy-wine
 * home.
 */
public class GetCouponsActivity extends BaseActivity {

    /**
     * Takes no extras, so every entry point opens the same coupon scene.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GetCouponsActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * The layout must contain common_bar and content_layout, because initView looks both up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_get_coupons;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("领券中心");
        // used_scene 2: coupons of the platform.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, DiscountCouponFragment.getInstance(2))
                .commit();
    }
}
