/*
 * Shows one identified item's quick cash-out record. In shipping mode it also lets the user pick a
 * courier, enter a tracking number and phone, and submit them. initView reads the uuid and mode
 * from the intent built by start(), then load_info fetches the record and refreshUI fills the
 * screen from its status and the mode; in shipping mode refreshUI also starts load_expresslist.
 * The picker dialog turns expres_lists into rows, tracks the tapped row in selete_index, and its
 * confirm button copies that courier into expressBean, which commit requires. A successful post
 * broadcasts an LTBus event and closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telvinex.jiuzw.module.mine.bean.IdentifyRealizationBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 鉴别商品的快速变现 正式开始变现
 */
public class RealizationNextActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.ed_name)
    TextView ed_name;
    @BindView(R.id.tv_identify_no)
    TextView tv_identify_no;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.addr_name)
    TextView addr_name;
    @BindView(R.id.addr_phone)
    TextView addr_phone;
    @BindView(R.id.addr_detail)
    TextView addr_detail;
    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.rl_logistic_info)
    RelativeLayout rl_logistic_info;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ll_platform_desc)
    LinearLayout ll_platform_desc;
    @BindView(R.id.tv_platform_desc)
    TextView tv_platform_desc;
    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    @BindView(R.id.iv_step_1)
    ImageView iv_step_1;
    @BindView(R.id.iv_step_2)
    ImageView iv_step_2;
    @BindView(R.id.iv_step_3)
    ImageView iv_step_3;
    @BindView(R.id.tv_addr_title)
    TextView tv_addr_title;
    @BindView(R.id.tv_wuliu_name)
    TextView tv_wuliu_name;
    @BindView(R.id.tv_wuliu_number)
    TextView tv_wuliu_number;
    /**
     * Set from the intent in initView; refreshUI treats 1 as the read-only logistics view and
     * every other value as the shipping-input view.
     */
    private int type = 0; //0:正常发货  1：展示物流信息


    private boolean show_tip = true;
    /**
     * Position in list of the marked picker row, -1 until a row is tapped; confirm uses the same
     * index on expres_lists, so rows must stay in courier-list order.
     */
    private int selete_index = -1;

    private Dialog expressDialog;
    private RecyclerView recyclerview;
    private TextView title;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;
    /**
     * Picker rows, one per courier, built once by initList and then changed in place as the
     * selection moves.
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();
    private String uuid;
    /**
     * Stays null until load_expresslist's response arrives; the picker and confirm both check for
     * that.
     */
    private List<ExpressBean> expres_lists;
    /**
     * Set only by the picker's confirm button; commit will not post while this is still null.
     */
    private ExpressBean expressBean;


    /**
     * 显示快速变现金额的信息界面
     *
     * @param context
     * @param uuid    identify_uuid
     */
    public static void start(Context context, String uuid, int type) {
        // A type of 1 opens the read-only logistics view; any other value opens shipping input.
        Intent intent = new Intent(context, RealizationNextActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }


    /**
     * Latest server record, null until load_info succeeds; the logistics-row click returns early
     * while it is null.
     */
    private IdentifyRealizationBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realization_next_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("快速变现");

        // The uuid is appended to the record URL in load_info and sent as identify_uuid in commit.
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getIntExtra("type", 0);
        load_info();

    }

    private void load_info() {
        // The record is fetched at the base path plus "/" plus uuid, so a uuid "abc" reads
        // ".../abc"; a null result skips refreshUI and leaves the layout's defaults showing.
        OkGo.<HttpResult<IdentifyRealizationBean>>get(NetConstant.Mine.UserOnlineIdentifyRealization + "/" + uuid).execute(new JsonCallback<HttpResult<IdentifyRealizationBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<IdentifyRealizationBean>> response) {
                bean = response.body().result;
                if (bean != null) {
                    refreshUI();
                }
            }
        });
    }

    @OnClick({R.id.nextBtn, R.id.rl_select_express, R.id.rl_logistic_info})
    public void onViewClicked(View view) {
        // sureCancelBtn is not in the @OnClick list; it sits in the picker dialog and reaches this
        // method through the listener set in showSelectDialog.
        switch (view.getId()) {
            case R.id.nextBtn:
                commit();
                break;
            case R.id.rl_select_express:
                showSelectDialog("选择快递公司");
                break;
            case R.id.sureCancelBtn:
                // Confirming with no row tapped, or before the courier list has loaded, does
                // nothing, and the dialog stays open.
                if (selete_index == -1 || expres_lists == null) {
                    break;
                }
                expressBean = expres_lists.get(selete_index);
                ed_name.setText(expressBean.getName());
                expressDialog.dismiss();
                break;
            case R.id.rl_logistic_info:
                if (bean == null) return;
                // Status 8 opens tracking for the return shipment; every other status opens
                // tracking for the user's outbound shipment.
                if (bean.getStatus() == 8) {
                    ExpressQueryActivity.start(this, bean.getRefuse_express_company(), bean.getRefuse_express_code(), bean.getRefuse_express_no());
                } else {
                    ExpressQueryActivity.start(this, bean.getExpress_company(), bean.getExpress_code(), bean.getExpress_no());
                }
                break;
        }
    }

    /**
     * Defaults are set first and then overridden by status and mode. For example, type 1 with
     * status 7 keeps step 3 checked, while any non-1 mode unchecks steps 2 and 3 whatever the
     * status.
     */
    private void refreshUI() {
        tv_identify_no.setText("鉴别编号：" + bean.getIdentify_no());
        name.setText(bean.getClass_name());
        price.setText("¥" + bean.getRecovery_price());

        ImageUtils.with(this, bean.getClass_image(), goodsStoreLogo);

        IdentifyRealizationBean.AddressBean addressBean = bean.getAddress();
        // The refuse reason is hidden by default, so only status 8 shows it.
        tv_refuse_reason.setVisibility(View.GONE);
        iv_step_3.setImageResource(R.mipmap.ic_gouxuan_choose);
        // The outbound tracking is shown by default; status 8 replaces it with the return tracking
        // below.
        tv_wuliu_name.setText(bean.getExpress_company());
        tv_wuliu_number.setText(bean.getExpress_no());
        if (bean.getStatus() == 6) {
            iv_step_3.setImageResource(R.mipmap.ic_weigouxuan_choose);
            tv_platform_desc.setText("回收款项已发放至您的钱包--冻结余额中，待平台验 收产品后即可解冻");
        } else if (bean.getStatus() == 7) {
            tv_platform_desc.setText("平台核验通过，款项已解冻");
        } else if (bean.getStatus() == 8) {
            tv_platform_desc.setText("平台核验未通过，平台已寄回商品");
            tv_refuse_reason.setVisibility(View.VISIBLE);
            tv_refuse_reason.setText("拒绝原因：" + bean.getRefuse_reason());
            tv_wuliu_name.setText(bean.getRefuse_express_company());
            tv_wuliu_number.setText(bean.getRefuse_express_no());
        }
        // Type 1 hides the input form, the submit button and the address title, and shows the
        // status text and logistics row.
        if (type == 1) {
            rl_logistic_info.setVisibility(View.VISIBLE);
            ll_platform_desc.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
            tv_addr_title.setVisibility(View.GONE);
        } else {
            iv_step_2.setImageResource(R.mipmap.ic_weigouxuan_choose);
            iv_step_3.setImageResource(R.mipmap.ic_weigouxuan_choose);
            ll_platform_desc.setVisibility(View.GONE);
            rl_logistic_info.setVisibility(View.GONE);
            ll_input.setVisibility(View.VISIBLE);
            // The courier list is fetched only in shipping mode, because only that mode can open
            // the picker.
            load_expresslist();
        }

        // The platform address is filled only when a receiver is present; otherwise the address
        // views keep their layout text.
        if (addressBean.getPlatform_receiver() != null) {
            addr_name.setText(addressBean.getPlatform_receiver_name());
            addr_phone.setText(addressBean.getPlatform_receiver_mobile());
            addr_detail.setText(addressBean.getPlatform_receiver());
        }
        // This runs after the mode branch, so it decides the logistics row's visibility on its
        // own. It is hidden only when both the outbound number and company are empty, so a type 0
        // record with express_no "SF1" still shows the row. Only the outbound fields are checked,
        // even for status 8.
        if (TextUtils.isEmpty(bean.getExpress_no()) && TextUtils.isEmpty(bean.getExpress_company())) {
            rl_logistic_info.setVisibility(View.GONE);
        } else {
            rl_logistic_info.setVisibility(View.VISIBLE);
        }
    }

    private void load_expresslist() {

        // Result is only stored; the dialog reads it when it next opens without rows.
        OkGo.<HttpResult<List<ExpressBean>>>get(NetConstant.Common.ExpressList).execute(new JsonCallback<HttpResult<List<ExpressBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<List<ExpressBean>>> response) {
                expres_lists = response.body().result;
            }
        });
    }


    /**
     * The fields are checked in order: tracking number, then phone, then courier. The first one
     * that fails shows its toast and returns, so only one message appears per tap.
     */
    private void commit() {
        String express_no = ed_number.getText().toString();
        String phone = ed_phone.getText().toString();
        if (TextUtil.isEmpty(ed_number)) {
            ToaskUtil.show(getContext(), "物流单号不能为空");
            return;
        }
        if (TextUtil.isEmpty(ed_phone)) {
            ToaskUtil.show(getContext(), "联系电话不能为空");
            return;
        }
        if (expressBean == null) {
            ToaskUtil.show(getContext(), "请选择快递公司");
            return;
        }

        // Five form values are posted to the same base path that load_info reads with the uuid
        // appended.
        Map<String, String> params = new HashMap<>();
        params.put("identify_uuid", uuid);
        params.put("express_company", expressBean.getName());
        params.put("express_code", expressBean.getCode());
        params.put("express_no", express_no);
        params.put("phone", phone);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserOnlineIdentifyRealization).params(params).execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Only a true result fires the event and finishes the screen; false leaves the
                // user on the form.
                if (response.body().result) {
                    // Subscribers on LTBus react to this exact string, so it must match theirs.
                    LTBus.getDefault().post("RealizationNextActivity_commit");
                    RealizationNextActivity.this.finish();
                }
            }
        });

    }


    /**
     * The dialog is built once and its rows are filled on the first call that finds the courier
     * list loaded; headTitile is used only on the first call.
     */
    private void showSelectDialog(String headTitile) {
        // The dialog, title, recycler and adapter are created on the first call only; later calls
        // reuse them.
        if (expressDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_select_expres, null);
            expressDialog = BottomDialog.initDialog(getActivity(), view);
            // The confirm button is routed to onViewClicked so its sureCancelBtn case copies the
            // chosen courier.
            view.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);
            title = view.findViewById(R.id.title);
            recyclerview = view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean data, RVBaseViewHolder holder, int position) {
                    View ll_resson = holder.getView(R.id.ll_resson_1);

                    // Single choice: mark the tapped row, unmark the earlier one, then record the
                    // new index. Tapping the same row again keeps it marked.
                    ll_resson.setOnClickListener(v -> {
                        // For rows A, B and C with nothing marked, tapping B marks B and sets the
                        // index to 1; then tapping C marks C, unmarks B and sets the index to 2.
                        OrderCancelReasonListBean dto = list.get(position);
                        dto.setIs_selete(true);
                        list.set(position, dto);
                        if (selete_index != -1 && selete_index != position) {
                            OrderCancelReasonListBean bean = list.get(selete_index);
                            bean.setIs_selete(false);
                            list.set(selete_index, bean);
                        }
                        // The adapter is refreshed only after both flags change, so one pass
                        // redraws the new and old rows.
                        adapter.refreshData(list);
                        selete_index = position;
                    });
                }
            };

            title.setText(headTitile);
            recyclerview.setAdapter(adapter);

        }

        // Rows are built only while list is empty, so reopening the dialog after they exist does
        // not duplicate them.
        if (list.isEmpty()) {
            initList();
        }
        expressDialog.show();
    }

    /**
     * If the courier list has not arrived yet, the dialog stays empty until it is shown again
     * after the list arrives.
     */
    private void initList() {

        if (expres_lists == null) {
            return;
        }
        // One row per courier, in the same order, carrying only the name; each starts with the
        // selection flag at its default.
        for (int index = 0; index < expres_lists.size(); index++) {
            OrderCancelReasonListBean orderCancelReasonListBean = new OrderCancelReasonListBean();
            orderCancelReasonListBean.setContent(expres_lists.get(index).getName());
            list.add(orderCancelReasonListBean);
        }
        adapter.refreshData(list);
    }

}
