/*
 * Shows a seller's paged order list, filtered by an order status and by commodity or auction
 * orders, and handles the actions on each row. getData builds the list request from the launch
 * arguments, the search keyword and the seller info read from shared preferences, and marks each
 * returned row with this fragment's status value. Row buttons store the clicked order in bean, and
 * store in tip_type which confirmed action onCommit should run: cancel or delete. Bus handlers
 * show appraisal reports only for events whose fragmentType equals this fragment's type, and they
 * reload the list on refresh messages.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.common.bean.CommonAddress;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DisposeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderBillActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.SurveryResportListBean;
import com.telvinex.jiuzw.module.seller.activity.FreightMouldActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAuctionSendInfoAvtivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsEvaluateActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsSendInfoAvtivity;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.FreightMouldListBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerOrderListBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.DialogSelectFreighMould;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the freight template dialog's listener and as the search callback, so both the
 * template dialog and search input report back into this fragment's state.
 */
public class SellerOrderListFragment extends AbsBaseFragment<SellerOrderListBean>
        implements DialogSelectFreighMould.IonLoopViewSelectListener, OnSearchCallback {

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Status filter from the arguments. A value of -1 sends no status parameter. It is also copied
     * onto each row and compared by the bus handlers.
     */
    private int type;

    /**
     * Loaded in initView and reloaded by callback1. While it is null, getData returns without
     * sending a request.
     */
    private SellerIndexbean sellerinfo;

    /**
     * 0 selects commodity orders, and any other value selects auction. It chooses the request
     * parameter, the row button set, and the value 1 or 2 passed to the report screens.
     */
    private int order_type;
    /**
     * Holds the last template response. freight_list_str keeps the titles in the same order, so a
     * dialog position indexes this list directly.
     */
    private List<FreightMouldListBean> freight_lists;
    private DialogSelectFreighMould select_dialog;
    private List<String> freight_list_str = new ArrayList<>();

    /**
     * The two ints are read back in initView. The fragment must be created here, because initView
     * calls getInt on getArguments() without a null check.
     */
    public static Fragment getInstance(int order_type, int type) {
        SellerOrderListFragment fragment = new SellerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        order_type = getArguments().getInt("order_type");
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
    }

    /**
     * Set by onSearch. It is null until the first search and is put into the params as is.
     */
    private String keyword_search;

    @Override
    public void getData(int pageIndex, int pageSize) {
        if (sellerinfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        String url = NetConstant.Seller.MerchantOrder;
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        params.put("keyword_search", keyword_search);
        params.put("merchant_uuid", sellerinfo.getUuid());
        params.put("order_type", order_type == 0 ? "commodity" : "auction");
        if (type != -1) {
            params.put("status", type + "");
        }

        OkGo.<HttpResult<Lists<SellerOrderListBean>>>get(url)
                .params(params)
                .execute(new JsonCallback<HttpResult<Lists<SellerOrderListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerOrderListBean>>> response) {

                        List<SellerOrderListBean> datas = response.body().result.getData();
                        // Stamps the status value on each row. The bus handlers below compare an
                        // incoming fragmentType with type and ignore events from other lists.
                        for (SellerOrderListBean data : datas) {
                            data.fragmentType = type;
                        }

                        listCallback(datas);
                    }
                });
    }

    /**
     * The report dialog and its list, built once by showSurveyReportDialog and reused on later
     * calls.
     */
    private RecyclerView survry_recyclerview;
    private RVBaseAdapter<SurveryResportListBean> survry_adapter;
    private Dialog surveyReport;

    /**
     * Commodity rows use four buttons, tv_action0 to tv_action3, and each click checks the row's
     * status when it happens. Auction rows use tv_action_1 and tv_action_2, and the tv_action_1
     * listener depends on the status at bind time.
     */
    @Override
    protected void onViewHolderBound(SellerOrderListBean data, RVBaseViewHolder holder, int position) {
        if (order_type == 0) {
            holder.getView(R.id.ll_item).setOnClickListener(v -> {
                SellerOrderDetailActivity.start(getActivity(), data.getUuid());
            });
            TextView action0 = holder.getTextView(R.id.tv_action0);
            TextView action1 = holder.getTextView(R.id.tv_action1);
            TextView action2 = holder.getTextView(R.id.tv_action2);
            TextView action3 = holder.getTextView(R.id.tv_action3);
            // Status 2 asks to cancel, and status 5 opens evaluation with order_type + 1, which is
            // 1 here. Other statuses do nothing. bean is set first so load_cancel targets this
            // row.
            action0.setOnClickListener(v -> {
                bean = data;
                int status = data.getStatus();
                if (status == 2) {
                    show_cancel();
                } else if (status == 5) {
                    SellerGoodsEvaluateActivity.start(getContext(), data.getUuid(), order_type + 1);
                }
            });
            action1.setOnClickListener(v -> {
                int status = data.getStatus();
                // The bill opens only for statuses 2 through 5.
                if (status == 2 || status == 3 || status == 4 || status == 5) {
                    OrderBillActivity.start(getContext(), data.getUuid());
                }
            });
            // Status 0 changes the freight template, 2 ships the order to the row's receiver
            // address, 3 to 5 show logistics with mode 0, and 6 asks to delete. bean is set so
            // onSelectCommit and load_delete target this row.
            action2.setOnClickListener(v -> {
                int status = data.getStatus();
                bean = data;
                if (status == 0) {
                    changeModel();
                } else if (status == 2) {
                    String receiver_name = data.getReceiver_name();
                    String receiver_mobile = data.getReceiver_mobile();
                    String receiver_province = data.getReceiver_province();
                    String receiver_city = data.getReceiver_city();
                    String receiver_area = data.getReceiver_area();
                    String receiver_address = data.getReceiver_address();
                    CommonAddress commonAddress = new CommonAddress(
                            receiver_name,
                            receiver_mobile,
                            receiver_province,
                            receiver_city,
                            receiver_area,
                            receiver_address
                    );
                    SellerGoodsSendInfoAvtivity.start(getContext(), data.getUuid(), commonAddress);
                } else if (status == 3 || status == 4 || status == 5) {
                    LogisticsInfoActivity.start(getContext(), data.getUuid(), 0);
                } else if (status == 6) {
                    showTipDialog("删除订单", "确定删除该订单");
                    tip_type = 1;
                }
            });
            action3.setOnClickListener(v -> {
                CommonChatActivity.start(getContext(), data.getUser_im(), 2, false, true);
            });
        } else {

            // Only status 2 (ship) and statuses 3 to 6 (logistics with mode 1) attach a
            // tv_action_1 listener.
            int status = data.getStatus();
            if (status == 2) {
                holder.setOnClickListener(R.id.tv_action_1, v -> {
                    CommonAddress commonAddress = new CommonAddress(
                            data.receiver_name,
                            data.receiver_mobile,
                            data.receiver_province,
                            data.receiver_city,
                            data.receiver_area,
                            data.receiver_address
                    );
                    SellerAuctionSendInfoAvtivity.start(holder.getContext(), data.getUuid(), commonAddress);
                });
            } else if (status == 3 || status == 4 || status == 5 || status == 6) {
                holder.setOnClickListener(R.id.tv_action_1, v -> {
                    LogisticsInfoActivity.start(getContext(), data.getUuid(), 1);
                });
            }
            holder.getView(R.id.ll_item).setOnClickListener(v -> {
                SellerPaipinOrderDetailActivity.start(getActivity(), data.getUuid());
            });
            holder.setOnClickListener(R.id.tv_action_2, v -> {
                // Auction rows take the chat id from the nested user object, while commodity rows
                // read it from the row itself.
                CommonChatActivity.start(getContext(), data.getUser().getUser_im(), 2, false, true);
            });
        }
    }

    /**
     * Creates the picker once and registers this fragment as its listener. The dialog is shown
     * right away with the previous titles, which are empty the first time, and shown again with
     * fresh titles when the template request returns.
     */
    private void changeModel() {
        if (select_dialog == null) {
            select_dialog = new DialogSelectFreighMould();
            select_dialog.init(getActivity());
            select_dialog.setListener(this);
        }

        OkGo.<HttpResult<List<FreightMouldListBean>>>get(NetConstant.Seller.FreightTemplate)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("page", 2)
                .execute(new JsonCallback<HttpResult<List<FreightMouldListBean>>>(this,true) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<FreightMouldListBean>>> response) {
                        freight_lists = response.body().result;
                        // The list is cleared before refilling, so title positions stay aligned
                        // with freight_lists after repeated loads.
                        freight_list_str.clear();
                        for (int i = 0; i < freight_lists.size(); i++) {
                            freight_list_str.add(freight_lists.get(i).getTitle());
                        }
                        select_dialog.show(freight_list_str);
                    }
                });
        select_dialog.show(freight_list_str);
    }

    /**
     * The order targeted by the last action0 or action2 click. It is read by onSelectCommit,
     * load_cancel and load_delete.
     */
    private SellerOrderListBean bean;

    @Override
    public void onSelectCommit(int position) {
        //更改订单运费模板
        FreightMouldListBean freightMouldListBean = freight_lists.get(position);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantUpdateFreight + "/" + bean.getUuid())
                .params("template_uuid", freightMouldListBean.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "修改成功");
                            getData();
                        }
                    }
                });
    }

    @Override
    public void onCilickAddBtn() {
        FreightMouldActivity.start(getContext());
    }

    /**
     * The starting value 0 makes onCommit do nothing until a cancel or delete prompt sets it.
     */
    private int tip_type;//1-删除   2-取消

    @Override
    public void onCommit() {
        // The base handling runs first. Then the stored tip_type picks which request to send for
        // bean.
        super.onCommit();
        if (tip_type == 1) {
            load_delete();
        } else if (tip_type == 2) {
            load_cancel();
        }
    }

    /**
     * A PUT with operation cancel to the order URL. On success it posts the refresh tag that
     * onRefresh subscribes to. The Boolean result is not checked before the toast.
     */
    private void load_cancel() {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrder + "/" + bean.getUuid())
                .params("order_type", order_type == 0 ? "commodity" : "auction")
                .params("operation", "cancel")
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "取消成功");
                        LTBus.getDefault().post("SellerOrderListFragment_onRefresh");
                    }
                });
    }

    @OnClick({})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.deleteBtn) {
            tip_type = 1;
        }
    }

    /**
     * A DELETE to the order URL. On success it shows a toast and reloads this list directly.
     */
    private void load_delete() {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Seller.MerchantOrder + "/" + bean.getUuid())
                .params("order_type", order_type == 0 ? "commodity" : "auction")
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "删除成功");
                        getData();
                    }
                });
    }

    private void show_cancel() {
        // tip_type is set before the prompt appears, so the confirmation runs load_cancel.
        tip_type = 2;
        showTipDialog("取消订单", "是否取消此订单？");
    }

    @Subscribe(tags = "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL")
    public void onAuthDetail(Integer fragmentType, String orderId, SellerOrderListBean.OrderDetailBean orderDetailBean) {
        if (fragmentType != type) {
            return;
        }
        if (order_type == 0) {
            onAuthDetail0(orderId, orderDetailBean.getIdentity(), orderDetailBean.getCommodity_image(), orderDetailBean.getCommodity_title());
        }
    }

    @Subscribe(tags = "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL3")
    public void onAuthDetail3(Integer fragmentType, String orderId, Integer orderDetailBean, String src, String name) {
        if (fragmentType != type) {
            return;
        }
        if (order_type == 1) {
            LogUtil.d("devlog", "SellerOrderListFragment->onAuthDetail3():????");
            onAuthDetail0(orderId, orderDetailBean, src, name);
        }
    }

    /**
     * Only identity 2, 3 or 4 requests appraisal results, and other values do nothing. An empty
     * result shows a toast, and a non-empty one goes to showSurveyReportDialog.
     */
    private void onAuthDetail0(String uuid, int identity, String url, String title) {
        if (identity == 2 || identity == 3 || identity == 4) {
            Map<String, String> map = new HashMap<>();
            map.put("uuid", uuid);
            map.put("type", order_type == 0 ? "commodity" : "auction");
            OkGo.<HttpResult<List<SurveryResportListBean>>>get(NetConstant.Mine.UserOrderAppraisalResult)
                    .params(map)
                    .execute(new JsonCallback<HttpResult<List<SurveryResportListBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<List<SurveryResportListBean>>> response) {
                            List<SurveryResportListBean> list = response.body().result;
                            if (!ListUtil.isEmpty(list)) {
                                showSurveyReportDialog(list, url, title);
                            } else {
                                ToaskUtil.show("暂未鉴定信息");
                            }
                        }
                    });
        }
    }

    @Subscribe(tags = "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL2")
    public void onAuthDetail2(Integer fragmentType, List<String> reports, SellerOrderListBean.OrderDetailBean orderDetailBean) {
        if (fragmentType != type) {
            return;
        }

        List<SurveryResportListBean> list = new LinkedList<>();
        for (String report : reports) {
            SurveryResportListBean bean = new SurveryResportListBean();
            bean.setCertified(1);
            bean.setCode(report);
            bean.setUuid(report);
            list.add(bean);
        }
        showSurveyReportDialog(list, orderDetailBean.getCommodity_image(), orderDetailBean.getCommodity_title());
    }

    /**
     * Exactly one row is opened directly, based on certified: -1 means in progress, 1 opens the
     * report, 0 opens DisposeResultActivity with the row uuid, and anything else is an error
     * toast. Zero or several rows use the dialog instead.
     */
    private void showSurveyReportDialog(List<SurveryResportListBean> list, String url, String title) {
        if (list.size() == 1) {
            SurveryResportListBean bean = list.get(0);
            int status = bean.getCertified();
            if (status == -1) {
                ToaskUtil.show(getContext(), "正在鉴定中...");
            } else if (status == 1) {
                MailAuthxReportActivity.start(getContext(), order_type == 0 ? 1 : 2, bean.getCode());
            } else if (status == 0) {
                DisposeResultActivity.start(getContext(), bean.getUuid(), order_type == 0 ? 1 : 2, 1);
            } else {
                ToastUtils.show("状态异常");
            }
            return;
        }

        // The dialog and adapter are built only once. The image and title are bound on every call,
        // so the header always matches the order whose rows are listed.
        if (surveyReport == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_survry_report_list, null);
            surveyReport = BottomDialog.initDialog(getActivity(), view);
            survry_recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);

            view.findViewById(R.id.closeBtn).setOnClickListener(v -> {
                surveyReport.dismiss();
            });

            survry_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Rows follow the same certified mapping as the single-row path. The dialog is
            // dismissed after every branch, including the toasts.
            survry_adapter = new RVBaseAdapter<SurveryResportListBean>() {
                @Override
                public void onViewHolderBound(SurveryResportListBean jobListBean, RVBaseViewHolder holder,
                                              int position) {
                    holder.getTextView(R.id.tv_resport_detail).setOnClickListener(v -> {
                        if (jobListBean.getCertified() == -1) {
                            ToaskUtil.show(getContext(), "正在鉴定中...");
                        } else if (jobListBean.getCertified() == 1) {
                            MailAuthxReportActivity.start(getContext(), order_type == 0 ? 1 : 2, jobListBean.getCode());
                        } else if (jobListBean.getCertified() == 0) {
                            DisposeResultActivity.start(getContext(), jobListBean.getUuid(), order_type == 0 ? 1 : 2, 1);
                        } else {
                            ToastUtils.show("状态异常");
                        }
                        surveyReport.dismiss();
                    });
                }
            };
            survry_recyclerview.setAdapter(survry_adapter);
        }
        ImageUtils.with(this, url, surveyReport.findViewById(R.id.goodsStoreLogo));
        ((TextView) surveyReport.findViewById(R.id.goodsStoreName)).setText(title);
        surveyReport.show();
        // The rows are replaced after the dialog is shown, so reused dialogs never keep a previous
        // order's rows.
        survry_adapter.refreshData(list);
    }

    @Subscribe(tags = "refresh_seller_info")
    public void callback1(String msg) {
        if (msg.equals("refresh")) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
            if (sellerinfo != null && refreshLayout != null)
                getData();
        }
    }

    @Subscribe(tags = "SellerOrderListFragment_onRefresh")
    public void onRefresh() {
        getData();
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Override
    public void onSearch(String content) {
        keyword_search = content;
        refreshLayout.autoRefresh();
    }
}
