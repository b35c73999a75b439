/*
 * Shows community search results for one keyword across four swipeable pages, with a tab row whose
 * highlight follows the current page. start passes the keyword as an intent extra, and initView
 * reads it, builds the four page fragments in a fixed order, hands them to the pager and selects
 * page 0. Tab taps and pager swipes both go through setIndex, which restyles the tabs and moves
 * the pager only for taps. A new search from the search view is passed to every page that
 * implements OnSearchCallback.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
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
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.fragment.CommunitySearchCircleFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunitySearchDynamicListFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunitySearchTopicFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunitySearchUserFragment;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;

import java.util.LinkedList;
import java.util.List;

/**
 * 社区搜索结果页
 */
public class CommunitySearchActivity extends BaseActivity {

    @BindView(R.id.common_search)
    CommonSearchView commonSearch;

    @BindView(R.id.development_text)
    TextView developmentText;
    @BindView(R.id.circle_btn)
    TextView circleBtn;
    @BindView(R.id.topic_btn)
    TextView topicBtn;
    @BindView(R.id.user_btn)
    TextView userBtn;


    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.developmentInex)
    View developmentInex;
    @BindView(R.id.circleIndex)
    View circleIndex;
    @BindView(R.id.topicIndex)
    View topicIndex;
    @BindView(R.id.userIndex)
    View userIndex;

    /**
     * Keyword read from the "searchKey" extra; it is null if the extra was absent.
     */
    private String searchKey;

    /**
     * Page list whose order (dynamic list, circle, topic, user) fixes page positions 0 to 3, which
     * must match the tab indexes handled in setIndex and onViewClicked.
     */
    private List<Fragment> fragments = new LinkedList<>();

    private HomeIndexAdapter adapter;
    /**
     * Last index applied by setIndex; starting at -1 means the first call with 0 is not skipped as
     * a repeat.
     */
    private int preIndex = -1;

    public static void start(Context context, String keyWord) {
        Intent intent = new Intent(context, CommunitySearchActivity.class);
        // This extra key must stay the same as the one initView reads.
        intent.putExtra("searchKey", keyWord);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        searchKey = getIntent().getStringExtra("searchKey");
        fragments.add(CommunitySearchDynamicListFragment.getInstance(searchKey));
        fragments.add(CommunitySearchCircleFragment.getInstance(searchKey));
        fragments.add(CommunitySearchTopicFragment.getInstance(searchKey));
        fragments.add(CommunitySearchUserFragment.getInstance(searchKey));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 4 covers the other three pages on either side, so no page is torn down when
        // the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        // Passing false also sets the pager to page 0 before any swipe happens.
        setIndex(0, false);

        // The search box shows an empty string instead of null when no keyword was given, but the
        // fragments above still received the raw value.
        commonSearch.setSearchContent(searchKey == null ? "" : searchKey);
        commonSearch.setOnClickSearchBtn(this::startSearch);
    }

    private void startSearch(String searchContent) {
        // Fragments that don't implement OnSearchCallback are not told about the new search.
        for (Fragment f : fragments) {
            if (f instanceof OnSearchCallback) {
                ((OnSearchCallback) f).onSearch(searchContent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected String getStatusColor() {
        return "#191D26";
    }

    //选择那个index
    public void setIndex(int index, boolean isFromViewpager) {
        // Returning on a repeat index also ends the loop this method starts. A tap on tab 2 sets
        // preIndex to 2 and calls setCurrentItem(2), the pager then reports onPageSelected(2), and
        // setIndex(2, true) returns here.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        // Every tab and its indicator are reset to unselected at 16sp before the chosen one is
        // raised to 18sp, so at most one tab looks active.
        developmentText.setSelected(false);
        circleBtn.setSelected(false);
        topicBtn.setSelected(false);
        userBtn.setSelected(false);
        developmentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        circleBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        topicBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        userBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        developmentInex.setSelected(false);
        circleIndex.setSelected(false);
        topicIndex.setSelected(false);
        userIndex.setSelected(false);

        if (index == 0) {
            developmentText.setSelected(true);
            developmentInex.setSelected(true);
            developmentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (index == 1) {
            circleBtn.setSelected(true);
            circleIndex.setSelected(true);
            circleBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (index == 2) {
            topicBtn.setSelected(true);
            topicIndex.setSelected(true);
            topicBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (index == 3) {
            userBtn.setSelected(true);
            userIndex.setSelected(true);
            userBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }


        // Calls that come from the pager skip this step, since the pager is already on that page.
        if (!isFromViewpager) {
            viewpager.setCurrentItem(index);
        }
    }


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes update the tab styling without moving the pager again.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick({R.id.back_btn, R.id.index0, R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.index0:
                setIndex(0, false);
                break;
            case R.id.index1:
                setIndex(1, false);
                break;
            case R.id.index2:
                setIndex(2, false);
                break;
            case R.id.index3:
                setIndex(3, false);
                break;
        }
    }
}
