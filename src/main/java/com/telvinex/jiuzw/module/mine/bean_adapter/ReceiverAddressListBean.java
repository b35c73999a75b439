/*
 * Carries one shipping address, as a Serializable Cell for the address list. It binds the
 * recipient, phone number and a combined address line, and shows the default tag only for the
 * default address. id is an int, unlike the string uuids of the other cells.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import java.io.Serializable;

/**
 * 收货地址列表的一行（编辑、删除、选择）
 */
public class ReceiverAddressListBean extends Cell implements Serializable {

    private int id;
    private String name;    //收货人
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;    //详细地址
    private int is_default;    //1默认

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_address_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, name);
        holder.setText(R.id.mobile, mobile);
        // The four parts are concatenated with no separator. "浙江省" + "杭州市" + "西湖区" + "文三路1号"
        // becomes one continuous string.
        holder.setText(R.id.address, province + city + area + address);
        // The tag shows only when is_default is exactly 1. A value of 0, or any other value, hides
        // it with GONE.
        holder.getView(R.id.tv_default).setVisibility(is_default == 1 ? View.VISIBLE : View.GONE);
    }
}
