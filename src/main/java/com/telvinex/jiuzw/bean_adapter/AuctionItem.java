/*
 * A row in a choice list that holds a text and a selected flag. When bound, it writes the text
 * into contentText and shows selectImg only while selected is true. The setters only change the
 * fields, so the row shows a new state only after it is bound again.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class AuctionItem extends Cell {
    public String content;
    public boolean selected;

    public AuctionItem(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_popup_choose_auction_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView contentText = holder.getTextView(R.id.contentText);
        ImageView selectImg = holder.getImageView(R.id.selectImg);
        // GONE rather than INVISIBLE, so the check mark takes no room when the row is not
        // selected.
        selectImg.setVisibility(selected? View.VISIBLE: View.GONE);
        contentText.setText(content);

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
