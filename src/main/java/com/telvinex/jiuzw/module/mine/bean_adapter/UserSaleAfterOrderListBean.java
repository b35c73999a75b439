/*
 * Represents one after-sale order row and draws it. Binding fills the store header from the nested
 * merchant, builds a status line from the refund type text and status text, and hosts an inner
 * list holding just this order's commodity. The integer status then decides which action labels
 * and which status tint are shown. The nested CommodityBean draws that inner row, and tapping the
 * row opens the after-sale detail screen with this order's uuid and order_type. MerchantBean only
 * carries store data read while binding, and merchant must be non-null before binding because its
 * getters are called directly.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.SaleAfterDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class UserSaleAfterOrderListBean extends Cell {

    public boolean showInterveneTag = false;
    private CommodityBean commodity;
    private int refund_type;
    private String refund_type_text;
    private MerchantBean merchant;
    /**
     * Defaults to 0. Binding treats 0 as the case with no status line and a single apply action,
     * and the inner row's tap listener ignores taps while the value is 0.
     */
    private int status = 0;
    /**
     * Read together with interveneable to decide whether the intervention tip is shown; only
     * values above 0 can show it.
     */
    private int intervention_status;
    private String uuid;
    private String status_text;
    /**
     * Does two jobs in binding: when true it hides the intervention tip, and under status 6 it
     * keeps the first action visible with the intervention label.
     */
    private boolean interveneable;
    /**
     * Passed unchanged, together with uuid, to SaleAfterDetailActivity.start when the commodity
     * row is tapped.
     */
    public int order_type;
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_saleafter_order_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(
                holder.getContext(),
                merchant.getIcon(),
                holder.getImageView(R.id.img_store),
                R.mipmap.pic_seller_header,
                R.mipmap.pic_seller_header
        );
        holder.setText(R.id.tv_store_name, merchant.getName());
        TextView tv_status = holder.getTextView(R.id.tv_status);
        // Joins the two texts with a hyphen, so "Refund" and "Processing" give
        // "Refund-Processing". A null part is printed as "null" by Java string concatenation.
        tv_status.setText(refund_type_text+"-"+status_text);

        // A new layout manager and adapter are attached on every bind, so a recycled holder never
        // keeps the previous order's inner list or listener.
        RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // The override only attaches the tap listener. The listener closes over this outer bean,
        // so it reads the outer status, uuid and order_type rather than the commodity's fields.
        RVBaseAdapter<CommodityBean> adapter = new RVBaseAdapter<CommodityBean>() {
            @Override
            public void onViewHolderBound(CommodityBean commodityBean, RVBaseViewHolder holder, int position) {
                holder.getView(R.id.rl_goods).setOnClickListener(view -> {
                    // status is checked when the tap happens, not when the row is bound, so a
                    // later setStatus changes tap behaviour even before the row is bound again.
                    if(status != 0) {
                        SaleAfterDetailActivity.start(holder.getContext(), uuid, order_type);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        // The inner list is always rebuilt with exactly one entry, this order's single commodity.
        List<CommodityBean> list = new ArrayList<>();
        list.add(commodity);
        adapter.refreshData(list);

        View ll_action_tip = holder.getView(R.id.ll_action_tip);
        TextView tv_action1 = holder.getTextView(R.id.tv_action1);
        TextView tv_action2 = holder.getTextView(R.id.tv_action2);

        // Both actions are hidden first because most branches below show only the second one;
        // without this reset a recycled holder could keep the first action from an earlier row.
        tv_action1.setVisibility(View.GONE);
        tv_action2.setVisibility(View.GONE);


        //ll_action_tip 显示平台介入状态, 流程进入到 平台介入 显示该状态
        if(!interveneable && intervention_status > 0) {
            ll_action_tip.setVisibility(View.VISIBLE);
        }else {
            ll_action_tip.setVisibility(View.GONE);
        }


        // Status 0 is the only case that hides the status line; it shows just the
        // apply-for-after-sale action.
        if(status == 0) {
            tv_status.setVisibility(View.GONE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setText("申请售后");
        }else if(status==1) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.color_4f7bad));
            tv_action1.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action1.setText("撤销申请");
            tv_action2.setText("协商历史");
        }else if(status == 3) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_f2a228));
            tv_action2.setVisibility(View.VISIBLE);

            tv_action2.setText("协商历史");
        }else if(status == 4) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setText("协商历史");

        }else if(status == 5) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setText("协商历史");

        }else if(status == 6) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            tv_action1.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);
            if(interveneable)
                tv_action1.setText("平台介入");
            else
                tv_action1.setVisibility(View.GONE);

            tv_action2.setText("协商历史");
        }else {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setText("协商历史");
        }


    }


    public boolean isInterveneable() {
        return interveneable;
    }

    public void setInterveneable(boolean interveneable) {
        this.interveneable = interveneable;
    }

    public int getIntervention_status() {
        return intervention_status;
    }

    public void setIntervention_status(int intervention_status) {
        this.intervention_status = intervention_status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes the layout only on the next bind, but the tap guard reads it immediately.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_type_text() {
        return refund_type_text;
    }

    public void setRefund_type_text(String refund_type_text) {
        this.refund_type_text = refund_type_text;
    }

    /**
     * Store data for the row header; binding reads only name and icon.
     */
    public static class MerchantBean {

        private String uuid;

        private String name;

        private String icon;
        private int merchant_type;

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


    }

    /**
     * Extends Cell so the same object can be drawn as a row of the inner list that the outer bind
     * creates.
     */
    public static class CommodityBean extends Cell {

        private String uuid;

        private String image;

        private String title;

        private boolean available;
        private int num;

        private String commodity_num;
        /**
         * Kept as a String, unlike num, so it can be empty; binding treats empty as "not provided"
         * and falls back to num.
         */
        private String after_sale_surplus_num;
        private String service_uuid;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public String getCommodity_num() {
            return commodity_num;
        }

        public void setCommodity_num(String commodity_num) {
            this.commodity_num = commodity_num;
        }

        public String getAfter_sale_surplus_num() {
            return after_sale_surplus_num;
        }

        public void setAfter_sale_surplus_num(String after_sale_surplus_num) {
            this.after_sale_surplus_num = after_sale_surplus_num;
        }

        public String getService_uuid() {
            return service_uuid;
        }

        public void setService_uuid(String service_uuid) {
            this.service_uuid = service_uuid;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_shouhou_order_goods_list, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder,int position) {
            ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.goodsStoreLogo));
            holder.setText(R.id.name, title);
            // Prefer the remaining after-sale count, fall back to num
            String num = after_sale_surplus_num;
            // TextUtils.isEmpty is true for both null and "". So after_sale_surplus_num "2" shows
            // "x2", while null or "" with num 3 shows "x3".
            if (TextUtils.isEmpty(after_sale_surplus_num)) {
                num = this.num + "";
            }
            holder.setText(R.id.priceText, "x" + num);
        }
    }
}
