/*
 * Row for a fan list entry that binds avatar, gender icon, nickname, signature and a follow
 * button. The button's text, background and selected state come from is_follow. The button is
 * shown only when isUserSelf is true. getItemType always returns 0, so every entry shares one
 * layout.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 我的 - 粉丝
 */
public class FansPersonListBean extends Cell {
    private String uuid;
    private String nick_name;
    private String head_image;
    /**
     * Public and false by default, which keeps the follow button hidden. It must be set before
     * binding for the button to appear.
     */
    public boolean isUserSelf;
    /**
     * 是否关注 0未关注 1已关注 2互相关注
     */
    private int is_follow;
    private int gender;//性别 1男
    private String personal_signature;//个性签名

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

    public FansPersonListBean() {
    }

    /**
     * Lets a caller build an entry with a known follow state; all other fields stay null or 0.
     */
    public FansPersonListBean(int is_follow) {
        this.is_follow = is_follow;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_my_fans_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageView picture = holder.getImageView(R.id.picture);
        ImageView img_sex = holder.getImageView(R.id.img_sex);
        // Only gender 1 gets the boy icon; 0 and any other value get the girl icon.
        img_sex.setImageResource(gender == 1 ? R.mipmap.ic_boy_2 : R.mipmap.ic_girl_2);
        // Loads head_image into the picture view through ImageUtils, passing
        // R.mipmap.default_avatar for both of its resource arguments.
        ImageUtils.with(holder.getItemView(), head_image, picture, R.mipmap.default_avatar, R.mipmap.default_avatar);
        holder.setText(R.id.nick_name, nick_name);
        holder.setText(R.id.qian_ming, personal_signature);
        TextView followText = holder.getTextView(R.id.followText);
        // 0 shows 关注 on the highlighted background with selected true. 1 and 2 share the grey
        // background and selected false, and differ only in their text. Any other value leaves the
        // button as a recycled view last had it.
        if (is_follow == 0) {
            followText.setText("关注");
            followText.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f2a228_bg);
            followText.setSelected(true);
        } else if (is_follow == 1) {
            followText.setText("已关注");
            followText.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_dc_bg);
            followText.setSelected(false);
        } else if (is_follow == 2) {
            followText.setText("互相关注");
            followText.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_dc_bg);
            followText.setSelected(false);
        }
        followText.setVisibility(isUserSelf ? View.VISIBLE : View.GONE);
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

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Store a new follow state here; the button text and background change only when the row is
     * bound again.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
