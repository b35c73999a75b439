/*
 * Hosts two child fragments, goods orders and auction orders, inside content_layout and switches
 * between them by hiding both and showing one, with the two tab rows marking the choice.
 * initFragment reuses children the child FragmentManager already holds, so a recreated host does
 * not stack duplicates, then shows index 0 and posts a refresh event. preIndex records the visible
 * child and makes repeated selection of the same tab a no-op.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

public class OrderFragment extends BaseFragment {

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


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * Order is fixed: index 0 is goods and index 1 is auction, matching tab 1 and tab 2.
     */
    private List<Fragment> fragments = new LinkedList<>();
    /**
     * -1 means nothing is shown yet, so the first switch is never skipped.
     */
    private int preIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_order;
    }

    public static Fragment getInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        commonBar.leftImg().title("订单列表").titleStyleNormal();
        // The 0 goes to the goods fragment's factory; the visible tab is always index 0 after
        // init.
        initFragment(0);

    }

    private void initFragment(int selectPage) {
        fragments.clear();
        // Reset so the showFrgament(0) below is not skipped when a previous init already left
        // preIndex at 0.
        preIndex = -1;
        Fragment goods = null;
        Fragment auction = null;
        // Children restored by the manager after the host is recreated are found here and reused
        // instead of being created again.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SellerGoodsOrderFragment) {
                goods = f;
            } else if (f instanceof SellerAuctionOrderFragment) {
                auction = f;
            }
        }

        fragments.add(goods != null ? goods : SellerGoodsOrderFragment.getInstance(selectPage));//拍品

        fragments.add(auction != null ? auction : SellerAuctionOrderFragment.getInstance());//竞拍
        // Only fragments not yet attached are added; adding an already added fragment makes
        // FragmentManager throw.
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                addFragment(fragments.get(i));
            }
        }

        showFrgament(0);
        // Posts the refresh_userinfo event each time the children are set up.
        LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
    }

    /**
     * Hides every child and then shows the chosen one; e.g. switching 0 to 1 hides both, marks tab
     * 2 selected and shows the auction fragment.
     */
    private void showFrgament(int index) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        for (Fragment fragment : fragments) {
            hideFragment(fragment);
        }

        refreshTab(index);
        showFragment(fragments.get(index));
    }

    /**
     * Each helper here commits its own transaction; commit() schedules it, and the transactions
     * run in the order they were committed.
     */
    private void addFragment(Fragment fragment) {

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.content_layout, fragment);
        transaction.commit();
    }

    private void hideFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();

    }

    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commit();

    }

    /**
     * Image and text of a tab share one selected state, so exactly one tab appears selected for
     * index 0 or 1.
     */
    private void refreshTab(int index) {
        tab_img_1.setSelected(index == 0);
        tab_img_2.setSelected(index == 1);
        tab_tv_1.setSelected(index == 0);
        tab_tv_2.setSelected(index == 1);
    }


    /**
     * Tab row 1 maps to index 0 (goods) and row 2 to index 1 (auction).
     */
    @OnClick({R.id.tab_ll_1, R.id.tab_ll_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_ll_1:
                //goods
                showFrgament(0);
                break;
            case R.id.tab_ll_2:
                showFrgament(1);
                //auction
                break;
        }
    }
}
