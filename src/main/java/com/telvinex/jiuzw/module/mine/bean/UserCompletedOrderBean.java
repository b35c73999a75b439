/*
 * Models a completed order for the after-sale list and renders it as a Cell: a store header from
 * MerchantBean, then a nested vertical list of CommodityBean rows. The outer bind attaches each
 * row's action click. The click opens ApplySaleafterActivity with the order uuid, the commodity
 * uuid and an order kind derived from order_type, or shows a toast when the commodity is not
 * available. Each CommodityBean greys its row and shows the unavailable marker when available is
 * false. Both the click outcome and the row's look therefore follow that one flag.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.ApplySaleafterActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class UserCompletedOrderBean extends Cell {
    /**
     * 0 selects the kind string "commodity"; any other value, e.g. 1, selects "auction" when the
     * after-sale screen is opened.
     */
    public int order_type;

    private String uuid;

    /**
     * Must be non-null before binding, since the header reads its icon and name directly.
     */
    private MerchantBean merchant;

    private List<CommodityBean> commodity;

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

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_saleafter_order_list_layout2, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(),
                merchant.getIcon(),
                holder.getImageView(R.id.img_store), R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
        holder.setText(R.id.tv_store_name, merchant.getName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // A fresh linear layout manager and adapter on each bind replace whatever a recycled view
        // carried.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // The anonymous adapter hooks onViewHolderBound, so click wiring runs for each commodity
        // row in addition to that row's own onBindViewHolder.
        RVBaseAdapter<CommodityBean> adapter = new RVBaseAdapter<CommodityBean>() {
            @Override
            public void onViewHolderBound(CommodityBean commodityBean, RVBaseViewHolder holder1, int position) {
                // The listener captures this row's commodityBean and, through
                // UserCompletedOrderBean.this, the outer order, so each button carries both uuids.
                holder1.getTextView(R.id.tv_action1).setOnClickListener(v -> {
                    // Availability is checked at click time, not bind time, using the commodity's
                    // current flag.
                    if (commodityBean.isAvailable()) {
                        ApplySaleafterActivity.start(holder1.getContext(), UserCompletedOrderBean.this.uuid, commodityBean.getUuid(), UserCompletedOrderBean.this.order_type == 0 ? "commodity" : "auction");
                    } else {
                        // Unavailable rows still get the listener and respond with a toast instead
                        // of navigating.
                        ToastUtils.show("该商品已超过售后期");
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.refreshData(commodity);
    }

    /**
     * One commodity in the order; its counts arrive as strings, and only after_sale_surplus_num is
     * shown.
     */
    public static class CommodityBean extends Cell {

        private String uuid;
        private int num;
        private String image;//图片
        private String title;//标题
        /**
         * Drives both the row colours and whether tapping the action opens the after-sale screen.
         */
        private boolean available;

        private String commodity_num;
        /**
         * Shown as the quantity text; kept as a String and displayed without parsing.
         */
        private String after_sale_surplus_num;
        private String service_uuid;//售后uuid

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
            return new RVBaseViewHolder(R.layout.item_mine_shouhou_order_goods_list2, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.goodsStoreLogo));
            TextView name = holder.getTextView(R.id.name);
            name.setText(title);
            // Only a non-empty count sets the quantity text, e.g. "2" shows "x2"; otherwise the
            // view is not written.
            if (!TextUtils.isEmpty(after_sale_surplus_num)) {
                holder.setText(R.id.priceText, "x" + after_sale_surplus_num);
            }
            holder.getView(R.id.rl_goods).setOnClickListener(v -> {
            });

            TextView tvAvailable = holder.getTextView(R.id.tv_available);
            TextView tvAction = holder.getTextView(R.id.tv_action1);
            // Unavailable rows get a grey name and action text and show the marker; available rows
            // reverse all three. Because both branches set every view, no state from a recycled
            // row survives.
            if (!available) {
                name.setTextColor(holder.getContext().getResources().getColor(R.color.text_999));
                tvAction.setTextColor(holder.getContext().getResources().getColor(R.color.text_999));
                tvAvailable.setVisibility(View.VISIBLE);
            } else {
                tvAvailable.setVisibility(View.GONE);
                name.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
                tvAction.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));

            }

        }

    }

    /**
     * Seller data for the order header, as plain fields with getters and setters.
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
}
