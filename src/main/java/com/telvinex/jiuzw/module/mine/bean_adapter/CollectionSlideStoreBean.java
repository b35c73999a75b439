/*
 * Binds one store into its collection row: icon, fan count, name, a merchant-type tag, and a row
 * tap that opens one of two store detail screens. merchant_type drives both the tag and the choice
 * of screen, but the two use different splits. As a result, the same value can pick the self-run
 * tag and yet open the ordinary store screen.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class CollectionSlideStoreBean extends Cell {
    private String uuid;
    private String merchant_name;
    private int merchant_type;
    private String merchant_icon;
    private int fans;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_collection_slide_store_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The icon loads through the ImageUtils overload that also takes pic_seller_header twice
        // as its extra resource arguments.
        ImageUtils.with(holder.getContext(), merchant_icon, holder.getImageView(R.id.winePicture), R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
        // The fan count is shown as the raw int with the suffix appended, e.g. 12 gives "12人关注".
        holder.setText(R.id.tv_tip, fans + "人关注");
        holder.getView(R.id.ll_item).setOnClickListener(v -> {
            // Only merchant_type 3 opens PlatformManageStoreDetailActivity; 1, 2, 0 and any other
            // value go to StoreDetailActivity.
            if (merchant_type == 3)
                PlatformManageStoreDetailActivity.start(holder.getContext(), uuid);
            else StoreDetailActivity.start(holder.getContext(), uuid);
        });
        String titleTag;
        // 1 and 2 get the personal and enterprise tags, and everything else shows self-run, so
        // type 0 is tagged self-run yet opens the ordinary store screen.
        if (merchant_type == 1) {
            titleTag = "个人";
        } else if (merchant_type == 2) {
            titleTag = "企业";
        } else {
            titleTag = "自营";
        }
        holder.setText(R.id.titleTag, titleTag);
        holder.setText(R.id.merchant_name, merchant_name);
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
}
