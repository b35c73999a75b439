/*
 * Row cell for one year's scores in a history table, holding the year and three score strings
 * shown in fixed columns. Its look depends on the adapter position: the top view shows only at
 * position 0, and rows alternate between two dark backgrounds. Rows must therefore be rebound
 * after inserts or moves to keep the striping right.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class HistoricalScore extends Cell {
    private String year;
    private String rp;
    private String ws;
    private String jr;

    public HistoricalScore(String year, String rp, String ws, String jr) {
        this.year = year;
        this.rp = rp;
        this.ws = ws;
        this.jr = jr;
    }

    public HistoricalScore() {
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_history_grade_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        LinearLayout parentLayout = (LinearLayout) viewholder.getView(R.id.parent_layout);
        // Only the first row shows topView, so that gap appears once above the list.
        viewholder.getView(R.id.topView).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewholder.setText(R.id.year, year);
        viewholder.setText(R.id.rp, rp);
        viewholder.setText(R.id.ws, ws);
        viewholder.setText(R.id.jr, jr);
        // Even positions get grey 3B3C40 and odd ones black; positions 0, 1, 2 give grey, black,
        // grey.
        if (position % 2 == 0) {
            parentLayout.setBackgroundColor(Color.parseColor("#3B3C40"));
        } else {
            parentLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRp() {
        return rp;
    }

    public void setRp(String rp) {
        this.rp = rp;
    }

    public String getWs() {
        return ws;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    public String getJr() {
        return jr;
    }

    public void setJr(String jr) {
        this.jr = jr;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
