/*
 * Shows a set of pictures as swipeable full-size pages with a horizontal thumbnail strip
 * underneath, and keeps the two in step. setList (or setStringList, which wraps plain strings)
 * feeds the same list to the strip's adapter and to the pager. Swiping a page, or tapping a
 * thumbnail, clears every item's isSelect flag, sets it on the chosen item, refreshes the strip
 * and moves the other view to match. Tapping a page image opens a preview of the whole list at
 * that position.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.PictureIndexBean;
import com.telvinex.jiuzw.holder.DynemicDetailImageHolder;
import com.telvinex.jiuzw.item_decoration.HorizontalItemDecoration;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;

import java.util.LinkedList;
import java.util.List;

public class PictureOverView extends FrameLayout {
    private RecyclerView recyclerView;
    private CommonViewPager mCommonViewPager;
    /**
     * Read by the pager listener, the thumbnail listener and the preview call; it stays null until
     * setList gets a non-empty list.
     */
    private List<PictureIndexBean> list;
    private RVBaseAdapter<PictureIndexBean> adapter;

    public PictureOverView(Context context) {
        this(context, null);
    }

    public PictureOverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureOverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout straight to this FrameLayout, so
        // the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.common_picture_over_layout, this);
        initView(view);
        initRecyclerview(context);
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mCommonViewPager = (CommonViewPager) view.findViewById(R.id.activity_common_view_pager);
        // The pager's own indicator is hidden because the thumbnail strip shows the position.
        mCommonViewPager.setIndicatorVisible(false);

        mCommonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reads list, so pages are expected to have come from setList. Example: with three
                // pictures, selecting page 2 leaves the flags false, false, true and scrolls the
                // strip to thumbnail 2, so only one thumbnail is highlighted.
                for (PictureIndexBean bean : list) {
                    bean.isSelect = false;
                }
                list.get(i).isSelect = true;
                adapter.notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initRecyclerview(Context context) {
        // Adds spacing between thumbnails; 5 is passed on to HorizontalItemDecoration together
        // with the context.
        recyclerView.addItemDecoration(new HorizontalItemDecoration(5, getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RVBaseAdapter<>();
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
    }

    public void setStringList(List<String> stringList) {
        // An empty or null input leaves the current list and pages as they were, as setList does.
        if (ListUtil.isEmpty(stringList)) {
            return;
        }
        // Each string becomes one PictureIndexBean, kept in input order.
        List<PictureIndexBean> list = new LinkedList<>();

        for (String s : stringList) {
            PictureIndexBean pictureIndexBean = new PictureIndexBean(s);
            list.add(pictureIndexBean);
        }
        setList(list);
    }


    /**
     * An empty or null list leaves the stored list, the adapter and the pages as they were.
     */
    public void setList(List<PictureIndexBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        this.list = list;
        // Marks the first picture as selected so its thumbnail is highlighted at first; flags
        // already set on other beans are not cleared here.
        list.get(0).isSelect = true;
        adapter.refreshData(list);
        // Every page holder sends image taps to onItemClick, which opens the full preview.
        mCommonViewPager.setPages(list, new ViewPagerHolderCreator<DynemicDetailImageHolder>() {
            @Override
            public DynemicDetailImageHolder createViewHolder() {
                DynemicDetailImageHolder dynemicDetailImageHolder = new DynemicDetailImageHolder();
                dynemicDetailImageHolder.setOnItemClickListener((bean, position) -> {
                    onItemClick(bean, position);
                });
                return dynemicDetailImageHolder;
            }
        });
        // Only non-empty lists reach here, so the strip is hidden exactly when there is a single
        // picture.
        if (list.size() <= 1) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
        }

    }

    RVBaseAdapter.OnItemClickListener<PictureIndexBean> listener = new RVBaseAdapter.OnItemClickListener<PictureIndexBean>() {
        @Override
        public void onItemClick(PictureIndexBean pictureIndexBean, RVBaseViewHolder holder, int position) {
            // Moves the pager to the tapped thumbnail, then sets the selection flags directly so
            // the highlight matches the tap.
            mCommonViewPager.setCurrentItem(position);
            for (PictureIndexBean bean : list) {
                bean.isSelect = false;
            }
            pictureIndexBean.isSelect = true;
            adapter.notifyDataSetChanged();
        }
    };

    private void onItemClick(PictureIndexBean bean, int position) {
        ActivityManager.getAppManager().currentActivity();
        // Opens the preview over the whole list, starting at the tapped picture's position.
        ImagePreViewUtil.preAllViewImages(position, list);
    }
}
