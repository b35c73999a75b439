/*
 * Shows up to three image URLs from a list in one of three prebuilt layouts, chosen by the list's
 * length: one square cell, a row of two, or a row of three. The layout is inflated once, and its
 * three containers start hidden. Each setUrlList call hides all three again and reveals only the
 * one that matches min(size, 3). When isPreview is true, tapping a thumbnail opens a full-screen
 * previewer at that index with every URL in the list, not just the three shown.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ListImageView2 extends FrameLayout implements GestureDetector.OnGestureListener {
    private final static String TAG = "ListImageView-";
    /**
     * Prepended to each list entry by preViewImages to build the path handed to the previewer.
     */
    private final static String picture_prefix = "https://images.example/";

    private ImageView image1;
    private ImageView image2_1;
    private ImageView image2_2;
    private ImageView image3_1;
    private ImageView image3_2;
    private ImageView image3_3;
    private SquareRelativeLayout imageLayout1;
    private LinearLayout imageLayout2;
    private LinearLayout imageLayout3;

    /**
     * Read only while setUrlList runs, so changing it afterwards neither adds nor removes tap
     * listeners already set on the thumbnails.
     */
    private boolean isPreview = false;


    public ListImageView2(Context context) {
        this(context, null);
    }

    public ListImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children directly under this
        // FrameLayout, which is what lets initView find them by id.
        View view = layoutInflater.inflate(R.layout.common_list_imageview_layout2, this);
        initView(view);
    }

    private void initView(View view) {
        imageLayout1 = view.findViewById(R.id.imageLayout1);
        imageLayout2 = view.findViewById(R.id.imageLayout2);
        imageLayout3 = view.findViewById(R.id.imageLayout3);
        image1 = view.findViewById(R.id.image1);
        image2_1 = view.findViewById(R.id.image2_1);
        image2_2 = view.findViewById(R.id.image2_2);
        image3_1 = view.findViewById(R.id.image3_1);
        image3_2 = view.findViewById(R.id.image3_2);
        image3_3 = view.findViewById(R.id.image3_3);

        // All three containers start hidden, so the widget shows nothing until setUrlList receives
        // a non-empty list.
        imageLayout1.setVisibility(GONE);
        imageLayout2.setVisibility(GONE);
        imageLayout3.setVisibility(GONE);


    }

    public void setUrlList(String title, String subTitle, List<String> list) {
        // An empty list returns at once and leaves whatever images and visibility an earlier call
        // set.
        if (ListUtil.isEmpty(list)) {
            return;
        }
        int size = list.size();
        // Longer lists fall into the three-image row; for example, five URLs show the first three,
        // but a tap still previews all five.
        if (size > 3) {
            size = 3;
        }
        // The view may be filled again with a list of another length, and without this reset the
        // previous container would stay visible beside the new one.
        imageLayout1.setVisibility(GONE);
        imageLayout2.setVisibility(GONE);
        imageLayout3.setVisibility(GONE);


        if (size == 1) {
            imageLayout1.setVisibility(VISIBLE);
            // Only the single-image case passes placeholder drawables to the loader.
            ImageUtils.with(getContext(), list.get(0), image1, R.drawable.placeholder_small, R.drawable.placeholder_small);
            // Each listener captures this call's list and index; if preview is off on a later
            // call, listeners set earlier remain and still open the older list.
            if (isPreview) {
                image1.setOnClickListener(v -> {
                    preViewImages(0, list);
                });
            }
        } else if (size == 2) {
            imageLayout2.setVisibility(VISIBLE);

            ImageUtils.with(getContext(), list.get(0), image2_1);
            ImageUtils.with(getContext(), list.get(1), image2_2);
            if (isPreview) {
                image2_1.setOnClickListener(v -> {
                    preViewImages(0, list);
                });
                image2_2.setOnClickListener(v -> {
                    preViewImages(1, list);
                });
            }

        } else if (size == 3) {
            imageLayout3.setVisibility(VISIBLE);
            ImageUtils.with(getContext(), list.get(0), image3_1);
            ImageUtils.with(getContext(), list.get(1), image3_2);
            ImageUtils.with(getContext(), list.get(2), image3_3);
            if (isPreview) {
                image3_1.setOnClickListener(v -> {
                    preViewImages(0, list);
                });
                image3_2.setOnClickListener(v -> {
                    preViewImages(1, list);
                });
                image3_3.setOnClickListener(v -> {
                    preViewImages(2, list);
                });
            }
        }

    }


    private void preViewImages(int position, List<String> list) {
        // The position indexes the whole list, which lines up with the tapped cell because cells
        // show the first entries in order.
        List<LocalMedia> medias = new ArrayList<>(list.size());
        for (String url : list) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture_prefix + url);
            medias.add(media);
        }
        // The previewer is opened on whatever activity ActivityManager reports as current.
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                .isPreviewImage(true)//是否可预览图片
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .openExternalPreview(position, medias);
    }

    /**
     * None of the gesture callbacks acts on the event; each one logs, and where a result is
     * expected it returns false so the event is not consumed.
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
