/*
 * Recycler view cell for one bid in a bid list. It highlights the first row as the leading bid,
 * masks the bidder's nickname and shows the time and amount. Which row leads depends only on the
 * adapter position, so the list must be ordered with the leading bid first.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.TimeUtil;

public class BidsBean extends Cell {

    private String amount;
    private String at;
    private String nickname;

    /**
     * Recomputed from the position on every bind, so its value reflects only the latest bind;
     * transient keeps it out of Java serialization.
     */
    private transient boolean seleced = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_bids_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Position 0 sets the flag, and every other position clears it.
        if (position == 0) {
            seleced = true;
        } else {
            seleced = false;
        }
        // These local views shadow the nickname, at and amount fields, which is why the data below
        // is read through this.
        TextView indexText = holder.getTextView(R.id.indexText);
        TextView nickname = holder.getTextView(R.id.nickname);
        TextView at = holder.getTextView(R.id.at);
        TextView amount = holder.getTextView(R.id.amount);
        indexText.setSelected(seleced);
        nickname.setSelected(seleced);
        at.setSelected(seleced);
        amount.setSelected(seleced);
        indexText.setText(seleced ? "领先" : "出局");
        // Mask the bidder's nickname for display
        String nicknameString = "**";
        // nickname must be non-null. Traced: "a" gives **, "ab" gives ab****, "abcd" gives ab****,
        // and "abcdef" gives ab**ef.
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
        holder.setText(R.id.at, TimeUtil.getDtsFormatTime(this.at, "MM.dd HH:mm:ss"));
        // The amount is shown as received with the ¥ sign prepended and no number formatting, so
        // 12.5 stays 12.5.
        holder.setText(R.id.amount, "¥" + this.amount);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }
}
