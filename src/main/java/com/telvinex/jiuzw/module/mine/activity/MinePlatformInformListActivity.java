/*
 * Paged list of platform notices built on AbsBaseActivity. initView2() reads the is_merchant flag
 * from the Intent and sets up item taps, and onResume() calls the base getData(). The override
 * getData(page, pageSize) fetches one page and passes it back through listCallback(). The same
 * is_merchant value goes with every list request and is forwarded to the detail screen when an
 * item is tapped.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.PlatformInformListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class MinePlatformInformListActivity extends AbsBaseActivity<PlatformInformListBean> {

    /**
     * 0 means the extra was missing and the screen closes. Nonzero values go into each list
     * request and on to MineMessageDeatilActivity, which also rejects 0.
     */
    private int is_merchant;

    public static void start(Context context, int is_merchant) {
        Intent intent = new Intent(context, MinePlatformInformListActivity.class);
        intent.putExtra("is_merchant", is_merchant);
        context.startActivity(intent);
    }

    @Override
    public void initView2(CommonTitleView common_bar) {
        common_bar.leftImg().title("平台通知");

        is_merchant = getIntent().getIntExtra("is_merchant", 0);

        // Finishing here returns before the background colour and the item click handler are set.
        if (is_merchant == 0) {
            ToaskUtil.show("传入 is_merchant");
            finish();
            return;
        }

        refreshLayout.setBackgroundColor(Color.WHITE);
        setItemOnClick((bean, holder, position) -> {
            MineMessageDeatilActivity.start(getContext(), bean.getUuid(), is_merchant);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen comes back to the foreground, including on return
        // from a message detail screen.
        getData();//页面激活时刷新
    }

    @Override
    public void getData(int page, int pageSize) {
        GetRequest<HttpResult<Lists<PlatformInformListBean>>> request =
                        OkGo.<HttpResult<Lists<PlatformInformListBean>>>get(NetConstant.Mine.UserMessage)
                                .params("type", "platform")
                                .params("page_index", page)
                                .params("page_size", pageSize)
                                .params("is_merchant", is_merchant);

        request.execute(new JsonCallback<HttpResult<Lists<PlatformInformListBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<PlatformInformListBean>>> response) {
                Lists<PlatformInformListBean> result = response.body().result;
                List<PlatformInformListBean> datas = result.getData();
                listCallback(datas);
                // The empty placeholder appears only when the first page has no items; an empty
                // later page does not show it.
                showEmptyView(page == 1 && datas.size() <= 0);
                setTipData(R.mipmap.pic_holder_messages, "暂时无消息哦~");
            }
        });
    }
}
