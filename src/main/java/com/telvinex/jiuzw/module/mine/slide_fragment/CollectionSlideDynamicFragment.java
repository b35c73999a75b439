/*
 * Shows collected community dynamics in a two-column vertical staggered grid. getData builds a
 * list of beans and hands it to an ImageTask. onLoadImageSizeListener gets the finished list,
 * closes the refresh and load-more indicators, and replaces the adapter data. The isRunning flag
 * ties the two together: it is set before the task starts and cleared only in onLoadFinish, so
 * calls made in between return at once.
 */
package com.telvinex.jiuzw.module.mine.slide_fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.holder.INetWorkPicture;
import com.telvinex.jiuzw.holder.ImageTask;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.listener.OnLoadImageSizeListener;
import com.telvinex.jiuzw.module.community.bean_adapter.CommunityTopicDynamicBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

public class CollectionSlideDynamicFragment extends AbsBaseFragment<CommunityTopicDynamicBean> {

    public static Fragment getInstance() {
        CollectionSlideDynamicFragment dynamicMy = new CollectionSlideDynamicFragment();
        Bundle bundle = new Bundle();
        dynamicMy.setArguments(bundle);
        return dynamicMy;
    }

    @Override
    public void initView() {
        // Adds spacing of 10 through StaggeredItemDecoration and margins of 10 dp on the left and
        // 20 dp on the right. The cast requires the RecyclerView's layout params to be
        // LinearLayout.LayoutParams.
        baseRv.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext(), 10);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext(), 20);
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // A call made while a load is in flight is dropped, and pageIndex and pageSize are never
        // read.
        if (isRunning) {
            return;
        }
        isRunning = true;
        List<CommunityTopicDynamicBean> objects = new LinkedList<>();
        // Stops and discards any earlier task before a new one is created, so at most one task is
        // held.
        if (task != null) {
            task.stop();
            task = null;
        }
        task = new ImageTask(getContext(), onLoadImageSizeListener);
        task.execute(objects);
    }

    private boolean isRunning = false;

    OnLoadImageSizeListener<List<? extends INetWorkPicture>> onLoadImageSizeListener = new OnLoadImageSizeListener<List<? extends INetWorkPicture>>() {
        @Override
        public void onLoadFinish(List<? extends INetWorkPicture> data) {
            isRunning = false;
            finishRefresh();
            finishLoadMore();
            // The unchecked cast assumes the list delivered back holds CommunityTopicDynamicBean
            // elements, like the list built in getData.
            baseAdapter.refreshData((List<CommunityTopicDynamicBean>) data);
        }
    };
    private ImageTask task;


    @Override
    protected void onViewHolderBound(CommunityTopicDynamicBean bean, RVBaseViewHolder holder, int position) {
    }

}
