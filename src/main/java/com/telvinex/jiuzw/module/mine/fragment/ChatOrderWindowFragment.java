/*
 * Lists orders for goods or auctions that the user can pick and send into an instant-message chat
 * with one other user. It has the same shape as the goods picker: getInstance stores a type flag
 * and the peer's username, and initView restores them. getData and the click handler both map flag
 * 0 to "commodity_order" and any other value to "auction_order", so the listed orders and the sent
 * message kind agree. onSearch stores a keyword for later requests. Tapping an order sends it
 * through ChatDataHelper and closes the hosting activity.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.easeim.ChatDataHelper;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatOrderWindowBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChatOrderWindowFragment extends AbsBaseFragment<ChatOrderWindowBean> implements OnSearchCallback {
    /**
     * Keyword from the latest onSearch call; it is null until a search runs and is sent as
     * "keyword" on each request.
     */
    private String keyword_search;
    /**
     * 0 means goods orders; any other value means auction orders.
     */
    private int type;
    private String username;

    /**
     * Arguments are kept in a Bundle so that they survive fragment recreation and initView can
     * read them again.
     */
    public static Fragment getInstance(int type, String username) {
        ChatOrderWindowFragment div = new ChatOrderWindowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("username", username);
        div.setArguments(bundle);
        return div;
    }

    @Override
    public void initView() {
        // Requires creation through getInstance, because getArguments() is otherwise null.
        type = getArguments().getInt("type");
        username = getArguments().getString("username");
        baseRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<ChatOrderWindowBean>() {
            @Override
            public void onItemClick(ChatOrderWindowBean item, RVBaseViewHolder holder, int position) {
                // For example, type 0 sends the tapped item as "commodity_order" to username.
                if (type == 0) {
                    ChatDataHelper.getInstance().sendCustomOrder("commodity_order", item, username);
                } else {
                    ChatDataHelper.getInstance().sendCustomOrder("auction_order", item, username);
                }
                // Finishing the activity ends the picker after one order has been sent.
                getActivity().finish();
            }
        });
        // Logs the chat peer to help trace which conversation the picker serves.
        LogUtil.d("initView: "+username);
    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<ChatOrderWindowBean>>>get(NetConstant.Mine.IMContent).params("page_index", page)
                .params("page_size", size)
                .params("keyword", keyword_search)
                .params("type", type == 0 ? "commodity_order" : "auction_order")
                .params("im_username", username)
                .execute(new JsonCallback<HttpResult<Lists<ChatOrderWindowBean>>>(ChatOrderWindowFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ChatOrderWindowBean>>> response) {
                        List<ChatOrderWindowBean> datas = response.body().result.getData();
                        // Exceptions from listCallback are caught and dropped, which keeps the
                        // current list and avoids crashing the network callback.
                        try{
                            listCallback(datas);
                        }catch (Exception ignore){

                        }

                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Override
    public void onSearch(String keyword_search) {
        // Stored before autoRefresh so that the refreshed requests include the new keyword.
        this.keyword_search = keyword_search;
        refreshLayout.autoRefresh();
    }
}
