/*
 * A freight template row that shows its title. Every row except the one at position 0 also shows a
 * more icon and a delete button, and opens FreightMouldAddActivity with its uuid when tapped. The
 * first row gets neither icon nor button and ignores taps, which marks it as the default template.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.FreightMouldAddActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class FreightMouldListBean extends Cell {

    private String uuid;
    private String title;
    /**
     * Stored and exposed through its getter only; binding never reads it.
     */
    private int is_free;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_freight_mould_list, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.tv_title,title);
        holder.getView(R.id.ll_item).setOnClickListener(v -> {
            // The click listener captures the position passed at bind time, so the check uses that
            // index until the row is bound again.
            if (position != 0)
                FreightMouldAddActivity.start(holder.getContext(), uuid);
        });
        holder.getImageView(R.id.img_more).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        //默认不可删除
        holder.getTextView(R.id.item_delete).setVisibility(position == 0 ? View.GONE : View.VISIBLE);


    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}
