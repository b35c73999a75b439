/*
 * Seller home screen that shows the merchant's figures from the seller-index endpoint, embeds a
 * community interaction list in fl_content and sends header and button taps to seller activities.
 * load_info runs on every resume and on pull-to-refresh. On success it keeps the result in bean,
 * saves it through SharedPreferencesGenerater, posts "refresh_seller_info" and fills the views in
 * refreshUI. The search field and pull-to-refresh also drive the embedded list.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.fragment.MineCommunityInterationListFragment;
import com.telvinex.jiuzw.module.seller.activity.SellerAddGoodsActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddPaipinGoodsActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerDataAnalysisActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerEvaluateListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerMessageActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerSettingActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.tv_sotre_name)
    TextView tv_sotre_name;
    @BindView(R.id.communityNumber)
    TextView communityNumber;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_order_nun)
    TextView tv_order_nun;
    @BindView(R.id.tv_applause_rate)
    TextView tv_applause_rate;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.searchEditView)
    EditText searchEditView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until the first load succeeds; refreshUI reads it without checking.
     */
    private SellerIndexbean bean;

    public static Fragment getInstance() {
        IndexFragment fragment = new IndexFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created in initView; the search and refresh listeners call it, so they depend on initView
     * having run.
     */
    private MineCommunityInterationListFragment fragment;

    @Override
    protected void initView(View view) {

        fragment = (MineCommunityInterationListFragment) MineCommunityInterationListFragment.getInstance();
        // Added through getFragmentManager(), the manager this fragment belongs to, into a
        // container in this fragment's own layout.
        addFragment(fragment);

        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled and consumed; any other action returns
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    String s = searchEditView.getEditableText().toString();
                    fragment.search(s);
                    return true;
                }
                return false;
            }
        });
        // Load-more is off; pull-to-refresh is the only gesture on this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // One pull reloads both the header figures and the embedded community list.
                load_info();
                //刷新社区互动列表
                fragment.onRefresh();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        load_info();
    }

    private void refreshUI() {

        SharedPreferencesGenerater.init(getContext());
        ImageUtils.withStoreHead(getContext(), bean.getMerchant_icon(), img_head);
        tv_sotre_name.setText(bean.getMerchant_name());
        // Fans get a suffix label and the score gets a leading space plus a suffix label.
        tv_attention.setText(bean.getFans() + "人关注");
        tv_mark.setText(" " + bean.getScore() + "评分");
        tv_money.setText(bean.getTotal_money() + "");
        tv_order_nun.setText(bean.getOrder_total() + "");
        tv_applause_rate.setText(bean.getAcclaims_rate());

        // The message badge shows only when merchant_code is non-empty; counts over 99 are capped,
        // e.g. 150 shows "99+" and 42 shows "42".
        if (!TextUtils.isEmpty(bean.getMerchant_code())) {
            communityNumber.setVisibility(View.VISIBLE);
            communityNumber.setText((bean.getMessage_count() > 99 ? "99+" : "" + bean.getMessage_count()));
        } else {
            communityNumber.setVisibility(View.GONE);
        }
    }

    private void load_info() {

        OkGo.<HttpResult<SellerIndexbean>>get(NetConstant.Seller.SellerIndex).execute(new JsonCallback<HttpResult<SellerIndexbean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<SellerIndexbean>> response) {

                bean = response.body().result;

                // finishRefresh, the save and the broadcast all run inside the accepter, and
                // refreshUI is called right after create returns using bean directly.
                SharedPreferencesGenerater.create(new IAccepter<SellerIndexbean>() {
                    @Override
                    public void apply(SharedPreferencesGenerater<SellerIndexbean> generater) {
                        refreshLayout.finishRefresh();
                        generater.save(bean);

                        // Posted after save(bean) within the same accepter call.
                        LTBus.getDefault().post("refresh_seller_info", "refresh");
                    }
                });

                refreshUI();
            }
        });
    }

    private void addFragment(Fragment fragment) {

        FragmentManager supportFragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment);
        // commit() schedules the transaction, so the child is attached after initView returns.
        fragmentTransaction.commit();
    }


    @OnClick({R.id.rl_setting, R.id.left_img, R.id.right_img, R.id.ll_liushui, R.id.itemOrderBtn1, R.id.itemOrderBtn2, R.id.itemOrderBtn3, R.id.itemOrderBtn4})
    public void onViewClicked(View view) {
        // Every case dispatches on the id of the clicked view that the binding class passes in.
        switch (view.getId()) {
            case R.id.rl_setting:
                SellerSettingActivity.start(getContext());

                break;
            // ll_liushui has no break and falls through, so it opens the same data analysis screen
            // as itemOrderBtn4.
            case R.id.ll_liushui:
            //数据分析界面
            case R.id.itemOrderBtn4:
                SellerDataAnalysisActivity.start(getContext());
                break;
            case R.id.left_img:
                // The back image closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.right_img:
                SellerMessageActivity.start(getContext());
                break;
            case R.id.itemOrderBtn3:
                SellerEvaluateListActivity.start(getContext());
                break;
            case R.id.itemOrderBtn1:
                // Null is passed, so the add-goods screen opens with no existing goods.
                SellerAddGoodsActivity.start(getContext(),null);
                break;
            case R.id.itemOrderBtn2:
                SellerAddPaipinGoodsActivity.start(getContext());
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_index;
    }
}
