/*
 * Click callback that passes an int together with the affected MyFriends entry.
 */
package com.telvinex.jiuzw.listener;

import com.telvinex.jiuzw.module.community.bean.MyFriends;

public interface OnContactsItemClickListener {

    void onItemClick(int i, MyFriends myFriends);
}
