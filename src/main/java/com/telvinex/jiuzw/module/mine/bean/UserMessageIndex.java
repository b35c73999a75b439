/*
 * Holds four message counters, one per category, as ints that default to 0 when unset.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 用户消息
 */
public class UserMessageIndex {

    /**
     * No bounds are checked on any counter, and a value of 0 cannot be told apart from unset.
     */
    private int platform;   //平台通知
    private int deal;   //交易消息
    private int community;  //社区消息
    private int server;     //客服消息

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getDeal() {
        return deal;
    }

    public void setDeal(int deal) {
        this.deal = deal;
    }

    public int getCommunity() {
        return community;
    }

    public void setCommunity(int community) {
        this.community = community;
    }

    public int getServer() {
        return server;
    }

    public void setServer(int server) {
        this.server = server;
    }
}
