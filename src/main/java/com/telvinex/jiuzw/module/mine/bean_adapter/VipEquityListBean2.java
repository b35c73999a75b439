/*
 * Display row built from a VipEquityListBean and drawn with the same item_vip_equity_dec2 layout
 * that VipEquityDecListBean2 uses. The copying constructor takes over the source's data fields.
 * The boolean constructor creates placeholder rows that keep their space but show nothing. The
 * row's image comes from imageRes, which is set only through setImageRes, not from the copied rid.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.io.Serializable;

public class VipEquityListBean2 extends Cell  implements Serializable{


    private int id;
    private String label;
    private String name;
    private String explain;
    private int reward;
    private int appraisal_num;
    private int lang_bi;
    private String margin_free;
    private int commodity_num;
    private int rid;

    /**
     * Drawable resource id drawn into ll_img_1. It stays 0 until setImageRes is called, because
     * neither constructor assigns it.
     */
    private int imageRes;
    public boolean isPlaceholder;
    /**
     * Copies rid, id, label, name, explain, reward, appraisal_num, lang_bi, margin_free and
     * commodity_num. isshow is not copied, and isPlaceholder stays false.
     */
    public VipEquityListBean2(VipEquityListBean bean) {
        rid = bean.getRid();
        id = bean.getId();
        label = bean.getLabel();
        name = bean.getName();
        name = bean.getName();
        explain = bean.getExplain();
        reward = bean.getReward();
        appraisal_num = bean.getAppraisal_num();
        lang_bi = bean.getLang_bi();
        margin_free = bean.getMargin_free();
        commodity_num = bean.getCommodity_num();
    }
    /**
     * Leaves every data field at its Java default (null or 0). Passing false therefore gives a
     * visible row whose title text is null.
     */
    public VipEquityListBean2(boolean isPlaceholder) {
        this.isPlaceholder = isPlaceholder;
    }
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_vip_equity_dec2, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        // INVISIBLE keeps the placeholder's cell size, so the neighbouring items keep their
        // positions.
        if (isPlaceholder) {
            holder.getView(R.id.ll_item).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.ll_item).setVisibility(View.VISIBLE);
            // The image uses imageRes, not rid, so a row whose setImageRes was never called binds
            // resource id 0.
            holder.setImage(R.id.ll_img_1, imageRes);
            holder.setText(R.id.title,name);
        }

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getAppraisal_num() {
        return appraisal_num;
    }

    public void setAppraisal_num(int appraisal_num) {
        this.appraisal_num = appraisal_num;
    }

    public int getLang_bi() {
        return lang_bi;
    }

    public void setLang_bi(int lang_bi) {
        this.lang_bi = lang_bi;
    }

    public String getMargin_free() {
        return margin_free;
    }

    public void setMargin_free(String margin_free) {
        this.margin_free = margin_free;
    }

    public int getCommodity_num() {
        return commodity_num;
    }

    public void setCommodity_num(int commodity_num) {
        this.commodity_num = commodity_num;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
