/*
 * Seller goods list with three pages (on sale, delisted, under review), each a
 * SellerGoodsListFragment built with type 1, 2 or 3 inside a ViewPager. Tab taps and page swipes
 * both go through setIndex, which restyles the tab row, moves the pager and calls refreshActionUI.
 * The "管理" title button toggles is_manage; refreshActionUI then relabels the bottom action button
 * for the current page and posts "piliang_caozuo" or "piliang_caozuo_done" to the fragments. Batch
 * commands and searches reach the fragments only as LTBus posts on "pi_liang_action" and
 * "search_list".
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.seller.fragment.SellerGoodsListFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

public class SellerGoodsListActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.tv_action)
    TextView tv_action;

    @BindView(R.id.tv_action0)
    TextView tv_action0;

    @BindView(R.id.indexText1)
    TextView indexText1;

    @BindView(R.id.indexView1)
    View indexView1;

    @BindView(R.id.indexText2)
    TextView indexText2;

    @BindView(R.id.indexView2)
    View indexView2;

    @BindView(R.id.indexText3)
    TextView indexText3;

    @BindView(R.id.indexView3)
    View indexView3;

    @BindView(R.id.index1)
    LinearLayout index1;

    @BindView(R.id.index2)
    LinearLayout index2;

    @BindView(R.id.index3)
    LinearLayout index3;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.rl_action)
    RelativeLayout rl_action;

    @BindView(R.id.searchEditView)
    EditText searchEditView;
    private HomeIndexAdapter adapter;
    /**
     * True while in management mode. It switches the bottom button from adding an item to the
     * batch action for the current page.
     */
    private boolean is_manage = false;
    /**
     * Tab labels in page order; setIndex reapplies them on every switch.
     */
    private String[] tabStrs = {"在售商品", "下架商品", "审核商品"};
    private List<Fragment> fragments = new LinkedList<>();

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SellerGoodsListActivity.class);
        intent.putExtra("index", index);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_list_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg()
                .title("商品列表");
        // The title bar's right text calls the same onViewClicked, where the right_text case
        // handles it.
        commonBar.rightText("管理", this::onViewClicked);
        tv_action0.setVisibility(View.GONE);
        // The "index" extra picks the starting page, or 0 if absent.
        initFragment(getIntent().getIntExtra("index", 0));
        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    // The text is sent as typed, without trimming, so an empty box still posts an
                    // empty search.
                    String trim = searchEditView.getEditableText().toString();
                    LTBus.getDefault().post("search_list", trim);
                    return true;
                }
                return false;
            }
        });
    }

    private void initFragment(int index) {
        // Cleared first so that a repeat call does not keep old fragments next to the new ones.
        fragments.clear();
        fragments.add(SellerGoodsListFragment.getInstance(1));
        fragments.add(SellerGoodsListFragment.getInstance(2));
        fragments.add(SellerGoodsListFragment.getInstance(3));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 2 with three pages keeps all three fragments in memory, whichever page is
        // shown.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        // preIndex starts at -1, so this first call always applies, even for index 0.
        setIndex(index, false);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            setIndex(i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Last index applied by setIndex, or -1 when none has been applied yet. refreshActionUI and
     * the tv_action case read it to choose the batch action.
     */
    private int preIndex = -1;
    private int currentTab = 0;

    /**
     * Tab taps and onPageSelected both end up here. The early return breaks the loop with
     * setCurrentItem: tapping the second tab sets preIndex to 1 and moves the pager, and the
     * resulting onPageSelected(1) returns at once. loadData is never read.
     */
    public void setIndex(int index, boolean loadData) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexText3.setSelected(index == 2);
        indexText1.setText(tabStrs[0]);
        indexText2.setText(tabStrs[1]);
        indexText3.setText(tabStrs[2]);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexView3.setSelected(index == 2);
        // The selected tab's label is drawn at 18sp and the others at 16sp.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 0 ? 18 : 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 1 ? 18 : 16);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 2 ? 18 : 16);

        viewpager.setCurrentItem(index);
        refreshActionUI();
    }

    @OnClick({R.id.index1, R.id.index2, R.id.index3, R.id.tv_action,
            R.id.tv_action0, R.id.tab_ll_1, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1: //在售商品
                setIndex(0, false);
                break;
            case R.id.index2: //下架商品
                setIndex(1, false);
                break;
            case R.id.index3: //审核商品
                setIndex(2, false);
                break;
            case R.id.right_text:
                // Toggles management mode for the current page without changing pages.
                is_manage = !is_manage;
                refreshActionUI();
                break;
            case R.id.tv_action:
                // In management mode this button sends the page's batch command: delist on page 0,
                // relist on page 1, delete on page 2. Outside management mode it opens the
                // add-item screen with null.
                if (is_manage) {
                    if (preIndex == 0) { //批量下架
                        LTBus.getDefault().post("pi_liang_action", "piliang_xiajia");
                    } else if (preIndex == 1) { //批量上架
                        LTBus.getDefault().post("pi_liang_action", "piliang_shangjia");
                    } else if (preIndex == 2) { //批量删除
                        LTBus.getDefault().post("pi_liang_action", "piliang_shanchu2");
                    }
                } else {
                    SellerAddGoodsActivity.start(SellerGoodsListActivity.this , null);
                }
                break;
            case R.id.tv_action0:
                LogUtil.d("onViewClicked: 批量删除");
                LTBus.getDefault().post("pi_liang_action", "piliang_shanchu");
                break;
            // Posts the same "piliang_caozuo" command that refreshActionUI sends, then shows
            // rl_action in place of ll_action; img_close below swaps them back.
            case R.id.tab_ll_1: {
                LTBus.getDefault().post("pi_liang_action", "piliang_caozuo");
                ll_action.setVisibility(View.GONE);
                rl_action.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.img_close: {
                LTBus.getDefault().post("pi_liang_action", "piliang_caozuo");
                ll_action.setVisibility(View.VISIBLE);
                rl_action.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void refreshActionUI() {
        // Because the post runs on every call, each tab change in management mode resends
        // "piliang_caozuo" to the fragments.
        if (is_manage) {
            LTBus.getDefault().post("pi_liang_action", "piliang_caozuo");
            if (preIndex == 0) { //批量下架
                tv_action.setBackgroundResource(R.drawable.shape_rectangle_4circle_50_f2a228_bg);
                tv_action0.setVisibility(View.GONE);
                tv_action.setText("批量下架");
            } else if (preIndex == 1) { //批量上架
                // Only page 1 shows the second button, tv_action0, which posts "piliang_shanchu";
                // tv_action also gets a different background there.
                tv_action0.setVisibility(View.VISIBLE);
                tv_action.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_f2a228_bg);
                tv_action.setText("批量上架");
            } else if (preIndex == 2) { //批量删除
                tv_action.setBackgroundResource(R.drawable.shape_rectangle_4circle_50_f2a228_bg);
                tv_action0.setVisibility(View.GONE);
                tv_action.setText("批量删除");
            }
        } else {
            // Leaving management mode tells the fragments "piliang_caozuo_done", restores "新增商品"
            // and hides tv_action0.
            LTBus.getDefault().post("pi_liang_action", "piliang_caozuo_done");
            tv_action.setBackgroundResource(R.drawable.shape_rectangle_4circle_50_f2a228_bg);
            tv_action.setText("新增商品");
            tv_action0.setVisibility(View.GONE);
        }
    }

}
