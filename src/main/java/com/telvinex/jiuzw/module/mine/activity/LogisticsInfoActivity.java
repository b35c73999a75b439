/*
 * Shows shipment tracking for one order. initView reads the order uuid, the order kind and an
 * exchange flag from the launching intent, then requests logistics data for that uuid. refreshUI
 * builds one or two LogisticsInfoFrament pages in a ViewPager, one for each shipment whose number
 * is non-empty. The tab header and the pager stay in sync through setIndex, which both tab clicks
 * and page changes call. If the result is null, or neither shipment has a number, the screen shows
 * a toast and closes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.bean.UserOrderLogisticsBean;
import com.telvinex.jiuzw.module.mine.fragment.LogisticsInfoFrament;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 物流信息
 * 购买0     拍卖1    服务2
 */
public class LogisticsInfoActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index1)
    LinearLayout index1;

    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String uuid;
    private boolean isExchangeGoods;

    /**
     * Pages in tab order, appended by refreshUI once data arrives; index 0 is the first tab.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    private UserOrderLogisticsBean bean;
    /**
     * Order kind from the intent; load_info turns 0, 1 and 2 into the request's type value.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_logistics_info_layout;
    }

    /**
     * Leaves out the exchange flag, so initView reads it as false.
     */
    public static void start(Context context, String uuid, int type) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }


    public static void start(Context context, String uuid, int type, boolean isExchangeGoods) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        intent.putExtra("isExchangeGoods", isExchangeGoods);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        // The tab header stays hidden until refreshUI finds two shipments; load_info runs last
        // because it needs uuid and type, which are read just above it.
        commonBar.leftImg().title("物流信息");
        uuid = getIntent().getStringExtra("uuid");
        isExchangeGoods = getIntent().getBooleanExtra("isExchangeGoods", false);
        type = getIntent().getIntExtra("type", 0);
        LogUtil.d("LogisticsInfoActivity_log", "initView: " + type);
        tagLinearlayout.setVisibility(View.GONE);
        load_info();
    }

    /**
     * The last tab applied by setIndex; it starts at -1 so the first call always takes effect.
     */
    private int preIndex = -1;

    /**
     * Marks the label and indicator for index as selected, sets that label to 18sp and the other
     * to 16sp, and moves the pager. The early return also ends the feedback loop: setCurrentItem
     * fires onPageSelected, which calls back here with the same index. Example: tapping tab 2
     * changes preIndex from 0 to 1 and moves the pager, and the resulting onPageSelected(1)
     * returns at the check.
     */
    public void setIndex(int index, boolean anim) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 0 ? 18 : 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 1 ? 18 : 16);
        viewpager.setCurrentItem(index);
    }

    @OnClick({R.id.index1, R.id.index2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
        }
    }

    /**
     * Chooses the pages by which shipments have a number. Exchange orders put the platform
     * shipment first; other orders put the merchant shipment first. Example for a normal order:
     * the merchant number is set and the platform is null, so there is one merchant page,
     * hasTwoTab is false and the header stays hidden.
     */
    private void refreshUI() throws Exception {
        boolean hasTwoTab = true;
        if (isExchangeGoods) {
            indexText1.setText("买家发货物流");
            indexText2.setText("卖家发货物流");
            // If the first-choice shipment is empty, the other one is used alone; if both are
            // empty, the screen closes before any adapter is set.
            if (bean.getPlatform() == null || TextUtils.isEmpty(bean.getPlatform().getNumber())) {
                if (bean.getMerchant() == null || TextUtils.isEmpty(bean.getMerchant().getNumber())) {
                    ToastUtils.show("暂无物流信息");
                    finish();
                    return;
                }
                fragments.add(LogisticsInfoFrament.getInstance(bean.getMerchant()));
                hasTwoTab = false;
            } else {
                fragments.add(LogisticsInfoFrament.getInstance(bean.getPlatform()));
                if (bean.getMerchant() == null || TextUtils.isEmpty(bean.getMerchant().getNumber())) {
                    hasTwoTab = false;
                } else {
                    // The header becomes visible only in the two-shipment case.
                    tagLinearlayout.setVisibility(View.VISIBLE);
                    fragments.add(LogisticsInfoFrament.getInstance(bean.getMerchant()));
                }
            }
        } else {
            indexText1.setText("卖家发货物流");
            indexText2.setText("平台发货物流");
            if (bean.getMerchant() == null || TextUtils.isEmpty(bean.getMerchant().getNumber())) {
                if (bean.getPlatform() == null || TextUtils.isEmpty(bean.getPlatform().getNumber())) {
                    ToastUtils.show("暂无物流信息");
                    finish();
                    return;
                }
                fragments.add(LogisticsInfoFrament.getInstance(bean.getPlatform()));
                hasTwoTab = false;
            } else {
                fragments.add(LogisticsInfoFrament.getInstance(bean.getMerchant()));
                if (bean.getPlatform() == null || TextUtils.isEmpty(bean.getPlatform().getNumber())) {
                    hasTwoTab = false;
                } else {
                    tagLinearlayout.setVisibility(View.VISIBLE);
                    fragments.add(LogisticsInfoFrament.getInstance(bean.getPlatform()));
                }
            }
        }
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With at most two pages, a limit of 2 keeps both pages alive while swiping.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // With one page, setIndex is not called, so preIndex stays -1 and no tab is marked; the
        // header is hidden in that case.
        if (hasTwoTab) {
            setIndex(0, false);
        }
    }


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A swipe goes through setIndex so the header follows the pager.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };


    private void load_info() {
        Map<String, String> params = new HashMap<>();

        // Any other type value sends no type parameter; the uuid is appended to the endpoint as a
        // path segment.
        if (type == 0) {
            params.put("type", "commodity");
        } else if (type == 1) {
            params.put("type", "auction");
        } else if (type == 2) {
            params.put("type", "service");
        }
        OkGo.<HttpResult<UserOrderLogisticsBean>>get(NetConstant.Mine.UserOrderLogistics + "/" + uuid)
                .params(params)
                .execute(new JsonCallback<HttpResult<UserOrderLogisticsBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderLogisticsBean>> response) {
                        // A null result closes the screen with a toast; an exception thrown inside
                        // refreshUI is only printed, and the screen stays as far as it was built.
                        bean = response.body().result;
                        if (bean != null) {
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("暂无物流信息");
                            finish();
                        }
                    }
                });
    }


}
