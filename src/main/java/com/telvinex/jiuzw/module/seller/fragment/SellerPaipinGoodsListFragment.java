/*
 * Shows a merchant's paged list of "Paipin" goods and lets the seller open or re-edit them.
 * initView reads the list type from the arguments and the merchant record from shared preferences.
 * getData then requests each page from NetConstant.Seller.MerchantAuction with the current
 * keyword, that merchant's uuid and the type, and hands the rows to the base list. Bus events
 * change the keyword or simply reload, and a batch event toggles action_type and clears each row's
 * selection flag.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddPaipinGoodsActivity;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerPaipinGoodsListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SellerPaipinGoodsListFragment extends AbsBaseFragment<SellerPaipinGoodsListBean> {
    private String keyword_search;
    private int type;
    private SellerIndexbean sellerinfo;
    private int action_type = 0;                           //批量操作   0正常  1批量
    /**
     * Working copy of the adapter's rows, rebuilt each time batch mode is entered; it holds the
     * same bean objects the adapter was showing.
     */
    private List<SellerPaipinGoodsListBean> lists = new ArrayList<>();


    /**
     * Stores the type under the key "type", which initView reads back, so the fragment has to be
     * built through this method; for example, getInstance(4) gives the list whose rows don't open
     * details and whose size is posted on the bus.
     */
    public static Fragment getInstance( int type) {
        SellerPaipinGoodsListFragment fragment = new SellerPaipinGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        type = getArguments().getInt("type");
        // Read only once, here; getData dereferences it for merchant_uuid on every page, so the
        // merchant record must already be saved in preferences.
        sellerinfo= SharedPreferencesGenerater.obtain(SellerIndexbean.class);

        setItemOnClick(new RVBaseAdapter.OnItemClickListener<SellerPaipinGoodsListBean>() {
            @Override
            public void onItemClick(SellerPaipinGoodsListBean data, RVBaseViewHolder holder, int p) {
                // 类型4的列表不进入详情
                if (type != 4) {
                    AuctionGoodsDetailActivity.start(getContext(),data.getUuid());
                }
            }
        });


    }


    @Override
    public void getData(int index, int psize) {
        OkGo.<HttpResult<Lists<SellerPaipinGoodsListBean>>>get(NetConstant.Seller.MerchantAuction)
                .params("keyword_search",keyword_search)
                .params("page_index",index)
                .params("page_size",psize)
                .params("merchant_uuid",sellerinfo.getUuid())
                .params("type",type)
                .execute(new JsonCallback<HttpResult<Lists<SellerPaipinGoodsListBean>>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerPaipinGoodsListBean>>> response) {
                        List<SellerPaipinGoodsListBean> list = response.body().result.getData();
                        listCallback(list);
                        // Only type 4 publishes its size: the count of the whole list shown, all
                        // pages loaded so far.
                        if(type==4) {
                            LTBus.getDefault().post("SellerPaipinGoodsListActivity_setNumUI",baseAdapter.getItemCount());
                        }

                    }

                });
    }

    @Override
    protected void onViewHolderBound(SellerPaipinGoodsListBean bean_adapter, RVBaseViewHolder holder, int position) {
        // Status is captured at bind time, so both click handlers act on the value the row had
        // when it was bound.
        int status = bean_adapter.getStatus();

        // The tip area responds only for status 4, opening the add screen for this uuid with the
        // flag true; other statuses ignore the tap.
        holder.getView(R.id.ll_tip).setOnClickListener(view -> {// 修改重新上传
            if(status==4){
                SellerAddPaipinGoodsActivity.start(getContext(),bean_adapter.getUuid(),true);
            }

        });
        holder.setOnClickListener(R.id.editAgain,v->{//再修改
            // The edit-again button acts only for status 5 rows, and only in the type 4 list.
            if(status==5&&type==4){
                SellerAddPaipinGoodsActivity.start(getContext(),bean_adapter.getUuid(),true);
            }
        });

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {


        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected View initEmptyLayout() {
        // Inflated without a parent as the view shown when the list has no rows.
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }




    @Subscribe(tags = "search_list")
    public void search(String keyword_search){
        // Kept in the field, so the keyword also goes with every later page request until it is
        // changed.
        this.keyword_search = keyword_search;
        getData();
    }

    @Subscribe(tags = "SELLERPAIPINGOODSLISTFRAGMENT_ONREFRESH")
    public void onRefresh() {
        // Resets to an empty string rather than null, so later requests still send keyword_search,
        // just empty.
        this.keyword_search = "";
        getData();
    }

    @Subscribe(tags = "add_succeed_close_activity")
    public void onRefresh2() {
        // Reloads with the current keyword left unchanged.
        getData();
    }

    /*批量操作*/
    @Subscribe(tags = "pi_liang_action")
    public void callback1(String action) {
        // Only this action string acts; any other value is ignored.
        if(action.equals("piliang_caozuo")){
            Log.i("tag","piliang_caozuo");//action_type==0  正常模式    action_type==1  多选模式
            // Each event flips the mode: the first event turns 0 into 1, and the second turns it
            // back to 0.
            action_type =action_type==0?1:0;

            if(action_type==1){
                lists.clear();
                // Entering batch mode copies the adapter's rows, clears is_select on each and
                // hands the list back, so every row starts unselected; because the beans are
                // shared, this also clears the flags on the adapter's own objects.
                lists.addAll(baseAdapter.getData());
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).is_select = false;
                }
                baseAdapter.refreshData(lists);
            }else{
                // Leaving batch mode only redraws the rows; the is_select flags keep whatever
                // values they had.
                baseAdapter.notifyDataSetChanged();
            }

        }
    }
}
