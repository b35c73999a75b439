/*
 * Inflates the goods parameter layout into this LinearLayout and keeps a reference to the
 * RecyclerView inside it. This class itself sets no layout manager, adapter or data on that list,
 * and it offers no method for callers to reach it.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;

public class GoodsParameterView extends LinearLayout {

    private RecyclerView recyclerView;


    public GoodsParameterView(Context context) {
        this(context, null);
    }

    public GoodsParameterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsParameterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_goods_parameter_view_layout,this);
        recyclerView = view.findViewById(R.id.recyclerview);
    }



}
