/*
 * Screen for creating or editing a freight template: a name, a default first-item and
 * additional-item fee, and an optional list of per-region rows with their own fees. initView picks
 * the mode from the "uuid" extra, and in edit mode load_info fills the fields and the rows from
 * the server. The rows live in lists. The adapter shows that list, and the text watchers, region
 * dialog, add, delete and 是/否 choice all change it in place. commit checks every field, then sends
 * a new object by POST for a new template or the loaded object by PUT for an edit.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.common.bean.AreaBean;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.seller.bean.FreightTemplateParam;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;
import com.telvinex.jiuzw.widgets.DialogSelectView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加运费模板页面
 */

public class FreightMouldAddActivity extends BaseActivity implements DialogSelectView.IOnDialogItemSelectListener
        , DialogSelectAreaView.IOnSelectAreaListener {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.is_free)
    SettingOptionView is_free;//是否包邮
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_price_2)
    EditText ed_price_2;
    @BindView(R.id.sureCancelBtn)
    Button sureCancelBtn;
    private String uuid;
    /**
     * Kept after load_info and reused as the PUT body in commit, so its own uuid and its
     * default-freight uuid go back as they were loaded.
     */
    private FreightTemplateParam bean;//编辑模板时候传递的
    /**
     * Index 0 (是) shows the region rows; index 1 (否) clears them, as onSelectItem does.
     */
    private String[] reasons = {"是", "否"};
    /**
     * Starts at 1, so a new template opens on 否 with lists empty.
     */
    private int selete_index = 1;//选择是否包邮的下标
    private DialogSelectView selectDialog;
    private UserLoginInfo userinfo;
    private SellerIndexbean sellerinfo;

    /**
     * Callers pass an empty string for a new template; any other value is taken as the uuid of the
     * template to edit and is appended to the detail and update URLs.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, FreightMouldAddActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("增加模板");
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        is_free.setOptionRightText(reasons[selete_index]);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound from the list last passed to refreshData; the region click and the delete
        // icon act on the position captured when the row was bound.
        adapter = new RVBaseAdapter<FreightTemplateParam.Area>() {

            @Override
            public void onBindViewHolder(RVBaseViewHolder holder, int position) {
                // The watchers from the previous bind are removed before the row sets its prices,
                // so a recycled row's EditText writes only to the item it currently shows.
                removeOldWatcher(holder.getView(R.id.ed_price), R.id.ed_price);
                removeOldWatcher(holder.getView(R.id.ed_price_2), R.id.ed_price_2);
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void onViewHolderBound(FreightTemplateParam.Area item, RVBaseViewHolder holder, final int position) {
                // Records which row the region dialog is for; onSelectArea later writes the chosen
                // province, city and area into lists at that index.
                holder.setOnClickListener(R.id.option_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select_index = position;
                        showSelectAreaDialog();
                    }
                });
                holder.getImageView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the captured position and refreshes, so every later row moves
                        // up one place on the next bind.
                        deleteItem(position);
                    }
                });
                EditText ed_price = holder.getView(R.id.ed_price);//首件价格
                EditText ed_price_2 = holder.getView(R.id.ed_price_2);//续件价格
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String price = ed_price.getText().toString();
                        // Writes into the bound row object, which is the same object held in
                        // lists, which commit() reads.
                        item.setFirst_fee(price);
                    }
                };
                ed_price.addTextChangedListener(watcher);
                // Storing the watcher as a tag keyed by the view's own id lets removeOldWatcher
                // find and detach it when this holder is bound again.
                ed_price.setTag(R.id.ed_price, watcher);

                TextWatcher watcher_2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String price = ed_price_2.getText().toString();
                        item.setContinued_fee(price);
                    }
                };
                ed_price_2.addTextChangedListener(watcher_2);
                // Same pattern as the first-fee field, with its own tag key so the two watchers
                // are never confused.
                ed_price_2.setTag(R.id.ed_price_2, watcher_2);
            }
        };
        recyclerview.setAdapter(adapter);
        uuid = getIntent().getStringExtra("uuid");
        if (!uuid.equals("")) {//如果有uuid则说明是编辑模板
            commonBar.leftImg().title("编辑模板");
            sureCancelBtn.setText("保存");
            load_info();
        }
        load_data();//查询所有的地区
    }

    /**
     * 获取地区
     */
    private void load_data() {
        OkGo.<HttpResult<List<AreaBean>>>get(NetConstant.Common.Area)
                .execute(new JsonCallback<HttpResult<List<AreaBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<AreaBean>>> response) {

                    }
                });
    }


    /**
     * 加载详情
     */
    private void load_info() {
        OkGo.<HttpResult<FreightTemplateParam>>get(NetConstant.Seller.FreightTemplate + "/" + uuid)
                .execute(new JsonCallback<HttpResult<FreightTemplateParam>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<FreightTemplateParam>> response) {
                        // In edit mode this object becomes the base of the PUT body in commit, so
                        // fields this screen never touches go back as loaded.
                        bean = response.body().result;
                        if (bean != null) {
                            ed_name.setText(bean.getTitle());
                            ed_price.setText(bean.getDefault_freight().getFirst_fee());
                            ed_price_2.setText(bean.getDefault_freight().getContinued_fee());
                            adapter.refreshData(bean.getArea());
                            // lists gets the same row objects, and onSelectItem below rebinds the
                            // adapter to lists, so the watchers write into the objects that commit
                            // reads.
                            lists.addAll(bean.getArea());
                            // A template with area rows opens on 是 showing them.
                            onSelectItem(lists.isEmpty() ? 1 : 0);
                        }
                    }
                });
    }

    /**
     * Detaches the watcher stored under key by an earlier bind; a view with no such tag, or with a
     * tag of another type, is left unchanged.
     */
    private static void removeOldWatcher(EditText editText, int key) {
        Object old = editText.getTag(key);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private DialogSelectAreaView areaDialog;

    /**
     * The dialog is created once and reused; the listener is set again on each show and answers
     * through onSelectArea for the row held in select_index.
     */
    private void showSelectAreaDialog() {
        if (areaDialog == null) {
            areaDialog = new DialogSelectAreaView();
        }
        areaDialog.showAreaView(getActivity());
        areaDialog.hide23();
        areaDialog.setOnSelectAreaListener(this);
    }

    @Override
    public void onSelectArea(String province, String city, String area) {
        // select_index was set by the row click that opened the dialog; the set call puts back the
        // same object, and the refresh redraws the row with its new region.
        FreightTemplateParam.Area mbean = lists.get(select_index);
        mbean.setProvince(province);
        mbean.setCity(city);
        mbean.setArea(area);
        lists.set(select_index, mbean);
        adapter.refreshData(lists);
    }

    private RVBaseAdapter<FreightTemplateParam.Area> adapter;
    private int select_index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_freight_mould;
    }

    /**
     * Region rows in display order; the adapter, the watchers, the region dialog, add, delete and
     * commit all use this one list.
     */
    private List<FreightTemplateParam.Area> lists = new ArrayList<>();

    //删除一项
    private void deleteItem(int index) {
        lists.remove(index);
        adapter.refreshData(lists);
    }

    @OnClick({R.id.is_free, R.id.ll_add, R.id.sureCancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_free:
                showSelectDialog();
                break;
            case R.id.ll_add:
                // Adds an empty row with no region or fees; commit rejects it until both fees and
                // a province are filled in.
                lists.add(new FreightTemplateParam.Area());
                adapter.refreshData(lists);
                break;
            case R.id.sureCancelBtn://提交
                commit();
                break;
        }
    }

    private void commit() {
        // Same rule as initView: an empty uuid means a new template.
        boolean edits = !uuid.equals("");//判断是否是编辑
        FreightTemplateParam request_bean;
        if (edits) {
            request_bean = bean;//编辑的时候模板uuid用的是url上面的
        } else {
            request_bean = new FreightTemplateParam();
            request_bean.setMerchant_uuid(sellerinfo.getUuid());
        }
        String title = ed_name.getText().toString();
        String price = ed_price.getText().toString();
        String price_2 = ed_price_2.getText().toString();

        // Checks run in the order name, first fee, additional fee, and stop at the first empty one
        // with a toast; text of only spaces passes, because TextUtils.isEmpty checks only for null
        // or zero length.
        if (TextUtils.isEmpty(title)) {
            ToaskUtil.show(getContext(), "模板名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToaskUtil.show(getContext(), "首件价格不能为空");
            return;
        }
        if (TextUtils.isEmpty(price_2)) {
            ToaskUtil.show(getContext(), "续件价格不能为空");
            return;
        }
        String url = NetConstant.Seller.FreightTemplate;
        if (edits) {
            url = NetConstant.Seller.FreightTemplate + "/" + bean.getUuid();
        }
        // In edit mode this writes into bean itself, so if a row check below fails, bean already
        // holds the new title and default fees until the next commit sets them again.
        request_bean.setTitle(title);

        // A fresh default-freight object; in edit mode only its uuid comes from the loaded one,
        // and both fees come from the two inputs.
        FreightTemplateParam.Detaults detaults = new FreightTemplateParam.Detaults();
        detaults.setFirst_fee(price);
        detaults.setContinued_fee(price_2);
        if (edits) {//如果有默认的那个uuid，则把他放进去
            detaults.setUuid(bean.getDefault_freight().getUuid());
        }
        request_bean.setDefault_freight(detaults);

        // Sends copies of the rows holding only region, fees, is_default and uuid. Example: row A
        // complete and row B with fees but no province gives the region toast, and nothing is
        // sent. The row fee toasts repeat the default-fee texts, so the message alone does not
        // show which field failed.
        List<FreightTemplateParam.Area> request_lists = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            FreightTemplateParam.Area area = lists.get(i);
            String freight_price = area.getFirst_fee();
            if (TextUtils.isEmpty(freight_price)) {
                ToaskUtil.show(getContext(), "首件价格不能为空");
                return;
            }
            String freight_price_2 = area.getContinued_fee();
            if (TextUtils.isEmpty(freight_price_2)) {
                ToaskUtil.show(getContext(), "续件价格不能为空");
                return;
            }
            if (TextUtils.isEmpty(area.getProvince())) {
                ToaskUtil.show(getContext(), "区域不能为空");
                return;
            }
            FreightTemplateParam.Area new_bean = new FreightTemplateParam.Area();
            new_bean.setProvince(area.getProvince());
            new_bean.setCity(area.getCity());
            new_bean.setArea(area.getArea());
            new_bean.setFirst_fee(freight_price);
            new_bean.setContinued_fee(freight_price_2);
            new_bean.setIs_default(area.getIs_default());//是否是默认的，编辑的时候此字段有用
            new_bean.setUuid(area.getUuid());//各项的uuid，编辑的时候判断根据此字段判断修改/新增
            request_lists.add(new_bean);
        }
        request_bean.setArea(request_lists);
        //开始提交
        if (!edits) {
            request_bean.setMerchant_uuid(sellerinfo.getUuid());
            OkGo.<HttpResult<Boolean>>post(url)
                    .upJson(new Gson().toJson(request_bean))
                    .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {
                            ToaskUtil.show(getContext(), "增加模板成功！");
                            // Only a successful add posts this string event on LTBus; the edit
                            // path finishes without posting one.
                            LTBus.getDefault().post("ADD_FREIGHTTEMPLATE_SUCCESS");
                            finish();
                        }
                    });
        } else {
            // Same address as url built above for the edit case: the base path plus the loaded
            // template's uuid.
            OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.FreightTemplate + "/" + bean.getUuid())
                    .upJson(new Gson().toJson(request_bean))
                    .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {
                            ToaskUtil.show(getContext(), "修改模板成功！");
                            finish();
                        }
                    });
        }
    }

    /**
     * The dialog and its listener are set up once; each show passes the current index so the
     * dialog opens on the current choice.
     */
    private void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new DialogSelectView();
            selectDialog.setListener(this);
        }
        selectDialog.showSelectLists(this, reasons, "是否包邮", selete_index);
    }

    @Override
    public void onSelectItem(int index) {
        this.selete_index = index;
        is_free.setOptionRightText(reasons[selete_index]);
        ll_info.setVisibility(selete_index == 0 ? View.VISIBLE : View.GONE);
        // Choosing 是 adds one empty row only when the list is empty and keeps the rows already
        // entered; choosing 否 clears every row.
        if (selete_index == 1) {
            lists.clear();
        } else if (lists.size() <= 0) {
            lists.add(new FreightTemplateParam.Area());
        }
        adapter.refreshData(lists);
    }
}
