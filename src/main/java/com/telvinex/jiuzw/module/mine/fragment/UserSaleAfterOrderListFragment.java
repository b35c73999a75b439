/*
 * Lists after-sale orders, for commodity or auction orders and for in-progress or finished
 * requests, page by page from the server. Each row lets the user withdraw a request, move it to
 * platform intervention, view the negotiation history or open the store. getInstance stores two
 * ints in the arguments, initView reads them, and getData maps them to query words. Withdrawing
 * takes two steps: the row button saves bean and tip_type and opens the tip dialog, and onCommit
 * then sends the DELETE. A search keyword and refresh requests arrive as LTBus tags.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.ConsultHistoryActivity;
import com.telvinex.jiuzw.module.mine.activity.SaleAfterApplyPlatformJoinActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.UserSaleAfterOrderListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.DialogSelectView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 售后订单列表
 */
public class UserSaleAfterOrderListFragment extends AbsBaseFragment<UserSaleAfterOrderListBean> implements DialogSelectView.IOnDialogItemSelectListener {

    /**
     * Copied onto every loaded row as the row's order_type.
     */
    public int order_type;//0 商品 其他 拍卖
    /**
     * 1 selects the "processing" status and marks rows with showInterveneTag; any other value
     * selects "finished".
     */
    private int type;
    /**
     * Set to 1 just before the withdraw prompt; onCommit acts only when it is 1.
     */
    private int tip_type;
    /**
     * Null until a search_list event arrives; it is sent as the "keyword" query value.
     */
    private String keyword_search;
    /**
     * Popup built by showMoreTip; onViewClicked dismisses it before showing the delete prompt.
     */
    private CustomPopWindow customPopWindow;
    private int position;
    /**
     * Row the user last acted on; load_cancel takes its uuid, so it must be set before onCommit
     * runs.
     */
    private UserSaleAfterOrderListBean bean;

    /**
     * Refund reasons offered by showSelectDialog; selete_index points into this array.
     */
    private String reasons[] = {"商品缺货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其他"};
    private DialogSelectView selectDialog;
    /**
     * Index of the last chosen reason, starting at 0, preselected the next time the dialog opens.
     */
    private int selete_index = 0;

    public static Fragment getInstance(int order_type, int type) {
        UserSaleAfterOrderListFragment fragment = new UserSaleAfterOrderListFragment();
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
    }

    @Override
    public void getData(int index, int count) {
        // Example: order_type 0 with type 1 queries "commodity" orders with status "processing";
        // order_type 2 with type 0 queries "auction" with "finished".
        OkGo.<HttpResult<Lists<UserSaleAfterOrderListBean>>>get(NetConstant.Mine.UserOrderAfterSale)
                .params("order_type", order_type == 0 ? "commodity" : "auction")
                .params("page_index", index)
                .params("page_size", count)
                .params("keyword", keyword_search)
                .params("status", type == 1 ? "processing" : "finished")
                .execute(new JsonCallback<HttpResult<Lists<UserSaleAfterOrderListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<UserSaleAfterOrderListBean>>> response) {
                        List<UserSaleAfterOrderListBean> data = response.body().result.getData();
                        for (UserSaleAfterOrderListBean datum : data) {
                            datum.order_type = order_type;
                            // Only the in-progress list flags rows for the intervention tag.
                            if (UserSaleAfterOrderListFragment.this.type == 1) {
                                datum.showInterveneTag = true;
                            }
                        }
                        listCallback(data);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(UserSaleAfterOrderListBean bean, RVBaseViewHolder holder, int position) {
        // A row with status 1 asks to confirm withdrawing; any other status opens the
        // platform-intervention screen for that request.
        holder.getTextView(R.id.tv_action1).setOnClickListener(v -> {
            this.bean = bean;
            if (bean.getStatus() == 1) {
                tip_type = 1;
                showTipDialog("撤销申请", "是否要撤销申请？");
            } else {
                SaleAfterApplyPlatformJoinActivity.start(getContext(), bean.getUuid());
            }
        });

        //查看协商历史
        holder.getTextView(R.id.tv_action2).setOnClickListener(v -> {
            // Rows with status 0 ignore the tap, so no history screen opens for them.
            if (bean.getStatus() != 0) {
                ConsultHistoryActivity.start(getContext(), bean.getUuid());
            }
        });


        holder.setOnClickListener(R.id.storeItem, v -> {
            UserSaleAfterOrderListBean.MerchantBean merchant = bean.getMerchant();
            if (merchant.getMerchant_type() == 3) { //平台经营
                PlatformManageStoreDetailActivity.start(getContext(), merchant.getUuid());
            } else { //普通商户
                StoreDetailActivity.start(getContext(), merchant.getUuid());
            }
        });
    }

    @OnClick({})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the delete button is handled; tip_type keeps its last value, so onCommit after this
        // prompt acts on that value.
        if (id == R.id.deleteBtn) {
            customPopWindow.dissmiss();
            showTipDialog("删除订单", "是否删除此订单？");
        }
    }

    @Override
    public void onCommit() {
        // The base commit runs first, then the withdraw request only when the prompt was the one
        // from the row button.
        super.onCommit();
        if (tip_type == 1) {
            load_cancel();
        }
    }

    //撤回申请
    private void load_cancel() {
        // DELETE on the after-sale path plus the saved row's uuid; a false result shows nothing.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Mine.UserOrderAfterSale + "/" + bean.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show("撤销成功");
                            // The first tag reloads this fragment's own list; the second is
                            // subscribed by UserSaleAfterOrderListFragment1, so both lists reload.
                            LTBus.getDefault().post("UserSaleAfterOrderListFragment_onRefresh");
                            LTBus.getDefault().post("UserSaleAfterOrderListFragment1_onRefresh");
                        }
                    }
                });
    }

    private void showSelectDialog() {
        // The dialog is built once and reused, so the listener is attached only once.
        if (selectDialog == null) {
            selectDialog = new DialogSelectView();
            selectDialog.setListener(this);

        }
        // Passing selete_index preselects the reason chosen last time.
        selectDialog.showSelectLists(getContext(), reasons, "选择退款理由", selete_index);
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_5, null);
    }


    @Override
    public void onSelectItem(int index) {
        // Only records the choice; nothing is sent until it is used elsewhere.
        selete_index = index;
    }

    private void showMoreTip(View v, int position) {
        // Saves the row position the popup was opened for.
        this.position = position;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_list_more_tip, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(true)
                .size(0.0f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        // Routes the popup's delete button through onViewClicked.
        view.findViewById(R.id.deleteBtn).setOnClickListener(this::onViewClicked);
        // Shown below the anchor view, shifted by 3 and -10.
        customPopWindow.showAsDropDown(v, 3, -10, 0);
    }

    @Subscribe(tags = {"search_list"})
    public void search(String keyword_search) {
        // Before the view exists refreshLayout is null, and the keyword is then dropped rather
        // than stored.
        if (refreshLayout != null) {
            this.keyword_search = keyword_search;
            getData();
        }
    }

    /**
     * Reloads after the platform-intervention screen commits or when a withdraw posts this
     * fragment's tag.
     */
    @Subscribe(tags = {"SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT", "UserSaleAfterOrderListFragment_onRefresh"})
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
