/*
 * Shows a delivery form for one auction order, keyed by the uuid extra and prefilled with the
 * receiver passed in, then PUTs the chosen courier and tracking number to the merchant-order
 * endpoint. initView starts two independent GETs. The courier list must arrive before the picker
 * will open. The order detail may replace the shown receiver with the platform's address. The
 * picker stores its choice in addressBean, and commit runs only once that and a tracking number
 * are both set; on success it posts a refresh event and closes.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.common.bean.CommonAddress;
import com.telvinex.jiuzw.module.common.bean.PlatformAddressBean;
import com.telvinex.jiuzw.module.seller.bean.DeliverParamesBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.GoodsDeliverAddressBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 卖家拍品发货信息页面: courier and tracking number for an auction order, sent like the goods
 * order's shipment with order_type "auction". The lot's chain codes were fixed when it was added,
 * so none are chosen here.
 */
public class SellerAuctionSendInfoAvtivity extends BaseActivity {

    private CommonTitleView commonBar;
    private TextView tv_name;
    private TextView contactsName;
    private TextView contactsPhone;
    private TextView address2;
    private EditText ed_code;
    private LinearLayout codeSelectedLayout;
    /**
     * Order key, used both as the GET detail path and as the PUT delivery path.
     */
    private String uuid;
    /**
     * Stays null until the courier list request succeeds; showSelectDialog treats null as still
     * loading. The isSelected flags live on these same objects, so a reopened picker still shows
     * the last tick.
     */
    private List<GoodsDeliverAddressBean> expres_lists;
    /**
     * Courier confirmed in the picker; while it is null, commit is blocked.
     */
    private GoodsDeliverAddressBean addressBean = null;

    /**
     * address may be null, in which case initView leaves the receiver views as the layout has
     * them.
     */
    public static void start(Context from, String uuid, CommonAddress address) {
        Intent intent = new Intent(from, SellerAuctionSendInfoAvtivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("address", address);
        JumpUtils.startActivity(from, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_send_info;
    }

    @Override
    public void initView() {
        commonBar = findViewById(R.id.common_bar);
        tv_name = findViewById(R.id.tv_name);
        contactsName = findViewById(R.id.contactsName);
        contactsPhone = findViewById(R.id.contactsPhone);
        address2 = findViewById(R.id.address2);
        ed_code = findViewById(R.id.ed_code);
        codeSelectedLayout = findViewById(R.id.codeSelectedLayout);
        // Both clicks go to onViewClicked, which tells them apart by view id.
        findViewById(R.id.commitBtn).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_select_express).setOnClickListener(this::onViewClicked);
        commonBar.leftImg().title("发货信息");
        uuid = getIntent().getStringExtra("uuid");
        CommonAddress address = (CommonAddress) getIntent().getSerializableExtra("address");
        codeSelectedLayout.setVisibility(View.GONE);
        if (address != null) {
            TextUtil.setText(contactsName, address.getReceiver_name());
            TextUtil.setText(contactsPhone, address.getReceiver_mobile());
            // The four parts are joined with no separator, in province, city, area, street order.
            TextUtil.setText(address2, address.getReceiver_province() + address.getReceiver_city()
                    + address.getReceiver_area() + address.getReceiver_address());
        }
        // The two requests run side by side with no set order. The platform address from load_info
        // can therefore overwrite the intent's receiver after the user has already seen it.
        load_expresslist();
        load_info();
    }

    /**
     * An appraised lot paid for (status 2) goes to the platform first, as a goods order does.
     */
    private void load_info() {
        // Same MerchantOrder/uuid path that commit later PUTs to; the order_type param selects the
        // auction order.
        OkGo.<HttpResult<SellerPaipinOrderDetailBean>>get(NetConstant.Seller.MerchantOrder + "/" + uuid)
                .params("order_type", "auction")
                .execute(new JsonCallback<HttpResult<SellerPaipinOrderDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<SellerPaipinOrderDetailBean>> response) {
                        SellerPaipinOrderDetailBean bean = response.body().result;
                        // All three conditions must hold. A null bean or any other status leaves
                        // the receiver from the intent on screen.
                        if (bean != null && bean.getStatus() == 2 && bean.isAppraised()) {
                            requestPlatformAddress();
                        }
                    }
                });
    }

    private void requestPlatformAddress() {
        OkGo.<HttpResult<PlatformAddressBean>>get(NetConstant.Common.PlatformAddress)
                .execute(new JsonCallback<HttpResult<PlatformAddressBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformAddressBean>> response) {
                        PlatformAddressBean platform = response.body().result;
                        // Overwrites the same three receiver views. The platform address arrives
                        // as one string, unlike the four-part buyer address.
                        TextUtil.setText(contactsName, platform.getPlatform_receiver_name());
                        TextUtil.setText(contactsPhone, platform.getPlatform_receiver_mobile());
                        TextUtil.setText(address2, platform.getPlatform_receiver());
                    }
                });
    }

    private void load_expresslist() {
        OkGo.<HttpResult<List<GoodsDeliverAddressBean>>>get(NetConstant.Common.ExpressList)
                .execute(new JsonCallback<HttpResult<List<GoodsDeliverAddressBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodsDeliverAddressBean>>> response) {
                        // Once this is assigned, the courier picker can open.
                        expres_lists = response.body().result;
                    }
                });
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                // The courier is checked before the tracking number, so only the first missing
                // item is reported.
                if (addressBean == null) {
                    ToastUtils.show("请选择物流信息");
                } else if (TextUtils.isEmpty(ed_code.getText().toString())) {
                    ToaskUtil.show(getContext(), "请先输入物流单号");
                } else {
                    commit();
                }
                break;
            case R.id.rl_select_express:
                showSelectDialog("选择物流公司");
                break;
        }
    }

    private void commit() {
        DeliverParamesBean bean = new DeliverParamesBean();
        bean.setOrder_type("auction");
        bean.setOperation("deliver");
        bean.setExpress_no(ed_code.getText().toString());
        // Code and name both come from the one courier confirmed in the picker.
        bean.setExpress_code(addressBean.getCode());
        bean.setExpress_name(addressBean.getName());
        // The body is the bean serialized to JSON by Gson and sent as the request body, not as
        // form params.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrder + "/" + uuid)
                .upJson(new Gson().toJson(bean))
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Posted before finish() under the "refresh_seller_info" tag with payload
                        // "refresh", so screens subscribed to it can reload.
                        LTBus.getDefault().post("refresh_seller_info", "refresh");
                        ToaskUtil.show(getContext(), "发货成功");
                        finish();
                    }
                });
    }

    /**
     * Courier picker, as in the goods order's send screen.
     */
    private void showSelectDialog(String name) {
        // Guards against opening before load_expresslist has filled the list.
        if (expres_lists == null) {
            ToastUtils.show("数据请求中,请稍等");
            return;
        }
        View view = View.inflate(getActivity(), R.layout.dialog_select_expres, null);
        Dialog dialog = BottomDialog.initDialog(getActivity(), view);
        TextView title = view.findViewById(R.id.title);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        RVBaseAdapter<GoodsDeliverAddressBean> adapter = new RVBaseAdapter<>();
        // Keeps a single selection: every flag is cleared, then the tapped position is set. The
        // position indexes expres_lists directly, which holds because the adapter shows that same
        // list in order.
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<GoodsDeliverAddressBean>() {
            @Override
            public void onItemClick(GoodsDeliverAddressBean bean, RVBaseViewHolder holder, int position) {
                for (GoodsDeliverAddressBean ele : expres_lists) {
                    ele.isSelected = false;
                }
                expres_lists.get(position).isSelected = true;
                adapter.refreshData(expres_lists);
            }
        });
        title.setText(name);
        recyclerview.setAdapter(adapter);
        adapter.refreshData(expres_lists);
        // Confirm takes the first ticked courier and shows its name in tv_name. If none is ticked,
        // the loop finds nothing, the dialog stays open and addressBean is unchanged.
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(v -> {
            for (GoodsDeliverAddressBean ele : expres_lists) {
                if (ele.isSelected) {
                    addressBean = ele;
                    tv_name.setText(addressBean.getName());
                    dialog.dismiss();
                    break;
                }
            }
        });
        dialog.show();
    }
}
