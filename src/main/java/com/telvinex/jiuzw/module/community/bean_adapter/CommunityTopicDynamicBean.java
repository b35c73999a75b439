/*
 * One post card in a topic feed, showing a cover image sized from server-reported dimensions, the
 * post text, the author avatar and name, and the like count and state. Gson fills the fields, and
 * head_image_url also accepts the key head_image. Binding takes the first file URL as the cover,
 * and for video posts (type 2) replaces it with video_thumb when that is non-empty. Tapping the
 * author area opens a store page or a user page depending on identity and merchant_type; tapping
 * anywhere else opens the post detail by uuid. The INetWorkPicture methods expose the first file
 * URL and store measured sizes in transient fields.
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
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.ScaleImageView;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//社区-推荐-话题动态的item
public class CommunityTopicDynamicBean extends Cell implements INetWorkPicture {

    private String uuid;//文章id
    private int type;//(2视频)
    private List<String> file_url;
    private String ImageHeight;
    private String ImageWidth;
    private String content;
    private String nick_name;
    private int likes;
    /**
     * Either JSON key fills this field. If both keys appear, Gson keeps whichever comes last.
     */
    @SerializedName(value = "head_image_url", alternate = "head_image")
    private String head_image_url;
    private String user_uuid;
    private int is_like;//1有点赞
    private String video_thumb;//视频的缩略图
    /**
     * Binding tests 1 for the avatar placeholder but 2 for the click target, so a value such as 0
     * gets the store placeholder avatar while still opening the user page.
     */
    private int identity;// 用户身份 1用户 2商家
    private String merchant_uuid;// 商家uuid
    private int merchant_type;// 商家类型 3为平台管理店铺

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_recommend_topic_dynamic_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ScaleImageView scaleImageView = (ScaleImageView) holder.getImageView(R.id.imageview);
        // Falls back to 400 when the string is null, empty or not numeric. Width and height fall
        // back independently, so "1080" with a missing height gives 1080 by 400.
        int height = 400;
        try {
            height = Integer.parseInt(ImageHeight);
        } catch (Exception e) {
        }
        int width = 400;
        try {
            width = Integer.parseInt(ImageWidth);
        } catch (Exception e) {
        }
        // These locals shadow the transient width and height fields, so the size given here always
        // comes from the parsed strings.
        scaleImageView.setInitSize(width,height);
        String url = "";
        // With no files and no thumbnail, url stays empty and the image loader receives "".
        if (!ListUtil.isEmpty(file_url)) {
            url = file_url.get(0);
        }
        // A video post with an empty video_thumb falls back to its first file URL.
        if (type == 2 && !TextUtils.isEmpty(video_thumb)) {
            url = video_thumb;
        }
        LogUtil.d("lingtao", "CommunityTopicDynamicBean->onBindViewHolder():" + url);
        // The tv_gif marker is shown for video posts (type 2).
        holder.getImageView(R.id.tv_gif).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ImageUtils.with(holder.getItemView(), url, scaleImageView);
        holder.setText(R.id.text, content);
        holder.setText(R.id.nick_name, nick_name);
        // Concatenated into a String so the count is set as text, not passed as an int.
        holder.setText(R.id.number, likes + "");

        ImageView likeImage = holder.getImageView(R.id.like_image);
        TextView numberTxet = holder.getTextView(R.id.number);
        // The icon and the number share the selected state, and only a value of 1 counts as liked.
        likeImage.setSelected(is_like == 1);
        numberTxet.setSelected(is_like == 1);
        if (identity == 1) {
            ImageUtils.with(holder.getItemView(), head_image_url, holder.getImageView(R.id.portrait), R.mipmap.pic_moren, R.mipmap.pic_moren);
        } else {
            ImageUtils.with(holder.getItemView(), head_image_url, holder.getImageView(R.id.portrait), R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        }

        //点击用户头像,用户昵称
        holder.setOnClickListener(R.id.userHomePage, v -> {
            // Store authors (identity 2) open the platform-managed page when merchant_type is 3
            // and the ordinary store page otherwise, both keyed by merchant_uuid.
            if (identity == 2) {
                if (merchant_type == 3) {
                    PlatformManageStoreDetailActivity.start(holder.getContext(), merchant_uuid);
                } else {
                    StoreDetailActivity.start(holder.getContext(), merchant_uuid);
                }
            } else {
                MyHomePageActivity.start(holder.getContext(), user_uuid);
            }
        });
        //跳转文章详情
        holder.getItemView().setOnClickListener(v ->
                CommunityAttentionMessageDetailActivity.start(holder.getContext(), uuid));
    }

    @Override
    public int getRes() {
        return 0;
    }

    @Override
    public String getNetUrl() {
        // Returns null when file_url is null or empty. Unlike binding, it never substitutes
        // video_thumb.
        if (!ListUtil.isEmpty(file_url)){
            return  file_url.get(0);
        }
        return null;
    }
    /**
     * transient keeps these out of Gson; they are set only through onWidth and onHeight.
     */
    private transient int width;
    private transient int height;
    @Override
    public void onWidth(int width) {
        this.width = width;
    }

    @Override
    public void onHeight(int height) {
        this.height = height;
    }
}
