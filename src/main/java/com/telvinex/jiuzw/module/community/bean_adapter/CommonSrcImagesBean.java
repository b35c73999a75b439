/*
 * One tile in a media picker grid: an add button, an image, or a video thumbnail with a duration
 * badge. Callers set the public isVideo and localMedia fields after construction. Binding reads
 * both, and for videos handlerVideo turns the localMedia duration into mm:ss text.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

//addImageBtn = true代表是添加按钮, false 代表图片是给的
public class CommonSrcImagesBean extends Cell {

    private String url;
    public boolean addImageBtn;
    private int addBtnRes;
    /**
     * When true, localMedia must also be set, because handlerVideo reads it without a null check.
     */
    public boolean isVideo = false;
    public LocalMedia localMedia;

    public CommonSrcImagesBean(int addBtnRes) {
        this.addBtnRes = addBtnRes;
        addImageBtn = true;
    }

    public CommonSrcImagesBean(String url) {
        this.url = url;
        addImageBtn = false;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_comment_image_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        LinearLayout videoLayout = (LinearLayout) holder.getView(R.id.videoLayuot);
        if (addImageBtn) {
            // Both branches set the badge visibility, so a reused holder that last showed a video
            // does not keep its badge.
            videoLayout.setVisibility(View.GONE);
            holder.setImage(R.id.commentImage, addBtnRes);
        } else {
            Glide.with(holder.getContext()).load(url).into(holder.getImageView(R.id.commentImage));
            videoLayout.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            if (isVideo) {
                holder.setText(R.id.videoTime, handlerVideo());
            }
        }
    }

    private String handlerVideo() {
        // Treats the duration as milliseconds. For example, 125000 gives 125 total seconds, 2
        // minutes and 5 seconds, and so "02:05".
        int totalSeconds = (int) (localMedia.getDuration() / 1000);
        int seconds = totalSeconds % 60;//秒
        int minuetes = totalSeconds / 60;
        StringBuilder builder = new StringBuilder();
        // Both parts are zero-padded to two digits. Minutes are not capped, so 3725000 ms renders
        // as "62:05".
        if (minuetes < 10) {
            builder.append("0");
        }
        builder.append(minuetes);
        builder.append(":");
        if (seconds < 10) {
            builder.append("0");
        }
        builder.append(seconds);
        return builder.toString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
