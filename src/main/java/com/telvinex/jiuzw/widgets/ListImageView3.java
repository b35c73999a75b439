/*
 * Shows a list of image URLs as a grid in a RecyclerView, with one column per image up to three.
 * One URL fills a row, two split it, and four or more wrap onto new rows of three. Each setUrlList
 * call builds a fresh adapter and layout manager, replaces the spacing decoration and loads one
 * bean per URL. Tapping any cell opens a full-screen previewer at that position over every URL in
 * the list.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.home.bean_adapter.ListImageView2ImageBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListImageView3 extends FrameLayout implements GestureDetector.OnGestureListener {
    private final static String TAG = "ListImageView-";
    private final static String picture_prefix = "https://images.example/";

    private RecyclerView recyclerView;


    private boolean isPreview = false;


    public ListImageView3(Context context) {
        this(context, null);
    }

    public ListImageView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListImageView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflates the same layout resource as ListImageView2 and looks up only its recyclerview
        // id.
        View view = layoutInflater.inflate(R.layout.common_list_imageview_layout2, this);
        initView(view);
    }

    private void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

    }

    public void setUrlList(List<String> list) {
        // Empty input returns early and keeps the previous adapter and items on screen.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        int size = list.size();
        // The clamped size becomes the column count; for example, five URLs give three columns, so
        // the rows hold three and then two.
        if (size > 3) {
            size = 3;
        }
        if (size <= 0) {
            size = 1;
        }


        // Creating a new adapter and manager on each call discards the old items and click
        // listener rather than updating them.
        RVBaseAdapter<ListImageView2ImageBean> adapter = new RVBaseAdapter<ListImageView2ImageBean>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), size, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Earlier decorations are removed first, so only one 8dp spacing decoration applies.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Spacing and column count both come from size, so the gaps match the grid's span count.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(size, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerView.setAdapter(adapter);

        // Each URL is wrapped as given, without the prefix that preViewImages adds.
        List<ListImageView2ImageBean> dataList = new LinkedList<>();
        for (String url : list) {
            dataList.add(new ListImageView2ImageBean(url));
        }
        adapter.refreshData(dataList);
        // Clicks arrive through the adapter with the tapped position, and the preview receives the
        // original string list rather than the beans.
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<ListImageView2ImageBean>() {
            @Override
            public void onItemClick(ListImageView2ImageBean data, RVBaseViewHolder viewHolder, int position) {
                preViewImages(position, list);
            }
        });


    }


    /**
     * Each entry is joined to picture_prefix, and the previewer opens at the given position within
     * the full list on the activity ActivityManager reports as current.
     */
    private void preViewImages(int position, List<String> list) {
        List<LocalMedia> medias = new ArrayList<>(list.size());
        for (String url : list) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture_prefix + url);
            medias.add(media);
        }
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                .isPreviewImage(true)//是否可预览图片
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .openExternalPreview(position, medias);
    }

    /**
     * Gesture callbacks only log; those that return a value return false, so nothing is consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        LogUtil.d("ListImageView_log", "onDown: ");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.d("ListImageView_log", "onShowPress: ");

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtil.d("ListImageView_log", "onSingleTapUp: ");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogUtil.d("ListImageView_log", "onScroll: ");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        LogUtil.d("ListImageView_log", "onLongPress: ");

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtil.d("ListImageView_log", "onFling: ");
        return false;
    }
}
