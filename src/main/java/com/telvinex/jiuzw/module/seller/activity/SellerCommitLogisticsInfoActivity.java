/*
 * Runs the seller's screen for entering a shipment's courier, tracking number and contact phone
 * for an after-sale order, and sends them to the server. initView hides the form, then starts two
 * requests: the order detail and the courier list. The order detail's reply decides whether
 * per-item chain codes are needed, fetches the candidate codes and reveals the form, while the
 * courier list feeds a bottom selection dialog. Picks made in the dialog and in the code pop-up
 * land in expressBean and codeBeans. The submit click runs checkForm before commit, which sends a
 * PUT and closes the screen when the server answers true.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.ExpressBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.module.seller.bean.DeliverCodeBean;
import com.telvinex.jiuzw.module.seller.bean.MerchanOrderDetailBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.GoodsDeliverCodeBean.CodeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.PhoneUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SellerCommitLogisticsInfoActivity extends BaseActivity {
    /**
     * Courier list from the server; stays null until load_expresslist succeeds, and its indices
     * match the rows of list, so selete_index points into both.
     */
    private List<ExpressBean> expres_lists;
    /**
     * Row chosen in the courier dialog, or -1 while none has been tapped; the confirm button does
     * nothing at -1.
     */
    private int selete_index = -1;
    private Dialog expressDialog;
    private TextView title;
    private RecyclerView recyclerview;
    /**
     * Display rows for the courier dialog, one per courier in the same order, filled once by
     * initList.
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.ed_name)
    TextView ed_name;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    private  String order_uuid;
    /**
     * Courier confirmed in the dialog; commit reads its code and name from here.
     */
    private ExpressBean expressBean;
    @BindView(R.id.codeSelectedLayout)
    LinearLayout codeSelectedLayout;
    @BindView(R.id.codeRecyclerView)
    RecyclerView codeRecyclerView;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsNumber)
    TextView goodsNumber;
    private RVBaseAdapter<CodeBean> adapterCode;
    /**
     * One slot per ordered unit when the order needs chain codes; each slot's code starts empty
     * and is filled from the pop-up.
     */
    private List<CodeBean> codeBeans;
    /**
     * Candidate chain codes for the commodity; their isSelected flags live on these shared
     * objects, so the last pick is still marked when the pop-up opens for another slot.
     */
    private List<DeliverCodeBean> codeBeanList;
    /**
     * Order detail from load_info; checkForm reads its chain flag.
     */
    private MerchanOrderDetailBean bean;


    /**
     * Passes the order id as the extra that initView reads back.
     */
    public static void start(Context context, String order_uuid) {
        Intent intent = new Intent(context, SellerCommitLogisticsInfoActivity.class);
        intent.putExtra("order_uuid", order_uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("提交物流信息");
        order_uuid=getIntent().getStringExtra("order_uuid");
        // Both sections stay hidden until the order detail arrives, so the form cannot be used
        // before load_info decides whether chain codes are required.
        codeSelectedLayout.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        initRecyclerView();
        // load_info and load_expresslist run side by side and their replies can come in either
        // order; the chain-code request starts only from load_info's reply.
        load_info();
        load_expresslist();
    }

    /**
     * Sets up the activity's list of code slots; tapping a slot opens the pop-up for that slot's
     * position, or shows a wait toast while the candidate codes are not loaded or came back empty.
     */
    private void initRecyclerView() {
        codeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterCode = new RVBaseAdapter<>();

        adapterCode.setListener(new RVBaseAdapter.OnItemClickListener<CodeBean>() {
            @Override
            public void onItemClick(CodeBean bean, RVBaseViewHolder holder, int position) {
                if (ListUtil.isEmpty(codeBeanList)) {
                    ToastUtils.show("数据请求中,请稍等");
                    return;
                }
                showCodeWindow(codeBeanList,position);
            }
        });
        codeRecyclerView.setAdapter(adapterCode);
    }

    /**
     * Fetches the after-sale order detail by appending the order id to the path.
     */
    private void load_info() {
        OkGo.<HttpResult<MerchanOrderDetailBean>>get(NetConstant.Seller.MerchantOrderAfterSale + "/" + order_uuid)
                .execute(new JsonCallback<HttpResult<MerchanOrderDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchanOrderDetailBean>> response) {
                        bean=response.body().result;
                        // An is_chain of 1 means each unit needs a chain code: a commodity_num of
                        // 3 gives three empty slots, the candidate codes are requested, and the
                        // name, count and slots are shown.
                        if (bean.getIs_chain()==1){
                            codeSelectedLayout.setVisibility(View.VISIBLE);
                            int commodity_num=bean.getCommodity_num();
                            codeBeans=new ArrayList<>(commodity_num);
                            for (int i = 0; i <commodity_num ; i++) {
                                codeBeans.add(new CodeBean());
                            }
                            load_chain_code(bean.getCommodity_uuid());
                            setCodeUI();
                        }
                        // Shown on every successful reply, with or without the chain-code section.
                        content_layout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Needs bean and codeBeans already set, so it is only called after both are built in
     * load_info.
     */
    private void setCodeUI() {
        TextUtil.setText(goodsName,bean.getCommodity_title());
        TextUtil.setText(goodsNumber,bean.getCommodity_num()+"");
        adapterCode.setData(codeBeans);
    }

    /**
     * Requests the candidate chain codes with the commodity id as a query parameter and stores
     * them for showCodeWindow.
     */
    private void load_chain_code(String commodity_uuid) {
        Map<String,String> map=new HashMap<>();
        map.put("commodity_uuid",commodity_uuid);
        OkGo.<HttpResult<List<DeliverCodeBean>>>get(NetConstant.Seller.CommodityChainCode)
                .params(map)
                .execute(new JsonCallback<HttpResult<List<DeliverCodeBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<DeliverCodeBean>>> response) {
                        codeBeanList=response.body().result;
                    }
                });
    }

    /**
     * Opens a bottom pop-up listing the candidate codes for the slot at position; a tap marks one
     * candidate, and confirming writes its chain code into that slot.
     */
    private void showCodeWindow(List<DeliverCodeBean> codeBeanList, int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_selected_code_window_layout, null);
        // This list belongs to the pop-up and shadows the activity field of the same name.
        RecyclerView codeRecyclerView = contentView.findViewById(R.id.codeRecyclerView);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(content_layout, Gravity.BOTTOM, 0, 0);
        codeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        codeRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        RVBaseAdapter <DeliverCodeBean>adapter=new RVBaseAdapter<>();
        codeRecyclerView.setAdapter(adapter);
        adapter.setData(codeBeanList);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<DeliverCodeBean>() {
            @Override
            public void onItemClick(DeliverCodeBean bean, RVBaseViewHolder holder, int i) {
                // Single choice: every flag is cleared before the tapped one is set, then the
                // whole list redraws.
                for (DeliverCodeBean item : codeBeanList) {
                    item.isSelected=false;
                }
                codeBeanList.get(i).isSelected=true;
                adapter.notifyDataSetChanged();
            }
        });

        contentView.findViewById(R.id.commitBtn).setOnClickListener(view -> {
            // Becomes true once a selected candidate is found, and codeBean then holds that
            // candidate.
            boolean hasEmpty=false;
            DeliverCodeBean codeBean=null;
            for (DeliverCodeBean item : codeBeanList) {
                if (item.isSelected){
                    hasEmpty=true;
                    codeBean=item;
                    break;
                }
            }
            if (!hasEmpty){
                ToastUtils.show("请选择酒链");
            }else {
                // Only the confirmed slot changes, so only its row is redrawn before the pop-up
                // closes.
                codeBeans.get(position).setCode(codeBean.getChain_code());
                adapterCode.notifyItemChanged(position);
                popWindow.dissmiss();
            }
        });
        // Closing leaves the slot unchanged but keeps any candidate flag set by an earlier tap.
        contentView.findViewById(R.id.closeImage).setOnClickListener(view -> {
            popWindow.dissmiss();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_commit_logisticsinfo;
    }


    /**
     * Fetches the courier list.
     */
    private void load_expresslist() {
        OkGo.<HttpResult<List<ExpressBean>>>get(NetConstant.Common.ExpressList)
                .execute(new JsonCallback<HttpResult<List<ExpressBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ExpressBean>>> response) {
                        expres_lists = response.body().result;
                        // Builds the dialog rows only if the dialog already exists and has none,
                        // which covers the dialog being opened before this reply; otherwise
                        // showSelectDialog builds them when it first runs.
                        if (adapter != null && list.isEmpty()) {
                            initList();
                        }
                    }
                });
    }


    /**
     * Handles the courier field, the submit button and, through the listener set in
     * showSelectDialog, the dialog's confirm button.
     */
    @OnClick({R.id.ed_name, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_name:
                showSelectDialog("选择物流公司");
                break;
            // Confirm copies the courier at selete_index into expressBean and the text field, then
            // closes the dialog; with no row tapped the dialog stays open.
            case R.id.sureCancelBtn:
                if (selete_index == -1) {
                    break;
                }
                expressBean = expres_lists.get(selete_index);
                ed_name.setText(expressBean.getName());
                expressDialog.dismiss();
                break;
            case R.id.commitBtn:
                if (checkForm()){
                    commit();
                }
                break;
        }
    }

    /**
     * Checks in order that the courier name and tracking number are present, that the phone is
     * well formed, and, for chain orders, that every slot has a code and no two codes are equal;
     * the first failure shows its message and returns false.
     */
    private boolean checkForm() {
        String name = ed_name.getText().toString();
        String number = ed_number.getText().toString();
        String phone = ed_phone.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            showErrorDialog(2, "请先完善物流信息后再提交");
            return false;
        }
        if (!PhoneUtil.isPhoneNumber(phone)) {
            ToaskUtil.show("手机号格式不正确");
            return false;
        }
        // Chain codes are only checked when the order detail marked the order with is_chain 1.
        if (bean.getIs_chain()==1){
            boolean hasEmpty=false;
            for (CodeBean codeBean : codeBeans) {
                if (TextUtils.isEmpty(codeBean.getCode())){
                    hasEmpty=true;
                    break;
                }
            }
            if (hasEmpty){
                showErrorDialog(2,"请先完善商品酒链再提交");
                return false;
            }else {
                // Duplicate scan by string equality: codes A, B, A pass the first two and fail on
                // the third.
                List<String> codes=new LinkedList<>();
                for (CodeBean codeBean : codeBeans) {
                    if (codes.contains(codeBean.getCode())){
                        showErrorDialog(2,"商品酒链不可相同");
                        return false;
                    }else {
                        codes.add(codeBean.getCode());
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads the fields again at send time rather than reusing the values checkForm read.
     */
    private void commit() {
        String name = ed_name.getText().toString();
        String number = ed_number.getText().toString();
        String phone = ed_phone.getText().toString();
        // Sends a PUT to the same order path that load_info reads, with operation 1 and the
        // courier and phone fields as parameters.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderAfterSale+ "/" + order_uuid)
                .params("operation","1")
                .params("express_no",number)
                .params("express_code",expressBean.getCode())
                .params("express_name",expressBean.getName())
                .params("mobile",phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // A false result leaves the screen open with no message from this handler;
                        // true shows a toast, posts the commit event string on the bus and
                        // finishes the activity.
                        if (response.body().result){
                            ToaskUtil.show(SellerCommitLogisticsInfoActivity.this.getContext(),"提交成功");
                            LTBus.getDefault().post("SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO");
                            finish();
                        }
                    }
                });
    }

    /**
     * Opens the courier dialog, creating it, its row list and its click handlers on the first call
     * only.
     */
    private void showSelectDialog(String title) {
        // The dialog and its rows are built only once; a courier list that arrives after the
        // first opening is added to the dialog by load_expresslist.
        if (expressDialog == null) {
            View v = View.inflate(getActivity(), R.layout.dialog_select_expres, null);
            expressDialog = BottomDialog.initDialog(getActivity(), v);
            v.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
            this.title = v.findViewById(R.id.title);
            recyclerview = v.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean item, RVBaseViewHolder viewHolder, int position) {
                    // Marks the tapped row selected and clears the previous one unless it is the
                    // same row; tapping row 2 after row 0 unmarks 0, marks 2 and sets selete_index
                    // to 2.
                    viewHolder.getView(R.id.ll_resson_1).setOnClickListener(v -> {
                        OrderCancelReasonListBean orderCancelReasonListBean = list.get(position);
                        orderCancelReasonListBean.setIs_selete(true);
                        list.set(position, orderCancelReasonListBean);
                        if (selete_index != -1 && selete_index != position) {
                            OrderCancelReasonListBean bean = list.get(selete_index);
                            bean.setIs_selete(false);
                            list.set(selete_index, bean);
                        }
                        adapter.refreshData(list);
                        selete_index = position;
                    });
                }
            };

            // The title is only set while the dialog is being created, so later calls keep the
            // title from the first call.
            this.title.setText(title);
            recyclerview.setAdapter(adapter);
            initList();
        }

        expressDialog.show();

    }

    /**
     * Appends one row per courier, using the courier's name as the row text, then redraws the
     * dialog list.
     */
    private void initList() {
        // With no courier list yet, list stays empty so that load_expresslist can fill it when the
        // reply arrives.
        if (expres_lists == null) return;
        for (int i = 0; i < expres_lists.size(); i++) {
            OrderCancelReasonListBean orderCancelReasonListBean = new OrderCancelReasonListBean();
            orderCancelReasonListBean.setContent(expres_lists.get(i).getName());
            list.add(orderCancelReasonListBean);
        }
        adapter.refreshData(list);
    }
}
