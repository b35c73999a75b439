/*
 * Shows one merchant's storefront: a header with logo, name, stats, labels and follow state, above
 * a two-page ViewPager of that merchant's goods and auction items, all keyed by the uuid passed to
 * start(). initView reads the uuid, builds both fragments, wires the tabs and search box, hides
 * the content and calls requestDetail; when the response arrives, setUI fills the header from
 * mDetailBean. Tab state lives in preIndex, and setIndex keeps the tab highlight and the pager
 * page in step. After layout, a deferred step measures the top bar and sizes the pager, and a
 * scroll listener toggles the scroll view's flag by where the tab bar sits on screen. Event-bus
 * handlers reload the detail after a follow change, re-enable that flag for an empty list, and
 * route payment results.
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
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment2;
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
import com.lzy.okgo.request.PostRequest;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 店铺详情页面
 */
public class StoreDetailActivity extends BaseActivity {
    @BindView(R.id.search_bar)
    CommonSearchView commonSearchView;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.discountCouponBtn)
    LinearLayout discountCouponBtn;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.gotoStoreDetail)
    RelativeLayout gotoStoreDetail;
    @BindView(R.id.goodsStoreName)
    TextView goodsStoreName;
    @BindView(R.id.coupon_info)
    TextView couponInfo;
    @BindView(R.id.bondText)
    TextView bondText;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.scoreText)
    TextView scoreText;
    @BindView(R.id.lableRecycler)
    RecyclerView lableRecycler;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.storeFlag)
    LinearLayout storeFlag;
    @BindView(R.id.tabLayout)
    LinearLayout tabLayout;
    @BindView(R.id.followedText)
    TextView followedText;
    @BindView(R.id.followedImage)
    ImageView followedImage;
    @BindView(R.id.followedLayout)
    LinearLayout followedLayout;
    @BindView(R.id.shoppingCatImage)
    ImageView shoppingCatImage;
    @BindView(R.id.collectImage)
    ImageView collectImage;
    @BindView(R.id.collectText)
    TextView collectText;
    @BindView(R.id.shoppingNumber)
    TextView shoppingNumber;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;

    /**
     * Order matters: index 0 is the goods page and index 1 the auction page, matching the tab ids,
     * the 0/1 values of setIndex and the pager positions.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;

    /**
     * Null until requestDetail succeeds, and set back to null if a later response has no result,
     * so every handler that reads it checks for null first.
     */
    private StoreDetailResultBean mDetailBean;
    private RVBaseAdapter<ShopLableBean> lableAdapter;

    /**
     * Merchant id read from the intent; it builds the detail request URL, both fragments' search
     * conditions, the follow request body and the merchant detail link.
     */
    private String uuid;

    /**
     * Puts the uuid under the "uuid" extra that initView reads; an empty or missing uuid makes the
     * new screen finish at once.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        // Checked before any setup because the fragments and the request both need it; the return
        // after finish() stops the rest of initView from running.
        uuid = getIntent().getStringExtra("uuid");
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }

        initTabLayout();

        shoppingCatImage.setOnClickListener((v) -> ShoppingCartActivity.start(StoreDetailActivity.this));

        // Each fragment receives its own condition object carrying this merchant's uuid, so each
        // page starts out scoped to this store.
        GoodsSearchCondition searchCondition = new GoodsSearchCondition(null);
        searchCondition.merchant_uuid = uuid;
        fragments.add(SearchGoodsResultFragment2.getInstance(searchCondition));
        AutionSearchParames searchParames = new AutionSearchParames();
        searchParames.merchant_uuid = uuid;
        fragments.add(SearchAuctionItemResultFragment.getInstance(searchParames, true));

        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of one keeps both fragments alive, so a search is passed to
        // both even when one is off screen.
        viewpager.setOffscreenPageLimit(1);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // preIndex starts at -1, so this first call passes the guard, highlights the goods tab and
        // moves the pager to page 0.
        setIndex(0, false);

        // The same text goes to every fragment that implements OnSearchCallback, so both pages
        // search together whichever tab is showing.
        commonSearchView.setOnClickSearchBtn(editText -> {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnSearchCallback) {
                    ((OnSearchCallback) fragment).onSearch(editText);

                }
            }
        });
        initLableRecycler();
        // Kept hidden until requestDetail has data, so the header never shows empty fields.
        content_layout.setVisibility(View.GONE);
        requestDetail();
    }

    private void initLableRecycler() {
        lableAdapter = new RVBaseAdapter<>();
        lableRecycler.setLayoutManager(new LinearLayoutManager(StoreDetailActivity.this, RecyclerView.HORIZONTAL, false));
        lableRecycler.setAdapter(lableAdapter);
    }

    /**
     * Screen y-coordinate where the top bar ends; it stays 0 until the posted runnable in
     * initTabLayout runs after layout.
     */
    private int topheight;

    private void initTabLayout() {
        // Posting defers the height calculation until after layout, so that topLayout.getHeight()
        // and bottomLayout.getHeight() return measured values instead of 0.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                //先获取topLayout的高度
                topheight = topLayout.getHeight() + StatusBarUtil2.getStatusBarHeight(getContext());
                dealWithViewPager();
            }
        });
        // When the tab bar's top edge passes above topheight (it has reached the bar),
        // setNeedScroll(false) is called, otherwise true. Example: top bar 120 px plus status bar
        // 60 px gives 180; the tab bar at y=175 gives false, at y=400 gives true.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                tabLayout.getLocationOnScreen(location);
                if (location[1] < topheight) {
                    scrollView.setNeedScroll(false);
                } else {
                    scrollView.setNeedScroll(true);
                }
            }
        });
    }

    @Subscribe(tags = "JudgeNestedScrollView_Empty_list")
    public void EmptyList() {
        scrollView.setNeedScroll(true);
    }

    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;

    private void dealWithViewPager() {
        //设置viewpager的高度
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        // The pager fills the space between the top bar and the bottom bar. Example: screen 2000
        // px, topheight 180, bottomLayout 150 gives a pager 1670 px tall.
        layoutParams.height = ScreenUtils.getScreenHeightPx(getApplicationContext()) - topheight - bottomLayout.getHeight();
        viewpager.setLayoutParams(layoutParams);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // isScrolling is true because the pager is already on this page, so setIndex only
            // updates the tab look and does not call setCurrentItem again.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void requestDetail() {
        // Used both at start and by onRefresh; success replaces mDetailBean, shows the content and
        // redraws the header, while a null result shows a toast and leaves the views unchanged.
        OkGo.<HttpResult<StoreDetailResultBean>>get(NetConstant.BuyWine.MerchantSearch + "/" + uuid)
                .execute(new JsonCallback<HttpResult<StoreDetailResultBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<StoreDetailResultBean>> response) {
                        mDetailBean = response.body().result;
                        if (mDetailBean == null) {
                            ToastUtils.show("数据异常");
                            return;
                        }
                        content_layout.setVisibility(View.VISIBLE);
                        setUI();
                    }
                });
    }

    /**
     * -1 means no tab chosen yet, so the first setIndex call always gets through.
     */
    private int preIndex = -1;

    //0：商品，1：拍品
    public void setIndex(int index, boolean isScrolling) {
        // Stops repeated work and the loop from a tap: setIndex calls setCurrentItem, the pager
        // fires onPageSelected, and that second setIndex call for the same index returns here.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        // The selected tab is drawn at 18 sp and the other at 16 sp.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 0 ? 18 : 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 1 ? 18 : 16);
        if (!isScrolling) {
            viewpager.setCurrentItem(index);
        }
    }

    @OnClick({R.id.backBtn, R.id.index1, R.id.index2, R.id.collectLayoutBtn, R.id.discountCouponBtn,
            R.id.right_img, R.id.goodsStoreName, R.id.callServiceBtn, R.id.followedLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
            // Both buttons send the same request, which the server treats as a follow toggle; see
            // requestFollow.
            case R.id.collectLayoutBtn:
            case R.id.followedLayout:
                requestFollow();
                break;
            case R.id.discountCouponBtn:
                // The coupon URL is built from the loaded store's uuid, so the request waits until
                // the detail exists.
                if (mDetailBean == null) {
                    ToastUtils.show("数据请求中,请稍等");
                    return;
                }
                requestMerchantCoupon();
                break;
            case R.id.right_img:
                showMoreTip(view);
                break;
            case R.id.goodsStoreName:
                // Uses the intent uuid, not mDetailBean, so this link works before the detail has
                // loaded.
                MerchantDetailActivity.start(StoreDetailActivity.this, uuid);
                break;
            case R.id.callServiceBtn:
                if (mDetailBean == null) {
                    return;
                }
                // The chat needs the IM user name from the loaded detail; without it the tap is
                // ignored without a message.
                CommonChatActivity.start(this, mDetailBean.getIm_username());
                break;
        }
    }

    private void showMoreTip(View anchorView) {
        // Small menu shown under the more button with message, home and share entries; each entry
        // closes the popup after it starts its screen.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_share_chart3, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(false)
                .size(0f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        //分享，首页，消息
        contentView.findViewById(R.id.message).setOnClickListener(view -> {
            //跳转消息界面
            MyMessageActivity.start(getContext());
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.homePage).setOnClickListener(view -> {
            //主页
            MainActivity.start(getContext());
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.shareBtn).setOnClickListener(view -> {
            //分享
            if (mDetailBean == null) {
                ToastUtils.show("数据请求中,请稍等");
                return;
            }
            // Sharing needs the loaded store's uuid, so the popup stays open with a wait message
            // until the detail arrives.
            ShareActivity.start(this, 5, mDetailBean.getUuid(), false);
            popWindow.dissmiss();
        });
        popWindow.showAsDropDown(anchorView, -10, 0);
    }

    /**
     * POSTs {"merchant_uuid": uuid} as JSON. The server's message is shown every time; type "201"
     * marks the store as followed and "202" as not followed, while any other type leaves the flag
     * as it is but still redraws the follow views.
     */
    private void requestFollow() {
        ((PostRequest) OkGo.post(NetConstant.BuyWine.UserFollowMerchant)
                .upJson(JsonCreater.getInstance().put("merchant_uuid", uuid).create())).execute(new JsonCallback<HttpResult<HttpResult.StringData>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<HttpResult.StringData>> response) {
                HttpResult.StringData data = response.body().result;
                ToastUtils.show(data.msg);
                if (mDetailBean == null) {
                    return;
                }
                if (data.type.equals("201")) {
                    mDetailBean.setFollowed_able(false);
                } else if (data.type.equals("202")) {
                    mDetailBean.setFollowed_able(true);
                }
                setFollowed();
            }
        });
    }

    private void requestMerchantCoupon() {
        // Called only from onViewClicked after its null check, which is why mDetailBean can be
        // read here without one.
        OkGo.<HttpResult<List<DiscountCouponWindowBean>>>get(NetConstant.BuyWine.MerchantCoupon + "/" + mDetailBean.getUuid()).execute(new JsonCallback<HttpResult<List<DiscountCouponWindowBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<DiscountCouponWindowBean>>> response) {
                List<DiscountCouponWindowBean> list = response.body().result;
                showDiscountCouponWindow(list);
            }
        });
    }

    private void showDiscountCouponWindow(List<DiscountCouponWindowBean> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_discount_coupon_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1f, 0.6f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create();

        // The popup is shown before its list is filled; initDiscountCouponData then binds the
        // coupons into the already visible view.
        popWindow.showAtLocation(goodsStoreLogo, Gravity.BOTTOM, 0, 0);
        initDiscountCouponData(contentView, list);
    }

    private void initDiscountCouponData(View contentView, List<DiscountCouponWindowBean> list) {
        RVBaseAdapter<DiscountCouponWindowBean> discountCouponAdapter = new RVBaseAdapter<DiscountCouponWindowBean>() {
            @Override
            public void onViewHolderBound(DiscountCouponWindowBean bean, RVBaseViewHolder holder, int position) {
                // Each coupon's expanded state lives on its bean, so flipping isOpen and rebinding
                // just that row opens or closes its details.
                holder.setOnClickListener(R.id.showDetailBtn, (view) -> {
                    bean.isOpen = !bean.isOpen;
                    notifyItemChanged(position);
                });
            }
        };

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.DCRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(discountCouponAdapter);
        discountCouponAdapter.refreshData(list);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the cart count is updated after
        // the user visits the cart or adds items elsewhere.
        setShoppingNumberUI();
    }

    private void setShoppingNumberUI() {
        /**
         * 赋值购物车内商品数量
         */
        NetCommonRequest.getInstance().getCartCommodity(shoppingNumber);
    }

    @Subscribe(tags = "v1/app/UserFollowMerchant")
    public void onRefresh() {
        requestDetail();
    }

    private void setUI() {
        boolean has_coupon = mDetailBean.isHas_coupon();
        // The coupon button is shown only when the store reports that it has coupons.
        discountCouponBtn.setVisibility(has_coupon ? View.VISIBLE : View.GONE);
        setGoodsStore();
        setFollowed();
    }

    private void setFollowed() {
        // followed_able true means the user can still follow, so the views are unselected and read
        // "收藏"; false selects both follow views and the collect views and shows "已收藏".
        boolean done = mDetailBean.isFollowed_able();
        followedLayout.setSelected(!done);
        followedImage.setSelected(!done);
        followedText.setSelected(!done);
        followedText.setText(done ? "收藏" : "已收藏");
        collectImage.setSelected(!done);
        collectText.setSelected(!done);
    }


    /**
     * 设置商店信息
     */
    private void setGoodsStore() {
        //商店图标
        StoreDetailResultBean bean = mDetailBean;
        ImageUtils.with(this, bean.getIcon(), goodsStoreLogo, R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        //商店名
        TextUtil.setText(goodsStoreName, bean.getName());
        //优惠券信息
        TextUtil.setText(couponInfo, bean.getCoupon_info());
        // Type 3 stores show follower, goods and auction counts; any other type shows the bond
        // with a ¥ sign, followers and score. Each cell is the value on the first line and its
        // caption on the second.
        if (bean.getType() == 3) {
            TextUtil.setText(bondText, bean.getFans() + "\n" + "关注人数");
            TextUtil.setText(fansText, bean.getCommodity_num() + "\n" + "商品数量");
            TextUtil.setText(scoreText, bean.getAuction_num() + "\n" + "拍品数量");
        } else {
            TextUtil.setText(bondText, "¥" + bean.getBond() + "\n" + "消保金");
            TextUtil.setText(fansText, bean.getFans() + "\n" + "关注人数");
            TextUtil.setText(scoreText, bean.getScore() + "\n" + "店铺评分");
        }

        List<ShopLableBean> lableList;
        List<StoreDetailResultBean.ShopLabel> shop_label = bean.getShop_label();
        // On an empty list the label row is hidden but the adapter keeps its old labels, which are
        // shown again if a later load brings labels back.
        if (ListUtil.isEmpty(shop_label)) {
            storeFlag.setVisibility(View.GONE);
        } else {
            storeFlag.setVisibility(View.VISIBLE);
            lableList = new LinkedList<>();
            // Each server label becomes a ShopLableBean holding its text and icon URL for the
            // horizontal recycler.
            for (StoreDetailResultBean.ShopLabel label : shop_label) {
                lableList.add(new ShopLableBean(label.getContent(), label.getLabel_icon()));
            }
            lableAdapter.refreshData(lableList);
        }

    }


    //支付结果通知
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification resultNotification) {
        LogUtil.d("devlog", "GoodsDetailActivity->payResult():" + new Gson().toJson(resultNotification));
        // The notification is logged as JSON first, then passed on unchanged to the payment result
        // screen.
        PayResultActivity.start(getContext(), resultNotification);
    }

}
