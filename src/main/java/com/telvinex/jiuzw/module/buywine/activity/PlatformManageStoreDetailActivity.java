/*
 * Shows one merchant's store page, identified by a uuid passed in the Intent. initView builds
 * three ViewPager pages: featured goods, goods search and auction search, each scoped to that
 * merchant. It then requests the store detail, which later fills the header, the label strip, the
 * coupon button and the follow state. A scroll listener compares the tab strip's screen position
 * with the position measured after the first layout, and passes the result to the nested scroll
 * view. Follow and coupon actions each send their own request, and bus handlers react to empty
 * lists and payment results.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.bean.StoreDetailResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.DiscountCouponWindowBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShopLableBean;
import com.telvinex.jiuzw.module.buywine.fragment.ChoicenessGoodsFragment;
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment;
import com.telvinex.jiuzw.module.common.NetCommonRequest;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.StatusBarUtil2;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.JudgeNestedScrollView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class PlatformManageStoreDetailActivity extends BaseActivity {

    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.search_bar)
    CommonSearchView commonSearchView;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.shoppingCatImage)
    ImageView shoppingCatImage;
    @BindView(R.id.shoppingNumber)
    TextView shoppingNumber;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.goodsStoreName)
    TextView goodsStoreName;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.merchant_type)
    TextView merchantType;
    @BindView(R.id.coupon_info)
    TextView couponInfo;
    @BindView(R.id.flagLayout)
    LinearLayout flagLayout;
    @BindView(R.id.lableRecycler)
    RecyclerView lableRecycler;
    @BindView(R.id.discountCouponBtn)
    LinearLayout discountCouponBtn;
    @BindView(R.id.gotoStoreDetail)
    RelativeLayout gotoStoreDetail;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.tabLayout)
    LinearLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.followedImage)
    ImageView followedImage;
    @BindView(R.id.followedText)
    TextView followedText;
    @BindView(R.id.followedLayout)
    LinearLayout followedLayout;
    @BindView(R.id.callServiceBtn)
    LinearLayout callServiceBtn;
    @BindView(R.id.collectImage)
    ImageView collectImage;
    @BindView(R.id.collectText)
    TextView collectText;
    @BindView(R.id.collectLayoutBtn)
    LinearLayout collectLayoutBtn;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Pager adapter over the fragments list; the list's order defines the tab indices 0, 1 and 2
     * that setIndex uses.
     */
    private HomeIndexAdapter adapter;
    /**
     * Starts at -1 so the first setIndex(0, ...) call from initView is not skipped by the
     * same-index guard.
     */
    private int preIndex = -1;
    /**
     * Screen y of the tab strip as measured by dealWithViewPager after layout; it stays 0 until
     * that posted task runs.
     */
    private int topheight;
    private List<Fragment> fragments = new LinkedList<>();
    private RVBaseAdapter<ShopLableBean> lableAdapter;
    /**
     * Filled only by a successful requestDetail; setUI and its helpers read it without their own
     * null checks.
     */
    private StoreDetailResultBean mDetailBean;
    /**
     * Merchant id from the Intent. requestDetail, requestFollow and both search pages all use this
     * value.
     */
    private String uuid;

    /**
     * Entry point; the uuid extra is required, since initView finishes the activity when it is
     * missing or empty.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, PlatformManageStoreDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_manage;
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // Returning here skips all view wiring and requests, so no later code runs with an empty
        // uuid.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }
        shoppingCatImage.setOnClickListener(v -> ShoppingCartActivity.start(this));
        initTabLayout();
        // Both search pages get condition objects whose merchant_uuid is set, which limits their
        // results to this store.
        GoodsSearchCondition condition = new GoodsSearchCondition(null);
        condition.merchant_uuid = uuid;

        fragments.add(ChoicenessGoodsFragment.getInstance(uuid));
        fragments.add(SearchGoodsResultFragment.getInstance(condition, true));
        AutionSearchParames parames = new AutionSearchParames();
        parames.merchant_uuid = uuid;
        fragments.add(SearchAuctionItemResultFragment.getInstance(parames, true));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive at once, so a search can reach every page, not
        // only the visible one.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Every fragment that implements OnSearchCallback receives the same search text; the other
        // pages ignore it.
        commonSearchView.setOnClickSearchBtn(text -> {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnSearchCallback) {
                    ((OnSearchCallback) fragment).onSearch(text);
                }
            }
        });
        // Passing false here also moves the pager to item 0, so the tabs and the page start in
        // step.
        setIndex(0, false);
        initLableRecycler();
        // The request is asynchronous, so the header keeps its layout defaults until onSuccess
        // calls setUI.
        requestDetail();
    }

    private void initLableRecycler() {
        lableAdapter = new RVBaseAdapter<>();
        // Horizontal list for the store's label chips, filled by setGoodsStore.
        lableRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        lableRecycler.setAdapter(lableAdapter);
    }

    private void setShoppingNumberUI() {
        // Called from onResume, so the cart badge refreshes each time the user comes back to this
        // screen.
        NetCommonRequest.getInstance().getCartCommodity(shoppingNumber);
    }


    //限制子viewpager切换页面方法
    private void initTabLayout() {
        // post defers the measurement until after layout, so the screen positions and view heights
        // read in dealWithViewPager are real values and not 0.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                tabLayout.getLocationOnScreen(location);
                int y = location[1];
                LogUtil.d("lingtao", "StoreDetailActivity->onScrollChange():" + topheight + ",--->" + y);
                // Example: topheight is 600 and the tab strip is now at y 580 after scrolling up,
                // so false is passed. At y 600 or lower on the screen, true is passed. Before the
                // posted measurement runs, topheight is 0, so only a negative y gives false.
                if (y < topheight) {
                    scrollView.setNeedScroll(false);
                } else {
                    scrollView.setNeedScroll(true);
                }
            }
        });
    }


    /**
     * Bus handler that forces the outer scroll flag back to true when a page posts this tag.
     */
    @Subscribe(tags = "JudgeNestedScrollView_Empty_list")
    public void EmptyList() {
        scrollView.setNeedScroll(true);
    }

    //处理viewpager大小
    private void dealWithViewPager() {
        int[] location = new int[2];
        tabLayout.getLocationOnScreen(location);
        int y = location[1];
        LogUtil.d("lingtao", "PlatformManageStoreDetailActivity->dealWithViewPager():" + y);
        topheight = y;
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        // Sizes the pager to fill the space under the tabs and above the bottom bar. Example: 2340
        // screen - 80 status bar - 150 top - 120 tabs - 140 bottom + 2 = 1852 px. This needs the
        // heights measured after layout, which is why it runs from the posted task.
        layoutParams.height = ScreenUtils.getScreenHeightPx(getApplicationContext()) - StatusBarUtil2.getStatusBarHeight(getContext()) - topLayout.getHeight() - tabLayout.getHeight() - bottomLayout.getHeight() + 2;
        viewpager.setLayoutParams(layoutParams);
    }

    private void requestDetail() {
        // GET on the merchant-search endpoint with the uuid appended as a path segment.
        OkGo.<HttpResult<StoreDetailResultBean>>get(NetConstant.BuyWine.MerchantSearch + "/" + uuid).execute(new JsonCallback<HttpResult<StoreDetailResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<StoreDetailResultBean>> response) {
                // mDetailBean stays null until this succeeds. The service, share, coupon and follow
                // paths check for null.
                mDetailBean = response.body().result;
                // A null result shows a toast and leaves the header in its default state; the
                // null-checked actions then stay inert.
                if (mDetailBean == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                setUI();
            }
        });
    }

    private void setUI() {
        // The coupon button appears only when the detail reports coupons, so requestMerchantCoupon
        // runs only for stores that have them.
        boolean has_coupon = mDetailBean.isHas_coupon();
        discountCouponBtn.setVisibility(has_coupon ? View.VISIBLE : View.GONE);
        setGoodsStore();
        setFollowed();
    }

    private void setFollowed() {
        // followed_able true means the store is not yet followed. The selected state is its
        // negation and is applied to both the follow and collect controls, so the two always
        // match.
        boolean followed_able = mDetailBean.isFollowed_able();
        followedLayout.setSelected(!followed_able);
        followedImage.setSelected(!followed_able);
        followedText.setSelected(!followed_able);
        // The label switches between the unfollowed and followed texts, matching the selected
        // state set just above.
        followedText.setText(followed_able ? "收藏" : "已收藏");
        collectImage.setSelected(!followed_able);
        collectText.setSelected(!followed_able);

    }

    private void setGoodsStore() {
        StoreDetailResultBean detailBean = mDetailBean;
        // The default store head image is used both while loading and when the icon fails.
        ImageUtils.with(this, detailBean.getIcon(), goodsStoreLogo, R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        TextUtil.setText(goodsStoreName, detailBean.getName());
        // The fan count is followed by a fixed suffix; a count of 0 still shows.
        TextUtil.setText(fansText, detailBean.getFans() + "人关注");

        TextUtil.setText(couponInfo, detailBean.getCoupon_info());

        List<StoreDetailResultBean.ShopLabel> shopLabelList = detailBean.getShop_label();
        // A null or empty label list hides the whole flag row, so the label adapter is not
        // refreshed in that case.
        if (ListUtil.isEmpty(shopLabelList)) {
            flagLayout.setVisibility(View.GONE);
        } else {
            flagLayout.setVisibility(View.VISIBLE);
            List<ShopLableBean> shopLableBeanList = new LinkedList<>();
            // Each server label is copied into an adapter bean holding only its content text and
            // icon.
            for (StoreDetailResultBean.ShopLabel shopLabel : shopLabelList) {
                shopLableBeanList.add(new ShopLableBean(shopLabel.getContent(), shopLabel.getLabel_icon()));
            }
            lableAdapter.refreshData(shopLableBeanList);
        }
    }


    /**
     * Highlights tab index 0 to 2. Callers from the pager pass true so the pager is not moved a
     * second time; tab clicks and initView pass false, which moves the pager.
     */
    public void setIndex(int index, boolean needChangePage) {
        // Stops repeated work, and stops the loop where setCurrentItem fires onPageSelected, which
        // calls back in with the same index.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexText3.setSelected(index == 2);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexView3.setSelected(index == 2);
        // The selected tab is drawn at 18sp and the others at 16sp.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 0 ? 18 : 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 1 ? 18 : 16);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 2 ? 18 : 16);
        if (!needChangePage) {
            viewpager.setCurrentItem(index);
        }
    }


    /**
     * Only onPageSelected is used, so a swipe updates the tab highlight without any
     * scroll-progress effects.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


        @Override
        public void onPageSelected(int position) {
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }


    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as each return, and re-queries the cart count every time.
        setShoppingNumberUI();
    }

    /**
     * 支付结果通知
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification notification) {
        LogUtil.d("lingtao", "GoodsDetailActivity->payResult():" + new Gson().toJson(notification));
        PayResultActivity.start(getContext(), notification);
    }


    /**
     * shoppingCatImage is in this list but has no case in the switch; its click is handled by the
     * lambda set in initView.
     */
    @OnClick({R.id.backBtn, R.id.callServiceBtn, R.id.collectLayoutBtn, R.id.discountCouponBtn, R.id.index1, R.id.index2, R.id.index3, R.id.followedLayout, R.id.right_img, R.id.shoppingCatImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.callServiceBtn:
                // Before the detail has loaded, chat does nothing, since the chat user name comes
                // from the detail.
                if (mDetailBean == null) {
                    return;
                }
                CommonChatActivity.start(this, mDetailBean.getIm_username());
                break;
            case R.id.collectLayoutBtn:
            // Both controls send the same request; the server's reply type decides whether the
            // store ends up followed or unfollowed.
            case R.id.followedLayout:
                requestFollow();
                break;
            case R.id.discountCouponBtn:
                // Unlike chat and share, this path tells the user the data is still loading.
                if (mDetailBean == null) {
                    ToastUtils.show("数据请求中,请稍等");
                    return;
                }
                requestMerchantCoupon();
                break;
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
            case R.id.index3:
                setIndex(2, false);
                break;
            case R.id.right_img:
                showMoreTip(view);
                break;
        }
    }


    /**
     * Drop-down menu from the top-right icon with message, home and share entries. Each entry
     * closes the popup after it navigates.
     */
    private void showMoreTip(View view) {
        View shareViewMoreTip = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_share_chart3, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(shareViewMoreTip)
                .enableBackgroundDark(false)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        shareViewMoreTip.findViewById(R.id.message).setOnClickListener(v -> {
            MyMessageActivity.start(getContext());
            popWindow.dissmiss();
        });
        shareViewMoreTip.findViewById(R.id.homePage).setOnClickListener(v -> {
            MainActivity.start(getContext());
            popWindow.dissmiss();
        });
        shareViewMoreTip.findViewById(R.id.shareBtn).setOnClickListener(v -> {
            // Without the detail, a tap on share is ignored and the popup stays open.
            if (mDetailBean == null) {
                return;
            }
            ShareActivity.start(this, 5, mDetailBean.getUuid(), false);
            popWindow.dissmiss();
        });
        // The popup is anchored below the tapped icon and shifted 10 px left.
        popWindow.showAsDropDown(view, -10, 0);

    }


    /**
     * Sends the Intent uuid, so the request works even before the detail loads; only the local UI
     * update depends on mDetailBean.
     */
    private void requestFollow() {
        OkGo.<HttpResult<HttpResult.StringData>>post(NetConstant.BuyWine.UserFollowMerchant)
                .upJson(JsonCreater.getInstance().put("merchant_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<HttpResult.StringData>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<HttpResult.StringData>> response) {
                        HttpResult.StringData followResult = response.body().result;
                        ToastUtils.show(followResult.msg);
                        if (mDetailBean == null) {
                            return;
                        }
                        // Reply type "201" marks the store followed and "202" unfollowed. Any
                        // other type leaves the flag unchanged, but setFollowed still redraws from
                        // it.
                        if (followResult.type.equals("201")) {
                            mDetailBean.setFollowed_able(false);
                        } else if (followResult.type.equals("202")) {
                            mDetailBean.setFollowed_able(true);
                        }
                        setFollowed();
                    }
                });
    }


    private void requestMerchantCoupon() {
        // Reads the uuid from mDetailBean rather than the Intent; the click handler's null check
        // is what makes this call safe to reach.
        OkGo.<HttpResult<List<DiscountCouponWindowBean>>>get(NetConstant.BuyWine.MerchantCoupon + "/" + mDetailBean.getUuid()).execute(new JsonCallback<HttpResult<List<DiscountCouponWindowBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<DiscountCouponWindowBean>>> response) {
                List<DiscountCouponWindowBean> list = response.body().result;
                showDiscountCouponWindow(list);
            }
        });
    }


    private void showDiscountCouponWindow(List<DiscountCouponWindowBean> list) {
        View couponContentView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_discount_coupon_layout, null);
        // Focusable and touchable outside, with the background dimmed, and slides in from the
        // bottom. Each tap builds a new popup and a new list.
        CustomPopWindow discountCouponPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(couponContentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0.6f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        discountCouponPopWindow.showAtLocation(goodsStoreLogo, Gravity.BOTTOM, 0, 0);
        // The list is filled after the popup is shown; the content view already exists, so the
        // order does not matter for finding the RecyclerView.
        initDiscountCouponData(couponContentView, list);
    }

    private void initDiscountCouponData(View couponContentView, List<DiscountCouponWindowBean> list) {
        // Each row's detail button flips that item's isOpen flag and rebinds just that row.
        // listPosition is the position captured when the row was bound.
        RVBaseAdapter<DiscountCouponWindowBean> discountCouponWindowAdapter = new RVBaseAdapter<DiscountCouponWindowBean>() {
            @Override
            public void onViewHolderBound(DiscountCouponWindowBean item, RVBaseViewHolder holder, int listPosition) {
                holder.setOnClickListener(R.id.showDetailBtn, v -> {
                    item.isOpen = !item.isOpen;
                    notifyItemChanged(listPosition);
                });
            }
        };
        RecyclerView recyclerView = couponContentView.findViewById(R.id.DCRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountCouponWindowAdapter);
        discountCouponWindowAdapter.refreshData(list);
    }


    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
