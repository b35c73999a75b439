/*
 * List of user private chats. getData(page, pageSize) fetches one page of chat entries with type 1
 * and passes them to the base list through listCallback(). Tapping an entry zeroes its message
 * count locally, redraws that row and opens CommonChatActivity for the entry's username. The
 * screen opts into the event bus, and the SendmMessage_Refresh_Lisst event reloads every loaded
 * row in a single request.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.bean.IMChatBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class MineUserMsgListActivity extends AbsBaseActivity<IMChatBean> {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MineUserMsgListActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView common_bar) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        common_bar.leftImg().title("用户私信");
        setItemOnClick((bean, holder, position) -> {
            // The count is reset and the row redrawn before the chat opens, so the row stops
            // showing a count. Only the local bean changes; no request is sent here.
            bean.setMessage_num(0);
            baseAdapter.notifyItemChanged(position);
            CommonChatActivity.start(holder.getContext(), bean.getUsername(), 1, true, false);
        });
    }

    @Override
    public void getData(int page, int pageSize) {
        GetRequest<HttpResult<Lists<IMChatBean>>> request =
                        OkGo.<HttpResult<Lists<IMChatBean>>>get(NetConstant.Mine.IMChat)
                                .params("type", "1")
                                .params("page_index", page)
                                .params("page_size", pageSize);

        request.execute(new JsonCallback<HttpResult<Lists<IMChatBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<IMChatBean>>> response) {
                // Any exception while reading the result or updating the list is caught here and
                // not rethrown.
                try {
                    Lists<IMChatBean> result = response.body().result;
                    List<IMChatBean> datas = result.getData();
                    listCallback(datas);
                    // The placeholder appears only when page 1 comes back empty.
                    showEmptyView(page == 1 && datas.size() <= 0);
                    setTipData(R.mipmap.pic_holder_messages, "暂无用户私信哟~");
                } catch (Exception e) {

                }
            }
        });
    }

    public void text(String hxusername) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(hxusername);
        int unreadMsgCount = conversation.getUnreadMsgCount();
    }

    /**
     * Reloads from page 1 with a page size of page times size. For example, after three pages of
     * 10, one request for 30 rows replaces what is shown, keeping the same amount on screen.
     */
    @Subscribe(tags = "SendmMessage_Refresh_Lisst")
    public void onRefresh() {
        getData(1, getPage() * getSize());//刷新当前显示数量
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returning true opts this screen into the bus that delivers the @Subscribe event to
        // onRefresh().
        return true;
    }
}
