/*
 * Holds one VIP benefit menu entry and draws it as an image, a title and a description. isshow
 * switches the two texts into the selected state and hides the VIP badge. It implements
 * Serializable, so instances can be written with Java serialization. VipEquityListBean2 builds its
 * display rows by copying fields from this class.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.io.Serializable;

public class VipEquityListBean extends Cell  implements Serializable{


    private int id;
    private String label;
    private String name;
    private String explain;
    private int reward;
    private int appraisal_num;
    private int lang_bi;
    private String margin_free;
    private int commodity_num;
    /**
     * Drawable resource id shown in the entry's image view on every bind.
     */
    private int rid;
    /**
     * Drives the selected state of both texts and the badge's visibility: true selects the texts
     * and hides the badge, false does the opposite.
     */
    public boolean isshow;
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        return new RVBaseViewHolder(R.layout.item_vip_equity_menu_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder,int position) {
        ImageView image = holder.getImageView(R.id.image);
        // The image comes straight from the integer rid, so rid must hold a valid drawable id
        // before binding.
        image.setImageResource(rid);
        TextView tv_title = holder.getTextView(R.id.title);
        TextView tv_dec = holder.getTextView(R.id.dec);
        holder.setText(R.id.title,name);
        holder.setText(R.id.dec,explain);
        // Setting the selected state lets any state-list colours or drawables on these views
        // follow isshow.
        tv_title.setSelected(isshow);
        tv_dec.setSelected(isshow);
        // For example, isshow true hides icon_vip and isshow false shows it; the two texts'
        // selected state always matches isshow.
        holder.getImageView(R.id.icon_vip).setVisibility(isshow?View.GONE:View.VISIBLE);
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
}
