/*
 * Shows a special-offer screen: a looping image banner, five activity tiles, a paged grid of
 * recommended wines and an embedded goods search result list. initView waits for the first layout
 * pass, sizes the banner and the list container, then requests the page data and adds the list
 * fragment. When the response arrives, setUI fills the banner, the tiles (tile 1 gets a countdown)
 * and the recommendation pager from mResultBean. onViewClicked reads the same field to choose
 * where each tap leads. The countdown timer is the only state that outlives a single call, and
 * onDestroy cancels it.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.ViewImageCircleHolder;
import com.telvinex.jiuzw.module.buywine.bean.SpecialOfferResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeSpecialWineBean;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.telvinex.jiuzw.widgets.StickyScrollView;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

//特惠酒区
public class SpecialOfferRegionActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.headLayout)
    RelativeLayout headLayout;
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager mCommonViewPager;
    @BindView(R.id.aImageview1)
    ImageView aImageview1;
    @BindView(R.id.aImageview2)
    ImageView aImageview2;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.aImageview3)
    ImageView aImageview3;
    @BindView(R.id.aImageview5)
    ImageView aImageview5;
    @BindView(R.id.aImageview4)
    ImageView aImageview4;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.name4)
    TextView name4;
    @BindView(R.id.name5)
    TextView name5;
    @BindView(R.id.auction_layout)
    FrameLayout auctionFragment;
    @BindView(R.id.sub_title2)
    TextView subTitle2;
    @BindView(R.id.sub_title3)
    TextView subTitle3;
    @BindView(R.id.sub_title4)
    TextView subTitle4;
    @BindView(R.id.sub_title5)
    TextView subTitle5;
    @BindView(R.id.countdownText)
    TextView countdownText;
    @BindView(R.id.tag_text2)
    TextView tagText2;
    @BindView(R.id.endCountText)
    TextView endCountText;
    @BindView(R.id.common_view_pager_list)
    CommonViewPager commonViewListPager;
    @BindView(R.id.checkSecialOfferMore)
    ImageView checkSecialOfferMore;
    @BindView(R.id.needOffsetView)
    LinearLayout needOffsetView;
    @BindView(R.id.auctionFragmentParsent)
    LinearLayout auctionFragmentParsent;
    @BindView(R.id.scrollView)
    StickyScrollView scrollView;

    /**
     * Countdown for activity tile 1. It is created only when that activity has time left, and
     * cancelled in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Null until the first successful response. onViewClicked ignores taps while it is still null.
     */
    private SpecialOfferResultBean mResultBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, SpecialOfferRegionActivity.class);
        // Builds an explicit intent for this screen and lets JumpUtils start it from the given
        // context.
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // Makes the status bar translucent with alpha 0 and passes headLayout as the view the
        // library offsets, so the header sits under the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, headLayout);
        commonTitle.setText("特惠专区");
        // Deferred until after layout so that mCommonViewPager.getWidth() returns the measured
        // width instead of 0.
        commonTitle.post(() -> {

            // Keeps the banner at a 335:190 width-to-height ratio. For example, a width of 670 px
            // gives 670 × 190 / 335 = 380 px.
            int height = (int) (mCommonViewPager.getWidth() * (190f / 335));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            mCommonViewPager.setLayoutParams(layoutParams);
            calculateListHeight();
            // The request starts only after the sizes are set, so the banner and tiles are filled
            // into views that are already laid out.
            requestData();
            GoodsSearchCondition goodsSearchCondition = new GoodsSearchCondition(null);
            goodsSearchCondition.showStyleType = 1;
            // The search result fragment goes into auction_layout, whose height
            // calculateListHeight has just fixed. showStyleType 1 is set on the condition before
            // it is handed over.
            getSupportFragmentManager().beginTransaction().add(R.id.auction_layout, SearchGoodsResultFragment.getInstance(goodsSearchCondition)).commit();
        });
    }

    /**
     * 计算RecyclerView 的高度
     */
    private void calculateListHeight() {
        int statusBar = ScreenUtils.getStatusBarHeight(getContext());
        int halfScreenHeight = DisplayUtil.dip2px(getContext(), 50);
        // The container is given the screen height minus 50 dp. For example, on a 1920 px screen
        // at density 3, 50 dp is 150 px, so the height is 1770.
        int allHeight = ScreenUtils.getScreenHeight(getContext()) - halfScreenHeight;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, allHeight);
        auctionFragment.setLayoutParams(layoutParams);

        headLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void requestData() {
        // A GET to the Preferential endpoint. The callback keeps only the result part of the
        // response body.
        OkGo.<HttpResult<SpecialOfferResultBean>>get(NetConstant.BuyWine.Preferential).execute(new JsonCallback<HttpResult<SpecialOfferResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<SpecialOfferResultBean>> response) {
                mResultBean = response.body().result;
                // Any exception thrown while filling the UI is only printed. A failure partway
                // through leaves the parts that were already filled in place and the rest empty.
                try {
                    setUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setUI() throws Exception {
        // Order matters: banner first, then the tiles, then the recommendation image and pager.
        // Each step dereferences its part of mResultBean, so a missing part stops all later steps.
        initViewPager(mResultBean.getBanner());
        setActivity(mResultBean.getActivity());
        SpecialOfferResultBean.RecommendBean recommendBean=mResultBean.getRecommend();
        ImageUtils.with(getActivity(), recommendBean.getBanner(),checkSecialOfferMore);
        initRecommendViewPager(recommendBean.getData());
    }

    private void setActivity(List<SpecialOfferResultBean.ActivityBean> list) {
        // Tiles are matched by each activity's id, 1 to 5, not by list position. Ids outside that
        // range are skipped.
        for (SpecialOfferResultBean.ActivityBean activityBean : list) {
            if (activityBean.getId()==1){
                TextUtil.setText(name1,activityBean.getName());
                ImageUtils.with(SpecialOfferRegionActivity.this,activityBean.getImage(),aImageview1);
                SpecialOfferResultBean.ActivityBean.InfoBean infoBean=activityBean.getInfo();
                // Remaining time in seconds. It is passed to getHMSItem, and the first three parts
                // of the result are joined with colons.
                long countTime=infoBean.getPreferential_now_to_end_timestamp();
                String[] strs=getHMSItem(countTime);
                TextUtil.setText(countdownText,strs[0]+":"+strs[1]+":"+strs[2]);
                aImageview1.setOnClickListener(view -> {
                    GoodsDetailActivity.start(getContext(),infoBean.getCommodity_uuid());
                });
                if (countTime>0){
                    countdownText.setVisibility(View.VISIBLE);
                    endCountText.setVisibility(View.VISIBLE);
                    timer=new CountDownTimer(countTime*1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String[] strs=getHMSItem(millisUntilFinished/1000);
                            TextUtil.setText(countdownText,strs[0]+":"+strs[1]+":"+strs[2]);
                        }
                        @Override
                        public void onFinish() {
                        }
                    };
                    // Calling onTick once by hand shows the time at once, without waiting a second
                    // for the first real tick. The argument is in milliseconds, so onTick divides
                    // by 1000 and gets countTime back, e.g. 3725 s gives onTick(3725000) and then
                    // getHMSItem(3725).
                    timer.onTick(countTime*1000);
                    timer.start();
                    String value="最后" + infoBean.getPreferential_num() + "件";
                    SpannableString spannableString=new SpannableString(value);
                    ForegroundColorSpan fc1=new ForegroundColorSpan(Color.parseColor("#F2A228"));
                    ForegroundColorSpan fc2=new ForegroundColorSpan(Color.WHITE);
                    // The color span runs from index 2 up to the last character, covering only the
                    // number between the two fixed characters. For example, a count of 12 gives a
                    // 5-character string, and the span 2..4 colors "12".
                    spannableString.setSpan(fc1,2,value.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    endCountText.setText(spannableString);

                }else {
                    // With no time left, both the countdown and the remaining-count text are
                    // hidden, and no timer is created.
                    countdownText.setVisibility(View.GONE);
                    endCountText.setVisibility(View.GONE);

               }

            }else if (activityBean.getId()==2){
                TextUtil.setText(name2,activityBean.getName());
                TextUtil.setText(subTitle2,activityBean.getSub_title());
                ImageUtils.with(SpecialOfferRegionActivity.this,activityBean.getImage(),aImageview2);

            }else if (activityBean.getId()==3){
                TextUtil.setText(name3,activityBean.getName());
                TextUtil.setText(subTitle3,activityBean.getSub_title());
                ImageUtils.with(SpecialOfferRegionActivity.this,activityBean.getImage(),aImageview3);

            }else if (activityBean.getId()==4){
                TextUtil.setText(name4,activityBean.getName());
                TextUtil.setText(subTitle4,activityBean.getSub_title());
                ImageUtils.with(SpecialOfferRegionActivity.this,activityBean.getImage(),aImageview4);
            }else if (activityBean.getId()==5){
                TextUtil.setText(name5,activityBean.getName());
                TextUtil.setText(subTitle5,activityBean.getSub_title());
                ImageUtils.with(SpecialOfferRegionActivity.this,activityBean.getImage(),aImageview5);
            }

        }
    }

    private void initViewPager(List<CommonBanner> list) {
        mCommonViewPager.setIndicatorColor(Color.WHITE);
        // Each banner page is shown by a ViewImageCircleHolder. A tap opens the goods detail page
        // only when the banner has a non-empty uuid.
        mCommonViewPager.setPages(list, new ViewPagerHolderCreator<ViewImageCircleHolder>() {
            @Override
            public ViewImageCircleHolder createViewHolder() {
                return new ViewImageCircleHolder(new ViewImageCircleHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommonBanner commonBanner) {
                        if (!TextUtils.isEmpty(commonBanner.getUuid())){
                            GoodsDetailActivity.start(getContext(),commonBanner.getUuid());
                        }

                    }
                },10);
            }
        }, true);
        //设置循环模式
        mCommonViewPager.openLoop();

    }
    private void initRecommendViewPager(List<HomeSpecialWineBean> list) {
        // The list is split into pages of three before the empty check. The result is used only in
        // the non-empty branch.
        List<List<HomeSpecialWineBean>> listList=mockData2(list);
        if (ListUtil.isEmpty(list)) {
            // With no recommended goods, the whole pager is hidden instead of showing an empty
            // page.
            commonViewListPager.setVisibility(View.GONE);
        } else {
            commonViewListPager.setVisibility(View.VISIBLE);
            // Each page of three goods is bound to a ViewSpecialHolder. The indicator is turned
            // off for this pager.
            commonViewListPager.setPages(listList, new ViewPagerHolderCreator() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewSpecialHolder();
                }
            });
            commonViewListPager.setIndicatorVisible(false);
        }
    }

    /**
     * Page holder for the recommendation pager. Each instance owns one adapter, and onBind
     * replaces that adapter's data with the page's items.
     */
    public static class ViewSpecialHolder implements ViewPagerHolder<List<HomeSpecialWineBean>> {
        private RecyclerView recyclerView;
        private RVBaseAdapter<HomeSpecialWineBean> adapter=new RVBaseAdapter<>();
        @Override
        public View createView(Context context) {

            // Inflates the page layout and sets up its list as a 3-column vertical grid with 8 dp
            // spacing, which matches the three items per page made by mockData2.
            View view=LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_special_layout,null);
            recyclerView=view.findViewById(R.id.specialRecyclerView);
            FullyGridLayoutManager layoutManager=new FullyGridLayoutManager(context,3,RecyclerView.VERTICAL,false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(context,8),false));
            recyclerView.setAdapter(adapter);
            return view;
        }

        @Override
        public void onBind(Context context, int position, List<HomeSpecialWineBean> data) {
            adapter.refreshData(data);
        }
    }

    // Splits the list into pages of three items each
    private List<List<HomeSpecialWineBean>> mockData2(List<HomeSpecialWineBean> list) {
        List<List<HomeSpecialWineBean>>listList = new LinkedList<>();
        int page = 0;
        List<HomeSpecialWineBean> itemList = null;
        for (int i = 0; i < list.size(); i++) {
            if (i % 3 == 0) {
                // The first list is created at i = 0, so it must not be added before it exists.
                // Later lists are added when the next one starts.
                if (page > 0) {
                    listList.add(itemList);
                }
                itemList = new LinkedList<>();
                page++;
            }
            itemList.add(list.get(i));
        }
        // The last page is added after the loop because no later index closes it.
        listList.add(itemList);


        return listList;
    }

    @OnClick({R.id.left_img, R.id.right_img,R.id.viewmore,R.id.activity_1,R.id.activity_2,R.id.activity_3,R.id.activity_4,R.id.activity_5,R.id.checkSecialOfferMore})
    public void onViewClicked(View view) {
        // Before data has loaded, every tap here is ignored, including back and search.
        if (mResultBean==null) return;
        GoodsSearchCondition goodsSearchCondition = new GoodsSearchCondition(null);
        goodsSearchCondition.showStyleType = 1;
        switch (view.getId()) {
            case R.id.activity_1:
                // Activity tiles 2 to 5 read the activity list by position: tile n uses index n −
                // 1. This assumes the response lists the activities in id order. setActivity, by
                // contrast, matches on id.
                String id = mResultBean.getActivity().get(0).getInfo().getCommodity_uuid();
                if (TextUtils.isEmpty(id)){
                    // An empty commodity uuid means there is no product to open, so a toast is
                    // shown instead.
                    ToastUtils.show("活动已结束");
                    return;
                }
                GoodsDetailActivity.start(this,id);
                break;
            case R.id.activity_2:
                // The tile's label goes into the search condition, and the tile's name is used as
                // the title of the category screen.
                goodsSearchCondition.activity_label = mResultBean.getActivity().get(1).getLabel();
                CommunityWineClassfySelectorActivity.start(this, goodsSearchCondition, mResultBean.getActivity().get(1).getName());
                break;
            case R.id.activity_3:
                goodsSearchCondition.activity_label = mResultBean.getActivity().get(2).getLabel();
                CommunityWineClassfySelectorActivity.start(this, goodsSearchCondition, mResultBean.getActivity().get(2).getName());
                break;
            case R.id.activity_4:
                goodsSearchCondition.activity_label = mResultBean.getActivity().get(3).getLabel();
                CommunityWineClassfySelectorActivity.start(this, goodsSearchCondition, mResultBean.getActivity().get(3).getName());
                break;
            case R.id.activity_5:
                goodsSearchCondition.activity_label = mResultBean.getActivity().get(4).getLabel();
                CommunityWineClassfySelectorActivity.start(this, goodsSearchCondition, mResultBean.getActivity().get(4).getName());
                break;
            case R.id.checkSecialOfferMore:
                // Both "see more" views open the same category screen with no activity label,
                // titled with the page name.
                CommunityWineClassfySelectorActivity.start(this,goodsSearchCondition,"特惠专区");
                break;
            case R.id.viewmore:
                CommunityWineClassfySelectorActivity.start(this,goodsSearchCondition,"特惠专区");
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.right_img:
                HomeSearchWineActivity.start(getContext(), 1, true, true);
                break;
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buywine_special_offer_region;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks that would keep updating the text view after the
        // activity is destroyed.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
    /**
     * Runs when an event with this tag is delivered. fullScroll with FOCUS_DOWN scrolls to the
     * bottom of the scroll view, not the top.
     */
    @Subscribe(tags = "JUDICIALREGIONACTIVITY_START_TOP")
    public void startTop(){
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
