/*
 * Shows one seller auction lot as a list row. The cell supplies its row layout. On each bind it
 * first resets the shared row views to defaults, then branches on status to set the state label,
 * price lines, tip banner and time line. For a lot in auction it starts a countdown on the time
 * view. That countdown is kept both in downtime and as a tag on the view, so a later bind of the
 * same recycled view can find and cancel it first. releaseResource detaches the countdown's
 * listener and cancels it.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TimeUtil;

public class SellerPaipinGoodsListBean extends Cell {
    private String uuid;
    private String commodity_title;
    /**
     * Read only when status is 3: 0 picks the awaiting-payment tip and 1 the paid tip, while any
     * other value sets neither the tip text nor its image.
     */
    private int is_pay;
    private String commodity_cover;
    private String start_auction_amount;
    private int count;
    /**
     * While the lot is in auction this is the current price, with start_auction_amount used when
     * it is null; for a sold lot it is the deal price.
     */
    private String current_amount;
    /**
     * Selects the branch in onBindViewHolder; a value outside 0 to 5 leaves the row with only the
     * defaults set before the branches.
     */
    private int status;
    private int onlooker;
    private String auction_start_time;
    /**
     * Passed to TimeUtil.getLastTimer for the countdown length while in auction, and shown as the
     * end time for sold or unsold lots.
     */
    private String auction_end_time;
    private String auction_amount;
    private String identify_cause;
    private String create_time;
    /**
     * Countdown owned by this cell; transient keeps it out of serialized forms of the bean. It is
     * replaced on each in-auction bind and released in releaseResource.
     */
    public transient CountDownCode downtime;
    public transient boolean is_select;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_paipin_goods_list_layout, parent);
    }

    @Override
    public int getItemType() {
        // A fixed view type, so rows of this cell share recycled holders with any cell that also
        // returns 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        TextView tv_time = holder.getTextView(R.id.tv_time);//拍卖时间
        // The view may be recycled from another row whose countdown is still running; the tag set
        // in the in-auction branch lets that countdown be reached through the view itself and
        // stopped before this row writes its own time text.
        Object oldTimer = tv_time.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownCode) {
            ((CountDownCode) oldTimer).cancel();
        }
        // Default time text for every status; the sold, unsold and rejected branches overwrite it,
        // and the in-auction branch hands the view to a countdown.
        holder.setText(R.id.tv_time, "开始时间：" + auction_start_time);//拍卖时间
        holder.setText(R.id.name, commodity_title);
        //拍品封面
        ImageUtils.with(holder.getContext(), commodity_cover, holder.getImageView(R.id.goodsStoreLogo));
        //拍品标识状态
        TextView tv_state = holder.getTextView(R.id.tv_state);
        //拍品状态描述背景
        View ll_tip = holder.getView(R.id.ll_tip);
        //tip img
        ImageView img_tip = holder.getImageView(R.id.img_tip);
        //tip tv
        TextView tv_tip = holder.getTextView(R.id.tv_tip);
        //是否重新编辑按钮
        TextView editAgain = holder.getTextView(R.id.editAgain);

        // Reset step: a recycled view keeps whatever a previous status set, so the tip banner,
        // edit button and price views go back to their default visibility here and each branch
        // only changes what differs.
        ll_tip.setVisibility(View.INVISIBLE);
        holder.setText(R.id.tv_price_type, "起拍价");
        // Default price line is the starting price; the upcoming branch writes the same values
        // again, while the in-auction and sold branches replace them.
        holder.setText(R.id.tv_now_price, "¥" + start_auction_amount);

        TextView tv_price = holder.getTextView(R.id.tv_price_num);
        editAgain.setVisibility(View.GONE);
        tv_price.setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
        /**
         * 0：审核中 1：即将开拍（审核通过） 2：拍卖中 3：拍卖成功 4：流拍 5：审核不通过
         * */
        if (status == 0) {
            //拍品标识状态
            tv_state.setText("审核中");
            //出价次数
            holder.getView(R.id.tv_price_num).setVisibility(View.INVISIBLE);
            //价格
            holder.getView(R.id.tv_price).setVisibility(View.INVISIBLE);
        } else if (status == 1) {
            //拍品标识状态
            tv_state.setText("即将开拍");
            //出价次数
            holder.getView(R.id.tv_price_num).setVisibility(View.INVISIBLE);
            //围观数
            holder.setText(R.id.tv_price, "围观数：" + onlooker);
            //价格
            holder.setText(R.id.tv_price_type, "起拍价");
            //价格
            holder.setText(R.id.tv_now_price, "¥" + start_auction_amount);
        } else if (status == 2) {
            //拍品标识状态
            tv_state.setText("拍卖中");
            tv_state.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            //出价次数
            holder.setText(R.id.tv_price_num, count + "次出价");

            //起拍价
            holder.setText(R.id.tv_price, "起拍价：" + "¥" + start_auction_amount);
            //价格
            holder.setText(R.id.tv_price_type, "当前价格");
            //价格
            holder.setText(R.id.tv_now_price, "¥" + (current_amount == null ? start_auction_amount : current_amount));
            //距离结束时间
            int lastTimer = TimeUtil.getLastTimer(auction_end_time);
            // A new CountDownCode is created on every bind of a status 2 row; the one already held
            // in downtime is cancelled before being replaced.
            if (downtime != null) {
                downtime.cancel();
            }
            downtime = new CountDownCode(tv_time, lastTimer);
            // This tag is what the cancel at the top of the method finds when the view is bound
            // again, possibly for a different lot.
            tv_time.setTag(R.id.tv_time, downtime);
            downtime.setButton(tv_time, "距离结束：");
            downtime.start();
            // The callback writes the ended text into the time view; releaseResource removes it by
            // setting a null listener.
            downtime.setListener(() -> {
                if (tv_time != null) {
                    tv_time.setText("已结束");
                }
            });
        } else if (status == 3) {
            //开始时间变成结束时间
            holder.setText(R.id.tv_time, "结束时间：" + auction_end_time);
            //拍品状态描述背景
            ll_tip.setVisibility(View.VISIBLE);

            if (is_pay == 0) {
                //拍品标识状态
                tv_state.setText("获拍-待付款");
                //拍品状态描述背景
                img_tip.setImageResource(R.mipmap.ic_pai_yellow_bg);
                //拍品描述
                tv_tip.setText("商品已获拍，等待买家付款");
                tv_tip.setTextColor(holder.getContext().getResources().getColor(R.color.text_f2a228));

                //出价次数
                holder.setText(R.id.tv_price_num, count + "次出价");
                //起拍价
                holder.setText(R.id.tv_price, "起拍价：" + "¥" + start_auction_amount);
            } else if (is_pay == 1) {
                //拍品标识状态
                tv_state.setText("获拍-已付款");
                //拍品状态描述背景
                img_tip.setImageResource(R.mipmap.ic_dui_white);
                //拍品描述
                tv_tip.setText("买家已付款，请及时发货");
                tv_tip.setTextColor(holder.getContext().getResources().getColor(R.color.color_565B72));

                //出价次数
                holder.setText(R.id.tv_price_num, count + "次出价");
                //起拍价
                holder.setText(R.id.tv_price, "起拍价：" + "¥" + start_auction_amount);

            }
            //价格名称
            holder.setText(R.id.tv_price_type, "成交价");
            // Set after the is_pay branches, so the deal price label and value apply whichever
            // payment state was shown.
            holder.setText(R.id.tv_now_price, "¥" + current_amount);
        } else if (status == 4) {

            //开始时间变成结束时间
            holder.setText(R.id.tv_time, "结束时间：" + auction_end_time);
            //拍品状态描述背景
            ll_tip.setVisibility(View.VISIBLE);
            //出价次数
            holder.getView(R.id.tv_price_num).setVisibility(View.INVISIBLE);
            //拍品标识状态
            tv_state.setText("流拍");

            //拍品状态描述背景
            img_tip.setImageResource(R.mipmap.ic_gantan_red_bg);
            //拍品描述
            tv_tip.setText("拍品已流拍，点击可再次发起");
            tv_tip.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));

            //出价次数
            holder.setText(R.id.tv_price, "0次出价");

        } else if (status == 5) {
            //开始时间
            holder.setText(R.id.tv_time, "开始时间：" + auction_start_time);
            //拍品标识状态
            tv_state.setText("未通过");
            //拍品状态描述背景
            ll_tip.setVisibility(View.VISIBLE);
            //显示编辑按钮
            editAgain.setVisibility(View.VISIBLE);
            img_tip.setImageResource(R.mipmap.icon_reject_reason);
            //拍品描述
            tv_tip.setText(TextUtils.isEmpty(identify_cause) ? "未填写" : identify_cause);
            tv_tip.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            tv_state.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));

            holder.getView(R.id.tv_price_num).setVisibility(View.INVISIBLE);
            //价格
            holder.getView(R.id.tv_price).setVisibility(View.INVISIBLE);
        }
    }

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

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getStart_auction_amount() {
        return start_auction_amount;
    }

    public void setStart_auction_amount(String start_auction_amount) {
        this.start_auction_amount = start_auction_amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnlooker() {
        return onlooker;
    }

    public void setOnlooker(int onlooker) {
        this.onlooker = onlooker;
    }

    public String getAuction_start_time() {
        return auction_start_time;
    }

    public void setAuction_start_time(String auction_start_time) {
        this.auction_start_time = auction_start_time;
    }

    public String getAuction_end_time() {
        return auction_end_time;
    }

    public void setAuction_end_time(String auction_end_time) {
        this.auction_end_time = auction_end_time;
    }

    public String getAuction_amount() {
        return auction_amount;
    }

    public void setAuction_amount(String auction_amount) {
        this.auction_amount = auction_amount;
    }

    public String getIdentify_cause() {
        return identify_cause;
    }

    public void setIdentify_cause(String identify_cause) {
        this.identify_cause = identify_cause;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    protected void releaseResource() {
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }
}
