/*
 * A recommended feed card that shows a post's cover image, text, author avatar and name, and like
 * count, and routes taps to the author's page or the post detail. The cover is given an initial
 * size from the ImageWidth and ImageHeight strings before loading. Its URL comes from file_url or,
 * for videos, from video_thumb. Through INetWorkPicture it also gives out the first file URL and
 * stores the width and height reported back to it.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.holder.INetWorkPicture;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.ScaleImageView;

import java.util.List;

public class RecommendListBean extends Cell implements INetWorkPicture {
    private String merchant_uuid; // 店铺ID（商家ID）
    private int identity; // 发布者名份：1普通用户，2商家
    private int merchant_type; // 商家类型：3-平台
    private String dynamic_id; // 动态ID
    private String user_uuid; //用户ID
    private String content; // 动态内容
    private int type; // 动态类型: 1图片，2视频
    private int likes; // 点赞数
    private String nick_name; //用户/商家昵称
    private String head_image_url; // 用户/商家头像
    private String heat; // 热度
    private int is_like; // 是否点赞：0否，1是
    private List<String> file_url; // 文件地址
    private String video_thumb; // 视频缩略图地址（视频才有）
    /**
     * Kept as strings and parsed on each bind. 400 is used when a value is null or not a whole
     * number.
     */
    private String ImageHeight;
    private String ImageWidth;
    /**
     * Marked transient so default Java serialization skips them. They are set only through onWidth
     * and onHeight.
     */
    private transient int width;
    private transient int height;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_recommend_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ScaleImageView imageView = (ScaleImageView) holder.getImageView(R.id.imageview);

        // These locals shadow the width and height fields. Each parse falls back to 400 on its
        // own, so ImageHeight "600" with ImageWidth null gives an initial size of 400 wide and 600
        // high.
        int height = 400;
        int width = 400;
        try {
            height = Integer.parseInt(ImageHeight);
        } catch (Exception e) {
        }
        try {
            width = Integer.parseInt(ImageWidth);
        } catch (Exception e) {
        }
        imageView.setInitSize(width, height);
        // The URL starts as the first file entry and is replaced by video_thumb only for a type 2
        // post with a non-empty thumbnail. With neither, an empty string is passed to the loader.
        String url = "";
        if (!ListUtil.isEmpty(file_url)) {
            url = file_url.get(0);
        }
        if (type == 2 && !TextUtils.isEmpty(video_thumb)) {
            url = video_thumb;
        }

        holder.getImageView(R.id.tv_gif).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ImageUtils.with(holder.getItemView(), url, imageView);
        holder.setText(R.id.text, content);
        holder.setText(R.id.nick_name, nick_name);
        holder.setText(R.id.number, likes + "");
        ImageView like_image = holder.getImageView(R.id.like_image);
        TextView number = holder.getTextView(R.id.number);

        // Only is_like of exactly 1 marks both the like icon and the count as selected.
        like_image.setSelected(is_like == 1);
        number.setSelected(is_like == 1);
        // identity 1 passes pic_moren as both fallback images. Every other value passes the store
        // default head.
        if (identity == 1) {
            ImageUtils.with(holder.getItemView(), head_image_url, holder.getImageView(R.id.portrait), R.mipmap.pic_moren, R.mipmap.pic_moren);
        } else {
            ImageUtils.with(holder.getItemView(), head_image_url, holder.getImageView(R.id.portrait), R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        }

        // identity 2 opens a store page, and merchant_type 3 sends it to the platform store
        // screen. Any other identity opens MyHomePageActivity with user_uuid.
        holder.setOnClickListener(R.id.userHomePage, view -> {
            if (identity == 2) {//商家
                if (merchant_type == 3) {//平台
                    PlatformManageStoreDetailActivity.start(holder.getContext(), merchant_uuid);
                } else {
                    StoreDetailActivity.start(holder.getContext(), merchant_uuid);
                }
            } else {
                MyHomePageActivity.start(holder.getContext(), user_uuid);
            }
        });
        // A tap anywhere else on the card opens the post detail for dynamic_id.
        holder.getItemView().setOnClickListener(view -> {
            CommunityAttentionMessageDetailActivity.start(holder.getContext(), RecommendListBean.this.dynamic_id);
        });
    }

    @Override
    public int getRes() {
        return 0;
    }

    @Override
    public String getNetUrl() {
        if (!ListUtil.isEmpty(file_url))
            return file_url.get(0);
        return null;
    }

    @Override
    public void onWidth(int width) {
        this.width = width;
    }

    @Override
    public void onHeight(int height) {
        this.height = height;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public void setImageHeight(String imageHeight) {
        ImageHeight = imageHeight;
    }

    public String getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(String imageWidth) {
        ImageWidth = imageWidth;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
