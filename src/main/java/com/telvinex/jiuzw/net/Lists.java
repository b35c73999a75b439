/*
 * One page of a paged reply: the item list plus optional counts and flags. Fields absent from the
 * reply stay 0 and false, and data may be null.
 */
package com.telvinex.jiuzw.net;

import java.util.List;

/**
 * 分页列表的一页；部分列表另带评论总数、是否本人、库存是否足够等标记。
 */
public class Lists<T> {

    private List<T> data;
    private int comment_count;
    private boolean is_self;
    private boolean status;

    public List<T> getData() {
        return data;
    }

    public int getComment_count() {
        return comment_count;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public boolean isStatus() {
        return status;
    }
}
