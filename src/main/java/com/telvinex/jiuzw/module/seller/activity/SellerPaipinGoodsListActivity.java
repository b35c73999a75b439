/*
 * Hosts four pager pages of the seller's auction lots and keeps a row of four tab labels in step
 * with the pager in both directions through setIndex. A search action broadcasts the typed text
 * over LTBus rather than filtering here. The review tab's label is rebuilt whenever a count
 * arrives on the setNumUI tag. The action button opens the add-lot screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.seller.fragment.SellerPaipinGoodsListFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

/**
 * The seller's auction lots in four tabs by list type (1 upcoming, 2 in auction, 3 ended, 4 under
 * review), each a SellerPaipinGoodsListFragment; the review tab shows the count its fragment posts.
 */
public class SellerPaipinGoodsListActivity extends BaseActivity {

    /**
     * Tab i pairs with the fragment of list type i + 1. The base titles are kept so tab 3's label
     * can be rebuilt with a count.
     */
    private final String[] tabStrs = {"即将开拍", "拍卖中", "已结束", "审核"};
    /**
     * Filled from the first four children of ll_tabs, which must be TextViews for the cast to
     * succeed.
     */
    private final TextView[] tabs = new TextView[4];
    private ViewPager viewpager;
    /**
     * Starts at -1 so the first setIndex call always runs.
     */
    private int preIndex = -1;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SellerPaipinGoodsListActivity.class);
        intent.putExtra("index", index);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_paipin_goods_list_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("拍品列表");
        LinearLayout tabLayout = findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.length; i++) {
            // Copied so the lambda captures a fixed value for each tab.
            int index = i;
            tabs[i] = (TextView) tabLayout.getChildAt(i);
            tabs[i].setText(tabStrs[i]);
            tabs[i].setOnClickListener(v -> setIndex(index));
        }
        EditText searchEditView = findViewById(R.id.searchEditView);
        searchEditView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the search action closes the keyboard and posts the text under "search_list";
            // other actions return false and keep the keyboard's default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.closeKeybord(searchEditView, getContext());
                LTBus.getDefault().post("search_list", searchEditView.getEditableText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.tv_action).setOnClickListener(v -> SellerAddPaipinGoodsActivity.start(getContext()));

        List<Fragment> fragments = new LinkedList<>();
        for (int i = 0; i < tabs.length; i++) {
            // i + 1 turns the 0-based tab index into list types 1 to 4.
            fragments.add(SellerPaipinGoodsListFragment.getInstance(i + 1));
        }
        viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new HomeIndexAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps all four pages alive from any position.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // Opening tab comes from the intent, defaulting to 0.
        setIndex(getIntent().getIntExtra("index", 0));
    }

    private void setIndex(int index) {
        // Breaks the round trip of a tab click, setCurrentItem, onPageSelected and setIndex again:
        // by the second call preIndex already matches, so it returns.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        viewpager.setCurrentItem(index);
    }

    @Subscribe(tags = "SellerPaipinGoodsListActivity_setNumUI")
    public void setNumUI(Integer num) {
        // Built from the base title each time, so counts replace rather than pile up: 5 gives
        // "审核(5)", and a later 7 gives "审核(7)".
        tabs[3].setText(tabStrs[3] + "(" + num + ")");
    }
}
