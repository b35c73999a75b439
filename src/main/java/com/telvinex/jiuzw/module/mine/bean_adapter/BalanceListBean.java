/*
 * Renders one row of a balance or fund record list and holds that record's fields. The public
 * beanType, set by whoever builds the list, picks which fields fill the title, balance line, time
 * and amount. It also decides how the amount gets its sign and colour, and values 0 to 4 each have
 * a branch. For any other beanType, including the default -1, onBindViewHolder writes nothing, so
 * the row keeps whatever a recycled view last showed.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.TextUtil;

import java.io.Serializable;

public class BalanceListBean extends Cell implements Serializable {
    private String quantity;
    /**
     * Must be set to a value from 0 to 4 before binding; the default -1 matches no branch.
     */
    public int beanType = -1;
    private String uuid = "";
    // "2" 表示冻结余额
    private String balance_type = "";

    private int status = 0;

    private int id;

    private String amount;

    private String current;

    private String comment;

    private int type;

    private String create_time;

    private String type_text;

    private int record_type;

    private String order_amount;
    private String current_balance;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_balance_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();
        TextView tv_title = holder.getTextView(R.id.tv_title);
        TextView tv_current = holder.getTextView(R.id.tv_current);
        TextView tv_time = holder.getTextView(R.id.time);
        TextView tv_quantity = holder.getTextView(R.id.quantity);
        // Sign used by branches 0 and 2: type 1 gives + and anything else gives -. For example,
        // type 1 with amount 10.00 shows +10.00, and type 3 shows -10.00.
        String quantitys =  type == 1 ? "+" :"-";
        // Branch 0 reads comment, current and amount, and balance_type picks between the 冻结余额 and
        // 余额 labels.
        if (beanType == 0){
        TextUtil.setText(tv_title,comment);
        // Made visible in branches 0 to 2 because branches 3 and 4 hide it, and the view may be
        // recycled between them.
        tv_current.setVisibility(View.VISIBLE);
        if ("2".equals(balance_type))
            TextUtil.setText(tv_current,"冻结余额: " + current);
        else {
            TextUtil.setText(tv_current,"余额: " + current);
        }
        // Dashes become dots, so a yyyy-MM-dd HH:mm time reads yyyy.MM.dd HH:mm; a null or empty
        // time leaves the previous text in place.
        if (!TextUtils.isEmpty(create_time))TextUtil.setText(tv_time, create_time.replaceAll("-","."));
        // Type 1 takes the text_f2a228 colour, and every other type takes text_333.
        if (type == 1)
            tv_quantity.setTextColor(context.getResources().getColor(R.color.text_f2a228));
        else tv_quantity.setTextColor(context.getResources().getColor(R.color.text_333));
        TextUtil.setText(tv_quantity,quantitys + amount);
        }else if (beanType == 1){
        TextUtil.setText(tv_title,type_text);
        tv_current.setVisibility(View.VISIBLE);
        TextUtil.setText(tv_current,"余额: " + current);
        TextUtil.setText(tv_time,create_time);
        tv_quantity.setTextColor(context.getResources().getColor(R.color.text_f2a228));
        // quantity must be numeric text or parseDouble throws. A negative value already carries
        // its minus and is shown as is, while zero or a positive value gets a plus, so -5 stays -5
        // and 5 becomes +5.
        if (Double.valueOf(Double.parseDouble(quantity)) < 0) {
            TextUtil.setText(tv_quantity, quantity);
        }
        else     TextUtil.setText(tv_quantity,"+" + quantity);
        }else if (beanType == 2){
        TextUtil.setText(tv_title,comment);
        tv_current.setVisibility(View.VISIBLE);
            if ("2".equals(balance_type))
                TextUtil.setText(tv_current,"冻结余额: " + current_balance);
            else{
                TextUtil.setText(tv_current,"余额: " + current_balance);
            }
        tv_quantity.setTextColor(context.getResources().getColor(R.color.text_333));
        TextUtil.setText(tv_quantity,quantitys + order_amount);
        if (!TextUtils.isEmpty(create_time))TextUtil.setText(tv_time, create_time.replaceAll("-","."));
        }else if (beanType == 3){
        int type = this.type;
            String titles = "缴费";
            String prices = amount;
            TextUtil.setText(tv_title, titles);
            tv_current.setVisibility(View.GONE);
            TextUtil.setText(tv_time,create_time);
            tv_quantity.setTextColor(context.getResources().getColor(R.color.text_333));
            TextUtil.setText(tv_quantity, prices);

        }else if (beanType == 4){
            tv_current.setVisibility(View.GONE);
            String quantityNow = "-";
            if(type==4 || type==2){
                quantityNow = "+";
            }
            String titles="";
            if(type ==1){
                //消保金扣除
                tv_quantity.setTextColor(context.getResources().getColor(R.color.text_333));
                titles="消保金扣除";
            }else if(type ==2){
                //消保金缴费
                tv_quantity.setTextColor(context.getResources().getColor(R.color.text_e7401f));
                titles="消保金缴费";
            }else if(type ==3){
                //消保金提现
                tv_quantity.setTextColor(context.getResources().getColor(R.color.text_333));
                titles="消保金提现";
            }else {
                tv_quantity.setTextColor(context.getResources().getColor(R.color.text_e7401f));
                titles="提现审核未通过";
            }
            TextUtil.setText(tv_title, titles);
            TextUtil.setText(tv_time,create_time);
            TextUtil.setText(tv_quantity, quantityNow + amount);
        }
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(String balance_type) {
        this.balance_type = balance_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }
}
