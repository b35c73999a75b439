/*
 * Second step of adding an auction item: it edits the item description and the detail fields of
 * the chosen category, then saves back or submits. initView reads the CommitAuctionParamBean
 * passed through start, then sends two independent requests: load_cate1 fetches the category's
 * field list and load_bond fetches the bond info. setDetailUI fills the field rows from values
 * already saved in param, and each row's text watcher writes edits back into the shared
 * detail_params list. The commit button runs checkForm, then commit copies the rows into param and
 * either posts a new item or, for edits, asks for confirmation first; onCommit then runs
 * load_edit. openDialogType tells onCommit which dialog it is answering, and isRunning blocks a
 * second submit while one is in flight.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity3;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.seller.bean.AddPaipinResultBean;
import com.telvinex.jiuzw.module.seller.bean.CommitAuctionParamBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantAuctionBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantAutionBondBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantCommodityClass;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.List;

public class SellerAddPaipinGoodsNext2Activity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.img_agree)
    ImageView img_agree;
    @BindView(R.id.ll_money_info)
    LinearLayout ll_money_info;
    /**
     * The selected category's field rows, set by setDetailUI and handed to the adapter as the same
     * list, so row edits land here; null until the category response arrives, which checkForm and
     * onCommit check.
     */
    private List<MerchantCommodityClass.CommodityDetailsInfoBean> detail_params;
    private RVBaseAdapter<MerchantCommodityClass.CommodityDetailsInfoBean> adapter;
    /**
     * Form data carried over from the previous step; mutated in place here (introduction,
     * parameters, cover, merchant uuid) and serialized as the request body or posted on the bus.
     */
    private CommitAuctionParamBean param;
    private SellerIndexbean sellerinfo;
    /**
     * Bond info from load_bond, null until it arrives; merchant type 1 decides whether the money
     * panel shows and whether submission leads to the pay page.
     */
    private MerchantAutionBondBean bean;
    /**
     * Set just before a submit request and cleared in both its success and error callbacks, so
     * repeated taps send only one request at a time.
     */
    private boolean isRunning = false;
    /**
     * 0是默认状态
     * 1是返回保存数据，不提交
     * 2是修改商品，带提示弹窗后提交审核
     */
    private int openDialogType = 0;

    /**
     * param travels as a Serializable extra under the key "param", which initView reads back.
     */
    public static void start(Context context, CommitAuctionParamBean param) {
        Intent intent = new Intent(context, SellerAddPaipinGoodsNext2Activity.class);
        intent.putExtra("param", param);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_paipin_goods_next2;
    }

    @Override
    public void initView() {
        // The bond amount panel stays hidden unless load_bond reports merchant type 1.
        ll_money_info.setVisibility(View.GONE);
        commonBar.leftImg().title("新增拍品");
        // The back arrow goes to onViewClicked's left_img case, which asks whether to save instead
        // of closing at once.
        commonBar.leftImg(this::onViewClicked);

        // Without stored seller info, initView stops here: param is not read, no listeners are
        // added and no requests are sent.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        if (sellerinfo == null) {
            return;
        }
        this.param = (CommitAuctionParamBean) getIntent().getSerializableExtra("param");
        LogUtil.d("devtag", "SellerAddPaipinGoodsNext2Activity->initView():" + new Gson().toJson(param));
        TextUtil.setText(ed_content, param.getCommodity_introduce());
        // The counter shows the length against a 200 limit, e.g. a 35-character introduction shows
        // "35/200", and an empty one shows "0/200".
        if (TextUtils.isEmpty(param.getCommodity_introduce())) {
            tv_number.setText("0/200");
        } else {
            tv_number.setText(param.getCommodity_introduce().length() + "/200");
        }

        // The adapter must exist before load_cate1's response reaches setDetailUI, which calls
        // adapter.refreshData.
        initRecyclerview();
        initListener();
        load_cate1();
        load_bond();

    }

    private void initListener() {
        ed_content.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s1) {
                // Each edit updates both the counter and param, so checkForm and the submit read
                // the current text from param rather than from the view.
                String s = s1.toString();
                tv_number.setText(s.length() + "/200");
                param.setCommodity_introduce(s);
            }
        });
    }

    private void initRecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RVBaseAdapter<MerchantCommodityClass.CommodityDetailsInfoBean>() {

            @Override
            public void onBindViewHolder(RVBaseViewHolder holder, int position) {
                // The previous watcher is removed before the row sets its text, so it cannot write
                // the new row's text into the position it was bound with.
                EditText contentEd = holder.getView(R.id.ed_content);
                Object oldWatcher = contentEd.getTag(R.id.ed_content);
                if (oldWatcher instanceof TextWatcher) {
                    contentEd.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void onViewHolderBound(final MerchantCommodityClass.CommodityDetailsInfoBean bean, RVBaseViewHolder holder, final int position) {
                super.onViewHolderBound(bean, holder, position);
                EditText contentEd = holder.getView(R.id.ed_content);
                // A new watcher replaces the one removed in onBindViewHolder; position is captured
                // at bind time and indexes detail_params, so the list must not be reordered while
                // bound.
                TextWatcherAdapter watcher = new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s1) {
                        // Writes into the bean at the bound position; set stores the same object
                        // back in the list.
                        MerchantCommodityClass.CommodityDetailsInfoBean bean2 = detail_params.get(position);
                        bean2.setContent(s1.toString());
                        detail_params.set(position, bean2);
                    }
                };
                contentEd.addTextChangedListener(watcher);
                contentEd.setTag(R.id.ed_content, watcher);
            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Sends the merchant uuid and the starting price; on success stores the bond info and shows
     * personal_config as the amount only for merchant type 1.
     */
    private void load_bond() {
        ((GetRequest) ((GetRequest) OkGo.get(NetConstant.Seller.MerchantAuctionBond)
                .params("merchant_uuid", sellerinfo.getUuid(), new boolean[0]))
                .params("start_auction_amount", param.getStart_auction_amount(), new boolean[0]))
                .execute(new JsonCallback<HttpResult<MerchantAutionBondBean>>(SellerAddPaipinGoodsNext2Activity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantAutionBondBean>> response) {
                        bean = response.body().result;
                        if (bean.getMerchant_type() == 1) {
                            ll_money_info.setVisibility(View.VISIBLE);
                            tv_money.setText(DoubleUtil.formatDouble(bean.getPersonal_config()));
                        } else {
                            ll_money_info.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取分类列表
     */
    private void load_cate1() {
        // Fetches all categories and uses the one whose uuid equals param's class uuid; if none
        // matches, setDetailUI is never called and detail_params stays null, so checkForm keeps
        // showing the wait message.
        OkGo.<HttpResult<List<MerchantCommodityClass>>>get(NetConstant.Seller.MerchantAuctionClass).execute(new JsonCallback<HttpResult<List<MerchantCommodityClass>>>(SellerAddPaipinGoodsNext2Activity.this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<MerchantCommodityClass>>> response) {
                List<MerchantCommodityClass> result = response.body().result;
                for (int i = 0; i < result.size(); i++) {
                    if (param.getClass_uuid().equals(result.get(i).getUuid())) {
                        List<MerchantCommodityClass.CommodityDetailsInfoBean> list = result.get(i).getCommodity_details_info();
                        setDetailUI(list);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 展示商品详细数据的UI
     */
    private void setDetailUI(List<MerchantCommodityClass.CommodityDetailsInfoBean> list) {
        // Saved parameters are matched to rows by name: a row whose name equals a saved
        // parameter's name takes its value, saved names with no row are ignored, and unmatched
        // rows keep their content as delivered.
        detail_params = list;
        List<CommitAuctionParamBean.Parameter> commodity_parameter = param.getCommodity_parameter();
        if (!ListUtil.isEmpty(commodity_parameter)) {
            for (CommitAuctionParamBean.Parameter parameter : commodity_parameter) {
                for (MerchantCommodityClass.CommodityDetailsInfoBean detailsInfoBean : detail_params) {
                    if (detailsInfoBean.getName().equals(parameter.getName())) {
                        detailsInfoBean.setContent(parameter.getValue());
                    }
                }
            }
        }
        adapter.refreshData(detail_params);
    }

    @OnClick({R.id.commitBtn, R.id.img_agree, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // Mode 1 makes onCommit save into param and close instead of submitting.
                openDialogType = 1;
                showTipDialog("", "是否保存数据？", "保存");
                break;

            case R.id.commitBtn:
                //校验表单
                if (checkForm()) {
                    commit();
                }
                break;
            case R.id.img_agree:
                // Toggles the agreement mark; checkForm refuses to continue unless it is selected.
                img_agree.setSelected(!img_agree.isSelected());
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page at AopAgreement with "/6" appended.
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/6", "商家入驻须知");
                break;
        }
    }

    /**
     * 校验表单
     */
    private boolean checkForm() {
        // Checks run in order (introduction, agreement, field list loaded, every field filled),
        // and the first failure shows a toast and stops; e.g. an empty field named "产地" shows
        // "请先输入产地".
        if (TextUtils.isEmpty(param.getCommodity_introduce())) {
            ToaskUtil.show(getContext(), "详情介绍不能为空");
            return false;
        } else if (!img_agree.isSelected()) {
            ToaskUtil.show(getContext(), "请先阅读并同意《酒值网服务协议》");
            return false;
        }
        if (detail_params == null) {
            ToaskUtil.show(getContext(), "数据请求中，请稍等");
            return false;
        }
        for (int i = 0; i < detail_params.size(); i++) {
            MerchantCommodityClass.CommodityDetailsInfoBean bean = detail_params.get(i);
            if (TextUtils.isEmpty(bean.getContent())) {
                ToaskUtil.show(getContext(), "请先输入" + bean.getName());
                return false;
            }
        }

        return true;
    }

    @Override
    public void onCancel() {
        // Closes the screen without posting param or sending any request.
        finish();
    }

    private void commit() {
        // Rebuilds the parameter list from the rows in row order, replacing whatever param held
        // before.
        List<CommitAuctionParamBean.Parameter> commodity_parameter = new ArrayList<>();
        for (int i = 0; i < detail_params.size(); i++) {
            CommitAuctionParamBean.Parameter lable = new CommitAuctionParamBean.Parameter();

            MerchantCommodityClass.CommodityDetailsInfoBean bean = detail_params.get(i);
            lable.setName(bean.getName());
            lable.setValue(bean.getContent());
            commodity_parameter.add(lable);
        }
        param.setCommodity_parameter(commodity_parameter);

        //若封面图为空，封面图默认为首张图
        if (TextUtils.isEmpty(param.getCommodity_cover())) {
            // With no cover chosen, the first detail image's value becomes the cover.
            param.setCommodity_cover(param.getCommodity_details_images().get(0).getValue());
        }

        param.setMerchant_uuid(sellerinfo.getUuid());

        // An edited item needs confirmation (mode 2), and load_edit runs from onCommit; a new item
        // is posted at once.
        if (param.isEdit) {
            //提交审核
            openDialogType = 2;
            showTipDialog("提交审核", "提交后需要重新审核，是否确认提交");
        } else {
            //提交数据
            load_commit();
        }
    }

    @Override
    public void onCommit() {
        // Back-dialog path: copies the entered field values into param's existing parameters,
        // posts param on the bus, and closes without submitting. Before the category's fields
        // have arrived there is nothing entered to copy, and param keeps its values.
        if (openDialogType == 1) {
            //保存数据
            List<CommitAuctionParamBean.Parameter> commodity_parameter = param.getCommodity_parameter();
            // Only parameters already present in param are updated, by matching row names; rows
            // with no saved parameter are not added here.
            if (!ListUtil.isEmpty(commodity_parameter) && detail_params != null) {
                for (CommitAuctionParamBean.Parameter parameter : commodity_parameter) {
                    for (MerchantCommodityClass.CommodityDetailsInfoBean detailsInfoBean : detail_params) {
                        if (detailsInfoBean.getName().equals(parameter.getName())) {
                            parameter.setValue(detailsInfoBean.getContent());
                        }
                    }
                }
            }
            // Subscribers of this tag receive the updated param.
            LTBus.getDefault().post("SellerAddPaipinGoodsNext2Activity_finish", param);

            finish();
        } else {
            //提交审核接口
            load_edit();
        }
        // Reset after either branch; any later onCommit with mode 0 also takes the load_edit
        // branch.
        openDialogType = 0;
    }

    /**
     * 提交审核
     */
    private void load_edit() {
        // Returns without a request while an earlier submit is still running.
        if (isRunning) return;
        isRunning = true;
        ((PutRequest) OkGo.put(NetConstant.Seller.MerchantAuction + "/" + param.getUuid()).upJson(new Gson().toJson(param)))
                .execute(new JsonCallback<HttpResult<MerchantAuctionBean>>(SellerAddPaipinGoodsNext2Activity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantAuctionBean>> response) {
                        isRunning = false;
                        MerchantAuctionBean result = response.body().result;

                        // Goes to payment only for merchant type 1 with a non-empty order number;
                        // otherwise it opens the result page and posts a refresh for the item
                        // list.
                        if (bean.getMerchant_type() == 1 && (!TextUtils.isEmpty(result.getOrder_no()))) {
                            //需要缴纳保证金
                            gotopay(result.getOrder_no());
                        } else {
                            //提交成功，跳到等待审核页面
                            CommitResultActivity.start(SellerAddPaipinGoodsNext2Activity.this.getContext(), 1);
                            LTBus.getDefault().post("SELLERPAIPINGOODSLISTFRAGMENT_ONREFRESH");
                        }

                    }

                    @Override
                    public void onError(Response<HttpResult<MerchantAuctionBean>> response) {
                        super.onError(response);
                        isRunning = false;
                    }
                });
    }

    /**
     * 提交数据
     */
    private void load_commit() {
        // load_commit's success path reads bean's merchant type, so it waits until the bond info
        // has arrived.
        if (bean == null) {
            ToaskUtil.show(getContext(), "数据请求中，请稍等");
            return;
        }

        if (isRunning) return;
        isRunning = true;
        ((PostRequest) OkGo.post(NetConstant.Seller.MerchantAuction).upJson(new Gson().toJson(param)))
                .execute(new JsonCallback<HttpResult<AddPaipinResultBean>>(SellerAddPaipinGoodsNext2Activity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<AddPaipinResultBean>> response) {
                        isRunning = false;
                        AddPaipinResultBean result = response.body().result;
                        String order_no = result.getOrder_no();

                        // This branch goes by merchant type alone, passing the order number as
                        // returned.
                        if (bean.getMerchant_type() == 1) {
                            //需要缴纳保证金，跳转到支付页
                            gotopay(order_no);
                        } else {
                            //跳转到提交结果页
                            CommitResultActivity.start(SellerAddPaipinGoodsNext2Activity.this.getContext(), 1);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<AddPaipinResultBean>> response) {
                        super.onError(response);
                        isRunning = false;
                    }
                });
    }

    private void gotopay(String order_no) {

        // The pay page receives the order number, the "add_paipin" tag, the bond amount as a
        // string, and 0.
        PayParames payParames = new PayParames(order_no, "add_paipin", bean.getPersonal_config() + "", 0);
        PayOperationActivity3.start(getContext(), payParames);
    }

    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true to opt this screen into LTBus, which finish2's subscription relies on.
        return true;
    }
}
