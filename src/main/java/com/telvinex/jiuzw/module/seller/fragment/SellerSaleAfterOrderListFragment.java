/*
 * Lists a merchant's after-sale orders page by page and carries out the seller's decision on each
 * one. getData builds its query from the type argument, the two filters and the keyword, and bus
 * events set each of these before reloading. Row buttons open a chat, the negotiation history, a
 * refusal dialog, or either the logistics screen or an approval prompt. A click stores the row's
 * uuid in a field, and the dialog callbacks read that field when they send a PUT with operation 2
 * (refuse, with a reason) or 1 (approve), reloading on a true result.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.ConsultHistoryActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerCommitLogisticsInfoActivity;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerSaleAfterOrderListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.DialogInputView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SellerSaleAfterOrderListFragment extends AbsBaseFragment<SellerSaleAfterOrderListBean> implements DialogInputView.IOnTipListener {
    /**
     * Filter values come from bus events; null, empty or "0" means the filter is left out of the
     * query.
     */
    private String commodity_type;
    private String after_sale_type;
    private int type;
    private DialogInputView inputDialog;
    /**
     * Set by a row click and read later by requestRefuse and requestPass, so the most recently
     * clicked row is the one acted on.
     */
    private String uuid;//详情id
    /**
     * Null means no keyword parameter is sent; an empty string is still sent.
     */
    private String keyword_search;



    public static Fragment getInstance(int type) {
        SellerSaleAfterOrderListFragment fragment = new SellerSaleAfterOrderListFragment();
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
    public void getData(int index, int psize) {
        Map<String,String> params = new HashMap<>();
        // Type 0 sends no type parameter, so all types are listed; type 1, for example, sends
        // type=1.
        if(type!=0)params.put("type",type+"");
        if(!TextUtils.isEmpty(commodity_type)&&!commodity_type.equals("0"))params.put("commodity_type",commodity_type);
        if(!TextUtils.isEmpty(after_sale_type)&&!after_sale_type.equals("0"))params.put("after_sale_type",after_sale_type);
        if(keyword_search!=null)params.put("keyword_search",keyword_search);
        // Page numbers are turned into strings because the parameter map holds only strings.
        params.put("page_index",index+"");
        params.put("page_size",psize+"");
        OkGo.<HttpResult<Lists<SellerSaleAfterOrderListBean>>>get(NetConstant.Seller.MerchantOrderAfterSale).params(params)
                .execute(new JsonCallback<HttpResult<Lists<SellerSaleAfterOrderListBean>>>(this, true) {

                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerSaleAfterOrderListBean>>> response) {
                        // Hands the page of rows to the base list handling.
                        listCallback(response.body().result.getData());

                    }

                });
    }

    @Override
    protected void onViewHolderBound(SellerSaleAfterOrderListBean bean_adapter, RVBaseViewHolder holder, int position) {
        TextView tvAction1 = holder.getTextView(R.id.tv_action1);
        TextView tvAction2 = holder.getTextView(R.id.tv_action2);
        TextView tvAction3 = holder.getTextView(R.id.tv_action3);
        TextView tvAction4 = holder.getTextView(R.id.tv_action4);


        // Both values are captured at bind time and decide what the fourth button does.
        int status = bean_adapter.getStatus();
        int refund_type = bean_adapter.getRefund_type();//退款类型

        tvAction1.setOnClickListener(view -> {
            // Opens a chat with the row's user_im value.
            CommonChatActivity.start(getContext(), bean_adapter.getUser_im(), 2, false, true);

        });
        tvAction2.setOnClickListener(view -> {//协商历史
            ConsultHistoryActivity.start(getContext(),bean_adapter.getUuid());
        });
        tvAction3.setOnClickListener(view -> {//拒绝理由
           // The uuid is stored before the dialog opens, because onCommit(String) sends the
           // refusal for whatever uuid the field holds.
           uuid = bean_adapter.getUuid();
            showInputDialog("拒绝原因");
        });
        tvAction4.setOnClickListener(view -> {
            // A row with refund type 3 in status 4 goes to the logistics screen; every other row
            // stores its uuid and asks for approval, which onCommit() sends through requestPass.
            if(refund_type==3&&status==4){
                SellerCommitLogisticsInfoActivity.start(getContext(),bean_adapter.getUuid());
            }else{
                uuid = bean_adapter.getUuid();
                showTipDialog("","是否通过售后申请");
            }

        });


    }
    public void showInputDialog(String title, String... params) {

        // The dialog is created once and reused; the listener is set again on every show, so
        // commits always come back to this fragment.
        if (inputDialog == null) {
            inputDialog = new DialogInputView();
        }
        inputDialog.showTip(parentView, getActivity(), title, params);
        inputDialog.setListener(this);
    }


    @Override
    public void onCommit() {//同意
        requestPass();

    }
    @Override
    public void onCommit(String content) {//拒绝
        // A null or empty reason only shows a toast and sends no request, which leaves the dialog
        // flow to retry.
        if (TextUtils.isEmpty(content)) {
            ToaskUtil.show("请输入拒绝原因");
            return;
        }
        requestRefuse(content);
    }
    /*拒绝*/
    private void requestRefuse(String reason) {
        // The order uuid is appended to the after-sale endpoint as a path segment; operation 2
        // together with refuse_reason marks a refusal.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderAfterSale +"/" + uuid)
                .params("operation", 2)
                .params("refuse_reason", reason)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        // Only a true result shows the success toast and reloads; a false result
                        // leaves the list as it is.
                        if (result) {
                            ToaskUtil.show(getContext(),"操作成功");
                            getData();
                        }
                    }
                });
    }
    /*同意*/
    private void requestPass( ) {
        // Operation 1 approves, and no reason is sent.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderAfterSale + "/"+uuid)
                .params("operation", 1)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToaskUtil.show("操作成功");
                            getData();
                        }
                    }
                });
    }




    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated without a parent as the view shown when there are no after-sale orders.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }

    @Subscribe(tags = "sale_after_list_type1")
    public void callback1(String type){
        // Events that arrive before refreshLayout exists are dropped entirely, and the filter
        // value is not stored either.
        if(refreshLayout!=null) {
            commodity_type = type;
            getData();
        }
    }

    @Subscribe(tags = "sale_after_list_type2")
    public void callback2(String type){
        if(refreshLayout!=null) {
            // Sets the after-sale type filter; "0" clears it in the next query.
            after_sale_type = type;
            getData();
        }
    }

    @Subscribe(tags = "search_list")
    public void search(String keyword_search){
        if(refreshLayout!=null) {
            // The keyword stays in use for later pages until another search event arrives.
            this.keyword_search = keyword_search;
            getData();
        }
    }

    /*提交物流信息后刷新列表*/
    @Subscribe(tags = "SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO")
    public void onRefresh() {
        // Reloads so the order whose logistics were just submitted shows its new state.
        getData();
    }
}
