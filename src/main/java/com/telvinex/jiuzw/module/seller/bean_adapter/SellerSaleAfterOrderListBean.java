/*
 * Shows one after-sale request as a seller list row: the buyer avatar and name, the product cover,
 * title, price and quantity, a status label and two action buttons. Both actions are hidden and
 * the second one is relabelled to its default first. The status label and which actions show are
 * then chosen by refund_type, then by status, so a recycled row does not keep another request's
 * buttons. Tapping the goods area opens the after-sale detail screen for this request's uuid.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerSaleAfterDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class SellerSaleAfterOrderListBean extends Cell {

    private String uuid;
    private String nick_name;
    private String head_image_url;
    private String commodity_title;
    private String price;
    private String commodity_cover;//封面
    private int commodity_num;//数量
    /**
     * Its meaning depends on refund_type; the actions show for status 1 in every type, and for
     * status 4 in the return-refund and exchange types.
     */
    private int status;
    /**
     * Only the value 2 shows the intervention tip block; any other value hides it.
     */
    private int is_intervention;
    /**
     * First branch key, with the three service types listed above the branch; other values leave
     * the status text untouched and both actions hidden.
     */
    private int refund_type;
    private int after_sale_type;
    private String user_uuid;//用户id
    private String commodity_uuid;//商品id

    private String user_im;//聊天id

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_sale_after_list, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The lambda reads uuid when tapped, so it opens the detail for whatever request this cell
        // holds at that moment; setting it on every bind replaces the listener left by the view's
        // previous cell.
        holder.getView(R.id.rl_goods).setOnClickListener(v ->
                SellerSaleAfterDetailActivity.start(holder.getContext(), uuid)

        );
        holder.getTextView(R.id.tv_action1);
        holder.getTextView(R.id.tv_action2);
        TextView tv_action3 = holder.getTextView(R.id.tv_action3);
        TextView tv_action4 = holder.getTextView(R.id.tv_action4);


        ImageUtils.with(holder.getContext(), head_image_url, holder.getImageView(R.id.img_store));//店铺头像
        holder.setText(R.id.tv_store_name, nick_name);
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.goodsStoreLogo));//商品封面
        holder.setText(R.id.name, commodity_title);
        holder.setText(R.id.tv_price, "销售价格：¥" + price);
        holder.setText(R.id.tv_num, "申请数量：" + commodity_num);
        holder.getView(R.id.ll_action_tip).setVisibility(is_intervention == 2 ? View.VISIBLE : View.GONE);//状态显示
        // Reset before branching, since a recycled view may come from a row that showed the
        // actions; each branch then only needs to reveal them.
        tv_action3.setVisibility(View.GONE);
        tv_action4.setVisibility(View.GONE);
        // The label is restored on every bind because only the exchange awaiting-confirmation case
        // renames it.
        tv_action4.setText("通过");
        /**
         * 售后服务类型，1：仅退款，2：退货退款，3：换货
         * */
        if (refund_type == 1) {
            // Only-refund has no return step, so only the pending state offers the two actions;
            // completed, rejected and withdrawn states hide them.
            if (status == 1) {
                holder.setText(R.id.tv_status, "仅退款-售后处理中");
                tv_action3.setVisibility(View.VISIBLE);
                tv_action4.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.setText(R.id.tv_status, "仅退款-已完成");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 6) {
                holder.setText(R.id.tv_status, "仅退款-未通过");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 7) {
                holder.setText(R.id.tv_status, "仅退款-已撤销");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            }
        } else if (refund_type == 2) {
            // Return-refund shows the actions at review and at confirmation, and hides them while
            // waiting for the buyer to send the goods back.
            if (status == 1) {//1：待审核 2：已完成 3：待退货 4：待确认 6：未通过 7：已撤销
                holder.setText(R.id.tv_status, "退货退款-待审核");
                tv_action3.setVisibility(View.VISIBLE);
                tv_action4.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.setText(R.id.tv_status, "退货退款-已完成");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 3) {
                holder.setText(R.id.tv_status, "退货退款-待退货");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 4) {
                holder.setText(R.id.tv_status, "退货退款-待确认");
                tv_action3.setVisibility(View.VISIBLE);
                tv_action4.setVisibility(View.VISIBLE);
            } else if (status == 6) {
                holder.setText(R.id.tv_status, "退货退款-未通过");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 7) {
                holder.setText(R.id.tv_status, "退货退款-已撤销");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            }

        } else if (refund_type == 3) {

            // Exchange follows the same pattern with an extra state 5 while the buyer receives the
            // replacement; at state 4 the approve action also covers shipping.
            if (status == 1) {//1：待审核 2：已完成 3：待买家退货 4：待确认 5：待买家收货 6：未通过 7：已撤销
                holder.setText(R.id.tv_status, "换货-待审核");
                tv_action3.setVisibility(View.VISIBLE);
                tv_action4.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.setText(R.id.tv_status, "换货-已完成");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 3) {
                holder.setText(R.id.tv_status, "换货-待买家退货");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 4) {
                holder.setText(R.id.tv_status, "换货-待确认");
                tv_action3.setVisibility(View.VISIBLE);
                tv_action4.setVisibility(View.VISIBLE);
                // Example: refund_type 3 with status 4 shows both actions with this label; if the
                // same view is then bound for refund_type 2 with status 4, the reset restores the
                // plain approve label.
                tv_action4.setText("通过并发货");
            } else if (status == 5) {//待买家收货
                holder.setText(R.id.tv_status, "换货-待买家收货");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 6) {
                holder.setText(R.id.tv_status, "换货-未通过");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            } else if (status == 7) {
                holder.setText(R.id.tv_status, "换货-已撤销");
                tv_action3.setVisibility(View.GONE);
                tv_action4.setVisibility(View.GONE);
            }
        }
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

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public int getCommodity_num() {
        return commodity_num;
    }

    public void setCommodity_num(int commodity_num) {
        this.commodity_num = commodity_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_intervention() {
        return is_intervention;
    }

    public void setIs_intervention(int is_intervention) {
        this.is_intervention = is_intervention;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public int getAfter_sale_type() {
        return after_sale_type;
    }

    public void setAfter_sale_type(int after_sale_type) {
        this.after_sale_type = after_sale_type;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }
}
