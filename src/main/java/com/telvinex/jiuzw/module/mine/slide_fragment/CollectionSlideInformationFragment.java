/*
 * Fills the information tab locally without any network call. getData closes both indicators and
 * supplies ten newly constructed beans on every call, whatever the page values are. Rows with item
 * type 0 get no handler. On other rows a delete click closes the swipe menu and removes the bean
 * from the adapter, with no confirmation and no server request.
 */
package com.telvinex.jiuzw.module.mine.slide_fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.module.mine.bean_adapter.CollectionSlideInformationBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.widgets.SwipeMenuLayout;

import java.util.LinkedList;
import java.util.List;

public class CollectionSlideInformationFragment extends AbsBaseFragment<CollectionSlideInformationBean> {

    public static Fragment getInstance() {
        CollectionSlideInformationFragment dynamicMy = new CollectionSlideInformationFragment();
        Bundle bundle = new Bundle();
        dynamicMy.setArguments(bundle);
        return dynamicMy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        finishRefresh();
        finishLoadMore();
        List<CollectionSlideInformationBean> list = new LinkedList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new CollectionSlideInformationBean());
        }
        refreshData(list);
    }

    @Override
    protected void onViewHolderBound(CollectionSlideInformationBean bean, RVBaseViewHolder holder, int position) {
        // Type-0 rows return early, so their delete view is never looked up.
        if (bean.getItemType() == 0) {
            return;
        }
        holder.getView(R.id.item_delete).setOnClickListener(v -> {
            ((SwipeMenuLayout) holder.getView(R.id.caonimagebi)).smoothClose();
            baseAdapter.remove(bean);
        });
    }
}
