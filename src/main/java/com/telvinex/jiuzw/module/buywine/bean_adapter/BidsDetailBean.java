/*
 * Recycler view cell for one row of a detailed bid list. The row at position 0 is shown as
 * leading, the bidder's nickname is masked, and the creation time and amount are formatted for
 * display. id, last_amount and text are carried as data only and are not bound to any view.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.TimeUtil;

public class BidsDetailBean extends Cell {

    private String id;
    private String amount;
    private String last_amount;
    private String create_time;
    private String nickname;
    private String text;
    /**
     * Display state only. It is transient and set on each bind to whether the row is at position 0.
     */
    private transient boolean seleced = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_bids_detail_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        // Same rule as BidsBean written as one expression: true only at position 0, so the list
        // order decides which bid is marked as leading.
        seleced = position == 0;
        TextView indexText = holder.getTextView(R.id.indexText);
        TextView nickname = holder.getTextView(R.id.nickname);
        TextView at = holder.getTextView(R.id.at);
        TextView amount = holder.getTextView(R.id.amount);
        // Only nickname, at and amount get the selected state here; indexText receives its label
        // text below, but its selected state is left as it was.
        nickname.setSelected(seleced);
        at.setSelected(seleced);
        amount.setSelected(seleced);
        indexText.setText(seleced ? "领先" : "出局");
        // Mask the bidder's nickname for display
        String nicknameString = "**";
        // Requires a non-null nickname. Lengths 0 or 1 give **, length 2 gives the name plus ****,
        // lengths 3 or 4 keep the first two characters plus ****, and 5 or more keep the first and
        // last two, so "abcdef" becomes ab**ef.
        if (this.nickname.length() > 1) {
            if (this.nickname.length() < 3) {
                nicknameString = this.nickname + "****";
            } else {
                if (this.nickname.length() < 5) {
                    nicknameString = this.nickname.substring(0, 2) + "****";
                } else {
                    nicknameString = this.nickname.substring(0, 2) + "**" + this.nickname.substring(this.nickname.length() - 2);
                }
            }
        }
        holder.setText(R.id.nickname, nicknameString);
        // Reads create_time, not an at field as BidsBean does, into the view whose id is at.
        holder.setText(R.id.at, TimeUtil.getDtsFormatTime(this.create_time, "MM.dd HH:mm:ss"));
        holder.setText(R.id.amount, "¥" + this.amount);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLast_amount() {
        return last_amount;
    }

    public void setLast_amount(String last_amount) {
        this.last_amount = last_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
