/*
 * Turns one top-level comment and its replies into list rows. Gson annotations map the fields to
 * JSON keys. The list adapter calls onCreateViewHolder to inflate the comment layout, then
 * onBindViewHolder to fill the avatar, name, relative time, like state, mention-highlighted text,
 * a three-column image grid, an optional product card and a nested list of ChildBean replies. Like
 * taps and reply taps are posted on LTBus under string keys. The like count and flag are also
 * flipped on the same object, so the row shows the change at once. ChildBean repeats this binding
 * for replies, adding a "回复@name:" prefix and an author check on avatar taps.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.CommonMentionBean;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.google.gson.annotations.SerializedName;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A Cell that carries one comment's data and renders itself. likes and is_like are changed by the
 * like button, so while the adapter keeps this object it also holds the row's state.
 */
public class AllContentCommentListBean extends Cell {

    /**
     * Prepended to every image path in preViewImages, so entries of images are joined onto this
     * base. The grid cells themselves get the raw path through CommonCommentImagesBean.
     */
    private static final String picture_prefix = "https://media.example/";

    private int id;
    /**
     * Gson fills this from the key dynamic_uuid or from the alternate key news_id, so both payload
     * shapes land in one field.
     */
    @SerializedName(value = "dynamic_uuid", alternate = "news_id")
    private String dynamic_uuid;
    private String content;
    /**
     * Image paths for the grid. A null or empty list hides the grid.
     */
    private List<String> images;
    private String user_uuid;
    private int reply_id;
    /**
     * Shown next to the like icon. Each tap on the like button changes it by one.
     */
    private int likes;
    private String from_name;
    private String from_head;
    private int is_like;  //0未点赞，1点赞
    private String create_time;
    /**
     * Replies loaded into the nested list by initInner.
     */
    private List<ChildBean> child;
    /**
     * Linked product. The product card appears only when this is non-null and has a non-empty
     * uuid.
     */
    private CommonGoodsBean commodity;
    private String commodity_uuid;
    /**
     * Read by setCallText without a null check, so it has to be a list (possibly empty) before
     * binding.
     */
    private List<CommonMentionBean> mention; //@人列表

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflates the top-level comment layout. position is not used.
        return new RVBaseViewHolder(R.layout.item_common_information_comment_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();
        ImageView is_hot_img = holder.getImageView(R.id.is_hot_img);
        // The hot badge appears only on the first row, and only if it has at least one like.
        // Position 0 with likes 0 stays hidden.
        if (position == 0 && likes > 0) {
            is_hot_img.setVisibility(View.VISIBLE);
        } else {
            is_hot_img.setVisibility(View.GONE);
        }

        ImageUtils.with(
                context,
                from_head,
                holder.getImageView(R.id.from_head));

        holder.setText(R.id.from_name, from_name);
        holder.setText(R.id.create_time, TimeUtil.getDtsFormatTime2(create_time, "yyyy/MM/dd", "前"));

        // The icon is selected only for is_like == 1. Any other value shows as not liked.
        holder.getImageView(R.id.dianzanImageView).setSelected(is_like == 1);
        holder.setText(R.id.dianzanNumber, likes + "");

        holder.setOnClickListener(R.id.from_head, view -> {
            //点击头像，进入用户主页
            UserLoginInfo userInfo = MyApplication.getUserInfo();
            if (userInfo != null) {
                // Opens the home page with the commenter's uuid, or with null when the commenter
                // is the logged-in user. With no logged-in user it also passes null.
                MyHomePageActivity.start(holder.getContext(), !user_uuid.equals(userInfo.getUuid()) ? user_uuid : null);
            } else {
                MyHomePageActivity.start(holder.getContext(), null);
            }
        });
        holder.setOnClickListener(R.id.likeBtn, view -> {
            // The event carries the like state from before this tap, plus the comment id, so
            // subscribers receive the old value. Example: is_like 1 and likes 5 posts (1, id),
            // then the row shows 4 and not liked.
            LTBus.getDefault().post("comment_click_like_listener_callback", is_like, id);
            if (is_like == 1) {  //在点赞状态下点了一下，取消点赞样式
                likes--;
                is_like = 0;
            } else {
                likes++;
                is_like = 1;
            }
            holder.getImageView(R.id.dianzanImageView).setSelected(is_like == 1);
            holder.setText(R.id.dianzanNumber, likes + "");
        });

        // Builds the colored, clickable text from mention and content.
        setCallText(mention, content, holder.getTextView(R.id.content));  //设置文本内容

        RecyclerView imagesRecycler = (RecyclerView) holder.getView(R.id.imagesRecycler);
        // A non-empty list gets a fresh adapter, layout manager and click listener on every bind.
        if (ListUtil.isEmpty(images)) {
            imagesRecycler.setVisibility(View.GONE);
        } else {
            imagesRecycler.setVisibility(View.VISIBLE);
            RVBaseAdapter mAdapter = new RVBaseAdapter();
            // Lays the images out three per row, top to bottom.
            imagesRecycler.setLayoutManager(new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            imagesRecycler.setAdapter(mAdapter);
            List<CommonCommentImagesBean> uploadFliesBeanList = new LinkedList<>();  //在这里将图片添加到RecyclerView中
            for (String imgUrl : images) {
                uploadFliesBeanList.add(new CommonCommentImagesBean(imgUrl));
            }
            // Cells are added in the order of images, so the tapped cell index position1 opens the
            // preview at that same image.
            mAdapter.setListener((RVBaseAdapter.OnItemClickListener<CommonCommentImagesBean>) (bean, holder1, position1) -> preViewImages(position1, images));
            mAdapter.refreshData(uploadFliesBeanList);
        }

        //配送商品
        View goodsLayout = holder.getView(R.id.goodsLayout);
        // The card is hidden without a product uuid, because its click handler needs that uuid to
        // open the product page.
        if (commodity == null || TextUtils.isEmpty(commodity.getUuid())) {
            goodsLayout.setVisibility(View.GONE);
        } else {
            goodsLayout.setVisibility(View.VISIBLE);
            ImageUtils.with(context, commodity.getCommodity_cover(), holder.getImageView(R.id.wine_image));
            TextUtil.setText(holder.getTextView(R.id.commodityTitle), commodity.getCommodity_title());
            TextUtil.setText(holder.getTextView(R.id.monthlySales), "月销量 " + commodity.getMonthly_sales());
            TextUtil.setText(holder.getTextView(R.id.price), "¥ " + commodity.getPrice());
            goodsLayout.setOnClickListener(v -> GoodsDetailActivity.start(holder.getContext(), commodity.getUuid()));
        }

        // Runs on every bind, so the reply list is rebuilt for whichever comment now occupies the
        // row.
        initInner(holder, position);
    }

    /**
     * 设置@文本
     *
     * @param callList      @人的列表对象
     * @param content       内容
     * @param inputEditView 输入框
     */
    public void setCallText(List<CommonMentionBean> callList, String content, TextView inputEditView) {
        // Removes every space from content, so "hi there" becomes "hithere". The one space added
        // after the mentions is then the only space between mentions and text. Both callList and
        // content are used without null checks.
        content = content.replace(" ", "");
        // Joins the mentions as @name with no separator. For example, Ann and Bo give "@Ann@Bo",
        // and one space is added if any mention exists.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < callList.size(); i++) {
            CommonMentionBean callListBean = callList.get(i);
            stringBuilder.append("@");
            stringBuilder.append(callListBean.getName());
        }
        if (stringBuilder.length() > 0) { //有添加过@人功能，这里添加一个空格分割@人和文章内容
            stringBuilder.append(" ");
        }
        String callText = stringBuilder.toString();  //组合“@人”最终的文本内容
        // strColor ends as the length of the mention block including its trailing space, or 0 with
        // no mentions. It splits the text between the two color spans. For "@Ann@Bo " it is 8.
        int strColor = 0;
        if (callText.length() > 0) {
            strColor = callText.length();
        }
        String finalStr = callText + content;

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(finalStr);
        if (callList.size() > 0) {
            // spanStart walks through the mention block. Each clickable span covers "@" plus the
            // name, so Ann and Bo give the ranges [0,4) and [4,7), and the trailing space at 7
            // stays unlinked.
            int spanStart = 0;
            for (int i = 0; i < callList.size(); i++) {
                CommonMentionBean callListBean = callList.get(i);
                // A null entry shows a toast and is skipped without advancing spanStart.
                if (callListBean == null) {
                    ToastUtils.show("数据异常");
                    continue;
                }
                // finalI lets the click handler read the entry from callList by index when it is
                // tapped.
                int finalI = i;
                LogUtil.d("lingtao", "AllContentCommentListBean->setCallText():" + spanStart);
                // A tap opens the home page of the mentioned user's uuid.
                ClickableSpan clickUser = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String uuid = callList.get(finalI).getUuid();
                        MyHomePageActivity.start(inputEditView.getContext(), uuid);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }
                };
                int end = spanStart + 1 + callListBean.getName().length();
                style.setSpan(clickUser, spanStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanStart = end;
            }
        }
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The first color covers only the mention block and the second covers the rest. With no
        // mentions the first span is empty and all text takes the second color.
        style.setSpan(span, 0, strColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(span1, strColor, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Hidden only when the combined text is empty, which means no mentions and content that is
        // empty after removing spaces.
        if (TextUtils.isEmpty(style)) {
            inputEditView.setVisibility(View.GONE);
        } else {
            inputEditView.setVisibility(View.VISIBLE);
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            inputEditView.setMovementMethod(LinkMovementMethod.getInstance());
            inputEditView.setText(style);
        }
    }

    @Override
    public int getItemType() {
        // Returns 0 for every comment, the same type ChildBean returns.
        return 0;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDynamic_uuid() {
        return dynamic_uuid;
    }

    public void setDynamic_uuid(String dynamic_uuid) {
        this.dynamic_uuid = dynamic_uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_head() {
        return from_head;
    }

    public void setFrom_head(String from_head) {
        this.from_head = from_head;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public CommonGoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommonGoodsBean commodity) {
        this.commodity = commodity;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public List<CommonMentionBean> getMention() {
        return mention;
    }

    public void setMention(List<CommonMentionBean> mention) {
        this.mention = mention;
    }

    /**
     * Creates a new vertical adapter for the reply list on every bind and loads child into it.
     * Tapping a reply posts that reply's from_name and id on LTBus under
     * comment_click_item_listener_callback.
     */
    private void initInner(RVBaseViewHolder holder, int position) {
        RecyclerView commentRecyclerView = (RecyclerView) holder.getView(R.id.commentRecyclerView);
        RVBaseAdapter mainContentRecommendAdapter = new RVBaseAdapter();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        commentRecyclerView.setAdapter(mainContentRecommendAdapter);

        mainContentRecommendAdapter.refreshData(child);
        mainContentRecommendAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ChildBean>() {
            @Override
            public void onItemClick(ChildBean data, RVBaseViewHolder holder, int position) {
                LTBus.getDefault().post("comment_click_item_listener_callback", data.getFrom_name(), data.getId());
            }
        });
    }

    /**
     * Turns each path into a LocalMedia with picture_prefix in front, keeping list order so that
     * position selects the tapped image. Then it opens PictureSelector's external preview on the
     * activity that ActivityManager reports as current, with Glide as the image engine.
     */
    private void preViewImages(int position, List<String> imageUrls) {
        List<LocalMedia> imgs = new ArrayList<>(imageUrls.size());
        for (String imageUrl : imageUrls) {
            LocalMedia localMedia = new LocalMedia();
            String url = imageUrl;
            localMedia.setPath(picture_prefix + url);
            imgs.add(localMedia);
        }
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .openExternalPreview(position, imgs);
    }


    /**
     * One reply inside a comment's nested list. It keeps its own like state and, unlike the
     * parent, has a to_name and two author flags that change how it binds.
     */
    public static class ChildBean extends Cell {

        private int id;
        @SerializedName(value = "dynamic_uuid", alternate = "news_id")
        private String dynamic_uuid;
        private String content;
        private List<String> images;
        private String user_uuid;
        private int reply_id;
        private int likes;
        private String from_name;
        private String from_head;
        private String to_name;              //评论区用的
        private int is_like;  //0未点赞，1点赞
        private String create_time;
        private CommonGoodsBean commodity;
        private String commodity_uuid; //商品的uuid
        private List<CommonMentionBean> mention;
        //根据这个值来判断是否为楼主
        private boolean from_is_author;
        /**
         * Paired with from_is_author. Avatar taps open a home page only when both flags are false.
         */
        private boolean to_is_author;


        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // Inflates the reply layout, which differs from the parent's comment layout.
            return new RVBaseViewHolder(R.layout.itme_community_inner_comment_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            Context context = holder.getContext();
            ImageUtils.with(
                    context,
                    from_head,
                    holder.getImageView(R.id.from_head));

            holder.setText(R.id.from_name, from_name);
            holder.setText(R.id.create_time, TimeUtil.getDtsFormatTime2(create_time, "yyyy/MM/dd", "前"));

            holder.getImageView(R.id.dianzanImageView).setSelected(is_like == 1);
            holder.setText(R.id.dianzanNumber, likes + "");

            holder.setOnClickListener(R.id.from_head, view -> {
                //点击头像，进入用户主页
                if (!from_is_author && !to_is_author) {
                    MyHomePageActivity.start(holder.getContext(), user_uuid);
                }
            });

            // Passes to_name so the text starts with the reply target.
            setCallText2(mention, content, to_name, holder.getTextView(R.id.content));  //设置文本内容
            holder.setOnClickListener(R.id.likeBtn, view -> {
                // As in the parent, the posted state is the one from before this tap.
                LTBus.getDefault().post("comment_click_like_listener_callback", is_like, id);
                if (is_like == 1) {  //在点赞状态下点了一下，取消点赞样式
                    likes--;
                    is_like = 0;
                } else {
                    likes++;
                    is_like = 1;
                }
                holder.getImageView(R.id.dianzanImageView).setSelected(is_like == 1);
                holder.setText(R.id.dianzanNumber, likes + "");
            });

            RecyclerView imagesRecycler = (RecyclerView) holder.getView(R.id.imagesRecycler);
            // Same grid logic as the parent; a null or empty list hides it.
            if (ListUtil.isEmpty(images)) {
                imagesRecycler.setVisibility(View.GONE);
            } else {
                imagesRecycler.setVisibility(View.VISIBLE);
                RVBaseAdapter mAdapter = new RVBaseAdapter();
                imagesRecycler.setLayoutManager(new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                imagesRecycler.setAdapter(mAdapter);
                List<CommonCommentImagesBean> uploadFliesBeanList = new LinkedList<>();  //在这里将图片添加到RecyclerView中
                for (String imgUrl : images) {
                    uploadFliesBeanList.add(new CommonCommentImagesBean(imgUrl));
                }
                // Calls ChildBean's own preViewImages, which reads the outer class's
                // picture_prefix.
                mAdapter.setListener((RVBaseAdapter.OnItemClickListener<CommonCommentImagesBean>) (bean, holder1, position1) -> preViewImages(position1, images));
                mAdapter.refreshData(uploadFliesBeanList);
            }

            //配送商品
            View goodsLayout = holder.getView(R.id.goodsLayout);
            // Same product card rule as the parent: hidden without a non-empty product uuid.
            if (commodity == null || TextUtils.isEmpty(commodity.getUuid())) {
                goodsLayout.setVisibility(View.GONE);
            } else {
                goodsLayout.setVisibility(View.VISIBLE);
                ImageUtils.with(context, commodity.getCommodity_cover(), holder.getImageView(R.id.wine_image));
                TextUtil.setText(holder.getTextView(R.id.commodityTitle), commodity.getCommodity_title());
                TextUtil.setText(holder.getTextView(R.id.monthlySales), "月销量 " + commodity.getMonthly_sales());
                TextUtil.setText(holder.getTextView(R.id.price), "¥ " + commodity.getPrice());
                goodsLayout.setOnClickListener(v -> GoodsDetailActivity.start(holder.getContext(), commodity.getUuid()));
            }
        }

        private void preViewImages(int position, List<String> imageUrls) {
            // Duplicates the parent's preview logic: prefixed paths in list order, opened at the
            // tapped index.
            List<LocalMedia> imgs = new ArrayList<>(imageUrls.size());
            for (String imageUrl : imageUrls) {
                LocalMedia localMedia = new LocalMedia();
                String url = imageUrl;
                localMedia.setPath(picture_prefix + url);
                imgs.add(localMedia);
            }
            PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                    .isPreviewImage(true)
                    .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                    .openExternalPreview(position, imgs);
        }

        /**
         * 设置主题评论的回复评论内容
         *
         * @param callList      @人的列表对象
         * @param content       内容
         * @param toName        被回复人的名称
         * @param inputEditView 输入框
         */
        private void setCallText2(List<CommonMentionBean> callList, String content, String toName, TextView inputEditView) {
            // A missing name is shown as the literal text "null". This keeps toName.length()
            // usable for the span ranges below.
            if (toName == null) {
                toName = "null";
            }
            // Spaces are stripped here as in setCallText.
            content = content.replace(" ", "");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < callList.size(); i++) {
                CommonMentionBean callListBean = callList.get(i);
                stringBuilder.append("@");
                stringBuilder.append(callListBean.getName());
            }
            if (stringBuilder.length() > 0) { //有添加过@人功能，这里添加一个空格分割@人和文章内容
                stringBuilder.append(" ");
            }
            // Example: toName "Li" gives the prefix "回复@Li:" of length 6. With the mention block
            // "@Ann " (length 5), strColor becomes 11.
            String prefix = "回复@" + toName + ":";
            int strColor = prefix.length();
            String callText = stringBuilder.toString();  //组合“@人”最终的文本内容
            if (callText.length() > 0) {
                strColor += callText.length();
            }
            String finalStr = prefix + callText + content;

            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(finalStr);
            if (callList.size() > 0) {
                // Mention spans start right after the prefix, at 6 for "Li", and each covers "@"
                // plus the name.
                int spanStart = prefix.length();
                for (int i = 0; i < callList.size(); i++) {
                    CommonMentionBean callListBean = callList.get(i);
                    int finalI = i;
                    LogUtil.d("lingtao", "AllContentCommentListBean->setCallText():" + spanStart);
                    ClickableSpan clickUser = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            String uuid = callList.get(finalI).getUuid();
                            MyHomePageActivity.start(inputEditView.getContext(), uuid);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ds.linkColor);
                            ds.setUnderlineText(false);
                        }
                    };
                    int end = spanStart + 1 + callListBean.getName().length();
                    style.setSpan(clickUser, spanStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanStart = end;
                }
            }
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
            // Colors the range from 2 to toName.length()+3, which is exactly "@" plus the name
            // inside the prefix. For "Li" the range [2,5) covers "@Li" and leaves "回复" and ":"
            // uncolored.
            style.setSpan(span1, 2, toName.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colors the mention block between the prefix and strColor. With no mentions the start
            // equals the end and the span is empty. Content after strColor gets no color span.
            style.setSpan(span, prefix.length(), strColor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The prefix always adds text, so this branch never hides the view.
            if (TextUtils.isEmpty(style)) {
                inputEditView.setVisibility(View.GONE);
            } else {
                inputEditView.setVisibility(View.VISIBLE);
                inputEditView.setMovementMethod(LinkMovementMethod.getInstance());
                inputEditView.setText(style);
            }
        }


        public String getCommodity_uuid() {
            return commodity_uuid;
        }

        public void setCommodity_uuid(String commodity_uuid) {
            this.commodity_uuid = commodity_uuid;
        }

        public boolean isFrom_is_author() {
            return from_is_author;
        }

        public void setFrom_is_author(boolean from_is_author) {
            this.from_is_author = from_is_author;
        }

        public boolean isTo_is_author() {
            return to_is_author;
        }

        public void setTo_is_author(boolean to_is_author) {
            this.to_is_author = to_is_author;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDynamic_uuid() {
            return dynamic_uuid;
        }

        public void setDynamic_uuid(String dynamic_uuid) {
            this.dynamic_uuid = dynamic_uuid;
        }

        public String getContent() {
            return content;
        }

        public CommonGoodsBean getCommodity() {
            return commodity;
        }

        public void setCommodity(CommonGoodsBean commodity) {
            this.commodity = commodity;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<CommonMentionBean> getMention() {
            return mention;
        }

        public void setMention(List<CommonMentionBean> mention) {
            this.mention = mention;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public int getReply_id() {
            return reply_id;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getFrom_head() {
            return from_head;
        }

        public void setFrom_head(String from_head) {
            this.from_head = from_head;
        }

        public String getTo_name() {
            return to_name;
        }

        public void setTo_name(String to_name) {
            this.to_name = to_name;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
