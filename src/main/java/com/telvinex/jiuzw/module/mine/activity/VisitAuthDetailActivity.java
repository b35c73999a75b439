/*
 * Shows the detail of one visit-identification order, fetched by the uuid passed to start, and
 * lets the user expand the category and address sections, cancel with a reason, pay, open a chat
 * or copy the order number. initView builds the three list adapters, hides the content and calls
 * load_info. Its success handler stores the order in bean and runs refreshUI, which first hides
 * every optional section and then lets setStatusUI show the ones that fit the order status. The
 * data is fetched again when the payment countdown ends, after a successful cancel, and when the
 * payment-result bus tag arrives.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.item_decoration.Card3ItemDecoration;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity4;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.bean.UserOfflineIdentifyCashierBean;
import com.telvinex.jiuzw.module.mine.bean.VisitAuthDetailBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * bean stays null until the first load_info response with a result arrives, and each later
 * response replaces it, so every handler reads whichever order was fetched last.
 */
public class VisitAuthDetailActivity extends BaseActivity {

    /**
     * Filled by setImageList from the order's image URLs. Its click handler rebuilds the URL list
     * from this adapter's own data, so the preview always matches what is shown.
     */
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;
    /**
     * Receives the identify_class list on every refreshUI. Category names are also joined into
     * tv_pinpai by setClassList.
     */
    private RVBaseAdapter<VisitAuthDetailBean.IdentifyClassBean> classAdapter;
    /**
     * Fed only when the status is 3. Each row opens the survey report for its own class uuid.
     */
    private RVBaseAdapter<VisitAuthDetailBean.ReportBean> resultAdapter;
    @BindView(R.id.headContentLayout)
    RelativeLayout headContentLayout;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_pay_langbi)
    TextView tv_pay_langbi;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.payTypeView)
    TextView payTypeView;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.ll_residue_time)
    LinearLayout ll_residue_time;
    @BindView(R.id.ll_pay_order)
    LinearLayout ll_pay_order;
    @BindView(R.id.ll_identify_result)
    LinearLayout ll_identify_result;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.tv_identify_price)
    TextView tv_identify_price;
    @BindView(R.id.tv_pinpai)
    TextView tv_pinpai;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.tv_number)
    TextView tv_number;//申请鉴定编号
    @BindView(R.id.tv_identify_time)
    TextView tv_identify_time;//申请鉴定时间
    @BindView(R.id.tv_identify_type)
    TextView tv_identify_type;//申请鉴定方式
    @BindView(R.id.tv_num)
    TextView tv_num;//鉴定数量
    @BindView(R.id.tv_addredd)
    TextView tv_addredd;//地址
    @BindView(R.id.tv_phone)
    TextView tv_phone;//联系方式
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;//备注信息
    @BindView(R.id.recyclerview_class)
    RecyclerView recyclerview_class;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_result)
    RecyclerView recyclerview_result;
    @BindView(R.id.img_cate)
    ImageView img_cate;
    @BindView(R.id.img_address)
    ImageView img_address;
    @BindView(R.id.tv_visit_time)
    TextView tv_visit_time;//鉴定时间
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;//鉴定备注
    @BindView(R.id.tv_copy)
    TextView tv_copy;//复制

    /**
     * Created only for status 1 when time remains. onDestroy detaches its listener and cancels it.
     */
    private CountDownCode downtime;
    private String uuid;
    /**
     * initList turns these into selectable rows in this order. showCancelReason preselects the row
     * at index p, so p must stay within this array.
     */
    private String[] reasons = {"不想鉴定了", "其他原因"};//取消鉴定原因
    private VisitAuthDetailBean bean;


    /**
     * Both flags start false, so the category and address sections open collapsed. Each click on
     * the matching header flips its flag.
     */
    private boolean is_show_cate = false;//是否显示鉴定类别
    private boolean is_show_addr = false;//是否显示地址详情

    /**
     * If the extra is missing, uuid is null, and string concatenation then puts the text "null" at
     * the end of every request path.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, VisitAuthDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");

        // The adapters must exist before load_info, because refreshUI calls refreshData on them
        // when the response arrives.
        initClassRecyclerView();
        initImageRecyclerView();
        initResultRecyclerView();

        // The copy button and the whole content stay hidden until a response fills them, so no
        // empty fields are shown.
        tv_copy.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        load_info();
    }

    /**
     * Resets every optional section to GONE before filling it. On a reload after the status
     * changes, for example from 1 to 2, the pay and countdown rows therefore disappear instead of
     * staying visible.
     */
    private void refreshUI() {
        content_layout.setVisibility(View.VISIBLE);
        headContentLayout.setVisibility(View.GONE);
        ll_residue_time.setVisibility(View.GONE);
        ll_pay_order.setVisibility(View.GONE);
        ll_identify_result.setVisibility(View.GONE);
        tv_action1.setVisibility(View.GONE);
        // This price text can be replaced later by setStatusUI: status 0 shows "-", and status 4
        // with cancel_type 2 adds an unpaid suffix.
        tv_identify_price.setText("¥" + DoubleUtil.formatDouble(bean.getIdentify_price()));
        // Only identify_type 1 gives the on-site label. Any other value, including 0, gives the
        // online label.
        tv_identify_type.setText(bean.getIdentify_type() == 1 ? "上门鉴定" : "线上鉴定");
        tv_number.setText(bean.getIdentify_no());
        tv_identify_time.setText(bean.getCreate_time());

        //鉴定类别
        if (bean.getIdentify_class() != null)
            setClassList(bean.getIdentify_class());
        classAdapter.refreshData(bean.getIdentify_class());
        //鉴定数量
        tv_num.setText(bean.getIdentify_num() + "");
        TextUtil.setText(tv_visit_time, bean.getIdentify_come_time());//上门时间


        // The three region parts are joined with single spaces, but the street address is added
        // without a separator. For example, P, C, A and X give "P C A" in tv_addr and "P C AX" in
        // tv_addredd.
        String region = bean.getProvince() + " " + bean.getCity() + " " + bean.getArea();//省市区
        tv_addr.setText(region);
        tv_phone.setText(bean.getUsername() + " " + bean.getMobile());
        tv_addredd.setText(region + bean.getAddress());
        tv_beizhu.setText(bean.getNote());
        // The copy button appears only when there is an identify number to copy.
        tv_copy.setVisibility(TextUtils.isEmpty(bean.getIdentify_no()) ? View.GONE : View.VISIBLE);

        // setImageList loops over the list directly, so identify_images must not be null here.
        setImageList(bean.getIdentify_images());
        noteLayout.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);

        // Runs after the general fields so that status-specific text can overwrite them. The two
        // section helpers then apply the current expand flags.
        setStatusUI();
        setPinpaiUI();
        setAddressDetailUI();
    }

    /**
     * Picks the header text, icon, hint and visible actions from status. After that, cancel_type 2
     * overrides only the status text, icon and hint, so any visibility set in the branch stays as
     * it is.
     */
    private void setStatusUI() {
        int status = bean.getStatus();
        int cancel_type = bean.getCancel_type();//取消类型
        // Red is the default. Only status 0 switches to blue, and it also shows come_time instead
        // of identify_come_time.
        tv_visit_time.setTextColor(Color.parseColor("#E02020"));
        if (status == 0) {//待确认
            tv_status.setText("待确认");
            // In statuses 0, 1 and 2, the cancel action is shown only when is_cancel equals 1.
            // Statuses 3 and above keep the GONE set by refreshUI.
            tv_action1.setVisibility(bean.getIs_cancel() == 1 ? View.VISIBLE : View.GONE);
            img_status.setImageResource(R.mipmap.ic_order_queren);
            tv_pay_langbi.setText("平台将与您确认相关信息，请等待");
            tv_identify_price.setText("-");
            TextUtil.setText(tv_visit_time, bean.getCome_time());//上门时间
            tv_visit_time.setTextColor(Color.parseColor("#4F7BAD"));
        } else if (status == 1) {//待付款
            headContentLayout.setVisibility(View.VISIBLE);
            tv_action1.setVisibility(bean.getIs_cancel() == 1 ? View.VISIBLE : View.GONE);
            ll_residue_time.setVisibility(View.VISIBLE);
            ll_pay_order.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_order_fukuan);
            tv_status.setText("待付款");
            payTypeView.setText(getPayWayString());
            tv_pay_price.setText("¥" + DoubleUtil.formatDouble(bean.getIdentify_price()));
            int lastTimer = TimeUtil.getLastTimer(bean.getCount_down());
            if (lastTimer > 0) {
                ll_residue_time.setVisibility(View.VISIBLE);
                count_down_time(lastTimer);
            } else {
                ll_residue_time.setVisibility(View.GONE);
            }
        } else if (status == 2) {//待鉴定
            tv_status.setText("等待鉴定中");
            tv_action1.setVisibility(bean.getIs_cancel() == 1 ? View.VISIBLE : View.GONE);
            img_status.setImageResource(R.mipmap.ic_order_jianding);
            tv_pay_langbi.setText("鉴定师将按约定时间上门服务");
        } else if (status == 3) {// 已完成
            headContentLayout.setVisibility(View.VISIBLE);
            ll_identify_result.setVisibility(View.VISIBLE);
            tv_status.setText("鉴定已完成");
            img_status.setImageResource(R.mipmap.ic_order_wancheng);
            tv_pay_langbi.setText("本次鉴定已完成，期待您的再次光临");
            resultAdapter.refreshData(bean.getReport());
        } else if (status == 4) {
            tv_status.setText("已取消");
            img_status.setImageResource(R.mipmap.ic_order_quxiao);
            tv_pay_langbi.setText("订单已取消，期待您再次使用");
        } else if (status == 5) {
            tv_status.setText("已取消");
            img_status.setImageResource(R.mipmap.ic_order_quxiao);
            tv_pay_langbi.setText("订单已取消，预付金额自动退回");
        } else {
            tv_status.setText("已取消");
            img_status.setImageResource(R.mipmap.ic_order_quxiao);
            tv_pay_langbi.setText("订单已取消，有疑问请联系客服");
        }

        if (cancel_type == 2) {
            tv_status.setText("已取消");
            img_status.setImageResource(R.mipmap.ic_order_quxiao);
            tv_pay_langbi.setText("订单已取消，有疑问请联系客服");
            // With status 4 and cancel_type 2, the price is shown again after the earlier text, as
            // ¥, the formatted amount and "(未付)".
            if (status == 4) {
                tv_identify_price.setText("¥" + DoubleUtil.formatDouble(bean.getIdentify_price()) + "(未付)");
            }
        }
    }

    /**
     * Unknown pay_type codes, such as 0 or 4, fall to the generic online-payment label.
     */
    private String getPayWayString() {
        //1=微信支付，2=支付宝支付，3=余额支付
        int way = bean.getPay_type();
        String s;
        switch (way) {

            case 1:
                s = "微信支付";
                break;
            case 2:
                s = "支付宝支付";
                break;
            case 3:
                s = "余额支付";
                break;
            default:
                s = "在线支付";
        }
        return s;
    }

    private void count_down_time(int timer) {
        // CountDownCode writes the remaining time into tv_time. When it finishes, its listener
        // calls load_info, so the screen reloads with the status the server now reports.
        downtime = new CountDownCode(tv_time, timer);
        downtime.setButton(tv_time);
        downtime.start();
        downtime.setListener(this::load_info);
    }

    @OnClick({R.id.img_address, R.id.tv_addr, R.id.img_cate, R.id.tv_pinpai, R.id.left_img, R.id.tv_action1, R.id.tv_action2, R.id.tv_action3, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addr:
            case R.id.img_address:
                // Flips the flag and redraws only that section. The icon shows ic_spread_2 when
                // the section is open and ic_spread_3 when it is closed.
                is_show_addr = !is_show_addr;
                setAddressDetailUI();
                break;
            case R.id.tv_pinpai:
            case R.id.img_cate:
                is_show_cate = !is_show_cate;
                setPinpaiUI();
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_action1:
                // Passes index 0, so the first reason is already selected when the popup opens.
                // The order uuid comes from the loaded bean.
                showCancelReason(bean.getUuid(), 0, "请选择取消鉴定的原因");
                break;
            case R.id.tv_action2:
                // This guard lets the chat action ignore taps made before the first response has
                // filled bean.
                if (bean == null) {
                    ToaskUtil.show("数据请求中，请稍等");
                    return;
                }
                CommonChatActivity.start(getContext(), bean.getService_im());
                break;
            case R.id.tv_copy:
                StringUtil.fuzhi(getContext(), bean.getIdentify_no());
                break;
            case R.id.tv_action3://立即付款
                // Payment uses the uuid from the Intent, while cancel uses bean's uuid.
                load_pay(uuid);
                break;
        }
    }

    /**
     * Builds a bottom popup with a list where only one reason can be chosen. The uuid parameter
     * hides the field of the same name, so the confirm button cancels the order passed in by the
     * caller.
     */
    private void showCancelReason(String uuid, int p, String tip) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_order_reason, null);
        ((TextView) view.findViewById(R.id.title)).setText(tip);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变为半透明
                .size(1, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()//创建PopupWindow
                .showAtLocation(noteLayout, Gravity.BOTTOM, 0, 0);//显示PopupWindow

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RVBaseAdapter<OrderCancelReasonListBean> adapter = new RVBaseAdapter<>();
        recyclerView.setAdapter(adapter);
        List<OrderCancelReasonListBean> cancelList = initList();
        cancelList.get(p).setIs_selete(true);
        adapter.refreshData(cancelList);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<OrderCancelReasonListBean>() {
            @Override
            public void onItemClick(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int position) {
                // Tapping the row that is already selected does nothing. Any other tap clears all
                // rows and then marks the tapped one, so exactly one row is always selected.
                if (bean.isIs_selete())
                    return;
                for (OrderCancelReasonListBean cancelReasonListBean : cancelList) {
                    cancelReasonListBean.setIs_selete(false);
                }
                cancelList.get(position).setIs_selete(true);
                adapter.refreshData(cancelList);
            }
        });
        view.findViewById(R.id.sureCancelBtn).setOnClickListener(view1 -> {
            // Takes the first selected row. Because one row is always selected, content is empty
            // only if that reason's text is empty.
            String content = null;
            for (OrderCancelReasonListBean cancelReasonListBean : cancelList) {
                if (cancelReasonListBean.isIs_selete()) {
                    content = cancelReasonListBean.getContent();
                    break;
                }
            }

            if (TextUtils.isEmpty(content)) {
                ToaskUtil.show("请选择取消鉴定的原因");
                return;
            }
            VisitAuthDetailActivity.this.load_cancel(uuid, content);
            // The popup closes as soon as the request is sent, not when the response arrives.
            window.dissmiss();
        });
    }

    private void load_cancel(String uuid, String cancel_reason) {
        // Sends a PUT to the cancel endpoint for this uuid, with the chosen reason as the
        // cancel_reason parameter.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOfflineIdentifyCancel + "/" + uuid)
                .params("cancel_reason", cancel_reason)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result gives feedback. It posts a string tag that
                        // subscribers to it can use to refresh, then reloads this screen so the
                        // cancelled status is shown. A false result leaves the screen unchanged.
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "取消成功");
                            LTBus.getDefault().post("VisitAuthFragment_onRefresh");
                            load_info();
                        }
                    }
                });
    }

    /**
     * Returns a new list on every call, so a choice made in one popup does not carry over to the
     * next. The initial capacity of 2 matches the current reasons, and the list grows if more are
     * added.
     */
    private List<OrderCancelReasonListBean> initList() {
        List<OrderCancelReasonListBean> list = new ArrayList<>(2);
        for (int i = 0; i < reasons.length; i++) {
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(reasons[i]);
            list.add(bean);
        }
        return list;
    }

    private void setAddressDetailUI() {
        ll_address_info.setVisibility(is_show_addr ? View.VISIBLE : View.GONE);
        img_address.setImageResource(is_show_addr ? R.mipmap.ic_spread_2 : R.mipmap.ic_spread_3);
    }

    private void setPinpaiUI() {
        recyclerview_class.setVisibility(is_show_cate ? View.VISIBLE : View.GONE);
        img_cate.setImageResource(is_show_cate ? R.mipmap.ic_spread_2 : R.mipmap.ic_spread_3);
    }

    private void load_pay(String uuid) {
        // Asks the cashier endpoint for payment data. A null result opens nothing. Otherwise it
        // builds PayParames from the identify uuid, the fixed type string "auction", the amount
        // and the countdown, sets this order's uuid as the master order uuid and opens the payment
        // screen.
        OkGo.<HttpResult<UserOfflineIdentifyCashierBean>>get(NetConstant.Mine.UserOfflineIdentifyCashier + "/" + uuid)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyCashierBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyCashierBean>> response) {
                        UserOfflineIdentifyCashierBean bean = response.body().result;
                        if (bean != null) {
                            PayParames pay = new PayParames(bean.getIdentify_uuid(), "auction", bean.getAmount(),bean.getCount_down());
                            pay.setMaster_order_uuid(uuid);
                            PayOperationActivity4.start(getContext(), pay);
                        }
                    }
                });
    }

    //设置分类列表
    private void setClassList(List<VisitAuthDetailBean.IdentifyClassBean> identify_class) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < identify_class.size(); i++) {
            list.add(identify_class.get(i).getName());
        }
        // Joins the category names in list order, with 、 as the separator, into the category
        // header text.
        String s = StringUtil.listToString(list, "、");
        tv_pinpai.setText(s);
    }

    private void setImageList(List<String> images) {
        // Wraps each URL in a picture bean so the grid adapter can show it. The order of the
        // images is kept.
        List<CommonPicture3Bean> imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            CommonPicture3Bean bean = new CommonPicture3Bean();
            bean.setUrl(images.get(i));
            imageList.add(bean);
        }
        imageAdapter.refreshData(imageList);
    }

    private void load_info() {
        OkGo.<HttpResult<VisitAuthDetailBean>>get(NetConstant.Mine.UserOfflineIdentify + "/" + uuid)
                .execute(new JsonCallback<HttpResult<VisitAuthDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<VisitAuthDetailBean>> response) {
                        // bean is replaced even when the result is null. refreshUI runs only for a
                        // non-null result, so the views keep their previous text in that case.
                        bean = response.body().result;
                        if (bean != null)
                            refreshUI();
                    }
                });
    }

    private void initResultRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_result.setLayoutManager(layoutManager);
        resultAdapter = new RVBaseAdapter<VisitAuthDetailBean.ReportBean>() {
            @Override
            public void onViewHolderBound(VisitAuthDetailBean.ReportBean reportBean, RVBaseViewHolder rvBaseViewHolder, int i) {
                // Each report row opens SurveyReportActivity with the fixed value 1, this screen's
                // uuid and that report's class uuid.
                rvBaseViewHolder.setOnClickListener(R.id.ll_item, view -> {
                    SurveyReportActivity.start(VisitAuthDetailActivity.this.getContext(), 1,uuid,reportBean.getIdentify_class_uuid());
                });
            }
        };
        recyclerview_result.setAdapter(resultAdapter);
    }

    private void initClassRecyclerView() {
        // A horizontal list whose binding adds no click handling. It is shown or hidden by
        // setPinpaiUI.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerview_class.setLayoutManager(layoutManager);
        classAdapter = new RVBaseAdapter<VisitAuthDetailBean.IdentifyClassBean>() {
            @Override
            public void onViewHolderBound(VisitAuthDetailBean.IdentifyClassBean identifyClassBean, RVBaseViewHolder rvBaseViewHolder, int i) {

            }
        };
        recyclerview_class.setAdapter(classAdapter);
    }

    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        // A three-column grid. Card3ItemDecoration receives 10 and the context to space the cells.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new Card3ItemDecoration(10, getContext()));
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean bean, RVBaseViewHolder rvBaseViewHolder, int i) {
                List<String> imgs = new LinkedList<>();
                List<CommonPicture3Bean> data = imageAdapter.getData();
                for (CommonPicture3Bean bean1 : data) {
                    imgs.add(bean1.getUrl());
                }
                // Opens the preview at the tapped index i, inside the full list of URLs in adapter
                // order.
                ImagePreViewUtil.preViewImages(getActivity(), i, imgs);
            }
        });
    }

    /**
     * Reloads when the payment-result tag arrives, so a finished payment updates the status shown.
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION2")
    public void onRefresh() {
        this.load_info();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before cancel, so the timer can no longer call load_info after
        // the activity is destroyed.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_visit_survery_report_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
