/*
 * A chat-message cell for the adapter library's Cell model, reporting item type 0 like the emoji
 * cell.
 */
package com.telvinex.jiuzw.easeim;

import android.view.ViewGroup;

import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class EaseMessageDataBean extends Cell {

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

    }
}
