/*
 * Holds one authentication request and shows it as a list row. The row has a category image, the
 * request number, the category name, the request time, and a status block whose visible parts
 * depend on the integer status. onBindViewHolder fills the fixed texts and then passes status to
 * setTextUI. setTextUI hides every optional view, resets the status color, and then shows only
 * what that status needs. Binding reads only status, identify_no, class_name, class_image,
 * create_time, price_range, recovery_price and identify_description. The other fields are carried
 * through their getters and setters.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class OnlineAuthListBean extends Cell {

    private int is_cancel;
    private String uuid;
    private String identify_no;
    private String identify_class_uuid;
    private int status;
    private String create_time;
    private String pay_time;
    private String class_name;
    private String class_image;
    /**
     * Shown after a "¥" sign in the price row for statuses 2, 6, 7 and 8.
     */
    private String price_range;
    /**
     * Parsed as a double for statuses 2 and 6. A value of 0 or less hides the realization button,
     * so "0.00" hides it and "15.5" shows it.
     */
    private String recovery_price;

    private int pay_type;

    private String refuse_reason;

    /**
     * Shown after the "原因：" prefix as the reason line for statuses 3 and 4.
     */
    private String identify_description;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_online_auth_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), class_image, holder.getImageView(R.id.goodsStoreLogo));
        holder.setText(R.id.tv_identify_no, "鉴定编号：" + identify_no);
        holder.setText(R.id.name, class_name);
        holder.setText(R.id.time, "申请时间:" + create_time);
        // Called after the fixed texts are set. It alone decides the price row, reason line,
        // action row, both buttons, the status text and the status color.
        setTextUI(holder, status);
    }

    /**
     * 0 待支付 1 待鉴定 2 鉴定为真 3 鉴定为假 4 无法判断 5 已取消 6 变现中 7 已变现 8 拒绝变现 9 已关闭
     */
    private void setTextUI(RVBaseViewHolder holder, int status) {
        LinearLayout ll_action = (LinearLayout) holder.getView(R.id.ll_action);
        LinearLayout ll_price = (LinearLayout) holder.getView(R.id.ll_price);
        TextView price = holder.getTextView(R.id.price);
        TextView reason = holder.getTextView(R.id.reason);
        TextView status_text = holder.getTextView(R.id.tv_status);
        TextView cancelBtn = holder.getTextView(R.id.cancelBtn);
        TextView tvrealizationBtn = holder.getTextView(R.id.tvrealizationBtn);
        // Every optional view starts hidden, so nothing made visible by an earlier bind with
        // another status can remain. Each branch below only turns on what its own status needs.
        ll_price.setVisibility(View.GONE);
        reason.setVisibility(View.GONE);
        ll_action.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        tvrealizationBtn.setVisibility(View.GONE);
        // This default color stays for statuses 0, 1, 5, 6, 7, 8 and 9. Only statuses 2, 3 and 4
        // replace it. A status outside 0 to 9 matches no branch, so every optional view stays
        // hidden and the status text keeps whatever it held before.
        status_text.setTextColor(holder.getContext().getResources().getColor(R.color.app_main_status_color));
        // Statuses 0 and 1 show the action row with only the cancel button. The realization button
        // stays hidden.
        if (status == 0) {
            ll_action.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            status_text.setText("待支付");
        } else if (status == 1) {
            ll_action.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            status_text.setText("待鉴定");
        } else if (status == 2) {
            // Status 2 shows the price, the action row and, when recovery_price is above zero, the
            // realization button. It also sets a status color of its own.
            ll_price.setVisibility(View.VISIBLE);
            price.setText("¥" + price_range);
            ll_action.setVisibility(View.VISIBLE);
            tvrealizationBtn.setVisibility(Double.parseDouble(recovery_price) <= 0 ? View.GONE : View.VISIBLE);
            status_text.setText("鉴定为真");
            status_text.setTextColor(holder.getContext().getResources().getColor(R.color.color_4f7bad));
        } else if (status == 3) {
            // Statuses 3 and 4 show the reason line built from identify_description and share one
            // status color. They differ only in the status text.
            reason.setVisibility(View.VISIBLE);
            status_text.setText("鉴定为假");
            reason.setText("原因：" + identify_description);
            status_text.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
        } else if (status == 4) {
            reason.setVisibility(View.VISIBLE);
            status_text.setText("无法判断");
            reason.setText("原因：" + identify_description);
            status_text.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
        } else if (status == 5) {
            // Statuses 5 and 9 show just their status text, with all optional views left hidden.
            status_text.setText("已取消");
        } else if (status == 6) {
            // Status 6 shows the same views as status 2, including the recovery_price check, but
            // keeps the default status color.
            ll_price.setVisibility(View.VISIBLE);
            price.setText("¥" + price_range);
            ll_action.setVisibility(View.VISIBLE);
            tvrealizationBtn.setVisibility(Double.parseDouble(recovery_price) <= 0 ? View.GONE : View.VISIBLE);
            status_text.setText("变现中");
        } else if (status == 7) {
            // Statuses 7 and 8 show the price and the action row but always hide the realization
            // button, whatever recovery_price holds.
            ll_price.setVisibility(View.VISIBLE);
            price.setText("¥" + price_range);
            ll_action.setVisibility(View.VISIBLE);
            tvrealizationBtn.setVisibility(View.GONE);
            status_text.setText("已变现");
        } else if (status == 8) {
            ll_price.setVisibility(View.VISIBLE);
            price.setText("¥" + price_range);
            ll_action.setVisibility(View.VISIBLE);
            tvrealizationBtn.setVisibility(View.GONE);
            status_text.setText("拒绝变现");
        } else if (status == 9) {
            status_text.setText("已关闭");
        }
    }

    public String getIdentify_description() {
        return identify_description;
    }

    public void setIdentify_description(String identify_description) {
        this.identify_description = identify_description;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdentify_no() {
        return identify_no;
    }

    public void setIdentify_no(String identify_no) {
        this.identify_no = identify_no;
    }

    public String getIdentify_class_uuid() {
        return identify_class_uuid;
    }

    public void setIdentify_class_uuid(String identify_class_uuid) {
        this.identify_class_uuid = identify_class_uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_image() {
        return class_image;
    }

    public void setClass_image(String class_image) {
        this.class_image = class_image;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getRecovery_price() {
        return recovery_price;
    }

    public void setRecovery_price(String recovery_price) {
        this.recovery_price = recovery_price;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
