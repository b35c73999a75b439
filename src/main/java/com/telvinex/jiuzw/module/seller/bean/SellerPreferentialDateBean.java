/*
 * Provides a list row for a recycler adapter that shows one date: it inflates
 * item_preferential_date and writes date_str, followed by the week in parentheses, into tv_date.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class SellerPreferentialDateBean extends Cell {

    private String date_str;
    private String week;
    private String date;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_preferential_date, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder vh, int position) {
        // With date_str "A" and week "B" the label reads "A(B)". A null part is concatenated as
        // the text null, and the date field is not shown at all.
        vh.setText(R.id.tv_date, date_str + "(" + week + ")");
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }
}
