/*
 * Second step of adding an auction item. It shows the start time, duration, prices, deposit and
 * markup carried in a CommitAuctionParamBean, and every edit writes straight back into that bean.
 * It moves on once the form passes the local checks and the server approves the start time. The
 * start time comes from a bottom dialog that is built once and refilled each time it opens:
 * initList makes ten days from today, initHour makes the chosen day's hours, and two index fields
 * mark the chosen day and hour. The bean also travels over the event bus: onCommit posts it under
 * this screen's finish tag, and a message from the next step replaces it.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.seller.bean.CommitAuctionParamBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPreferentialDateBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPreferentialTimeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SelectDialogView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SellerAddPaipinGoodsNext1Activity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ed_time)
    TextView ed_time;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_price_star)
    EditText ed_price_star;

    @BindView(R.id.ed_price_cash)
    EditText ed_price_cash;

    @BindView(R.id.ed_price_add)
    EditText ed_price_add;

    /**
     * Bottom dialog for the start time. It is created on the first showSelectTime call and reused
     * after that, so it and both adapters are null until then.
     */
    private Dialog dialog;

    private RecyclerView recyclerview_left;

    private RecyclerView recyclerview_rigth;

    private RVBaseAdapter<SellerPreferentialDateBean> left_adapter;

    private RVBaseAdapter<SellerPreferentialTimeBean> rigth_adapter;

    private List<SellerPreferentialDateBean> left_list = new ArrayList<>();

    private List<SellerPreferentialTimeBean> rigth_list = new ArrayList<>();

    /**
     * Positions of the chosen day and hour. Both go back to 0 each time the dialog opens, and
     * rigth_index also goes back to 0 whenever another day is tapped.
     */
    private int left_index = 0;

    private int rigth_index = 0;

    /**
     * The form being built. Every field on this screen reads from and writes to it, and it is the
     * object handed to the next step.
     */
    private CommitAuctionParamBean param;


    /**
     * Passes the form as the Serializable extra "param", which initView reads back, so both sides
     * must use the same key.
     */
    public static void start(Context context, CommitAuctionParamBean param) {
        Intent intent = new Intent(context, SellerAddPaipinGoodsNext1Activity.class);
        intent.putExtra("param", param);
        JumpUtils.startActivity(context, intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_paipin_goods_next;
    }


    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("新增拍品");
        commonBar.leftImg(this::onViewClicked);
        // The screen expects this extra to be present, because every line below dereferences
        // param.
        param = (CommitAuctionParamBean) getIntent().getSerializableExtra("param");
        TextUtil.setText(tv_time, param.getAuction_start_time());
        TextUtil.setText(ed_price, param.getAuction_amount());
        TextUtil.setText(ed_price_star, param.getStart_auction_amount());

        String markup_amount = param.getMarkup_amount();
        // The markup is shown as a whole number by truncation, e.g. "5.8" shows as 5. A null or
        // non-numeric value leaves the field empty, and param keeps its original string until the
        // field is edited.
        try {
            int markup = (int) Double.parseDouble(markup_amount);
            TextUtil.setText(ed_price_add, markup + "");
        } catch (Exception e){
            TextUtil.setText(ed_price_add, "");
        }

        TextUtil.setText(ed_price_cash, param.getBuyer_deposit());
        // The duration is kept as bare hours in param, so the unit suffix is added here only for
        // display and is stripped again in seleceteTime.
        if (!TextUtils.isEmpty(param.getAuction_time())){
            TextUtil.setText(ed_time, param.getAuction_time()+"小时");
        }

        // Listeners are attached only after the fields are filled, so filling them does not write
        // back into param.
        initListener();
    }


    /**
     * Each price field copies its raw text into param on every change, including empty text, so
     * param mirrors what is typed and checkForm decides later whether it is usable.
     */
    private void initListener() {
        ed_price.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setAuction_amount(s.toString());
            }
        });
        ed_price_star.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setStart_auction_amount(s.toString());
            }
        });

        ed_price_cash.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setBuyer_deposit(s.toString());
            }
        });


        ed_price_add.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setMarkup_amount(s.toString());
            }
        });

    }

    @OnClick({
            R.id.nextBtn,
            R.id.tv_time,
            R.id.ed_time
    })
    public void onViewClicked(View view) {
        // Serves both the annotated views and the dialog and title-bar views wired by hand, so the
        // ids of all of them meet in this one switch.
        switch (view.getId()) {
            case R.id.ed_time:
                seleceteTime();
                break;
            case R.id.left_img:
                showTipDialog("", "是否保存数据？", "保存");
                break;
            case R.id.nextBtn:  //下一步
                // Moving on needs both the local checks and the server check: checkeTime with
                // isNext true opens the next step only on a positive reply.
                if (checkForm()) {
                    checkeTime(tv_time.getText().toString(), true);
                }
                break;
            case R.id.selectBtn:
                // Joins the selected day ("yyyy-MM-dd ") with the selected hour; a day with no
                // hours left, such as today late in the evening, asks for a time instead.
                if (rigth_index >= rigth_list.size()) {
                    ToaskUtil.show(getContext(), "请选择时间");
                    break;
                }
                String time = left_list.get(left_index).getDate() + rigth_list.get(rigth_index).getTime();
                param.setAuction_start_time(time);
                tv_time.setText(time);
                dialog.dismiss();
                // Asks the server about the chosen time straight away; with isNext false, nothing
                // here acts on the answer.
                checkeTime(time, false);
                break;
            case R.id.img_close:
                dialog.dismiss();
                break;
            case R.id.tv_time:
                showSelectTime("开始时间");
                break;
        }
    }


    /**
     * Checks the required values in a fixed order and shows a message only for the first one that
     * is missing. It tests for empty text only, not for valid numbers.
     */
    private boolean checkForm(){
        if (TextUtils.isEmpty(param.getAuction_start_time())){
            ToaskUtil.show(getContext(),"请先选择开始时间");
            return false;
        }

        if (TextUtils.isEmpty(param.getAuction_time())){
            ToaskUtil.show(getContext(),"请先输入拍卖时长");
            return false;
        }

        if (TextUtils.isEmpty(param.getStart_auction_amount())){
            ToaskUtil.show(getContext(),"请先输入起拍价");
            return false;
        }

        if (TextUtils.isEmpty(param.getBuyer_deposit())){
            ToaskUtil.show(getContext(),"请先输入买家保证金");
            return false;
        }

        if (TextUtils.isEmpty(param.getMarkup_amount())){
            ToaskUtil.show(getContext(),"请先输入加价幅度");
            return false;
        }
        return true;
    }

    /**
     * Sends the start-time text as the auction_start_time query parameter. The reply's result flag
     * gates navigation, and errors fall through to JsonCallback's own handling.
     */
    private void checkeTime(String time, boolean isNext) {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Seller.CheckAuctionStartTime)
                .params("auction_start_time", time)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result together with isNext opens the next step, which
                        // receives the same param object.
                        if (response.body().result && isNext) {
                            SellerAddPaipinGoodsNext2Activity.start(getContext(), param);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onCommit() {
        // Hands the current form to whatever subscribes to this tag, then closes the screen.
        LTBus.getDefault().post("SellerAddPaipinGoodsNext1Activity_finish", param);
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }


    /**
     * 选择竞拍时长
     */
    private void seleceteTime() {
        List<String> list = new ArrayList<>();
        list.add("24小时");
        list.add("72小时");
        list.add("120小时");
        list.add("168小时");
        SelectDialogView dialogView = new SelectDialogView<String>(this, "请选择竞拍时长", list, (data, position1) -> {
            ed_time.setText(data);
            // The choices carry an hour suffix for display, and this strips it so param holds only
            // the number, e.g. "72".
            String true_data = ed_time.getText().toString().trim().replace("小时", "");
            param.setAuction_time(true_data);
        });
        dialogView.setConfirmColor(R.color.text_333);
        dialogView.show();
    }


    /**
     * 显示选择时间弹框
     */
    private void showSelectTime(String title) {
        // The dialog, its click wiring and both adapters are created only on the first call. The
        // title is also set only then, so a different title on a later call would not show.
        if (dialog == null) {
            View inflate = View.inflate(getActivity(), R.layout.dialog_select_preferential_time_layout, null);
            dialog = BottomDialog.initDialog(getActivity(), inflate);
            //底部点击
            inflate.findViewById(R.id.img_close).setOnClickListener(this::onViewClicked);
            inflate.findViewById(R.id.selectBtn).setOnClickListener(this::onViewClicked);
            TextView tv_title = inflate.findViewById(R.id.tv_title);
            recyclerview_left = inflate.findViewById(R.id.recyclerview_left);
            recyclerview_rigth = inflate.findViewById(R.id.recyclerview_rigth);
            recyclerview_left.setLayoutManager(new LinearLayoutManager(getActivity()));
            left_adapter = new RVBaseAdapter<SellerPreferentialDateBean>() {
                @Override
                public void onViewHolderBound(SellerPreferentialDateBean bean, RVBaseViewHolder holder, int position) {
                    View view_tip = holder.getView(R.id.view_tip);
                    view_tip.setVisibility(position == left_index ? View.VISIBLE : View.GONE);
                    TextView tv_date = holder.getTextView(R.id.tv_date);
                    tv_date.setSelected(position == left_index);
                    tv_date.setBackgroundColor(getResources().getColor(position == left_index ? R.color.white : R.color.app_bg));
                    // Tapping a day rebuilds the hour list, because today offers fewer hours than
                    // other days, and goes back to its first hour.
                    holder.setOnClickListener(R.id.rl_item, view -> {
                        left_index = position;
                        rigth_index = 0;
                        left_adapter.notifyDataSetChanged();
                        initHour();
                    });
                }
            };

            tv_title.setText(title);
            recyclerview_left.setAdapter(left_adapter);
            recyclerview_rigth.setLayoutManager(new LinearLayoutManager(getActivity()));
            rigth_adapter = new RVBaseAdapter<SellerPreferentialTimeBean>() {
                @Override
                public void onViewHolderBound(SellerPreferentialTimeBean bean, RVBaseViewHolder holder, int position) {
                    ImageView img_select = holder.getImageView(R.id.img_select);
                    img_select.setSelected(position == rigth_index);
                    holder.setOnClickListener(R.id.rl_item, view -> {
                        rigth_index = position;
                        rigth_adapter.notifyDataSetChanged();
                    });
                }
            };
            recyclerview_rigth.setAdapter(rigth_adapter);

        }
        // Every opening starts again at today and its first offered hour, and the lists are
        // rebuilt from the current clock.
        left_index = 0;
        rigth_index = 0;
        initList();
        dialog.show();
    }

    /**
     * Hours left today after the current one, computed as 23 minus the current hour, e.g. 9 at
     * 14:xx. initHour uses it to trim today's list.
     */
    private int last_hout;

    private void initList() {
        left_list.clear();
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int days = TimeUtil.getDaysByYearMonth(year, month);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        last_hout = 23 - hour;
        LogUtil.d("initList: " + year + "-" + month + "-" + day +"-"+days+"-"+ hour+"-"+last_hout);

        // Builds ten consecutive days starting today. getDate ends with a space, so appending an
        // hour such as "16:00" gives "yyyy-MM-dd 16:00", and getDate_str is the month-day label.
        for (int i = 0; i < 10; i++) {
            SellerPreferentialDateBean bean = new SellerPreferentialDateBean();
            bean.setDate(year + "-" + ((month) < 10 ? "0" + (month) : (month)) + "-" + (day < 10 ? "0" + day : day) + " ");
            bean.setDate_str((month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日");
            bean.setWeek(TimeUtil.dateToWeek(bean.getDate()));
            left_list.add(bean);
            day += 1;
            // Rolls over past the month's last day, e.g. in a 31-day month it goes 30, 31, then
            // day 1 of the next month. Past December it moves to January of the next year.
            if (day > days) {
                month += 1;
                days = TimeUtil.getDaysByYearMonth(year, month);
                if (month > 12) {
                    year += 1;
                    days = TimeUtil.getDaysByYearMonth(year, 1);
                    month = 1;
                }
                day = 1;
            }
        }
        // Runs while left_index is still 0 from the reset, so the hour list starts with today's
        // hours.
        initHour();
        left_adapter.refreshData(left_list);
    }

    private void initHour() {
        rigth_list.clear();
        int hour = 24;
        // Index 0 is always today, the only day whose hours are trimmed by the current time.
        if (left_index == 0) {
            hour = last_hout;
        }

        // For today the choices run from two hours ahead up to 23:00, e.g. at 14:xx (last_hout 9)
        // it offers 16:00 through 23:00; other days offer 01:00 through 23:00, also leaving out
        // their first hour. Today's hours are not zero-padded, and from 22:00 on today has no
        // entries at all.
        for (int j = 1; j < hour; j++) {
            SellerPreferentialTimeBean bean1 = new SellerPreferentialTimeBean();
            if (left_index != 0) {
                bean1.setTime((j < 10 ? "0" + j : j) + ":00");
            } else {
                bean1.setTime((24 - last_hout + j) + ":00");
            }
            rigth_list.add(bean1);
        }
        rigth_adapter.refreshData(rigth_list);
    }

    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Subscribe(tags = "SellerAddPaipinGoodsNext2Activity_finish")
    public void SellerAddPaipinGoodsNext2Activity_finish(CommitAuctionParamBean param) {
        this.param = param;
    }
}
