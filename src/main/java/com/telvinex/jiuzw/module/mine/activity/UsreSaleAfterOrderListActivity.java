/*
 * Shows after-sale orders as two tabs, each an AfterGoodsFragment built with 0 or 1, inside
 * content_layout. initView sets the title bar, adds both fragments, shows the first and posts a
 * refresh_userinfo event on LTBus. A tab click reaches onViewClicked, which maps the container id
 * to a position. showFrgament then hides all fragments, updates the selected state of the tab
 * icons and labels, and shows the chosen fragment. preIndex remembers the shown position, so
 * clicking the current tab does nothing.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.fragment.AfterGoodsFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

/**
 * 售后订单列表
 */
public class UsreSaleAfterOrderListActivity extends BaseActivity {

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

  private List<Fragment> fragments = new LinkedList<>();
  /**
   * -1 means no tab has been shown yet, so the first showFrgament(0) is not skipped by its
   * equality check.
   */
  private int preIndex = -1;   //前一个选择的

  public static void start(Context context, int index) {
    Intent intent = new Intent(context, UsreSaleAfterOrderListActivity.class);
    intent.putExtra("index", index);
    JumpUtils.startActivity(context, intent);
  }

  @Override
  public void initView() {
    commonBar.leftImg().title("售后订单");
    initFragment();

    LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
  }

  private void initFragment() {
    fragments.clear();
    // List order defines the tab positions: entry 0 belongs to tab_ll_1 and entry 1 to tab_ll_2.
    fragments.add(AfterGoodsFragment.getInstance(0));
    fragments.add(AfterGoodsFragment.getInstance(1));

    for (int i = 0; i < fragments.size(); i++) {
      addFragment(fragments.get(i));
    }
    showFrgament(0);
  }

  private void refreshTab(int position) {
    // Only the pair matching position is selected; for position 1, tab_img_2 and tab_tv_2 are
    // selected and the first pair is cleared.
    tab_img_1.setSelected(position == 0);
    tab_img_2.setSelected(position == 1);

    tab_tv_1.setSelected(position == 0);
    tab_tv_2.setSelected(position == 1);
  }

  /**
   * 显示指定位置的fragment
   */
  private void showFrgament(int position) {
    if (preIndex == position) return;
    preIndex = position;

    // Every fragment, the chosen one included, is hidden first, and then the chosen one is shown.
    // Each step is its own transaction, and the commits run later in the order they were made.
    for (Fragment f : fragments) {
      hideFragment(f);
    }
    refreshTab(position);
    showFragment(fragments.get(position));
  }

  private void addFragment(Fragment f) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.add(R.id.content_layout, f);
    fragmentTransaction.commit();
  }

  private void hideFragment(Fragment f) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.hide(f);
    fragmentTransaction.commit();
  }

  private void showFragment(Fragment f) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.show(f);
    fragmentTransaction.commit();
  }

  @OnClick({R.id.tab_ll_1, R.id.tab_ll_2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tab_ll_1:
        showFrgament(0);
        break;
      case R.id.tab_ll_2:
        showFrgament(1);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_user_saleafter_order_list_layout;
  }


}
