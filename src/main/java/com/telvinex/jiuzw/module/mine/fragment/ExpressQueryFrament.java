/*
 * Shows tracking entries for one shipment, identified by an express code and an express number.
 * Unlike the paged list fragments, it extends BaseFragment and manages its own RecyclerView and
 * empty layout. initView finds the views, reads the two arguments, builds the adapter and then
 * starts a single POST request. listCallback switches between the list and the empty layout
 * depending on whether entries came back.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.ExpressQueryBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.ListUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/*
 * 物流信息
 * */
public class ExpressQueryFrament extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Shown in place of the list when the query returns no entries.
     */
    private LinearLayout emptyLayout;

    private String express_code;
    private String express_no;

    /**
     * Single adapter created in initRecyclerView; listCallback replaces its data on each load.
     */
    private RVBaseAdapter<ExpressQueryBean> adapter;

    public static Fragment getInstance(String expressCode, String expressNo) {
        ExpressQueryFrament div = new ExpressQueryFrament();

        Bundle bundle = new Bundle();

        bundle.putString("express_code", expressCode);
        bundle.putString("express_no", expressNo);

        div.setArguments(bundle);

        return div;
    }

    @Override
    protected void initView(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);

        // Requires creation through getInstance, because getArguments() would otherwise be null.
        express_code = getArguments().getString("express_code");
        express_no = getArguments().getString("express_no");

        // The adapter must exist before getData runs, or listCallback would have nothing to fill
        // when the response arrives.
        initRecyclerView();

        getData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RVBaseAdapter<>();
        recyclerView.setAdapter(adapter);
    }

    public void getData() {
        // A single POST with the code and number; there is no paging, so one response holds the
        // whole list.
        OkGo.<HttpResult<Lists<ExpressQueryBean>>>post(NetConstant.Common.ExpressQueryBak)

                .params("express_code", express_code)
                .params("express_no", express_no)

                .execute(new JsonCallback<HttpResult<Lists<ExpressQueryBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ExpressQueryBean>>> response) {
                        List<ExpressQueryBean> datas = response.body().result.getData();
                        listCallback(datas);
                    }
                });
    }

    protected void listCallback(List<ExpressQueryBean> list) {
        // An empty result hides the list and shows the empty layout; otherwise the list is shown
        // and its adapter data is replaced with the new entries.
        if (ListUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.refreshData(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_query_layout;
    }
}
