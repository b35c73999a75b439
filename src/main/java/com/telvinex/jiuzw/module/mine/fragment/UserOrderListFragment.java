/*
 * Shows the user's orders as a paged list, either commodity orders (order_type 0) or auction
 * orders (any other order_type), filtered by the tab index in type. getData turns the tab into a
 * status query, and onViewHolderBound gives each row buttons that, by order status, cancel,
 * delete, confirm receipt, pay, show logistics, evaluate, buy again or open after-sale. The field
 * position records which row the user last acted on, and dialog_type records which tip dialog is
 * open. The load_* methods read the row at position once the user confirms a dialog. Successful
 * changes post "sale_after_commit_success" on LTBus, and this fragment reloads when it receives
 * that tag. Other bus tags open appraisal report screens for commodity items.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.listener.OnCheckCallback;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.activity.BuyOrderDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.OrderDetailForAuctionGoodsActivity;
import com.telvinex.jiuzw.module.buywine.activity.ShoppingCartActivity;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderNoGoodsNumberWindow;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.activity.ApplySaleafterActivity;
import com.telvinex.jiuzw.module.mine.activity.DisposeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.EvaluateActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.bean.CheckCommodityStockToOrderBean;
import com.telvinex.jiuzw.module.mine.bean.UserOrderPaymentBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.SurveryResportListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.UserOrderListBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Paging state is inherited from AbsBaseFragment: getData(int, int) is its page hook, and
 * listCallback, baseAdapter and refreshLayout come from it. OnSearchCallback lets the host push a
 * search keyword into this list.
 */
public class UserOrderListFragment extends AbsBaseFragment<UserOrderListBean> implements OnSearchCallback {
    /**
     * Tab index from the arguments. For commodity orders, getData maps it to a server status. For
     * auction orders it is sent as the status unchanged. The appraisal bus handlers also compare
     * it, so only the matching tab reacts.
     */
    private int type;
    public int order_type;//0商品,1拍卖
    /**
     * 1 means delete and 2 means confirm receipt. Each handler sets it right after calling
     * showTipDialog, and onCommit reads it when the user confirms.
     */
    private int dialog_type;
    /**
     * Adapter index of the row the last dialog or popup was opened for. load_take, load_delete and
     * load_cancel fetch baseAdapter.getData().get(position), so the list must still hold that row
     * when the user confirms.
     */
    private int position;
    /**
     * The "more" popup from showMoreTip, kept so the deleteBtn branch of onViewClicked can dismiss
     * it.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Bottom dialog for cancel reasons. showCancelReason builds it on first use and then reuses
     * it, so its views, adapter and selection stay alive between openings.
     */
    private Dialog reasonDialog;
    private TextView title;
    private EditText ed_reason;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    private RecyclerView recyclerview;
    /**
     * Null until onSearch sets it. It is then sent as keyword_search on every page request.
     */
    private String keyword_search;

    /**
     * Appraisal report list dialog, built once in showSurveyReportDialog. The two fields below
     * hold its rows and its adapter.
     */
    private Dialog surveyReport;
    private List<SurveryResportListBean> lists;
    private RVBaseAdapter<SurveryResportListBean> survry_adapter;

    /**
     * Position i is sent to the server as reason i + 1 by load_cancel. The last entry, index 5, is
     * the free-text option that shows ed_reason and requires text before submitting.
     */
    private String[] reasons = {"商品缺货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其他"};

    /**
     * Packs both values into the arguments bundle, which initView reads back.
     */
    public static Fragment getInstance(int order_type, int type) {
        UserOrderListFragment fragment = new UserOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Values come from the arguments rather than constructor fields because Android recreates
        // fragments with only their arguments bundle.
        type = getArguments().getInt("type");
        order_type = getArguments().getInt("order_type");
        // Starts the first load through the base class before the row click listener is attached.
        getData();
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<UserOrderListBean>() {
            @Override
            public void onItemClick(UserOrderListBean userOrderListBean, RVBaseViewHolder viewHolder, int positions) {
                // Only commodity rows open the order detail screen. A tap on an auction row body
                // does nothing here.
                if (order_type == 0)
                    OrderDetailActivity.start(getContext(), userOrderListBean.getUuid(), "commodity");
            }
        });
    }


    @Override
    public void getData(int pageIndex, int pageSize) {
        // Worked examples: commodity tab 3 gives status "4", commodity tab 0 or any tab above 4
        // gives "" (no filter), and auction tab 2 gives "2".
        String status = "";
        // This chain has no braces. The final else pairs with the order_type check, because the
        // inner chain is closed by its own trailing else.
        if (order_type == 0)
            if (type == 0)
                status = "";
            else if (type == 1)
                status = "0";
            else if (type == 2)
                status = "2";
            else if (type == 3)
                status = "4";
            else if (type == 4)
                status = "5";
            else
                status = "";
        else
            status = "" + type;
        // GET request. The status filter, commodity/auction type, paging values and any search
        // keyword all go as query parameters.
        OkGo.<HttpResult<Lists<UserOrderListBean>>>get(NetConstant.Mine.UserOrder).
                params("status", status).
                params("type", order_type == 0 ? "commodity" : "auction").
                params("page_index", pageIndex).
                params("keyword_search", keyword_search).
                params("page_size", pageSize).
                execute(new JsonCallback<HttpResult<Lists<UserOrderListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<UserOrderListBean>>> response) {
                        // Each row is tagged with this tab's index before listCallback passes the
                        // page on to the base class paging.
                        List<UserOrderListBean> data = response.body().result.getData();
                        for (UserOrderListBean bean : data) {
                            bean.fragmentType = type;
                        }
                        listCallback(data);
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        // Layout shown when the list has no rows.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Override
    protected void onViewHolderBound(UserOrderListBean bean, RVBaseViewHolder holder, int position) {
        // Commodity and auction rows share view ids but read different status fields and send
        // different uuids.
        if (order_type == 0) {
            // Opens the "more" popup and records this row as the one its delete button acts on.
            holder.getView(R.id.img_more).setOnClickListener(v -> showMoreTip(v, position));
            holder.setOnClickListener(R.id.tv_action_1, v -> {

                List<UserOrderListBean.OrderDetailBean> orderDetailBeans = bean.getOrder_detail();
                // With several items, "buy again" adds them all to the cart. Otherwise it opens
                // BuyOrderDetailActivity with mode 1 for the first item and passes its quantity as
                // a string.
                if (orderDetailBeans.size() > 1) {
                    buyAgeen(bean);
                } else {
                    UserOrderListBean.OrderDetailBean detailBean = orderDetailBeans.get(0);
                    BuyOrderDetailActivity.start(getContext(), 1, detailBean.getCommodity_uuid(), detailBean.getNum() + "");
                }

            });
            // Status is captured when the row is bound. The click lambdas use this value, not a
            // later refresh of the bean.
            int status = bean.getStatus();
            holder.getTextView(R.id.tv_action_2).setOnClickListener(v -> {
                this.position = position;
                // Worked mapping for the second button: status 0 or 2 opens the cancel reason
                // dialog, 4 or 5 shows logistics, and 1 or 6 asks to delete. Any other status does
                // nothing.
                if (status == 0 || status == 2) {
                    showCancelReason(position, "请选择取消订单的原因");
                } else if (status == 4 || status == 5) {
                    LogisticsInfoActivity.start(getContext(), bean.getUuid(), 0);
                } else if (status == 6 || status == 1) {
                    showTipDialog("删除订单", "是否删除此订单？");
                    // Set after the dialog is shown, which is still before the user can confirm it
                    // in onCommit.
                    this.dialog_type = 1;
                }
            });

            holder.getTextView(R.id.tv_action_3).setOnClickListener(v -> {
                this.position = position;
                // For status 0 the stock is checked on the server first. If the check's status
                // flag is true the order is paid; otherwise a window lists the items that are
                // short.
                if (status == 0) {
                    if (order_type == 1) {
                        load_pay(bean);
                    }
                    checkCommodityStockToOrder(bean, new OnCheckCallback<CheckCommodityStockToOrderBean>() {
                        @Override
                        public void callback(List<CheckCommodityStockToOrderBean> data, boolean status) {
                            LogUtil.d("order_debug","UserOrderListFragment->callback():???????");
                            if (status) {
                                load_pay(bean);
                            } else {
                                List<OrderNoGoodsNumberWindow> beans = getOrderNoGoodsNumberWindow(data);
                                showNoGoodsWindow(v, beans);
                            }
                        }
                    });
                } else if (status == 4) {
                    // Status 4 asks the user to confirm receipt through the tip dialog, and
                    // load_take runs on confirm. Status 5 opens evaluation for this order uuid
                    // with flag 0.
                    showTipDialog("", "确认已签收？");
                    this.dialog_type = 2;
                } else if (status == 5) {
                    EvaluateActivity.start(getContext(), bean.getUuid(), 0);
                }
            });
        } else {
            // Auction rows decide their actions from getOrder_status, not getStatus.
            holder.getView(R.id.tv_action_2).setOnClickListener(v -> {
                this.position = position;
                int order_status = bean.getOrder_status();
                int bidding_status = bean.getStatus();
                // When order_status is 0 and order_uuid is empty, it opens
                // OrderDetailForAuctionGoodsActivity keyed by the commodity uuid. Otherwise it
                // pays the order with that order_uuid.
                if (order_status == 0) {
                    if (TextUtils.isEmpty(bean.getOrder_uuid())) {
                        OrderDetailForAuctionGoodsActivity.start(getContext(), bean.getCommodity().getUuid(), 0);
                    } else {
                        load_pay(bean);
                    }
                } else if (order_status == 4) {
                    showTipDialog("", "确认已签收？");
                    this.dialog_type = 2;
                } else if (order_status == 5) {
                    // Auction evaluation passes order_uuid with flag 1, while commodity rows pass
                    // the row uuid with flag 0.
                    EvaluateActivity.start(getContext(), bean.getOrder_uuid(), 1);
                }
            });

            holder.getView(R.id.tv_action_1).setOnClickListener(v -> {
                this.position = position;

                int order_status = bean.getOrder_status();

                // Logistics opens for order_status 4, and also for 3 when is_platform is 2. Status
                // 5 opens an after-sale request with order and commodity uuids.
                if (order_status == 4) {
                    LogisticsInfoActivity.start(getContext(), bean.getOrder_uuid(), 1);
                } else if (order_status == 3 && bean.is_platform == 2) {
                    LogisticsInfoActivity.start(getContext(), bean.getOrder_uuid(), 1);
                } else if (order_status == 5) {
                    ApplySaleafterActivity.start(getContext(), bean.getOrder_uuid(), bean.getCommodity().getUuid(), "auction");
                }
            });

        }
    }

    /**
     * Converts stock-check rows into window rows one for one, in order, copying cover, title,
     * count and price.
     */
    final List<OrderNoGoodsNumberWindow> getOrderNoGoodsNumberWindow(List<CheckCommodityStockToOrderBean> data) {
        List<OrderNoGoodsNumberWindow> list = new LinkedList<>();
        for (CheckCommodityStockToOrderBean o : data) {
            OrderNoGoodsNumberWindow info = new OrderNoGoodsNumberWindow();
            info.setImage(o.getCommodity_cover());
            info.setTitle(o.getCommodity_title());
            info.setCart_count(o.getCommodity_num());
            info.setOrigin_price(o.getCommodity_price());
            list.add(info);
        }
        return list;
    }

    /**
     * Asks the server whether the order's items are in stock. On success, the callback gets the
     * item list and the result's status flag. On a failed request, the base error handling runs
     * first, then the callback's one-argument form is called with null.
     */
    private void checkCommodityStockToOrder(UserOrderListBean bean, OnCheckCallback<CheckCommodityStockToOrderBean> callback) {
        OkGo.<HttpResult<Lists<CheckCommodityStockToOrderBean>>>get(NetConstant.Mine.CheckCommodityStockToOrder)
                .params("order_uuid", bean.getUuid())
                .execute(new JsonCallback<HttpResult<Lists<CheckCommodityStockToOrderBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CheckCommodityStockToOrderBean>>> response) {
                        final Lists<CheckCommodityStockToOrderBean> bean = response.body().result;
                        List<CheckCommodityStockToOrderBean> data = bean.getData();
                        if (callback != null) {
                            callback.callback(data, bean.isStatus());
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<CheckCommodityStockToOrderBean>>> response) {
                        super.onError(response);
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
    }

    /**
     * Shows the short-stock list centred over the dimmed screen. Outside taps and focus are
     * enabled, and disView wires its contents to the returned window.
     */
    final void showNoGoodsWindow(View view, List<OrderNoGoodsNumberWindow> data) {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_order_no_goods_list_layout, null);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(this.getContext())
                .setView(v)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        disView(v, data, window);
    }

    /**
     * Fills the short-stock popup with its rows and relabels its two buttons. Both buttons dismiss
     * the popup before acting.
     */
    private void disView(View v, List<OrderNoGoodsNumberWindow> data, CustomPopWindow window) {
        TextView windowTitle = v.findViewById(R.id.windowTitle);
        TextView windowCancel = v.findViewById(R.id.windowCancel);
        TextView windowCommit = v.findViewById(R.id.windowCommit);
        RecyclerView windowViewRecyclerView = v.findViewById(R.id.windowViewRecyclerView);
        RVBaseAdapter<OrderNoGoodsNumberWindow> adapter = new RVBaseAdapter<OrderNoGoodsNumberWindow>();
        windowViewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        windowViewRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        windowViewRecyclerView.setAdapter(adapter);
        adapter.refreshData(data);
        windowCancel.setText("取消订单");
        windowCancel.setTextColor(getResources().getColor(R.color.text_999));
        windowCommit.setText("查看更多商品");
        windowCancel.setOnClickListener(v1 -> {
            window.dissmiss();
            // Uses the position field that the third-button tap stored, so the cancel dialog
            // targets that same row.
            showCancelReason(position, "请选择取消订单的原因");
        });
        windowCommit.setOnClickListener(v1 -> {
            window.dissmiss();
            // The second button finishes the hosting activity.
            getActivity().finish();
        });
    }

    /**
     * Fires one cart request per item and passes the total count, so the callbacks can tell when
     * every item has been added.
     */
    private void buyAgeen(UserOrderListBean bean) {
        List<UserOrderListBean.OrderDetailBean> orderDetailBeans = bean.getOrder_detail();
        final int size = orderDetailBeans.size();
        for (UserOrderListBean.OrderDetailBean d : orderDetailBeans) {
            addToCard(d, size);
        }
    }

    /**
     * Adds one item to the cart with mark "+" and the ordered quantity. Each true response
     * increments count. For example, with 3 items the cart screen opens on the third success and
     * count returns to 0.
     */
    private void addToCard(UserOrderListBean.OrderDetailBean bean, int size) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Common.Cart).upJson(JsonCreater.getInstance().
                put("commodity_uuid", bean.getCommodity_uuid()).
                put("mark", "+").
                put("quantity", bean.getNum()).
                create()).execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                boolean result = response.body().result;
                if (result) {
                    count++;
                    if (count == size) {
                        count = 0;
                        ShoppingCartActivity.start(getContext());
                    }
                }
            }
        });
    }

    /**
     * Success counter shared by the addToCard callbacks of a rebuy. It is reset to 0 once it
     * reaches the item total.
     */
    int count = 0;

    /**
     * The annotation lists no ids. showCancelReason and showMoreTip attach this method to their
     * buttons directly through this::onViewClicked.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureCancelBtn:
                // Only the free-text reason is read here. If it trims to empty, a toast is shown
                // and the dialog stays open, so no request is sent.
                if (selete_index == 5) {//其他原因
                    reason = ed_reason.getText().toString().trim();
                    if (reason.length() <= 0) {
                        ToaskUtil.show(getContext(), "请先输入取消订单的原因");
                        return;
                    }
                }
                reasonDialog.dismiss();
                load_cancel();
                break;
            // Delete from the "more" popup follows the same tip-dialog path as the delete button
            // on the row.
            case R.id.deleteBtn:
                customPopWindow.dissmiss();
                showTipDialog("删除订单", "是否删除此订单？");
                this.dialog_type = 1;
                break;
        }
    }

    @Override
    public void onCommit() {
        super.onCommit();
        if (dialog_type == 1) {
            load_delete();
        } else if (dialog_type == 2) {
            load_take();
        }
    }

    /**
     * Confirms receipt with PUT UserOrder/{uuid} and method "finnish". Auction orders use
     * order_uuid in the path, and commodity orders use the row uuid.
     */
    private void load_take() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "finnish");
        params.put("type", order_type == 0 ? "commodity" : "auction");
        UserOrderListBean bean = baseAdapter.getData().get(position);
        String uuid = order_type == 0 ? bean.getUuid() : bean.getOrder_uuid();
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrder + "/" + uuid).params(params).
                execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToaskUtil.show(getContext(), "确认收货成功");
                            // Posting this tag reaches onRefresh below, which reloads this list.
                            LTBus.getDefault().post("sale_after_commit_success");
                        }
                    }
                });
    }

    /**
     * Set at the start of load_pay and read inside its response callback to build the pay
     * parameters.
     */
    private String pay_order_uuid = "";


    /**
     * Fetches the payment info for the order. The row's transfer_payment flag, not the response,
     * chooses the path. Without it, the pending amount, countdown and balance deduction go to
     * PayOperationActivity. With it, the same values plus payment type "transfer" and the account,
     * bank and name from the response go to PayTransferActivity.
     */
    final void load_pay(UserOrderListBean bean) {
        if (order_type == 0)
            pay_order_uuid = bean.getUuid();
        else
            pay_order_uuid = bean.getOrder_uuid();
        OkGo.<HttpResult<UserOrderPaymentBean>>get(NetConstant.Mine.UserOrderPayment).
                params("order_uuid", pay_order_uuid).
                params("order_type", order_type == 0 ? "commodity" : "auction").
                execute(new JsonCallback<HttpResult<UserOrderPaymentBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderPaymentBean>> response) {
                        UserOrderPaymentBean result = response.body().result;
                        if (!bean.isTransfer_payment()) {
                            // The pending amount is turned into a string by concatenating it with
                            // "".
                            PayParames parames = new PayParames(pay_order_uuid, order_type == 0 ? "commodity" : "auction", result.getInfo().getPending_amount() + "",
                                    result.getCountdown());
                            parames.setDeduction(result.getInfo().getPayed_balance());
                            PayOperationActivity.start(getContext(), parames);
                        } else {
                            UserOrderPaymentBean.TransferBean transfer = result.getTransfer();
                            PayParames parames = new PayParames(pay_order_uuid, order_type == 0 ? "commodity" : "auction", result.getInfo().getPending_amount() + "",
                                    result.getCountdown());
                            parames.setPayment_type("transfer");
                            PayParames.Transfer transfer1 = new PayParames.Transfer();
                            transfer1.setAccount(transfer.getAccount());
                            transfer1.setBank(transfer.getBank());
                            transfer1.setName(transfer.getName());
                            parames.setTransfer(transfer1);
                            PayTransferActivity.start(getContext(), parames);
                        }
                    }
                });
    }


    /**
     * Deletes with DELETE UserOrder/{uuid}. The row's getUuid is used for both order types, and
     * the type is sent as a parameter.
     */
    private void load_delete() {
        UserOrderListBean bean = baseAdapter.getData().get(position);
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Mine.UserOrder + "/" + bean.getUuid()).
                params("type", order_type == 0 ? "commodity" : "auction").
                execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToaskUtil.show(getContext(), "删除成功");
                            LTBus.getDefault().post("sale_after_commit_success");
                        }
                    }
                });
    }

    /**
     * Free text for reason index 5, filled in onViewClicked just before load_cancel runs.
     */
    private String reason;

    /**
     * Cancels with PUT UserOrder/{uuid} and method "cancel". The reason is sent 1-based: the
     * second label (index 1) goes as "2", and index 5 goes as "6" together with
     * cancel_other_reason.
     */
    private void load_cancel() {
        Map<String, String> params = new HashMap<>();
        if (selete_index == 5) {
            params.put("cancel_other_reason", reason);
        }
        params.put("reason", (selete_index + 1) + "");
        params.put("method", "cancel");
        params.put("type", order_type == 0 ? "commodity" : "auction");
        UserOrderListBean bean = baseAdapter.getData().get(position);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrder + "/" + bean.getUuid()).params(params).
                execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToaskUtil.show(getContext(), "取消成功");
                            LTBus.getDefault().post("sale_after_commit_success");
                        }
                    }
                });
    }

    /**
     * -1 until a reason row is tapped. It keeps its value across openings because the dialog and
     * list are reused.
     */
    private int selete_index = -1;
    /**
     * Reason rows built once by initList. Their is_selete flags mark the chosen row.
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();

    /**
     * Records the target row every time, but builds the dialog only on the first call. So
     * titletext is applied then, and later titles are not set.
     */
    private void showCancelReason(int position, String titletext) {
        this.position = position;
        if (reasonDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_cancel_order_reason, null);
            reasonDialog = BottomDialog.initDialog(getActivity(), view);
            view.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
            title = view.findViewById(R.id.title);
            ed_reason = view.findViewById(R.id.ed_reason);
            recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int position) {
                    // Tapping a row selects it and clears the previous selection. selete_index
                    // then moves to the new row, and the text box is shown only for the last
                    // option.
                    holder.getView(R.id.ll_resson_1).setOnClickListener(v -> {
                        OrderCancelReasonListBean vm = list.get(position);
                        vm.setIs_selete(true);
                        list.set(position, vm);
                        // Marks the new row before clearing the old one, unless the same row is
                        // tapped again.
                        if (selete_index != -1 && selete_index != position) {
                            OrderCancelReasonListBean vm1 = list.get(selete_index);
                            vm1.setIs_selete(false);
                            list.set(selete_index, vm1);
                        }
                        adapter.refreshData(list);
                        selete_index = position;
                        // Hiding ed_reason does not clear its text. onViewClicked reads it only
                        // when index 5 is chosen.
                        ed_reason.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
                    });
                }
            };
            title.setText(titletext);
            recyclerview.setAdapter(adapter);
            initList();
        }
        reasonDialog.show();
    }

    /**
     * Appends one row per label and refreshes the adapter. It runs once, on the dialog's first
     * build, so the rows are not duplicated.
     */
    private void initList() {
        for (int i = 0; i < reasons.length; i++) {
            OrderCancelReasonListBean vm = new OrderCancelReasonListBean();
            vm.setContent(reasons[i]);
            list.add(vm);
        }
        adapter.refreshData(list);
    }

    /**
     * Builds a new popup on each tap and stores it in customPopWindow. It opens as a drop-down
     * from the tapped view at offsets 3 and -10.
     */
    private void showMoreTip(View view, int position) {
        this.position = position;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_list_more_tip, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(v)
                .enableBackgroundDark(true)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        v.findViewById(R.id.deleteBtn).setOnClickListener(this::onViewClicked);
        customPopWindow.showAsDropDown(view, 3, -10, 0);
    }

    /**
     * Bus handler. Every tab fragment of this class is subscribed, so the type check keeps only
     * the tab that posted the event. Auction fragments return at once.
     */
    @Subscribe(tags = "USERORDERLISTFRAGMENT_ONAUTHDETAIL")
    public void onAuthDetail(Integer type, final String goodsStorelogo, final UserOrderListBean.OrderDetailBean bean) {
        if (order_type != 0) {// 目前逻辑只支持商品鉴定
            return;
        }
        // The Integer is unboxed, so this compares numbers, not object references.
        if (type != this.type) {
            return;
        }

        // Appraisal results are fetched only for identity 2, 3 or 4. Any other identity does
        // nothing.
        if (bean.getIdentity() == 2 || bean.getIdentity() == 3 || bean.getIdentity() == 4) {
            Map<String, String> map = new HashMap<>();
            map.put("uuid", bean.getUuid());
            map.put("type", order_type == 0 ? "commodity" : "auction");
            OkGo.<HttpResult<List<SurveryResportListBean>>>get(NetConstant.Mine.UserOrderAppraisalResult).params(map).
                    execute(new JsonCallback<HttpResult<List<SurveryResportListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<List<SurveryResportListBean>>> response) {
                            // Keeps the fetched rows in the field. An empty or missing list shows
                            // a toast instead of the dialog.
                            lists = response.body().result;
                            if (!ListUtil.isEmpty(lists)) {
                                showSurveyReportDialog(lists, bean);
                            } else {
                                ToaskUtil.show("暂未鉴定信息");
                            }
                        }
                    });
        }

    }

    /**
     * Builds report rows from report codes, each marked certified 1 and using the code as its
     * uuid. A single code therefore opens MailAuthxReportActivity directly.
     */
    @Subscribe(tags = "USERORDERLISTFRAGMENT_ONAUTHDETAIL2")
    public void onAuthDetail2(Integer type, final List<String> codes, final UserOrderListBean.OrderDetailBean bean) {
        if (order_type != 0) {// 目前逻辑只支持商品鉴定
            return;
        }
        if (type != this.type) {
            return;
        }
        List<SurveryResportListBean> lists = new LinkedList<>();
        for (String s : codes) {
            SurveryResportListBean list = new SurveryResportListBean();
            list.setCertified(1);
            list.setCode(s);
            list.setUuid(s);
            lists.add(list);
        }
        showSurveyReportDialog(lists, bean);
    }

    /**
     * With one row, it goes straight to a screen or toast chosen by certified: -1 is in progress,
     * 1 opens the report, 0 opens the dispose result, and other values show a toast. Any other row
     * count shows the list dialog.
     */
    private void showSurveyReportDialog(List<SurveryResportListBean> lists, UserOrderListBean.OrderDetailBean bean) {
        if (lists.size() == 1) {
            SurveryResportListBean l = lists.get(0);
            int type1 = l.getCertified();
            if (type1 == -1) {
                ToaskUtil.show(getContext(), "正在鉴定中...");
            } else if (type1 == 1) {
                // The first argument is 1 for commodity orders and 2 otherwise.
                MailAuthxReportActivity.start(getContext(), order_type == 0 ? 1 : 2, l.getCode());
            } else if (type1 == 0) {
                DisposeResultActivity.start(getContext(), l.getUuid(), order_type == 0 ? 1 : 2, 2);
            } else {
                ToastUtils.show("状态异常");
            }
            return;
        }
        // Built once. The store logo and title are bound from the bean of each call, and the
        // report rows are refreshed each time.
        if (surveyReport == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_survry_report_list, null);
            surveyReport = BottomDialog.initDialog(getActivity(), view);
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            view.findViewById(R.id.closeBtn).setOnClickListener(v -> {
                surveyReport.dismiss();
            });
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            survry_adapter = new RVBaseAdapter<SurveryResportListBean>() {
                @Override
                public void onViewHolderBound(SurveryResportListBean bean, RVBaseViewHolder holder, int position) {
                    // Each row uses the same certified mapping as the single-row shortcut, then
                    // closes the list dialog.
                    holder.getTextView(R.id.tv_resport_detail).setOnClickListener(v -> {
                        if (bean.getCertified() == -1) {
                            ToaskUtil.show(getContext(), "正在鉴定中...");
                        } else if (bean.getCertified() == 1) {
                            MailAuthxReportActivity.start(getContext(), order_type == 0 ? 1 : 2, bean.getCode());
                        } else if (bean.getCertified() == 0) {
                            DisposeResultActivity.start(getContext(), bean.getUuid(), order_type == 0 ? 1 : 2, 2);
                        } else {
                            ToastUtils.show("状态异常");
                        }
                        surveyReport.dismiss();
                    });
                }
            };
            recyclerview.setAdapter(survry_adapter);
        }
        // The logo and title come from the bean of the current call, so they change on each
        // showing.
        ImageUtils.with(this, bean.getCommodity_image(), surveyReport.findViewById(R.id.goodsStoreLogo));
        ((TextView) surveyReport.findViewById(R.id.goodsStoreName)).setText(bean.getCommodity_title());
        surveyReport.show();
        // Rows are refreshed after show, so the reused dialog shows this call's list.
        survry_adapter.refreshData(lists);
    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification bean) {
        // Reloads so the paid order shows its new status behind the result screen, which the
        // hosting UsreOrderListActivity opens.
        getData();
    }

    @Subscribe(tags = "sale_after_commit_success")
    public void onRefresh() {
        getData();
    }

    @Override
    public void onSearch(String text) {
        keyword_search = text;
        refreshLayout.autoRefresh();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
