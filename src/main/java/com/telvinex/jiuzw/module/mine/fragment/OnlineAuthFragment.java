/*
 * Lists the user's online appraisal orders of one type, optionally filtered by a search keyword. A
 * row can be cancelled with a reason, or opened to show its report or next step. getData sends
 * type, paging and keyword to the server and passes the rows to listCallback. A row's cancel
 * button stores its position and opens a bottom dialog, built once, in which one reason is ticked;
 * confirming sends the cancel by PUT with that reason and reloads. Bus events for search, and for
 * cancel or commit done elsewhere, also reload the list.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationNextActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.OnlineAuthListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线上鉴定界面Fragment
 */
public class OnlineAuthFragment extends AbsBaseFragment<OnlineAuthListBean> {

    /**
     * Order type from the arguments, sent as the type query parameter.
     */
    private int type;
    /**
     * Fixed cancel reasons; initList turns each into a dialog row, so selete_index indexes both
     * this array and list.
     */
    private String[] reasons = {"不想鉴定了", "其他原因"};
    private Dialog reasonDialog;
    /**
     * Index of the ticked reason, or -1 for none; the confirm button will not send while it is -1.
     */
    private int selete_index = -1;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    /**
     * Row of the main list whose cancel button opened the dialog; load_cancel reads its uuid.
     */
    private int position;
    /**
     * Set by the search_list event and sent only when non-empty.
     */
    private String keyword_search;
    private List<OrderCancelReasonListBean> list = new ArrayList<>();

    /**
     * 获取Fragment
     */
    public static Fragment getInstance(int type) {
        Fragment fragment = new OnlineAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");


    }

    @Override
    public void getData(int page, int pageSize) {
        // Every value is sent as a string; for example, page 2 with size 10 sends page_index=2 and
        // page_size=10.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword_search)) {
            params.put("keyword_search", keyword_search);
        }
        params.put("type", type + "");
        params.put("page_index", page + "");
        params.put("page_size", pageSize + "");
        OkGo.<HttpResult<Lists<OnlineAuthListBean>>>get(NetConstant.Mine.UserOnlineIdentify)
                .params(params)
                .execute(new JsonCallback<HttpResult<Lists<OnlineAuthListBean>>>(OnlineAuthFragment.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<OnlineAuthListBean>>> response) {
                        List<OnlineAuthListBean> data = response.body().result.getData();
                        listCallback(data);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(OnlineAuthListBean e, RVBaseViewHolder holder, int position) {

        // Passes this bind's position so the dialog's cancel applies to the row that was tapped.
        holder.getTextView(R.id.cancelBtn).setOnClickListener((v) -> showCancelReason(position, "请选择取消鉴定的原因"));


        holder.getView(R.id.rl_goods).setOnClickListener(v -> {
            // Rows with status 0 open nothing; any other status opens the report for the row's
            // uuid.
            if (e.getStatus() != 0) {
                //跳转到详情
                OnlineSurveyReportActivity.start(getContext(), e.getUuid());
            }

        });

        holder.setOnClickListener(R.id.tvrealizationBtn, v -> {
            // Statuses 6, 7 and 8 open the next-step screen with the same extra 1; every other
            // status opens the first step.
            if (e.getStatus() == 6) {
                RealizationNextActivity.start(getContext(), e.getUuid(), 1);
            } else if (e.getStatus() == 7) {
                RealizationNextActivity.start(getContext(), e.getUuid(), 1);
            } else if (e.getStatus() == 8) {
                RealizationNextActivity.start(getContext(), e.getUuid(), 1);
            } else {
                RealizationActivity.start(getContext(), e.getUuid());
            }
        });
    }


    @OnClick({})
    public void onViewClicked(View view) {
        // Handles the dialog's two buttons, which showCancelReason wires to this method.
        switch (view.getId()) {
            case R.id.sureCancelBtn: //取消鉴定
                // With nothing ticked, the dialog stays open and a prompt is shown.
                if (selete_index == -1) {
                    ToaskUtil.show(getContext(), "请选择取消鉴定的原因");
                    break;
                }
                reasonDialog.dismiss();
                // The dismiss listener, which clears the choice, runs only after load_cancel has
                // read it.
                load_cancel();

                break;
            case R.id.closeImage:
                reasonDialog.dismiss();
                break;
        }
    }

    private void load_cancel() {
        // Looks up the row by position when sending; for example, cancelling row 3 with reason
        // index 1 sends the second reason to the cancel path plus row 3's uuid.
        OnlineAuthListBean onlineAuthListBean = baseAdapter.getData().get(position);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOnlineIdentifyCancel + "/" + onlineAuthListBean.getUuid())
                .params("cancel_reason", reasons[selete_index])
                .execute(new JsonCallback<HttpResult<Boolean>>(OnlineAuthFragment.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result resets the choice and reloads the list; false leaves
                        // both as they are.
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "取消成功");
                            selete_index = -1;
                            getData();
                        }
                    }
                });
    }

    private TextView title;
    private RecyclerView recyclerview;

    /**
     * 取消鉴定的原因
     */
    private void showCancelReason(int position, String titleText) {
        this.position = position;
        // The dialog, reason adapter and reason rows are built only on first use, so initList
        // fills list once and the title keeps the text from that first call.
        if (reasonDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_cancel_order_reason, null);
            reasonDialog = BottomDialog.initDialog(getActivity(), view);
            view.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
            ImageView closeImage = view.findViewById(R.id.closeImage);
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setOnClickListener(this::onViewClicked);

            title = view.findViewById(R.id.title);
            recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each reason row's tap handler captures its bind position, which is its index in both
            // list and reasons.
            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean e, RVBaseViewHolder holder, final int position) {
                    holder.getView(R.id.ll_resson_1).setOnClickListener(view1 -> {
                        // Marks the tapped reason and clears the previous one; tapping the
                        // ticked row again keeps it ticked.
                        OrderCancelReasonListBean bean = list.get(position);
                        bean.setIs_selete(true);
                        list.set(position, bean);
                        // Example: with row 0 ticked and row 1 tapped, row 1 is set, row 0 is
                        // cleared and selete_index becomes 1.
                        if (selete_index != -1 && selete_index != position) {
                            OrderCancelReasonListBean bean1 = list.get(selete_index);
                            bean1.setIs_selete(false);
                            list.set(selete_index, bean1);
                        }
                        adapter.refreshData(list);
                        selete_index = position;
                    });
                }
            };
            title.setText(titleText);
            recyclerview.setAdapter(adapter);
            initList();
        }
        // The listener is set again on every show; it clears the choice and its tick each time
        // the dialog closes.
        reasonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (selete_index != -1) {
                    list.get(selete_index).setIs_selete(false);
                    adapter.refreshData(list);
                }
                selete_index = -1;
            }
        });
        reasonDialog.show();
    }

    /**
     * Appends one bean per reason in order, so list index i matches reasons[i].
     */
    private void initList() {
        int i = 0;
        while (i < reasons.length) {
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(reasons[i]);
            list.add(bean);
            ++i;
        }

        adapter.refreshData(list);
    }


    @Override
    protected View initEmptyLayout() {
        // Uses its own empty-state layout in place of the default one.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Subscribe(tags = "search_list")
    public void search(String data) {
        // The keyword is stored and applied only once refreshLayout exists; an event that arrives
        // earlier is dropped.
        if (refreshLayout != null) {
            this.keyword_search = data;
            getData();
        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = {"COMMOM_CANCLE", "RealizationNextActivity_commit"})
    public void onRefresh() {
        getData();
    }


}
