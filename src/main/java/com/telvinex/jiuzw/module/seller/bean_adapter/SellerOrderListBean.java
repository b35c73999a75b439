/*
 * Models one seller order as a self-binding list cell that picks one of two layouts from whether
 * order_detail is null. With an order_detail list it binds the multi-item goods layout: it fills a
 * nested RecyclerView of OrderDetailBean cells and sets the four action buttons from status,
 * post_type, has_invoice and is_comment. Without one it binds the single auction-item layout: it
 * sets a status label, one action button and an authentication area driven by identify_status,
 * appraised and commodity_chain_code. Before the nested list is refreshed, the parent copies its
 * uuid, fragmentType, appraised and status onto each child, because the child binds read those
 * fields. Taps on the authentication areas either post an LTBus event or open
 * MailAuthxReportActivity. Tapping a goods row opens SellerOrderDetailActivity.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;

import java.util.List;

/**
 * Being a Cell, one object serves as both the data for an order and the adapter item that inflates
 * and binds its own view holder. The layout choice is made per instance, not per adapter.
 */
public class SellerOrderListBean extends Cell {

    private String auction_amount;
    private String auction_end_time;
    private String buyer_time;
    private int cancel_reason;
    private String chain_code;
    private String commodity_cover;
    private String commodity_title;
    private String commodity_uuid;
    private String create_time;
    private boolean has_invoice;
    private boolean appraised;
    private int invoice_id;
    private int is_chain;
    private int pay_type;
    private ReceiverBean receiver;
    private String start_auction_amount;
    /**
     * Integer order state read by both bind paths. Codes 0 through 6 each have their own branch in
     * both paths. Any other value leaves the per-bind defaults untouched.
     */
    private int status;
    private String status_text;
    private UserInfo user;
    private String user_im;
    private String user_uuid;
    private String uuid;

    private String nick_name;
    private String head_image_url;
    /**
     * Equal to 2, it hides the shipping-related action button in goods statuses 0, 3, 4 and 5 and
     * in auction statuses 3 through 6.
     */
    private int post_type;

    private int transfer_payment;
    /**
     * When non-empty, it forces the auction authentication area visible with the result image and
     * the text "查看结果". Its first element is passed to MailAuthxReportActivity.
     */
    private List<String> commodity_chain_code;
    /**
     * Only the value 2 makes action0 show "查看评价", and only in goods status 5.
     */
    private int is_comment;
    /**
     * Codes 1, 2 and 3 select their own label and colour in order_paipin. Every other value,
     * including 0, keeps the default "等待鉴定" and colour text_73490d. Any value above 1 shows the
     * result image.
     */
    private int identify_status;

    /**
     * Null or non-null selects both the layout and the bind path. A non-null empty list still
     * takes the goods path and shows an empty nested list.
     */
    private List<OrderDetailBean> order_detail;

    private String merchant_name;
    private String merchant_icon;

    /**
     * Public and never assigned in this class. Its value is copied onto each detail row and
     * included in every event posted from the auth-area clicks.
     */
    public int fragmentType;

    private boolean evaluable;

    /**
     * Public and returned unchanged as the adapter view type. The layout itself is chosen from
     * order_detail, not from this value.
     */
    public int type;

    @Override
    public int getItemType() {
        return type;
    }


    /**
     * The viewType argument is ignored. The layout comes from this cell's own order_detail, so
     * that list must be set before the adapter creates the holder.
     */
    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // goods orders carry order_detail; auction orders don't
    if(order_detail==null){
        return new RVBaseViewHolder(R.layout.item_seller_order_paipin_list_layout, parent);
    }else{
        return new RVBaseViewHolder(R.layout.item_seller_order_list_layout, parent);

    }
    }



    /**
     * Repeats the null test from onCreateViewHolder, so the bind method always matches the layout
     * that was inflated for this cell. The position argument is unused.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        if(order_detail==null){
            order_paipin(holder);
        }else{
            order_goods(holder);
        }

    }

    /**
     * Binds the multi-item layout. It rebuilds the nested goods list, fills the store header, and
     * then sets the visibility and text of the action buttons from status.
     */
    private void order_goods(RVBaseViewHolder holder) {
        Context context = holder.getContext();
        RecyclerView goodsList = (RecyclerView) holder.getView(R.id.recyclerview);
        // A new layout manager and adapter are created on every bind, so a recycled holder's
        // nested list is replaced rather than reused with stale items.
        goodsList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // The hook runs for each bound detail row. In order status 6 it hides ll_auth for rows
        // whose identity is 1. It reads status from the enclosing order, not from the row.
        RVBaseAdapter<OrderDetailBean> rvBaseAdapter = new RVBaseAdapter<OrderDetailBean>() {
            @Override
            public void onViewHolderBound(OrderDetailBean bean, RVBaseViewHolder holder, int position) {
                if(status==6){
                    View llAuth = holder.getView(R.id.ll_auth);
                    if(bean.getIdentity() ==1){
                        llAuth.setVisibility(View.GONE);
                    }
                }

            }
        };
        goodsList.setAdapter(rvBaseAdapter);
        // This copy must happen before refreshData, because each OrderDetailBean bind reads these
        // fields. Without it, a child would see 0, false and null. For example, its rl_goods tap
        // would open SellerOrderDetailActivity with a null uuid. The copy also overwrites any
        // item-level uuid, so every row in an order opens that order's uuid.
        for (OrderDetailBean bean : order_detail) {
            bean.uuid = uuid;
            bean.fragmentType = fragmentType;
            bean.appraised = appraised;
            bean.status = status;

        }
        // order_detail is non-null here, because this method is only reached when the null test in
        // onBindViewHolder fails.
        rvBaseAdapter.refreshData(order_detail);
        // The store header uses head_image_url and nick_name, not merchant_icon or merchant_name.
        ImageUtils.with(context, head_image_url, holder.getImageView(R.id.img_store));
        holder.setText(R.id.tv_store_name, nick_name);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        tvStatus.setText(status_text);
        TextView action0 = holder.getTextView(R.id.tv_action0);
        TextView action1 = holder.getTextView(R.id.tv_action1);
        TextView action2 = holder.getTextView(R.id.tv_action2);
        TextView action3 = holder.getTextView(R.id.tv_action3);

        // action0 and action1 start hidden and action2 shown on every bind, so a recycled holder
        // keeps none of its old visibility; action3 is never hidden. The texts are reset to
        // defaults on every bind, and the branches override them.
        action0.setVisibility(View.GONE);
        action1.setVisibility(View.GONE);
        action2.setVisibility(View.VISIBLE);
        action0.setText("取消订单");
        action1.setText("开票信息");
        action2.setText("确认发货");
        action3.setText("联系客户");
        // Example: status 2 with has_invoice true shows action0 "取消订单", action1 "开票信息", action2
        // "确定发货" and action3 "联系客户". Status 1 hides action2, leaving only action3. Status 0 with
        // post_type 2 also leaves only action3.
        if (status == 0) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_333));
            // In status 0, action2 is relabelled "修改运费" and hidden only when post_type is 2.
            action2.setVisibility(post_type != 2 ? View.VISIBLE : View.GONE);
            action2.setText("修改运费");
        } else if (status == 1) {
            action2.setVisibility(View.GONE);
        } else if (status == 2) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_e7401f));
            action2.setText("确定发货");
            action0.setVisibility(View.VISIBLE);
            action1.setVisibility(has_invoice ? View.VISIBLE : View.GONE);
        } else if (status == 3 || status == 4) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_333));
            action1.setVisibility(has_invoice ? View.VISIBLE : View.GONE);
            action2.setVisibility(post_type != 2 ? View.VISIBLE : View.GONE);
            action2.setText("查看物流");

        } else if (status == 5) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_333));
            action2.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            action0.setText("查看评价");
            action2.setText("查看物流");
            action0.setVisibility(is_comment == 2 ? View.VISIBLE : View.GONE);
            action1.setVisibility(has_invoice ? View.VISIBLE : View.GONE);

        }else if (status == 6) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_333));
            action2.setText("删除订单");
        }


    }

    /**
     * Binds the single-item auction layout from this order's own fields: end time, cover, title
     * and amount, then the status label, one action button and the authentication area.
     */
    private void order_paipin(RVBaseViewHolder holder) {
        Context context = holder.getContext();
        // String concatenation turns a null auction_end_time or auction_amount into the literal
        // text "null" in the label.
        holder.setText(R.id.tv_time, "结束时间：" + auction_end_time);
        ImageUtils.with(context, commodity_cover, holder.getImageView(R.id.goodsStoreLogo));
        holder.setText(R.id.name, commodity_title);
        holder.setText(R.id.tv_price, "¥" + auction_amount);
        TextView tvState = holder.getTextView(R.id.tv_state);
        TextView tvLogoStatus = holder.getTextView(R.id.tv_logo_status);
        TextView tvIdentifyState = holder.getTextView(R.id.tv_identify_state);
        ImageView imgAuthResult = holder.getImageView(R.id.img_auth_result);
        LinearLayout llAuthInfo = (LinearLayout) holder.getView(R.id.ll_auth_info);
        TextView action1 = holder.getTextView(R.id.tv_action_1);
        holder.getTextView(R.id.tv_action_2);

        // These resets let a recycled holder start from a known state. llAuthInfo's visibility is
        // reassigned again further down.
        llAuthInfo.setVisibility(View.GONE);
        action1.setVisibility(View.GONE);
        tvLogoStatus.setText("已获拍");
        // Each code from 0 to 6 sets its own label and colour. action1 stays hidden for 0 and 1,
        // shows "确认发货" for 2, and shows "查看物流" for 3 to 6 unless post_type is 2.
        if (status == 0) {
            tvState.setText("待付款");
            tvState.setTextColor(context.getResources().getColor(R.color.text_E7401F));
        } else if (status == 1) {
            tvState.setText("待确认");
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
        } else if (status == 2) {
            action1.setVisibility(View.VISIBLE);
            tvState.setText("待发货");
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
            action1.setText("确认发货");
        } else if (status == 3) {
            action1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
            tvState.setText("鉴定中");
            action1.setText("查看物流");
        } else if (status == 4) {
            action1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
            tvState.setText("待收货");
            action1.setText("查看物流");
        } else if (status == 5) {
            action1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
            tvState.setText("已完成");
            action1.setText("查看物流");
        } else if (status == 6) {
            action1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvState.setTextColor(context.getResources().getColor(R.color.text_333));
            tvState.setText("已关闭");
            action1.setText("查看物流");
        }
        // The default colour is set before the identify_status chain so that codes outside 1 to 3
        // still get a defined colour with the default text.
        tvIdentifyState.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));

        String identifyText = "等待鉴定";
       if(identify_status==1){
            tvIdentifyState.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            identifyText = "鉴定中";
        } else if(identify_status==2){
            tvIdentifyState.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
            identifyText = "查看结果";
        } else if(identify_status==3){
           tvIdentifyState.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            identifyText = "处理结果";
        }



        // The result image shows only for identify_status 2, 3 or higher, matching the labels that
        // point at an existing result.
        imgAuthResult.setVisibility(identify_status>1?View.VISIBLE:View.GONE);
        tvIdentifyState.setText(identifyText);
        // INVISIBLE rather than GONE keeps the area's space in the row. Example: appraised true,
        // status 0 and identify_status 1 give "鉴定中", so the next check hides the area again. With
        // status 6 and identify_status 2, it stays visible.
        llAuthInfo.setVisibility(appraised?View.VISIBLE:View.INVISIBLE);
        if(llAuthInfo.getVisibility()==View.VISIBLE){
            // This test compares identifyText against the literal labels assigned above. Any
            // change to those labels must be mirrored here, or the hiding stops matching.
            if(((this.status==6)||this.status==0)&&(identifyText.equals("等待鉴定")||identifyText.equals("鉴定中"))){
                llAuthInfo.setVisibility(View.INVISIBLE);
            }
        }

        // A non-empty chain-code list overrides every earlier decision, whatever appraised, status
        // or identify_status hold. The area and image become visible, and the text becomes "查看结果"
        // while keeping the colour chosen above.
        if(!ListUtil.isEmpty(commodity_chain_code)){
            llAuthInfo.setVisibility(View.VISIBLE);
            holder.getImageView(R.id.img_auth_result).setVisibility(View.VISIBLE);
            tvIdentifyState.setText("查看结果");
        }


        // The listener is replaced on every bind. When appraised, it posts the event keyed
        // "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL3" with fragmentType, uuid, identify_status, cover
        // and title. Otherwise it opens MailAuthxReportActivity with 2 and the first chain code.
        // It does nothing when that list is null or empty.
        llAuthInfo.setOnClickListener(v -> {
            if(appraised){

                LTBus.getDefault().post("SELLERORDERLISTFRAGMENT_ONAUTHDETAIL3", fragmentType ,uuid,identify_status,commodity_cover,commodity_title);
            }else{
                if(!ListUtil.isEmpty(commodity_chain_code)){
                    MailAuthxReportActivity.start(holder.getContext(), 2,commodity_chain_code.get(0));
                }
            }

        });
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public String getChain_code() {
        return chain_code;
    }

    public void setChain_code(String chain_code) {
        this.chain_code = chain_code;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverBean receiver) {
        this.receiver = receiver;
    }

    public String getBuyer_time() {
        return buyer_time;
    }

    public void setBuyer_time(String buyer_time) {
        this.buyer_time = buyer_time;
    }

    public String getAuction_amount() {
        return auction_amount;
    }

    public void setAuction_amount(String auction_amount) {
        this.auction_amount = auction_amount;
    }

    public int getIs_chain() {
        return is_chain;
    }

    public void setIs_chain(int is_chain) {
        this.is_chain = is_chain;
    }

    public int getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(int invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }


    /**
     * These public flat receiver fields are separate from the nested receiver object. Nothing in
     * this class copies values between the two.
     */
    public String receiver_name;
    public String receiver_mobile;
    public String receiver_province;
    public String receiver_city;
    public String receiver_area;
    public String receiver_address;

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver_province() {
        return receiver_province;
    }

    public void setReceiver_province(String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_area() {
        return receiver_area;
    }

    public void setReceiver_area(String receiver_area) {
        this.receiver_area = receiver_area;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public boolean isHas_invoice() {
        return has_invoice;
    }

    public void setHas_invoice(boolean has_invoice) {
        this.has_invoice = has_invoice;
    }

    public String getUser_im() {
        return user_im;
    }

    public void setUser_im(String user_im) {
        this.user_im = user_im;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public boolean isAppraised() {
        return appraised;
    }

    public void setAppraised(boolean appraised) {
        this.appraised = appraised;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(int cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public void setTransfer_payment(int transfer_payment) {
        this.transfer_payment = transfer_payment;
    }

    public int getTransfer_payment() {
        return transfer_payment;
    }

    public List<String> getCommodity_chain_code() {
        return commodity_chain_code;
    }

    public void setCommodity_chain_code(List<String> commodity_chain_code) {
        this.commodity_chain_code = commodity_chain_code;
    }

    public boolean isEvaluable() {
        return evaluable;
    }

    public void setEvaluable(boolean evaluable) {
        this.evaluable = evaluable;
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

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderDetailBean> order_detail) {
        this.order_detail = order_detail;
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


    public String getAuction_end_time() {
        return auction_end_time;
    }

    public void setAuction_end_time(String auction_end_time) {
        this.auction_end_time = auction_end_time;
    }

    public String getStart_auction_amount() {
        return start_auction_amount;
    }

    public void setStart_auction_amount(String start_auction_amount) {
        this.start_auction_amount = start_auction_amount;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public int getIdentify_status() {
        return identify_status;
    }

    public void setIdentify_status(int identify_status) {
        this.identify_status = identify_status;
    }

    /**
     * Plain holder for the order's user fields. The bind code here does not read it.
     */
    public static class UserInfo {

        private String user_im;
        private String user_name;
        private String user_head;

        public String getUser_im() {
            return user_im;
        }

        public void setUser_im(String user_im) {
            this.user_im = user_im;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }
    }

    /**
     * Plain holder for the delivery receiver. The bind code here does not read it.
     */
    public static class ReceiverBean {

        private String address;
        private String area;
        private String city;
        private String mobile;
        private String name;
        private String province;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }


    /**
     * Self-binding cell for one goods row in the nested list. Its public appraised, fragmentType
     * and status fields, and its uuid, are filled by the parent order just before the nested
     * adapter is refreshed.
     */
    public static class OrderDetailBean extends Cell {


        /**
         * Copied from the parent order. It decides whether ll_auth starts VISIBLE or INVISIBLE and
         * which event a tap on it posts.
         */
        public boolean appraised;

        /**
         * Overwritten by the parent with the order uuid before binding, so rows open the order
         * rather than an item.
         */
        private String uuid;
        /**
         * Uses the same code mapping as identify_status in the parent, except that 3 is labelled
         * "鉴定异常" instead of "处理结果".
         */
        private int identity;
        private String commodity_image;
        /**
         * Sent with the event posted when an appraised row's ll_auth is tapped.
         */
        private String service_uuid;
        private List<String> commodity_chain_code;
        private String merchant_name;
        private String merchant_icon;
        private int num;
        private String commodity_title;
        private String commodity_uuid;
        private String origin_price;
        private String current_price;
        private boolean preferential;

        public int fragmentType;
        /**
         * Copied from the parent order. Only the value 0 matters in this class: it hides ll_auth
         * unless chain codes override it.
         */
        public int status;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public String getCommodity_image() {
            return commodity_image;
        }

        public void setCommodity_image(String commodity_image) {
            this.commodity_image = commodity_image;
        }

        public String getService_uuid() {
            return service_uuid;
        }

        public void setService_uuid(String service_uuid) {
            this.service_uuid = service_uuid;
        }

        public String getCommodity_uuid() {
            return commodity_uuid;
        }

        public void setCommodity_uuid(String commodity_uuid) {
            this.commodity_uuid = commodity_uuid;
        }


        public List<String> getCommodity_chain_code() {
            return commodity_chain_code;
        }

        public void setCommodity_chain_code(List<String> commodity_chain_code) {
            this.commodity_chain_code = commodity_chain_code;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public void setCommodity_title(String commodity_title) {
            this.commodity_title = commodity_title;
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

        /**
         * Every detail row reports type 0, so all rows in the nested list share one view type and
         * one layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_seller_goods_order_detail_list_layout, parent);
        }

        /**
         * Fills the goods row, then decides the label, image and visibility of the authentication
         * area. The ll_auth visibility rules parallel those of the parent's auction path.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            View goodItem = holder.getView(R.id.rl_goods);
            // The tap passes the uuid copied from the parent order, so every row of one order
            // opens the same detail screen.
            goodItem.setOnClickListener(v -> {
                        SellerOrderDetailActivity.start(holder.getContext(), uuid);
                    }

            );
            ImageUtils.with(holder.getContext(), this.commodity_image, holder.getImageView(R.id.goodsStoreLogo));
            holder.setText(R.id.name, this.commodity_title);
            holder.setText(R.id.priceText, "¥" + this.current_price);
            holder.setText(R.id.tv_num, "x" + this.num);
            View llAuth = holder.getView(R.id.ll_auth);
            TextView tvAuth = holder.getTextView(R.id.tv_auth);
            tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));

            // The default label and the colour set just above apply when identity is 0 or outside
            // 1 to 3.
            String identityStr = "等待鉴定";
            if(identity==1){
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
                identityStr = "鉴定中";
            } else if(identity==2){
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
                identityStr = "查看结果";
            } else if(identity==3){
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
                identityStr = "鉴定异常";
            }

            // The result image shows only for identity 2 and above.
            holder.getImageView(R.id.img_auth_result).setVisibility(identity>1?View.VISIBLE:View.GONE);
            tvAuth.setText(identityStr);
            // Example: appraised true and status 0 give INVISIBLE after the next check, unless
            // chain codes are present. Appraised false gives INVISIBLE in any status without chain
            // codes.
            llAuth.setVisibility(appraised ? View.VISIBLE : View.INVISIBLE);
            LogUtil.d("lingtao","OrderDetailBean->onBindViewHolder():"+appraised);
            if(status==0){
                llAuth.setVisibility(View.INVISIBLE);
            }
            // A non-empty chain-code list makes ll_auth visible, shows the result image and sets
            // the text to "查看结果", whatever appraised and status hold.
            if(! ListUtil.isEmpty(commodity_chain_code)){
                llAuth.setVisibility(View.VISIBLE);
                holder.getImageView(R.id.img_auth_result).setVisibility(View.VISIBLE);
                tvAuth.setText("查看结果");
            }

            // When appraised, a tap posts "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL" with
            // fragmentType, service_uuid and this row. Otherwise, with non-empty chain codes, it
            // re-shows the area and posts "SELLERORDERLISTFRAGMENT_ONAUTHDETAIL2" with the list
            // and this row. Without chain codes, the tap does nothing.
            llAuth.setOnClickListener(v -> {
                if(appraised){

                    LTBus.getDefault().post("SELLERORDERLISTFRAGMENT_ONAUTHDETAIL", fragmentType ,service_uuid,this);
                }else{
                    if (!ListUtil.isEmpty(commodity_chain_code)) {
                        llAuth.setVisibility(View.VISIBLE);
                        holder.getImageView(R.id.img_auth_result).setVisibility(View.VISIBLE);
                        LTBus.getDefault().post("SELLERORDERLISTFRAGMENT_ONAUTHDETAIL2", fragmentType ,commodity_chain_code,this);
                    }
                }
            });
        }
    }
}
