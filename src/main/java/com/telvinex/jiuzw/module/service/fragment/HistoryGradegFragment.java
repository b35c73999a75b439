/*
 * Shows a table of historical scores in a vertical RecyclerView, with a header row for the year
 * and three score columns above the data rows. setList may be called before or after the view
 * exists. It always stores the list, and initView replays it once the adapter has been created.
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.module.service.bean_adapter.HistoricalScore;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;

import java.util.LinkedList;
import java.util.List;

public class HistoryGradegFragment extends BaseFragment {

    private RVBaseAdapter<HistoricalScore> adapter;
    private RecyclerView historyRecyclerview;
    private List<HistoricalScore> scoreList;


    public HistoryGradegFragment() {
    }

    public static Fragment getInstance(){
        HistoryGradegFragment fragment = new HistoryGradegFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View v) {
        adapter = new RVBaseAdapter<>();
        historyRecyclerview = v.findViewById(R.id.historyRecyclerview);
        historyRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerview.setAdapter(adapter);
        // This runs after the adapter is set, so the replayed setList gets past its null check.
        if (scoreList != null) setList(scoreList);
    }

    public void setList(List<HistoricalScore> scoreList){
        // Kept until initView when the view does not exist yet.
        this.scoreList = scoreList;
        if (adapter == null) return;
        // A fresh list is built on every call, so the caller's list is left unchanged; three
        // scores give four rows, with the header at position 0.
        List<HistoricalScore> list = new LinkedList<>();
        list.add(new HistoricalScore("年份","RP评分","WS评分","JR评分"));
        // A null scoreList reaches this loop only once the adapter exists, and then throws
        // NullPointerException.
        for (HistoricalScore bean:scoreList){
            list.add(bean);
        }
        adapter.refreshData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_history_grade_layout;
    }
}
