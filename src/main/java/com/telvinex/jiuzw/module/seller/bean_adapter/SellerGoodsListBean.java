/*
 * A recycler-list cell that holds one seller commodity's data and binds it into
 * item_seller_goods_list_layout. onBindViewHolder fills the shared fields (cover, title, stock,
 * price, sales), turns swiping off and hides two masks. It then picks one of four binding routines
 * from the public type field. Each routine first hides its status views and then reveals labels,
 * masks and action buttons from status, preferential_status, stock, the warning flags and the
 * offer times. Because view holders are reused, every routine must reset the views it may show
 * before it decides what to show.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.widgets.SwipeMenuLayout;
import com.huawei.secure.android.common.util.LogsUtil;

public class SellerGoodsListBean extends Cell {

    private String uuid;
    /**
     * Selection flag kept only through its accessors; no binding routine reads it.
     */
    private boolean is_select;
    private String commodity_title;
    private String commodity_cover;// 商品封面
    /**
     * Stored and exposed only; binding never reads it.
     */
    private int is_chain;
    /**
     * Kept as text and shown with a ¥ prefix at bind time, so it is never parsed as a number here.
     */
    private String price;

    /**
     * Any value of zero or less switches the tip to 库存不足 and, depending on the routine, shows the
     * stock mask, hides actions or clears canApplyPreferential.
     */
    private int commodity_stock;// 商品库存
    /**
     * Threshold kept only; the warning display keys off is_warning, not a comparison against this
     * value.
     */
    private int commodity_stock_warning;// 库存预警

    /**
     * Binding branches on 0, 1 and 4; any other value matches no branch and leaves the reset
     * state.
     */
    private int status;// 0:审核中;1:审核通过;4:审核失败
    /**
     * 0 (not applied) is also handled by setOther, setType1 and setType3, alongside the values
     * listed here.
     */
    private int preferential_status;// 1:申请中;2:已通过;3:失败;4:已选
    private String identify_cause;// 审核拒绝原因
    private String refuse_cause;// 特惠申请拒绝原因

    private int sale_num;
    /**
     * Offer start and end arrive as strings; binding turns them into yyyyMMdd integers through
     * TimeUtil so day order becomes plain integer order.
     */
    private String preferential_start_time;// 特惠开始时间
    private String preferential_end_time;// 特惠结束时间

    /**
     * Drives the 库存预警 tip in setType1 and the tip visibility and apply-button state in setOther.
     */
    private boolean is_warning;// 是否是预警状态
    /**
     * Chooses, when the offer is approved, between the running-offer countdown and the scheduled
     * start or end label.
     */
    private boolean is_preferentialing;// 是否是特惠中

    /**
     * Binding mode: 1, 2 and 3 each have their own routine, and any other value falls through to
     * setOther.
     */
    public int type = 1;
    /**
     * Starts true; setType1 sets it false for zero-or-less stock or an offer under review, and
     * nothing shown sets it back to true.
     */
    public boolean canApplyPreferential = true;//是否能申请特惠

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isIs_select() {
        return is_select;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout for every mode; the modes differ only in which child views
        // they show or hide.
        return new RVBaseViewHolder(R.layout.item_seller_goods_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Used for the cover image load and passed on to setOther.
        Context context = holder.getContext();
        // Stock and sales are ints, so they are concatenated with an empty string before being set
        // as text.
        ImageUtils.with(context, commodity_cover, holder.getImageView(R.id.goodsStoreLogo));
        holder.setText(R.id.name, commodity_title);
        holder.setText(R.id.tv_commodity_stock, commodity_stock + "");
        holder.setText(R.id.tv_price, "¥" + price);
        holder.setText(R.id.tv_sale_num, sale_num + "");

        // Swiping is turned off here for every row, so only setType3 can turn it back on for a
        // reused holder.
        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) holder.getView(R.id.swichLayout);
        swipeLayout.setSwipeEnable(false);
        // These two masks are shown only in some branches; hiding them first stops a reused holder
        // from keeping a mask from an earlier item.
        holder.getView(R.id.tv_end_time_mask).setVisibility(View.GONE);
        holder.getView(R.id.tehuiGoodsLayout_mask).setVisibility(View.GONE);
        switch (type) {
            case 1:
                setType1(holder, position);
                break;
            case 2:
                setType2(holder, position);
                break;
            case 3:
                setType3(holder, position);
                break;
            default:
                setOther(holder, context);
                break;
        }
    }

    /**
     * Fallback binding for any type other than 1, 2 or 3: it shows all four actions by default and
     * trims them by review and offer state.
     */
    private void setOther(RVBaseViewHolder holder, Context context) {
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);
        TextView tv_pass = holder.getTextView(R.id.tv_pass);
        TextView tv_tip = holder.getTextView(R.id.tv_tip);
        TextView tv_apply = holder.getTextView(R.id.tv_apply);
        TextView tv_reason = holder.getTextView(R.id.tv_reason);
        TextView tv_end_time = holder.getTextView(R.id.tv_end_time);
        View maskLayout = holder.getView(R.id.maskLayout);
        View teHuiLayout = holder.getView(R.id.tehuiGoodsLayout);

        // Reset every status view before the branches below reveal only the ones that apply.
        maskLayout.setVisibility(View.GONE);
        teHuiLayout.setVisibility(View.GONE);
        tv_end_time.setVisibility(View.GONE);
        tv_pass.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);
        tv_reason.setVisibility(View.GONE);
        //特惠申请
        tv_action_4.setSelected(true);
        // The offer button starts selected and disabled; only an approved item with no offer
        // leaves the unselected state, and it is enabled only when no stock warning is set.
        tv_action_4.setEnabled(false);
        holder.getTextView(R.id.tv_action_1).setVisibility(View.VISIBLE);
        holder.getTextView(R.id.tv_action_2).setVisibility(View.VISIBLE);
        holder.getTextView(R.id.tv_action_3).setVisibility(View.VISIBLE);
        tv_action_4.setVisibility(View.VISIBLE);

        // Visibility follows the warning flag, but the tip text here is only set by the failure
        // branches or by the stock check at the end.
        tv_tip.setVisibility(is_warning ? View.VISIBLE : View.GONE);

        // Review state is checked only when no offer has been applied for; once an offer exists,
        // the offer state decides the labels.
        if (preferential_status == 0) {//未申请
            if (status == 0) {
                tv_apply.setVisibility(View.VISIBLE);
                tv_apply.setText("审核中");
            } else if (status == 1) {//审核通过
                if (is_warning) {
                    tv_action_4.setSelected(false);
                } else {
                    tv_action_4.setEnabled(true);
                    tv_action_4.setSelected(false);
                }
            } else if (status == 4) {//审核失败
                tv_pass.setVisibility(View.VISIBLE);
                tv_reason.setVisibility(View.VISIBLE);
                tv_pass.setText("审核失败");
                tv_reason.setText(identify_cause);
                tv_tip.setText("拒绝原因");
                tv_tip.setVisibility(View.VISIBLE);
            }
        } else if (preferential_status == 1) {//申请中
            tv_apply.setVisibility(View.VISIBLE);
            tv_apply.setText("特惠审核中");
        } else if (preferential_status == 2) {//已通过
            tv_end_time.setVisibility(View.VISIBLE);
            // With both times empty the label is hidden, but the code below still parses both
            // times.
            if (TextUtils.isEmpty(preferential_start_time) && TextUtils.isEmpty(preferential_end_time)) {
                tv_end_time.setVisibility(View.GONE);
            }
            tv_end_time.setText("特惠开始时间 \n" + preferential_end_time);
            // Both offer times and today are reduced to yyyyMMdd integers, so comparing the ints
            // compares calendar days; a lower value is always an earlier day because the year
            // comes first and every field is zero-padded.
            int startTime = Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_start_time, "yyyyMMdd"));
            int endTime = Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_end_time, "yyyyMMdd"));
            int currentTime = Integer.parseInt(TimeUtil.getDtsFormatTime5("yyyyMMdd"));
            LogUtil.d("lingtao", "SellerGoodsListBean->onBindViewHolder():" + startTime + "," + currentTime + "," + endTime);
            // On or before the start day the label shows the start time; after it, it shows the
            // end time.
            if (currentTime <= startTime) {//距离特惠开始
                tv_end_time.setText("特惠开始时间 \n" + preferential_start_time);
            } else {//距离特惠结束
                tv_end_time.setText("特惠结束时间 \n" + preferential_end_time);

            }
            if (type == 1) {
                if (startTime < currentTime && currentTime < endTime) {
                    tv_end_time.setVisibility(View.GONE);
                    teHuiLayout.setVisibility(View.VISIBLE);
                    // The countdown text comes from the difference of two TimeUtil timestamps,
                    // formatted by getDtsFormatTime6 as days, hours and minutes.
                    long start = TimeUtil.getTimestamp(preferential_start_time);
                    long end = TimeUtil.getTimestamp(preferential_start_time);
                    long diff = end - start;
                    holder.setText(R.id.tehuiTime, TimeUtil.getDtsFormatTime6(diff, "dd天HH时mm分"));
                }
            }

        } else if (preferential_status == 3) {//失败
            // Offer rejection uses refuse_cause, while review rejection above uses identify_cause.
            tv_reason.setText(refuse_cause);
            tv_pass.setVisibility(View.VISIBLE);
            tv_pass.setText("特惠审核失败");
            tv_reason.setVisibility(View.VISIBLE);
            tv_tip.setText("拒绝原因");
            tv_tip.setVisibility(View.VISIBLE);
        }
        //特惠已通过或无库存时隐藏操作按钮
        if (preferential_status == 2 || commodity_stock <= 0) {
            holder.getTextView(R.id.tv_action_1).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_action_3).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_action_4).setVisibility(View.GONE);
        }
        // This runs after the block above so that, for an approved offer on a reviewed item,
        // action 3 comes back and action 2 is hidden instead.
        if (preferential_status == 2 && status == 1) {
            holder.getTextView(R.id.tv_action_2).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_action_3).setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            holder.getTextView(R.id.tv_action_3).setVisibility(View.GONE);
        }

        // The mask is shown only when stock is exactly 0, while the tip text switches to 库存不足 for
        // any stock of zero or less.
        maskLayout.setVisibility(commodity_stock == 0 ? View.VISIBLE : View.GONE);
        if (commodity_stock <= 0) {
            tv_tip.setText("库存不足");
        }
    }

    /**
     * Mode 1 binding: no selection box or swipe, action 3 hidden, and the offer button state and
     * offer labels driven by stock, warning and offer status.
     */
    private void setType1(RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);
        holder.getTextView(R.id.tv_action_2);
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);
        //特惠申请
        tv_action_4.setSelected(true);

        tv_action_3.setVisibility(View.GONE);
        tv_action_1.setVisibility(View.VISIBLE);
        tv_action_4.setVisibility(View.VISIBLE);

        LinearLayout ll_select = (LinearLayout) holder.getView(R.id.ll_select);
        holder.getImageView(R.id.img_select);
        RelativeLayout maskLayout = (RelativeLayout) holder.getView(R.id.maskLayout);
        TextView tv_end_time = holder.getTextView(R.id.tv_end_time);

        LinearLayout teHuiLayout = (LinearLayout) holder.getView(R.id.tehuiGoodsLayout);//特惠中商品
        TextView teHuiTime = holder.getTextView(R.id.tehuiTime);

        TextView tv_apply = holder.getTextView(R.id.tv_apply);//审核中//申请中
        TextView tv_pass = holder.getTextView(R.id.tv_pass);//审核失败
        TextView tv_tip = holder.getTextView(R.id.tv_tip);
        TextView tv_reason = holder.getTextView(R.id.tv_reason);

        ll_select.setVisibility(View.GONE);
        maskLayout.setVisibility(View.GONE);
        teHuiLayout.setVisibility(View.GONE);
        tv_end_time.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);//申请中和审核中
        tv_pass.setVisibility(View.GONE);

        tv_tip.setVisibility(View.GONE);
        tv_reason.setVisibility(View.GONE);

        // Set before the stock check so that an item both on warning and out of stock ends with
        // 库存不足 as the tip text.
        if (is_warning == true) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("库存预警");
        }

        // No stock makes the offer unavailable both in the view (unselected button, mask shown)
        // and in the public canApplyPreferential flag.
        if (commodity_stock <= 0) {
            tv_tip.setText("库存不足");
            canApplyPreferential = false;
            tv_action_4.setSelected(false);
            maskLayout.setVisibility(View.VISIBLE);
        }

        // Once an offer is approved the apply button is hidden, and the row shows either a running
        // countdown or the scheduled time.
        if (preferential_status == 2) {//特惠已通过
            tv_action_4.setVisibility(View.GONE);
            if (is_preferentialing == true) {
                teHuiLayout.setVisibility(View.VISIBLE);//当前商品是特惠
                holder.getView(R.id.tehuiGoodsLayout_mask).setVisibility(View.VISIBLE);
                tv_action_1.setVisibility(View.GONE);
                tv_action_3.setVisibility(View.GONE);
                TimeUtil.getTimestamp(preferential_start_time);
                // The remaining time is the end timestamp minus the current time, divided by 1000
                // and cast to int for ddHHmm; for example a difference of 90000 gives 90. If the
                // end has passed, the value is negative.
                long current = TimeUtil.getCurrentTime();
                long end = TimeUtil.getTimestamp(preferential_end_time);
                long diff = (end - current) / 1000;
                LogsUtil.d("Logger", "SellerGoodsListBean_log:setType1: " + end);
                LogsUtil.d("Logger", "SellerGoodsListBean_log:setType1: " + current);
                LogsUtil.d("Logger", "SellerGoodsListBean_log:setType1: " + diff);
                TextUtil.setText(teHuiTime, TimeUtil.ddHHmm((int) diff));
            } else {
                // A scheduled, not yet running offer shows its time over the mask, choosing start
                // or end by the same day comparison as in setOther.
                holder.getView(R.id.tv_end_time_mask).setVisibility(View.VISIBLE);//预定开始时间
                tv_end_time.setVisibility(View.VISIBLE);
                tv_end_time.setText("特惠开始时间 \n" + preferential_end_time);
                int startTime = Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_start_time, "yyyyMMdd"));
                Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_end_time, "yyyyMMdd"));
                int currentTime = Integer.parseInt(TimeUtil.getDtsFormatTime5("yyyyMMdd"));
                if (currentTime <= startTime) {//距离特惠开始
                    tv_end_time.setText("特惠开始时间 \n" + preferential_start_time);
                } else {//距离特惠结束
                    tv_end_time.setText("特惠结束时间 \n" + preferential_end_time);
                }
            }
        }
        // Under review, the offer button is unselected and the flag cleared, so a second
        // application is not shown as available.
        if (preferential_status == 1) {//申请中
            tv_action_4.setSelected(false);
            canApplyPreferential = false;
        }
        // For an item with no application, the end-time label with its mask appears only if an end
        // time was supplied.
        if (preferential_status == 0) {//未申请
            if (TextUtils.isEmpty(preferential_end_time)) {
                tv_end_time.setVisibility(View.GONE);
                holder.getView(R.id.tv_end_time_mask).setVisibility(View.GONE);
            } else {
                tv_end_time.setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_end_time_mask).setVisibility(View.VISIBLE);
                tv_end_time.setText("特惠结束时间 \n" + preferential_end_time);
            }
        }
    }

    /**
     * Mode 2 binding: fixed labels for the first three actions, the offer button hidden, and only
     * the stock check applied.
     */
    private void setType2(RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);//修改库存
        TextView tv_action_2 = holder.getTextView(R.id.tv_action_2);//上架
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);//特惠申请
        tv_action_1.setText("修改库存");
        tv_action_2.setText("上架商品");
        tv_action_3.setText("重新编辑");
        // The offer button is hidden in this mode, so the stock check below changes only its
        // selected state.
        tv_action_4.setVisibility(View.GONE);

        LinearLayout ll_select = (LinearLayout) holder.getView(R.id.ll_select);
        holder.getImageView(R.id.img_select);
        RelativeLayout maskLayout = (RelativeLayout) holder.getView(R.id.maskLayout);
        TextView tv_end_time = holder.getTextView(R.id.tv_end_time);

        LinearLayout teHuiLayout = (LinearLayout) holder.getView(R.id.tehuiGoodsLayout);//特惠中商品

        TextView tv_apply = holder.getTextView(R.id.tv_apply);//审核中//申请中
        TextView tv_pass = holder.getTextView(R.id.tv_pass);//审核失败
        TextView tv_tip = holder.getTextView(R.id.tv_tip);
        TextView tv_reason = holder.getTextView(R.id.tv_reason);

        // Same reset as the other modes, so a reused holder drops any status views shown earlier.
        ll_select.setVisibility(View.GONE);
        maskLayout.setVisibility(View.GONE);
        teHuiLayout.setVisibility(View.GONE);
        tv_end_time.setVisibility(View.GONE);

        tv_apply.setVisibility(View.GONE);//申请中和审核中
        tv_pass.setVisibility(View.GONE);

        tv_tip.setVisibility(View.GONE);
        tv_reason.setVisibility(View.GONE);

        // No stock shows the mask and the 库存不足 text, but tv_tip stays hidden here.
        if (commodity_stock <= 0) {
            tv_tip.setText("库存不足");
            tv_action_4.setSelected(false);
            maskLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mode 3 binding: swiping is on with three edit actions, then narrowed by review and offer
     * state.
     */
    private void setType3(RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);
        TextView tv_action_2 = holder.getTextView(R.id.tv_action_2);
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);
        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) holder.getView(R.id.swichLayout);
        swipeLayout.setSwipeEnable(true);
        LinearLayout ll_select = (LinearLayout) holder.getView(R.id.ll_select);
        holder.getImageView(R.id.img_select);
        RelativeLayout maskLayout = (RelativeLayout) holder.getView(R.id.maskLayout);
        TextView tv_end_time = holder.getTextView(R.id.tv_end_time);
        LinearLayout teHuiLayout = (LinearLayout) holder.getView(R.id.tehuiGoodsLayout);
        TextView tv_apply = holder.getTextView(R.id.tv_apply);
        TextView tv_pass = holder.getTextView(R.id.tv_pass);
        TextView tv_tip = holder.getTextView(R.id.tv_tip);
        TextView tv_reason = holder.getTextView(R.id.tv_reason);


        ll_select.setVisibility(View.GONE);
        maskLayout.setVisibility(View.GONE);
        teHuiLayout.setVisibility(View.GONE);

        tv_end_time.setVisibility(View.GONE);
        tv_apply.setVisibility(View.GONE);

        tv_pass.setVisibility(View.GONE);

        tv_tip.setVisibility(View.GONE);
        tv_reason.setVisibility(View.GONE);

        // Labels are rewritten on every bind because modes 2 and 3 give action 2 different text.
        tv_action_1.setText("修改库存");
        tv_action_2.setText("编辑商品");
        tv_action_3.setText("重新编辑");
        tv_action_4.setVisibility(View.GONE);

        // All three actions are shown first; the branches below hide the ones that do not apply.
        tv_action_1.setVisibility(View.VISIBLE);
        tv_action_2.setVisibility(View.VISIBLE);
        tv_action_3.setVisibility(View.VISIBLE);

        // With no application, only review states 0 and 4 change the defaults; an approved item
        // keeps all three actions and swiping.
        if (preferential_status == 0) {//未申请过
            // While under review the row cannot be swiped and the re-edit action is hidden.
            if (status == 0) {//审核中
                swipeLayout.setSwipeEnable(false);
                tv_action_3.setVisibility(View.GONE);
                tv_apply.setVisibility(View.VISIBLE);
                swipeLayout.setSwipeEnable(false);
                tv_apply.setText("审核中");
            } else if (status == 4) {
                tv_action_1.setVisibility(View.VISIBLE);
                tv_action_3.setVisibility(View.VISIBLE);
                tv_pass.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
                tv_reason.setVisibility(View.VISIBLE);

                tv_pass.setText("审核失败");
                tv_tip.setText("拒绝原因");
                tv_reason.setText(identify_cause);
            }
        } else if (preferential_status == 1) {//申请中
            tv_action_1.setVisibility(View.GONE);
            tv_action_2.setVisibility(View.GONE);
            tv_action_3.setVisibility(View.GONE);
            tv_apply.setVisibility(View.VISIBLE);
            tv_apply.setText("特惠审核中");
            swipeLayout.setSwipeEnable(false);
        } else if (preferential_status == 3) {//申请失败
            tv_action_1.setVisibility(View.GONE);
            tv_action_2.setVisibility(View.GONE);
            tv_action_3.setVisibility(View.GONE);
            tv_pass.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_reason.setVisibility(View.VISIBLE);
            tv_pass.setText("特惠审核失败");
            tv_tip.setText("拒绝原因");
            tv_reason.setText(refuse_cause);
        } else if (preferential_status == 4) {//已选
            if (TextUtils.isEmpty(preferential_start_time)) {
                tv_end_time.setVisibility(View.GONE);
                holder.getView(R.id.tv_end_time_mask).setVisibility(View.GONE);
            } else {
                tv_end_time.setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_end_time_mask).setVisibility(View.VISIBLE);
                tv_end_time.setText("特惠开始时间 \n" + preferential_start_time);
            }

        } else if (preferential_status == 2) {//特惠已通过
            tv_action_1.setVisibility(View.GONE);
            tv_action_2.setVisibility(View.GONE);
            tv_action_3.setVisibility(View.GONE);
            holder.getView(R.id.tv_end_time_mask).setVisibility(View.VISIBLE);
            tv_end_time.setVisibility(View.VISIBLE);
            // A running offer shows its end; otherwise today is compared with the end day, and the
            // start time is shown on or before it.
            if (is_preferentialing == true) {
                tv_end_time.setText("特惠结束时间 \n" + preferential_end_time);
            } else {
                tv_end_time.setText("特惠开始时间 \n" + preferential_end_time);
                Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_start_time, "yyyyMMdd"));
                int endTime = Integer.parseInt(TimeUtil.getDtsFormatTime4(preferential_end_time, "yyyyMMdd"));
                int currentTime = Integer.parseInt(TimeUtil.getDtsFormatTime5("yyyyMMdd"));
                if (currentTime <= endTime) {
                    tv_end_time.setText("特惠开始时间 \n" + preferential_start_time);
                } else {
                    tv_end_time.setText("特惠结束时间 \n" + preferential_end_time);
                }
            }
        }

    }

    /**
     * Turns a count of seconds into zero-padded 时/分/秒 text; for example 3725 gives 1 hour, 2
     * minutes and 5 seconds, so "01时02分05秒". Hours are not wrapped at 24, so 90000 gives
     * "25时00分00秒".
     */
    private String getHHmmss(int diff) {
        int Hour = diff / 3600;
        int Minute = (diff % 3600) / 60;
        int Second = diff % 3600 % 60;
        String h = Hour + "";
        String m = Minute + "";
        String s = Second + "";
        if (Hour < 10) {
            h = "0" + h;
        }
        if (Minute < 10) {
            m = "0" + m;
        }
        if (Second < 10) {
            s = "0" + s;
        }
        return h + "时" + m + "分" + s + "秒";
    }

    /**
     * Plain accessors that fill and read the bean; binding reads the fields directly, so any
     * change shows up on the next bind.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public int getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(int is_chain) {
        this.is_chain = is_chain;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCommodity_stock() {
        return commodity_stock;
    }

    /**
     * Stock changes affect the mask, the tip and the action buttons only when the row is next
     * bound.
     */
    public void setCommodity_stock(int commodity_stock) {
        this.commodity_stock = commodity_stock;
    }

    public int getCommodity_stock_warning() {
        return commodity_stock_warning;
    }

    public void setCommodity_stock_warning(int commodity_stock_warning) {
        this.commodity_stock_warning = commodity_stock_warning;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setting a value other than 0, 1 or 4 leaves every review branch unmatched at bind time.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getPreferential_status() {
        return preferential_status;
    }

    /**
     * This value selects among the offer branches in setOther, setType1 and setType3 at the next
     * bind.
     */
    public void setPreferential_status(int preferential_status) {
        this.preferential_status = preferential_status;
    }

    public boolean isIs_preferentialing() {
        return is_preferentialing;
    }

    /**
     * Read only when preferential_status is 2, to choose between the countdown and the
     * scheduled-time label.
     */
    public void setIs_preferentialing(boolean is_preferentialing) {
        this.is_preferentialing = is_preferentialing;
    }

    public String getIdentify_cause() {
        return identify_cause;
    }

    public void setIdentify_cause(String identify_cause) {
        this.identify_cause = identify_cause;
    }

    public String getRefuse_cause() {
        return refuse_cause;
    }

    public void setRefuse_cause(String refuse_cause) {
        this.refuse_cause = refuse_cause;
    }

    public boolean isIs_warning() {
        return is_warning;
    }

    /**
     * Controls the warning tip and, in setOther, whether the offer button is enabled for an
     * approved item.
     */
    public void setIs_warning(boolean is_warning) {
        this.is_warning = is_warning;
    }

    public String getPreferential_end_time() {
        return preferential_end_time;
    }

    /**
     * The time is parsed through TimeUtil during binding whenever an offer is approved.
     */
    public void setPreferential_end_time(String preferential_end_time) {
        this.preferential_end_time = preferential_end_time;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public String getPreferential_start_time() {
        return preferential_start_time;
    }

    /**
     * The start time is compared with today at bind time to decide whether the start or the end
     * label is shown.
     */
    public void setPreferential_start_time(String preferential_start_time) {
        this.preferential_start_time = preferential_start_time;
    }
}
