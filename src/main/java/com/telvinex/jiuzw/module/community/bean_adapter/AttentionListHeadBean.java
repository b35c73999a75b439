/*
 * Binds one user's avatar, nickname, follower count and follow button into a list row. Every field
 * except isAttention comes from JSON; isAttention is set in code and drives only the button's
 * selected state and label.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;

public class AttentionListHeadBean extends Cell {

    private String user_uuid;
    private String nick_name;
    private String head_image_url;
    private int fans;
    /**
     * transient keeps Gson from reading or writing this field, so it is false after parsing until
     * code sets it.
     */
    public transient boolean isAttention = false;  //是否关注:true关注了，false没关注


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new RVBaseViewHolder(R.layout.item_community_attention_list_head_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Passes R.mipmap.pic_moren for both fallback image arguments.
        ImageUtils.with(
                holder.getItemView(),
                head_image_url,
                holder.getImageView(R.id.imageview),
                R.mipmap.pic_moren,
                R.mipmap.pic_moren);
        holder.setText(R.id.nick_name, nick_name);
        // Shows the follower count followed by the fixed label.
        holder.setText(R.id.fans, fans + "人关注");
        TextView attentionBtn = holder.getTextView(R.id.attentionBtn);
        // The button's selection and text follow isAttention, so the row must be rebound after
        // isAttention changes.
        attentionBtn.setSelected(isAttention);
        TextUtil.setText(attentionBtn, isAttention ? "已关注" : "关注");
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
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

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
