/*
 * Long-click callback that gives the RecyclerView holder, its position and a view; the holder is
 * annotated as non-null.
 */
package com.telvinex.jiuzw.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(@NonNull RecyclerView.ViewHolder holder, int position, View view);

}
