/*
 * Runs the screen where the user submits return-shipping details for an after-sale order; the
 * order's uuid arrives as the "order_uuid" extra. initView starts two independent loads: the order
 * detail fills the store and goods header, and the express company list is kept for the picker.
 * Tapping the company field opens a bottom dialog whose rows mirror that list, and the dialog's
 * confirm button turns the chosen row index into an ExpressBean. Submitting requires all three
 * text fields and sends a PUT. On a true result it posts a refresh event and closes, while
 * isRunning blocks a second submit until the request ends.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.ExpressBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.module.seller.bean.MerchanOrderDetailBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommitLogisticsInfoActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.ed_name)
    TextView ed_name;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.img_store)
    CircleImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    private String order_uuid;
    private MerchanOrderDetailBean bean;

    private Dialog expressDialog;
    /**
     * Index of the highlighted row in list. Because initList copies names in order, it is also the
     * index into expres_lists. It stays -1 until a row is tapped.
     */
    private int selete_index =-1;
    private RecyclerView recyclerview;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    /**
     * Row models for the dialog, filled once from expres_lists and reused each time the dialog
     * opens.
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();

    private TextView title;
    private List<ExpressBean> expres_lists;

    /**
     * Company confirmed in the dialog; commit sends its name, not the label text.
     */
    private ExpressBean expressBean;


    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, CommitLogisticsInfoActivity.class);
        intent.putExtra("order_uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("提交物流信息");
        order_uuid = getIntent().getStringExtra("order_uuid");
        // The two requests run in parallel and do not depend on each other. The picker only gets
        // rows once the express list has arrived.
        load_info();
        load_expresslist();
    }

    private void refreshUI() {
        ImageUtils.with(this, bean.getMerchant_icon(), img_store);
        tv_store_name.setText(bean.getMerchant_name());
        ImageUtils.with(this, bean.getCommodity_cover(), goodsStoreLogo);
        tv_name.setText(bean.getCommodity_title());
        // Shows the ordered quantity, e.g. 2 is displayed as "x2".
        priceText.setText("x" + bean.getCommodity_num());
    }

    private void load_info() {
        // The uuid is appended as a path segment, so uuid abc requests MerchantOrderAfterSale/abc.
        OkGo.<HttpResult<MerchanOrderDetailBean>>get(NetConstant.Seller.MerchantOrderAfterSale + "/" + order_uuid)
                .execute(new JsonCallback<HttpResult<MerchanOrderDetailBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchanOrderDetailBean>> response) {
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    private void load_expresslist() {
        OkGo.<HttpResult<List<ExpressBean>>>get(NetConstant.Common.ExpressList)
                .execute(new JsonCallback<HttpResult<List<ExpressBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ExpressBean>>> response) {
                        // This stays null if the request fails, and initList then adds no rows.
                        expres_lists = response.body().result;

                    }
                });
    }
    /**
     * True while a submit request is in flight.
     */
    private boolean isRunning;

    /**
     * The dialog's confirm button also reaches this method. It is wired by hand in
     * showSelectDialog because it lives in the dialog layout, not in the activity layout.
     */
    @OnClick({R.id.ed_name, R.id.commitBtn,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                commit();
                break;
            case R.id.sureCancelBtn:
                 // Confirming with no row chosen keeps the dialog open and sets nothing.
                 if (selete_index == -1)
                     break;
                 // This works because row positions in list equal positions in expres_lists.
                 expressBean = expres_lists.get(selete_index);
                 ed_name.setText(expressBean.getName());
                 expressDialog.dismiss();
                 break;
            case R.id.ed_name:
                showSelectDialog("选择物流公司");
                break;
        }
    }


    /**
     * Each empty field shows the same error dialog and stops. The running flag is only checked and
     * set after all three fields pass, so a tap with missing input never blocks the next one.
     */
    private void commit() {
        String name = ed_name.getText().toString();
        String number = ed_number.getText().toString();
        String phoneNum = ed_phone.getText().toString();
        if (name.equals("") ) {
            showErrorDialog(2,"请先完善物流信息后再提交");
            return;
        }
        if (number.equals("") ) {
            showErrorDialog(2,"请先完善物流信息后再提交");
            return;
        }
        if (phoneNum.equals("") ) {
            showErrorDialog(2,"请先完善物流信息后再提交");
            return;
        }
        if(isRunning)
            return;
        // Set before the request and cleared in both onSuccess and onError, so a false result also
        // allows submitting again.
        isRunning=true;
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrderAfterSale + "/" + order_uuid)
                .params("express_no", number)
                .params("express_name", expressBean.getName())
                .params("mobile", phoneNum)
                .execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        isRunning = false;
                        if(response.body().result){
                            ToaskUtil.show(getContext(),"提交成功");
                            // Posts a string event on LTBus so that a listener keyed on this text
                            // can reload before this screen closes.
                            LTBus.getDefault().post("SaleAfterDetailActivity_onRefresh");
                            finish();
                        }
                    }
                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        super.onError(response);
                        isRunning = false;
                    }
                });
    }

    /**
     * The dialog, its list and its adapter are built on the first call only and reused afterwards,
     * so dialogTitle takes effect only the first time.
     */
    private void showSelectDialog(String dialogTitle) {
        if (expressDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_select_expres, null);
            expressDialog = BottomDialog.initDialog(getActivity(), view);
            view.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
            title = view.findViewById(R.id.title);
            recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int position) {
                    // Each row's listener captures its bound position. For example, with row 2
                    // selected, tapping row 0 marks row 0, clears row 2, redraws the list, and
                    // then sets selete_index to 0.
                    holder.getView(R.id.ll_resson_1).setOnClickListener(view1 -> {
                        OrderCancelReasonListBean item = list.get(position);
                        item.setIs_selete(true);
                        list.set(position, item);

                        // Clears the old selection after marking the new one, unless the
                        // already-selected row was tapped again.
                        if(selete_index != -1 && selete_index != position){
                            OrderCancelReasonListBean item_old = list.get(selete_index);
                            item_old.setIs_selete(false);
                            list.set(selete_index, item_old);
                        }

                        adapter.refreshData(list);
                        selete_index = position;
                    });
                }
            };

            title.setText(dialogTitle);
            recyclerview.setAdapter(adapter);
        }
        // The rows are filled once; if expres_lists was still null on an earlier opening, they
        // are filled on a later one.
        if (list.isEmpty())
            initList();
        expressDialog.show();
    }
    /**
     * Turns each express name into a row model, keeping the order, then refreshes the adapter. It
     * returns early while the express list has not arrived.
     */
    private void initList() {
        if(expres_lists == null)
            return;
        for (int i = 0; i < expres_lists.size(); i++) {
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(expres_lists.get(i).getName());
            list.add(bean);
        }
        adapter.refreshData(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_commit_logisticsinfo;
    }
}
