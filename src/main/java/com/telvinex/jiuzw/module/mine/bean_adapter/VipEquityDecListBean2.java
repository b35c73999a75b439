/*
 * Holds one privilege entry and draws it with the item_vip_equity_dec2 layout. Real entries are
 * copied from a UserPrivilegaBean.PrivilegeTypeBean. Filler entries, built with isNullEmpty true,
 * keep their slot in the list but show nothing. icon_img is assigned only through setIcon_img,
 * because no constructor sets it.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.bean.UserPrivilegaBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class VipEquityDecListBean2 extends Cell {
    private int id;
    private String name;
    private String label;
    private String explain;
    private int min_score;
    private int icon_img;
    /**
     * When true, binding hides the item content but keeps the cell's size, so an otherwise empty
     * slot still takes space.
     */
    public boolean isNullEmpty;
    public boolean seleced;

    public VipEquityDecListBean2() {
        this.isNullEmpty = false;
        this.seleced = false;
    }
    /**
     * Copies id, name, label, explain and min_score from the privilege and starts as a non-filler,
     * unselected entry.
     */
    public VipEquityDecListBean2(UserPrivilegaBean.PrivilegeTypeBean priv) {
        this.id = priv.getId();
        this.name = priv.getName();
        this.label = priv.getLabel();
        this.explain = priv.getExplain();
        this.min_score = priv.getMin_score();
        this.isNullEmpty = false;
        this.seleced = false;
    }
    public VipEquityDecListBean2(boolean isNullEmpty) {
        this.isNullEmpty = isNullEmpty;
        this.seleced = false;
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

        // INVISIBLE rather than GONE keeps the filler's space, so the surrounding rows stay
        // aligned.
        if(isNullEmpty) {
            holder.getView(R.id.ll_item).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.ll_item).setVisibility(View.VISIBLE);
            View line_1 = holder.getView(R.id.line_1);
            View line_2 = holder.getView(R.id.line_2);
            // The separators depend only on the adapter position: position 2 loses line_1,
            // position 8 loses line_2, and position 5 keeps both.
            line_1.setVisibility(position==2? View.GONE:View.VISIBLE);
            line_2.setVisibility(position==8 ? View.GONE:View.VISIBLE);
            holder.setText(R.id.title,name);
            // Uses icon_img as a drawable resource id, so it has to be set through setIcon_img
            // before binding.
            holder.setImage(R.id.icon_img,icon_img);
        }
    }

    public int getMin_score() {
        return min_score;
    }

    public void setMin_score(int min_score) {
        this.min_score = min_score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIcon_img() {
        return icon_img;
    }

    public void setIcon_img(int icon_img) {
        this.icon_img = icon_img;
    }
}
