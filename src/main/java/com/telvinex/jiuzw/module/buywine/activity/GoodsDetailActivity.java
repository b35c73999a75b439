/*
 * Shows the detail screen of one product, which is looked up by the uuid passed to start. initView
 * rejects an empty uuid, hides the content, creates the empty recycler adapters and sends
 * requestData. When that request succeeds, the result is stored in mDetailBean and setUI fills the
 * banner pager, the price or offer countdown, coupons, comments, store, detail images, parameters
 * and recommendations. Click handlers then use mDetailBean to open popups for buying, coupons and
 * the more menu, and each of these ends in further requests or navigation. A video in the banner
 * sets videoPlayer, orientationUtils and the isVideo, isPlay and isPause flags, which the back,
 * pause, resume, destroy and rotation callbacks read.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.buywine.bean.GoodsDetailBean;
import com.telvinex.jiuzw.module.buywine.bean.UserFollowCommodityResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.DiscountCouponWindowBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.GoodsCommentBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShopLableBean;
import com.telvinex.jiuzw.module.common.NetCommonRequest;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.bean.CommonKeyValue;
import com.telvinex.jiuzw.module.common.bean.CommonResource;
import com.telvinex.jiuzw.module.common.bean.CommonStoreMerchantBean;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonCommentImagesBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ScreeUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.widgets.GoodsNumberHelpView;
import com.telvinex.jiuzw.widgets.TagTextView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.sourceLayout)
    LinearLayout sourceLayout;
    @BindView(R.id.appraisal_code_layout)
    LinearLayout appraisalCodeLayout;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.discountCouponBtn)
    LinearLayout discountCouponBtn;
    @BindView(R.id.parameterRecycler)
    RecyclerView parameterRecycler;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.isLike)
    ImageView isLike;
    @BindView(R.id.collectText)
    TextView collectText;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.videoWithImageNumber)
    TextView videoWithImageNumber;
    @BindView(R.id.flagView)
    View flagView;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.originPriceText)
    TextView originPriceText;
    @BindView(R.id.specialOfferLayout)
    RelativeLayout specialOfferLayout;
    @BindView(R.id.shoppingNumber)
    TextView shoppingNumber;
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager commonViewPager;
    @BindView(R.id.expiredTimestamp)
    TextView expiredTimestamp;
    @BindView(R.id.expiredTimestamp2)
    TextView expiredTimestamp2;
    @BindView(R.id.expiredTimestamp3)
    TextView expiredTimestamp3;
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_bar_back)
    View title_bar_back;
    @BindView(R.id.coupon_info)
    TextView coupon_info;
    @BindView(R.id.favorable_rate)
    TextView favorable_rate;
    @BindView(R.id.hasCouponLayout)
    LinearLayout hasCouponLayout;

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    /**
     * Created only when the product is on special offer. onDestroy cancels and clears it so that
     * ticks stop writing to the views.
     */
    CountDownTimer timer;
    /**
     * Product id from the launch intent. It is used by the detail, comment, follow,
     * preferential-check and cart requests. initView finishes the activity when the id is empty,
     * so the other methods only run with a non-empty value.
     */
    private String uuid;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsDetailRecycler)
    RecyclerView goodsDetailRecycler;
    @BindView(R.id.goodsDetailContent)
    TextView goodsDetailContent;
    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.comment_count)
    TextView comment_count;
    @BindView(R.id.commentEmpty)
    View commentEmpty;
    @BindView(R.id.allCommentBtn)
    TextView allCommentBtn;
    @BindView(R.id.serviceDocLayout)
    LinearLayout serviceDocLayout;
    /**
     * Prefix placed in front of a video resource's src, both for the thumbnail fetch and for the
     * playback url. Image resources are loaded with their src as given.
     */
    private static final String picture_prefix = "https://media.example/";
    @BindView(R.id.lableRecycler)
    RecyclerView lableRecycler;
    @BindView(R.id.lableRecycler2)
    RecyclerView lableRecycler2;
    @BindView(R.id.storeFlag)
    LinearLayout storeFlag;
    @BindView(R.id.tag_text1)
    TextView tagText1;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.goodsStoreName)
    TextView goodsStoreName;
    @BindView(R.id.bondText)
    TextView bondText;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.scoreText)
    TextView scoreText;


    /**
     * Set to the screen width in initView. The scroll listener divides scrollY by this value, so
     * the title bar changes style after the page has scrolled 40% of one screen width.
     */
    private int maxScrollHeight;
    /**
     * Each adapter is created empty by the init*Recycler methods during initView and filled by
     * setUI once the detail response arrives.
     */
    private RVBaseAdapter<CommonKeyValue> keyValueRVBaseAdapter;
    private RVBaseAdapter<CommonCommentImagesBean> goodsDetailImageAdapter;
    private RVBaseAdapter<GoodsCommentBean> commentAdapter;
    private RVBaseAdapter<WineClassfySelectorSearchResultBean> recommendAdapter;
    private RVBaseAdapter<ShopLableBean> lableAdapter;
    private RVBaseAdapter<ShopLableBean> lableAdapter2;

    /**
     * Null until requestData succeeds. showBuyTheGoodsView, the serviceChat branch, the more-menu
     * store button and preImages return early while it is null.
     */
    private GoodsDetailBean mDetailBean;

    /**
     * Becomes true in onPrepared once the video is ready. After that, onDestroy releases the
     * player and onConfigurationChanged passes rotation on to it.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume while a video exists. Rotation is not passed to the player
     * while this is set.
     */
    private boolean isPause;
    /**
     * Becomes true when the banner binds a video resource. videoPlayer is assigned in the same
     * step, so the lifecycle callbacks that check this flag find the player set.
     */
    private boolean isVideo = false;
    /**
     * ViewImageHolder sets both of these when it binds a video page. The activity's lifecycle and
     * back handling then read them.
     */
    OrientationUtils orientationUtils;
    StandardGSYVideoPlayer videoPlayer;

    /**
     * Puts the product uuid into the "uuid" extra that initView reads back. Without that extra the
     * activity closes itself at once.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // An empty or missing id ends the screen before any view setup or request runs.
        if (TextUtils.isEmpty(uuid)) {
            finish();
            return;
        }

        // The content, bottom bar and title bar stay hidden until setUI runs after a successful
        // detail response, so a half-filled page is never shown.
        bottomLayout.setVisibility(View.GONE);
        title_bar.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        // The adapters must exist before requestData is sent, because its asynchronous callback
        // calls refreshData on them.
        initLableRecycler();
        initCommentRecycler();
        initGoodsDetailRecycler();
        initParameterRecycler();
        initRecommendRecyclerView();

        requestData();
        // The cart badge count is fetched separately from the detail request.
        setShoppingNumberUI();

        // Example: with a width of 1080 px, a scrollY of 432 gives a ratio of 0.4, which switches
        // the bar to dark icons and an opaque background.
        maxScrollHeight = ScreeUtils.getScreenWidth();
        tvTitle.setAlpha(0);

        leftImg.setImageResource(R.mipmap.ic_shopping_back2);
        shareBtn.setImageResource(R.mipmap.ic_shopping_share2);
        rightImg.setImageResource(R.mipmap.ic_shopping_more2);

        // The title and the bar background start transparent, which matches a ratio of 0 before
        // any scroll event.
        title_bar_back.setAlpha(0);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 0.4 the light icons are shown with the title hidden; at 0.4 or more the
                // dark icons are shown with the title and background fully visible. Icons are set
                // again on every scroll event, not only when the threshold is crossed.
                float ratio = (float) (scrollY * 1.0 / maxScrollHeight);
                LogUtil.d("debug", "GoodsDetailActivity->onScrollChange():" + ratio + "," + scrollY);
                if (ratio < 0.4f) {
                    leftImg.setImageResource(R.mipmap.ic_shopping_back2);
                    shareBtn.setImageResource(R.mipmap.ic_shopping_share2);
                    rightImg.setImageResource(R.mipmap.ic_shopping_more2);
                    tvTitle.setAlpha(0);
                    title_bar_back.setAlpha(0);
                } else {
                    leftImg.setImageResource(R.mipmap.ic_back_black);
                    shareBtn.setImageResource(R.mipmap.ic_commutity_share_black);
                    rightImg.setImageResource(R.mipmap.ic_shopping_more_black);
                    tvTitle.setAlpha(1f);
                    title_bar_back.setAlpha(1);
                }
            }
        });
    }

    private void setShoppingNumberUI() {
        // Hands the badge view to the shared request helper, which updates it. This is called
        // again after a successful add to cart.
        NetCommonRequest.getInstance().getCartCommodity(shoppingNumber);
    }

    /**
     * Both label lists scroll horizontally, and setGoodsStore gives them the same label data.
     */
    private void initLableRecycler() {
        lableAdapter = new RVBaseAdapter<>();
        lableRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lableRecycler.setAdapter(lableAdapter);

        lableAdapter2 = new RVBaseAdapter<>();
        lableRecycler2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lableRecycler2.setAdapter(lableAdapter2);
    }

    private void initRecommendRecyclerView() {
        recommendAdapter = new RVBaseAdapter<>();
        // Two-column grid with 12 dp spacing; the decoration's false argument leaves out the outer
        // edge spacing.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recommendRecyclerView.setLayoutManager(layoutManager);
        recommendRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 12), false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    private void initParameterRecycler() {
        keyValueRVBaseAdapter = new RVBaseAdapter<>();
        parameterRecycler.setLayoutManager(new LinearLayoutManager(this));
        parameterRecycler.setAdapter(keyValueRVBaseAdapter);
    }

    private void initGoodsDetailRecycler() {
        goodsDetailImageAdapter = new RVBaseAdapter<>();
        // Three-column grid with 8 dp spacing for the description images.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        goodsDetailRecycler.setLayoutManager(gridLayoutManager);
        goodsDetailRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        goodsDetailRecycler.setAdapter(goodsDetailImageAdapter);
        goodsDetailImageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonCommentImagesBean>() {
            @Override
            public void onItemClick(CommonCommentImagesBean data, RVBaseViewHolder holder, int position) {
                // The url list is rebuilt from the adapter's current data on every tap, so the
                // preview matches what is shown, and the tapped position indexes into that same
                // list.
                List<String> list = new LinkedList<>();
                for (CommonCommentImagesBean imageBean : goodsDetailImageAdapter.getData()) {
                    list.add(imageBean.getUrl());
                }
                ImagePreViewUtil.preViewImages(getActivity(), position, list);

            }
        });
    }


    private void requestData() {
        // GET request on the search endpoint with the uuid as the last path segment. The second
        // JsonCallback argument is false here and in the other read requests, while the follow and
        // add-to-cart posts pass true.
        OkGo.<HttpResult<GoodsDetailBean>>get(NetConstant.BuyWine.CommoditySearch + "/" + uuid).execute(new JsonCallback<HttpResult<GoodsDetailBean>>(GoodsDetailActivity.this, false) {
            @Override
            public void onSuccess(Response<HttpResult<GoodsDetailBean>> response) {
                mDetailBean = response.body().result;
                // A null result shows a toast and leaves the content hidden, because setUI never
                // runs.
                if (mDetailBean == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                // Any exception in setUI is caught and printed. A failure part-way leaves the
                // sections after it unfilled, while the sections before it stay shown.
                try {
                    setUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setUI() throws Exception {
        // The containers are made visible first. The sections are then filled in order, so the
        // banner and price are done before the coupons, comments and store.
        title_bar.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        content_layout.setVisibility(View.VISIBLE);

        initViewPager();
        setSpecialOfferView();


        boolean hasCoupon = mDetailBean.isHas_coupon();
        // The coupon row is shown only when the product has a coupon. The coupon info and
        // favorable rate texts are set either way.
        hasCouponLayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);

        TextUtil.setText(coupon_info, mDetailBean.getCoupon_info());
        TextUtil.setText(favorable_rate, mDetailBean.getFavorable_rate());

        // The count is wrapped in parentheses; for example, 12 becomes "(12)".
        TextUtil.setText(comment_count, "(" + mDetailBean.getComment_count() + ")");
        List<GoodsCommentBean> comment = mDetailBean.getComments();
        commentAdapter.refreshData(comment);
        // The service document block appears only for appraised products.
        serviceDocLayout.setVisibility(mDetailBean.isIs_appraisal() ? View.VISIBLE : View.GONE);
        setCommentUI(comment);

        setGoodsStore();

        setGoodsDetailContent();

        setRecommendRecycler();

        // The heart icon and its label share the selected state, and requestFollowed later updates
        // both in the same way.
        isLike.setSelected(mDetailBean.isFollowed());
        collectText.setSelected(mDetailBean.isFollowed());
        // The source row appears only when there is an appraisal code. The same check controls the
        // code badge in the buy popup.
        sourceLayout.setVisibility(TextUtils.isEmpty(mDetailBean.getAppraisal_code()) ? View.GONE : View.VISIBLE);
    }

    private void setCommentUI(List<GoodsCommentBean> comment) {
        // A null or empty list shows the empty placeholder and hides both the list and the
        // view-all button. Any other list does the reverse.
        if (ListUtil.isEmpty(comment)) {
            commentEmpty.setVisibility(View.VISIBLE);
            commentRecyclerView.setVisibility(View.GONE);
            allCommentBtn.setVisibility(View.GONE);
        } else {
            commentEmpty.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
            allCommentBtn.setVisibility(View.VISIBLE);
        }
    }

    private void setRecommendRecycler() {
        List<WineClassfySelectorSearchResultBean> recommendData = mDetailBean.getMore();
        // Style 2 is set on every bean before refreshData, so each row already has it when it is
        // bound.
        for (WineClassfySelectorSearchResultBean bean : recommendData) {
            bean.showStyleType = 2;
        }
        recommendAdapter.refreshData(recommendData);
    }

    private void setGoodsDetailContent() {
        TextUtil.setText(goodsDetailContent, mDetailBean.getDescription());
        List<CommonCommentImagesBean> list = new LinkedList<>();
        // Each image url is wrapped in a CommonCommentImagesBean, so the grid and its tap preview
        // read getUrl from the same objects.
        for (String url : mDetailBean.getImage()) {
            list.add(new CommonCommentImagesBean(url));
        }
        goodsDetailImageAdapter.refreshData(list);
        // The parameter key-value pairs go straight into the parameter list without conversion.
        keyValueRVBaseAdapter.refreshData(mDetailBean.getParameter());
    }

    private void setGoodsStore() {
        CommonStoreMerchantBean store = mDetailBean.getMerchant();
        ImageUtils.with(this, store.getIcon(), goodsStoreLogo, R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);

        TextUtil.setText(goodsStoreName, store.getName());
        // Type 3 is the self-operated store, the same type that gotoStoreDetail sends to the
        // platform store page. It shows followers, product count and auction lot count. Other
        // types show deposit, followers and rating. In each case the newline places the value
        // above its caption.
        if (store.getType() == 3) {
            TextUtil.setText(bondText, store.getFans() + "\n关注人数");
            TextUtil.setText(fansText, store.getCommodity_num() + "\n商品数量");
            TextUtil.setText(scoreText, store.getAuction_num() + "\n拍品数量");
        } else {
            TextUtil.setText(bondText, "¥" + store.getBond() + "\n消保金");
            TextUtil.setText(fansText, store.getFans() + "\n关注人数");
            TextUtil.setText(scoreText, store.getScore() + "\n店铺评分");
        }

        List<CommonStoreMerchantBean.ShopLabel> label = store.getShop_label();

        // When there are no labels, the whole flag row is hidden.
        if (ListUtil.isEmpty(label)) {
            storeFlag.setVisibility(View.GONE);
        } else {
            storeFlag.setVisibility(View.VISIBLE);
            List<ShopLableBean> shopLabel = new LinkedList<>();
            for (CommonStoreMerchantBean.ShopLabel lab : label) {
                shopLabel.add(new ShopLableBean(lab.getContent(), lab.getLabel_icon()));
            }

            // In this branch the list has one entry per label and is never empty, so flagView is
            // shown.
            flagView.setVisibility(shopLabel.size() > 0 ? View.VISIBLE : View.GONE);
            lableAdapter.refreshData(shopLabel);
            lableAdapter2.refreshData(shopLabel);
        }
    }

    private void setSpecialOfferView() throws Exception {


        // On special offer, the offer block with the struck-through original price and a countdown
        // replaces the plain price line.
        boolean isSpecialOffer = mDetailBean.isPreferential();
        specialOfferLayout.setVisibility(isSpecialOffer ? View.VISIBLE : View.GONE);
        goodsPrice.setVisibility(isSpecialOffer ? View.GONE : View.VISIBLE);
        TextUtil.setText(description, mDetailBean.getTitle());
        if (isSpecialOffer) {
            GoodsDetailBean.PreferentialInfoBean preferentialInfoBean = mDetailBean.getPreferential_info();
            // Example: a formatted price of "¥128.50" has its '.' at index 4, so the span covers
            // ".50" and draws it at 35 px in white, while the integer part keeps the view's own
            // style. A price string with no '.' gives index -1, which setSpan rejects by throwing;
            // requestData then catches the exception and the rest of setUI is skipped.
            String price = "¥" + DoubleUtil.formatDouble(preferentialInfoBean.getCurrent_price());
            SpannableString spannableString2 = new SpannableString(price);
            TextAppearanceSpan span2 = new TextAppearanceSpan("sans", Typeface.NORMAL, 35, ColorStateList.valueOf(Color.parseColor("#ffffff")), null);
            spannableString2.setSpan(span2, price.indexOf("."), price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            TextUtil.setText(priceText, spannableString2);
            TextUtil.setText(originPriceText, "¥" + mDetailBean.getOrigin_price());
            originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线

            // Remaining offer time in seconds. The timer works in milliseconds, which is why it is
            // multiplied by 1000 below.
            long preferential_now_to_end_timestamp = preferentialInfoBean.getPreferential_now_to_end_timestamp();
            // getHMSItem gives three strings for the three countdown views, or null, in which case
            // the views keep their current text.
            String[] strings = getHMSItem(preferential_now_to_end_timestamp);
            if (strings != null) {
                TextUtil.setText(expiredTimestamp, strings[0]);
                TextUtil.setText(expiredTimestamp2, strings[1]);
                TextUtil.setText(expiredTimestamp3, strings[2]);
            }

            // Example: 3725 s becomes 3,725,000 ms with a tick every second. Each tick divides the
            // milliseconds by 1000, so 3,724,400 ms is shown as 3724 s. onFinish does nothing, so
            // the last values stay on screen.
            timer = new CountDownTimer(preferential_now_to_end_timestamp * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String[] strings = getHMSItem(millisUntilFinished / 1000);
                    if (strings == null) {
                        return;
                    }
                    TextUtil.setText(expiredTimestamp, strings[0]);
                    TextUtil.setText(expiredTimestamp2, strings[1]);
                    TextUtil.setText(expiredTimestamp3, strings[2]);
                }

                @Override
                public void onFinish() {
                }
            };
            // onTick takes milliseconds, like the timer itself.
            timer.onTick(preferential_now_to_end_timestamp * 1000);
            // The timer starts after the manual first tick and is cancelled only in onDestroy.
            timer.start();
        } else {
            // The normal price uses current_price as given, without the formatting applied to the
            // offer price.
            goodsPrice.setText("¥" + mDetailBean.getCurrent_price());
        }
    }


    private void initCommentRecycler() {
        commentAdapter = new RVBaseAdapter<>();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Comments are separated by vertical divider lines.
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentRecyclerView.setAdapter(commentAdapter);
    }


    private void initViewPager() {
        List<CommonResource> problemBeans = mDetailBean.getResource();
        for (CommonResource resource : problemBeans) {
            if (resource.getType().equals("video")) {
                break;
            }
        }

        // Each page gets its own ViewImageHolder, which decides at bind time whether the page
        // shows an image or a video.
        commonViewPager.setPages(problemBeans, new ViewPagerHolderCreator<ViewImageHolder>() {
            @Override
            public ViewImageHolder createViewHolder() {
                return new ViewImageHolder();
            }
        });

        commonViewPager.setIndicatorVisible(false);
        // The counter starts at 1/N, for example "1/5" for five resources, and is updated on each
        // page change.
        videoWithImageNumber.setText("1/" + mDetailBean.getResource().size());
        commonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is treated as the video page: returning to it resumes the player, and any
                // other page pauses it. videoPlayer stays null when no video was bound, so banners
                // with only images skip this.
                if (videoPlayer != null) {
                    if (position == 0) {
                        videoPlayer.onVideoResume();
                    } else {
                        videoPlayer.onVideoPause();
                    }
                }
                if (videoWithImageNumber != null)
                    videoWithImageNumber.setText((position + 1) + "/" + mDetailBean.getResource().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Builds each banner page from one layout that holds both an image view and a player, and
     * shows one of the two depending on the resource type.
     */
    private class ViewImageHolder implements ViewPagerHolder<CommonResource> {
        private ImageView mImageView;

        StandardGSYVideoPlayer detailPlayer;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_buywine_video_with_image, null);

            mImageView = (ImageView) view.findViewById(R.id.imageview);
            detailPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.detail_player);
            return view;
        }

        @Override
        public void onBind(Context context, int position, CommonResource data) {
            LogUtil.d("Logger", "ViewImageHolder_log:onBind: 执行一次");

            // For a type that is neither "image" nor "video", both views keep the visibility they
            // were inflated with.
            if (data.getType().equals("image")) {

                ImageUtils.with(context, data.getSrc(), mImageView);
                mImageView.setVisibility(View.VISIBLE);
                detailPlayer.setVisibility(View.GONE);

                // The click passes the pager position, and preImages converts it into a position
                // in the image-only list.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preImages(position);
                    }
                });
            } else if (data.getType().equals("video")) {
                // Setting isVideo and videoPlayer here is what turns on the activity's pause,
                // resume, back and destroy handling for the player.
                isVideo = true;
                mImageView.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
                detailPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
                detailPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);
                videoPlayer = detailPlayer;
                init(data);
            }
        }

        /**
         * 初始化视频播放器
         */
        private void init(CommonResource data) {
            // Cover view for the player. The thumbnail callback fills it asynchronously and falls
            // back to a black background when no frame comes back.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //设置视频的封面效果
            VideoThumbnailUtil.getVideoThumbnail(picture_prefix + data.getSrc(), new VideoThumbnailUtil.Callback() {
                @Override
                public void callback(Bitmap bitmap) {
                    if (bitmap == null) {
                        imageView.setBackgroundColor(0xFF000000);
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                    // An exception while setting the cover is swallowed, so the player is still
                    // set up without it.
                    try {
                        detailPlayer.setThumbImageView(imageView);
                    } catch (Exception e) {

                    }
                }
            });

            //隐藏标题和返回按钮
            detailPlayer.getTitleTextView().setVisibility(View.GONE);
            detailPlayer.getBackButton().setVisibility(View.GONE);

            //设置旋转
            orientationUtils = new OrientationUtils(getActivity(), detailPlayer);
            //开始播放前不可旋转
            orientationUtils.setEnable(false);

            // Player options: touch gestures on, no automatic rotation, full screen sized to the
            // video, no full-screen animation and locking allowed. It uses the same prefixed url
            // as the thumbnail and does not cache while playing.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(picture_prefix + data.getSrc())
                    .setCacheWithPlay(false)
                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            // Setting isPlay here allows onDestroy to release the player and
                            // onConfigurationChanged to pass rotation on.
                            isPlay = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Returns the screen to portrait when full screen is left.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        //锁定时不可旋转
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(detailPlayer);

            //全屏
            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detailPlayer.startWindowFullscreen(getContext(), true, true);
                }
            });

            // Playback starts as soon as the page is bound, not when the user taps play.
            detailPlayer.startPlayLogic();
        }
    }

    /**
     * One handler serves all the listed ids, and any other id does nothing. Several branches read
     * mDetailBean, which is set only after the detail request succeeds.
     */
    @OnClick({R.id.shoppingCartBtn, R.id.allCommentBtn, R.id.buyNow, R.id.viewMoreBtn, R.id.shareBtn, R.id.authExplain, R.id.gotoStoreDetail, R.id.followedBtn,
            R.id.left_img, R.id.right_img, R.id.serviceChat, R.id.discountCouponBtn, R.id.appraisal_code_layout, R.id.addShoppingCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shoppingCartBtn:
                ShoppingCartActivity.start(this);
                break;
            // Both buttons open the full comment list for this uuid.
            case R.id.allCommentBtn:
            case R.id.viewMoreBtn:
                AllCommentActivity.start(this, uuid);
                break;
            case R.id.shareBtn:
                // Share uses the uuid from the response and passes along its report flag.
                ShareActivity.start(this, 0, mDetailBean.getUuid(), mDetailBean.isIs_report());
                break;
            case R.id.authExplain:
                // The explanation page is the service agreement url with 4 as its last path
                // segment.
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/" + 4, "鉴定服务说明");
                break;
            case R.id.followedBtn:
                requestFollowed();
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.gotoStoreDetail:
                // Type 3 merchants go to the platform store page and all others to the regular
                // store page. The more-menu store button makes the same choice.
                if (mDetailBean.getMerchant().getType() == 3) {
                    // 跳转到平台自营店铺
                    PlatformManageStoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
                } else {
                    StoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
                }
                break;
            case R.id.right_img:
                showMoreMenu();
                break;
            case R.id.discountCouponBtn:
                requestMerchantCoupon();
                break;
            // Buy now and add to cart open the same popup; 1 and 0 decide what its confirm button
            // does.
            case R.id.buyNow:
                showBuyTheGoodsView(1);
                break;
            case R.id.appraisal_code_layout:
                MailAuthxReportActivity.start(this, 1, mDetailBean.getAppraisal_code());
                break;
            case R.id.serviceChat:
                // This is the only branch here that checks for a missing detail before reading the
                // merchant.
                if (mDetailBean == null) {
                    return;
                }
                CommonChatActivity.start(this, mDetailBean.getMerchant().getIm_username());
                break;
            case R.id.addShoppingCar:
                showBuyTheGoodsView(0);
                break;
        }
    }


    /**
     * Fetches the agreement text for the given type and opens it in ProtoclActivity with the given
     * title. A null body shows the data-error toast instead.
     */
    private void requestAgreement(String protocolType, final String title) {
        OkGo.<HttpResult<String>>get(NetConstant.Service.Agreement + "/" + protocolType).execute(new JsonCallback<HttpResult<String>>(GoodsDetailActivity.this, false) {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                HttpResult<String> result = response.body();
                if (result == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                ProtoclActivity.start(getContext(), title, result.result);
            }
        });
    }

    private void requestFollowed() {
        // Posts the uuid with type 1, and the server's answer decides the new state: a result type
        // of 1 means followed, and any other value means not followed. The toast shows the
        // server's message.
        OkGo.<HttpResult<UserFollowCommodityResultBean>>post(NetConstant.BuyWine.UserFollowCommodity).upJson(
                JsonCreater.getInstance().put("commodity_uuid", uuid).put("type", 1).create()
        ).execute(new JsonCallback<HttpResult<UserFollowCommodityResultBean>>(GoodsDetailActivity.this, true) {
            @Override
            public void onSuccess(Response<HttpResult<UserFollowCommodityResultBean>> response) {
                UserFollowCommodityResultBean result = response.body().result;
                ToastUtils.show(result.getMsg());

                mDetailBean.setFollowed(result.getType() == 1);

                isLike.setSelected(mDetailBean.isFollowed());
                collectText.setSelected(mDetailBean.isFollowed());
            }
        });
    }

    private void requestMerchantCoupon() {
        // Coupons are requested for the merchant, not the product, and the popup is shown with
        // whatever list comes back.
        OkGo.<HttpResult<List<DiscountCouponWindowBean>>>get(NetConstant.BuyWine.MerchantCoupon + "/" + mDetailBean.getMerchant().getUuid()).execute(new JsonCallback<HttpResult<List<DiscountCouponWindowBean>>>(GoodsDetailActivity.this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<DiscountCouponWindowBean>>> response) {
                List<DiscountCouponWindowBean> list = response.body().result;
                showDiscountCouponWindow(list);
            }
        });
    }

    /**
     * buyType 0 adds to the cart and 1 buys now. Inside the popup only the button label differs;
     * the value is passed on to CommodityPreferentialCheck.
     */
    private void showBuyTheGoodsView(int buyType) {
        if (mDetailBean == null) {
            ToastUtils.show("数据请求中");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_the_goods_layout, null);
        CustomPopWindow.PopupWindowBuilder nightWindow = new CustomPopWindow.PopupWindowBuilder(this).
                setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f);
        CustomPopWindow customPopWindow = nightWindow.create().showAtLocation(leftImg,
                Gravity.BOTTOM, 0, 0);
        TextView typeBtn = view.findViewById(R.id.typeBtn);
        if (buyType == 0) {
            typeBtn.setText("添加至购物车");
        } else {
            typeBtn.setText("立即购买");
        }

        CommonStoreMerchantBean merchant = mDetailBean.getMerchant();

        TagTextView titleComment = view.findViewById(R.id.titleComtent);
        TextView hasCode = view.findViewById(R.id.hasCode);
        TextView priceText = view.findViewById(R.id.priceText);

        // The code badge appears only when there is an appraisal code, and tapping it opens the
        // same report page as the appraisal row.
        hasCode.setVisibility(TextUtils.isEmpty(mDetailBean.getAppraisal_code()) ? View.GONE : View.VISIBLE);
        priceText.setText("¥" + mDetailBean.getCurrent_price());
        String label = "";
        // Merchant types 1, 2 and 3 map to the individual, enterprise and self-operated tags. Any
        // other type gets an empty tag.
        if (merchant.getType() == 1) {
            label = "个人";
        } else if (merchant.getType() == 2) {
            label = "企业";
        } else if (merchant.getType() == 3) {
            label = "自营";
        }

        titleComment.setContentAndTag(mDetailBean.getTitle(), label);

        ImageView storeLogo = view.findViewById(R.id.goodsStoreLogo);

        ImageUtils.with(this, mDetailBean.getCommodity_cover(), storeLogo);

        GoodsNumberHelpView goodsNumberHelpView = view.findViewById(R.id.goodsNumberView);
        // Stock is given to the quantity picker before the user can change the number.
        goodsNumberHelpView.setStock(mDetailBean.getStock());

        view.findViewById(R.id.closeImage).setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        });

        hasCode.setOnClickListener(v -> {
            MailAuthxReportActivity.start(GoodsDetailActivity.this, 1, mDetailBean.getAppraisal_code());
        });

        // The chosen quantity is read when the button is pressed, then checked with the server
        // before any order or cart change is made.
        view.findViewById(R.id.typeBtn).setOnClickListener(v -> {
            int number = goodsNumberHelpView.getNumber();
            CommodityPreferentialCheck(buyType, number, customPopWindow);
        });
    }

    private void CommodityPreferentialCheck(int buyType, int number, CustomPopWindow customPopWindow) {
        // GET request with the quantity as the num parameter; only a true result continues. On
        // false nothing happens and the popup stays open.
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.CommodityPreferentialCheck + "/" + uuid)
                .params("num", number)
                .execute(new JsonCallback<HttpResult<Boolean>>(GoodsDetailActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean isPay = response.body().result;
                        if (isPay) {
                            // The cart path closes the popup only after the add request succeeds.
                            // The buy path opens the order page with the quantity as a string (2
                            // becomes "2") and closes the popup at once.
                            if (buyType == 0) {
                                requestAdd2ShoppingCat(number, customPopWindow);
                            } else {
                                BuyOrderDetailActivity.start(getContext(), 1, mDetailBean.getUuid(), number + "");
                                customPopWindow.dissmiss();
                            }
                        }
                    }
                });
    }

    private void requestAdd2ShoppingCat(int number, CustomPopWindow customPopWindow) {
        // Mark "+" adds the given number of units; for example, quantity 2 posts commodity_uuid,
        // mark "+" and quantity 2.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Common.Cart).upJson(
                JsonCreater.getInstance().put("commodity_uuid", uuid).put("mark", "+").put("quantity", number).create()
        ).execute(new JsonCallback<HttpResult<Boolean>>(GoodsDetailActivity.this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                Boolean isAdd = response.body().result;
                if (isAdd) {
                    // The bus event lets a cart screen refresh, and setShoppingNumberUI fetches
                    // the badge count again.
                    LTBus.getDefault().post("SHOPPINGCARTACTIVITY_ONREFRESH");
                    ToastUtils.show("添加成功");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    setShoppingNumberUI();
                }
            }
        });
    }

    private void showDiscountCouponWindow(List<DiscountCouponWindowBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_discount_coupon_layout, null);
        CustomPopWindow.PopupWindowBuilder discountBuilder = new CustomPopWindow.PopupWindowBuilder(this).
                setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0.6f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f);
        // The popup is shown before its list is filled; initDiscountCouponData then binds the data
        // into the inflated view.
        CustomPopWindow customPopWindow = discountBuilder.create().showAtLocation(leftImg,
                Gravity.BOTTOM, 0, 0);

        initDiscountCouponData(view, list);
    }

    private void initDiscountCouponData(View view, List<DiscountCouponWindowBean> list) {
        // Each row's detail button flips that coupon's isOpen flag and redraws only that row with
        // notifyItemChanged. The expanded state is therefore kept in the data beans.
        RVBaseAdapter<DiscountCouponWindowBean> adapter = new RVBaseAdapter<DiscountCouponWindowBean>() {
            @Override
            public void onViewHolderBound(DiscountCouponWindowBean data, RVBaseViewHolder holder, int position) {
                holder.setOnClickListener(R.id.showDetailBtn, v -> {
                    data.isOpen = !data.isOpen;
                    notifyItemChanged(position);
                });
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.DCRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.refreshData(list);
    }


    /**
     * 右上角的更多菜单
     */
    private void showMoreMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_more_menu_layout, null);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this).
                setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .size(0, 0);
        // The menu drops down 10 px below the more icon, with no background dimming.
        CustomPopWindow customPopWindow = builder.create().showAsDropDown(rightImg, 0, 10);

        // Each menu entry dismisses the popup before it navigates.
        view.findViewById(R.id.messageBtn).setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
            MyMessageActivity.start(GoodsDetailActivity.this);
        });
        view.findViewById(R.id.homeBtn).setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
            MainActivity.start(GoodsDetailActivity.this);
        });
        view.findViewById(R.id.storeBtn).setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
            // The store entry needs the detail response. Without it, the entry shows a toast after
            // the popup has already closed.
            if (mDetailBean == null) {
                ToastUtils.show("数据请求中...");
                return;
            }
            if (mDetailBean.getMerchant().getType() == 3) {
                // 跳转到平台自营店铺
                PlatformManageStoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
            } else {
                StoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
            }

        });
    }


    @Override
    protected String getStatusColor() {
        // Uses the black status bar color for this screen.
        return getStatusBlackColor();
    }

    /**
     * Builds a list of the image resources only, leaving videos out, and maps the pager position
     * into it.
     */
    private void preImages(int position) {
        if (mDetailBean == null) {
            return;
        }
        List<CommonResource> problemBeans = mDetailBean.getResource();
        List<String> images = new LinkedList<>();
        boolean hasVideo = false;
        for (CommonResource resource : problemBeans) {
            if (resource.getType().equals("image")) {
                images.add(resource.getSrc());
            } else {
                hasVideo = true;
            }
        }
        // Example: with resources [video, image, image], tapping position 2 opens images[1]. The
        // clamp keeps a position of 0 in range.
        if (hasVideo && --position < 0) {
            position = 0;
        }
        ImagePreViewUtil.preViewImages(position, images);
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Turns on bus use for this screen; payResult below is its @Subscribe handler.
        return true;
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }


    /**
     * Receives payment results posted under the PAY_RESULT_NOTIFICATION tag, logs them as JSON and
     * opens the result page.
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification resultNotification) {
        LogUtil.d("debug", "GoodsDetailActivity->payResult():" + new Gson().toJson(resultNotification));
        PayResultActivity.start(getContext(), resultNotification);
    }


    @Override
    public void onBackPressed() {
        // With a video, the screen first goes back to portrait. If the player was full screen,
        // backFromWindowFull leaves full screen and returns true, so the back press is used up and
        // the page stays open.
        if (isVideo) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // isVideo means videoPlayer is set, since both are assigned together in onBind. The
        // current player, which may be the full-screen one, is paused before the activity pauses.
        if (isVideo) {
            videoPlayer.getCurrentPlayer().onVideoPause();
            super.onPause();
            isPause = true;
        } else {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        if (isVideo) {
            // Mirror of onPause: the current player resumes and isPause is cleared, so rotation is
            // passed to the player again.
            videoPlayer.getCurrentPlayer().onVideoResume(false);
            super.onResume();
            isPause = false;
        } else {
            super.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from writing to the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (isVideo) {
            // The player is released only if it reached onPrepared. The orientation listener is
            // released whenever a video was bound.
            if (isPlay && videoPlayer != null) {
                videoPlayer.getCurrentPlayer().release();
            }
            if (orientationUtils != null)
                orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isVideo) {
            // Rotation reaches the player only while it is playing and not paused. The two true
            // flags match the action bar and status bar hiding used when entering full screen.
            if (isPlay && !isPause) {
                videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }
}
