/*
 * Binds one product review into a RecyclerView row: avatar, masked nickname, text, bought product
 * name, date, star count, an optional merchant reply and an optional image strip. Gson reads the
 * nickname and the avatar under either of two JSON keys each, and the reply arrives as a nested
 * ReplyInfoBean.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.FiveStarView;
import com.telvinex.jiuzw.widgets.ListImageView;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsCommentBean extends Cell {
    public GoodsCommentBean() {
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_buywine_goods_comment_layout, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Loads image_url into the avatar view and passes pic_moren for both fallback drawable
        // arguments.
        ImageUtils.with(holder.getContext(), image_url, holder.getImageView(R.id.avatar), R.mipmap.pic_moren, R.mipmap.pic_moren);
        // mask the nickname, keeping at most the first and last two characters
        String nickname;
        // A null nickname is replaced on the bean itself, not just locally. It is then shown as
        // "**" and stays "" on later binds.
        if (name == null) name = "";
        // Names of 0 to 2 characters are kept whole with two stars added ("ab" becomes "ab**").
        // Names of 3 or 4 keep the first two and add four stars ("abcd" becomes "ab****"). Names
        // of 5 or more keep the first two and last two around two stars ("abcdefg" becomes
        // "ab**fg").
        if (name.length() < 3) {
            nickname = name + "**";
        } else if (name.length() < 5) {
            nickname = name.substring(0, 2) + "****";
        } else {
            String y = name.substring(0, 2);
            y += "**";
            y += name.substring(name.length() - 2);
            nickname = y;
        }
        holder.setText(R.id.nickname, nickname);
        holder.setText(R.id.content, content);
        holder.setText(R.id.buyGoodsName, commodity_name);
        // Every dot in the date string becomes a slash, so "x.y.z" displays as "x/y/z"; the rest
        // of the text is unchanged.
        holder.setText(R.id.create_time, create_time.replace(".", "/"));
        LinearLayout replyLayout = holder.getView(R.id.replyLayout);
        // The reply row shows only when a reply exists and its comtent is non-empty; a reply that
        // has only a merchant name stays hidden.
        if (reply_info == null || TextUtils.isEmpty(reply_info.getComtent())) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
            // These locals shadow the name and content fields; the length of the prefix marks
            // where the coloured part ends.
            String name = reply_info.getMerchant_name() + ": ";
            String content = name + reply_info.getComtent();
            SpannableString spannableString = new SpannableString(content);
            // The span covers the merchant name plus ": ". For merchant "M" and reply "ok", the
            // text "M: ok" has its first three characters coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E7401F")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.comtent, spannableString);
        }
        FiveStarView starView = holder.getView(R.id.star);

        starView.setStar(star);

        ListImageView listImageView = holder.getView(R.id.listImageView);
        // The image strip is hidden when ListUtil reports the list empty; otherwise the view
        // receives the URL list.
        if (ListUtil.isEmpty(images)) {
            listImageView.setVisibility(View.GONE);
        } else {
            listImageView.setVisibility(View.VISIBLE);
            listImageView.setUrlList(images);
        }
    }
        /**
         * Nested merchant reply; may be null, which hides the reply row.
         */
        private ReplyInfoBean reply_info;


    public ReplyInfoBean getReply_info() {
        return reply_info;
    }

    public void setReply_info(ReplyInfoBean reply_info) {
        this.reply_info = reply_info;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static class ReplyInfoBean {

        private String merchant_name;
        private String comtent;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getComtent() {
            return comtent;
        }

        public void setComtent(String comtent) {
            this.comtent = comtent;
        }
    }

    private List<String> images;
    /**
     * Gson writes "avatar" and, when reading, accepts either "avatar" or "head_image_url".
     */
    @SerializedName(value = "avatar", alternate = "head_image_url")
    private String image_url;
    /**
     * Same pattern: "nickname" is the main key, and "nick_name" is accepted as an alternative when
     * reading.
     */
    @SerializedName(value = "nickname", alternate = "nick_name")
    private String name;
    private int star;
    private String create_time;
    private String commodity_name;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
