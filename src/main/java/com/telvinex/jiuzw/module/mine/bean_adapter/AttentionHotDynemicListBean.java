/*
 * Binds one community post to a recycler-list row and holds the post's data, which is set through
 * setters. onBindViewHolder fills the row in order. It shows an image grid when type is 1, and
 * otherwise a video thumbnail built from the first file_url entry. It then adds the author, time,
 * topic and circle links, an optional product card, mention-prefixed text with a show-more toggle,
 * and a like button. A like tap sends a like or unlike request, and only a successful reply
 * updates is_like and likes before setLikeUI redraws them. The nested CommentBean is its own Cell
 * that renders a comment with its mentions coloured separately from the text.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityTopicDetailActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.widgets.ListImageView2;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * As a Cell, each instance gives its own view type, creates its own holder and binds itself, so
 * the post data and its row logic live in one object.
 */
public class AttentionHotDynemicListBean extends Cell{
    private String uuid;

    private String group_uuid;

    private String user_uuid;

    private String content;

    private String merchant_uuid;

    private int identity;

    private int merchant_type;

    private int topic_id;

    private String commodity_uuid;

    /**
     * Decides both the view type and the media branch in onBindViewHolder: 1 means an image post,
     * and any other value is drawn as a video.
     */
    private int type;

    private String position;

    private int status;

    private int mark;

    private int likes;

    private int comments;

    private String create_time;

    private String update_time;

    private String user_name;

    private String head_image;

    private String topic_name;

    private String group_name;

    private int is_like;

    /**
     * Optional product attached to the post; the card is shown only when this is non-null and its
     * uuid is not empty.
     */
    private CommodityInfoBean commodity_info;

    private List<MentionBean> mention;

    /**
     * For video posts the first entry is joined to picture_prefix; for image posts the whole list
     * goes to ListImageView2. A video post needs at least one entry, since binding reads index 0.
     */
    private List<String> file_url;

    private List<CommentBean> comment;

    /**
     * Size strings passed with file_url to ListImageView2.setUrlList for image posts; they are
     * kept as text, not numbers.
     */
    private String ImageHeight;
    private String ImageWidth;


    /**
     * Base URL joined in front of the first file_url entry to build the address handed to
     * VideoThumbnailUtil.
     */
    private static final String picture_prefix = "https://media.example/";

    /**
     * Expanded or collapsed state of the content text, handed to TextUtil.setTextViewShowMore on
     * each bind and read by toggleText; marked transient so serializers skip it.
     */
    public transient boolean isExpandDescripe = false;

    @Override
    public int getItemType() {
        // Returning the post type puts image and video posts in separate view types, though
        // onCreateViewHolder inflates the same layout for both.
        return type;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_attention_list_body_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ListImageView2 view = (ListImageView2) holder.getView(R.id.listImageView);
        View videoLayout = holder.getView(R.id.videoLayout);
        holder.getView(R.id.goodsLayout).setVisibility(View.GONE);
        // The video branch calls file_url.get(0), so a post whose type is not 1 needs a non-null,
        // non-empty file_url or binding throws here.
        if (type == 1){
            //图片
            view.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            view.setUrlList(ImageWidth,ImageHeight,file_url);
        }else{
            //视频
            //视频缩略图
            //直接获取第一个作为缩略图
            view.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            // For example, a first entry of v/a.mp4 gives picture_prefix followed directly by
            // v/a.mp4, with no separator added.
            String imgPath = picture_prefix + file_url.get(0);
            // The thumbnail arrives through a callback, and Glide then loads that bitmap into
            // video_frame_image using the holder's context.
            VideoThumbnailUtil.getVideoThumbnail(imgPath,bitmap -> {
                Glide.with(holder.getContext())
                        .load(bitmap)
                        .into(holder.getImageView(R.id.video_frame_image));
            });
        }
        ImageUtils.with(holder.getItemView(),head_image,holder.getImageView(R.id.head_image));
        TextUtil.setText(holder.getTextView(R.id.user_name), user_name);
        // The time text is 发布于 followed by whatever TimeUtil.getDtsFormatTime2 returns for
        // create_time, given the yyyy/MM/dd pattern and the 前 suffix.
        TextUtil.setText(holder.getTextView(R.id.create_time), "发布于 "+ TimeUtil.getDtsFormatTime2(create_time,"yyyy/MM/dd","前"));
        TextView textView =holder.getTextView(R.id.topic_name);
        TextView textViewGroup =holder.getTextView(R.id.group_name);
        // Text is written only when a name exists, and the visibility lines below hide an empty
        // view, so a recycled row does not show a stale topic or circle. For example, topic_name
        // 红酒 shows as #红酒.
        if(!TextUtils.isEmpty(topic_name)){
            TextUtil.setText(textView, "#" +topic_name);
        }
        if(!TextUtils.isEmpty(group_name)){
            TextUtil.setText(textViewGroup,group_name);
        }
        textView.setVisibility(TextUtils.isEmpty(topic_name)?View.GONE:View.VISIBLE);
        textViewGroup.setVisibility(TextUtils.isEmpty(group_name)?View.GONE:View.VISIBLE);
        // Click handlers are set again on every bind, so they point at this post's topic_id and
        // group_uuid rather than a previous post's.
        holder.setOnClickListener(R.id.topic_name,v->{
            //跳转话题
            CommunityTopicDetailActivity.start(holder.getContext(),topic_id);
        });
        holder.setOnClickListener(R.id.group_name,v->{
            //跳转圈子
            CommunityCircleDetailActivity.start(holder.getContext(),group_uuid);
        });
        // Prefixing with an empty string turns the int count into text before it is set.
        TextUtil.setText(holder.getTextView(R.id.comments),""+comments);
        setLikeUI(holder);
        // Hidden right before the product check, so a recycled row that showed another post's card
        // drops it unless this post has a product.
        holder.getView(R.id.goodsLayout).setVisibility(View.GONE);
        // The card needs a product and a non-empty uuid, the same uuid later handed to
        // GoodsDetailActivity.
        if (commodity_info != null && !commodity_info.getUuid().equals("")){
            holder.getView(R.id.goodsLayout).setVisibility(View.VISIBLE);
            // The outer class reads CommodityInfoBean's private fields directly, which Java allows
            // for a nested class.
            TextUtil.setText(holder.getTextView(R.id.commodity_title),commodity_info.commodity_title);
            TextUtil.setText(holder.getTextView(R.id.monthly_sales),"月销量: "+commodity_info.monthly_sales);
            TextUtil.setText(holder.getTextView(R.id.price),"¥ "+commodity_info.price);
            ImageUtils.with(holder.getContext(),commodity_info.commodity_cover,holder.getImageView(R.id.wine_image));
            ImageUtils.with(holder.getContext(),commodity_info.brand_img,holder.getImageView(R.id.merchant_img));
            holder.getView(R.id.goodsLayout).setOnClickListener(v->{
                //跳转商品详情
                GoodsDetailActivity.start(holder.getContext(),commodity_info.getUuid());
            });
        }
        TextView tvContent = holder.getTextView(R.id.content);
        // The mention prefix built here goes before the content, as the post's detail shows it.
        StringBuilder builder = new StringBuilder();
        // Each mention adds @name and a space; mentions A and B give "@A @B ", and the content
        // follows right after.
        if(!ListUtil.isEmpty(mention)){
            for(MentionBean mentionBean:mention){
                builder.append("@").append(mentionBean.name).append(" ");
            }
        }
        // Shows at most 2 lines with a 展开全部 link in app_blue, and isExpandDescripe picks the
        // starting state. The callback, when TextUtil runs it, writes the full prefixed text back
        // into the view.
        TextUtil.setTextViewShowMore(holder.getContext(), tvContent, 2, builder + content, "展开全部", R.color.app_blue,isExpandDescripe,()->{
            tvContent.setText(builder + content);
        });
        // A tap elsewhere on the row opens the post detail using this post's uuid.
        holder.getItemView().setOnClickListener(v->{
            //跳转详情
            CommunityAttentionMessageDetailActivity.start(holder.getContext(),uuid);
        });
        // An is_like of 1 means already liked, so a tap sends unlike, and any other value sends
        // like. The fields change only in the request callbacks, not on tap.
        holder.setOnClickListener(R.id.isLikeImage,v -> {
            //是否点赞
            if (is_like == 1){
                requsetDynamicLikeUnLike(holder);
            }else{
                requsetDynamicLike(holder);
            }
        });
    }
    /**
     * Redraws only the like count and icon; for example, likes 12 and is_like 1 give 12人喜欢 with
     * the icon in the selected state.
     */
    private void setLikeUI(RVBaseViewHolder holder){
        TextUtil.setText(holder.getTextView(R.id.likes),likes+"人喜欢");
        holder.getImageView(R.id.isLikeImage).setSelected(is_like == 1);
    }

    /**
     * Posts JSON with dynamic_uuid set to this post's uuid. Only a reply whose result is true sets
     * is_like to 1, adds one like and redraws the same holder; a false result changes nothing.
     */
    private void requsetDynamicLike(RVBaseViewHolder holder){
        PostRequest<HttpResult<Boolean>> request = OkGo.post(NetConstant.Community.DynamicLikes);
        request.upJson(JsonCreater.getInstance()
                .put("dynamic_uuid",uuid)
                .create()).execute(new JsonCallback<HttpResult<Boolean>>(null,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result){
                    ToastUtils.show("添加喜欢成功");
                    is_like = 1;
                    likes++;
                    setLikeUI(holder);
                }
            }
        });
    }
    /**
     * Sends DELETE to the DynamicLikes path followed by a slash and the uuid, so uuid abc gives
     * DynamicLikes plus /abc. A true result sets is_like to 0, removes one like and redraws.
     */
    private void requsetDynamicLikeUnLike(RVBaseViewHolder holder){
        DeleteRequest<HttpResult<Boolean>> request = OkGo.delete(NetConstant.Community.DynamicLikes+"/"+uuid);
        request.execute(new JsonCallback<HttpResult<Boolean>>(null,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result){
                    ToastUtils.show("取消喜欢");
                    is_like = 0;
                    likes--;
                    setLikeUI(holder);
                }
            }
        });

    }


    /**
     * Caps the view at 2 lines while collapsed and lifts the cap to Integer.MAX_VALUE when
     * isExpandDescripe is true.
     */
    private void toggleText(TextView content, Context context, String longText){
        if (!isExpandDescripe){
            content.setMaxLines(2);
        }else{
            content.setMaxLines(Integer.MAX_VALUE);
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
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

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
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

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public CommodityInfoBean getCommodity_info() {
        return commodity_info;
    }

    public void setCommodity_info(CommodityInfoBean commodity_info) {
        this.commodity_info = commodity_info;
    }

    public List<MentionBean> getMention() {
        return mention;
    }

    public void setMention(List<MentionBean> mention) {
        this.mention = mention;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }
    /**
     * Row for one comment; its item type is fixed at 0 and it inflates its own comment layout,
     * separate from the post row.
     */
    public static class CommentBean extends Cell{

        private int id;

        private String user_uuid;

        private String content;

        private String nick_name;
        private String head_image;

        private List<MentionBeanX> mention;

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_community_attention_list_body_list_comment_layout,parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            // The nickname is followed by a colon and a space, so the content view holds only the
            // mentions and text.
            holder.setText(R.id.nick_name,nick_name+": ");
            // Mentions are joined with no space between them, and a single space follows the last
            // one; len records that prefix length for the colour split.
            StringBuilder mentionStr = new StringBuilder();
            int len = 0;
            if(!ListUtil.isEmpty(mention)){
                for(MentionBeanX mention:mention){
                    mentionStr.append("@").append(mention.name).append("");
                }
                mentionStr.append(" ");
                len = mentionStr.length();
            }
            mentionStr = mentionStr.append(content);
            SpannableString ss = new SpannableString(mentionStr.toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            // For example, mentions A and B with content hi give "@A@B hi" and len 5, so
            // characters 0 to 5 take #3E82FE and 5 to 7 take #333333. With no mentions len stays
            // 0, the first span is empty and all text takes the second colour.
            ss.setSpan(colorSpan,0,len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(colorSpan2,len,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.content,ss);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public List<MentionBeanX> getMention() {
            return mention;
        }

        public void setMention(List<MentionBeanX> mention) {
            this.mention = mention;
        }





        /**
         * Name and uuid of a user mentioned in a comment; only name is read while binding.
         */
        public static class MentionBeanX {

            private String uuid;
            private String name;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


    /**
     * Product shown in the post's card. Its uuid gates the card and opens GoodsDetailActivity, and
     * the other fields fill the title, sales, price and two images.
     */
    public static class CommodityInfoBean {

        private String uuid;
        private String commodity_title;
        private String price;
        private String commodity_cover;
        private int monthly_sales;
        private String brand_img;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public void setCommodity_title(String commodity_title) {
            this.commodity_title = commodity_title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCommodity_cover() {
            return commodity_cover;
        }

        public void setCommodity_cover(String commodity_cover) {
            this.commodity_cover = commodity_cover;
        }

        public int getMonthly_sales() {
            return monthly_sales;
        }

        public void setMonthly_sales(int monthly_sales) {
            this.monthly_sales = monthly_sales;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }
    }

    /**
     * User mentioned in a post; its name builds the @ prefix placed before the content.
     */
    public static class MentionBean {

        private String uuid;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
