/*
 * Generic item click callback that gives the clicked item and its position.
 */
package com.telvinex.jiuzw.listener;

public interface OnItemClickListener<T> {
    public void onItemClick(T t, int position);

}
