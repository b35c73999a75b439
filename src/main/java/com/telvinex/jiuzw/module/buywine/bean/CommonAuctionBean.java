package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeHotAuctionListBean;
import com.telvinex.jiuzw.net.Lists;

/**
 * The hot auctions of the buy-wine index: a page of lots under "data".
 */
public class CommonAuctionBean extends Lists<HomeHotAuctionListBean> {
}
