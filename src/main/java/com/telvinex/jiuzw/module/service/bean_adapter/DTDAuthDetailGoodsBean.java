/*
 * Grid cell showing a goods image and name, with a target class kept in toCls for whoever handles
 * the tap. The image comes from netUrl when it is set and from the local resource id otherwise,
 * and the no-arg constructor leaves every field empty for setters to fill.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class DTDAuthDetailGoodsBean extends Cell {
    public DTDAuthDetailGoodsBean() {
    }

    private String netUrl;
    private String name;
    private int imageRes;
    /**
     * Only stored here; nothing in this class starts or reads it.
     */
    public Class<?> toCls;

    public DTDAuthDetailGoodsBean(String name, int imageRes, Class<?> toCls) {
        this.name = name;
        this.imageRes = imageRes;
        this.toCls = toCls;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_dtd_auth_detaul_goods_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        // A null or empty name falls back to a fixed label rather than leaving the row blank.
        viewholder.setText(R.id.name, TextUtils.isEmpty(name) ? "茅台": name);
        // A non-empty netUrl wins over imageRes; with neither set, setImage gets resource id 0.
        if (TextUtils.isEmpty(netUrl)) {
            viewholder.setImage(R.id.imageRes, imageRes);
        } else {
            viewholder.setImage(R.id.imageRes, netUrl);
        }
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public Class<?> getToCls() {
        return toCls;
    }

    public void setToCls(Class<?> toCls) {
        this.toCls = toCls;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
