/*
 * Right pane of a classification picker. It shows the sub-entries of whichever left entry is
 * passed to onLeftClickListener and turns a chosen entry's filters into a goods search. Each bound
 * row gets this fragment as its OnGoodsSearchClickListener, so a row's filter values come back
 * through onGoodsSearch. onGoodsSearch wraps them with the chooseGoods flag and opens the selector
 * screen.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.listener.OnGoodsSearchClickListener;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassifyLeftBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassifyRight1Bean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.LogUtil;

public class CommunityWineClassifyRightFragment extends BaseFragment implements OnGoodsSearchClickListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read from the arguments in initView, false if the key is missing, and copied onto every
     * search condition this fragment builds.
     */
    private boolean chooseGoods;

    public static CommunityWineClassifyRightFragment getInstance(boolean chooseGoods) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("chooseGoods",chooseGoods);
        CommunityWineClassifyRightFragment fragment = new CommunityWineClassifyRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_wine_classify_right_layout;
    }
    RVBaseAdapter<WineClassifyRight1Bean> adapter;

    /**
     * Replaces the whole list with models.getSub(). adapter is created in initView, so calling
     * this before the view is set up throws NullPointerException.
     */
    public void onLeftClickListener(WineClassifyLeftBean models){
        adapter.refreshData(models.getSub());
    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here, so build the fragment through getInstance.
        chooseGoods=getArguments().getBoolean("chooseGoods",false);
        adapter = new RVBaseAdapter<WineClassifyRight1Bean>() {
            @Override
            public void onViewHolderBound(WineClassifyRight1Bean models, RVBaseViewHolder holder, int position) {
                // The listener is registered at each bind, so every row shown, including recycled
                // ones, reports back to this fragment.
                models.setOnGoodsSearchClickListener(CommunityWineClassifyRightFragment.this);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onGoodsSearch(String gains, String brands, String areas,
                              String characters, String rangePrices, String types,String title) {

        // chooseGoods is not a constructor argument, so it is set on the field right after
        // construction. The title goes to the activity separately from the condition.
        GoodsSearchCondition models = new GoodsSearchCondition(gains,brands,areas,characters,rangePrices,types);
        LogUtil.d("CommunityWineClassifyRightFragment_log","onGoodsSearch: "+chooseGoods);
        models.chooseGoods=chooseGoods;
        CommunityWineClassfySelectorActivity.start(getContext(),models,title);
    }
}
