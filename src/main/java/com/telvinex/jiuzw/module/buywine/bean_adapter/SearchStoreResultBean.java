/*
 * Shows one store search result with its icon, name, star rating and follower count, plus a button
 * that opens a store detail page. Fields are filled through setters, and onBindViewHolder reads
 * them each time the row is bound. Each bind also attaches a new click listener to the button,
 * which picks the detail activity from merchant_type and passes the store uuid.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.widgets.FiveStarView;

public class SearchStoreResultBean extends Cell {

    private String uuid;
    private String merchant_name;
    private int merchant_type;
    private int store_type;
    /**
     * Rating kept as text; onBindViewHolder turns it into a whole number of stars.
     */
    private String star;
    /**
     * score, store_type, merchant_type_text and store_type_text are reached only through their
     * getters and setters; binding does not use them.
     */
    private String score;

    private String merchant_icon;

    private int fans;

    private String merchant_type_text;

    private String store_type_text;

    /**
     * Always 0, so every result row uses the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_search_store_result_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The local merchant_icon is the ImageView, while this.merchant_icon is the image string
        // handed to ImageUtils.withStoreHead.
        ImageView merchant_icon = holder.getImageView(R.id.merchant_icon);
        ImageUtils.withStoreHead(holder.getContext(), this.merchant_icon, merchant_icon);
        holder.setText(R.id.merchant_name, merchant_name);
        FiveStarView starView = (FiveStarView) holder.getView(R.id.mRatingBar);
        // Parsing goes through double and then casts, which truncates: "4.7" becomes 4 stars, not
        // 5. A null or non-numeric star throws inside the try and leaves the count at 0.
        int starCount = 0;
        try {
            starCount = (int) Double.parseDouble(star);
        } catch (Exception e) {
        }
        starView.setStar(starCount);
        // With fans 12 the label reads "关注：12人".
        holder.setText(R.id.fans, "关注：" + fans + "人");

        // The lambda reads uuid and merchant_type at click time, not at bind time, so a setter
        // call between binding and the click changes the page that opens.
        holder.setOnClickListener(R.id.intoStoreBtn, v -> {
            // merchant_type 3 opens the platform-managed store page
            if (merchant_type == 3) {
                PlatformManageStoreDetailActivity.start(holder.getContext(), uuid);
            } else {
                StoreDetailActivity.start(holder.getContext(), uuid);
            }

        });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public String getMerchant_icon() {
        return merchant_icon;
    }

    public void setMerchant_icon(String merchant_icon) {
        this.merchant_icon = merchant_icon;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getMerchant_type_text() {
        return merchant_type_text;
    }

    public void setMerchant_type_text(String merchant_type_text) {
        this.merchant_type_text = merchant_type_text;
    }

    public String getStore_type_text() {
        return store_type_text;
    }

    public void setStore_type_text(String store_type_text) {
        this.store_type_text = store_type_text;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
