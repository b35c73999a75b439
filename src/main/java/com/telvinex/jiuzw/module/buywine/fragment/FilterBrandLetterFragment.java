/*
 * Shows the brands of one commodity class as a list grouped by the uppercase first letter of each
 * brand's pinyin, and reports the brand the user taps. Each time the fragment resumes it fetches
 * the class's brands (type 1, filtered by class_uuid). It marks the brand whose uuid was passed
 * in, fills in pinyin and first letter, sorts the list, and hands it to the adapter. A tap moves
 * the single selection to the tapped brand and posts a FilterBrandHotBean on LTBus under the tag
 * "FilterGoodsWindowActivity_filterCallback". GoodsConditionSelectFragment0 listens on that tag
 * and removes this fragment. initView must run before the first response arrives, because the
 * callback uses the adapter it creates.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.ChineseToPinyinHelper;
import com.telvinex.jiuzw.module.buywine.bean.FliterBrandLetterBean;
import com.telvinex.jiuzw.module.buywine.bean.GetCommoditySubClass2;
import com.telvinex.jiuzw.module.buywine.bean_adapter.FilterBrandHotBean;
import com.telvinex.jiuzw.module.community.adapter.MyFilterLetterAdapter;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterBrandLetterFragment extends BaseFragment {
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Uuid of the brand to show as selected. It is compared with each fetched brand and is never
     * updated by taps.
     */
    private String uuid;
    private String class_uuid;
    private MyFilterLetterAdapter adapter;
    private ChineseToPinyinHelper chineseToPinyinHelper = new ChineseToPinyinHelper();
    /**
     * Latest fetched brands, shared by the network callback and the click listener. Each response
     * replaces it.
     */
    private List<FliterBrandLetterBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buywine_filter_brand_letter_layout;
    }

    /**
     * The two ids travel in the arguments Bundle under the keys "uuid" and "class_uuid", which
     * initView reads back, so the keys must match.
     */
    public static Fragment getInstance(String uuid, String class_uuid) {
        Fragment fragment = new FilterBrandLetterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("class_uuid", class_uuid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View parent) {
        LogUtil.d("lingtao", "FilterBrandLetterFragment->initView():");
        uuid = getArguments().getString("uuid");
        class_uuid = getArguments().getString("class_uuid");
        adapter = new MyFilterLetterAdapter(getContext());
        lv.setAdapter(adapter);
        adapter.setListener(new MyFilterLetterAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int position, FliterBrandLetterBean bean) {
                for (FliterBrandLetterBean fliterBrandLetterBean : list) {
                    fliterBrandLetterBean.seleced = false;
                }
                bean.seleced = true;
                adapter.notifyDataSetChanged();

                FilterBrandHotBean filterBrandHotBean = new FilterBrandHotBean(bean.getUuid(), bean.getClass_name());
                LTBus.getDefault().post("FilterGoodsWindowActivity_filterCallback", filterBrandHotBean, 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("lingtao", "FilterBrandLetterFragment->onResume():");
        // Refetching on every resume rebuilds the list from the server, so the selection shown
        // returns to the passed uuid, not the last tapped brand.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("lingtao", "FilterBrandLetterFragment->onDestroy():");
    }

    private void requestData() {
        //品牌
        OkGo.<HttpResult<GetCommoditySubClass2>>get(NetConstant.BuyWine.CommoditySubClass)
                .params("type", 1)
                .params("class_uuid", class_uuid)
                .execute(new JsonCallback<HttpResult<GetCommoditySubClass2>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<GetCommoditySubClass2>> response) {
                        // A null result becomes an empty list so the loops below and resetData
                        // still get a list.
                        list = response.body().result.getHot();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        //根据传入的uuid来确定选择状态
                        for (FliterBrandLetterBean bean : list) {
                            if (bean.getUuid().equals(uuid)) {
                                bean.seleced = true;
                            }
                        }
                        // Letters must be set and the list sorted before resetData, so the adapter
                        // receives the grouped order.
                        holderData();
                        adapter.resetData(list);
                    }
                });
    }

    private void holderData() {
        if (!ListUtil.isEmpty(list)) {
            for (FliterBrandLetterBean bean : list) {
                String name = bean.getClass_name();
                if (TextUtils.isEmpty(name)) {
                    // An empty name is replaced by "test" so getPinyin gets a non-empty name and
                    // the brand falls under that word's letter.
                    name = "test";
                }
                String pinyin = chineseToPinyinHelper.getPinyin(name);
                // Only the first pinyin character decides the group. For example, a pinyin
                // starting with a digit or symbol fails [A-Z] and is grouped under "#".
                String letter = pinyin.substring(0, 1).toUpperCase();
                if (!letter.matches("[A-Z]")) {
                    letter = "#";
                }
                bean.setPinyin(pinyin);
                bean.setFirstLetter(letter);
            }
            // "#" entries sort after every letter and the rest sort alphabetically, so letters B,
            // #, A come out as A, B, #. Collections.sort is stable, so brands sharing a letter
            // keep the server's order.
            Collections.sort(list, new Comparator<FliterBrandLetterBean>() {
                @Override
                public int compare(FliterBrandLetterBean o1, FliterBrandLetterBean o2) {
                    if (o1.getFirstLetter().equals("#") && !o2.getFirstLetter().equals("#")) {
                        return 1;
                    } else if (!o1.getFirstLetter().equals("#") && o2.getFirstLetter().equals("#")) {
                        return -1;
                    } else {
                        return o1.getFirstLetter().compareTo(o2.getFirstLetter());
                    }
                }
            });
        }
    }

}
