/*
 * Drives the form for applying to open a personal store. On start it asks the server whether an
 * application already exists and fetches the merchant levels. The user then picks a contact
 * address, and the collected fields go to the join screen. load_store_info may redirect to an info
 * screen and close this one. load_apply_info fills store_type, which the next step and the
 * introduction dialog both require. The address arrives through the "select_address" event into
 * addr_bean, and a payment result event closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.MImageGetter;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.mine.bean.MerchantLevelBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PersonageApplyActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;
    @BindView(R.id.addr_name)
    TextView addr_name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    private ReceiverAddressListBean addr_bean;
    private MerchantLevelBean store_type;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonageApplyActivity.class);
        JumpUtils.startActivity(context, intent);

    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请开店");


        img_type.setSelected(true);

        // Both requests start without waiting for each other; until load_apply_info returns,
        // store_type is null and the next and introduction buttons only show a toast.
        load_store_info();
        load_apply_info();
    }

    private void load_store_info() {

        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply).execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                ApplyStoreParm result = response.body().result;
                // A missing result or an empty uuid means no application is on record, so the user
                // stays on the blank form.
                if (result == null || TextUtils.isEmpty(result.getUuid())) {//查询不到
                    return;


                }
                if (result == null) {
                    return;
                }
                // Status 4 and status 5, which the info screen sends here to apply again, also
                // keep the user on the form instead of redirecting.
                if (result.getStatus() == 4 || result.getStatus() == 5) {
                    return;
                }
                //个人总分已经入过，去回显
                if ("1".equals(result.getMerchant_type())) {
                    // Merchant type "1" opens the personal info screen with 0; any other type
                    // opens the enterprise info screen with the whole result.
                    PersonageApplyInfoActivity.start(getContext(), 0);
                } else {
                    QiyeApplyInfoActivity.start(getContext(), result);
                }

                // finish runs after either redirect, so this form is not left beneath the info
                // screen.
                finish();
            }
        });

    }

    private void load_apply_info() {
        // Sends operation=1 as a request parameter; the reply is a list of merchant levels.
        OkGo.<HttpResult<List<MerchantLevelBean>>>get(NetConstant.Mine.MerchantLevel).params("operation", 1).execute(new JsonCallback<HttpResult<List<MerchantLevelBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<MerchantLevelBean>>> response) {
                List<MerchantLevelBean> result = response.body().result;
                // Takes the first level whose merchant type is 1; if none matches, store_type
                // stays null and checkForm keeps blocking the next step.
                for (int i = 0; i < result.size(); i++) {
                    MerchantLevelBean bean = result.get(i);
                    if (1 == bean.getMerchant_type()) {
                        store_type = bean;
                        break;
                    }
                }

            }
        });
    }


    /**
     * closeBtn is not in this list; it reaches this method through the listener set in
     * showIntroduce.
     */
    @OnClick({R.id.nextBtn, R.id.showIntroduceBtn, R.id.rl_select_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextBtn://下一步
                if (checkForm()) {
                    commit();
                }

                break;
            case R.id.closeBtn://关闭
                // bottomDialog is non-null here, because the close button exists only after
                // showIntroduce has built the dialog.
                bottomDialog.dismiss();
                break;
            case R.id.rl_select_addr://选择地址
                // A chosen address comes back through the "select_address" event handled by
                // callback1.
                AddressManagerActivity.start(this, 1);
                break;
            case R.id.showIntroduceBtn:
                showIntroduce();
                break;
        }
    }

    /**
     * Requires both the level loaded from the server and an address; the first missing one is
     * reported as a toast and blocks commit.
     */
    private boolean checkForm() {
        if (store_type == null) {
            ToaskUtil.show("请选择店铺类型");
            return false;
        }
        if (addr_bean == null) {
            ToastUtils.show("选择联系方式");
            return false;
        }
        return true;
    }

    private void commit() {
        if (store_type == null) {
            ToaskUtil.show("未选择店铺类型");
            return;
        }
        // Builds the parameters for JoinStoreActivity: type "1", the level's id as a string, the
        // level's name as merchant name, and the address's mobile and id.
        ApplyStoreParm person_parm = new ApplyStoreParm();
        person_parm.setMerchant_type("1");
        person_parm.setStore_type(store_type.getId() + "");
        person_parm.setMerchant_name(store_type.getName());
        if (addr_bean != null) {
            person_parm.setMobile(addr_bean.getMobile());

            person_parm.setReceiver_id(String.valueOf(addr_bean.getId()));

        }


        JoinStoreActivity.start(getContext(), person_parm);
    }

    /**
     * The dialog and its views are created on the first showIntroduce call and reused after that.
     */
    private Dialog bottomDialog;
    TextView tv_content;
    private RecyclerView tab_recyclerview;
    private ImageView closeBtn;

    private void showIntroduce() {
        if (store_type == null) {
            ToaskUtil.show("请选择店铺类型");
            return;
        }
        // The introduction text is set only when the dialog is first built, from whatever
        // store_type holds at that time.
        if (bottomDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_quanyi_introduce, null);

            bottomDialog = BottomDialog.initDialog(this, dialogView);
            tv_content = dialogView.findViewById(R.id.tv_content);
            tab_recyclerview = dialogView.findViewById(R.id.recyclerview);
            closeBtn = dialogView.findViewById(R.id.closeBtn);
            closeBtn.setOnClickListener(this::onViewClicked);
            // The introduction is HTML, with MImageGetter supplying its inline images; the
            // dialog's tab list is hidden.
            tv_content.setText(Html.fromHtml(store_type.getIntroduce(), new MImageGetter(tv_content, this), null));
            tab_recyclerview.setVisibility(View.GONE);
        }
        bottomDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_persionage_apply_layout;
    }

    /**
     * Null events are ignored, so an address shown earlier stays in place.
     */
    @Subscribe(tags = "select_address")
    public void callback1(ReceiverAddressListBean addr_bean) {
        if (addr_bean != null) {
            this.addr_bean = addr_bean;
            ll_addr.setVisibility(View.VISIBLE);
            addr_name.setText(addr_bean.getName());
            phone.setText(addr_bean.getMobile());
            // The address line joins province, city, area and street with no separators.
            address.setText(addr_bean.getProvince() + addr_bean.getCity() + addr_bean.getArea() + addr_bean.getAddress());
        }

    }


    /**
     * Any payment result closes this screen, whatever its content.
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification result) {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
