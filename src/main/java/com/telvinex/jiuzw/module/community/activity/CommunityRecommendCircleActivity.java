/*
 * Shows recommended circles in a ViewPager with a horizontal tab strip above it. Tab index and
 * page index must stay equal. Index 0 is always the local "all" tab, paired with a fragment built
 * with a null category id. Categories from the GroupCateGory request are appended to both adapters
 * in the same order, giving one tab and one fragment each. Tab clicks move the pager, and page
 * swipes update the tab highlight, both through selectTab.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.community.bean_adapter.InformationTabBean;
import com.telvinex.jiuzw.module.community.fragment.CommunityRecommendCircleFragment;
import com.telvinex.jiuzw.module.home.adapter.CRUDViewpagerAdapter;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 推荐圈子：一个“全部”页加上每个圈子分类（GroupCateGory）一页，每页是 CommunityRecommendCircleFragment。
 * Tab position and pager position are the same.
 */
public class CommunityRecommendCircleActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tabRecyclerview)
    RecyclerView tabRecyclerview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The tab rows; each bean's seleced flag decides its highlight.
     */
    private RVBaseAdapter<InformationTabBean> tabAdapter;
    /**
     * Holds one CommunityRecommendCircleFragment per tab, in the same order as tabAdapter.
     */
    private CRUDViewpagerAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityRecommendCircleActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_recommend_circle;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("推荐圈子");
        tabAdapter = new RVBaseAdapter<>();
        tabRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerview.setAdapter(tabAdapter);
        // The "all" tab is added and marked selected before any request, so index 0 is highlighted
        // to match the pager's first page.
        InformationTabBean all = new InformationTabBean("全部");
        all.seleced = true;
        tabAdapter.add(all);

        adapter = new CRUDViewpagerAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(adapter);
        // Swipes keep the highlight in step with the visible page.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // A null id builds the uncategorised fragment, which pairs with the "all" tab at index 0.
        adapter.addFragment(CommunityRecommendCircleFragment.getInstance(null));
        // The tab position is used directly as the page index, which holds only while the two
        // lists are built in the same order. Calling setCurrentItem may also fire onPageSelected,
        // which runs selectTab again with the same position and the same result.
        tabAdapter.setListener(new RVBaseAdapter.OnItemClickListener<InformationTabBean>() {
            @Override
            public void onItemClick(InformationTabBean data, RVBaseViewHolder holder, int position) {
                viewpager.setCurrentItem(position);
                selectTab(position);
            }
        });
        requestGroupCategory();
    }

    /**
     * Sets seleced only at the given index and clears it everywhere else. For example, with tabs
     * [all, A, B] and position 2, only B is marked. The whole list is then redrawn and scrolled so
     * the tab is visible.
     */
    private void selectTab(int position) {
        List<InformationTabBean> tabs = tabAdapter.getData();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).seleced = i == position;
        }
        tabAdapter.notifyDataSetChanged();
        tabRecyclerview.smoothScrollToPosition(position);
    }

    private void requestGroupCategory() {
        // Loads the circle categories once, from initView.
        OkGo.<HttpResult<List<InformationTabBean>>>get(NetConstant.Community.GroupCateGory)
                .execute(new JsonCallback<HttpResult<List<InformationTabBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<InformationTabBean>>> response) {
                        List<InformationTabBean> result = response.body().result;
                        // A null or empty result leaves only the "all" tab and its page.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Tabs are appended after "all", and fragments are built in the same loop
                        // order. Category i therefore ends up at index i + 1 in both adapters.
                        tabAdapter.addAll(result);
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        for (InformationTabBean tab : result) {
                            fragments.add(CommunityRecommendCircleFragment.getInstance(tab.getId()));
                        }
                        adapter.addAllFragment(fragments);
                    }
                });
    }
}
