/*
 * Lists trade notifications page by page from the UserMessage endpoint, filtered with type "deal".
 * The paging base class calls getData and receives each page through listCallback. Tapping an item
 * first marks it read, both on the server with a PUT and in the local row, and then opens a detail
 * screen chosen by the item's numeric type.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.DealInformListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.List;

/**
 * 交易通知
 */
public class MineDealInformListActivity extends AbsBaseActivity<DealInformListBean> {


    /**
     * Starts the screen directly from the given context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MineDealInformListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void getData(int page, int pageSize) {
        // The base class supplies the page and page size, which go out as page_index and page_size
        // together with the fixed filter "deal".
        GetRequest<HttpResult<Lists<DealInformListBean>>> tipsRequest = OkGo.<HttpResult<Lists<DealInformListBean>>>get(NetConstant.Mine.UserMessage)
                .params("type", "deal")
                .params("page_index", page)
                .params("page_size", pageSize);
        tipsRequest.execute(new JsonCallback<HttpResult<Lists<DealInformListBean>>>(this, true) {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSuccess(Response<HttpResult<Lists<DealInformListBean>>> response) {
                List<DealInformListBean> listItemBeanList = response.body().result.getData();
                listCallback(listItemBeanList);
                // The empty view appears only when the first page has no items; an empty later
                // page does not show it.
                showEmptyView(page == 1 && listItemBeanList.size() <= 0);
                // The empty-view image and text are set again after every successful load.
                setTipData(R.mipmap.pic_holder_messages, "暂无交易通知哦~");
            }
        });


    }


    @Override
    public void initView2(CommonTitleView commonTitleView) {
        commonTitleView.leftImg().title("交易通知");
        // refreshLayout belongs to the base class; its white background sits behind the list.
        refreshLayout.setBackgroundColor(Color.WHITE);
        setItemOnClick((itemBean, holder, position) -> {
            int type = itemBean.getType();
            String jump_uuid = itemBean.getJump_uuid();
            // 已读
            readMsg(itemBean.getUuid() + "");
            itemBean.setRead(true);
            baseAdapter.notifyItemChanged(position);

            // Codes 1 and 2 both open OrderDetailActivity, with "commodity" or "auction" as the
            // kind. Codes 4 and 8 both open OnlineSurveyReportActivity. Any other code, such as 3,
            // only marks the item read and does not navigate.
            if (type == 1) {
                // 商品订单
                OrderDetailActivity.start(getContext(), jump_uuid, "commodity");
            } else if (type == 2) {
                // 拍卖订单
                OrderDetailActivity.start(getContext(), jump_uuid, "auction");
            } else if (type == 4) {
                // 线上报告申请详情
                OnlineSurveyReportActivity.start(getContext(), jump_uuid);
            } else if (type == 5) {
                // 售后详情
                SaleAfterDetailActivity.start(getContext(), jump_uuid);
            } else if (type == 6) {
                // 商品详情
                GoodsDetailActivity.start(getContext(), jump_uuid);
            } else if (type == 7) {
                // 拍卖商品详情
                AuctionGoodsDetailActivity.start(getContext(), jump_uuid);
            } else if (type == 8) {
                // 线下报告申请详情
                OnlineSurveyReportActivity.start(getContext(), jump_uuid);
            } else if (type == 9) {
                // 线下申请详情
                VisitAuthDetailActivity.start(getContext(), jump_uuid);
            } else if (type == 10) {
                // 余额变动
                BalanceItemDetailActivity.start(this, jump_uuid);
            }
        });

    }

    /**
     * 读取交易通知信息
     */
    private void readMsg(String itemId) {
        // The notification id is added as the last path segment, and the "deal" type is sent with
        // the PUT.
        PutRequest<HttpResult<Boolean>> userMessageRequest = OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserMessage + "/" + itemId)
                .params("type", "deal");
        // The reply is not used; the row was already marked read locally before this request.
        userMessageRequest.execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {

            }
        });

    }
}
