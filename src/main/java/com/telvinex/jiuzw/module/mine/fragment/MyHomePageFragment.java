/*
 * Shows CommunityTopicDynamicBean items from the listBeans field in a two-column staggered grid,
 * with no network request.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.module.community.bean_adapter.CommunityTopicDynamicBean;
import com.telvinex.jiuzw.utils.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

public class MyHomePageFragment extends AbsBaseFragment<CommunityTopicDynamicBean> {
    private int type;
    List<CommunityTopicDynamicBean> listBeans = new LinkedList<>();

    public static Fragment getInstance(int type) {
        Fragment fragment = new MyHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        // Adds spacing between grid cells and gives the list a 10dp left and 20dp right margin;
        // the cast requires the RecyclerView's parent to be a LinearLayout.
        baseRv.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext(), 10);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext(), 20);
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        // Two columns with vertical scrolling, so items of different heights stack under each
        // other in each column.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void getData(int page, int pageSize) {
        // Ignores page and pageSize and hands the whole listBeans list to the adapter on every
        // call.
        baseAdapter.refreshData(listBeans);
    }

    @Override
    protected boolean enable() {
        return false;
    }

}
