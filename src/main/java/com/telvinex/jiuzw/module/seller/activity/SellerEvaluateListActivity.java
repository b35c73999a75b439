/*
 * Runs the seller's review management screen around EvaluateListFragment, which it adds to
 * fl_content and steers only through LTBus posts. Two tabs choose goods or auction items. Each tab
 * fills the first filter list, type1, with an "all" entry followed by commodity titles that are
 * fetched once and cached. The second filter list, type2, holds fixed rating categories. Tab
 * changes, filter picks and searches post tagged values, and the two @Subscribe methods receive
 * the comment to answer and the average star score. load_send posts a reply against the comment id
 * last received.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerGoodsListBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerPaipinGoodsListBean;
import com.telvinex.jiuzw.module.seller.fragment.EvaluateListFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelecTypetView;
import com.telvinex.jiuzw.widgets.DialogSelecTypetView2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerEvaluateListActivity extends BaseActivity implements DialogSelecTypetView.IOnDialogItemSelectListener,DialogSelecTypetView2.IOnDialogItemSelectListener {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.searchEditView)
    EditText searchEditView;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.ratingbar)
    MyRatingBar ratingbar;
    @BindView(R.id.tab_img_1)
    ImageView tab_img_1;
    @BindView(R.id.tab_img_2)
    ImageView tab_img_2;
    @BindView(R.id.tab_tv_1)
    TextView tab_tv_1;
    @BindView(R.id.tab_tv_2)
    TextView tab_tv_2;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.fl_reply_content)
    FrameLayout fl_reply_content;

    /**
     * Positions last chosen in type1 and type2, passed to the dialogs so they open on the current
     * choice; 0 is the "all" entry in both.
     */
    private int select_index_1 = 0;
    private int select_index_2 = 0;

    /**
     * In type1, position 0 is the "all" label and position n is entry n-1 of goods_list or
     * paipins, depending on currentTab; type2 mirrors typeStr.
     */
    private List<String> type1 = new ArrayList<>();
    private List<String> type2 = new ArrayList<>();

    /**
     * These labels keep their trailing spaces and are shown as they stand in tv_tab_2; their order
     * fixes the index posted by onSelectItem2.
     */
    private String[] typeStr =  {"全部评价 ","好评 ","中评 ","差评 "};


    private  SellerIndexbean sellerinfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerEvaluateListActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {


        commonBar.leftImg().title("评价管理");
        addFragment(EvaluateListFragment.getInstance(), "list_evaluate");
        for (int i=0;i<typeStr.length;i++){
            type2.add(typeStr[i]);
        }

        // Only the search action is consumed; other editor actions return false so the default
        // handling still runs. The keyword is posted untrimmed, empty included.
        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    String keyword = searchEditView.getEditableText().toString();
                    LTBus.getDefault().post("search_list",keyword);
                    return true;
                }
                return false;
            }
        });

        // Selecting the goods tab here also fetches the goods titles and posts the initial type.
        refreshTab(0);

    }


    /**
     * Caches of the last fetched goods and auction items; null means not yet fetched, and
     * refreshTab requests them only then.
     */
    private List<SellerGoodsListBean> goods_list;
    private List<SellerPaipinGoodsListBean> paipins;


    /**
     * Requests the first page of up to 100 goods with type 1 and, on success, caches them and
     * rebuilds type1 from scratch.
     */
    private void load_goods(){
        Map<String, String> params = new HashMap<>();
        params.put("page_index", "1");
        params.put("page_size", "100");
        params.put("type", "1");

        OkGo.<HttpResult<Lists<SellerGoodsListBean>>>get(NetConstant.Seller.MerchantCommodity)
                .params(params)

                .execute(new JsonCallback<HttpResult<Lists<SellerGoodsListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerGoodsListBean>>> response) {
                        goods_list = response.body().result.getData();

                        type1.clear();
                        type1.add("全部商品");

                        for (int i = 0; i < goods_list.size(); i++) {
                            type1.add(goods_list.get(i).getCommodity_title());

                        }

                    }
                });

    }

    /**
     * Follows the same pattern as load_goods for auction items with type 3, adding the seller's
     * uuid, which is read from shared preferences on first use.
     */
    private void load_paipins() {

        if (sellerinfo == null) {

            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }

        OkGo.<HttpResult<Lists<SellerPaipinGoodsListBean>>>get(NetConstant.Seller.MerchantAuction)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("page_index", 1)
                .params("page_size", "100")
                .params("type", "3")
                .execute(new JsonCallback<HttpResult<Lists<SellerPaipinGoodsListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerPaipinGoodsListBean>>> response) {
                        paipins = response.body().result.getData();

                        type1.clear();
                        type1.add("全部拍品");
                        for (int i = 0; i < paipins.size(); i++) {
                            type1.add(paipins.get(i).getCommodity_title());
                        }
                    }
                });

    }


    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.tab_ll_1, R.id.tab_ll_2,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_1:
                showSelectTypeDialog(0);
                break;
            case R.id.ll_tab_2:
                showSelectTypeDialog2(1);
                break;
            case R.id.tab_ll_1:
                // Tapping the tab already shown does nothing, so no type is re-posted and the
                // goods filter keeps its position.
                if (currentTab != 0) {
                    refreshTab(0);
                }
                break;
            case R.id.tab_ll_2:
                if (currentTab != 1) {
                    refreshTab(1);
                }
                break;
            case R.id.tv_send:

                load_send();

                break;

        }
    }

    private String reply_comment_id;
    /**
     * Trims the reply and stops with a toast when nothing is left; otherwise it posts the trimmed
     * text with the reply_comment_id set by the last show_input_evaluate event.
     */
    private void load_send(){


        String content = ed_content.getText().toString().trim();
        if (content.length() <= 0) {
            ToaskUtil.show(getContext(), "回复内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("reply_comment_id", reply_comment_id);
        params.put("reply_content", content);

        OkGo.<HttpResult<Boolean>>post(NetConstant.Seller.CommentManage).params(params)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {

                        // The input is cleared on every successful response, but the reply box is
                        // hidden and the list asked to refresh only when the server returns true.
                        ed_content.setText("");
                        if (response.body().result) {
                            LTBus.getDefault().post("refresh_evaluate_list");
                            fl_reply_content.setVisibility(View.GONE);
                        }

                    }
                });

    }

    private int currentTab;

    /**
     * Moves the selected state to the chosen tab's icon and text, then posts the list type as a
     * string: tab 0 sends "1" and tab 1 sends "2". type1 is rebuilt at once from a cached list, or
     * later when the fetch for that tab succeeds.
     */
    private void refreshTab(int tab) {
        currentTab = tab;
        tab_img_1.setSelected(tab == 0);
        tab_img_2.setSelected(tab == 1);
        tab_tv_1.setSelected(tab == 0);
        tab_tv_2.setSelected(tab == 1);
        if(tab==0){
            tv_tab_1.setText("全部商品");
        }else{
            tv_tab_1.setText("全部拍品");
        }

        LTBus.getDefault().post("sale_evalute_list_type1",""+(tab+1));

        if (tab == 0) {

            if (goods_list != null) {

                type1.clear();
                type1.add("全部商品");
                for (int i = 0; i < goods_list.size(); i++) {

                    type1.add(goods_list.get(i).getCommodity_title());
                }
            } else {
                load_goods();
            }

        } else if (tab == 1) {

            if (paipins != null) {

                type1.clear();
                type1.add("全部拍品");
                for (int i = 0; i < paipins.size(); i++) {

                    type1.add(paipins.get(i).getCommodity_title());
                }
            } else {
                load_paipins();
            }

        }

        // tv_tab_1 was already set to the "all" label above; the list drops its goods filter
        // when the type changes, so one request loads the new tab.
        select_index_1 = 0;

    }

    private int type;

    private DialogSelecTypetView selectDialog;

    /**
     * type is stored so onSelectItem knows which list the pick refers to; the dialog and its
     * listener are created once and reused.
     */
    private void showSelectTypeDialog(int type) {
        this.type = type;
        if (selectDialog == null) {
            selectDialog = new DialogSelecTypetView();
            selectDialog.setListener(this);
        }
        selectDialog.showSelectLists(this, type == 0 ? type1 : type2, type == 0 ? select_index_1 : select_index_2);
    }


    private DialogSelecTypetView2 selectDialog2;

    /**
     * The second dialog reports through onSelectItem2; it is called with 1, so it receives type2
     * and select_index_2.
     */
    private void showSelectTypeDialog2(int type) {
        this.type = type;
        if (selectDialog2 == null) {
            selectDialog2 = new DialogSelecTypetView2();
            selectDialog2.setListener(this);
        }
        selectDialog2.showSelectLists(this, type == 0 ? type1 : type2, type == 0 ? select_index_1 : select_index_2);
    }

    @Override
    public void onSelectItem(int select_index) {

        // Only picks from the first filter are handled here; type is 1 after the second dialog was
        // opened.
        if (type == 0) {
            select_index_1 = select_index;
            tv_tab_1.setText(type1.get(select_index));

            String commodity_uuid = "";
            // Index 0 sends an empty uuid, meaning no commodity filter; on the goods tab index 2
            // sends the uuid of goods_list.get(1), because type1 carries the "all" entry first.
            if (select_index != 0) {

                if (currentTab == 0) {
                   commodity_uuid = goods_list.get(select_index-1).getUuid();
                } else {
                    commodity_uuid =paipins.get(select_index-1).getUuid();
                }

            }
            LTBus.getDefault().post("sale_evalute_uuid",commodity_uuid);

        }

    }

    @Override
    public void onSelectItem2(int select_index) {
        // The index itself is posted as a string, so picking the third category sends "2".
        select_index_2 = select_index;
        tv_tab_2.setText(type2.get(select_index));
        LTBus.getDefault().post("sale_evalute_list_type2",""+select_index);

    }

    private void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment, tag);
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Keeps the id even when it is null, but only a non-null id opens the reply box; a null id
     * leaves the box as it was.
     */
    @Subscribe(tags = "show_input_evaluate")
    public void evalute(String reply_comment_id0) {
        reply_comment_id=reply_comment_id0;
        if (reply_comment_id != null) {
            fl_reply_content.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(tags = "comment_manage_aver_star")
    public void evaluteAverageStar(String average_star) {
        // A null or empty score is shown as 0. The star count is truncated, so "4.6" draws 4 stars
        // while the label keeps "4.6".
        if(TextUtils.isEmpty(average_star)){
            average_star="0";
        }
        ratingbar.setStar(Double.valueOf(average_star).intValue());
        tv_rate.setText(average_star+"分");
    }




    @Override
    protected boolean isWindowSetting() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_evaluate_list;
    }
}
