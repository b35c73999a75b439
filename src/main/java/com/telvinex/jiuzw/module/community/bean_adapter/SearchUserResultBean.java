/*
 * A user row in search results that reuses the attention list layout. It shows the avatar,
 * nickname, a gender icon, the personal signature and a follow label. Every value comes from
 * fields set through the setters before binding. No click listener is attached in this class, so
 * the label only reflects is_follow.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class SearchUserResultBean extends Cell {
    private String uuid;//uuid
    private String nick_name;//昵称
    private String head_image_url;//头像
    private int gender;//1男2女性别
    private String personal_signature;// 个性签名
    private int is_follow;// 0未关注 1已关注

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_my_attention_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // default_avatar is passed for both fallback image arguments, next to head_image_url.
        ImageUtils.with(holder.getItemView(), head_image_url,
                holder.getImageView(R.id.picture), R.mipmap.default_avatar, R.mipmap.default_avatar);
        // The nickname goes into titleText, while the signature is shown further down in the view
        // with id name.
        holder.setText(R.id.titleText, nick_name);
        // Only gender 1 shows the boy icon. A 2, a 0 or any other value shows the girl icon.
        if (gender == 1) {
            holder.setImage(R.id.genderImage, R.mipmap.ic_boy);
        } else {
            holder.setImage(R.id.genderImage, R.mipmap.ic_girl);
        }
        holder.setText(R.id.name, personal_signature);
        TextView followText = holder.getTextView(R.id.followText);
        // Exactly 1 sets the label's selected state, but the text tests for 0, so a value of 2
        // reads 已关注 while staying unselected.
        followText.setSelected(is_follow == 1);
        if (is_follow == 0) {
            followText.setText("关注");
        } else {
            followText.setText("已关注");
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
