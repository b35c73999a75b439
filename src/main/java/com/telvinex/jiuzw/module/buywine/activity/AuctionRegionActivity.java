/*
 * Runs the auction area screen: a horizontal tab strip over a ViewPager that share positions.
 * Position 0 is a fixed recommend tab backed by a bidding fragment, and after it comes one tab and
 * one class fragment for each category that the first index request returns. Tab clicks, page
 * swipes and event-bus selection by uuid all keep the same selection flags and preIndex, which the
 * classify button passes on. After the first successful load, a handler holding only a weak
 * reference keeps re-requesting the index and pushes each result into the bidding fragment alone.
 * onDestroy clears the handler's queue.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.bean.AuctionIndexResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeBuyWineTabBean2;
import com.telvinex.jiuzw.module.buywine.fragment.AuctionClassFragment;
import com.telvinex.jiuzw.module.buywine.fragment.BiddingSectionFragment;
import com.telvinex.jiuzw.module.home.adapter.CRUDViewpagerAdapter;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** 拍卖专区 */
public class AuctionRegionActivity extends BaseActivity {
    @BindView(R.id.tabRecyclerview)
    RecyclerView tabRecyclerview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.classifyText)
    TextView classifyText;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.classifyBtn)
    LinearLayout classifyBtn;
    /**
     * Holds the bidding fragment at page 0 and the category fragments after it, in the same order
     * as the tabs.
     */
    private CRUDViewpagerAdapter adapter;
    
    private List<HomeBuyWineTabBean2> mTagLists;
    private RVBaseAdapter<HomeBuyWineTabBean2> tabAdapter;
    /**
     * Latest index response, replaced by every successful poll.
     */
    private AuctionIndexResultBean mResultBean;
    /**
     * Kept as a field so each poll result can be handed straight to page 0 without going through
     * the pager adapter.
     */
    private BiddingSectionFragment mFirstFragment;

    /**
     * Built while the activity is constructed, so it runs on the looper of that thread, which for
     * an activity is the main thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    public static void start(Context context) {
        JumpUtils.startActivity(context, new Intent(context, AuctionRegionActivity.class));
    }

    @Override
    public void initView() {
        classifyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTagLists = new LinkedList<>();
        tabAdapter = new RVBaseAdapter<>();
        tabRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerview.setAdapter(tabAdapter);
        // Added and selected before any request, so tab position 0 lines up with the bidding
        // fragment added as page 0 below.
        HomeBuyWineTabBean2 tabBean2 = new HomeBuyWineTabBean2(null, "推荐");
        tabBean2.isSelect=true;
        mTagLists.add(tabBean2);
        tabAdapter.refreshData(mTagLists);
        tabAdapter.setListener(new RVBaseAdapter.OnItemClickListener<HomeBuyWineTabBean2>() {
            @Override
            public void onItemClick(HomeBuyWineTabBean2 bean, RVBaseViewHolder holder, int position) {
                // Clears every flag before setting one, so exactly one tab is highlighted. If the
                // page changes, setCurrentItem then fires onPageSelected, which repeats this same
                // work.
                for (HomeBuyWineTabBean2 tabBean2 : tabAdapter.getData()) {
                    tabBean2.isSelect = false;
                }
                bean.isSelect = true;
                preIndex = position;
                tabAdapter.notifyDataSetChanged();
                viewpager.setCurrentItem(position);
            }
        });


        mFirstFragment = (BiddingSectionFragment) BiddingSectionFragment.getInstance();

        adapter = new CRUDViewpagerAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(adapter);
        // A limit this large keeps every page's fragment alive once it exists, so switching tabs
        // never rebuilds a category page.
        viewpager.setOffscreenPageLimit(1000);
        viewpager.addOnPageChangeListener(onPageChangeListener);

            adapter.addFragment(mFirstFragment);

        requestData();
    }
    /**
     * Runs once from initView. It is the only path that builds the category tabs and pages;
     * polling refreshes data but never rebuilds them.
     */
    private void requestData(){
        OkGo.<HttpResult<AuctionIndexResultBean>>get(NetConstant.BuyWine.AuctionIndex)
                .params("show_type", "2")
                .execute(new JsonCallback<HttpResult<AuctionIndexResultBean>>(this,false) {

                    @Override
                    public void onSuccess(Response<HttpResult<AuctionIndexResultBean>> response) {
                        mResultBean = response.body().result;
                        // The judicial flag is set here, before initFragment hands the fragment
                        // its first data.
                        mFirstFragment.setShowJudicial(mResultBean.isJudicial_on());
                        initFragment();

                        // The handler calls requestData2, which schedules the next message itself,
                        // so the page refreshes every 5 seconds after each response. A failed
                        // first load schedules nothing, and the loop never starts.
                        myHandler.sendEmptyMessageDelayed(0,5000);

                    }
                });
    }

    /**
     * Poll request. It refreshes only the bidding fragment, never the tab list, and it schedules
     * the next message on success and on error, so the loop carries on through failed requests.
     */
    private void requestData2(){
        OkGo.<HttpResult<AuctionIndexResultBean>>get(NetConstant.BuyWine.AuctionIndex)
                .params("show_type", "2")
                .execute(new JsonCallback<HttpResult<AuctionIndexResultBean>>(this,false) {

                    @Override
                    public void onSuccess(Response<HttpResult<AuctionIndexResultBean>> response) {
                        mResultBean = response.body().result;
                        notificationFragment(mResultBean);
                        myHandler.sendEmptyMessageDelayed(0,5000);
                    }

                    @Override
                    public void onError(Response<HttpResult<AuctionIndexResultBean>> response) {
                        super.onError(response);
                        myHandler.sendEmptyMessageDelayed(0,5000);
                    }
                });
    }

    /**
     * A failure inside the fragment update is caught and printed, so the caller still goes on to
     * schedule the next poll.
     */
    private void notificationFragment(AuctionIndexResultBean resultBean) {
        try {
            mFirstFragment.setData(resultBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void initFragment() {
        // Each category yields one tab and one AuctionClassFragment keyed by its uuid, appended in
        // the same order. Tab i+1 and page i+1 therefore refer to the same category. An empty list
        // leaves only the recommend tab and page.
        List<HomeBuyWineTabBean2> classX = mResultBean.getClassX();
        tabAdapter.addAll(classX);

        tabRecyclerview.scrollToPosition(0);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
            for (HomeBuyWineTabBean2 bean : classX) {
                AuctionClassFragment auctionClassFragment = AuctionClassFragment.getInstance(bean.getUuid());
                fragmentList.add(auctionClassFragment);
            }
        adapter.addAllFragment(fragmentList);
        try {
            mFirstFragment.setData(mResultBean);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Selected tab and page position, counting the recommend tab as 0. AuctionWineClassifyActivity
     * subtracts one from it to pick a category.
     */
    private int preIndex=0;
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab highlight in step with swipes. Indexing the tab data by page position
            // works only because tabs and pages have equal counts.
            preIndex = position;
            for (HomeBuyWineTabBean2 tabBean2 : tabAdapter.getData()) {
                tabBean2.isSelect = false;
            }
            tabAdapter.getData().get(position).isSelect=true;
            tabAdapter.notifyDataSetChanged();

            // Scrolls the strip so the selected tab comes into view.
            tabRecyclerview.smoothScrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick({R.id.left_img, R.id.classifyBtn,R.id.common_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.classifyBtn:
                // For example, the first category tab is position 1 and opens category 0 on the
                // classify screen. Position 0 (recommend) also falls back to category 0.
                AuctionWineClassifyActivity.start(this,preIndex);
                break;
            case R.id.common_search:
                HomeSearchWineActivity.start(getContext(), 2);

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buywine_auction_region;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected String getStatusColor() {
        return getStatusBlackColor();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Selects the tab whose uuid matches the posted one, running 400 ms later on the handler, so
     * onDestroy also cancels it. Tabs with an empty uuid are skipped, and a uuid that matches no
     * tab changes nothing.
     */
    @Subscribe(tags = "AuctionRegionActivity_SETINDEX")
    public void notificationIndex(String uuid) {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("haoyu","notificationIndex->uuid="+uuid);
                List<HomeBuyWineTabBean2> data = tabAdapter.getData();
                LogUtil.d("haoyu","notificationIndex->uuid="+new Gson().toJson(data));
                HomeBuyWineTabBean2 homeBean = null;
                int index = 0;
                // The first match wins. index is used only after a match has been found.
                for (int i = 0; i < data.size(); i++) {
                    HomeBuyWineTabBean2 bean = data.get(i);
                    if (!TextUtils.isEmpty(bean.getUuid())) {
                        if (bean.getUuid().equals(uuid)) {
                            index = i;
                            homeBean = bean;
                            break;
                        }
                    }
                }
                if (homeBean == null) {
                    return;
                }
                tabRecyclerview.scrollToPosition(index);
                for (HomeBuyWineTabBean2 tabBean2 : tabAdapter.getData()) {
                    tabBean2.isSelect = false;
                }
                homeBean.isSelect = true;
                preIndex = index;
                tabAdapter.notifyDataSetChanged();
                // The tab index doubles as the page index because tabs and pages share order.
                viewpager.setCurrentItem(index);
            }
        }, 400);
    }
    @Override
    protected void onDestroy() {
        // Drops pending poll messages and delayed selection runnables queued on this handler.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static and weakly referencing the activity, so queued messages do not keep it alive. A
     * message that arrives after the activity has been collected does nothing, which ends the
     * loop.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AuctionRegionActivity> weakReference;

        public MyHandler(AuctionRegionActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AuctionRegionActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Each message starts one request, and that request's callbacks send the next message.
            activity.requestData2();

        }
    }
}
