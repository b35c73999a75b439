/*
 * Shows one auction lot, fetched by its uuid, and lets the user pay a deposit to register, bid,
 * buy at the fixed price, follow the lot, set a start reminder and open the order once won.
 * requesDetail is the single source of server data; every valid response goes through setUI, which
 * stores the bean in mDetailBean and redraws the status header, bid records, store card,
 * description and bottom buttons, while the media pager is built from the first response only. A
 * self-repeating handler message, a CountDownTimer for the last 24 hours, the follow, reminder and
 * offer responses and several event-bus tags all call requesDetail again, so each drawing step
 * must reset whatever an earlier pass set. The offer popup keeps its working bid in activity
 * fields (curMax, minPrice, degree, ykj) and posts it through requestAuctionOffer, and a bound
 * video page hands its player to the activity so back, pause, resume, rotation and destroy drive
 * playback.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.img.ImageUtil;
import com.telvinex.jiuzw.module.buywine.bean.AuctionGoodsDetailBean;
import com.telvinex.jiuzw.module.buywine.bean.AuctionOfferResultBean;
import com.telvinex.jiuzw.module.buywine.bean.PurchaserDepositBean;
import com.telvinex.jiuzw.module.buywine.bean.UserFollowCommodityResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.BidsBean;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.bean.CommonKeyValue;
import com.telvinex.jiuzw.module.common.bean.CommonResource;
import com.telvinex.jiuzw.module.common.bean.CommonStoreMerchantBean;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonCommentImagesBean;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ScreeUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.widgets.TagTextView;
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

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AuctionGoodsDetailActivity extends BaseActivity {


    /**
     * Set to true only when the pager binds a video page. It gates every playback call in back,
     * pause, resume, destroy and rotation handling, because videoPlayer stays null until a video
     * page is bound.
     */
    private boolean isVideo = false;
    /**
     * Set by the first initViewPager call. Later polls then keep the existing pager and its
     * playing video instead of rebuilding every page.
     */
    private boolean isFirshInit = false;

    @Override
    public void onBackPressed() {
        // In video mode the orientation helper goes back to portrait first. backFromWindowFull
        // returns true when it closed a fullscreen player window, and that press is then consumed
        // so the activity stays open. With no video, or no fullscreen window, the normal back
        // behaviour finishes the screen.
        if (isVideo) {
            if (orientationUtils != null)
                orientationUtils.backToProtVideo();
            if (GSYVideoManager.backFromWindowFull(this))
                return;
        }
        super.onBackPressed();
    }

    /**
     * isPlay turns true in onPrepared once the video has loaded, and onDestroy and
     * onConfigurationChanged only touch the player after that. isPause follows onPause and
     * onResume so rotation is ignored while the activity is in the background.
     */
    private boolean isPlay;
    private boolean isPause;

    @Override
    protected void onPause() {
        if (isVideo) {
            // getCurrentPlayer is used so the pause reaches whichever player is on screen, the
            // inline one or its fullscreen window.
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
            // isPause is cleared only after the resume, so rotation handling in
            // onConfigurationChanged works again from here on.
            videoPlayer.getCurrentPlayer().onVideoResume(false);
            super.onResume();
            isPause = false;
        } else {
            super.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The polling message is removed before super and every queued callback and message after
        // it. No pending poll can then call requesDetail on a finished activity.
        if (myHnadler.hasMessages(0)) {
            myHnadler.removeMessages(0);
        }
        super.onDestroy();
        myHnadler.removeCallbacksAndMessages(null);

        // Cancelling and clearing the countdown stops onTick from writing to statusTime. It also
        // keeps onFinish from requesting details after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (isVideo) {
            // The player is released only if it reached onPrepared (isPlay). The orientation
            // listener is released whenever a video page was bound, even if the video never
            // prepared.
            if (isPlay) {
                if (videoPlayer != null) {
                    videoPlayer.getCurrentPlayer().release();
                }
            }
            if (orientationUtils != null)
                orientationUtils.releaseListener();
        }
    }

    @BindView(R.id.title_bar_back)
    View title_bar_back;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;
    @BindView(R.id.right_img)
    ImageView rightImg;

    @BindView(R.id.typePriceTag)
    TextView typePriceTag;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.statusTextFlag)
    TextView statusTextFlag;
    @BindView(R.id.statusTextTab)
    TextView statusTextTab;
    @BindView(R.id.statusTime)
    TextView statusTime;
    @BindView(R.id.offerRecordText)
    TextView offerRecordText;
    /**
     * Holds the latest bids. setActivityStatusUI shows it only for statuses 2, 3, 4, 5 and 7.
     */
    @BindView(R.id.bidsLayout)
    LinearLayout BidsLayout;
    @BindView(R.id.bidsRecycler)
    RecyclerView BidsRecycler;
    @BindView(R.id.sourceLayout)
    LinearLayout sourceLayout;


    @BindView(R.id.judicatory)
    TextView judicatory;
    @BindView(R.id.shoppingCartBtn)
    LinearLayout shoppingCartBtn;
    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.goodsStoreName)
    TextView goodsStoreName;
    @BindView(R.id.collectText)
    TextView collectText;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.bondText)
    TextView bondText;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.scoreText)
    TextView scoreText;
    @BindView(R.id.remindLayout)
    LinearLayout remindLayout;
    @BindView(R.id.serviceDesLayout)
    LinearLayout serviceDesLayout;
    @BindView(R.id.addShoppingCar)
    TextView addShoppingCar;
    @BindView(R.id.buyLayout)
    LinearLayout buyLayout;
    @BindView(R.id.onePrice)
    TextView onePrice;
    @BindView(R.id.followedBtn)
    LinearLayout followedBtn;
    @BindView(R.id.outPriceBtn)
    TextView outPriceBtn;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.goodsDetailRecycler)
    RecyclerView goodsDetailRecycler;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.parameterRecycler)
    RecyclerView parameterRecycler;
    /**
     * Root content area. initView hides it, and only a valid detail response makes it visible, so
     * the empty layout is never shown.
     */
    @BindView(R.id.parsentLayout)
    RelativeLayout parsentLayout;
    @BindView(R.id.storeFlag)
    LinearLayout storeFlag;
    @BindView(R.id.disabledText)
    TextView disabledText;
    @BindView(R.id.identifiedText)
    TextView identifiedText;
    @BindView(R.id.qualifiedText)
    TextView qualifiedText;

    @BindView(R.id.serviceChat)
    LinearLayout serviceChat;
    @BindView(R.id.remindImage)
    ImageView remindImage;
    @BindView(R.id.remindText)
    TextView remindText;
    @BindView(R.id.bottomLayoutView)
    View bottomLayoutView;

    /**
     * Shown in place of all bottom actions when the auction has ended (status 3 to 7) and
     * successful is false.
     */
    @BindView(R.id.unBiddEnd)
    TextView unBiddEnd;
    @BindView(R.id.successfulBtn)
    LinearLayout successfulBtn;
    @BindView(R.id.successfulText)
    TextView successfulText;


    /**
     * Set to the screen width in initView. The title bar turns opaque once the scroll offset
     * reaches 40% of this value.
     */
    private int maxScrollHeight;//最大的滚动区域

    /**
     * Polls the lot every 8 seconds. Each message refreshes the details and queues the next one,
     * so once setActivityStatusUI starts the chain it keeps running until onDestroy removes it.
     * The activity is held through a WeakReference so a pending message does not keep a destroyed
     * activity in memory. A collected activity ends the chain, because the early return skips
     * queuing the next message.
     */
    private static class MyHnadler extends Handler {

        private WeakReference<AuctionGoodsDetailActivity> weakReference;

        public MyHnadler(AuctionGoodsDetailActivity goodsDetailActivity) {
            weakReference = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            AuctionGoodsDetailActivity goodsDetailActivity = weakReference.get();
            if (goodsDetailActivity == null)
                return;

            // The refresh runs first and the next message is queued after it, so polls stay 8
            // seconds apart whatever the response time, as each request is asynchronous.
            goodsDetailActivity.requesDetail();

            sendEmptyMessageDelayed(0, 8000);
        }
    }

    /**
     * End-time label of the most recently opened offer popup. The countdown timer writes the
     * remaining time into it alongside statusTime, so the popup stays in step with the header.
     */
    private TextView windowEndTime;


    /**
     * Created with the activity during field initialisation. setActivityStatusUI and onDestroy
     * share this one instance, and message 0 is the only message it uses.
     */
    private MyHnadler myHnadler = new MyHnadler(this);


    @Override
    protected String getStatusColor() {
        return getStatusBlackColor();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_goods_detail;
    }

    private String uuid;


    /**
     * The uuid extra is required. initView shows a toast and closes the screen when it is missing
     * or empty.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, AuctionGoodsDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }


    /**
     * Same as the two-argument start, but it adds NEW_TASK, which allows launching from a context
     * that is not an activity, and CLEAR_TOP, which closes activities stacked above an existing
     * instance of this screen in the task.
     */
    public static void start(Context context, String uuid, boolean type) {
        Intent intent = new Intent(context, AuctionGoodsDetailActivity.class);
        intent.putExtra("uuid", uuid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        JumpUtils.startActivity(context, intent);
    }

    @OnClick({R.id.right_img, R.id.left_img,
            R.id.shareBtn, R.id.addShoppingCar, R.id.followedBtn, R.id.outPriceBtn, R.id.onePrice,
            R.id.outPriceRecored, R.id.successfulBtn, R.id.gotoStoreDetail,
            R.id.shoppingCartBtn, R.id.serviceChat, R.id.appraisalServiceDes, R.id.auctionGuide, R.id.circleText, R.id.auctionGuidance, R.id.remindLayout, R.id.appraisal_code_layout,
            2131230906, 2131232512})
    public void onViewClicked(View view) {
        // Dispatches by view id. The store, chat, appraisal and order targets all come from
        // mDetailBean, which the first detail response fills in.
        switch (view.getId()) {
            case R.id.auctionGuidance:
            case R.id.auctionGuide:
                // Both guide entries open the same agreement page with the suffix "/5". The
                // appraisal description further down uses "/4".
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/5", "拍卖指引");
                break;
            case R.id.circleText:
                showDelayWindow(view);
                break;
            case R.id.remindLayout:
                requestNotified();
                break;
            case R.id.appraisal_code_layout:
                MailAuthxReportActivity.start(this, 2, mDetailBean.getAppraisal_code());
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.shareBtn:
                if (mDetailBean == null)
                    return;
                // The share screen takes the report flag; it has no judicial-lot variant.
                ShareActivity.start(this, 2, uuid, mDetailBean.isIs_report());
                break;
            case R.id.right_img:
                showMoreMenu();
                break;
            case R.id.addShoppingCar:
                createPurchaserDeposit();
                break;
            case R.id.followedBtn:
                requestFollowed();
                break;
            case R.id.outPriceBtn:
                LogUtil.d("dev_log", "AuctionGoodsDetailActivity->onViewClicked():出价和立即出价");
                // Type 0 opens the offer popup in bidding mode and type 1 in fixed-price mode.
                // holderView turns type 1 into ykj = true.
                showOfferWindow(view, 0);
                break;
            case R.id.onePrice:
                LogUtil.d("dev_log", "AuctionGoodsDetailActivity->onViewClicked():一口价购买");
                showOfferWindow(view, 1);
                break;
            case R.id.outPriceRecored:
                AuctionOfferRecordActivity.start(this, uuid);
                break;
            case R.id.gotoStoreDetail:
            case R.id.shoppingCartBtn:
                // Merchant type 3 goes to the platform-managed store screen and any other type to
                // the normal store screen. The more menu uses the same rule.
                if (mDetailBean.getMerchant().getType() == 3) {
                    PlatformManageStoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
                } else {
                    StoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
                }
                break;
            case R.id.appraisalServiceDes:
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/4", "鉴定服务说明");
                break;
            case R.id.serviceChat:
                if (mDetailBean == null)
                    return;
                CommonChatActivity.start(this, mDetailBean.getMerchant().getIm_username());
                break;
            case R.id.successfulBtn:
                if (mDetailBean == null)
                    return;
                // With no order uuid yet, the lot's own order confirmation opens in mode 0. Once
                // an order exists, the generic order detail opens with the "auction" source.
                if (TextUtils.isEmpty(mDetailBean.getOrder_uuid())) {
                    OrderDetailForAuctionGoodsActivity.start(this, mDetailBean.getUuid(), 0);
                } else {
                    OrderDetailActivity.start(getContext(), mDetailBean.getOrder_uuid(), "auction");
                }
                break;
        }
    }

    /**
     * A PUT on the deposit endpoint with the lot uuid creates a deposit order. Its order uuid and
     * fee go into PayParames of type "purchaser_deposit" and open the pay screen. When payment
     * ends, payResult sees that type, stays on this screen and refreshes, and the new cash_deposit
     * value changes the bottom buttons.
     */
    private void createPurchaserDeposit() {
        OkGo.<HttpResult<PurchaserDepositBean>>put(NetConstant.BuyWine.PurchaserDeposit + "/" + mDetailBean.getUuid())
                .execute(new JsonCallback<HttpResult<PurchaserDepositBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PurchaserDepositBean>> response) {
                        PurchaserDepositBean result = response.body().result;
                        PayParames payParames = new PayParames(result.getOrder_uuid(), "purchaser_deposit", result.getFee(), 0);
                        PayOperationActivity.start(getContext(), payParames);
                    }
                });
    }


    /**
     * Explains the extension rule using the lot's own numbers. Example: final_circle 5 and circle
     * 3 give a text saying a bid in the last 5 minutes extends the auction by 3 minutes, repeating
     * until the last 5 minutes pass with no bid. The popup is 85% of the screen width with a
     * dimmed background.
     */
    private void showDelayWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tip_layout2, null);
        CustomPopWindow build = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(0.85f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView titleTextView = contentView.findViewById(R.id.title);
        String title = "延时周期";
        titleTextView.setText(title);

        TextView contentTextView = contentView.findViewById(R.id.content);
        String content = "拍卖最后" + mDetailBean.getFinal_circle() + "分钟内，若有用户出价，即拍卖时长延长" + mDetailBean.getCircle() + "分钟，循环往复直到最后" + mDetailBean.getFinal_circle() + "分钟内没有用户出价。";
        contentTextView.setText(content);

        contentView.findViewById(R.id.btnOk).setOnClickListener(click -> {
            build.dissmiss();
        });
    }

    /**
     * Fetches agreement text by type from the agreement endpoint and shows it in ProtoclActivity
     * under the given title.
     */
    private void requestAgreement(String type, String title) {
        OkGo.<HttpResult<String>>get(NetConstant.Service.Agreement + "/" + type)
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        ProtoclActivity.start(getContext(), title, response.body().result);
                    }
                });
    }


    /**
     * Posts the lot uuid with type 2 to the follow endpoint and shows the server's message.
     * Nothing is changed locally; the refresh redraws isLike and collectText from isFollowed in
     * the new response.
     */
    private void requestFollowed() {
        OkGo.<HttpResult<UserFollowCommodityResultBean>>post(NetConstant.BuyWine.UserFollowCommodity)
                .upJson(JsonCreater.getInstance()
                        .put("commodity_uuid", uuid)
                        .put("type", 2)
                        .create())
                .execute(new JsonCallback<HttpResult<UserFollowCommodityResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserFollowCommodityResultBean>> response) {
                        String msg = response.body().result.getMsg();
                        ToastUtils.show(msg);
                        requesDetail();
                    }
                });
    }

    /**
     * Drops down under rightImg, 10 px below it. Each entry dismisses the popup before it
     * navigates. The store entry is hidden for judicial lots, the same lots for which
     * setPersonNumber hides the bottom store button.
     */
    private void showMoreMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_more_menu_layout, null);
        CustomPopWindow custom = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .size(0, 0)
                .create()
                .showAsDropDown(rightImg, 0, 10);

        contentView.findViewById(R.id.messageBtn).setOnClickListener(click -> {
            if (custom != null) {
                custom.dissmiss();
            }
            MyMessageActivity.start(this);
        });

        contentView.findViewById(R.id.homeBtn).setOnClickListener(click -> {
            if (custom != null) {
                custom.dissmiss();
            }
            MainActivity.start(this, 1);
        });

        // The visibility check treats a missing mDetailBean as not judicial, so the store entry
        // shows before the first response arrives.
        contentView.findViewById(R.id.storeBtnLayout).setVisibility(mDetailBean != null && mDetailBean.isJudicatory() ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.storeBtn).setOnClickListener(click -> {
            if (custom != null) {
                custom.dissmiss();
            }
            // The menu can open before the first detail response, so the store entry checks
            // mDetailBean and shows a waiting toast instead of navigating.
            if (mDetailBean == null) {
                ToastUtils.show("数据请求中...");
                return;
            }
            if (mDetailBean.getMerchant().getType() == 3) {
                PlatformManageStoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
            } else {
                StoreDetailActivity.start(this, mDetailBean.getMerchant().getUuid());
            }
        });
    }

    /**
     * Posts the lot uuid to the reminder endpoint and shows the server's message. The new state
     * comes only from the refresh, which styles the remind button from isNotified: a cancel label
     * when set, the start-reminder label when not.
     */
    private void requestNotified() {
        OkGo.<HttpResult<HttpResult.StringData>>post(NetConstant.BuyWine.UserAuctionNotice)
                .upJson(JsonCreater.getInstance()
                        .put("auction_commodity_uuid", uuid)
                        .create())
                .execute(new JsonCallback<HttpResult<HttpResult.StringData>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<HttpResult.StringData>> response) {
                        String msg = response.body().result.msg;
                        ToastUtils.show(msg);
                        requesDetail();
                    }
                });
    }

    private AuctionGoodsDetailBean mDetailBean;


    /**
     * Runs on every refresh, so both lists are replaced each time, not appended. Each image value
     * is wrapped for the grid adapter, and the parameter list goes straight to its adapter.
     */
    private void setGoodsDetailContent() {
        TextUtil.setText(descriptionText, mDetailBean.getDescription());


        List<CommonCommentImagesBean> list = new LinkedList<>();
        List<AuctionGoodsDetailBean.ImagesBean> images = mDetailBean.getImages();
        // getImages is iterated directly, so this step expects a non-null list. An empty list just
        // clears the grid.
        for (AuctionGoodsDetailBean.ImagesBean image : images) {
            list.add(new CommonCommentImagesBean(image.getValue()));
        }

        goodsDetailImageAdapter.refreshData(list);

        keyValueRVBaseAdapter.refreshData(mDetailBean.getParameter());

    }

    @Override
    public void initView() {
        // The uuid keys every request this screen makes; without it the screen closes at once.
        uuid = getIntent().getStringExtra("uuid");
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }

        parsentLayout.setVisibility(View.GONE);

        // The three adapters are created before the first request, so the response callback's
        // refreshData calls always have targets.
        initBidsRecycler();
        initGoodsDetailRecycler();
        initParameterRecycler();
        requesDetail();
        // Sent once per opening of the screen, not on each poll.
        requestSetIncOnlooker();

        // Example: a width of 1080 px gives a threshold of 432 px of scroll. At scrollY 431 the
        // ratio is about 0.399, so the bar stays transparent with light icons; at 432 it is
        // exactly 0.4 and switches to dark icons with an opaque bar.
        maxScrollHeight = ScreeUtils.getScreenWidth();
        tvTitle.setAlpha(0);

        // The starting state matches the top-of-page branch of the scroll listener: light icons,
        // hidden title and transparent bar background.
        leftImg.setImageResource(R.mipmap.ic_shopping_back2);
        shareBtn.setImageResource(R.mipmap.ic_shopping_share2);
        rightImg.setImageResource(R.mipmap.ic_shopping_more2);

        title_bar_back.setAlpha(0);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if ((float) (scrollY * 1.0 / maxScrollHeight) < 0.4f) {
                    leftImg.setImageResource(R.mipmap.ic_shopping_back2);
                    shareBtn.setImageResource(R.mipmap.ic_shopping_share2);
                    rightImg.setImageResource(R.mipmap.ic_shopping_more2);
                    tvTitle.setAlpha(0f);
                    title_bar_back.setAlpha(0f);
                } else {
                    leftImg.setImageResource(R.mipmap.ic_back_black);
                    shareBtn.setImageResource(R.mipmap.ic_commutity_share_black);
                    rightImg.setImageResource(R.mipmap.ic_shopping_more_black);
                    tvTitle.setAlpha(1f);
                    title_bar_back.setAlpha(1f);
                }
            }
        });

    }


    /**
     * Fire-and-forget GET to the SetIncOnlooker endpoint with the lot uuid. The Boolean result is
     * ignored and nothing is redrawn.
     */
    private void requestSetIncOnlooker() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.BuyWine.SetIncOnlooker + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    }
                });
    }


    /**
     * setActivityStatusUI gives this adapter at most the first two records. The full list is
     * reached through AuctionOfferRecordActivity.
     */
    private RVBaseAdapter<BidsBean> bidsBeanRVBaseAdapter;

    private void initBidsRecycler() {
        bidsBeanRVBaseAdapter = new RVBaseAdapter<>();
        BidsRecycler.setLayoutManager(new LinearLayoutManager(this));
        BidsRecycler.setAdapter(bidsBeanRVBaseAdapter);
    }


    private RVBaseAdapter<CommonKeyValue> keyValueRVBaseAdapter;

    private void initParameterRecycler() {
        keyValueRVBaseAdapter = new RVBaseAdapter<>();
        parameterRecycler.setLayoutManager(new LinearLayoutManager(this));
        parameterRecycler.setAdapter(keyValueRVBaseAdapter);
    }

    private RVBaseAdapter<CommonCommentImagesBean> goodsDetailImageAdapter;

    /**
     * Builds a three-column grid with 8 dp spacing inside the scroll view. A tap rebuilds the URL
     * list from the adapter's current data, so the preview reflects the latest refresh, and opens
     * it at the tapped index.
     */
    private void initGoodsDetailRecycler() {

        goodsDetailImageAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, FullyGridLayoutManager.VERTICAL, false);
        goodsDetailRecycler.setLayoutManager(gridLayoutManager);
        goodsDetailRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8f), false));
        goodsDetailRecycler.setAdapter(goodsDetailImageAdapter);
        goodsDetailImageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonCommentImagesBean>() {
            @Override
            public void onItemClick(CommonCommentImagesBean item, RVBaseViewHolder holder, int position) {
                LinkedList<String> imageData = new LinkedList<>();
                Iterator<CommonCommentImagesBean> iterator = goodsDetailImageAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    CommonCommentImagesBean next = iterator.next();
                    imageData.add(next.getUrl());
                }
                ImagePreViewUtil.preViewImages(getActivity(), position, imageData);
            }
        });

    }


    /**
     * Countdown for the last 24 hours of a running auction. setActivityStatusUI cancels and
     * replaces it on each refresh, and onDestroy cancels it for good.
     */
    CountDownTimer timer;


    /**
     * Called on open, by the poll handler, when the timer runs out, after follow, reminder and
     * offer requests, and from the event bus. Each call is its own asynchronous GET, so
     * overlapping responses are applied in the order they arrive.
     */
    private void requesDetail() {
        OkGo.<HttpResult<AuctionGoodsDetailBean>>get(NetConstant.BuyWine.AuctionCommodity + "/" + uuid)
                .execute(new JsonCallback<HttpResult<AuctionGoodsDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<AuctionGoodsDetailBean>> response) {
                        AuctionGoodsDetailBean response1 = response.body().result;

                        // A null result, or one without a uuid, is rejected with a toast and the
                        // current screen content is kept.
                        if (response1 == null || TextUtils.isEmpty(response1.getUuid())) {
                            ToastUtils.show("数据异常");
                            return;
                        }

                        // If the bound root view is null when the response arrives, nothing is
                        // drawn.
                        if (parsentLayout == null)
                            return;
                        parsentLayout.setVisibility(View.VISIBLE);
                        setUI(response1);
                    }
                });
    }

    /**
     * mDetailBean is stored first, because every later step reads the field, not the parameter;
     * the parameter has the same name, hence the explicit this. Every step except initViewPager
     * redraws on each call.
     */
    private void setUI(AuctionGoodsDetailBean mDetailBean) {
        if (this.mDetailBean != null) {
            this.mDetailBean = null;
        }
        this.mDetailBean = mDetailBean;

        // The appraisal service section shows only for lots with is_appraisal.
        serviceDesLayout.setVisibility(this.mDetailBean.isIs_appraisal() ? View.VISIBLE : View.GONE);

        initViewPager();

        setActivityStatusUI();

        setPersonNumber();

        offerRecordText.setText("出价记录(" + this.mDetailBean.getCount() + ")");


        // The source section shows only when the lot has an appraisal code, which the appraisal
        // row click passes on to the report screen.
        sourceLayout.setVisibility(TextUtils.isEmpty(this.mDetailBean.getAppraisal_code()) ? View.GONE : View.VISIBLE);


        setGoodsStore();


        setGoodsDetailContent();

        TextUtil.setText(description, this.mDetailBean.getTitle());

    }

    /**
     * Judicial lots show the judicatory tag and hide the bottom store button. Counters and amounts
     * are shown as the raw strings from the bean, with labels and units around them.
     */
    private void setPersonNumber() {
        judicatory.setVisibility(mDetailBean.isJudicatory() ? View.VISIBLE : View.GONE);
        shoppingCartBtn.setVisibility(mDetailBean.isJudicatory() ? View.GONE : View.VISIBLE);

        participator.setText("报名: " + mDetailBean.getParticipator() + "人");
        onlooker.setText("围观: " + mDetailBean.getOnlooker() + "人");
        follow.setText("收藏: " + mDetailBean.getFollow() + "人");
        markup_amount.setText("加价幅度: ¥" + mDetailBean.getMarkup_amount());
        buyer_deposit.setText("保证金: ¥" + mDetailBean.getBuyer_deposit());
        circleText.setText("延迟周期: " + mDetailBean.getCircle() + "分钟/次");
    }

    @BindView(R.id.participator)
    TextView participator;
    @BindView(R.id.onlooker)
    TextView onlooker;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.markup_amount)
    TextView markup_amount;
    @BindView(R.id.buyer_deposit)
    TextView buyer_deposit;
    @BindView(R.id.circleText)
    TextView circleText;

    /**
     * A null merchant returns early, so the store views keep what the last refresh showed. The
     * follow state is also set below that check, so it is not redrawn in that case.
     */
    private void setGoodsStore() {
        CommonStoreMerchantBean merchant = mDetailBean.getMerchant();
        if (merchant == null)
            return;

        isLike.setSelected(mDetailBean.isFollowed());
        collectText.setSelected(mDetailBean.isFollowed());

        ImageUtils.with(this, merchant.getIcon(), goodsStoreLogo, R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
        TextUtil.setText(goodsStoreName, merchant.getName());

        // Merchant type 3 shows follower, product and auction counts. Other types show the deposit
        // amount, followers and score, each value with its label on a second line.
        if (merchant.getType() == 3) {
            TextUtil.setText(bondText, merchant.getFans() + "\n关注人数");
            TextUtil.setText(fansText, merchant.getCommodity_num() + "\n商品数量");
            TextUtil.setText(scoreText, merchant.getAuction_num() + "\n拍品数量");
        } else {
            TextUtil.setText(bondText, "¥" + merchant.getBond() + "\n消保金");
            TextUtil.setText(fansText, merchant.getFans() + "\n关注人数");
            TextUtil.setText(scoreText, merchant.getScore() + "\n店铺评分");
        }

        // The badge row shows when any of the three flags is set, and each badge then follows its
        // own flag.
        boolean disabled = merchant.isDisabled();
        boolean qualified = merchant.isQualified();
        boolean permissive = merchant.isPermissive();
        if (disabled || qualified || permissive) {
            storeFlag.setVisibility(View.VISIBLE);
        } else {
            storeFlag.setVisibility(View.GONE);
        }
        disabledText.setVisibility(disabled ? View.VISIBLE : View.GONE);
        identifiedText.setVisibility(qualified ? View.VISIBLE : View.GONE);
        qualifiedText.setVisibility(permissive ? View.VISIBLE : View.GONE);
    }


    /**
     * Status codes drive the header and bottom bar: 1 is the preview before the start, 2 is
     * bidding, and 3 to 7 are ended states. Bottom actions are first all hidden, then shown by
     * deposit, status and win state in a fixed order in which later rules override earlier ones.
     */
    private void setActivityStatusUI() {
        int status = mDetailBean.getStatus();
        if (status == 1 || status == 2) {
            // hasMessages keeps at most one polling message queued. Without it each refresh would
            // start another 8-second chain.
            if (!myHnadler.hasMessages(0)) {
                myHnadler.sendEmptyMessageDelayed(0, 8000);
            }
        }

        int type = mDetailBean.getType();

        boolean haveOutPrice = false;

        // Statuses outside 1 to 7 keep haveOutPrice false and hide the bid list.
        switch (status) {
            case 1:
            case 6:
                haveOutPrice = false;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                haveOutPrice = true;
                break;
        }
        BidsLayout.setVisibility(haveOutPrice ? View.VISIBLE : View.GONE);

        List<BidsBean> record = mDetailBean.getRecord();
        // Only the first two records are shown. Example: five records show records 0 and 1, and a
        // single record is shown as it is.
        if (record.size() > 2) {
            List<BidsBean> nR = new LinkedList<>();
            for (int i = 0; i < 2; i++) {
                nR.add(record.get(i));
            }
            bidsBeanRVBaseAdapter.refreshData(nR);
        } else {
            bidsBeanRVBaseAdapter.refreshData(record);
        }


        // Lot type 3 hides the store card.
        storeLayout.setVisibility(type == 3 ? View.GONE : View.VISIBLE);


        // Hidden by default; only the preview branch below shows it again.
        remindLayout.setVisibility(View.GONE);


        // Every poll calls setUI again, so the old timer is cancelled first, whatever the new
        // status. Without this, an old timer would keep writing to statusTime.
        if (timer != null) {
            timer.cancel();
        }
        switch (status) {
            case 1:
                // Preview: the start price and the formatted start time in orange, and the
                // reminder button becomes visible.
                remindLayout.setVisibility(View.VISIBLE);
                typePriceTag.setText("起拍价: ");
                goodsPrice.setText("¥" + mDetailBean.getStart_auction_amount());
                statusTextFlag.setBackgroundColor(Color.parseColor("#F2A228"));
                statusTextFlag.setText("预告中");
                statusTextTab.setText("开拍时间: ");
                statusTime.setTextColor(Color.parseColor("#F2A228"));

                String time = mDetailBean.getStart_at();
                time = TimeUtil.getDtsFormatTime3(time, "MM月dd日 HH:mm:ss");
                statusTime.setText(time);
                break;
            case 2:
                typePriceTag.setText("当前价: ");
                goodsPrice.setText("¥" + mDetailBean.getMax());
                remindLayout.setVisibility(View.GONE);
                statusTextFlag.setBackgroundColor(Color.parseColor("#E02020"));
                statusTextFlag.setText("拍卖中");
                statusTextTab.setText("距离截拍: ");
                statusTime.setTextColor(Color.parseColor("#E02020"));
                // The server's countdown text is shown first. The timer takes over only when the
                // remaining seconds are above 0 and at most 86400. Beyond 24 hours the text
                // changes only when a poll brings a new countdown.
                int now_to_end_timestamp = mDetailBean.getNow_to_end_timestamp();
                String countdown = mDetailBean.getCountdown();

                statusTime.setText(countdown);


                if (now_to_end_timestamp <= 24 * 3600 && now_to_end_timestamp > 0) {//剩余时间不超过24小时时倒计时
                    // The remaining seconds are multiplied as an int; the 24-hour cap keeps the
                    // result at most 86,400,000 ms, inside int range. Example: 5400 s gives a
                    // 5,400,000 ms timer ticking every second, whose first tick shows about
                    // 01时30分00秒.
                    timer = new CountDownTimer(now_to_end_timestamp * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (statusTime != null) {
                                // The cast applies to millisUntilFinished before the division,
                                // which gives whole seconds for getHHmmss.
                                statusTime.setText(getHHmmss((int) millisUntilFinished / 1000));

                                if (windowEndTime != null) {
                                    windowEndTime.setText(getHHmmss((int) millisUntilFinished / 1000));
                                }
                            }

                        }

                        @Override
                        public void onFinish() {
                            // When the timer runs out, a new request picks up the ended status or
                            // a new end time from the server.
                            requesDetail();
                        }
                    };
                    timer.start();
                }


                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // All ended statuses share one header: the final price, a grey "ended" tag and the
                // server's end time.
                remindLayout.setVisibility(View.GONE);
                typePriceTag.setText("成交价: ");
                goodsPrice.setText("¥" + mDetailBean.getMax());
                statusTextFlag.setBackgroundColor(Color.parseColor("#F5F5F5"));
                statusTextFlag.setText("已结束");
                statusTextFlag.setTextColor(Color.parseColor("#999999"));
                statusTextTab.setText("结束时间: ");
                statusTime.setTextColor(Color.parseColor("#333333"));
                statusTime.setText(mDetailBean.getEnd_at());
                break;
        }

        // The reminder button's style follows isNotified on each refresh whatever the status;
        // whether it is visible was decided above.
        if (mDetailBean.isNotified()) {
            remindLayout.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f5_bg);
            remindImage.setImageResource(R.mipmap.ic_shopping_clock_black);
            remindText.setText("取消提醒");
            remindText.setTextColor(Color.parseColor("#999999"));
        } else {
            remindLayout.setBackgroundResource(R.drawable.shape_border_bg_w2_color_f2a228_r50_bg_fcecd4);
            remindImage.setImageResource(R.mipmap.ic_shopping_clock_yellow);
            remindText.setText("开拍提醒");
            remindText.setTextColor(Color.parseColor("#F2A228"));
        }


        // These two flags, with the status, pick the bottom bar. cash_deposit false shows the
        // deposit button; true shows the waiting label in status 1 or the bid bar in status 2.
        // successful, with status 3, picks the pay button.
        boolean cash_deposit = mDetailBean.isCash_deposit();
        boolean successful = mDetailBean.isSuccessful();

        // All six bottom actions are hidden first, so a button from an earlier refresh cannot stay
        // visible.
        onePrice.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        successfulBtn.setVisibility(View.GONE);
        successfulText.setVisibility(View.GONE);
        addShoppingCar.setVisibility(View.GONE);
        unBiddEnd.setVisibility(View.GONE);

        // Without a deposit, the enabled deposit button shows in any status. The ended-state rule
        // further down hides it again.
        if (!cash_deposit) {
            addShoppingCar.setVisibility(View.VISIBLE);

            String buyer_deposit = mDetailBean.getBuyer_deposit();

            addShoppingCar.setEnabled(true);
            addShoppingCar.setText("(保证金¥" + buyer_deposit + ")" + "\n提交保证金报名");
            addShoppingCar.setBackgroundColor(Color.parseColor("#F2A228"));
            addShoppingCar.setTextColor(Color.WHITE);
        }


        // With a deposit during the preview, the same button becomes a disabled waiting label.
        if (cash_deposit && status == 1) {

            addShoppingCar.setVisibility(View.VISIBLE);

            addShoppingCar.setText("已报名，等待拍卖开始");
            addShoppingCar.setEnabled(false);
            addShoppingCar.setBackgroundColor(Color.parseColor("#FEF4E5"));
            addShoppingCar.setTextColor(Color.parseColor("#A3A2A1"));
        }

        // With a deposit during bidding, the bid bar shows. A price that parses to more than zero
        // shows the fixed-price button with that price and labels the bid button "出价". "0", an
        // empty or a non-numeric price hides the fixed-price button and shows "立即出价".
        if (cash_deposit && status == 2) {

            buyLayout.setVisibility(View.VISIBLE);

            boolean number = true;
            String price = mDetailBean.getPrice();
            try {
                Double aDouble = Double.parseDouble(price);
                if (aDouble <= 0) {
                    number = false;
                }
            } catch (Exception e) {
                number = false;
            }
            if (number) {//判断价格是否是合理的
                onePrice.setVisibility(View.VISIBLE);
                outPriceBtn.setText("出价");
                String price1 = mDetailBean.getPrice();
                onePrice.setText("(¥" + price1 + ")" + "\n一口价购买");
            } else {
                onePrice.setVisibility(View.GONE);
                outPriceBtn.setText("立即出价");
            }


        }


        // Trace: successful with status 3 shows the pay button and the payment deadline. Not
        // successful with status 3: this block shows them, then the next block hides them again
        // and shows unBiddEnd, so a non-winner is left with only the ended label.
        if (successful || status == 3) {//成功时或者拍定状态时显示支付
            successfulBtn.setVisibility(View.VISIBLE);
            successfulText.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.GONE);
            addShoppingCar.setVisibility(View.GONE);

            String payment_deadline = mDetailBean.getPayment_deadline();

            successfulText.setText("请在" + payment_deadline + "前支付货款，否则保证金将补偿卖家");
        }
        // For any ended status with successful false, only the unBiddEnd label stays visible in
        // the bottom bar.
        if (!successful && (status == 3 || status == 4 || status == 5 || status == 6 || status == 7)) {//已结束且未中标时
            addShoppingCar.setVisibility(View.GONE);
            buyLayout.setVisibility(View.GONE);
            successfulBtn.setVisibility(View.GONE);
            successfulText.setVisibility(View.GONE);
            unBiddEnd.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Splits seconds into zero-padded hours, minutes and seconds. Example: 3725 gives 1 hour with
     * 125 left, then 2 minutes and 5 seconds, so "01时02分05秒". The timer caps the input at 86400,
     * so the hours field reaches at most 24.
     */
    private String getHHmmss(int seconds) {
        int hours = seconds / 3600;
        seconds = seconds % 3600;
        int min = seconds / 60;
        seconds = seconds % 60;
        String h = hours + "";
        String m = min + "";
        String s = seconds + "";

        String timestr = (hours < 10 ? "0" + h : h) + "时" + (min < 10 ? "0" + m : m) + "分" + (seconds < 10 ? "0" + s : s) + "秒";

        return timestr;
    }


    //region设置viewpager
    private void initViewPager() {
        // Builds the pager from the first response only; see isFirshInit.
        if (isFirshInit)
            return;
        isFirshInit = true;

        List<CommonResource> resource = mDetailBean.getResource();

        Iterator<CommonResource> iterator = resource.iterator();
        while (iterator.hasNext()) {
            CommonResource next = iterator.next();
            if (next.getType().equals("video")) {
                break;
            }
        }

        // Each resource gets a ViewImageHolder. The pages keep the first response's resources,
        // while the counter in onPageSelected reads the size from the latest bean.
        commonViewPager.setPages(resource, new ViewPagerHolderCreator<ViewImageHolder>() {
            @Override
            public ViewImageHolder createViewHolder() {
                return new ViewImageHolder();
            }
        });
        commonViewPager.setIndicatorVisible(false);

        // The counter starts at the first page; for example, three resources show "1/3".
        videoWithImageNumber.setText("1/" + mDetailBean.getResource().size());
        commonViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 resumes the player and every other page pauses it, so playback follows
                // the pager when the video is the first page.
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
     * Each page inflates a layout holding both an image and a player, and shows one of them by
     * resource type. Binding a video page hands its player to the activity's videoPlayer and sets
     * isVideo; with several video pages, the last one bound is the one the activity controls.
     */
    private class ViewImageHolder implements ViewPagerHolder<CommonResource> {
        private ImageView mImageView;

        StandardGSYVideoPlayer detailPlayer;

        @Override
        public View createView(Context context) {
            //返回页面布局文件
            View v = LayoutInflater.from(context).inflate(R.layout.banner_buywine_video_with_image, null);

            mImageView = (ImageView) v.findViewById(R.id.imageview);

            detailPlayer = v.findViewById(R.id.detail_player);
            detailPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
            detailPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);
            return v;
        }

        @Override
        public void onBind(Context context, int position, CommonResource data) {
            // Types other than "image" and "video" leave both views as they were inflated.
            if (data.getType().equals("image")) {
                ImageUtils.with(context, data.getSrc(), mImageView);

                mImageView.setVisibility(View.VISIBLE);

                detailPlayer.setVisibility(View.GONE);

                // Image taps go through preImages, which maps the pager position to a list that
                // holds only images.
                mImageView.setOnClickListener(click -> {
                    preImages(position);

                });

            } else if (data.getType().equals("video")) {
                isVideo = true;

                videoPlayer = detailPlayer;

                mImageView.setVisibility(View.GONE);

                detailPlayer.setVisibility(View.VISIBLE);
                detailPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
                detailPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);

                initPlayer(data);
            }
        }

        /**
         * Loads a thumbnail asynchronously, builds the player options and starts playback at once.
         * Rotation stays disabled until onPrepared. orientationUtils is an activity field, so
         * back, rotation and destroy act on the helper of the most recently bound video.
         */
        private void initPlayer(CommonResource data) {

            ImageView thumImageView = new ImageView(getContext());
            thumImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            VideoThumbnailUtil.getVideoThumbnail("https://media-bucket.example/" + data.getSrc(), new VideoThumbnailUtil.onBitmapInListener() {
                @Override
                public void onBitmapInListener(Bitmap bitmap) {
                    // A thumbnail that fails to load leaves a black frame. An exception thrown by
                    // setThumbImageView inside the callback is caught and ignored.
                    if (bitmap == null) {
                        thumImageView.setBackgroundColor(Color.BLACK);
                    } else {
                        thumImageView.setImageBitmap(bitmap);
                    }
                    try {
                        detailPlayer.setThumbImageView(thumImageView);
                    } catch (Exception e) {

                    }
                }
            });

            detailPlayer.getTitleTextView().setVisibility(View.GONE);//标题
            detailPlayer.getBackButton().setVisibility(View.GONE);//返回键


            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(getActivity(), detailPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            // Options: touch gestures on, no automatic rotation, a lock button in fullscreen, and
            // no caching while playing. The URL is the media prefix followed by the resource src,
            // the same one used for the thumbnail.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(thumImageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl("https://media-bucket.example/" + data.getSrc())
                    .setCacheWithPlay(false)
                    .setVideoTitle("")//视频标题
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            // Once the video is prepared, rotation is enabled and isPlay is set;
                            // onDestroy and onConfigurationChanged check that flag.
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            isPlay = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            // Leaving fullscreen returns the orientation helper to portrait,
                            // matching what onBackPressed does.
                            super.onQuitFullscreen(url, objects);
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // While the screen lock is on, rotation stays disabled; unlocking enables it
                    // again.
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(detailPlayer);

            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detailPlayer.startWindowFullscreen(getContext(), true, true);
                }
            });

            detailPlayer.startPlayLogic();

        }
    }
    //endregion

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation is handed to the player only while a video has played and the activity is not
        // paused.
        super.onConfigurationChanged(newConfig);

        if (isVideo) {
            //如果旋转了就全屏
            if (isPlay && !isPause) {
                videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }

    @BindView(R.id.activity_common_view_pager)
    CommonViewPager commonViewPager;
    @BindView(R.id.videoWithImageNumber)
    TextView videoWithImageNumber;
    /**
     * Set by the video page holder; it stays null while no video page has been bound, which is why
     * isVideo guards its use.
     */
    StandardGSYVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    /**
     * Example: resources [video, image A, image B]; tapping B at pager position 2 gives index 1,
     * which is B in the image list [A, B]. Without a video the index is used as it is. The clamp
     * keeps an index of 0 from becoming -1.
     */
    private void preImages(int index) {
        if (mDetailBean == null)
            return;

        List<CommonResource> resource = mDetailBean.getResource();
        List<String> tempDatas = new LinkedList<>();
        boolean isHaveVideo = false;
        for (CommonResource commonResource : resource) {
            if (commonResource.getType().equals("image")) {
                tempDatas.add(commonResource.getSrc());
            } else {
                isHaveVideo = true;
            }
        }

        //如果数据是在有视频的前提返回的，有视频代表有第一帧
        if (isHaveVideo) {
            index -= 1;
            if (index < 0) {
                index = 0;
            }
        }
        ImagePreViewUtil.preViewImages(index, tempDatas);
    }


    private static final String picture_prefix = "https://media-bucket.example/";


    //region 一口价

    private CustomPopWindow customPopWindow;

    /**
     * Opens a full-width popup from the bottom and fills it through holderView. customPopWindow is
     * kept so the offer callback can close it.
     */
    private void showOfferWindow(View view, int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_auction_offer_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        holderView(contentView, type);

    }

    /**
     * curMax is the bid shown in the popup, minPrice the markup step parsed from markup_amount,
     * ykj selects the fixed-price path of the confirm button, and degree is the number of steps
     * above the current price. holderView sets them each time the popup opens.
     */
    double curMax = 0;
    double minPrice = -1;
    boolean ykj = false;


    int degree = 0;

    /**
     * The opening bid is the current price plus one step. Example: max "1000" and markup "50" give
     * curMax 1050.0, shown as "¥1050.0" because a double is joined to a string. A max that does
     * not parse counts as 0.
     */
    private void holderView(View contentView, int type) {
        // degree counts how many markup steps the bid is above the current price. It is reset each
        // time the window opens, because the fields live on the activity, not the window.
        degree = 1;
        if (type == 1) {
            ykj = true;
        } else {
            ykj = false;
        }

        try {
            minPrice = Double.parseDouble(mDetailBean.getMarkup_amount());
        } catch (Exception e) {
            ToastUtils.show("数据异常");
            customPopWindow.dissmiss();
        }


        String max = mDetailBean.getMax();
        double maxDouble = 0;
        try {
            maxDouble = Double.parseDouble(max);
        } catch (Exception e) {

            maxDouble = 0;
        }
        curMax = minPrice + maxDouble;
        // Captured for the lambdas. It is the lower bound for stepping down and the no-change
        // check on confirm.
        final double currentPrice = maxDouble;

        // Only the first element is used. It is an array so the lambdas can flip the agreement
        // state, which starts checked.
        boolean[] isCheck = new boolean[]{true, false};

        contentView.findViewById(R.id.closeImage).setOnClickListener(click -> {
            customPopWindow.dissmiss();
        });
        // The agreement link closes the popup and opens the auction guide page, the same page the
        // guide buttons open.
        contentView.findViewById(R.id.protocolText).setOnClickListener(click -> {
            customPopWindow.dissmiss();
            WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/5", "拍卖指引");
        });


        ImageView auctionImage = (ImageView) contentView.findViewById(R.id.auctionImage);
        ImageUtil.imageLoadFillet(this, mDetailBean.getCommodity_cover(), auctionImage, 10);
        TextView curPriceText = (TextView) contentView.findViewById(R.id.curPriceText);
        TextView offerPrice = (TextView) contentView.findViewById(R.id.offerPrice);
        // Stored so the running countdown also updates this popup's end-time label.
        windowEndTime = (TextView) contentView.findViewById(R.id.endTime);
        TextView addMinPrice = (TextView) contentView.findViewById(R.id.addMinPrice);
        ImageView protocolImage = (ImageView) contentView.findViewById(R.id.protocolImage);
        TagTextView auctionTitle = contentView.findViewById(R.id.auctionTitle);
        String m = "";
        // Merchant types 1, 2 and 3 map to the personal, company and self-run tags; any other type
        // gives an empty tag. The second setContentAndTag call styles the tag with a background
        // and a text color.
        int type1 = mDetailBean.getMerchant().getType();
        if (type1 == 1) {
            m = "个人";
        } else if (type1 == 2) {
            m = "企业";
        } else if (type1 == 3) {
            m = "自营";
        }
        auctionTitle.setContentAndTag(mDetailBean.getTitle(), m);
        auctionTitle.setContentAndTag(mDetailBean.getTitle(), m, R.drawable.shape_rectangle_4circle_2_f2a228_bg, Color.parseColor("#95630A"));
        TextUtil.setText(curPriceText, "¥" + mDetailBean.getMax());
        TextUtil.setText(offerPrice, "¥" + curMax);//先设置第一个加价后的数据
        TextUtil.setText(windowEndTime, mDetailBean.getCountdown());
        TextUtil.setText(addMinPrice, "加价幅度：" + mDetailBean.getMarkup_amount());
        protocolImage.setSelected(isCheck[0]);

        protocolImage.setOnClickListener(click -> {
            isCheck[0] = !isCheck[0];
            protocolImage.setSelected(isCheck[0]);
        });

        TextView yikoujia = (TextView) contentView.findViewById(R.id.yikoujia);
        RelativeLayout yikoujiaLayout = (RelativeLayout) contentView.findViewById(R.id.yikoujiaLayout);
        LinearLayout addWithSubLayout = (LinearLayout) contentView.findViewById(R.id.addWithSubLayout);
        TextView buyNow = (TextView) contentView.findViewById(R.id.buyNow);
        buyNow.setVisibility(View.GONE);
        TextView offerBuyBtn = (TextView) contentView.findViewById(R.id.offerBuyBtn);


        LogUtil.d("dev_log", "AuctionGoodsDetailActivity->holderView():" + ykj);
        // Fixed-price mode shows the fixed price and hides the step size and the +/- buttons.
        // Bidding mode shows the step size and the +/- buttons and hides the fixed-price row.
        if (ykj) {
            offerBuyBtn.setText("一口价购买");
            yikoujiaLayout.setVisibility(View.VISIBLE);
            addMinPrice.setVisibility(View.GONE);
            addWithSubLayout.setVisibility(View.GONE);
            TextUtil.setText(yikoujia, "¥" + mDetailBean.getPrice());
        } else {
            offerBuyBtn.setText("确认出价");
            yikoujiaLayout.setVisibility(View.GONE);
            addMinPrice.setVisibility(View.VISIBLE);
            addWithSubLayout.setVisibility(View.VISIBLE);
        }


        // number[0] records whether the fixed price is a positive number. The add button reads it
        // later, so it is kept in an array the lambda can capture.
        boolean[] number = new boolean[]{true};
        try {
            Double aDouble = Double.parseDouble(mDetailBean.getPrice());
            if (aDouble <= 0) {
                number[0] = false;
            }
        } catch (Exception e) {
            number[0] = false;
        }
        // If the opening bid already reaches the fixed price, buyNow replaces the confirm button.
        // Example: a price of 1040 with an opening bid of 1050 shows buyNow at once.
        if (number[0]) {//判断价格是否是合理的
            try {
                double price = Double.parseDouble(mDetailBean.getPrice());
                if (curMax >= price) {
                    ToastUtils.show("出价高于一口价,可直接购买");
                    buyNow.setVisibility(View.VISIBLE);
                    buyNow.setText("一口价购买" + "(¥" + mDetailBean.getPrice() + ")");
                    offerBuyBtn.setText("一口价购买");
                    offerBuyBtn.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ToastUtils.show("数据异常");
                customPopWindow.dissmiss();
            }
        }


        contentView.findViewById(R.id.subBtn).setOnClickListener(click -> {
            // Stepping down stops at the lowest bid, so curMax never drops below currentPrice plus
            // one step.
            if (curMax <= currentPrice + minPrice) {
                ToastUtils.show("出价不能低于当前价");
                return;
            }

            // Example: current price 1000 and step 50. At 1050 the tap is refused; at 1150 curMax
            // becomes 1100 and degree drops from 3 to 2. Falling back below the fixed price brings
            // back the confirm button.
            curMax -= minPrice;
            --degree;
            TextUtil.setText(offerPrice, "¥" + curMax);
            if (!TextUtils.isEmpty(mDetailBean.getPrice())) {
                try {
                    double aDouble = Double.parseDouble(mDetailBean.getPrice());
                    if (curMax < aDouble) {
                        buyNow.setVisibility(View.GONE);
                        offerBuyBtn.setVisibility(View.VISIBLE);
                        offerBuyBtn.setText("确定出价");
                    }
                } catch (Exception e) {
                    ToastUtils.show("数据异常");
                    customPopWindow.dissmiss();
                }
            }
        });
        contentView.findViewById(R.id.addBtn).setOnClickListener(click -> {
            // 没有有效一口价时不解析价格
            double aDouble = number[0] ? Double.parseDouble(mDetailBean.getPrice()) : 0;


            // Adding stops once the bid has reached the fixed price. Example: price 1120 and
            // curMax 1100: the tap makes it 1150, degree rises, and buyNow replaces the confirm
            // button; a further tap is then refused.
            if (number[0] && curMax >= aDouble) {
                ToastUtils.show("出价高于一口价,可直接购买");
                return;
            }

            curMax += minPrice;
            ++degree;
            TextUtil.setText(offerPrice, "¥" + curMax);


            if (number[0]) {//判断价格是否是合理的

                try {
                    if (curMax >= aDouble) {
                        ToastUtils.show("出价高于一口价,可直接购买");
                        buyNow.setVisibility(View.VISIBLE);
                        buyNow.setText("一口价购买" + "(¥" + mDetailBean.getPrice() + ")");
                        offerBuyBtn.setText("一口价购买");
                        offerBuyBtn.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ToastUtils.show("数据异常");
                    customPopWindow.dissmiss();
                }

            }
        });

        // Switches this popup to fixed-price mode in place. ykj stays true, so the confirm button
        // now takes the fixed-price path.
        buyNow.setOnClickListener(click -> {
            ykj = true;
            offerBuyBtn.setText("一口价购买");
            buyNow.setVisibility(View.GONE);
            offerBuyBtn.setVisibility(View.VISIBLE);

            yikoujiaLayout.setVisibility(View.VISIBLE);
            addMinPrice.setVisibility(View.GONE);
            addWithSubLayout.setVisibility(View.GONE);
            TextUtil.setText(yikoujia, "¥" + mDetailBean.getPrice());
        });


        offerBuyBtn.setOnClickListener(click -> {
            if (ykj) {//一口价
                if (isCheck[0]) {
                    // The offer popup is dismissed first, and the fixed-price warning opens 300 ms
                    // later, anchored on the clicked button.
                    customPopWindow.dissmiss();
                    View finalClick = click;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAgreeOnePrice(finalClick);
                        }
                    }, 300);
                } else {
                    ToastUtils.show("请勾选拍卖协议");
                }
            } else {
                if (isCheck[0]) {
                    if (curMax == currentPrice) {
                        ToastUtils.show("请选择出价");
                        return;
                    }
                    // The request always reports at least one step. The initial bid already counts
                    // as one step, so this only guards the lower bound.
                    if (degree <= 0) {
                        degree = 1;
                    }
                    // The bid is sent as the double's string form, for example "1050.0", together
                    // with the step count.
                    requestAuctionOffer(degree, curMax + "");
                } else {
                    ToastUtils.show("请勾选拍卖协议");
                }
            }

        });


    }

    /**
     * Warning dialog that outside taps cannot close. Confirming opens the lot's order confirmation
     * in mode 1 on this fixed-price path, while the pay button uses mode 0.
     */
    private void showAgreeOnePrice(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_agree_protocol_window_layout2, null);
        CustomPopWindow build = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView tvContent = contentView.findViewById(R.id.protocolText);

        ((TextView) contentView.findViewById(R.id.title)).setText("购买提醒");
        ((TextView) contentView.findViewById(R.id.cancel)).setText("取消");
        ((TextView) contentView.findViewById(R.id.btnOk)).setText("继续出价");
        ((TextView) contentView.findViewById(R.id.btnOk)).setTextColor(getResources().getColor(R.color.text_f2a228));
        tvContent.setText("点击继续出价将以一口价中标该商品，中断支付则视为违约，请谨慎确认");

        contentView.findViewById(R.id.cancel).setOnClickListener(click -> {
            build.dissmiss();
        });
        contentView.findViewById(R.id.btnOk).setOnClickListener(click -> {
            build.dissmiss();
            OrderDetailForAuctionGoodsActivity.start(this, mDetailBean.getUuid(), 1);
        });


    }

    /**
     * Posts the lot uuid, the step count and the price. On success it closes the popup and
     * refreshes. On error the popup stays open, but the lot is still refreshed so the header shows
     * the latest price.
     */
    private void requestAuctionOffer(int degree, String price) {

        OkGo.<HttpResult<AuctionOfferResultBean>>post(NetConstant.BuyWine.AuctionOffer)
                .upJson(JsonCreater.getInstance()
                        .put("uuid", mDetailBean.getUuid())
                        .put("degree", degree)
                        .put("auction_price", price)
                        .create())
                .execute(new JsonCallback<HttpResult<AuctionOfferResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<AuctionOfferResultBean>> response) {
                        ToastUtils.show("出价成功");
                        if (customPopWindow != null)
                            customPopWindow.dissmiss();
                        requesDetail();
                    }

                    @Override
                    public void onError(Response<HttpResult<AuctionOfferResultBean>> response) {
                        super.onError(response);
                        requesDetail();
                    }
                });
    }


    //endregion

    @BindView(R.id.isLike)
    ImageView isLike;

    /**
     * Every payment result refreshes the lot. Deposit payments stay on this screen, and the
     * refresh updates the bottom bar through cash_deposit; any other payment type opens the result
     * screen.
     */
    @Subscribe(tags = {"PAY_RESULT_NOTIFICATION"})
    public void payResult(PayResultNotification payResultNotification) {
        requesDetail();

        PayParames payParames = payResultNotification.payParames;

        LogUtil.d("dev_log", "payResult_payResult():" + new Gson().toJson(payResultNotification));

        if (payParames.getType().equals("purchaser_deposit")) {


        } else {
            PayResultActivity.start(getContext(), payResultNotification);
        }
    }

    /**
     * Refreshes the lot when the "AuctionGoodsDetailActivity_onRefresh" event arrives.
     */
    @Subscribe(tags = {"AuctionGoodsDetailActivity_onRefresh"})
    public void onRefresh() {
        requesDetail();
    }


    /**
     * Only refreshes the lot, on the "AuctionGoodsDetailActivity" event; the screen stays open.
     */
    @Subscribe(tags = {"AuctionGoodsDetailActivity"})
    public void finish2() {
        requesDetail();
    }


}
