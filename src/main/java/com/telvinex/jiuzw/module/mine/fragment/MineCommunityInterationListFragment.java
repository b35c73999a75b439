/*
 * Lists the seller's chat threads, keeps a full copy for local nickname search and handles
 * deletion. Loading starts from the LOGIN_SELLER_IM_CHAT event: requestIMUser fetches the chat
 * credentials, loginSellerIM signs in to the chat client with retries, and a successful login
 * calls getData. getData fills the adapter, snapshots allList and toggles the empty layout; the
 * refresh event, an empty search and a confirmed delete call it again. Deletion is split in two
 * steps: the row's delete tap stores delBean and asks for confirmation, and onCommit acts on it.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.home.bean.IMUserBean;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.bean.SellerIMChatBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineCommunityInterationListFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    private RVBaseAdapter<SellerIMChatBean> adapter;
    private IMUserBean imUserBean;
    /**
     * Runs delayed login retries on the thread that created the fragment.
     */
    private Handler mHandler = new Handler();
    private static final int MAX_LOGIN_RETRIES = 5;
    /**
     * Counts failed attempts since the last reset; a successful login and loginIM both reset it.
     */
    private int loginRetryCount = 0;
    /**
     * The row chosen by the last delete tap, read by onCommit.
     */
    private SellerIMChatBean delBean;
    /** The whole list as last loaded, which every search filters. */
    private List<SellerIMChatBean> allList = new ArrayList<>();

    public static Fragment getInstance() {
        MineCommunityInterationListFragment fragment = new MineCommunityInterationListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_chat_list_layout;
    }

    @Override
    protected void initView(View view) {
        // Only the empty list is set up here; rows appear once getData runs after the login flow
        // or a refresh event.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new RVBaseAdapter<SellerIMChatBean>() {
            @Override
            public void onViewHolderBound(SellerIMChatBean bean, RVBaseViewHolder holder,
                                          int position) {
                holder
                        .getView(R.id.item_delete)
                        .setOnClickListener(
                                v -> {
                                    // The bean is saved rather than its position, so onCommit acts
                                    // on that row even if the list is refreshed in between.
                                    delBean = bean;
                                    showTipDialog("", "是否删除该聊天", "确定");
                                });
                holder.setOnClickListener(
                        R.id.optionView,
                        v -> {
                            // The unread count is cleared locally and only this row is redrawn
                            // before the chat screen opens.
                            bean.setMessage_num(0);
                            adapter.notifyItemChanged(position);
                            CommonChatActivity.start(
                                    holder.getContext(),
                                    bean.getUsername() + "",
                                    2,
                                    false,
                                    true);
                        });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
    }

    public void getData() {
        OkGo.<HttpResult<Lists<SellerIMChatBean>>>get(NetConstant.Mine.MerchantChat)
                .execute(new JsonCallback<HttpResult<Lists<SellerIMChatBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerIMChatBean>>> response) {
                        Lists<SellerIMChatBean> lists = response.body().result;
                        List<SellerIMChatBean> list = lists.getData();
                        try {
                            adapter.refreshData(list);
                            // Keeps a separate copy of what the adapter now shows, so later
                            // filtered refreshes do not change the base that searchUser filters.
                            // The copy is taken only if refreshData did not throw, since both sit
                            // in the same try.
                            allList = new ArrayList<>(adapter.getData());
                            listCallback(list);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void listCallback(List<SellerIMChatBean> list) throws Exception {
        // An empty result shows the empty layout in place of the list; searches use the same
        // switch.
        if (ListUtil.isEmpty(list)) {
            empty_layout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            empty_layout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    private void loginSellerIM(String mPsername, String mPassword) {
        // 判断是否存在账号密码
        if (!TextUtils.isEmpty(mPsername) && !TextUtils.isEmpty(mPassword)) {
            EMClient.getInstance()
                    .login(
                            mPsername,
                            mPassword,
                            new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    LogUtil.d(
                                            "MListFragment_log",
                                            "onSuccess: 登录环信卖家聊天服务器成功"
                                                    + Thread.currentThread().getName());
                                    // Groups and conversations are loaded into the chat client
                                    // before the server list is requested.
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    Map<String, EMConversation> map =
                                            EMClient.getInstance()
                                                    .chatManager()
                                                    .getAllConversations();
                                    LogUtil.d(
                                            "lingtao",
                                            "MineCommunityInterationListFragment->"
                                                    + "onSuccess():"
                                                    + new Gson().toJson(map));
                                    getData();
                                    // Sets the app-wide flag and resets the counter, so a later
                                    // failure gets the full set of retries.
                                    MyApplication.easeim_login_seller_succeed = true;
                                    loginRetryCount = 0;
                                }

                                @Override
                                public void onError(int code, String error) {
                                    LogUtil.d("MListFragment_log", "登录卖家聊天服务器失败！");
                                    // retry login a limited number of times with a growing delay
                                    if (loginRetryCount >= MAX_LOGIN_RETRIES) {
                                        return;
                                    }
                                    // The delay doubles with each attempt: 1000, 2000, 4000, 8000,
                                    // then 16000 ms. After the fifth retry loginRetryCount is 5,
                                    // and further errors stop here.
                                    long delay = 1000L << loginRetryCount;
                                    loginRetryCount++;
                                    mHandler.postDelayed(
                                            () -> {
                                                // The retry reads the credentials from imUserBean,
                                                // as set by requestIMUser, rather than from the
                                                // arguments of the failed call.
                                                loginSellerIM(
                                                        imUserBean.getUsername(),
                                                        imUserBean.getPassword());
                                            },
                                            delay);
                                }

                                @Override
                                public void onProgress(int progress, String status) {}
                            });
        } else {
            LogUtil.d("MListFragment_log", "账号或密码为空！");
            ToaskUtil.show("账号异常");
            return;
        }
    }

    /**
     * Returns the conversations that hold at least one message; each one is paired with its last
     * message time while being collected.
     */
    protected List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations =
                EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /**
         * lastMsgTime will change if there is new message during sorting so use synchronized to
         * make sure timestamp of last message won't change.
         */
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(
                            new Pair<Long, EMConversation>(
                                    conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public void onCommit() {
        // The local conversation is removed together with its messages before the server record is
        // deleted; the list reloads only when the server answers true.
        EMClient.getInstance().chatManager().deleteConversation(delBean.getUsername(), true);
        OkGo.<HttpResult<Boolean>>delete(NetConstant.IM.IMChat + "/" + delBean.getId())
                .execute(
                        new JsonCallback<HttpResult<Boolean>>(this, true) {
                            @Override
                            public void onSuccess(Response<HttpResult<Boolean>> response) {
                                if (response.body().result) {
                                    getData();
                                }
                            }
                        });
    }

    @Subscribe(tags = "LOGIN_SELLER_IM_CHAT")
    public void loginIM() {
        // Resetting here gives each login request a fresh set of five retries.
        loginRetryCount = 0;
        requestIMUser();
    }

    @Subscribe(tags = "SendmMessage_Refresh_Lisst")
    public void onRefresh() {
        getData();
    }

    private void requestIMUser() {
        OkGo.<HttpResult<IMUserBean>>get(NetConstant.IM.IMUser)
                .params("type", 2)
                .execute(
                        new JsonCallback<HttpResult<IMUserBean>>(this, false) {
                            @Override
                            public void onSuccess(Response<HttpResult<IMUserBean>> response) {
                                imUserBean = response.body().result;
                                // The credentials are saved through SharedPreferencesManager
                                // before the login attempt.
                                SharedPreferencesManager.create(IMUserBean.class).save(imUserBean);
                                loginSellerIM(
                                        imUserBean.getUsername(), imUserBean.getPassword());
                            }

                            @Override
                            public void onError(Response<HttpResult<IMUserBean>> response) {
                                super.onError(response);
                            }
                        });
    }

    /**
     * An empty query reloads the full list from the server; any other query filters the rows
     * last loaded.
     */
    public void search(String str) {
        if (TextUtils.isEmpty(str)) {
            getData();
        } else {
            searchUser(str);
        }
    }

    /**
     * Filtering is done on the whole list last loaded, so each search starts from all rows. Rows
     * with a null nickname never match.
     */
    private void searchUser(String str) {
        List<SellerIMChatBean> l = new ArrayList<>();
        List<SellerIMChatBean> list = allList;
        // Matching is a case-sensitive substring test: for the nickname Alice, the query lic
        // matches and ALI does not.
        for (int i = 0; i < list.size(); i++) {
            SellerIMChatBean bean = list.get(i);
            if (bean.getNickname() != null) {
                if (bean.getNickname().contains(str)) {
                    l.add(bean);
                }
            }
        }
        try {
            adapter.refreshData(l);
            // When nothing matches, the adapter is left empty and the empty layout is shown.
            listCallback(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
