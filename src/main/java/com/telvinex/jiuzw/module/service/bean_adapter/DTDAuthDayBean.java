/*
 * Left-column day cell for picking a time. It keeps a date and the list of time-slot cells for
 * that day, and shows the date as month-day text followed by the weekday from TimeUtil in
 * parentheses. The public isSeleced flag drives the marker, the text's selected state and the
 * background, so the owner sets it and rebinds when the chosen day changes.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DTDAuthDayBean extends Cell {
    private Date date;
    /**
     * One formatter is shared by all instances; SimpleDateFormat keeps mutable state, so it should
     * only be used from the thread that binds views.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
    private List<DTDAuthDayTimeBean> timeBeans;

    public boolean isSeleced = false;

    public DTDAuthDayBean(Date date, List<DTDAuthDayTimeBean> timeBeans) {
        this.date = date;
        this.timeBeans = timeBeans;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_auth_dtd_selec_time_left_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        View leftView = viewholder.getView(R.id.leftView);
        // INVISIBLE rather than GONE keeps the marker's space reserved, so the row layout does not
        // shift when selection flips.
        leftView.setVisibility(isSeleced ? View.VISIBLE : View.INVISIBLE);
        TextView wineName = viewholder.getTextView(R.id.wineName);
        // For a date of March 5 this gives "03月05日(" plus the weekday text plus ")"; date must be
        // non-null for format to work.
        wineName.setText(format.format(date) + "(" + TimeUtil.dateToWeek(date) + ")");
        wineName.setSelected(isSeleced);
        // The selected day gets a white background and the others light grey f9f9f9.
        wineName.setBackgroundColor(isSeleced ? Color.WHITE : Color.parseColor("#f9f9f9"));
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<DTDAuthDayTimeBean> getTimeBeans() {
        return timeBeans;
    }

    public void setTimeBeans(List<DTDAuthDayTimeBean> timeBeans) {
        this.timeBeans = timeBeans;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
