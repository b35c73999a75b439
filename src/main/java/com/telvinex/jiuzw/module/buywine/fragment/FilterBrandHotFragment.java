/*
 * Shows one filter dimension as a single-select list. Price (type 5) uses a fixed local list of
 * ranges; any other type fetches hot entries for class_uuid from the subclass endpoint. Both paths
 * put a "全部" entry with a null uuid first and preselect the entry whose uuid equals the passed-in
 * uuid. A tap marks only the tapped row and posts it with the type on LTBus under
 * "FilterGoodsWindowActivity_filterCallback", and the list is rebuilt on every onResume.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.bean.GetCommoditySubClass;
import com.telvinex.jiuzw.module.buywine.bean_adapter.FilterBrandHotBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.LinkedList;
import java.util.List;

public class FilterBrandHotFragment extends AbsBaseFragment<FilterBrandHotBean> {

    /**
     * type picks the dimension, uuid is the entry to preselect and class_uuid scopes the remote
     * query.
     */
    public static Fragment getInstance(int type, String uuid, String class_uuid) {
        Fragment fragment = new FilterBrandHotFragment();
        Bundle args = new Bundle();
        args.putInt("type", type); // 筛选类型，5为价格筛选
        args.putString("uuid", uuid); // 当前选中项uuid
        args.putString("class_uuid", class_uuid); // 分类uuid
        fragment.setArguments(args);
        return fragment;
    }

    private int type;
    private String uuid;
    private String class_uuid;

    @Override
    public void initView() {
        // The default -1 marks a missing type; the early return then skips registering the click
        // handler.
        type = getArguments().getInt("type", -1);
        uuid = getArguments().getString("uuid");
        class_uuid = getArguments().getString("class_uuid");
        if (type == -1) {
            ToastUtils.show("传入类型");
            return;
        }
        setItemOnClick(new RVBaseAdapter.OnItemClickListener<FilterBrandHotBean>() {
            @Override
            public void onItemClick(FilterBrandHotBean brandHotBean, RVBaseViewHolder holder, int i) {
                for (FilterBrandHotBean item : baseAdapter.getData()) {
                   item.seleced = false;
                }
                brandHotBean.seleced = true;
                baseAdapter.notifyDataSetChanged();
                // Each listener gets the chosen bean plus the filter type, so one event name
                // serves every dimension.
                LTBus.getDefault().post("FilterGoodsWindowActivity_filterCallback", brandHotBean,type);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on each resume, locally for price and through the base class's
        // request path otherwise.
        if (type == 5) {
            initPriceData();
        } else {
            getData();
        }
    }

    private void initPriceData() {
        List<FilterBrandHotBean> list = new LinkedList<>();
        // Entries with a null uuid are never preselected by the match below, so "全部" is
        // highlighted only when the user taps it.
        list.add(new FilterBrandHotBean(null, "全部"));
        list.add(new FilterBrandHotBean("1,49", "1~49元"));
        list.add(new FilterBrandHotBean("50,99", "50~99元"));
        list.add(new FilterBrandHotBean("100,199", "100~199元"));
        list.add(new FilterBrandHotBean("200,499", "200~499元"));
        list.add(new FilterBrandHotBean("500,999", "500~999元"));
        list.add(new FilterBrandHotBean("1000,1999", "1000~1999元"));
        // The top range has a single bound and no upper limit.
        list.add(new FilterBrandHotBean("2000", "2000元以上"));
        for (FilterBrandHotBean item : list) {
            // For example, a passed uuid of "50,99" selects the third entry; a null uuid selects
            // nothing.
            if (item.getUuid()!=null &&item.getUuid().equals(uuid)) {
                item.seleced = true;
            }
        }
        refreshData(list);
    }

    @Override
    protected boolean enable() {
        return false;
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        GetRequest<HttpResult<GetCommoditySubClass>> getRequest = OkGo.get(NetConstant.BuyWine.CommoditySubClass);
        getRequest.params("type", type, new boolean[0])
                .params("class_uuid", class_uuid, new boolean[0])
                .execute(new JsonCallback<HttpResult<GetCommoditySubClass>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<GetCommoditySubClass>> response) {
                        List<FilterBrandHotBean> list = response.body().result.getHot();
                        // A missing hot list becomes empty, so the "全部" entry still appears on its
                        // own.
                        if (list == null) {
                            list = new LinkedList<>();
                        }
                        // Inserting at index 0 changes the list taken from the response itself.
                        list.add(0, new FilterBrandHotBean(null, "全部"));
                        for (FilterBrandHotBean item : list) {
                            if (item.getUuid()!=null &&item.getUuid().equals(uuid)) {
                                item.seleced = true;
                            }
                        }
                        refreshData(list);
                    }
                });
    }
}
