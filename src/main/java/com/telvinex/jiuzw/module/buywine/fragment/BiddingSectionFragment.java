/*
 * Builds the auction landing section. initView sets up four lists: a 4-column navigation grid, two
 * vertical lists with dividers and a 2-column recommendation grid. setData later fills them, along
 * with the banner pager and the preview notice, from one AuctionIndexResultBean. The first setData
 * that completes fills every section; after that, isRefresh makes later calls update only the two
 * auction lists. When previews exist, a MyHandler message loop shares the preview list and
 * roolIndex to rotate the notice title and start time every 3 seconds, and onDestroy clears that
 * loop. Clicks on navigation items, banners, preview titles and the two section buttons open other
 * activities.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.ViewImageCircleHolder;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.JudicialRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.TheZoneNameSearchActivity;
import com.telvinex.jiuzw.module.buywine.bean.AuctionIndexResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ActivityBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionFilterListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionGoodsListBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.telvinex.jiuzw.widgets.RollView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BiddingSectionFragment extends BaseFragment implements OnSearchCallback {

    @BindView(R.id.activity_common_view_pager)
    CommonViewPager mCommonViewPager;
    @BindView(R.id.tag_Images)
    ImageView tagImages;
    @BindView(R.id.commodity_title)
    TextView commodityTitle;
    @BindView(R.id.commodity_title2)
    RollView commodityTitle2;
    @BindView(R.id.auction_start_time)
    TextView auctionStartTime;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.noticeLayout)
    RelativeLayout noticeLayout;
    @BindView(R.id.navigationRecyclerView)
    RecyclerView navigationRecyclerView;//导航栏 Recycler View
    @BindView(R.id.judicialRegionBtn)
    ImageView judicialRegionBtn;
    @BindView(R.id.judicialRegionBtnLayout)
    RelativeLayout judicialRegionBtnLayout;
    @BindView(R.id.judicialRecyclerView)
    RecyclerView judicialRecyclerView;
    @BindView(R.id.tag_text1)
    TextView tagText1;
    @BindView(R.id.selfEmployedBtn)
    TextView selfEmployedBtn;
    @BindView(R.id.selfEmployedRecyclerView)
    RecyclerView selfEmployedRecyclerView;
    @BindView(R.id.biddingSelectionRecyclerview)
    RecyclerView biddingSelectionRecyclerview;
    /**
     * Backs the 2-column recommendation grid; it is filled from result.getSelection() only during
     * a full load.
     */
    RVBaseAdapter<AuctionFilterListBean> adapter;
    private RVBaseAdapter<ActivityBean> navigationAdapter;
    /**
     * This adapter backs the judicial list and the next one backs the self-employed list; these
     * two are the only adapters setData touches once isRefresh is true.
     */
    private RVBaseAdapter<AuctionGoodsListBean> hotAuctionAdapter;
    private RVBaseAdapter<AuctionGoodsListBean> platFormAuctionAdapter;
    /**
     * Created with the fragment itself; MyHandler keeps it only through a weak reference.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Set during a full load and read by noticeClick and MyHandler; its order matches the title
     * list given to the RollView, so a roll index maps straight back to an entry here.
     */
    private List<AuctionIndexResultBean.PreviewBean> preview;
    /**
     * Starts at -1 so the first tick increments it to 0 and shows the first preview.
     */
    private int roolIndex = -1;
    private boolean isRefresh = false;

    /**
     * The fragment is created with an empty argument bundle.
     */
    public static Fragment getInstance() {
        BiddingSectionFragment biddingSectionFragment = new BiddingSectionFragment();
        Bundle bundle = new Bundle();
        biddingSectionFragment.setArguments(bundle);
        return biddingSectionFragment;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        //设置cvp轮播图初始化设置
        mCommonViewPager.setIndicatorColor(0xffffffff);//设置指示器颜色
        // These must run before setData, which calls refreshData on all four adapters with no null
        // checks.
        initNavigationRecyclerView();
        inithotAuctionRecyclerView();
        initWineClassfyRecyclerView();
    }

    private void calculateListHeight() {
        int itemHeight = DisplayUtil.dip2px(getContext(), 122);

    }

    private void initWineClassfyRecyclerView() {
        adapter = new RVBaseAdapter<>();
        // Two columns; the spacing decoration adds 15dp between cells and, with false, leaves the
        // outer edges without spacing.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2, FullyGridLayoutManager.VERTICAL, false);
        biddingSelectionRecyclerview.setLayoutManager(gridLayoutManager);
        biddingSelectionRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 15), false));
        biddingSelectionRecyclerview.setAdapter(adapter);
    }

    /**
     * 初始化拍卖列表
     */
    private void inithotAuctionRecyclerView() {
        hotAuctionAdapter = new RVBaseAdapter<>();
        platFormAuctionAdapter = new RVBaseAdapter<>();
        // Both auction lists use the same vertical layout with a divider between rows.
        judicialRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        judicialRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        judicialRecyclerView.setAdapter(hotAuctionAdapter);

        selfEmployedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selfEmployedRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        selfEmployedRecyclerView.setAdapter(platFormAuctionAdapter);

    }

    /**
     * 初始化导航栏
     */
    private void initNavigationRecyclerView() {
        navigationAdapter = new RVBaseAdapter<>();
        // Four navigation entries per row.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4, FullyGridLayoutManager.VERTICAL, false);
        navigationRecyclerView.setLayoutManager(gridLayoutManager);
        navigationRecyclerView.setAdapter(navigationAdapter);
        navigationAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ActivityBean>() {
            @Override
            public void onItemClick(ActivityBean item, RVBaseViewHolder holder, int position) {
                // Each navigation entry opens the zone search screen keyed by its own uuid and
                // activity name.
                TheZoneNameSearchActivity.start(getContext(), item.getUuid(), item.getActivity_name());
            }
        });
    }


    @OnClick({R.id.judicialRegionBtn, R.id.selfEmployedBtn, R.id.noticeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A click on the notice row itself does nothing here; taps on the rolling titles reach
            // noticeClick through the RollView listener.
            case R.id.noticeLayout:
                break;
            case R.id.judicialRegionBtn:
                JudicialRegionActivity.start(getContext());
                break;
            case R.id.selfEmployedBtn:
                // Uses the overload that takes a fixed title string and an int, not the uuid and
                // name pair used by navigation items.
                TheZoneNameSearchActivity.start(getContext(), "平台竞拍", 1);
                break;
        }
    }

    /**
     * The index comes from the RollView, whose contents were built from preview in the same order.
     */
    private void noticeClick(int index) {
        AuctionIndexResultBean.PreviewBean bean = preview.get(index);
        AuctionGoodsDetailActivity.start(getContext(), bean.getUuid());
    }

    /**
     * If this is called while the view fields are null (before binding or after unbind), the
     * NullPointerException is swallowed and the call has no effect.
     */
    public void setShowJudicial(boolean isShow) {
        try {
            judicialRegionBtnLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            judicialRecyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null nested object such as the judicial or self bean raises a NullPointerException that
     * reaches the caller, and isRefresh then stays false.
     */
    public void setData(AuctionIndexResultBean result) throws Exception {
        //刷新时只更新拍卖列表
        if (isRefresh) {
            // Refresh path: the banner, notice, navigation and recommendation sections keep what
            // the first full load gave them.
            hotAuctionAdapter.refreshData(result.getJudicial().getData());
            platFormAuctionAdapter.refreshData(result.getSelf().getData());
            return;
        }
        //初始化banner
        initBanner(result.getBanner());

        //预热预告
        preview = result.getPreview();
        // Titles are collected in preview order so RollView positions line up with preview
        // indices.
        ArrayList<String> list = new ArrayList<>();
        for (AuctionIndexResultBean.PreviewBean bean : preview) {
            list.add(bean.getCommodity_title());
        }

        //初始化预告rollView
        //循环滚动预告
        commodityTitle2.setContents(list);
        commodityTitle2.setListener(this::noticeClick);
        // The rolling contents and listener are set even for an empty list, but the timer only
        // starts when previews exist, so MyHandler never takes a modulo by zero from this path.
        if (ListUtil.isEmpty(preview)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
            commodityTitle2.startRoll();
            // Any pending tick is dropped first, so a single 3-second loop runs even when a full
            // load is repeated.
            handler.removeMessages(0);
            // The first tick runs at once; each later one is scheduled by handleMessage itself.
            handler.sendEmptyMessage(0);
        }

        //竞拍导航推荐
        setActivity(result);

        //获取法拍这个区数据
        AuctionIndexResultBean.JudicialBean judicial = result.getJudicial();
        // Loads the judicial section's banner image into its entry button.
        ImageUtils.with(this, judicial.getBanner(), judicialRegionBtn);
        hotAuctionAdapter.refreshData(judicial.getData());

        //自营这条数据
        platFormAuctionAdapter.refreshData(result.getSelf().getData());

        //精彩推荐
        adapter.refreshData(result.getSelection());
        // Set only after every section is filled, so a failed first load is repeated in full.
        isRefresh = true;

    }


    /**
     * Replaces the navigation grid contents with the result's activity list.
     */
    private void setActivity(AuctionIndexResultBean result) {
        //获取活动
        List<ActivityBean> activity = result.getActivity();
        navigationAdapter.refreshData(activity);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<CommonBanner> list) {
        mCommonViewPager.setPages(list, new ViewPagerHolderCreator<ViewImageCircleHolder>() {
            @Override
            public ViewImageCircleHolder createViewHolder() {
                return new ViewImageCircleHolder(new ViewImageCircleHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommonBanner info) {
                        // Banners without a uuid are ignored.
                        if (TextUtils.isEmpty(info.getUuid())) {
                            return;
                        }
                        // Types 1 and 2 take no action; any other type opens the goods detail
                        // screen for that uuid.
                        if (info.getType() == 1) {
                            //不处理
                        } else if (info.getType() == 2) {
                            //不处理
                        } else {
                            AuctionGoodsDetailActivity.start(getContext(), info.getUuid());
                            //商品
                        }
                    }
                });
            }
        }, true);
        mCommonViewPager.openLoop();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buywinebidding_section;
    }


    /**
     * Holds the fragment weakly, so pending delayed messages do not keep a destroyed fragment in
     * memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BiddingSectionFragment> weakReference;

        public MyHandler(BiddingSectionFragment t) {
            weakReference = new WeakReference<>(t);
        }

        @Override
        public void handleMessage(Message msg) {
            BiddingSectionFragment t = weakReference.get();
            // Once the fragment has been collected, nothing is rescheduled and the loop ends.
            if (t == null) return;
            if (msg.what == 0) {
                t.roolIndex++;
                // Wraps around the preview list; with 3 previews, roolIndex goes -1→0, 0→1, 1→2,
                // then 3 % 3 = 0.
                t.roolIndex = t.roolIndex % t.preview.size();
                AuctionIndexResultBean.PreviewBean previewBean = t.preview.get(t.roolIndex);
                TextUtil.setText(t.commodityTitle, "[" + previewBean.getCommodity_title() + "] 即将开拍");
                // The pattern puts the month/day on one line and hour:minute on the next.
                String dtsFormatTime = TimeUtil.getDtsFormatTime(previewBean.getAuction_start_time(), "MM/dd\nHH:mm");
                TextUtil.setText(t.auctionStartTime, dtsFormatTime);
                // Reschedules itself, which keeps the rotation running every 3000 ms until
                // messages are removed.
                this.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no tick touches views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSearch(String keyword) {
    }
}
