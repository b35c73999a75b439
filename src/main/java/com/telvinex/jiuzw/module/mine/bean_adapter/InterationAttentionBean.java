/*
 * Represents one entry of a follow-notification list and binds it into a list row with an avatar
 * image, two renderings of the creation time, a nickname and a follow label. The setters fill the
 * fields, which are read only when the row is bound. Clicking the avatar opens the home page of
 * the user whose uuid this cell holds.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TimeUtil;

public class InterationAttentionBean extends Cell {
    private String uuid;

    private String nickname;

    private String avatar;

    private String create_time;

    private String countdown;

    /**
     * Sets both the selected state and the text of the follow label on every bind: true gives a
     * selected label reading "互相关注", and false gives an unselected "关注".
     */
    private boolean is_follow;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_interation_attention_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), avatar, holder.getImageView(R.id.headPicture));
        // The same create_time string is formatted twice through TimeUtil, once with a month-day
        // pattern and once with a time pattern plus a suffix, into two separate text views.
        holder.setText(R.id.time, TimeUtil.getDtsFormatTime3(create_time, "MM月dd日"));
        holder.setText(R.id.time2, TimeUtil.getDtsFormatTime2(create_time, "HH:mm:ss", "前"));
        holder.setText(R.id.nickname, nickname);
        TextView textView = holder.getTextView(R.id.tv_guanzhu);
        textView.setSelected(is_follow);
        textView.setText(is_follow ? "互相关注" : "关注");
        // setOnClickListener replaces any listener left by an earlier bind, so the lambda always
        // opens the home page for the uuid of the cell bound last.
        holder.getImageView(R.id.headPicture).setOnClickListener(v -> {
            MyHomePageActivity.start(holder.getContext(), uuid);
        });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
