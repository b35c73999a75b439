/*
 * Lists the user's offline appraisal orders of one type, page by page, and gives each row detail,
 * cancel, customer-chat and pay actions. type comes from the arguments; getData sends it with the
 * page and keyword_search. Cancelling opens a bottom popup listing reasons built by initList, and
 * its confirm button sends the chosen text to load_cancel, which reloads the list on success.
 * Paying first fetches cashier data, builds PayParames and opens the payment screen. Searches and
 * payment-result tags reload the list through LTBus.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity4;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthDetailActivity;
import com.telvinex.jiuzw.module.mine.bean.UserOfflineIdentifyCashierBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.VisitAuthListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下鉴定列表
 */
public class VisitAuthFragment extends AbsBaseFragment<VisitAuthListBean> {

    /**
     * Appraisal type from the arguments, sent as the "type" query value.
     */
    private String type;
    /**
     * Null until a search_list event arrives; sent as "keyword_search", not "keyword" as in the
     * order lists.
     */
    private String keyword_search;
    /**
     * Cancel reasons in display order; initList makes one selectable row per entry.
     */
    private String reasons[] =
            {"不想鉴定了",
                    "其他原因"
            };

    public static Fragment getInstance(String type) {
        VisitAuthFragment visitAuthFragment = new VisitAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        visitAuthFragment.setArguments(bundle);
        return visitAuthFragment;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
    }


    @Override
    public void getData(int index, int count) {
        // Rows are passed to listCallback unchanged, with no per-row tagging.
        OkGo.<HttpResult<Lists<VisitAuthListBean>>>get(NetConstant.Mine.UserOfflineIdentify)
                .params("page_index", index)
                .params("page_size", count)
                .params("keyword_search", keyword_search)
                .params("type", type)
                .execute(new JsonCallback<HttpResult<Lists<VisitAuthListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<VisitAuthListBean>>> response) {
                        List<VisitAuthListBean> data = response.body().result.getData();
                        listCallback(data);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(VisitAuthListBean bean, RVBaseViewHolder holder, int position) {
        //查看详情
        holder.getView(R.id.rl_goods).setOnClickListener(v -> {
            VisitAuthDetailActivity.start(getContext(), bean.getUuid());
        });

        //取消此订单
        holder.getTextView(R.id.tv_action1).setOnClickListener(v -> {
            // Position 0 preselects the first reason, "不想鉴定了", so confirm works without a tap.
            showCancelReason(bean.getUuid(), 0, "请选择取消鉴定的原因");
        });
        //联系客服
        holder.getTextView(R.id.tv_action2).setOnClickListener(v -> CommonChatActivity.start(getContext(), bean.getService_im()));
        //去付款
        holder.getTextView(R.id.tv_action3).setOnClickListener(v -> load_pay(bean.getUuid()));
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    private void load_pay(String uuid) {
        // GET cashier data for this appraisal; a null result opens nothing.
        OkGo.<HttpResult<UserOfflineIdentifyCashierBean>>get(NetConstant.Mine.UserOfflineIdentifyCashier + "/" + uuid)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyCashierBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyCashierBean>> response) {
                        UserOfflineIdentifyCashierBean body = response.body().result;
                        if (body != null) {
                            // Payment uses the appraisal uuid, the fixed kind "auction", the
                            // amount and the countdown from the cashier data, and the row's uuid
                            // as the master order.
                            PayParames payParames = new PayParames(
                                    body.getIdentify_uuid(),
                                    "auction",
                                    body.getAmount(),
                                    body.getCount_down()
                            );
                            payParames.setMaster_order_uuid(uuid);
                            PayOperationActivity4.start(getContext(), payParames);
                        }
                    }
                });
    }

    //取消订单
    private void load_cancel(String uuid, String content) {
        // PUT with the chosen reason text; only a true result shows the toast and reloads the
        // list.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOfflineIdentifyCancel + "/" + uuid)
                .params("cancel_reason", content)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "取消成功");
                            getData();
                        }
                    }
                });
    }

    /**
     * position is the index of the reason preselected when the dialog opens, as the detail screen
     * passes it; one outside the reason list preselects none.
     */
    private void showCancelReason(String uuid, int position, String name) {
        // Inflated without a parent because the popup supplies the window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_order_reason, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(name);
        CustomPopWindow build = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create();

        // Shown at the bottom of the window, anchored to baseRv.
        build.showAtLocation(baseRv, Gravity.BOTTOM, 0, 0);

        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter and a fresh reason list on each open, so earlier selections never carry
        // over.
        RVBaseAdapter<OrderCancelReasonListBean> adapter = new RVBaseAdapter<>();
        recyclerview.setAdapter(adapter);

        List<OrderCancelReasonListBean> list = initList();
        // 列表位置超出原因数量时不预选
        if (position >= 0 && position < list.size()) {
            list.get(position).setIs_selete(true);
        }
        adapter.refreshData(list);

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<OrderCancelReasonListBean>() {
            @Override
            public void onItemClick(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int position) {
                // Tapping the selected reason does nothing.
                if (bean.isIs_selete()) {
                    return;
                }
                // Clearing all before setting one keeps exactly one reason selected.
                for (OrderCancelReasonListBean bean1 : list) {
                    bean1.setIs_selete(false);
                }
                // The callback position indexes the same list the adapter shows, so it picks the
                // tapped row.
                list.get(position).setIs_selete(true);
                adapter.refreshData(list);
            }
        });

        //确定取消
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(v -> {
            // Takes the first selected reason's text; it stays null if none is selected.
            String content = null;
            for (OrderCancelReasonListBean bean : list) {
                if (bean.isIs_selete()) {
                    content = bean.getContent();
                    break;
                }
            }
            // With no reason, a toast asks for one and the popup stays open.
            if (!TextUtils.isEmpty(content)) {
                load_cancel(uuid, content);
                // Dismissed as soon as the request is sent, before its result arrives.
                build.dissmiss();
            } else {
                ToaskUtil.show("请选择取消鉴定的原因");
            }
        });
    }

    private List<OrderCancelReasonListBean> initList() {
        // Capacity 2 matches the reason count; the list still grows if reasons gains entries.
        List<OrderCancelReasonListBean> list = new ArrayList<>(2);
        for (int i = 0; i < reasons.length; i++) {
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(reasons[i]);
            list.add(bean);
        }
        return list;
    }


    @Subscribe(tags = {"search_list"})
    public void search(String keyword_search) {
        // Before the view exists the keyword is ignored and not kept.
        if (refreshLayout != null) {
            this.keyword_search = keyword_search;
            getData();
        }
    }

    /**
     * Reloads after a payment-result notification or this fragment's own refresh tag.
     */
    @Subscribe(tags = {"PAY_RESULT_NOTIFICATION2", "VisitAuthFragment_onRefresh"})
    public void onRefresh() {
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returning true opts this fragment into the bus events that search and onRefresh listen
        // for.
        return true;
    }
}
