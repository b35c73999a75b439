/*
 * Lists the negotiation history of one after-sale order. initView2 reads the order uuid, and
 * getData fetches that order's whole history in a single request. AbsBaseActivity's list handling
 * displays the result. After delivering the list, getData stops further paging and shows the empty
 * view with its own image and message when there are no records.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.ConsultHistoryListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.List;

/**
 * 售后协商历史：一个售后单的全部处理记录（买家、卖家、平台）
 */
public class ConsultHistoryActivity extends AbsBaseActivity<ConsultHistoryListBean> {

    /**
     * Read from the start intent in initView2. Every data request appends it to the history path.
     */
    private String uuid;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, ConsultHistoryActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView titleBar) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        titleBar.leftImg().title("协商历史");
        uuid = getIntent().getStringExtra("uuid");
    }

    /**
     * page and pageSize are ignored. Any call, whether a refresh or a load-more, fetches the same
     * full list again.
     */
    @Override
    public void getData(int page, int pageSize) {
        OkGo.<HttpResult<List<ConsultHistoryListBean>>>get(NetConstant.Mine.UserOrderAfterSaleHistory + "/" + uuid)
                .execute(new JsonCallback<HttpResult<List<ConsultHistoryListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ConsultHistoryListBean>>> response) {
                        List<ConsultHistoryListBean> list = response.body().result;
                        // 记录一次返回全部，没有下一页
                        listCallback(list);
                        finishLoadMoreWithNoMoreData();
                        // Both a null result and an empty list show the empty view. setTipData
                        // then sets that view's image and message.
                        showEmptyView(list == null || list.isEmpty());
                        setTipData(R.mipmap.pic_holder_order, "暂无协商记录");
                    }
                });
    }
}
