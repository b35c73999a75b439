/*
 * Represents one goods item that Gson fills from JSON and that also draws itself as a list cell.
 * onCreateViewHolder inflates the goods layout, and onBindViewHolder copies the fields into its
 * views and wires two click targets. Tapping the card opens the goods detail for uuid. Tapping the
 * brand image opens a goods list filtered by commodity_brand_class_sub_uuid. The public fields and
 * the getters and setters expose the same values.
 */
package com.telvinex.jiuzw.module.community.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

public class CommonGoodsBean extends Cell {
    /**
     * Gson reads this from either a uuid or a commodity_uuid key, so both JSON shapes fill the
     * same field. When written out, Gson uses the uuid key.
     */
    @SerializedName(value = "uuid", alternate = {"commodity_uuid"})
    public String uuid;
    public String commodity_title;
    public String price;
    public String commodity_cover;
    public String commodity_brand_class_sub_uuid;
    public String brand_img;
    public int monthly_sales;


    /**
     * Returns 0 for every instance, so all goods cells report one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_article_detail_goods_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();
        ImageUtils.with(context, commodity_cover, holder.getImageView(R.id.wine_image));
        ImageUtils.with(context, brand_img, holder.getImageView(R.id.merchant_img));
        TextUtil.setText(holder.getTextView(R.id.commodity_title), commodity_title);
        // Appending an empty string turns the int into text, so 120 sales shows as 月销量 120.
        TextUtil.setText(holder.getTextView(R.id.monthly_sales), "月销量 " + monthly_sales + "");
        TextUtil.setText(holder.getTextView(R.id.price), "¥ " + price);
        holder.setOnClickListener(R.id.itemView2, view -> {
            GoodsDetailActivity.start(context, uuid);
        });
        holder.setOnClickListener(R.id.merchant_img, view -> {
            // Built with a null keyword, so only the brand sub-class id is set on the condition
            // handed to the list screen.
            GoodsSearchCondition condition = new GoodsSearchCondition(null);
            condition.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
            CommunityWineClassfySelectorActivity.start(context, condition, "商品列表");
        });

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

    public String getCommodity_brand_class_sub_uuid() {
        return commodity_brand_class_sub_uuid;
    }

    public void setCommodity_brand_class_sub_uuid(String commodity_brand_class_sub_uuid) {
        this.commodity_brand_class_sub_uuid = commodity_brand_class_sub_uuid;
    }

    public int getMonthly_sales() {
        return monthly_sales;
    }

    public void setMonthly_sales(int monthly_sales) {
        this.monthly_sales = monthly_sales;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }


}
