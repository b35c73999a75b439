/*
 * Runs the judicial-auction zone screen: it fills a looping banner pager, a recommendation pager
 * paged three items per page, and an embedded auction-results fragment below them. initView sizes
 * and attaches the fragment and then calls requestData. Its success callback stores the response
 * in mResultBean and only then calls initViewPager and initRecommendViewPager, which read that
 * stored result. The header buttons, the recommend image and the view-more entry open the same
 * zone search with type 3, and a bus event scrolls the page down.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.bean.JudicialAuctionRegionResultBean;
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment2;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionRecommendBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.telvinex.jiuzw.widgets.StickyScrollView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 司法拍卖专区
 * </p>
 */
public class JudicialRegionActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager mCommonViewPager;//头部viewpager
    @BindView(R.id.headLayout)
    RelativeLayout headLayout;
    @BindView(R.id.common_view_pager_list)
    CommonViewPager commonViewListPager;//3个一组的列表
    @BindView(R.id.viewpagerParsent)
    LinearLayout viewpagerParsent;
    /**
     * The recommend-banner image; it is also a click target routed through onViewClicked under the
     * checkSecialOfferMore id.
     */
    @BindView(R.id.checkSecialOfferMore)
    PorterShapeImageView porterShapeImageView;
    @BindView(R.id.scrollView)
    StickyScrollView scrollView;
    /**
     * Container for the results fragment; its height is set at runtime in initView rather than
     * taken from the layout.
     */
    @BindView(R.id.auction_layout)
    FrameLayout auctionFragment;

    /**
     * Builds an explicit intent for this screen, with no extras, and hands it to JumpUtils to
     * launch.
     */
    public static void start(Context startActivityContext) {
        Intent intent = new Intent(startActivityContext, JudicialRegionActivity.class);
        JumpUtils.startActivity(startActivityContext, intent);
    }

    /**
     * Holds the last successful response body; initViewPager reads its config, so it must be
     * assigned before that call.
     */
    private JudicialAuctionRegionResultBean mResultBean;
    /**
     * Search parameters given to the embedded results fragment; type 3 matches the type passed to
     * TheZoneNameSearchActivity in onViewClicked.
     */
    private AutionSearchParames parames;

    @Override
    public void initView() {
        // Makes the status bar translucent with alpha 0 and offsets headLayout so the header
        // content sits below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, headLayout);
        commonTitle.setText("司法拍卖专区");

        // Deferred with post because headLayout.getHeight() is still 0 before the first layout
        // pass.
        headLayout.post(new Runnable() {
            @Override
            public void run() {
                int headHeight = headLayout.getHeight();
                // Only logged, not subtracted, so the fragment height excludes just the header.
                int statusBarHeight = getStatusBarHeight();
                // E.g. a 2000 px screen with a 180 px header gives the fragment 1820 px, roughly
                // the visible area below the header.
                int fragmentHeight = ScreenUtils.getScreenHeight(getContext()) - headHeight;
                LogUtil.d("regionlog", "SpecialOfferRegionActivity->run():" + headHeight);
                LogUtil.d("regionlog", "SpecialOfferRegionActivity->run():" + statusBarHeight);
                LogUtil.d("regionlog", "SpecialOfferRegionActivity->run():" + fragmentHeight);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) auctionFragment.getLayoutParams();
                layoutParams.height = fragmentHeight;
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
        parames = new AutionSearchParames();
        parames.type = 3;
        // The fragment is added once per initView call into auction_layout, with parames and true
        // as its arguments.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.auction_layout, SearchAuctionItemResultFragment2.getInstance(parames, true))
                .commit();
        requestData();
    }

    private void requestData() {
        // Fetches only the first page, up to 20 entries, of the judicial auction zone data.
        GetRequest<HttpResult<JudicialAuctionRegionResultBean>> request = OkGo.<HttpResult<JudicialAuctionRegionResultBean>>get(NetConstant.BuyWine.JudicatoryAuction)
                .params("page_index", 1)
                .params("page_size", 20);

        request.execute(new JsonCallback<HttpResult<JudicialAuctionRegionResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<JudicialAuctionRegionResultBean>> response) {
                // Kept in the field first because initViewPager takes its data from mResultBean
                // rather than from a parameter.
                mResultBean = response.body().result;
                List<AuctionRecommendBean> recommendBeanList = mResultBean.getRecommend();
                // The banner pager is filled before the recommendation pager, and both are filled
                // only after a successful response.
                initViewPager();
                initRecommendViewPager(recommendBeanList);
            }
        });
    }

    //初始化推荐
    private void initViewPager() {

        // Reads the banner list and the recommend-banner image URL from the config part of the
        // stored result.
        JudicialAuctionRegionResultBean.ConfigBean configBean = mResultBean.getConfig();
        List<CommonBanner> commonBanners = configBean.getBanner();

        String imaUrl = configBean.getRecommend_banner();
        ImageUtils.with(this, imaUrl, porterShapeImageView);
        mCommonViewPager.setIndicatorColor(Color.WHITE);
        mCommonViewPager.setPages(commonBanners, new ViewPagerHolderCreator<ViewImageCircleHolder>() {
            @Override
            public ViewImageCircleHolder createViewHolder() {
                return new ViewImageCircleHolder(new ViewImageCircleHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommonBanner data) {
                        // Banners with an empty uuid stay clickable but open nothing; the others
                        // open the auction goods detail for that uuid.
                        if (!TextUtils.isEmpty(data.getUuid())){
                            AuctionGoodsDetailActivity.start(getContext(), data.getUuid());
                        }

                    }
                }, 10);
            }
        }, true);
        // Starts automatic looping of the top banners once the pages are set.
        mCommonViewPager.openLoop();

    }

    /**
     * Splits the recommendations into pages of three and shows them in the list pager, or hides
     * the whole section when there are no pages.
     */
    private void initRecommendViewPager(List<AuctionRecommendBean> recommendBeanList) {
        //每3个一组分页显示
        List<List<AuctionRecommendBean>> list = mockData2(recommendBeanList);
        LogUtil.d("JudicialRegionActivity_log", "initRecommendViewPager: " + list.size());
        if (ListUtil.isEmpty(list)) {
            viewpagerParsent.setVisibility(View.GONE);
        } else {
            viewpagerParsent.setVisibility(View.VISIBLE);
            // Every page gets its own ViewSpecialHolder, so each page owns a separate grid and
            // adapter.
            commonViewListPager.setPages(list, new ViewPagerHolderCreator<ViewPagerHolder>() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewSpecialHolder();
                }
            });
            // The page indicator is hidden for the recommendation pager, unlike the white
            // indicator on the top banners.
            commonViewListPager.setIndicatorVisible(false);
        }
    }


    /**
     * One page of the recommendation pager: a three-column grid, filled with that page's group of
     * up to three items.
     */
    public static class ViewSpecialHolder implements ViewPagerHolder<List<AuctionRecommendBean>> {
        /**
         * Created with the holder and already attached in createView, so onBind only needs to swap
         * the data.
         */
        private RVBaseAdapter<AuctionRecommendBean> adapter = new RVBaseAdapter<>();
        private RecyclerView recyclerView;

        @Override
        public View createView(Context activity) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.banner_buywine_home_special_layout, null);
            recyclerView = view.findViewById(R.id.specialRecyclerView);
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(activity, 3, FullyGridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(fullyGridLayoutManager);
            // Adds 8 dp spacing between the three columns, with no spacing on the outer edges.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, com.yalantis.ucrop.util.ScreenUtils.dip2px(activity, 8.0F), false));
            recyclerView.setAdapter(adapter);

            return view;
        }

        @Override
        public void onBind(Context context, int position, List<AuctionRecommendBean> data) {
            // Replaces the adapter contents with the group for this page position.
            adapter.refreshData(data);
        }
    }

    /**
     * Chunks the list into groups of three in order. E.g. 7 items: i=0 starts group 1; i=3 stores
     * group 1 and starts group 2; i=6 stores group 2 and starts group 3; the tail check stores
     * group 3. The result is pages of 3, 3 and 1.
     */
    private List<List<AuctionRecommendBean>> mockData2(List<AuctionRecommendBean> list) {
        List<List<AuctionRecommendBean>> items = new LinkedList<>();
        int pge = 0;
        List<AuctionRecommendBean> itemsUnit = null;
        for (int i = 0; i < list.size(); i++) {
            if (i % 3 == 0) {
                // A group is stored only when the next one starts, and the first start has nothing
                // to store yet.
                if (pge > 0) {
                    items.add(itemsUnit);
                }
                itemsUnit = new LinkedList<>();
                pge++;
            }
            itemsUnit.add(list.get(i));
        }
        // Stores the last group, which the loop never closes; with an empty input no group was
        // created.
        if (!ListUtil.isEmpty(itemsUnit)) {
            items.add(itemsUnit);
        }
        return items;

    }


    @OnClick({R.id.left_img, R.id.viewmore, R.id.right_img, R.id.checkSecialOfferMore})
    public void onViewClicked(View view) {
        // left_img closes the screen; the other three ids open the same zone search screen with
        // the same title and type.
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.checkSecialOfferMore:
                TheZoneNameSearchActivity.start(getContext(), "司法专区", 3);
                break;
            case R.id.viewmore:
                TheZoneNameSearchActivity.start(getContext(), "司法专区", 3);
                break;
            case R.id.right_img:
                // The top-right button opens the same judicial-zone search.
                TheZoneNameSearchActivity.start(getContext(), "司法专区", 3);
                break;
        }
    }

    /**
     * Runs when an event tagged JUDICIALREGIONACTIVITY_START_TOP arrives, and scrolls the page
     * fully to the bottom.
     */
    @Subscribe(tags = "JUDICIALREGIONACTIVITY_START_TOP")
    public void startTop() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_judicial_region;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true for this screen, which also declares the @Subscribe handler startTop.
        return true;
    }

    @Override
    protected boolean isSetStatusBar() {
        // Returns false, since initView sets up the translucent status bar itself.
        return false;
    }
}
