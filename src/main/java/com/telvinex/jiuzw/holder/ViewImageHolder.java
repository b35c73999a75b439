/*
 * Shows one banner page as a plain image and passes each tap, with its page position and banner
 * data, to an optional listener. createView must run before onBind, which loads the image into the
 * kept view and sets the tap handler.
 */
package com.telvinex.jiuzw.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;

/**
 * 轮播图的布局,实现ViewHolder，传入泛型
 */
public class ViewImageHolder implements ViewPagerHolder<CommonBanner> {

    private ImageView mImageView;
    private OnItemClickListener onItemClickListener;
    /**
     * With no listener, taps on the image are ignored.
     */
    public ViewImageHolder() {
    }

    public ViewImageHolder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_layout2, null);
        mImageView = (ImageView) view.findViewById(R.id.imageview);
        return view;
    }

    @Override
    public void onBind(Context context, int position, CommonBanner data) {
        // 数据绑定
        ImageUtils.withB(context,data.getImage(), mImageView);
        // Replaced on every bind, so a tap reports the position and data from the latest bind.
        mImageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, data);
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(int position, CommonBanner data);
    }
}
