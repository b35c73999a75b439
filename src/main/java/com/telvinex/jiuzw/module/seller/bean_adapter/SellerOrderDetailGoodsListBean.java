/*
 * A row cell for one product in a seller's order detail list. Binding fills the image, title,
 * current price and quantity, and sets up an appraisal entry. The entry's label, colour and
 * visibility come from identity, appraised, the order status and commodity_chain_code, checked in
 * a fixed order where later steps override earlier ones. Tapping the entry posts an LTBus event
 * with this cell as the last argument. The event carries service_uuid when appraised is true, or
 * the chain-code list when that list is not empty.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

public class SellerOrderDetailGoodsListBean extends Cell {

    /**
     * service_uuid :
     * status :
     * num :
     * commodity_title :
     * commodity_image :
     * appraised :
     * origin_price :
     * current_price :
     * preferential :
     * identity :
     * is_chain :
     * commodity_chain_code :
     * identify_status
     */

    private String service_uuid;
    /**
     * Read on bind: a status of 6 or 0 hides the appraisal entry while the label is still waiting
     * or in progress.
     */
    private int status;
    private int num;
    private String commodity_title;
    private String commodity_image;
    private boolean appraised;//是否已鉴定
    private String origin_price;
    private String current_price;
    private boolean preferential;
    /**
     * Any value other than 1, 2 or 3, including the default 0, falls through to the waiting label.
     */
    private int identity;//鉴定结果 1,鉴定中  2，查看   3，异常
    private boolean is_chain;
    /**
     * A non-empty list shows the entry with the "查看结果" label no matter what appraised, identity or
     * status hold. It is also the click payload when appraised is false.
     */
    private List<String> commodity_chain_code;

    /**
     * This field and the three below are only reached through their accessors and have no effect
     * on binding.
     */
    private int identify_status;//商品鉴定状态
    private String commodity_uuid;
    private boolean has_invoice;//是否开了发票
    private boolean is_update_price;//是否改价


    public boolean isHas_invoice() {
        return has_invoice;
    }

    public void setHas_invoice(boolean has_invoice) {
        this.has_invoice = has_invoice;
    }

    public boolean isIs_update_price() {
        return is_update_price;
    }

    public void setIs_update_price(boolean is_update_price) {
        this.is_update_price = is_update_price;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getCommodity_image() {
        return commodity_image;
    }

    public void setCommodity_image(String commodity_image) {
        this.commodity_image = commodity_image;
    }

    public boolean isAppraised() {
        return appraised;
    }

    public void setAppraised(boolean appraised) {
        this.appraised = appraised;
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

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public boolean isIs_chain() {
        return is_chain;
    }

    public void setIs_chain(boolean is_chain) {
        this.is_chain = is_chain;
    }

    public List<String> getCommodity_chain_code() {
        return commodity_chain_code;
    }

    public void setCommodity_chain_code(List<String> commodity_chain_code) {
        this.commodity_chain_code = commodity_chain_code;
    }

    public int getIdentify_status() {
        return identify_status;
    }

    public void setIdentify_status(int identify_status) {
        this.identify_status = identify_status;
    }

    @Override
    public int getItemType() {
        // A constant type 0, the same value SellerGoodsListCopyBean returns.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_order_detail_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, final int position) {
        holder.getContext();

        LinearLayout ll_auth = (LinearLayout) holder.getView(R.id.ll_auth);
        final ImageView img_auth_result = holder.getImageView(R.id.img_auth_result);
        final TextView tv_auth = holder.getTextView(R.id.tv_auth);

        // The result icon shows for identity 2 or 3 and is hidden for 1 or any value up to 0.
        img_auth_result.setVisibility(identity > 1 ? View.VISIBLE : View.GONE);
        // This sets the default colour that the waiting branch keeps; branches 1 and 3 replace it
        // with their own colours.
        tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
        // The label chosen below is also compared word for word in the status check, so the two
        // places must use the same strings.
        String result = "";
        if (identity == 1) {
            //鉴定中
            tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
            result = "鉴定中";
        } else if (identity == 2) {
            img_auth_result.setVisibility(View.VISIBLE);
            tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
            result = "查看结果";
        } else if (identity == 3) {
            tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            result = "鉴定异常";

        } else {
            result = "等待鉴定";

        }
        tv_auth.setText(result);


        // INVISIBLE hides the entry but keeps its space in the row, unlike GONE.
        ll_auth.setVisibility(this.appraised ? View.VISIBLE : View.INVISIBLE);
        // This is true exactly when appraised is true, since the line above has just set the
        // visibility from it.
        if (ll_auth.getVisibility() == View.VISIBLE) {
            //订单状态为6或0，且等待鉴定、鉴定中时隐藏
            if ((status == 6 || status == 0) && (result.equals("等待鉴定") || result.equals("鉴定中"))) {
                // For example, status 6 with identity 1 gives the label "鉴定中", so the entry is
                // hidden even though appraised is true.
                ll_auth.setVisibility(View.INVISIBLE);
            }
        }
        // This step runs last, so it overrides the hiding above. For example, appraised false,
        // identity 0, status 0 and a one-element chain list still show the entry, the icon and
        // "查看结果".
        if (!ListUtil.isEmpty(commodity_chain_code)) {
            ll_auth.setVisibility(View.VISIBLE);
            img_auth_result.setVisibility(View.VISIBLE);
            tv_auth.setText("查看结果");

        }
        // The listener reads appraised and the chain list when the tap happens, not when the row
        // was bound. appraised is checked first, and if neither condition holds the tap posts
        // nothing.
        ll_auth.setOnClickListener(v -> {
            if (appraised) {
                // The string key and argument order must match what the subscriber for this key
                // expects.
                LTBus.getDefault().post("SELLERORDERDETAILACTIVITY_ONAUTHDETAIL", service_uuid, this);
            } else if (!ListUtil.isEmpty(commodity_chain_code)) {
                ll_auth.setVisibility(View.VISIBLE);
                img_auth_result.setVisibility(View.VISIBLE);
                // This sends the whole chain-code list instead of service_uuid, under a separate
                // key.
                LTBus.getDefault().post("SELLERORDERDETAILACTIVITY_ONAUTHDETAIL2", commodity_chain_code, this);
            }
        });


        ImageUtils.with(holder.getContext(), commodity_image, holder.getImageView(R.id.goodsStoreLogo));
        holder.setText(R.id.name, commodity_title);
        // current_price is a String used as given, so its format comes from the data; origin_price
        // is never shown.
        holder.setText(R.id.priceText, "¥" + current_price);
        // The quantity is prefixed with "x", so a num of 2 shows as "x2".
        holder.setText(R.id.tv_num, "x" + num);
    }
}
