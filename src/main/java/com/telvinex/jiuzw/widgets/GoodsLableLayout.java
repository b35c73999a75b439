/*
 * Binds one product record to a card view and routes taps from it. The constructors inflate the
 * card layout into this frame and cache its child views. setCommonGoodsBean then either hides the
 * card, when there is no record or its uuid is empty, or fills in the title, monthly sales, price,
 * cover and brand image and sets two click handlers. A card tap opens the goods detail screen by
 * uuid. A brand image tap first fetches the subclass name over the network and only then opens the
 * wine class selector for that brand subclass.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.holder.CommonNetRequest;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;

public class GoodsLableLayout extends FrameLayout {

    private CardView goodsLayout;
    private ImageView wineImage;
    private ImageView merchantImg;
    private View tag_view;
    private TextView commodityTitle;
    private TextView monthlySales;
    private TextView price;
    /**
     * Holds the last value passed to setCommonGoodsBean, null included; the click handlers read
     * the method parameter rather than this field.
     */
    private CommonGoodsBean commonGoodsBean;//商品类

    public GoodsLableLayout(Context context) {
        this(context,null);
    }

    public GoodsLableLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GoodsLableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children here, so the lookups
        // below search this view's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.common_goods_lable_layout,this);
        goodsLayout = view.findViewById(R.id.goodsLayout);
        wineImage = view.findViewById(R.id.wine_image);
        merchantImg = view.findViewById(R.id.merchant_img);
        tag_view = view.findViewById(R.id.tag_view);
        commodityTitle = view.findViewById(R.id.commodity_title);
        monthlySales = view.findViewById(R.id.monthly_sales);
        price = view.findViewById(R.id.price);
    }

    public void setCommonGoodsBean(CommonGoodsBean commonGoodsBean) {
        this.commonGoodsBean = commonGoodsBean;
        // Returning early skips all text, image and listener setup, so a hidden card keeps
        // whatever an earlier bind put into its child views.
        if(commonGoodsBean==null|| TextUtils.isEmpty(commonGoodsBean.getUuid())) {
            goodsLayout.setVisibility(GONE);
            return;
        }
        goodsLayout.setVisibility(VISIBLE);
        TextUtil.setText(commodityTitle,commonGoodsBean.getCommodity_title());
        TextUtil.setText(monthlySales,"月销量: "+commonGoodsBean.getMonthly_sales());
        TextUtil.setText(price,"¥ "+commonGoodsBean.getPrice());
        ImageUtils.with(getContext(),commonGoodsBean.getCommodity_cover(),wineImage);
        ImageUtils.with(getContext(),commonGoodsBean.getBrand_img(),merchantImg);
        // Replaces any handler from an earlier bind, so a tap opens the detail screen for the uuid
        // shown most recently.
        goodsLayout.setOnClickListener(v->{
            GoodsDetailActivity.start(getContext(),commonGoodsBean.getUuid());
        });
        merchantImg.setOnClickListener(v->{
            // Uses the bean bound with this listener, so a later setCommonGoodsBean call does
            // not change which brand is looked up or shown.
            CommonNetRequest.getInstance().getSubClassName(1,commonGoodsBean.commodity_brand_class_sub_uuid,responseBean -> {
                // Runs inside the request's callback, so the selector opens only after the
                // subclass name has arrived; the condition carries chooseGoods false and the same
                // brand subclass uuid that was requested, and the returned class name is passed
                // alongside it.
                GoodsSearchCondition goodsSearchCondition = new GoodsSearchCondition(null);
                goodsSearchCondition.chooseGoods = false;
                goodsSearchCondition.commodity_brand_class_sub_uuid = commonGoodsBean.commodity_brand_class_sub_uuid;
                CommunityWineClassfySelectorActivity.start(getContext(),goodsSearchCondition,responseBean.getClass_name());
            });
        });
    }
}
