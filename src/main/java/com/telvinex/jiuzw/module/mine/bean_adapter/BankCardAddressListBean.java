/*
 * Holds one card from the user's bank card list as a Cell: the shared RecyclerView adapter asks
 * the cell for its item type, its layout and its binding. The class is Serializable, so a picked
 * card can travel as a serializable extra. Only the bank name and a masked card number reach the
 * screen.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import java.io.Serializable;

/**
 * 我的银行卡列表的一行（选择模式下点击即选中）
 */
public class BankCardAddressListBean extends Cell implements Serializable {

    private String uuid;
    private String bank_name;
    private String card_no;    //卡号

    public String getUuid() {
        return uuid;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    @Override
    public int getItemType() {
        // Every instance returns 0, so all of these rows share a single view type.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_bankcard_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The bank name is set as given, and the card number is masked on the next line.
        // "6222021234567890" shows as "**** **** **** 7890". A null number, or one of four
        // characters or fewer, is shown unchanged.
        holder.setText(R.id.tv_bank_name, bank_name);
        // 只显示卡号后四位
        holder.setText(R.id.tv_card_no, card_no != null && card_no.length() > 4 ? "**** **** **** " + card_no.substring(card_no.length() - 4) : card_no);
    }
}
