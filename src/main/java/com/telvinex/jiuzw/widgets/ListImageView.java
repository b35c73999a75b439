/*
 * Shows a list of image path strings as a three-column grid and opens a full-screen preview when a
 * cell is tapped. setUrlList wraps each string in a CommonCommentImagesBean, sets the grid layout
 * and spacing on the inner list, and binds the single adapter created in initView. It also
 * installs a click handler that passes the tapped index and the same string list to preViewImages,
 * which prefixes each string with picture_prefix and starts an external preview on the current
 * activity. From a move until an up event, isIntercept stays set, so this frame takes events away
 * from its children; the gesture listener callbacks only log.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonCommentImagesBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListImageView extends FrameLayout implements GestureDetector.OnGestureListener{
    private UnSlideRecyclerView recyclerview;
    private RVBaseAdapter<CommonCommentImagesBean> adapter;

    private static final String TAG = "ListImageView-";
    /**
     * Set by ACTION_MOVE and cleared by ACTION_UP in onTouchEvent; while it is true,
     * onInterceptTouchEvent claims every event before the children see it.
     */
    private boolean isIntercept;
    /**
     * Prepended only when building preview items; setUrlList passes the raw strings into the grid
     * beans.
     */
    private static final String picture_prefix = "https://media.example/";

    public ListImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isIntercept = false;
        init(context,attrs);
    }

    public ListImageView(Context context) {
        this(context,null);
    }
    public ListImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_list_imageview_layout, this);
        initView(rootView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isIntercept) return true;
        else return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for events that reach this frame itself, either because no child consumed
        // them or because they were intercepted.
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                isIntercept = true;
                break;
            case MotionEvent.ACTION_UP:
                isIntercept = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void initView(View view) {
        adapter = new RVBaseAdapter<>();
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    public void setUrlList(List<String> urlList){
         // An empty list returns before the grid is touched, so the previous images and click
         // handler stay in place.
         if(ListUtil.isEmpty(urlList)) return;
         List<CommonCommentImagesBean> calist = new LinkedList<>();
            for (String str : urlList) {
                calist.add(new CommonCommentImagesBean(str));
            }
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            recyclerview.setLayoutManager(fullyGridLayoutManager);
            // Without this check each repeat call would stack another 8dp spacing decoration and
            // widen the gaps; dip2px converts the 8dp to pixels for the current screen.
            if(recyclerview.getItemDecorationCount()==0) {
                int space = ScreenUtils.dip2px(getContext(), 8);
                GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, space, false);
                recyclerview.addItemDecoration(gridSpacingItemDecoration);
            }
            recyclerview.setAdapter(adapter);
            adapter.refreshData(calist);
            // The handler captures this call's urlList, and calist was built from it one to one in
            // order, so the adapter index maps straight to the same string: tapping the third cell
            // gives index 2 and opens the preview at urlList.get(2).
            adapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonCommentImagesBean>() {
                @Override
                public void onItemClick(CommonCommentImagesBean data, RVBaseViewHolder rvBaseViewHolder, int index) {
                    preViewImages(index,urlList);
                }
            });
    }

    /**
     * 查看大图
     */
    private void preViewImages(int position,List<String> urlList) {
        List<LocalMedia> imageData = new ArrayList<>(urlList.size());
        for (String str : urlList) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture_prefix+str);
            imageData.add(media);
        }
        // The preview is hosted by the activity that ActivityManager reports as current, and it
        // opens at position within the full list of images.
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, imageData);
    }

    /**
     * Each callback here only logs and returns false wherever a boolean is required, so none of
     * them reports an event as handled.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        LogUtil.d("ListImageView_log","onDown: ");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.d("ListImageView_log","onShowPress: ");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtil.d("ListImageView_log","onSingleTapUp: ");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogUtil.d("ListImageView_log","onScroll: ");

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        LogUtil.d("ListImageView_log","onLongPress: ");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtil.d("ListImageView_log","onFling: ");
        return false;
    }


}
