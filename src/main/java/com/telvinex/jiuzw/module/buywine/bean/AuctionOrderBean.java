/*
 * Holds what an auction order confirmation needs: the won item and its merchant, a breakdown of
 * amounts, appraisal costs, payee details for a transfer, and postage lines. PostageBean is the
 * only type with behavior. It extends the adapter library's Cell, so each postage line can be
 * rendered as a list row, with its view holder created and then bound. The other types only store
 * values through getters and setters.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class AuctionOrderBean {

    private AuctionBean auction;
    private CountBean count;
    /**
     * appraisal and appraisal_fee are two separate objects with overlapping cost items. Their
     * express_cost types differ (double in one, int in the other), so moving a value between them
     * needs a cast that drops the fraction; for example, 12.5 becomes 12.
     */
    private AppraisalBean appraisal;
    private AppraisalFeeBean appraisal_fee;
    /**
     * transferable is a flag kept apart from transfer; transfer stays null until set whatever the
     * flag says, so check both before showing payee details.
     */
    private boolean transferable;
    private TransferBean transfer;
    /**
     * Postage lines, each usable directly as a list cell; the list is null until set.
     */
    private List<PostageBean> postage;

    public AuctionBean getAuction() {
        return auction;
    }

    public void setAuction(AuctionBean auction) {
        this.auction = auction;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public AppraisalBean getAppraisal() {
        return appraisal;
    }

    public void setAppraisal(AppraisalBean appraisal) {
        this.appraisal = appraisal;
    }

    public List<PostageBean> getPostage() {
        return postage;
    }

    public void setPostage(List<PostageBean> postage) {
        this.postage = postage;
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


    /**
     * The won item and its merchant. Amounts such as auction_amount and buyer_deposit are strings,
     * so a caller parses them before doing arithmetic.
     */
    public static class AuctionBean {

        private String uuid;
        private String commodity_title;
        private String commodity_cover;
        private String buyer_deposit;
        private String auction_amount;
        private String merchant_uuid;
        private String merchant_name;
        private String merchant_icon;
        private boolean is_appraisal;
        private boolean is_invoice;
        private String freight_template_uuid;
        private boolean ishansong;
        private String chain_code;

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

        public String getBuyer_deposit() {
            return buyer_deposit;
        }

        public void setBuyer_deposit(String buyer_deposit) {
            this.buyer_deposit = buyer_deposit;
        }

        public String getMerchant_uuid() {
            return merchant_uuid;
        }

        public void setMerchant_uuid(String merchant_uuid) {
            this.merchant_uuid = merchant_uuid;
        }

        public String getAuction_amount() {
            return auction_amount;
        }

        public void setAuction_amount(String auction_amount) {
            this.auction_amount = auction_amount;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_icon() {
            return merchant_icon;
        }

        public void setMerchant_icon(String merchant_icon) {
            this.merchant_icon = merchant_icon;
        }

        public boolean isIs_appraisal() {
            return is_appraisal;
        }

        public void setIs_appraisal(boolean is_appraisal) {
            this.is_appraisal = is_appraisal;
        }

        public boolean isIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(boolean is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String getFreight_template_uuid() {
            return freight_template_uuid;
        }

        public void setFreight_template_uuid(String freight_template_uuid) {
            this.freight_template_uuid = freight_template_uuid;
        }

        public boolean isIshansong() {
            return ishansong;
        }

        public void setIshansong(boolean ishansong) {
            this.ishansong = ishansong;
        }

        public String getChain_code() {
            return chain_code;
        }

        public void setChain_code(String chain_code) {
            this.chain_code = chain_code;
        }
    }

    /**
     * Order figures held as doubles, except auction, which is a string. total is stored, not
     * derived from the other parts, so it holds whatever value was set. As doubles, 0.1 + 0.2
     * gives 0.30000000000000004, so format values before display.
     */
    public static class CountBean {

        private double deposit;
        private double actual;
        private double total;
        private double service;
        private double freighted;
        private double promotion;
        private String auction;

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public double getActual() {
            return actual;
        }

        public void setActual(double actual) {
            this.actual = actual;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getService() {
            return service;
        }

        public void setService(double service) {
            this.service = service;
        }

        public double getFreighted() {
            return freighted;
        }

        public void setFreighted(double freighted) {
            this.freighted = freighted;
        }

        public double getPromotion() {
            return promotion;
        }

        public void setPromotion(double promotion) {
            this.promotion = promotion;
        }

        public String getAuction() {
            return auction;
        }

        public void setAuction(String auction) {
            this.auction = auction;
        }
    }

    /**
     * Cost breakdown in whole numbers except express_cost, which is a double. total is stored
     * rather than computed, so nothing here makes it equal identify_cost + storage_cost +
     * pack_cost + express_cost.
     */
    public static class AppraisalBean {

        private int identify_cost;
        private int storage_cost;
        private int pack_cost;
        private double express_cost;
        private int total;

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

        public double getExpress_cost() {
            return express_cost;
        }

        public void setExpress_cost(double express_cost) {
            this.express_cost = express_cost;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Same cost items as AppraisalBean, but every one is an int, including express_cost.
     */
    public static class AppraisalFeeBean {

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

    /**
     * A postage line that is also a list cell, so the adapter library can create and bind its row
     * without a separate adapter class.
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
         * Builds the row from item_yunfei_detail_layout inside parent. viewType is not read,
         * because getItemType gives a single type for all postage cells.
         */
        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_yunfei_detail_layout, parent);
        }

        /**
         * Writes name and the formatted cost into the row; position is not read. cost must be
         * non-null, because equals is called on it directly and a null throws
         * NullPointerException. A cost equal to the literal 包邮 is shown unchanged; any other value
         * gets a ¥ prefix, so 12.00 shows as ¥12.00.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.name, name);
            holder.setText(R.id.cost, cost.equals("包邮") ? cost : "¥" + cost);
        }

        /**
         * Every postage cell reports type 0, so all rows share one view type and the one layout
         * above.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Payee details as plain strings (name, account and bank), each null until set.
     */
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
}
