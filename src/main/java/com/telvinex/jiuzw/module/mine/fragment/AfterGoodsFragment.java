/*
 * Hosts three tabbed order lists in a ViewPager, with a search box above them. Tab headers and
 * pages stay in step through setIndex, which both tab clicks and page swipes call. The preIndex
 * guard ends the loop in which setCurrentItem fires onPageSelected back into setIndex. Pressing
 * search on the keyboard posts the typed text on LTBus as "search_list"; this fragment does no
 * filtering itself. The type argument chooses the search hint and is passed to every page.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.utils.KeyBoardUtils;

import java.util.LinkedList;
import java.util.List;

public class AfterGoodsFragment extends BaseFragment {

    @BindView(R.id.indexText1)
    TextView indexText1;    //一级tab

    @BindView(R.id.indexView1)
    View indexView1;       //下划线
    @BindView(R.id.index1)
    LinearLayout index1;

    @BindView(R.id.indexText2)
    TextView indexText2;    //一级tab

    @BindView(R.id.indexView2)
    View indexView2;       //下划线
    @BindView(R.id.index2)
    LinearLayout index2;

    @BindView(R.id.indexText3)
    TextView indexText3;    //一级tab

    @BindView(R.id.indexView3)
    View indexView3;       //下划线
    @BindView(R.id.index3)
    LinearLayout index3;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeIndexAdapter adapter;
    @BindView(R.id.searchEditView)
    EditText searchEditView;

    /**
     * Page order matches tab order: indexes 0, 1 and 2 map to the three headers.
     */
    private List<Fragment> fragments = new LinkedList<>();

    private int type;

    public static Fragment getInstance(int type) {
        AfterGoodsFragment fragment = new AfterGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Needs the arguments that getInstance sets; if the "type" key is missing, it reads as 0.
        type = getArguments().getInt("type");
        // Only type 1 changes the hint; other types keep the hint from the layout.
        if (type == 1) {
            searchEditView.setHint("拍品名称/拍品编号/订单编号");
        }
        // Cleared first, so running initView again on this instance does not append three more
        // pages.
        fragments.clear();
        // The first page is UserSaleAfterOrderListFragment1; the other two are
        // UserSaleAfterOrderListFragment with a second argument of 1 and 2.
        fragments.add(UserSaleAfterOrderListFragment1.getInstance(type));
        fragments.add(UserSaleAfterOrderListFragment.getInstance(type, 1));
        fragments.add(UserSaleAfterOrderListFragment.getInstance(type, 2));
        adapter = new HomeIndexAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not destroy and
        // recreate them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Runs after the adapter is set so setCurrentItem has pages; preIndex is reset to -1 so this
        // first call is not skipped.
        preIndex = -1;
        setIndex(0);
        initListener();
    }

    private void initListener() {
        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    String text = searchEditView.getEditableText().toString();
                    // Posts the text even when it is empty; listeners decide what an empty query
                    // means.
                    LTBus.getDefault().post("search_list", text);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The last selected tab; -1 means none, so the first setIndex always runs.
     */
    private int preIndex = -1;

    public void setIndex(int index) {
        // For example, tapping the second tab calls setIndex(1), which sets preIndex to 1 and
        // calls setCurrentItem(1). The resulting onPageSelected(1) calls setIndex(1) again, and
        // that call returns here.
        if (preIndex == index) return;
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexText3.setSelected(index == 2);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexView3.setSelected(index == 2);
        // The selected tab's text is 18sp and the others are 16sp.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 0 ? 18f : 16f);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 1 ? 18f : 16f);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 2 ? 18f : 16f);
        viewpager.setCurrentItem(index);
    }

    @OnClick({R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0);
                break;
            case R.id.index2:
                setIndex(1);
                break;
            case R.id.index3:
                setIndex(2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_goods_layout;
    }

    /**
     * Created by a field initializer, so it already exists when initView registers it.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            setIndex(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
