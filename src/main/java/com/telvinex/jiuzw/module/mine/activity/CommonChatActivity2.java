/*
 * Runs a one-to-one chat screen on the Hyphenate chat SDK. initView checks the login flags and the
 * peer username and type extras, then builds the message list, wires the input listeners and
 * registers msgListener. It then chains three steps: a POST that creates the chat, a GET for the
 * peer's nickname and avatar, and a load of the history through ChatDataHelper. Text, camera or
 * gallery images, goods and orders are all sent through ChatDataHelper. Each reload clears and
 * refills the same messageList the adapter reads; this happens on a send-success bus event, on an
 * incoming message for this peer and when pull-to-refresh pages older local messages.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.easeim.ChatDataHelper;
import com.telvinex.jiuzw.easeim.MsgAdapterByListView;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.eventbus.ThreadMode;
import com.telvinex.jiuzw.module.mine.bean.ChatUserWindowInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatGoodsWindowBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatOrderWindowBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.CameraFileUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 与对方用户的单聊界面，可发送文本、图片、商品和订单消息
 */
public class CommonChatActivity2 extends BaseActivity {
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_interation_chat2;
    }

    @BindView(R.id.goodsMenuBtn)
    LinearLayout goodsMenuBtn;
    @BindView(R.id.orderMenuBtn)
    LinearLayout orderMenuBtn;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Guard checked by loadMoreLocalMessage before paging and reset to false once a page has been
     * handled.
     */
    protected boolean isloading;
    /**
     * Starts true and is cleared when a page returns no messages or fewer than pagesize; once
     * false, pull-to-refresh only shows the no-more-messages toast.
     */
    protected boolean haveMoreData = true;
    /**
     * Number of older messages asked from the local database per page; a page whose size differs
     * from this ends paging.
     */
    protected int pagesize = 20;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.inputKeyContent)
    EditText inputKeyContent;
    @BindView(R.id.rl_send)
    RelativeLayout rl_send;

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.clearBean)
    ImageView clearBtn;
    @BindView(R.id.sendBtn)
    TextView sendBtn;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Used by showFrgament; the popup's dismiss listener empties this list and sets preIndex back
     * to -1, so the next showFrgament call is not skipped as a repeat of the last index.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private int preIndex = -1;

    /**
     * Defaults type to 2, which shows the goods and order menu buttons.
     */
    public static void start(Context context, String username) {
        start(context, username, 2);
    }


    /**
     * The username and type extras set here are read back in initView, which closes the screen if
     * username is empty.
     */
    public static void start(Context context, String username, int type) {
        Intent intent = new Intent(context, CommonChatActivity2.class);
        intent.putExtra("username", username);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    private String username;
    private MsgAdapterByListView msgAdapter;
    private List<EMMessage> messageList;
    /**
     * type：
     * 1 隐藏商品和订单菜单
     * 2 显示商品和订单菜单
     */
    private int type;
    /**
     * Null until getChatWindowInfo succeeds; then holds the peer's nickname and avatar used for
     * the title bar and adapter.
     */
    private ChatUserWindowInfo userWindowInfo;

    @Override
    public void initView() {
        // Chat is allowed if either login flag is true; if both are false the screen closes before
        // any view or listener is set up.
        if (!MyApplication.easeim_login_succeed && !MyApplication.easeim_login_seller_succeed) {
            ToastUtils.show("聊天未登录");
            finish();
            return;
        }
        username = getIntent().getStringExtra("username");
        type = getIntent().getIntExtra("type", -1);
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("传入对方用户的username");
            finish();
            return;
        }
        // Any type other than 1 or 2 returns after the toast, so none of the setup below runs and
        // no requests are made.
        if (type != 2 && type != 1) {
            ToastUtils.show("传入类型只能是 1 或 2");
            return;
        }
        // initView2 must run first because msgListener and the network callbacks started next read
        // msgAdapter and messageList.
        initView2();
        initListener();
        initChatInfo();
        createIMChat();

        if (type == 1) {
            goodsMenuBtn.setVisibility(View.INVISIBLE);
            orderMenuBtn.setVisibility(View.INVISIBLE);
        } else {
            goodsMenuBtn.setVisibility(View.VISIBLE);
            orderMenuBtn.setVisibility(View.VISIBLE);
        }
        // The send button and extra menu start hidden; the text watcher shows rl_send once text is
        // typed, and img_add toggles ll_menu.
        rl_send.setVisibility(View.GONE);
        ll_menu.setVisibility(View.GONE);
    }

    /**
     * The adapter gets the same messageList instance that later reloads clear and refill in place,
     * so a notifyDataSetChanged call is enough for the adapter to see new data.
     */
    private void initView2() {
        messageList = new LinkedList<>();
        msgAdapter = new MsgAdapterByListView(this, messageList, username);
        listView.setAdapter(msgAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreLocalMessage();
            }
        });
    }

    /**
     * 加载本地更多消息
     */
    private void loadMoreLocalMessage() {
        // Pages only when the list is scrolled to its first row, no load is marked in progress and
        // more data is expected. The anchor is the id of the first message the conversation holds
        // in memory; loadMoreMsgFromDB returns up to pagesize older messages, and the whole
        // conversation is then copied into messageList.
        if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
            final List<EMMessage> messages;
            EMConversation conversation;
            // If the conversation lookup or the database load throws, the spinner is stopped and
            // the paging flags are left unchanged.
            try {
                conversation = EMClient.getInstance().chatManager().getConversation(username);
                messages = conversation.loadMoreMsgFromDB(
                        conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(),
                        pagesize);
            } catch (Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                return;
            }

            // The adapter list is rebuilt from getAllMessages, not from the returned page, so the
            // new older messages and the existing ones stay in one list.
            if (messages.size() > 0) {
                List<EMMessage> allMessages = conversation.getAllMessages();
                conversation.markAllMessagesAsRead();

                if (!ListUtil.isEmpty(allMessages)) {
                    messageList.clear();
                    messageList.addAll(allMessages);
                    msgAdapter.notifyDataSetChanged();
                }

                // With pagesize 20, a page of 12 messages sets haveMoreData to false, and a full
                // page of 20 leaves it true for the next pull.
                if (messages.size() != pagesize) {
                    haveMoreData = false;
                }
            } else {
                haveMoreData = false;
            }

            isloading = false;

        } else {
            ToastUtils.show("没有更多的消息了");
        }
        // Reached on every path except the catch, which stops the spinner itself before returning.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Posts the peer username and type as JSON. Window info is fetched only when the server's
     * Boolean result is true, so a false result leaves the title empty and the history unloaded.
     */
    private void createIMChat() {
        PostRequest<HttpResult<Boolean>> r = OkGo.<HttpResult<Boolean>>post(NetConstant.IM.IMChat);
        r.upJson(JsonCreater.getInstance()
                .put("username", username) // 对方username
                .put("type", type)
                .create());
        r.execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    getChatWindowInfo();
                }
            }
        });
    }

    /**
     * Uses the same IMChat endpoint as createIMChat, with the peer username added as a path
     * segment; a null result closes the screen.
     */
    private void getChatWindowInfo() {
        OkGo.<HttpResult<ChatUserWindowInfo>>get(NetConstant.IM.IMChat + "/" + username)
                .execute(new JsonCallback<HttpResult<ChatUserWindowInfo>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ChatUserWindowInfo>> response) {
                        userWindowInfo = response.body().result;
                        if (userWindowInfo == null) {
                            ToastUtils.show("数据异常");
                            finish();
                            return;
                        }
                        // The adapter is given the peer's name and avatar before getChatMessage
                        // fills the list, so history rows can show them.
                        msgAdapter.setToUserName(userWindowInfo.getNickname());
                        msgAdapter.setToUserImage(userWindowInfo.getAvatar());
                        setTitleWindow(userWindowInfo);
                        getChatMessage();
                    }
                });
    }

    private void initChatInfo() {
        // Paired with removeMessageListener in onDestroy; while registered, incoming messages
        // trigger reloads through msgListener.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    private void getChatMessage() {
        // Replaces messageList with the full history from ChatDataHelper and scrolls to the newest
        // row. An empty history returns early, leaving the current list and scroll position as
        // they are. Called after window info loads, after a send succeeds and for each incoming
        // message that matches this peer.
        List<EMMessage> chatHistoryMessages = ChatDataHelper.getInstance().getChatHistoryMessages(username);
        if (ListUtil.isEmpty(chatHistoryMessages)) return;
        messageList.clear();
        messageList.addAll(chatHistoryMessages);
        msgAdapter.notifyDataSetChanged();
        if (!ListUtil.isEmpty(messageList)) {
            listView.smoothScrollToPosition(msgAdapter.getCount() - 1);
        }
    }

    private void setTitleWindow(ChatUserWindowInfo info) {
        ImageUtils.with(this, info.getAvatar(), avatar);
        TextUtil.setText(commonTitle, info.getNickname());
    }

    private void initListener() {
        inputKeyContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action on the chat input only hides the keyboard; returning true
                // consumes it, while any other action returns false and keeps its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        inputKeyContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces only, swaps the add icon for the send button;
                // sending itself is then gated by checkInput.
                if (s.toString().length() > 0) {
                    rl_send.setVisibility(View.VISIBLE);
                    img_add.setVisibility(View.GONE);
                } else {
                    img_add.setVisibility(View.VISIBLE);
                    rl_send.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Focusing the input closes the extra menu and restores the add icon, matching the click
        // case for the same view.
        inputKeyContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_menu.setVisibility(View.GONE);
                img_add.setImageResource(R.mipmap.ic_commutity_add);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads every conversation and group from the SDK's storage on a new thread each time the
        // screen starts, keeping that work off the main thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call the SDK no longer delivers messages to msgListener, so no reload is
        // posted to a destroyed screen.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @OnClick({R.id.left_img, R.id.right_img, R.id.goodsMenuBtn, R.id.orderMenuBtn, R.id.clearBean,
            R.id.sendBtn, R.id.onTakePhoto, R.id.selectImageBtn, R.id.img_add, R.id.inputKeyContent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearBean:
                inputKeyContent.setText("");
                break;
            case R.id.selectImageBtn:
                selectImageBtn();
                break;
            case R.id.inputKeyContent:
                ll_menu.setVisibility(View.GONE);
                img_add.setImageResource(R.mipmap.ic_commutity_add);
                break;
            // Toggles the extra menu: when it is GONE, the icon becomes the close image and the
            // menu shows; when it is VISIBLE, the icon returns to add and the menu hides.
            case R.id.img_add:
                int visibility = ll_menu.getVisibility();
                img_add.setImageResource(visibility == View.VISIBLE ? R.mipmap.ic_commutity_add : R.mipmap.ic_chat_close);
                ll_menu.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.onTakePhoto: // 拍照
                onTakePhoto();
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.sendBtn: // 发送文本消息
                if (checkInput()) {
                    // The trimmed text is sent; the input box is cleared only later by
                    // sendSucceed, so a send that never succeeds leaves the text in place.
                    String content = inputKeyContent.getEditableText().toString().trim();
                    ChatDataHelper.getInstance().sendText(content, username);
                }
                break;
            case R.id.goodsMenuBtn:
                // The second argument is 0 for goods and 1 for orders, as dispatchView reads it.
                showGoodsOrOrder(view, 0);
                break;
            case R.id.orderMenuBtn:
                showGoodsOrOrder(view, 1);
                break;
            default:
                break;
        }
    }

    private boolean checkInput() {
        // Blocks a send when TextUtil reports the input as empty, showing a prompt instead.
        if (TextUtil.isEmpty(inputKeyContent)) {
            ToastUtils.show("请输入信息");
            return false;
        }
        return true;
    }

    /**
     * 商品界面 、订单界面
     */
    private void showGoodsOrOrder(View view, int index) {
        // Builds a bottom popup over a dimmed background from a freshly inflated layout; its
        // dismiss listener clears fragments and resets preIndex. The close icon and any sent item
        // both dismiss it.
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_chat_window_goods_order_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .enableBackgroundDark(true)
                .size(1f, 0.8f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        fragments.clear();
                        preIndex = -1;
                    }
                })
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popView.findViewById(R.id.closeImage).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        dispatchView(popView, index, customPopWindow);
    }

    private void dispatchView(View view, int selectedIndex, CustomPopWindow customPopWindow) {
        // Two numbering schemes meet here: selectedIndex and selectedType use 0 for goods and 1
        // for orders, while tab 0 (index0) is the order tab and showRecyclerView uses 0 for
        // orders. Opened from goodsMenuBtn, selectedIndex is 0, so tab 1 is highlighted, the goods
        // list shows and a search queries goods.
        View index0 = view.findViewById(R.id.index0);
        View index1 = view.findViewById(R.id.index1);
        TextView indexText0 = view.findViewById(R.id.indexText0);
        TextView indexText1 = view.findViewById(R.id.indexText1);
        View indexView0 = view.findViewById(R.id.indexView0);
        View indexView1 = view.findViewById(R.id.indexView1);
        RecyclerView orderRecyclerView = view.findViewById(R.id.orderRecyclerView);
        RecyclerView goodsRecyclerView = view.findViewById(R.id.goodsRecyclerView);

        indexText0.setSelected(selectedIndex == 1);
        indexView0.setSelected(selectedIndex == 1);
        indexText1.setSelected(selectedIndex == 0);
        indexView1.setSelected(selectedIndex == 0);
        orderRecyclerView.setVisibility(selectedIndex == 1 ? View.VISIBLE : View.GONE);
        goodsRecyclerView.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);

        // Held in a one-element array because the tab lambdas must change it and Java lambdas can
        // only capture effectively final locals.
        int[] selectedType = new int[]{selectedIndex};
        RVBaseAdapter<ChatOrderWindowBean> orderAdapter = new RVBaseAdapter<>();
        RVBaseAdapter<ChatGoodsWindowBean> goodsAdapter = new RVBaseAdapter<>();

        // Tapping an order sends it as a custom message to this peer and closes the popup; goods
        // below work the same way.
        orderAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ChatOrderWindowBean>() {
            @Override
            public void onItemClick(ChatOrderWindowBean chatOrderWindowBean, RVBaseViewHolder holder, int position) {
                ChatDataHelper.getInstance().sendCustomOrder(chatOrderWindowBean, username);
                customPopWindow.dissmiss();
            }
        });

        goodsAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ChatGoodsWindowBean>() {
            @Override
            public void onItemClick(ChatGoodsWindowBean chatGoodsWindowBean, RVBaseViewHolder holder, int position) {
                ChatDataHelper.getInstance().sendCustomGoods(chatGoodsWindowBean, username);
                customPopWindow.dissmiss();
            }
        });


        // The order tab sets selectedType to 1, so a later search queries orders, and shows the
        // order list.
        index0.setOnClickListener(v -> {
            indexText0.setSelected(true);
            indexView0.setSelected(true);
            indexText1.setSelected(false);
            indexView1.setSelected(false);
            selectedType[0] = 1;
            showRecyclerView(orderRecyclerView, goodsRecyclerView, 0);
        });

        // The goods tab sets selectedType to 0, so a later search queries goods, and shows the
        // goods list.
        index1.setOnClickListener(v -> {
            indexText0.setSelected(false);
            indexView0.setSelected(false);
            indexText1.setSelected(true);
            indexView1.setSelected(true);
            selectedType[0] = 0;
            showRecyclerView(orderRecyclerView, goodsRecyclerView, 1);
        });

        EditText editText = view.findViewById(R.id.searchKeyEdit);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action the keyboard is hidden and only the current tab's list is
                // re-queried with the typed keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (selectedType[0] == 0) {
                        requestGoods(goodsAdapter, editText.getText().toString());
                    } else {
                        requestOrder(orderAdapter, editText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // 默认显示: the list of the tab that opened the popup (index 0 of showRecyclerView is the order list)
        showRecyclerView(orderRecyclerView, goodsRecyclerView, selectedIndex == 1 ? 0 : 1);

        // The lists come from a freshly inflated view, so layout managers and dividers are added
        // each time the popup opens.
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        orderRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        goodsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        orderRecyclerView.setAdapter(orderAdapter);
        goodsRecyclerView.setAdapter(goodsAdapter);

        // Both lists load unfiltered when the popup opens, so switching tabs shows data without
        // another request.
        requestOrder(orderAdapter, null);
        requestGoods(goodsAdapter, null);
    }

    /**
     * 请求商品
     */
    private void requestGoods(RVBaseAdapter<ChatGoodsWindowBean> goodsAdapter, String keyword_search) {
        // Fetches page 1 with page size 500 in one request, filtered by the goods type and this
        // peer's username. An empty result for a keyword search shows a toast and keeps the
        // previous list; with no keyword, the result, even an empty one, is passed to refreshData.
        OkGo.<HttpResult<Lists<ChatGoodsWindowBean>>>get(NetConstant.Mine.IMContent)
                .params("page_index", 1)
                .params("page_size", 500)
                .params("keyword", keyword_search)
                .params("type", "commodity")
                .params("im_username", username)
                .execute(new JsonCallback<HttpResult<Lists<ChatGoodsWindowBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ChatGoodsWindowBean>>> response) {
                        List<ChatGoodsWindowBean> dataX = response.body().result.getData();
                        if (ListUtil.isEmpty(dataX) && !TextUtils.isEmpty(keyword_search)){
                            ToastUtils.show("无搜索商品");
                            return;
                        }
                        goodsAdapter.refreshData(dataX);
                    }
                });
    }

    /**
     * 请求订单
     */
    private void requestOrder(RVBaseAdapter<ChatOrderWindowBean> orderAdapter, String keyword_search) {
        // Same request as requestGoods but with the order type; an empty keyword search keeps the
        // current order list and shows a toast.
        OkGo.<HttpResult<Lists<ChatOrderWindowBean>>>get(NetConstant.Mine.IMContent)
                .params("page_index", 1)
                .params("page_size", 500)
                .params("keyword", keyword_search)
                .params("type", "commodity_order")
                .params("im_username", username)
                .execute(new JsonCallback<HttpResult<Lists<ChatOrderWindowBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ChatOrderWindowBean>>> response) {
                        List<ChatOrderWindowBean> dataX = response.body().result.getData();
                        if (ListUtil.isEmpty(dataX) && !TextUtils.isEmpty(keyword_search)){
                            ToastUtils.show("无搜索订单");
                            return;
                        }
                        orderAdapter.refreshData(dataX);
                    }
                });
    }

    private void showRecyclerView(RecyclerView orderRecyclerView, RecyclerView goodsRecyclerView, int index) {
        // Index 0 shows the order list and any other value shows the goods list, the reverse of
        // selectedIndex.
        if (index == 0) {
            orderRecyclerView.setVisibility(View.VISIBLE);
            goodsRecyclerView.setVisibility(View.GONE);
        } else {
            orderRecyclerView.setVisibility(View.GONE);
            goodsRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    private void addFragment(Fragment fragment) {
        // Adds the fragment to the container view in its own committed transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    private void showFrgament(int index) {
        // A repeated index is skipped. Otherwise every fragment in the list is hidden, each in its
        // own transaction, before the chosen one is shown; index must be within the fragments
        // list.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        for (Fragment it : fragments) {
            hideFragment(it);
        }
        showFragment(fragments.get(index));
    }

    private void hideFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * Set by startOpenCamera before the camera opens and read when the result arrives. On Android
     * Q and later it holds a content Uri string; on earlier versions it holds an absolute file
     * path.
     */
    private String cameraPath;

    /**
     * 拍照
     */
    public void onTakePhoto() {
        // 先检查相机权限
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
            // 再检查读写权限
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The camera opens only when camera, read-storage and write-storage permissions
                // are all held; otherwise only the missing group is requested, and the user must
                // tap again after granting.
                startOpenCamera();
            } else {
                PermissionChecker.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
            }
        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    2);
        }
    }

    protected void startOpenCamera() {
        int chooseMode = 1;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed app handles the image capture intent.
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            Uri imageUri;
            // On Android Q and later the output target is a content Uri; on earlier versions a
            // camera file is created and turned into a Uri. If either fails, a toast is shown and
            // the camera does not open.
            if (SdkVersionUtils.isQ()) {
                imageUri = CameraFileUtils.createImageUri(getContext(), null, null);
                if (imageUri != null) {
                    cameraPath = imageUri.toString();
                } else {
                    ToastUtils.show("open is camera error，the uri is empty");

                    return;
                }
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getContext(),
                        chooseMode, null, null, null);
                if (cameraFile != null) {
                    cameraPath = cameraFile.getAbsolutePath();
                    imageUri = PictureFileUtils.parUri(getContext(), cameraFile);
                } else {
                    ToastUtils.show("open is camera error，the uri is empty");
                    return;
                }
            }
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Request code 909 is the one onActivityResult matches to send the captured photo.
            startActivityForResult(cameraIntent, 909);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 909 result sends the photo; a cancelled capture sends nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {// 拍照返回
                LogUtil.d("chat_debug", "HomeCommunityFragment->onActivityResult():" + cameraPath);
                dispatchHandleCamera();
            }
        }
    }

    private void dispatchHandleCamera() {
        // Sends whatever cameraPath holds, a content Uri string or a file path depending on the
        // Android version.
        ChatDataHelper.getInstance().sendImage(cameraPath, username);
    }

    private void selectImageBtn() {
        // Configured for exactly one still image, with no camera entry and no GIFs; minSelectNum
        // of 1 is what lets onResult read result.get(0). The picked path is converted by
        // AndroidImageAdapterUtil.getPath before it is sent.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量，如果没有单独设置的需求则可以不设置，同用maxSelectNum字段
                .minVideoSelectNum(1)// 视频最小选择数量，如果没有单独设置的需求则可以不设置，同用minSelectNum字段
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)
                .isGif(false)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String path = result.get(0).getPath();
                        String realFilePath = AndroidImageAdapterUtil.getPath(getContext(), path);
                        ChatDataHelper.getInstance().sendImage(realFilePath, username);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 监听消息发送成功事件
     */
    @Subscribe(tags = "CHATDATAHELPER_MESSAGE_SEND_SUCCEED", threadMode = ThreadMode.MainThread)
    public void sendSucceed(EMMessage emMessage) {
        // Runs on the main thread for the send-success bus tag; it clears the input and reloads
        // the history, so a sent text, image, goods or order message appears in the list.
        inputKeyContent.setText("");
        getChatMessage();
    }

    EMMessageListener msgListener = new EMMessageListener() {

        // Only this callback changes the screen; every other callback below only logs its messages
        // as JSON.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            final String conversationId = username;
            LogUtil.d("chat_debug", "CommonChatActivity->onMessageReceived():" + new Gson().toJson(messages));
            for (EMMessage message : messages) {
                // A message counts as belonging to this chat if its sender, receiver or
                // conversation id equals the peer username. The full history is reloaded once for
                // every matching message in the batch, on the main thread, as the SDK calls this
                // listener on its own thread.
                if (message.getFrom().equals(conversationId) || message.getTo().equals(conversationId) || message.conversationId().equals(conversationId)) {
                    runOnUiThread(() -> getChatMessage());
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            LogUtil.d("chat_debug", "CommonChatActivity->onCmdMessageReceived():" + new Gson().toJson(messages));
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            LogUtil.d("chat_debug", "CommonChatActivity->onMessageRead():" + new Gson().toJson(messages));
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            LogUtil.d("chat_debug", "CommonChatActivity->onMessageDelivered():" + new Gson().toJson(message));
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            LogUtil.d("chat_debug", "CommonChatActivity->onMessageRecalled():" + new Gson().toJson(messages));
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            LogUtil.d("chat_debug", "CommonChatActivity->onMessageChanged():" + new Gson().toJson(message));
        }
    };
}
