package com.telvinex.jiuzw.module.buywine.bean;

/**
 * Result of placing a bid. The screen reads nothing from it and fetches the lot again.
 */
public class AuctionOfferResultBean {
}
