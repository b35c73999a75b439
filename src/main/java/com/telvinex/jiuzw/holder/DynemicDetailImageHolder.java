/*
 * Shows one page of a ViewPager-style image gallery. createView builds a full-size ImageView and
 * this holder keeps it, then onBind loads the picture's path into that view and wires its click to
 * the listener.
 */
package com.telvinex.jiuzw.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.bean_adapter.PictureIndexBean;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;

/**
 * 动态详情大图的一页，点击时回调该图。
 */
public class DynemicDetailImageHolder implements ViewPagerHolder<PictureIndexBean> {

    /**
     * Set only by createView and used by onBind, so createView must run first on the same holder.
     */
    private ImageView imageView;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit inside the page and keeps its aspect ratio, so
        // nothing is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, PictureIndexBean data) {
        ImageUtils.withB(context, data.getPath(), imageView);
        // The click listener is replaced on every bind, so a click reports the latest data and
        // position. The null check lets the outer listener be set or cleared at any time.
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(PictureIndexBean bean, int position);
    }
}
