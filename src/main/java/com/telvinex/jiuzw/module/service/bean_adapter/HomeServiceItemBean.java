/*
 * Binds the same way as DTDAuthDetailGoodsBean but inflates a second layout. It shows a name with
 * a fallback label and an image from netUrl or a resource id, and keeps a toCls target for the tap
 * handler.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class HomeServiceItemBean extends Cell {
    private String netUrl;
    private String name;
    private int imageRes;
    /**
     * Exposed both as a public field and through a getter/setter; the bean never reads it itself.
     */
    public Class<?> toCls;
    public HomeServiceItemBean() {

    }
    public HomeServiceItemBean(String name, int imageRes, Class<?> toCls) {
        this.name = name;
        this.imageRes = imageRes;
        this.toCls = toCls;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_dtd_auth_detaul_goods_layout2, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        // Null or empty names show a fixed fallback label.
        viewholder.setText(R.id.name, TextUtils.isEmpty(name) ? "茅台": name);
        // A non-empty netUrl takes precedence; otherwise the resource id is used, which is 0 when
        // only the no-arg constructor was called.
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
