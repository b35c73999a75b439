/*
 * Models one merchant's group in an order confirmation list. It holds server-supplied merchant
 * data and the list of goods, plus public, user-editable state for the delivery method, invoice
 * settings and remark. copyFormOld moves that user state from an older instance into this one,
 * filtered against this merchant's rapid-delivery support. onBindViewHolder shows the merchant
 * header and the delivery and invoice summaries, writes remark edits back into remarkText, and
 * builds a nested list in which each CommodityBean draws one product line.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;

import java.util.List;

public class OrderGoodsBean extends Cell {
    private int count;
    private int price;                  //单价
    private boolean is_self;
    private String merchant_name;       //商家名
    /**
     * copyFormOld uses it to decide whether a previously chosen rapid delivery can be kept.
     */
    private boolean ishansong;          //是否支持闪送
    private String merchant_uuid;       //商家ID
    private String merchant_icon;       //商家头像
    private String freight_template_id;
    /**
     * When false, the invoice row shows a grey fixed notice instead of invoiceBtnText.
     */
    private boolean invoiceable;        //店铺是否支持开票
    private int appraising;
    /**
     * Handed to a fresh nested adapter on every bind.
     */
    private List<CommodityBean> commodity;

    /**
     * Bind shows "闪送" when true and "物流发货" otherwise.
     */
    public boolean selectRapidSend = false;//专门为闪送准备的，单独处理了
    public boolean isNormalInvoce = true;//默认开具普票，否则开具专票
    public boolean isUsInvoiceTitle = true;//默认单位，否则开具个人

    public boolean isCompanyTTShowMore = false;//默认隐藏专票内容（发票类型）
    public boolean isGoodsTypeInvoiceContent = true;//专票内容默认使用gouwuqingdan，否则使用明细

    public boolean isSettingInvoice = false;//默认关闭发票，否则需要点击设置发票按钮
    /**
     * Updated by the remark watcher on each edit and written back into the EditText on the next
     * bind.
     */
    public String remarkText;

    /**
     * This field and the unit and unit2 fields below it are plain holders for invoice details;
     * copyFormOld copies each of them from the older instance.
     */
    public String userName;
    public String idcardNumber;
    public String unitName;//名称
    public String unitTaxpayer;//纳税人识别号
    public String unitAddress;//地址
    public String unitTel;//电话
    public String unitOpenBank;//开户行
    public String unitOpenBankAccout;//开户行账户

    public String unit2Name;//公司名称
    public String unit2Taxpayer;//公司人识别号
    public String unit2Address;//公司地址
    public String unit2Tel;//公司电话
    public String unit2OpenBank;//公司开户行
    public String unit2OpenBankAccout;//公司开户账号

    /**
     * Shown in the invoice row only when the merchant is invoiceable.
     */
    public String invoiceBtnText = "本次不开具发票";

    /**
     * Copies every public UI field from oldData and leaves the server-backed private fields as
     * this instance received them. ishansong must already be set here, because it gates
     * selectRapidSend. For example, old selectRapidSend true with this ishansong false yields
     * false, so rapid delivery is dropped for a merchant that no longer offers it. oldData must
     * not be null; its fields are read directly.
     */
    public void copyFormOld(OrderGoodsBean oldData){
        this.selectRapidSend = oldData.selectRapidSend && ishansong;
        this.isNormalInvoce = oldData.isNormalInvoce;
        this.isUsInvoiceTitle = oldData.isUsInvoiceTitle;
        this.isCompanyTTShowMore = oldData.isCompanyTTShowMore;
        this.isGoodsTypeInvoiceContent = oldData.isGoodsTypeInvoiceContent;
        this.isSettingInvoice = oldData.isSettingInvoice;
        
        this.userName = oldData.userName;
        this.idcardNumber = oldData.idcardNumber;
        this.unitName = oldData.unitName;
        this.unitTaxpayer = oldData.unitTaxpayer;
        this.unitAddress = oldData.unitAddress;
        this.unitTel = oldData.unitTel;
        this.unitOpenBank = oldData.unitOpenBank;
        this.unitOpenBankAccout = oldData.unitOpenBankAccout;
        this.unit2Name = oldData.unit2Name;
        this.unit2Taxpayer = oldData.unit2Taxpayer;
        this.unit2Address = oldData.unit2Address;
        this.unit2Tel = oldData.unit2Tel;
        this.unit2OpenBank = oldData.unit2OpenBank;
        this.unit2OpenBankAccout = oldData.unit2OpenBankAccout;
        
        this.remarkText = oldData.remarkText;

        this.invoiceBtnText = oldData.invoiceBtnText;

    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the merchant group layout through the RVBaseViewHolder constructor.
        return new RVBaseViewHolder(R.layout.item_buywine_order_goods_bean,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Loads the merchant avatar into the merchant_icon view through the holder's helper.
        holder.setImage(R.id.merchant_icon,merchant_icon);
        holder.setText(R.id.merchant_name,merchant_name);

        CommonKeyValueLayout dispenseLayout = holder.getCommonKeyValueLayout(R.id.dispenseWayBtn);
        CommonKeyValueLayout invoiceLayout = holder.getCommonKeyValueLayout(R.id.invoiceBtn);
        dispenseLayout.setValueString(selectRapidSend ? "闪送" : "物流发货");
        // When invoicing is supported, the button text reflects the user's last invoice choice.
        if (invoiceable){
            invoiceLayout.setValueString(invoiceBtnText);
        }else {
            invoiceLayout.setValueColor(Color.parseColor("#999999"));
            invoiceLayout.setValueString("店铺不支持开票");
        }

        EditText editView = holder.getEditView(R.id.remarkEdit);
        // The watcher from the previous bind is stored as a view tag under the remarkEdit id, so
        // it can be found here and removed.
        Object oldWatcher = editView.getTag(R.id.remarkEdit);
        if (oldWatcher instanceof TextWatcher) {
            editView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored remark is written while no watcher is attached, so this setText updates
        // neither the old bean nor this one.
        editView.setText(remarkText);
        // A new watcher is added on every bind; the one from the previous bind is removed above,
        // so a recycled EditText writes only into the bean it is currently bound to.
        TextWatcher remarkWatcher = new TextWatcherAdapter(){
            //编辑之后的回调
            @Override
            public void afterTextChanged(Editable s) {
                // The anonymous watcher captures this bean, so typed text lands in this group's
                // remarkText.
                remarkText = s.toString();
            }
        };
        editView.addTextChangedListener(remarkWatcher);
        // Stored so that the next bind of this EditText can detach this watcher before it attaches
        // its own.
        editView.setTag(R.id.remarkEdit, remarkWatcher);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // A new adapter and layout manager are created on every bind, and the nested list is
        // rebuilt from commodity each time.
        RVBaseAdapter<CommodityBean> commodityBeanRVBaseAdapter = new RVBaseAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(commodityBeanRVBaseAdapter);
        commodityBeanRVBaseAdapter.refreshData(commodity);

    }

    @Override
    public int getItemType() {
        return 0;
    }




    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public boolean isIshansong() {
        return ishansong;
    }

    public void setIshansong(boolean ishansong) {
        this.ishansong = ishansong;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    public String getFreight_template_id() {
        return freight_template_id;
    }

    public void setFreight_template_id(String freight_template_id) {
        this.freight_template_id = freight_template_id;
    }

    public boolean isInvoiceable() {
        return invoiceable;
    }

    public void setInvoiceable(boolean invoiceable) {
        this.invoiceable = invoiceable;
    }



    public int getAppraising() {
        return appraising;
    }

    public void setAppraising(int appraising) {
        this.appraising = appraising;
    }

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * One product line inside a merchant group, drawn by the nested list that onBindViewHolder
     * builds.
     */
    public static class CommodityBean extends Cell{
        private int cart_count;
        private int stock;
        private String uuid;
        private String title;            //商品标题
        private String image;            //商品图片
        private boolean is_appraisal;
        private boolean is_chain;
        private String origin_price;    //商品原价
        private String current_price;   //商品当前价格
        /**
         * Chooses the shown price: current_price when true, origin_price when false.
         */
        private boolean preferential;    //是否使用当前价格
        /**
         * A non-empty value shows the hasCode view; clicking it opens MailAuthxReportActivity with
         * this code.
         */
        private String code;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_buywine_order_goods_listbean,parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setImage(R.id.goodsStoreLogo,image);
            holder.setText(R.id.name,title);
            // TextUtils.isEmpty is true for both null and "", so either value hides the view.
            holder.getTextView(R.id.hasCode).setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE);
            // Quantity shown as "x" plus the number, for example "x2".
            holder.setText(R.id.number,"x"+cart_count);
            // For example, preferential true with current_price "88" shows "¥88"; false shows
            // origin_price instead.
            holder.setText(R.id.priceText,"¥"+(preferential ? current_price : origin_price));
            // Stock of zero or below shows the out-of-stock layout; for example, stock 0 shows it
            // and stock 5 hides it.
            holder.getView(R.id.unCountLayout).setVisibility(stock <= 0 ?View.VISIBLE : View.GONE);
            // The listener is set even when hasCode is hidden; a hidden view receives no clicks.
            holder.setOnClickListener(R.id.hasCode, v -> MailAuthxReportActivity.start(holder.getContext(), 1, code));
        }

        @Override
        public int getItemType() {
            return 0;
        }

        public int getCart_count() {
            return cart_count;
        }

        public void setCart_count(int cart_count) {
            this.cart_count = cart_count;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isIs_appraisal() {
            return is_appraisal;
        }

        public void setIs_appraisal(boolean is_appraisal) {
            this.is_appraisal = is_appraisal;
        }

        public boolean isIs_chain() {
            return is_chain;
        }

        public void setIs_chain(boolean is_chain) {
            this.is_chain = is_chain;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public boolean isPreferential() {
            return preferential;
        }

        public void setPreferential(boolean preferential) {
            this.preferential = preferential;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

}
