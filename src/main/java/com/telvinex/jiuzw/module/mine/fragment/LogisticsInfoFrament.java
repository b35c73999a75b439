/*
 * Shows one shipment's company, number and record list from a LogisticsInfo passed in the
 * arguments. getInstance stores the object, and initView reads it back. When it is present,
 * initView sets up the list and calls refreshUI to fill the texts and rows.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.module.mine.bean.UserOrderLogisticsBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.LogisticsInfoListBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class LogisticsInfoFrament extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_number)
    TextView tv_number;
    private UserOrderLogisticsBean.LogisticsInfo logisticsInfo;
    private RVBaseAdapter<LogisticsInfoListBean> adapter;

    /**
     * The info travels as a Serializable argument, so it is restored together with the fragment.
     */
    public static Fragment getInstance(UserOrderLogisticsBean.LogisticsInfo logisticsInfo) {
        LogisticsInfoFrament frament = new LogisticsInfoFrament();
        Bundle bundle = new Bundle();
        bundle.putSerializable("logisticsInfo", logisticsInfo);
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_logistics_info_layout;
    }

    @Override
    protected void initView(View view) {
        logisticsInfo = (UserOrderLogisticsBean.LogisticsInfo) getArguments().getSerializable("logisticsInfo");
        // Without info the list gets neither a layout manager nor an adapter, and the texts keep
        // their layout values.
        if (logisticsInfo == null) return;
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The bind callback is empty, so no field of a record is written into its row here.
        adapter = new RVBaseAdapter<LogisticsInfoListBean>() {
            @Override
            public void onViewHolderBound(LogisticsInfoListBean bean,
                                          RVBaseViewHolder rvBaseViewHolder,
                                          int position) {

            }
        };
        recyclerview.setAdapter(adapter);
        refreshUI();

    }

    /**
     * Assumes initView has already created the adapter. An exception in any step skips the
     * remaining ones; for example, if setting the company text throws, the number and the list are
     * left as they were.
     */
    private void refreshUI() {
        try {
            tv_company.setText(logisticsInfo.getCompany());
            tv_number.setText(logisticsInfo.getNumber());
            adapter.refreshData(logisticsInfo.getRecord());
        } catch (Exception e) {
        }
    }
}
