/*
 * A review row whose fields are filled through the setters and then written into
 * item_evaluate_list by onBindViewHolder. Binding shows the reviewer, optionally the reviewed
 * goods, the star count and an image strip. It then shows either a reply button or the merchant's
 * reply, depending on is_reply. Tapping the reply button does not open any input here; it only
 * posts the review id on the "show_input_evaluate" event, so whichever subscriber receives that
 * event handles the reply.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.FiveStarView;
import com.telvinex.jiuzw.widgets.ListImageView;

import java.util.List;

public class EvaluateListBean extends Cell {

    private int id;
    private String create_time;
    private String nick_name;
    private String merchant_icon;
    private String head_image_url;
    /**
     * Kept as text and turned into a whole star count only at bind time.
     */
    private String star;
    private String commodity_uuid;
    private String commodity_title;
    private String commodity_cover;
    private String price;
    private String comtent;
    private int commodity_sale;
    private boolean is_reply;
    private ReplyBean reply;
    private List<String> images;
    /**
     * Public field read at every bind; setting it to false hides goodsLayout and skips loading the
     * cover, merchant icon, title, sales and price.
     */
    public boolean showGoodsTag = true;//是否显示评价的商品

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_evaluate_list, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();
        ImageUtils.with(context, head_image_url, holder.getImageView(R.id.head_image));
        holder.setText(R.id.user_name, nick_name);
        holder.setText(R.id.create_time, create_time);
        // Both branches set the visibility explicitly because holders are reused, and one branch
        // alone would let another row's visibility stick.
        if (showGoodsTag) {
            holder.getView(R.id.goodsLayout).setVisibility(View.VISIBLE);
            ImageUtils.with(context, commodity_cover, holder.getImageView(R.id.wine_image));
            ImageUtils.with(context, merchant_icon, holder.getImageView(R.id.merchant_img));
            holder.setText(R.id.commodity_title, commodity_title);
            // Prefixes are added here, so commodity_sale 12 shows as "月销量：12" and price "59.00" as
            // "¥59.00".
            holder.setText(R.id.monthly_sales, "月销量：" + commodity_sale);
            holder.setText(R.id.price, "¥" + price);
        } else holder.getView(R.id.goodsLayout).setVisibility(View.GONE);
        holder.setText(R.id.content, comtent);
        FiveStarView star_view = (FiveStarView) holder.getView(R.id.star);
        // Parses the string as a double and truncates toward zero, so "4.5" gives 4 stars and "3"
        // gives 3. A null or non-numeric value throws while binding.
        int star = Double.valueOf(EvaluateListBean.this.star).intValue();
        LogUtil.d("onBindViewHolder: " + star);
        star_view.setStar(star);
        ListImageView listImageView = (ListImageView) holder.getView(R.id.listImageView);
        // An empty image list hides the strip entirely instead of showing it with nothing in it.
        if (ListUtil.isEmpty(images))
            listImageView.setVisibility(View.GONE);
        else {
            listImageView.setVisibility(View.VISIBLE);
            listImageView.setUrlList(images);
        }
        TextView tv_reply_evaluate = holder.getTextView(R.id.tvReplyBtn);
        // The int id is sent as a string, for example 17 becomes "17".
        tv_reply_evaluate.setOnClickListener(v -> {//回复评价
            LTBus.getDefault().post("show_input_evaluate", id + "");
        });
        View rl_reply_content = holder.getView(R.id.rl_reply_content);
        // The button and the reply block always take opposite visibility, so a review that already
        // has a reply offers no reply button.
        tv_reply_evaluate.setVisibility(is_reply ? View.GONE : View.VISIBLE);
        rl_reply_content.setVisibility(is_reply ? View.VISIBLE : View.GONE);
        // When reply or its content is null, the text is not set, so the view keeps whatever an
        // earlier bind of the same holder put there.
        if (reply != null && reply.reply_content != null) {
            // Html.fromHtml turns the markup into styled text: the merchant name keeps the view's
            // default colour and the reply body is rendered in #333333.
            holder.setText(R.id.tv_reply_content, Html.fromHtml(reply.getMerchant_name() + ":" + "<font color=\"#333333\">" + reply.getReply_content() + "</font>"));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getComtent() {
        return comtent;
    }

    public void setComtent(String comtent) {
        this.comtent = comtent;
    }

    public int getCommodity_sale() {
        return commodity_sale;
    }

    public void setCommodity_sale(int commodity_sale) {
        this.commodity_sale = commodity_sale;
    }

    public boolean isIs_reply() {
        return is_reply;
    }

    public void setIs_reply(boolean is_reply) {
        this.is_reply = is_reply;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    /**
     * Merchant reply attached to a review; bind reads only these two values.
     */
    public static class ReplyBean{
        private String merchant_name;
        private String reply_content;

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }
    }
}
