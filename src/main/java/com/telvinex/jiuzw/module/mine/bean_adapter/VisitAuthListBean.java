/*
 * Binds one appraisal appointment as a row of a recycler list built from Cell items. The fields
 * hold the appointment's data and are read and written through the getters and setters.
 * onCreateViewHolder inflates the row layout and onBindViewHolder fills it: first the image, the
 * number and the joined class names, then setTextUI. setTextUI uses status to choose the status
 * label, the three label/value rows, their colours and which action buttons show. Holders are
 * reused across rows, so setTextUI resets every view it touches before the status branch changes
 * any of them.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TimeUtil;

import java.util.List;

public class VisitAuthListBean extends Cell {
    private String service_im;
    private String identify_no;
    private String identify_class_uuid;

    /**
     * Shown unformatted as the reservation time, in the status 0 row and in the cancelled row.
     */
    private String come_time;

    private String uuid;

    private int identify_num;

    /**
     * Status 1 formats this through DoubleUtil and adds a "¥" prefix; statuses 2 and 3 display it
     * exactly as stored.
     */
    private String identify_price;

    /**
     * Status 1 reformats this to yyyy.MM.dd HH:mm, while status 2 shows it unchanged.
     */
    private String identify_come_time;

    private String identify_images;

    /**
     * Picks the row's look in setTextUI: 0 awaiting confirmation, 1 awaiting payment, 2 awaiting
     * appraisal, 3 appraised; any other value, negative ones included, falls to the cancelled
     * branch.
     */
    private int status;
    private String image;
    /**
     * Joined with "、" into the name text when the row is bound.
     */
    private List<String> identify_class_name;
    private String identify_time;
    /**
     * Read only when status is 2: the value 1 shows the first action button, and any other value
     * hides it.
     */
    private int is_cancel;
    private String limited;
    private String pay_time;


    @Override
    public int getItemType() {
        // Returns a constant, so every row of this class reports the same item type 0.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setTextUI looks up ll_action, ll_text1 to ll_text3, text1 to text3, text_content1 to
        // text_content3, tv_status and tv_action1 to tv_action3, so this layout must contain all
        // of them.
        return new RVBaseViewHolder(R.layout.item_mine_visit_auth_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.goodsStoreLogo));
        // The prefix reads "appraisal number:"; a null identify_no is shown as the text "null",
        // because string concatenation converts it.
        holder.setText(R.id.tv_identify_no, "鉴定编号：" + identify_no);
        holder.setText(R.id.name, StringUtil.listToString(identify_class_name, "、"));
        // Passes the status field; the parameter of setTextUI shadows the field of the same name.
        setTextUI(holder, status);
    }

    /**
     * Restores a default state before any branch runs: status text dark grey, every label and
     * value medium grey, the action bar shown with all three buttons hidden, and all three text
     * rows shown. Each branch then turns on only what it needs. For example, a holder last used
     * for a status 1 row, with three buttons and red values, loses all of that before a cancelled
     * row is drawn into it.
     */
    private void setTextUI(RVBaseViewHolder holder, int status) {
        LinearLayout actionLayout = (LinearLayout) holder.getView(R.id.ll_action);
        LinearLayout textLayout1 = (LinearLayout) holder.getView(R.id.ll_text1);
        TextView text1 = holder.getTextView(R.id.text1);
        TextView textContent1 = holder.getTextView(R.id.text_content1);
        LinearLayout textLayout2 = (LinearLayout) holder.getView(R.id.ll_text2);
        TextView text2 = holder.getTextView(R.id.text2);
        TextView textContent2 = holder.getTextView(R.id.text_content2);
        LinearLayout textLayout3 = (LinearLayout) holder.getView(R.id.ll_text3);
        TextView text3 = holder.getTextView(R.id.text3);
        TextView textContent3 = holder.getTextView(R.id.text_content3);
        TextView tv_status = holder.getTextView(R.id.tv_status);
        // This is the default colour: statuses 0 and 1 switch it to the red text_e7401f, status 2
        // sets it again explicitly, and status 3 and the cancelled case keep it.
        tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
        TextView tv_action1 = holder.getTextView(R.id.tv_action1);
        TextView tv_action2 = holder.getTextView(R.id.tv_action2);
        TextView tv_action3 = holder.getTextView(R.id.tv_action3);
        text1.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        textContent1.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        text2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        text3.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        textContent3.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        // Default visibility: the bar is shown and every button hidden; a branch either re-shows
        // the buttons it needs or hides the whole bar or the third row.
        actionLayout.setVisibility(View.VISIBLE);
        tv_action1.setVisibility(View.GONE);
        tv_action2.setVisibility(View.GONE);
        tv_action3.setVisibility(View.GONE);
        textLayout1.setVisibility(View.VISIBLE);
        textLayout2.setVisibility(View.VISIBLE);
        textLayout3.setVisibility(View.VISIBLE);
        // Awaiting confirmation: two actions, the quantity and the reserved time, and no third
        // row.
        if (status == 0) {
            tv_action1.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_status.setText("待确认");
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            text1.setText("鉴定数量:");
            textContent1.setText(String.valueOf(identify_num));
            text2.setText("预约时间:");
            textContent2.setText(come_time);
            textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            textLayout3.setVisibility(View.GONE);
        } else if (status == 1) {
            // Awaiting payment: all three actions are shown, and the fee and the visit time are
            // shown in red.
            tv_action1.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action3.setVisibility(View.VISIBLE);
            tv_status.setText("待支付");
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            text1.setText("鉴定数量:");
            textContent1.setText(String.valueOf(identify_num));
            text2.setText("鉴定费用:");
            // Only this branch formats the fee and adds the currency sign.
            textContent2.setText("¥" + DoubleUtil.formatDouble(identify_price));
            textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            text3.setText("上门时间:");
            //格式yyyy.MM.dd HH:mm
            textContent3.setText(TimeUtil.getDtsFormatTime3(identify_come_time, "yyyy.MM.dd HH:mm"));
            textContent3.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
        } else if (status == 2) {
            // The first action appears only when is_cancel equals 1; with is_cancel 0, only the
            // second button is visible.
            tv_action1.setVisibility(is_cancel == 1 ? View.VISIBLE : View.GONE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_status.setText("待鉴定");
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            text1.setText("鉴定数量:");
            textContent1.setText(String.valueOf(identify_num));
            text2.setText("鉴定费用:");
            textContent2.setText(identify_price);
            textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            text3.setText("上门时间:");
            textContent3.setText(identify_come_time);
            textContent3.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        } else if (status == 3) {
            // Appraised rows have no actions, so the whole bar is hidden rather than each button;
            // the third row shows identify_time.
            actionLayout.setVisibility(View.GONE);
            tv_status.setText("已鉴定");
            text1.setText("鉴定数量:");
            textContent1.setText(String.valueOf(identify_num));
            text2.setText("鉴定费用:");
            textContent2.setText(identify_price);
            textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            text3.setText("鉴定时间:");
            textContent3.setText(identify_time);
            textContent3.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
        } else {
            // Any status outside 0 to 3 lands here, for example 4 or -1, and is drawn as
            // cancelled: the same rows as status 0, but with no action bar.
            actionLayout.setVisibility(View.GONE);
            tv_status.setText("已取消");
            text1.setText("鉴定数量:");
            textContent1.setText(String.valueOf(identify_num));
            text2.setText("预约时间:");
            textContent2.setText(come_time);
            textContent2.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            textLayout3.setVisibility(View.GONE);
        }
    }

    public String getService_im() {
        return service_im;
    }

    public void setService_im(String service_im) {
        this.service_im = service_im;
    }

    public String getCome_time() {
        return come_time;
    }

    public void setCome_time(String come_time) {
        this.come_time = come_time;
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

    public int getIdentify_num() {
        return identify_num;
    }

    public void setIdentify_num(int identify_num) {
        this.identify_num = identify_num;
    }

    public String getIdentify_price() {
        return identify_price;
    }

    public void setIdentify_price(String identify_price) {
        this.identify_price = identify_price;
    }

    public String getIdentify_come_time() {
        return identify_come_time;
    }

    public void setIdentify_come_time(String identify_come_time) {
        this.identify_come_time = identify_come_time;
    }

    public String getIdentify_images() {
        return identify_images;
    }

    public void setIdentify_images(String identify_images) {
        this.identify_images = identify_images;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getIdentify_class_name() {
        return identify_class_name;
    }

    public void setIdentify_class_name(List<String> identify_class_name) {
        this.identify_class_name = identify_class_name;
    }

    public String getIdentify_time() {
        return identify_time;
    }

    public void setIdentify_time(String identify_time) {
        this.identify_time = identify_time;
    }

    public String getLimited() {
        return limited;
    }

    public void setLimited(String limited) {
        this.limited = limited;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }
}
