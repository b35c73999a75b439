package com.telvinex.jiuzw.module.buywine.bean;

/**
 * Result of collecting or un-collecting goods or a lot: type 1 now collected, 2 no longer
 * collected, with the message to show.
 */
public class UserFollowCommodityResultBean {
    /**
     * A value of 1 means now collected, and 2 means no longer collected.
     */
    private int type;
    /**
     * This is the text meant to be shown to the user.
     */
    private String msg;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
