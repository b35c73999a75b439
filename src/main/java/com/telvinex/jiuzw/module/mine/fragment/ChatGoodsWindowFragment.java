/*
 * Lists goods or auction items that the user can pick and send into an instant-message chat with
 * one other user. getInstance stores a type flag and the chat peer's username as arguments, and
 * initView reads them back. getData and the click handler both branch on that flag, so the kind of
 * list requested and the kind of message sent always match: "commodity" for 0 and "auction" for
 * any other value. onSearch stores a keyword that later requests carry. Tapping an item sends it
 * and closes the hosting activity.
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
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatGoodsWindowBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChatGoodsWindowFragment extends AbsBaseFragment<ChatGoodsWindowBean> implements OnSearchCallback {
    /**
     * Keyword from the latest onSearch call, sent as the "keyword" parameter on each page request;
     * it stays null until a search has run.
     */
    private String keyword_search;
    /**
     * 0 selects goods; every other value selects auctions, in both the request and the sent
     * message.
     */
    private int type;
    private String username;

    /**
     * Values go through the arguments Bundle rather than a constructor, so they are still there
     * when the system recreates the fragment and initView reads them again.
     */
    public static Fragment getInstance(int type, String username) {
        ChatGoodsWindowFragment div = new ChatGoodsWindowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("username", username);
        div.setArguments(bundle);
        return div;
    }

    @Override
    public void initView() {
        // Requires the fragment to have been built by getInstance; without arguments,
        // getArguments() returns null and this line throws.
        type = getArguments().getInt("type");
        username = getArguments().getString("username");
        baseRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<ChatGoodsWindowBean>() {
            @Override
            public void onItemClick(ChatGoodsWindowBean item, RVBaseViewHolder holder, int position) {
                // For example, getInstance(1, name) makes a tap send the item as "auction" to
                // name.
                if (type == 0) {
                    ChatDataHelper.getInstance().sendCustomGoods("commodity", item, username);
                } else {
                    ChatDataHelper.getInstance().sendCustomGoods("auction", item, username);
                }
                // Closing the activity after sending means one item is sent per opening of the
                // picker.
                getActivity().finish();
            }
        });
    }

    @Override
    public void getData(int page, int size) {
        // The type mapping here must stay in step with the click handler, or the list would show
        // one kind of item and send it as another.
        OkGo.<HttpResult<Lists<ChatGoodsWindowBean>>>get(NetConstant.Mine.IMContent).params("page_index", page)
                .params("page_size", size)
                .params("keyword", keyword_search)
                .params("type", type == 0 ? "commodity" : "auction")
                .params("im_username", username)
                .execute(new JsonCallback<HttpResult<Lists<ChatGoodsWindowBean>>>(ChatGoodsWindowFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ChatGoodsWindowBean>>> response) {
                        List<ChatGoodsWindowBean> datas = response.body().result.getData();
                        // Any exception thrown while handing the page to listCallback is
                        // swallowed, so a failure there leaves the list unchanged instead of
                        // crashing the callback.
                        try{
                            listCallback(datas);
                        }catch (Exception ignore){

                        }

                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }

    @Override
    public void onSearch(String keyword_search) {
        // The keyword is stored before the refresh starts so that requests made by that refresh
        // include it.
        this.keyword_search = keyword_search;
        refreshLayout.autoRefresh();
    }
}
