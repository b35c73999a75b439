/*
 * Passes a search keyword along with amount range, type, order, sort and number strings.
 */
package com.telvinex.jiuzw.listener;

public interface OnGoodsSearchClickListener {

    void onGoodsSearch(String keyword, String amountBegin, String amountFinish, String type, String order, String sort, String number);

}
