/*
 * Shows a user's orders as two tabs, goods orders and auction orders, each a fragment hosted in
 * content_layout. initFragment adds both fragments once; showFrgament then hides all of them and
 * shows the chosen one, while refreshTab marks that tab's image and text as selected. The index
 * passed to start goes to the goods fragment, and the screen always opens on the goods tab. Two
 * LTBus subscriptions react to other screens: a pay result opens PayResultActivity and the go-home
 * event closes this activity.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.fragment.AuctionOrderFragment;
import com.telvinex.jiuzw.module.mine.fragment.GoodsOrderFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

public class UsreOrderListActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tab_img_1)
    ImageView tab_img_1;
    @BindView(R.id.tab_tv_1)
    TextView tab_tv_1;
    @BindView(R.id.tab_img_2)
    ImageView tab_img_2;
    @BindView(R.id.tab_tv_2)
    TextView tab_tv_2;
    @BindView(R.id.content_layout)
    FrameLayout content_layout;
    /**
     * List order sets the tab positions: 0 goods orders, 1 auction orders.
     */
    private List<Fragment> fragments = new LinkedList<>();

    /**
     * -1 matches no tab, so the first showFrgament call always runs.
     */
    private int preIndex = -1;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, UsreOrderListActivity.class);
        intent.putExtra("index", index);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("订单列表").titleStyleNormal();
        // A missing index extra defaults to 0.
        initFragment(getIntent().getIntExtra("index", 0));

    }

    private void initFragment(int index) {
        // The index only configures the goods fragment; it does not choose which tab is shown.
        fragments.add(GoodsOrderFragment.getInstance(index));
        fragments.add(AuctionOrderFragment.getInstance());
        for (int i = 0; i < fragments.size(); i++) {
            addFragment(fragments.get(i));
        }
        showFrgament(0);

        //刷新用户资料
        LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
    }

    private void refreshTab(int pos) {
        tab_img_1.setSelected(pos == 0 ? true : false);
        tab_img_2.setSelected(pos == 1 ? true : false);
        tab_tv_1.setSelected(pos == 0 ? true : false);
        tab_tv_2.setSelected(pos == 1 ? true : false);
    }

    private void showFrgament(int index) {
        // Tapping the tab that is already shown returns here and does nothing.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        // Every fragment, the target included, is hidden before the target is shown, so only the
        // target ends up visible.
        for (Fragment f : fragments) {
            hideFragment(f);
        }
        refreshTab(index);
        showFragment(fragments.get(index));
    }

    private void addFragment(Fragment f) {
        // Each add, hide and show uses its own committed transaction, and the commits are applied
        // in the order they are made.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.content_layout, f);
        ft.commit();
    }

    private void hideFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(f);
        ft.commit();
    }

    private void showFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(f);
        ft.commit();
    }

    @OnClick({R.id.tab_ll_1, R.id.tab_ll_2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_ll_1:
                showFrgament(0);
                break;
            case R.id.tab_ll_2:
                showFrgament(1);
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_user_order_list_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification r) {
        PayResultActivity.start(getContext(), r);
    }

    /**
     * 评论结果页面-回首页
     */
    @Subscribe(tags = "EVALUATERESULTACTIVITY_GO_HOME")
    public void finish2() {
        finish();
    }
}
