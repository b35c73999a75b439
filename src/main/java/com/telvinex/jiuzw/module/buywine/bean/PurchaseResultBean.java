/*
 * Data for the order submission screen: totals as strings, an appraisal fee breakdown as ints, a
 * transferable flag with transfer account details, the ordered goods, two coupon lists and
 * per-item postage rows. Postage rows are the only part that renders itself. Each PostageBean is a
 * Cell that creates its view holder from a fixed layout and binds a name and a cost. The cost gets
 * a yuan sign unless it is the free-shipping text.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.bean_adapter.DiscountCouponWindowBean2;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderGoodsBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * 提交订单显示数据实体类
 */
public class PurchaseResultBean {

    /**
     * CountBean amounts are Strings while AppraisalFeeBean amounts are ints, so the two sets of
     * figures need converting before they can be combined.
     */
    private CountBean count;
    private AppraisalFeeBean appraisal_fee;
    /**
     * The flag is set separately from the transfer details, so the details may be null whatever
     * the flag says.
     */
    private boolean transferable;
    private TransferBean transfer;
    private List<OrderGoodsBean> data;
    /**
     * coupons and coupon_disabled share one element type and are told apart only by which list
     * holds them; both are null until set.
     */
    private List<DiscountCouponWindowBean2> coupons;

    private List<DiscountCouponWindowBean2> coupon_disabled;
    private List<PostageBean> postage;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public AppraisalFeeBean getAppraisal_fee() {
        return appraisal_fee;
    }

    public void setAppraisal_fee(AppraisalFeeBean appraisal_fee) {
        this.appraisal_fee = appraisal_fee;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferBean transfer) {
        this.transfer = transfer;
    }

    public List<OrderGoodsBean> getData() {
        return data;
    }

    public void setData(List<OrderGoodsBean> data) {
        this.data = data;
    }

    public List<DiscountCouponWindowBean2> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<DiscountCouponWindowBean2> coupons) {
        this.coupons = coupons;
    }

    public List<DiscountCouponWindowBean2> getCoupon_disabled() {
        return coupon_disabled;
    }

    public void setCoupon_disabled(List<DiscountCouponWindowBean2> coupon_disabled) {
        this.coupon_disabled = coupon_disabled;
    }

    public List<PostageBean> getPostage() {
        return postage;
    }

    public void setPostage(List<PostageBean> postage) {
        this.postage = postage;
    }

    public static class CountBean {
        private String total;
        private String actual;
        private String service;
        private String freighted;
        private String promoted;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getActual() {
            return actual;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFreighted() {
            return freighted;
        }

        public void setFreighted(String freighted) {
            this.freighted = freighted;
        }

        public String getPromoted() {
            return promoted;
        }

        public void setPromoted(String promoted) {
            this.promoted = promoted;
        }
    }

    public static class AppraisalFeeBean {
        /**
         * The parts are ints that default to 0. total is stored separately and is not computed
         * from them here, so it can differ from their sum.
         */
        private int total;
        private int identify_cost;
        private int storage_cost;
        private int pack_cost;
        private int express_cost;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIdentify_cost() {
            return identify_cost;
        }

        public void setIdentify_cost(int identify_cost) {
            this.identify_cost = identify_cost;
        }

        public int getStorage_cost() {
            return storage_cost;
        }

        public void setStorage_cost(int storage_cost) {
            this.storage_cost = storage_cost;
        }

        public int getPack_cost() {
            return pack_cost;
        }

        public void setPack_cost(int pack_cost) {
            this.pack_cost = pack_cost;
        }

        public int getExpress_cost() {
            return express_cost;
        }

        public void setExpress_cost(int express_cost) {
            this.express_cost = express_cost;
        }
    }

    public static class TransferBean {
        private String name;
        private String account;
        private String bank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }
    }

    /**
     * Extends Cell, so a postage row supplies its own item type, view holder and binding to any
     * adapter that holds Cells.
     */
    public static class PostageBean extends Cell {

        private String name;
        private String cost;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Returns 0 for every postage row, so all of them share one view type.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Ignores viewType and always builds the holder from item_yunfei_detail_layout.
         */
        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_yunfei_detail_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.name, name);
            // The free-shipping text 包邮 is shown unchanged, and any other cost gets a ¥ prefix, so
            // 12.00 becomes ¥12.00. cost must be non-null here, because equals is called on it.
            holder.setText(R.id.cost, cost.equals("包邮")?cost:"¥" + cost);
        }
    }
}
