/*
 * Binds one row of a "mine" order list in a RecyclerView, in one of two modes chosen by whether
 * uuid is empty. A non-empty uuid gives a regular order card: shop header, status label, action
 * buttons by status, and an inner list built from the nested OrderDetailBean rows. An empty uuid
 * gives an auction-item card filled from the nested CommodityBean and DepositBean, with its labels
 * set first from status and then from order_status when order_uuid is present. Before handing the
 * detail rows to the inner adapter, the parent copies appraised, fragmentType, status and its own
 * uuid into each one. OrderDetailBean then uses those values to decide its appraisal area and to
 * tag its bus events.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

/**
 * A Cell that carries one order record's fields and draws itself. onCreateViewHolder and
 * onBindViewHolder both test the same uuid value, so the inflated layout and the bind routine
 * always match for a given instance.
 */
public class UserOrderListBean extends Cell {

    /**
     * Defaults to the empty string, so an instance whose uuid is never set takes the auction
     * layout and paipin_order. TextUtils.isEmpty treats null the same way.
     */
    private String uuid = "";
    private String end_timestamp;//结束时间的时间戳
    private String end_time;//结束时间
    private int bidding_status;//1竞价中 2中标3出局4领先5未出价
    private boolean is_update_price;
    private int order_status;
    private boolean evaluable;
    private String payment_amount;
    private String merchant_name;
    private String merchant_icon;
    private int pay_type;
    private int status;
    private String create_time;
    private boolean appraised;
    private String status_text;
    /**
     * Rows for the inner list in uuid mode. user_order iterates this list directly, so it must be
     * non-null whenever uuid is non-empty.
     */
    private List<OrderDetailBean> order_detail;
    /**
     * Used only in auction mode. A non-empty value means an order exists for the auctioned item.
     * That switches the status labels to the order_status chain and makes a tap open the order
     * detail instead of the auction item.
     */
    private String order_uuid;
    /**
     * Copied into every OrderDetailBean during binding and posted back as the first argument of
     * their appraisal bus events.
     */
    public int fragmentType = 0;

    private boolean transfer_payment;

    private int cancel_reason;

    public int getCancel_reason() {
        return cancel_reason;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public void setCancel_reason(int cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    private String is_comment;

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    private int order_after_sale_status;//订单级售后状态 2可申请

    public int getOrder_after_sale_status() {
        return order_after_sale_status;
    }

    public void setOrder_after_sale_status(int order_after_sale_status) {
        this.order_after_sale_status = order_after_sale_status;
    }

    public int is_platform;// 是否自营 1自营 2非自营

    private CommodityBean commodity;
    private DepositBean deposit;
    /**
     * Value 2 hides every "查看物流" logistics action, in both the regular and the auction bind paths.
     */
    public int post_type;

    public int getIs_platform() {
        return is_platform;
    }

    public void setIs_platform(int is_platform) {
        this.is_platform = is_platform;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public DepositBean getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositBean deposit) {
        this.deposit = deposit;
    }

    @Override
    public int getItemType() {
        // Both modes report item type 0 to the adapter. The layout is picked inside
        // onCreateViewHolder from this cell's own uuid, not from viewType.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same emptiness test as onBindViewHolder. A non-empty uuid inflates the regular order
        // layout, and an empty one inflates the auction-item layout.
        if (!TextUtils.isEmpty(uuid)) {
            return new RVBaseViewHolder(R.layout.item_mine_order_list_layout, parent);
        } else {
            return new RVBaseViewHolder(R.layout.item_mine_order_paipin_list_layout, parent);
        }

    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Dispatches on the same uuid check that picked the layout, so each routine only looks up
        // view ids that exist in its own layout.
        if (!TextUtils.isEmpty(uuid)) {
            user_order(holder, position);
        } else {
            paipin_order(holder, position);
        }
    }

    /**
     * Fills a regular order card. The inner list shows the order's goods. The shop header, status
     * text and up to four action views follow status: 0 awaiting payment, then 1 through 5 each
     * with their own button set, and any other value falls to the last branch.
     */
    private void user_order(RVBaseViewHolder holder, int position) {
        RecyclerView rvMallReal = (RecyclerView) holder.getView(R.id.recyclerview);
        // A fresh layout manager and adapter are attached on every bind. A recycled holder
        // therefore never keeps the previous order's rows.
        rvMallReal.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        RVBaseAdapter adapter = new RVBaseAdapter();
        rvMallReal.setAdapter(adapter);
        // The parent pushes shared state into each child before the refresh. Children read
        // appraised, status and fragmentType in setGoodsUI, and they use orderId to open the order
        // detail when tapped.
        for (OrderDetailBean i : order_detail) {
            i.setAppraised(appraised);
            i.fragmentType = fragmentType;
            i.status = status;
            i.setOrderId(uuid);
        }
        adapter.refreshData(order_detail);

        TextView tvStatusText = holder.getTextView(R.id.tv_status_text);
        tvStatusText.setText(status_text);
        // The same pic_seller_header resource is passed for both fallback image slots, so a
        // missing or failing merchant_icon still shows the default seller picture.
        ImageUtils.with(holder.getContext(), merchant_icon, holder.getImageView(R.id.img_store), R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
        holder.setText(R.id.tv_store_name, merchant_name);
        LinearLayout llStatus = (LinearLayout) holder.getView(R.id.ll_status);
        ImageView imgMore = holder.getImageView(R.id.img_more);
        TextView tvAcion1 = holder.getTextView(R.id.tv_action_1);
        TextView tvAcion2 = holder.getTextView(R.id.tv_action_2);
        TextView tvAcion3 = holder.getTextView(R.id.tv_action_3);
        TextView tvAcion4 = holder.getTextView(R.id.needPayNumber);

        // Every optional view is reset to its default before branching. A holder reused from a row
        // with a different status would otherwise keep buttons that this status does not set.
        llStatus.setVisibility(View.VISIBLE);
        imgMore.setVisibility(View.GONE);
        tvAcion1.setVisibility(View.GONE);
        tvAcion2.setVisibility(View.GONE);
        tvAcion3.setVisibility(View.GONE);
        tvAcion4.setVisibility(View.GONE);
        // Status 0 shows cancel and pay actions and a "需付款" amount line. For example,
        // payment_amount "88" becomes "需付款：¥" followed by DoubleUtil.formatDouble("88").
        if (status == 0) {
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));

            tvAcion2.setVisibility(View.VISIBLE);
            tvAcion3.setVisibility(View.VISIBLE);

            tvAcion2.setText("取消订单");
            tvAcion3.setText("去支付");

            tvAcion4.setVisibility(View.VISIBLE);
            tvAcion4.setText("需付款：¥" + DoubleUtil.formatDouble(payment_amount));
        } else if (status == 1) {
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tvAcion2.setVisibility(View.GONE);
            tvAcion2.setText("删除订单");
        } else if (status == 2) {
            tvAcion2.setVisibility(View.VISIBLE);
            tvAcion2.setText("取消订单");
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tvAcion4.setVisibility(View.VISIBLE);
            tvAcion4.setText("实付款：¥" + DoubleUtil.formatDouble(payment_amount));
        } else if (status == 3) {
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_f2a228));

            llStatus.setVisibility(View.GONE);

            tvAcion4.setVisibility(View.VISIBLE);
            tvAcion4.setText("实付款：¥" + DoubleUtil.formatDouble(payment_amount));
        } else if (status == 4) {
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));

            tvAcion2.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvAcion3.setVisibility(View.VISIBLE);

            tvAcion2.setText("查看物流");
            tvAcion3.setText("确认收货");

            tvAcion4.setVisibility(View.VISIBLE);
            tvAcion4.setText("实付款：¥" + DoubleUtil.formatDouble(payment_amount));
        } else if (status == 5) {
            imgMore.setVisibility(View.VISIBLE);
            tvAcion1.setVisibility(View.VISIBLE);
            tvAcion2.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
            tvAcion3.setVisibility(evaluable ? View.VISIBLE : View.GONE);

            tvAcion1.setText("再次购买");
            tvAcion2.setText("查看物流");
            tvAcion3.setText("评价");

            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tvAcion4.setVisibility(View.VISIBLE);
            tvAcion4.setText("实付款：¥" + DoubleUtil.formatDouble(payment_amount));

        } else {
            tvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.text_333));
            tvAcion2.setVisibility(View.VISIBLE);
            tvAcion2.setText("删除订单");
        }
    }

    /**
     * Fills an auction-item card in two passes. The first pass sets time, price title, colours and
     * the badge from status. The second pass overrides the status label and action buttons from
     * order_status when order_uuid is non-empty, or from status 3 alone when it is empty.
     * commodity and deposit are dereferenced without checks, so both must be non-null in this
     * mode.
     */
    private void paipin_order(RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();

        // This is the starting label for the time line. Every status from 2 upward replaces it
        // with the "结束时间" form, so only statuses 0 and 1 keep it.
        holder.setText(R.id.tv_time, "预计结束时间：" + end_time);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        TextView tvTopStatus = holder.getTextView(R.id.tv_logo_status);
        TextView tvCurrent = holder.getTextView(R.id.tv_current);
        TextView tvBiddingStatus = holder.getTextView(R.id.tv_bidding_status);

        holder.setText(R.id.name, commodity.getTitle());
        ImageUtils.with(context, commodity.getImage(), holder.getImageView(R.id.goodsStoreLogo));
        // commodity.getCount() is a String and is concatenated as-is. A null count prints as
        // "null".
        holder.setText(R.id.tv_count, "我出价" + commodity.getCount() + "次");
        holder.setText(R.id.tv_price_title, "当前价：");
        tvCurrent.setTextColor(context.getResources().getColor(R.color.text_e7401f));
        tvCurrent.setText("¥" + commodity.getCurrent());


        // Maps deposit status to a suffix. Status 2, 3 and 4 each get a bracketed word, and any
        // other value leaves the suffix empty. For example, status 3 with payed "500" gives "保证金
        // ¥500(已退款)".
        String depositStatus = "";
        if (deposit.getStatus() == 2) {
            depositStatus = "(已缴纳)";
        } else if (deposit.getStatus() == 3) {
            depositStatus = "(已退款)";
        } else if (deposit.getStatus() == 4) {
            depositStatus = "(已扣除)";
        }
        holder.setText(R.id.tv_payed, "保证金 ¥" + deposit.getPayed() + depositStatus);

        // Maps the bidding states listed on the field comment to labels. A value outside 1 to 5
        // sets no text, so the view keeps whatever it showed before.
        if (bidding_status == 1) {
            tvBiddingStatus.setText("竞拍中");
        } else if (bidding_status == 2) {
            tvBiddingStatus.setText("已中标");
        } else if (bidding_status == 3) {
            tvBiddingStatus.setText("已出局");
        } else if (bidding_status == 4) {
            tvBiddingStatus.setText("已领先");
        } else if (bidding_status == 5) {
            tvBiddingStatus.setText("未出价");
        }

        // Both action buttons start hidden. Only the second pass below can show them.
        TextView tv1 = holder.getTextView(R.id.tv_action_1);
        TextView tv2 = holder.getTextView(R.id.tv_action_2);
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);

        // Grey "已结束" is the badge default. Statuses 0 and 1 replace it with the red background and
        // their own wording.
        tvTopStatus.setText("已结束");
        tvTopStatus.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_b7b7b7_bg);
        if (status == 0) {//预告
            tvStatus.setText("预告中");
            tvTopStatus.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
            tvTopStatus.setText("预告中");
        } else if (status == 1) {//竞拍中
            tvStatus.setText("参拍中");
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_e7401f));
            // Status 1 is the only branch that sets the badge to visible. Other branches leave its
            // visibility as inflated or as last set.
            tvTopStatus.setVisibility(View.VISIBLE);
            tvTopStatus.setText("拍卖中");
            tvTopStatus.setBackgroundResource(R.drawable.shape_rectangle_4circle_2_d3263b_bg);
        } else if (status == 2) {
            holder.setText(R.id.tv_time, "结束时间：" + end_time);
            tvStatus.setText("待支付");
            tvStatus.setTextColor(context.getResources().getColor(R.color.text_e7401f));
            tvCurrent.setTextColor(context.getResources().getColor(R.color.text_e7401f));
            holder.setText(R.id.tv_price_title, "成交价：");

        } else if (status == 3) {
            holder.setText(R.id.tv_time, "结束时间：" + end_time);
            tvStatus.setText("待发货");
            tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            tvCurrent.setTextColor(context.getResources().getColor(R.color.text_333));

        } else if (status == 4) {
            holder.setText(R.id.tv_time, "结束时间：" + end_time);
            tvStatus.setText("未中标");
            tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            tvCurrent.setTextColor(context.getResources().getColor(R.color.text_333));
        } else {
            holder.setText(R.id.tv_time, "结束时间：" + end_time);

            tvStatus.setText("已关闭");
            tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            tvCurrent.setTextColor(context.getResources().getColor(R.color.text_333));
        }


        // This runs after the status chain on purpose, so an existing order's state replaces the
        // tvStatus text set above. For example, status 3 ("待发货") with order_status 0 ends up
        // showing "待支付" plus a "立即支付" button.
        if (!TextUtils.isEmpty(order_uuid)) {
            if (order_status == 0) {
                tvStatus.setText("待支付");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_e7401f));
                holder.setText(R.id.tv_price_title, "成交价：");

                tv2.setVisibility(View.VISIBLE);
                tv2.setText("立即支付");
            } else if (order_status == 1) {
                tvStatus.setText("待确认");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            } else if (order_status == 2) {
                tvStatus.setText("待发货");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            } else if (order_status == 3) {
                tvStatus.setText("鉴定中");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
                // Value 2 of is_platform is the non-self-run case, which is the only one that
                // offers logistics while the item is being appraised. post_type 2 still hides it.
                if (is_platform == 2) {
                    tv1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
                    tv1.setText("查看物流");
                } else {
                    tv1.setVisibility(View.GONE);
                }

            } else if (order_status == 4) {
                tvStatus.setText("待收货");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));

                tv1.setVisibility(post_type == 2 ? View.GONE : View.VISIBLE);
                tv1.setText("查看物流");

                tv2.setVisibility(View.VISIBLE);
                tv2.setText("确认收货");
            } else if (order_status == 5) {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));

                // Order-level after-sale value 2 means after-sale can be requested, so "申请售后"
                // appears only then.
                tv1.setVisibility(order_after_sale_status == 2 ? View.VISIBLE : View.GONE);
                tv1.setText("申请售后");

                tv2.setVisibility(evaluable ? View.VISIBLE : View.GONE);
                tv2.setText("评价订单");
            } else {
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(context.getResources().getColor(R.color.app_main_status_color));
            }
        } else {
            if (status == 3) {
                tvStatus.setText("待支付");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_e7401f));
                holder.setText(R.id.tv_price_title, "成交价：");

                tv2.setVisibility(View.VISIBLE);
                tv2.setText("立即支付");
            }
        }

        // A tap is routed by order_uuid. An empty value opens the auction item by commodity.uuid,
        // and a present one opens the order detail with the "auction" kind.
        holder.getView(R.id.rl_goods).setOnClickListener(v -> {
            if (TextUtils.isEmpty(order_uuid)) {
                AuctionGoodsDetailActivity.start(holder.getContext(), commodity.uuid);
            } else {
                OrderDetailActivity.start(holder.getContext(), order_uuid, "auction");
            }
        });
    }


    public boolean isIs_update_price() {
        return is_update_price;
    }

    public void setIs_update_price(boolean is_update_price) {
        this.is_update_price = is_update_price;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public boolean isEvaluable() {
        return evaluable;
    }

    public void setEvaluable(boolean evaluable) {
        this.evaluable = evaluable;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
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

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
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

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getBidding_status() {
        return bidding_status;
    }

    public void setBidding_status(int bidding_status) {
        this.bidding_status = bidding_status;
    }

    public boolean isTransfer_payment() {
        return transfer_payment;
    }

    public void setTransfer_payment(boolean transfer_payment) {
        this.transfer_payment = transfer_payment;
    }

    public String getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(String end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    /**
     * One goods line inside a regular order's inner list. The parent sets appraised, fragmentType,
     * status and orderId on it before the inner adapter binds. Its bind routine chooses a layout
     * path by type.
     */
    public static class OrderDetailBean extends Cell {

        public int type = 0;//0 表示从order detail 来的  1表示从拍品里来的

        private String uuid;
        private String orderId;
        private String merchant_icon;
        private String commodity_image;
        private String merchant_name;
        private int num;
        private String commodity_title;
        private String origin_price;
        private String current_price;
        private boolean preferential;
        private int identity;
        private List<String> commodity_chain_code;
        private boolean appraised;

        /**
         * fragmentType and status are written directly by the parent's user_order loop, not
         * through setters.
         */
        public int fragmentType;
        public int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public boolean isAppraised() {
            return appraised;
        }

        public void setAppraised(boolean appraised) {
            this.appraised = appraised;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        /**
         * Holds the goods' own id, which is separate from uuid. uuid is what the appraised-click
         * event posts.
         */
        private String commodity_uuid;

        public String getCommodity_image() {
            return commodity_image;
        }

        public void setCommodity_image(String commodity_image) {
            this.commodity_image = commodity_image;
        }

        public String getCommodity_uuid() {
            return commodity_uuid;
        }

        public void setCommodity_uuid(String commodity_uuid) {
            this.commodity_uuid = commodity_uuid;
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
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public List<String> getCommodity_chain_code() {
            return commodity_chain_code;
        }

        public void setCommodity_chain_code(List<String> commodity_chain_code) {
            this.commodity_chain_code = commodity_chain_code;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The same layout is used whatever the type value, so both bind paths share one view
            // tree.
            return new RVBaseViewHolder(R.layout.item_mine_order_detail_list_form_goods_list_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            // Type 0 is the order-detail source and binds through setGoodsUI. Any other value goes
            // to setAuctionUI.
            if (type == 0) {
                setGoodsUI(holder, position);
            } else {
                setAuctionUI(holder, position);
            }
        }

        private void setGoodsUI(RVBaseViewHolder holder, int position){
            ImageUtils.with(holder.getContext(), commodity_image
                    , holder.getImageView(R.id.goodsStoreLogo));
            holder.setText(R.id.name, commodity_title);

            // A preferential line shows current_price and any other line shows origin_price. Both
            // are strings prefixed with "¥" without formatting.
            if (preferential) {
                holder.setText(R.id.priceText, "¥" + current_price);
            } else {
                holder.setText(R.id.priceText, "¥" + origin_price);
            }
            holder.setText(R.id.tv_num, "x" + num);

            View llAuth = holder.getView(R.id.ll_auth);
            TextView tvAuth = holder.getTextView(R.id.tv_auth);
            // The colour is reset first because a recycled holder may carry another row's colour.
            // The identity chain then overrides it for 1, 2 and 3.
            tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
            String text = "";
            // Identity 1 means appraisal in progress, 2 means a result to view, 3 means an
            // appraisal problem, and any other value, including 0, means waiting for appraisal.
            if (identity == 1) {
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
                text = "鉴定中";
            } else if (identity == 2) {
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
                text = "查看结果";
            } else if (identity == 3) {
                tvAuth.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
                text = "鉴定异常";
            } else {
                text = "等待鉴定";
            }
            // The result icon appears for identity 2 and above, so 0 and 1 hide it. A non-empty
            // chain code below can force it on again.
            holder.getImageView(R.id.img_auth_result).setVisibility(identity > 1 ? View.VISIBLE : View.GONE);
            tvAuth.setText(text);

            // Tapping the goods opens the order detail for the orderId copied from the parent,
            // using the "commodity" kind.
            holder.getView(R.id.rl_goods).setOnClickListener(v -> {
                OrderDetailActivity.start(holder.getContext(), orderId, "commodity");
            });

            // Three rules apply in order. First, appraised picks VISIBLE or INVISIBLE, and
            // INVISIBLE keeps the space. Then status 0 hides the area. Then a non-empty chain code
            // forces it visible with "查看结果". For example, appraised false, status 0 and code ["a"]
            // end up visible.
            llAuth.setVisibility(appraised ? View.VISIBLE : View.INVISIBLE);
            if (status == 0) {
                llAuth.setVisibility(View.INVISIBLE);
            }
            // The list is read once and captured by the click listener below, so a click uses the
            // codes present at bind time.
            List<String> code = getCommodity_chain_code();

            if (!ListUtil.isEmpty(code)) {
                llAuth.setVisibility(View.VISIBLE);
                holder.getImageView(R.id.img_auth_result).setVisibility(View.VISIBLE);
                tvAuth.setText("查看结果");

            }
            // An appraised line posts ONAUTHDETAIL with its uuid. Otherwise, if chain codes exist,
            // it posts ONAUTHDETAIL2 with the code list. Both events carry fragmentType and this
            // cell. With neither condition, the click does nothing.
            llAuth.setOnClickListener(v -> {
                if (appraised) {
                    LTBus.getDefault().post("USERORDERLISTFRAGMENT_ONAUTHDETAIL", fragmentType, uuid, this);
                } else {
                    if (!ListUtil.isEmpty(code)) {
                        llAuth.setVisibility(View.VISIBLE);
                        holder.getImageView(R.id.img_auth_result).setVisibility(View.VISIBLE);
                        LTBus.getDefault().post("USERORDERLISTFRAGMENT_ONAUTHDETAIL2", fragmentType, code, this);

                    }
                }
            });
        }


        private void setAuctionUI(RVBaseViewHolder holder, int position){

        }
    }

    /**
     * Auction item data used by paipin_order. uuid is read directly by the click handler to open
     * the auction detail. count and current are strings printed as-is.
     */
    public static class CommodityBean {

        private String uuid;
        private String title;
        private String image;
        private String count;
        private String current;
        private int identity;
        private List<String> commodity_chain_code;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public List<String> getCommodity_chain_code() {
            return commodity_chain_code;
        }

        public void setCommodity_chain_code(List<String> commodity_chain_code) {
            this.commodity_chain_code = commodity_chain_code;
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

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }
    }

    /**
     * Deposit shown on auction rows. Status 2, 3 and 4 each produce a bracketed suffix after the
     * payed amount, and other values add nothing.
     */
    public static class DepositBean {

        private int status;

        private String payed;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayed() {
            return payed;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }
    }
}
