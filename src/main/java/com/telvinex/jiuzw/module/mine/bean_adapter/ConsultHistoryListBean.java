/*
 * Carries one entry of the after-sales negotiation history, as a Cell that fills one history row.
 * The avatar URL is loaded into the user picture. The nickname, time, action title and explanation
 * text are then each set into their own view. No field is changed after parsing, because the class
 * has getters only.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 售后协商历史的一条记录：谁、何时、做了什么
 */
public class ConsultHistoryListBean extends Cell {

    private String nickname;
    private String avatar;
    private String title;    //操作
    private String content;    //说明
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_consult_history_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The avatar goes through ImageUtils. The other four fields are copied into their
        // TextViews unchanged.
        ImageUtils.with(holder.getContext(), avatar, holder.getImageView(R.id.userPicture));
        holder.setText(R.id.nickname, nickname);
        holder.setText(R.id.time, create_time);
        holder.setText(R.id.title, title);
        holder.setText(R.id.content, content);
    }
}
