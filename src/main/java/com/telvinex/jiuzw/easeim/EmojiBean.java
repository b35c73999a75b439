/*
 * Represents one emoji in a list: the cell keeps a drawable name, inflates
 * item_common_emoji_layout, and at bind time resolves the name to a drawable id for the emojiImage
 * view.
 */
package com.telvinex.jiuzw.easeim;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class EmojiBean extends Cell {

    private String fileName;
    private int emojiRes;

    public EmojiBean(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_common_emoji_layout, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        // Resolution runs by reflection through EmojiManager.getResId on every bind, and an
        // unknown name yields -1.
        emojiRes = EmojiManager.getResId(fileName, R.drawable.class);
        holder.setImage(R.id.emojiImage, emojiRes);
    }
}
