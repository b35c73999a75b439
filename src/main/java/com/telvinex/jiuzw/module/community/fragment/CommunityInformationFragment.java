/*
 * Keeps a row of tabs and a ViewPager of list pages in step. initView adds two fixed tabs, "最热"
 * and "最新", with matching pages in the same order, then requestTab appends one tab and one page
 * per fetched category. Tapping a tab marks it selected and moves the pager. Swiping fires
 * onPageSelected, which marks the matching tab and scrolls the row to it. Both directions rely on
 * tab index and page index pointing to the same entry.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.community.bean_adapter.InformationTabBean;
import com.telvinex.jiuzw.module.home.adapter.CRUDViewpagerAdapter;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CommunityInformationFragment extends BaseFragment {

    @BindView(R.id.tabRecyclerview)
    RecyclerView tabRecyclerview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the pages; tab i in tabBeanRVBaseAdapter always corresponds to page i here.
     */
    private CRUDViewpagerAdapter adapter;
    private RVBaseAdapter<InformationTabBean> tabBeanRVBaseAdapter;

    public static Fragment getInstance() {
        Fragment fragment = new CommunityInformationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_information_layout;
    }

    @Override
    protected void initView(View view) {
        tabBeanRVBaseAdapter = new RVBaseAdapter<InformationTabBean>();
        tabRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerview.setAdapter(tabBeanRVBaseAdapter);
        // Preselected because the pager starts on page 0.
        InformationTabBean tabBean = new InformationTabBean("最热");
        tabBean.seleced = true;
        tabBeanRVBaseAdapter.add(tabBean);
        tabBeanRVBaseAdapter.add(new InformationTabBean("最新"));


        adapter = new CRUDViewpagerAdapter(getChildFragmentManager(), getContext());
        viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Order matters: index 0 is type 2 and index 1 is type 1, which matches the list
        // fragment's note that 2 is hottest and 1 is newest, and matches the tab labels above.
        adapter.addFragment(CommunityInformationListFragment.getInstance(null, 2));
        adapter.addFragment(CommunityInformationListFragment.getInstance(null, 1));
        tabBeanRVBaseAdapter.setListener(new RVBaseAdapter.OnItemClickListener<InformationTabBean>() {
            @Override
            public void onItemClick(InformationTabBean data, RVBaseViewHolder holder, int position) {
                // Clears every tab, then marks the tapped one. setCurrentItem then fires
                // onPageSelected, which repeats the marking for the same position when the page
                // changes.
                for (InformationTabBean informationTabBean : tabBeanRVBaseAdapter.getData()) {
                    informationTabBean.seleced = false;
                }
                data.seleced = true;
                tabBeanRVBaseAdapter.notifyDataSetChanged();
                viewpager.setCurrentItem(position);
            }
        });
        requestTab();
    }

    /**
     * If the category list comes back empty it returns early, and the screen keeps just the two
     * fixed tabs.
     */
    private void requestTab() {
        // 咨询 标签分类
        OkGo.<HttpResult<List<InformationTabBean>>>get(NetConstant.Community.NewsCateGory)
                .execute(new JsonCallback<HttpResult<List<InformationTabBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<InformationTabBean>>> response) {
                        List<InformationTabBean> result = response.body().result;
                        if (ListUtil.isEmpty(result))
                            return;
                        initFragment(result);
                    }
                });
    }


    /**
     * Categories are appended after the two fixed tabs, and each page is created with the category
     * id and type 3. Example: three categories give five tabs and five pages, with category k
     * (from 0) at index k + 2 in both.
     */
    private void initFragment(List<InformationTabBean> result) {
        tabBeanRVBaseAdapter.addAll(result);
        tabRecyclerview.scrollToPosition(0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (InformationTabBean data : result) {
            fragments.add(CommunityInformationListFragment.getInstance(data.getId(), 3));
        }
        adapter.addAllFragment(fragments);
    }


    /**
     * Only onPageSelected does any work; the other two callbacks are left empty.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            preIndex = position;
            for (InformationTabBean data : tabBeanRVBaseAdapter.getData()) {
                data.seleced = false;
            }
            // get(position) relies on the tab list and the page list having the same length and
            // order.
            tabBeanRVBaseAdapter.getData().get(position).seleced = true;
            tabBeanRVBaseAdapter.notifyDataSetChanged();
            tabRecyclerview.smoothScrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Holds the last position received by onPageSelected, starting at 0.
     */
    private int preIndex = 0;

}
