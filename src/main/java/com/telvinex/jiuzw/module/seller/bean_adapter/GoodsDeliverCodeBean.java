/*
 * A goods row in a delivery form that nests its own list of codes. Binding shows the name and
 * quantity, then builds a new inner RecyclerView adapter and fills it from code_array, with each
 * code rendered by a CodeBean cell. A tap on a code posts the code's position together with
 * parentPosition on one event, so a single subscriber can tell which goods row and which code were
 * hit.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class GoodsDeliverCodeBean extends Cell {
    private String name;
    private String uuid;
    private int number;
    /**
     * Handed to the inner adapter at every bind, so a list set later only appears after the row is
     * bound again.
     */
    private List<CodeBean> code_array;
    private String service_uuid;
    /**
     * Replaced on every bind, so getAdapter returns null before the first bind and afterwards
     * returns the adapter from the latest bind. A reference kept across rebinds points to an
     * adapter that is no longer attached.
     */
    private RVBaseAdapter<CodeBean> adapter;
    /**
     * Index of this goods row in the outer list, fixed by the constructor and changed only through
     * setParentPosition.
     */
    private int parentPosition;

    public GoodsDeliverCodeBean(String name, String uuid,String service_uuid, int number, int parentPosition) {
        this.name = name;
        this.uuid = uuid;
        this.service_uuid = service_uuid;
        this.number = number;
        this.parentPosition = parentPosition;
    }

    public RVBaseAdapter<CodeBean> getAdapter() {
        return adapter;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_goods_code_content_layout, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.goodsName, name);
        // The count is concatenated into a String so it is shown as text, for example 3 becomes
        // "3".
        holder.setText(R.id.goodsNumber, number +"");
        RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        adapter = new RVBaseAdapter<>();
        recyclerview.setAdapter(adapter);
        adapter.refreshData(code_array);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<CodeBean>() {
            @Override
            public void onItemClick(CodeBean cell, RVBaseViewHolder holder, int position) {
                // The first value is the code's index in code_array and the second is the goods
                // row, so (2, 0) means the third code of the first row.
                LTBus.getDefault().post("GOODSDELIVERCODEBEAN_CODEBEAN_ITEM",position,parentPosition);
            }
        });
    }

    public void setCode_array(List<CodeBean> code_array) {
        this.code_array = code_array;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getService_uuid() {
        return service_uuid;
    }

    public void setService_uuid(String service_uuid) {
        this.service_uuid = service_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getNumber() {
        return number;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<CodeBean> getCode_array() {
        return code_array;
    }

    /**
     * A single code in the nested list; binding writes only its code text into codeTitle.
     */
    public static class CodeBean extends Cell {
        private String code;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_goods_code_content_layout2, parent);
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.codeTitle,code);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }
}
