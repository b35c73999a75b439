/*
 * Shows the status and details of a merchant application fetched from the server, and lets the
 * user act on it. initView builds three two-column grids and then requests the record. On success
 * the response is stored in bean, and refreshUI styles the status text and nextBtn by
 * bean.getStatus(), fills the text fields and feeds three qualification lists to the grids. Taps
 * on nextBtn are routed by the same status code to payment or to a new application screen. A
 * PAY_RESULT_NOTIFICATION bus event closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersonageApplyInfoActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.showIntroduceBtn)
    TextView showIntroduceBtn;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.img_state)
    ImageView img_state;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.statusTextLayout)
    LinearLayout statusTextLayout;
    @BindView(R.id.tv_info_1)
    TextView tv_info_1;
    @BindView(R.id.tv_info_2)
    TextView tv_info_2;
    @BindView(R.id.tv_info_3)
    TextView tv_info_3;
    @BindView(R.id.merchant_type)
    TextView merchant_type;
    @BindView(R.id.contact_person)
    TextView contact_person;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.merchant_name)
    TextView merchant_name;
    @BindView(R.id.address_details)
    TextView address_details;
    @BindView(R.id.authStutas)
    TextView authStutas;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;

    @BindView(R.id.img_state_reject)
    ImageView img_state_reject;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    /**
     * Read from the "type" extra in initView, 0 when the extra is absent.
     */
    private int type;

    /**
     * One adapter per qualification group: adapter1 holds base, adapter2 brand and adapter3
     * industry items, shown in recyclerview1 to recyclerview3 under the headers tv_info_1 to
     * tv_info_3.
     */
    private RVBaseAdapter<ApplyStoreParm.Item> adapter1;
    private RVBaseAdapter<ApplyStoreParm.Item> adapter2;
    private RVBaseAdapter<ApplyStoreParm.Item> adapter3;


    /**
     * Launches the screen with type stored under the "type" extra.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PersonageApplyInfoActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_personage_apply_info_layout;
    }

    /**
     * Null until load_store_info succeeds with a non-null result; refreshUI assumes it is set.
     */
    ApplyStoreParm bean;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        commonBar.leftImg().title("认证信息");

        // The adapters are built and attached before load_store_info because its callback calls
        // refreshUI, which hands data to all three of them.
        adapter1 = new RVBaseAdapter<ApplyStoreParm.Item>() {
            @Override
            public void onViewHolderBound(ApplyStoreParm.Item bean, RVBaseViewHolder viewHolder, int position) {


            }
        };
        adapter2 = new RVBaseAdapter<ApplyStoreParm.Item>() {
            @Override
            public void onViewHolderBound(ApplyStoreParm.Item bean, RVBaseViewHolder viewHolder, int position) {


            }
        };
        adapter3 = new RVBaseAdapter<ApplyStoreParm.Item>() {
            @Override
            public void onViewHolderBound(ApplyStoreParm.Item bean, RVBaseViewHolder viewHolder, int position) {


            }
        };

        setRecylcerView(recyclerview1, adapter1);
        setRecylcerView(recyclerview2, adapter2);
        setRecylcerView(recyclerview3, adapter3);
        load_store_info();


    }


    /**
     * Lays the items out in a two-column grid.
     */
    private void setRecylcerView(RecyclerView recyclerView, RVBaseAdapter adapter) {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Hides both status images first, then chooses by status. 1 labels nextBtn "缴费". 2 and 6 hide
     * nextBtn. 3 hides nextBtn and shows img_state only when isIs_max() is false. 4 shows the
     * reject image, labels nextBtn "重新申请" and lets the status row show the refusal reason. Status
     * 5 and any other code leave nextBtn as laid out.
     */
    private void refreshUI() {
        img_state_reject.setVisibility(View.GONE);
        img_state.setVisibility(View.GONE);
        bean.getRenew_status();
        showIntroduceBtn.setText(bean.getStatus_text());
        if (bean.getStatus() == 1) {
            nextBtn.setText("缴费");
            showIntroduceBtn.setTextColor(getResources().getColor(R.color.text_333));
        } else if (bean.getStatus() == 2) {
            nextBtn.setVisibility(View.GONE);
            showIntroduceBtn.setTextColor(getResources().getColor(R.color.text_f2a228));
        } else if (bean.getStatus() == 3) {
            if (!bean.isIs_max()) {
                nextBtn.setText("店铺升级");
                nextBtn.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                showIntroduceBtn.setTextColor(getResources().getColor(R.color.text_333));
            } else {
                img_state.setVisibility(View.GONE);
            }
            nextBtn.setVisibility(View.GONE);
        } else if (bean.getStatus() == 4) {
            img_state_reject.setVisibility(View.VISIBLE);
            nextBtn.setText("重新申请");
            showIntroduceBtn.setTextColor(getResources().getColor(R.color.text_e7401f));
            // This listener is attached only for status 4, so on other statuses a tap on the
            // status row does nothing.
            statusTextLayout.setOnClickListener(view -> {
                showTipDialog("拒绝原因", bean.getReasons_for_refusal(), "我知道了");
                tipDialog.hidenCancel();
            });
        } else if (bean.getStatus() == 6) {
            showIntroduceBtn.setTextColor(getResources().getColor(R.color.text_f2a228));
            nextBtn.setVisibility(View.GONE);
        }
        deposit.setText("¥" + bean.getDeposit());
        address_details.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress_details());
        merchant_name.setText(bean.getMerchant_name());
        merchant_type.setText(bean.getStore_type_text());
        contact_person.setText(bean.getContact_person());
        mobile.setText(bean.getMobile());

        List<ApplyStoreParm.Item> base_qualifications = bean.getBase_qualifications();
        List<ApplyStoreParm.Item> brand_qualifications = bean.getBrand_qualifications();
        List<ApplyStoreParm.Item> industry_qualifications = bean.getIndustry_qualifications();

        // Missing groups become empty lists, so the loops below and refreshData never see null.
        if (base_qualifications == null) {
            base_qualifications = new ArrayList<>();
        }

        if (brand_qualifications == null) {
            brand_qualifications = new ArrayList<>();
        }

        if (industry_qualifications == null) {
            industry_qualifications = new ArrayList<>();
        }

        //检测是否有法人身份证（正反） 如果有
        for (int i = 0; i < base_qualifications.size(); i++) {
            ApplyStoreParm.Item item = base_qualifications.get(i);
            // Only the first entry named "法人身份证" is handled; its src may hold front and back image
            // paths joined by a comma. For src "f.jpg,b.jpg" the entry keeps "f.jpg", and a new
            // "法人身份证反面" entry with "b.jpg" is inserted right after it at i + 1. A src without a
            // comma just keeps its single value.
            if (item.getName().equals("法人身份证")) {
                //自创的 使用src 来存储 正反面图片 如果有逗号
                List<String> list = StringUtil.stringToList(item.getSrc(), ",");
                //如果是已经有逗号 两个 第一个是正面 第二个是反面
                String src = list.get(0);
                item.setSrc(src);
                base_qualifications.set(i, item);
                if (list.size() > 1) {
                    //说明有逗号
                    String srcd = list.get(1);
                    ApplyStoreParm.Item addd = new ApplyStoreParm.Item();
                    addd.setName("法人身份证反面");
                    addd.setSrc(srcd);
                    base_qualifications.add(i + 1, addd);

                }
                // Leaving the loop right after the insert stops the scan at the changed index, so
                // later entries with the same name are not split.
                break;
            }
        }

        // Entries with an empty or null src are removed from each group through its iterator,
        // which allows removal during the walk; the lists must therefore be mutable.
        Iterator<ApplyStoreParm.Item> it1 = base_qualifications.iterator();
        Iterator<ApplyStoreParm.Item> it2 = brand_qualifications.iterator();
        Iterator<ApplyStoreParm.Item> it3 = industry_qualifications.iterator();

        while (it1.hasNext()) {
            ApplyStoreParm.Item item = it1.next();
            if (TextUtils.isEmpty(item.getSrc())) {
                //没填写对不显示
                it1.remove();
            }
        }

        while (it2.hasNext()) {
            ApplyStoreParm.Item item = it2.next();
            if (TextUtils.isEmpty(item.getSrc())) {
                //没填写对不显示
                it2.remove();
            }
        }

        while (it3.hasNext()) {
            ApplyStoreParm.Item item = it3.next();
            if (TextUtils.isEmpty(item.getSrc())) {
                //没填写对不显示
                it3.remove();
            }
        }
        // All three lists have been modified in place and are now handed to their adapters.
        adapter1.refreshData(base_qualifications);
        adapter2.refreshData(brand_qualifications);
        adapter3.refreshData(industry_qualifications);

        // After the filtering above, every remaining entry has a src, so each flag just says
        // whether its list is non-empty. For example, two base entries with a src and an empty
        // brand list show tv_info_1 and hide tv_info_2.
        boolean has1 = false;
        boolean has2 = false;
        boolean has3 = false;

        for (ApplyStoreParm.Item item : base_qualifications) {
            if (!TextUtils.isEmpty(item.getSrc())) {
                has1 = true;
                break;
            }
        }

        for (ApplyStoreParm.Item item : brand_qualifications) {
            if (!TextUtils.isEmpty(item.getSrc())) {
                has2 = true;
                break;
            }
        }

        for (ApplyStoreParm.Item item : industry_qualifications) {
            if (!TextUtils.isEmpty(item.getSrc())) {
                has3 = true;
                break;
            }
        }


        tv_info_1.setVisibility(has1 ? View.VISIBLE : View.GONE);
        tv_info_2.setVisibility(has2 ? View.VISIBLE : View.GONE);
        tv_info_3.setVisibility(has3 ? View.VISIBLE : View.GONE);


    }


    /**
     * Fetches the application record with a GET to NetConstant.Mine.MerchantApply. Only a non-null
     * result is stored and passed to refreshUI, so a null result leaves the screen unfilled.
     */
    private void load_store_info() {
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply)
                .execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }

                    }
                });
    }


    //申请成功直接关闭页面
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification wxPayResultNotification) {
        // Any event on this tag closes the screen; the notification's contents are not read.
        finish();
    }

    /**
     * Taps are ignored until load_store_info has filled in bean.
     */
    @OnClick({R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:
                if (bean == null) {
                    break;
                }
                // Status 1 opens payment without finishing, so this screen stays in the back
                // stack. Statuses 4 and 5 replace this screen with an application screen, and any
                // other code does nothing.
                if (bean.getStatus() == 1) {
                    PayAndOpenStoreActivity.start(this);
                } else if (bean.getStatus() == 3) {
                } else if (bean.getStatus() == 4) {
                    ApplyJoinActivity.start(getContext());
                    finish();
                } else if (bean.getStatus() == 5) {
                    PersonageApplyActivity.start(this);
                    finish();
                }
                break;

        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }


}
