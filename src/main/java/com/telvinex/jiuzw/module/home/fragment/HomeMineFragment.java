/*
 * Shows the signed-in user's personal centre: profile and wallet figures, order badges, an
 * auto-looping banner, and buttons that open many other screens. The main data path is
 * load_userinfo: it fetches the user-centre record, stores it in user_center, saves it through
 * SharedPreferencesGenerater, then calls refreshUI to fill the views. That reload runs on
 * pull-to-refresh, on the login and "refresh_userinfo" bus events, and 200 ms after any of three
 * payment events. Banner taps from the pager's ClickHolder and from bannerAdapter both go to
 * pagerViewClick, which dispatches on the banner's link type. The seller-side button reloads
 * through load_userinfo2, so gotoSeller checks the merchant status on a fresh record.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.CommonNetRequest;
import com.telvinex.jiuzw.listener.OnAllCallbackListener;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.AuctionRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferSearchResultActivity;
import com.telvinex.jiuzw.module.buywine.activity.TheZoneNameSearchActivity;
import com.telvinex.jiuzw.module.buywine.bean.AuctionIndexResultBean;
import com.telvinex.jiuzw.module.buywine.bean.SpecialOfferResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ActivityBean;
import com.telvinex.jiuzw.module.common.bean.Icon;
import com.telvinex.jiuzw.module.community.activity.CircleApplyResultActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityApplyCircleEditActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean.UserHasGroupBean;
import com.telvinex.jiuzw.module.community.bean.UserIsApplyGroupBean;
import com.telvinex.jiuzw.module.home.activity.H5Activity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.activity.ApplyJoinActivity;
import com.telvinex.jiuzw.module.mine.activity.AttentionPersonActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceActivity;
import com.telvinex.jiuzw.module.mine.activity.CircleOwnerActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DiscountCouponActivity;
import com.telvinex.jiuzw.module.mine.activity.FansPersonActivity;
import com.telvinex.jiuzw.module.mine.activity.LangbiActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.activity.MineInviteFriendsActivity;
import com.telvinex.jiuzw.module.mine.activity.MyCollectionActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.MyWalletActivity;
import com.telvinex.jiuzw.module.mine.activity.OnlineAuthActivity;
import com.telvinex.jiuzw.module.mine.activity.PersonageApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.QiyeApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.SettingActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreSaleAfterOrderListActivity;
import com.telvinex.jiuzw.module.mine.activity.VipEquityActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthActivity;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.mine.bean.UserGroup;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeMineFragment extends BaseFragment {
    @BindView(R.id.userPicture)
    ImageView userPicture;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userId)
    TextView userId;
    @BindView(R.id.followText)
    TextView followText;
    @BindView(R.id.fansText)
    TextView fansText;
    @BindView(R.id.collectNumber)
    TextView collectNumber;
    /**
     * Marker next to the collection count, shown only when the loaded record's isCollection_tip is
     * true.
     */
    @BindView(R.id.collect_tip)
    View collect_tip;
    @BindView(R.id.lang_coin)
    TextView langCoin;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.couponCountText)
    TextView couponCountText;
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager mCommonViewPager;
    @BindView(R.id.bannerLayout)
    RelativeLayout bannerLayout;
    @BindView(R.id.img_my_vip)
    ImageView img_my_vip;
    /**
     * The four order badges start hidden in initView; refreshUI shows each one only when its count
     * is above zero.
     */
    @BindView(R.id.tv_pay_num)//待付款
            TextView tv_pay_num;
    @BindView(R.id.tv_take_num)//待收货
            TextView tv_take_num;
    /**
     * The four order icons are filled by setIcon, which matches icon names from the "order" icon
     * request.
     */
    @BindView(R.id.order_img1)//待付款
            ImageView order_img1;
    @BindView(R.id.order_img2)//待收货
            ImageView order_img2;
    @BindView(R.id.order_img3)//待评价
            ImageView order_img3;
    @BindView(R.id.order_img4)//售后
            ImageView order_img4;

    @BindView(R.id.tv_eval_num)//待评价
            TextView tv_eval_num;
    @BindView(R.id.tv_after_sale_num)//售后
            TextView tv_after_sale_num;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Badge for the record's message_count; it follows the same show-above-zero and "99+" rules as
     * the order badges.
     */
    @BindView(R.id.communityNumber)
    TextView communityNumber;

    @BindView(R.id.userInform)
    ImageView userInform;

    /**
     * The seven service icons are filled by setIcon2 from the "other" icon request, again matched
     * by exact name.
     */
    @BindView(R.id.other_img1)//个人信用贷
            ImageView other_img1;
    @BindView(R.id.other_img2)//闪送
            ImageView other_img2;
    @BindView(R.id.other_img3)//圈主
            ImageView other_img3;
    @BindView(R.id.other_img4)//我的客服
            ImageView other_img4;
    @BindView(R.id.other_img5)//邀请好友
            ImageView other_img5;
    @BindView(R.id.other_img6)//申请开店
            ImageView other_img6;
    @BindView(R.id.other_img7)//切换卖家端
            ImageView other_img7;

    /**
     * Built in initViewPager with a click listener that forwards to pagerViewClick; the visible
     * pager builds its pages with ClickHolder, not with this adapter.
     */
    private RVBaseAdapter<UserCenterBean.Banner> bannerAdapter;

    /**
     * Last user-centre record from a successful load. It stays null until then and is read by
     * refreshUI, gotoSeller, the customer-service button and MyHandler.
     */
    private UserCenterBean user_center;
    /**
     * Reread from MyApplication on every onResume; while null, the follow and fans buttons open
     * the login screen instead.
     */
    private UserLoginInfo userInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mine_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Turns on bus registration, without which the login, refresh and payment subscriptions
        // below would get no events.
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Badges and the VIP image stay hidden until refreshUI has real counts and a privilege
        // name to show.
        tv_pay_num.setVisibility(View.GONE);
        tv_take_num.setVisibility(View.GONE);
        tv_eval_num.setVisibility(View.GONE);
        tv_after_sale_num.setVisibility(View.GONE);
        initViewPager();
        img_my_vip.setVisibility(View.GONE);
        // Only pull-down refresh is used; there is no paged list here to load more into.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the whole user-centre record; the spinner is stopped by the
                // finishRefresh call at the start of refreshUI.
                load_userinfo();
            }
        });
        // Two independent requests; the type string is sent to the server and also picks which
        // setter handles the reply.
        requestIcon("order");//订单
        requestIcon("other");
    }


    private void initViewPager() {
        // The adapter's item clicks go to the same dispatcher the pager holders use, so a banner
        // behaves the same from either path.
        bannerAdapter = new RVBaseAdapter<>();
        bannerAdapter.setListener(new RVBaseAdapter.OnItemClickListener<UserCenterBean.Banner>() {
            @Override
            public void onItemClick(UserCenterBean.Banner data, RVBaseViewHolder holder, int position) {
                pagerViewClick(data);
            }
        });
    }


    /**
     * Dispatches on link types 1 to 12; any other value does nothing. Types 5, 7, 9 and 11 first
     * need a network lookup and navigate only inside its callback. For example, type 3 with an
     * empty link_url shows a toast and returns without opening H5Activity.
     */
    private void pagerViewClick(UserCenterBean.Banner data) {
        if (data.getLink_type() == 1) {//商品链接
            GoodsDetailActivity.start(getContext(), data.getLink_url());
        } else if (data.getLink_type() == 2) {//拍卖品链接
            AuctionGoodsDetailActivity.start(getContext(), data.getLink_url());
        } else if (data.getLink_type() == 3) {//网页链接
            if (TextUtils.isEmpty(data.getLink_url())) {
                ToaskUtil.show(getContext(), "地址异常");
                return;
            }
            H5Activity.startActivity(getContext(), data.getLink_url(), data.getDescription());
        } else if (data.getLink_type() == 4) {//首页指定页面
            intoMain(getContext(), data.getLink_url());
        } else if (data.getLink_type() == 5) {//二级分类
            //1.获取二级分类名称,再执行跳转
            CommonNetRequest.getInstance().getSubClassName(1, data.getLink_url(), bean -> {
                GoodsSearchCondition condition = new GoodsSearchCondition(null);
                condition.chooseGoods = false;
                condition.class_uuid = data.getClass_uuid();
                condition.commodity_brand_class_sub_uuid = data.getLink_url();
                CommunityWineClassfySelectorActivity.start(getContext(), condition, bean.getClass_name());
            });
        } else if (data.getLink_type() == 6) {//拍卖区
            intoAuction(getContext(), data.getLink_url());
        } else if (data.getLink_type() == 7) {//一级分类
            //1.获取分类名称,再执行跳转
            CommonNetRequest.getInstance().getSubClassName(2, data.getLink_url(), bean -> {
                TheZoneNameSearchActivity.start(getContext(), data.getLink_url(), null, null, bean.getClass_name());
            });
        } else if (data.getLink_type() == 8) {//拍卖专区
            AuctionRegionActivity.start(getContext());
        } else if (data.getLink_type() == 9) {//拍卖专区活动
            // Loads the auction index with show_type "2" and searches its activities for one whose
            // uuid equals link_url. If nothing matches, the loop ends without navigating.
            OkGo.<HttpResult<AuctionIndexResultBean>>get(NetConstant.BuyWine.AuctionIndex).params("show_type", "2").execute(new JsonCallback<HttpResult<AuctionIndexResultBean>>(null, false) {
                @Override
                public void onSuccess(Response<HttpResult<AuctionIndexResultBean>> response) {
                    //1.查询活动的名字
                    for (ActivityBean item : response.body().result.getActivity()) {
                        if (item.getUuid().equals(data.getLink_url())) {
                            TheZoneNameSearchActivity.start(getContext(), item.getUuid(), item.getActivity_name());
                            break;
                        }
                    }
                }
            });
        } else if (data.getLink_type() == 10) {//优惠专区
            SpecialOfferRegionActivity.start(getContext());
        } else if (data.getLink_type() == 11) {//优惠专区活动
            // Looks up the special-offer activities and matches link_url against each numeric id
            // turned into text, so link_url "15" matches the item with id 15.
            CommonNetRequest.getInstance().requestData(new CommonNetRequest.CallbackObj<SpecialOfferResultBean>() {
                @Override
                public void request(SpecialOfferResultBean obj) {
                    //获取活动名字
                    SpecialOfferResultBean.ActivityBean t = null;
                    for (SpecialOfferResultBean.ActivityBean item : obj.getActivity()) {
                        if (data.getLink_url().equals(item.getId() + "")) {
                            t = item;
                            break;
                        }
                    }
                    // Only this lookup reports a missing match to the user; the type-9 search
                    // above stays silent instead.
                    if (t == null) {
                        ToaskUtil.show(getContext(), "活动不存在");
                        return;
                    }
                    GoodsSearchCondition condition = new GoodsSearchCondition(null);
                    // showStyleType 1 together with the activity's label makes the selector list
                    // that activity's goods, titled with its name.
                    condition.showStyleType = 1;
                    condition.activity_label = t.getLabel();
                    CommunityWineClassfySelectorActivity.start(getContext(), condition, t.getName());
                }
            });
        } else if (data.getLink_type() == 12) {//优惠专区商品
            SpecialOfferSearchResultActivity.start(getContext(), null);
        }
    }

    /**
     * 跳转首页并通知切换页面
     */
    private void intoMain(Context context, String id) {
        // Starts MainActivity only when it is not already the top activity. The tab-switch event
        // (index 1 plus the id) is posted in either case, right after the start call.
        if (!ActivityManager.getAppManager().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
            MainActivity.start(context);
        }
        LTBus.getDefault().post("MAINACTIVITY_SETINDEX", 1, id);
    }


    /**
     * 跳转拍卖区
     */
    private void intoAuction(Context context, String data) {
        //判断当前页面在AuctionRegionActivity
        if (!ActivityManager.getAppManager().currentActivity().getClass().getName().equals(AuctionRegionActivity.class.getName())) {
            AuctionRegionActivity.start(context);
        }
        //通知切换到指定页面
        new Handler().postDelayed(() -> {
            LTBus.getDefault().post("AuctionRegionActivity_SETINDEX", data);
        }, 300);
    }

    /**
     * The callback captures type, so each reply is routed by the request that produced it rather
     * than by its content.
     */
    private void requestIcon(String type) {
        OkGo.<HttpResult<List<Icon>>>get(NetConstant.Common.Icon)
                .params("type", type)
                .execute(new JsonCallback<HttpResult<List<Icon>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<Icon>>> response) {
                        List<Icon> list = response.body().result;
                        // Any type other than "order" is handled as the second icon group.
                        if (type.equals("order")) {//订单
                            setIcon(list);
                        } else {//其他
                            setIcon2(list);
                        }

                    }
                });
    }


    /**
     * Does nothing on a null or empty list. Icons are matched to image views by exact name;
     * unknown names are ignored. A repeated name issues another load into the same view.
     */
    private void setIcon(List<Icon> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        for (Icon item : list) {
            if (item.getName().equals("待付款")) {
                ImageUtils.with(getContext(), item.getIcon_img(), order_img1);
            } else if (item.getName().equals("待收货")) {
                ImageUtils.with(getContext(), item.getIcon_img(), order_img2);
            } else if (item.getName().equals("待评价")) {
                ImageUtils.with(getContext(), item.getIcon_img(), order_img3);
            } else if (item.getName().equals("售后")) {
                ImageUtils.with(getContext(), item.getIcon_img(), order_img4);
            }
        }
    }

    /**
     * Same matching rule as setIcon, across seven named service slots.
     */
    private void setIcon2(List<Icon> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        for (Icon item : list) {
            if (item.getName().equals("个人信用贷")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img1);
            } else if (item.getName().equals("闪送")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img2);
            } else if (item.getName().equals("圈主")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img3);
            } else if (item.getName().equals("我的客服")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img4);
            } else if (item.getName().equals("邀请好友")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img5);
            } else if (item.getName().equals("申请开店")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img6);
            } else if (item.getName().equals("切换卖家端")) {
                ImageUtils.with(getContext(), item.getIcon_img(), other_img7);
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshUI() throws Exception {
        // Stops the refresh spinner first. Any exception thrown later in this method is caught and
        // printed by the caller, so the views after the failing line keep their old values.
        refreshLayout.finishRefresh();
        // TextUtil.setText is used for fields straight from the record; the badge texts further
        // down use setText directly.
        TextUtil.setText(userId, "ID：" + user_center.getID());
        ImageUtils.with(getContext(), user_center.getHead_image_url(), userPicture, R.mipmap.icon_deafult_user, R.mipmap.icon_deafult_user);
        TextUtil.setText(userName, user_center.getNick_name());
        TextUtil.setText(followText, user_center.getFollow() + "");
        TextUtil.setText(fansText, user_center.getFans() + "");
        TextUtil.setText(collectNumber, user_center.getCollections() + "");
        TextUtil.setText(langCoin, user_center.getLang_coin());
        // The balance is shown exactly as the record returns it, prefixed with the yuan sign.
        TextUtil.setText(balanceText, "¥" + user_center.getBalance());
        TextUtil.setText(couponCountText, user_center.getCoupon_count() + "");

        // Banner area visibility follows the list size on every refresh. initBanner itself only
        // configures the pager on its first call, because of isLooper.
        if (user_center.getBanner().size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            mCommonViewPager.setVisibility(View.VISIBLE);
            initBanner(user_center.getBanner());
        } else {
            bannerLayout.setVisibility(View.GONE);
            mCommonViewPager.setVisibility(View.GONE);
        }
        // The VIP image becomes visible after any successful load. Its picture is set only for six
        // known privilege names; any other name keeps whatever image was there before.
        img_my_vip.setVisibility(View.VISIBLE);
        if (user_center.getPrivilege_name().equals("饮者")) {
            img_my_vip.setImageResource(R.mipmap.icon_yinzhe);
        } else if (user_center.getPrivilege_name().equals("酒友")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiuyou);
        } else if (user_center.getPrivilege_name().equals("醉人")) {
            img_my_vip.setImageResource(R.mipmap.icon_zuiren);
        } else if (user_center.getPrivilege_name().equals("解忧")) {
            img_my_vip.setImageResource(R.mipmap.icon_jieyou);
        } else if (user_center.getPrivilege_name().equals("酒圣")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiusheng);
        } else if (user_center.getPrivilege_name().equals("酒中仙")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiuxian);
        }


        collect_tip.setVisibility(user_center.isCollection_tip() ? View.VISIBLE : View.GONE);
        // Each count controls its badge: hidden at 0 or below, otherwise shown with the number
        // capped in text. For example, 5 shows "5", 99 shows "99" and 150 shows "99+".
        int payCount = user_center.getWaiting_pay();
        int deliveryCount = user_center.getWaiting_delivery();
        int evaluateCount = user_center.getWaiting_evaluate();
        int eVipCount = user_center.getWaiting_after_sale();
        tv_pay_num.setVisibility(payCount > 0 ? View.VISIBLE : View.GONE);
        tv_take_num.setVisibility(deliveryCount > 0 ? View.VISIBLE : View.GONE);
        tv_eval_num.setVisibility(evaluateCount > 0 ? View.VISIBLE : View.GONE);
        tv_after_sale_num.setVisibility(eVipCount > 0 ? View.VISIBLE : View.GONE);
        tv_pay_num.setText(payCount <= 99 ? payCount + "" : "99+");
        tv_take_num.setText(deliveryCount <= 99 ? deliveryCount + "" : "99+");
        tv_eval_num.setText(evaluateCount <= 99 ? evaluateCount + "" : "99+");
        tv_after_sale_num.setText(eVipCount <= 99 ? eVipCount + "" : "99+");
        // The message badge uses the same rule: 0 hides it and 120 shows "99+".
        communityNumber.setVisibility(user_center.getMessage_count() > 0 ? View.VISIBLE : View.GONE);
        int eeVipCount = user_center.getMessage_count();
        communityNumber.setText(eeVipCount <= 99 ? eeVipCount + "" : "99+");

    }

    /**
     * Set on the first successful initBanner and not reset anywhere in this class, so later
     * refreshes do not replace the pager's pages.
     */
    private boolean isLooper = false;

    private void initBanner(List<UserCenterBean.Banner> listData) {
        // Returns if the pager view is not bound; the flag is left unset in that case, so a later
        // call can still configure the pager.
        if (mCommonViewPager == null) {
            return;
        }
        if (isLooper) {
            return;
        }
        isLooper = true;
        mCommonViewPager.setIndicatorVisible(false);
        // The creator makes a new ClickHolder for each page, and each holder's click forwards its
        // banner to pagerViewClick.
        mCommonViewPager.setPages(listData, new ViewPagerHolderCreator<ClickHolder>() {
            @Override
            public ClickHolder createViewHolder() {
                return new ClickHolder(new OnAllCallbackListener<UserCenterBean.Banner>() {
                    @Override
                    public void onAllCallback(UserCenterBean.Banner obj) {
                        pagerViewClick(obj);
                    }
                });
            }
        }, true);
        mCommonViewPager.openLoop();
    }


    /**
     * Runs on the login bus event and directly from pull-to-refresh, callback1 and the delayed
     * payment refresh.
     */
    @Subscribe(tags = "APP_LOGIN_NOTIFICATION")
    public void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter)
                .execute(new JsonCallback<HttpResult<UserCenterBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                        // The shared record is replaced before saving and redrawing, so later
                        // button handlers read the new values.
                        user_center = response.body().result;
                        // Persists the fresh record through the generator's callback before the UI
                        // is updated.
                        SharedPreferencesGenerater.create(new IAccepter<UserCenterBean>() {
                            @Override
                            public void apply(SharedPreferencesGenerater<UserCenterBean> obj) {
                                obj.save(user_center);
                            }
                        });
                        try {
                            refreshUI();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Busy flag for the seller-side button. It is set before the request and cleared in both
     * onSuccess and onError, so only one switch request runs at a time.
     */
    private boolean storeBtnClick = false;

    /**
     * Variant of load_userinfo for the seller button. A second tap while a request is pending
     * returns at once, and gotoSeller runs before refreshUI so the status check uses the record
     * just fetched.
     */
    public void load_userinfo2() {
        if (storeBtnClick) {
            return;
        }
        storeBtnClick = true;
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter)
                .execute(new JsonCallback<HttpResult<UserCenterBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                        // Cleared first, so a later failure in gotoSeller or refreshUI cannot
                        // leave the button locked.
                        storeBtnClick = false;
                        user_center = response.body().result;
                        SharedPreferencesGenerater.create(new IAccepter<UserCenterBean>() {
                            @Override
                            public void apply(SharedPreferencesGenerater<UserCenterBean> obj) {
                                obj.save(user_center);
                            }
                        });
                        gotoSeller();
                        try {
                            refreshUI();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<UserCenterBean>> response) {
                        super.onError(response);
                        storeBtnClick = false;
                    }
                });
    }


    @OnClick({R.id.userPicture, R.id.userName, R.id.storeBtn, R.id.userInform, R.id.itemOrderBtn0, R.id.itemOrderBtn1, R.id.itemOrderBtn2, R.id.itemOrderBtn3, R.id.itemOrderBtn4, R.id.myCollectionBtn, R.id.settingBtn, R.id.mylangbiBtn, R.id.mywalletBtn, R.id.discountCouponBtn, R.id.circleOwnerBtn, R.id.onLineAuthBtn, R.id.applyJoinBtn, R.id.toUserCircle1, R.id.toUserCircle2, R.id.llKefuBtn, R.id.dtdAuthBtn, R.id.img_my_vip, R.id.invitefriendsBtn, R.id.tv_my_waller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userPicture:
                // Only the avatar uses the fast double-click filter; the other buttons can start
                // their screen twice on a quick double tap.
                if (!DoubleUtils.isFastDoubleClick()) {
                    JumpUtils.startActivity(getContext(), MyHomePageActivity.class);
                }
                break;
            case R.id.userName:
                // When not logged in, tapping the name opens login and also finishes the host
                // activity. The avatar path has no such check.
                if (!LoginUtils.isLogin()) {
                    LoginActivity.start(getContext());
                    getActivity().finish();
                    return;
                }
                JumpUtils.startActivity(getContext(), MyHomePageActivity.class);
                break;
            case R.id.storeBtn://切换卖家端
                load_userinfo2();
                break;
            case R.id.userInform://个人中心---消息通知
                MyMessageActivity.start(getContext());
                break;
            // The order buttons map to list indexes 1 to 4 (待付款, 待发货, 待收货, 已完成). Index 0
            // (全部) is not used by any button here. The after-sales button opens a separate list
            // starting at 0.
            case R.id.itemOrderBtn0: //个人中心---订单---待付款
                UsreOrderListActivity.start(getContext(), 1);
                break;
            case R.id.itemOrderBtn1: //个人中心---订单---待发货
                UsreOrderListActivity.start(getContext(), 2);
                break;
            case R.id.itemOrderBtn2: //个人中心---订单---待收货
                UsreOrderListActivity.start(getContext(), 3);
                break;
            case R.id.itemOrderBtn3: //个人中心---订单---待评价
                UsreOrderListActivity.start(getContext(), 4);
                break;
            case R.id.itemOrderBtn4: //个人中心---订单---售后
                // The after-sales button opens a different list screen, starting it at 0.
                UsreSaleAfterOrderListActivity.start(getContext(), 0);
                break;
            case R.id.myCollectionBtn: //个人中心---我的收藏
                MyCollectionActivity.start(getContext());
                break;
            case R.id.settingBtn: //个人中心---设置
                JumpUtils.startActivity(getContext(), SettingActivity.class);
                break;
            case R.id.llKefuBtn: //个人中心---客服
                // Does nothing until the first successful load, because the chat target comes from
                // the record's im_username.
                if (user_center == null) {
                    break;
                }
                CommonChatActivity.start(getContext(), user_center.getIm_username());
                break;
            case R.id.mylangbiBtn: //个人中心---我的浪币
                LangbiActivity.start(getContext());
                break;
            case R.id.mywalletBtn: //个人中心---我的钱包
                BalanceActivity.start(getContext());
                break;
            case R.id.tv_my_waller: //个人中心---我的钱包2
                MyWalletActivity.start(getContext());
                break;
            case R.id.discountCouponBtn: //个人中心---优惠券
                DiscountCouponActivity.start(getContext());
                break;
            case R.id.circleOwnerBtn: //个人中心---圈主
                // Opens nothing directly: the chain from load_groupinfo through
                // requestUserHasGroup and requestUserIsApplyGroup picks the screen.
                load_groupinfo();
                break;
            case R.id.onLineAuthBtn: //个人中心---线上授权店
                OnlineAuthActivity.start(getContext());
                break;
            case R.id.dtdAuthBtn: //个人中心---到店授权
                VisitAuthActivity.start(getContext());
                break;
            case R.id.applyJoinBtn: //个人中心---申请商铺
                requestMerchantApply();
                break;
            case R.id.toUserCircle1: //我的关注
                // A null userInfo opens login without finishing the host activity, unlike the name
                // button.
                if (userInfo == null) {
                    LoginActivity.start(getContext());
                    return;
                }
                AttentionPersonActivity.start(getContext(), userInfo.getUuid(), true);
                break;
            case R.id.toUserCircle2: //我的粉丝
                if (userInfo == null) {
                    LoginActivity.start(getContext());
                    return;
                }
                FansPersonActivity.start(getContext(), userInfo.getUuid());
                break;
            case R.id.img_my_vip: //会员特权
                VipEquityActivity.start(getContext());
                break;
            case R.id.invitefriendsBtn: //邀请好友
                MineInviteFriendsActivity.start(getContext());
                break;
        }
    }

    /**
     * 切换卖家端
     */
    private void gotoSeller() {
        // Does nothing while user_center is null. Statuses 0, 1, 2, 4, 6 and 7 show a message and
        // return. Status 5 shows a message and still opens the seller home. Any other value, such
        // as 3, goes straight to HomeActivity.
        if (user_center != null) {
            int status = user_center.getIs_merchant();// 0没店铺，1未付款，2审核中，4开店失败，5店铺到期需缴平台服务费，6转账待审核，7店铺到期
            if (status == 0) {
                ToaskUtil.show(getContext(), "您尚未申请开店，请先申请");
                return;
            } else if (status == 1) {
                ToaskUtil.show(getContext(), "您尚未缴费，请先缴费（申请开店-申请..卖家-缴费）");
                return;
            } else if (status == 2) {
                ToaskUtil.show(getContext(), "平台审核中...");
                return;
            } else if (status == 4) {
                ToaskUtil.show(getContext(), "未通过审核");
                return;
            } else if (status == 5) {
                // No return here, so status 5 falls through to HomeActivity.start after the toast.
                ToastUtils.show("您的店铺服务已到期，缴平台服务费继续使用");
            } else if (status == 7) {
                ToastUtils.show("您的店铺服务已到期,请重新开店");
                return;
            } else if (status == 6) {
                ToaskUtil.show(getContext(), "转账待审核中...");
                return;
            }
            HomeActivity.start(getContext());
        }
    }

    /**
     * Fetches the user's existing shop application. A null record or an empty uuid opens a new
     * application. Otherwise merchant_type "1" opens the personal info page with 0, and any other
     * type, including null, opens the enterprise page with the record.
     */
    private void requestMerchantApply() {
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply)
                .execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                        ApplyStoreParm info = response.body().result;
                        if (info == null || TextUtils.isEmpty(info.getUuid())) {
                            ApplyJoinActivity.start(getContext());
                        } else {
                            if (info != null) {
                                if ("1".equals(info.getMerchant_type())) {//个人
                                    PersonageApplyInfoActivity.start(getContext(), 0);
                                } else {//企业
                                    QiyeApplyInfoActivity.start(getContext(), info);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * With no group record, or one without a uuid, it moves on to requestUserHasGroup. Otherwise
     * it acts on status 0, 1, 2, 3 or -1, and any other status does nothing.
     */
    private void load_groupinfo() {
        OkGo.<HttpResult<UserGroup>>get(NetConstant.Mine.UserGroup).execute(new JsonCallback<HttpResult<UserGroup>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<UserGroup>> response) {
                UserGroup info = response.body().result;
                if (info == null || info.getUuid() == null) {
                    requestUserHasGroup();
                    return;
                }
                int status = info.getStatus();
                if (status == 0) {//申请的结果
                    CircleApplyResultActivity.start(getContext(), 0);
                } else if (status == 1) {//已同意
                    CircleOwnerActivity.start(getContext());
                } else if (status == 2) {
                    ToaskUtil.show(getContext(), "加入圈子被拒绝");
                } else if (status == 3) {
                    ToaskUtil.show(getContext(), "圈子被封禁");
                } else if (status == -1) {//删除状态
                    ToaskUtil.show(getContext(), "圈子已被删除");
                }
            }
        });
    }

    /**
     * Continues the chain only when has_group is 0; any other value ends it with no feedback.
     */
    private void requestUserHasGroup() {
        OkGo.<HttpResult<UserHasGroupBean>>get(NetConstant.Common.UserHasGroup).execute(new JsonCallback<HttpResult<UserHasGroupBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<UserHasGroupBean>> response) {
                int has_group = response.body().result.getHas_group();
                if (has_group == 0) {
                    requestUserIsApplyGroup();
                }
            }
        });
    }

    /**
     * is_apply 0 shows the popup naming the required privilege level, anchored to the avatar view;
     * any other value opens the circle application screen.
     */
    private void requestUserIsApplyGroup() {
        OkGo.<HttpResult<UserIsApplyGroupBean>>get(NetConstant.Community.UserIsApplyGroup).execute(new JsonCallback<HttpResult<UserIsApplyGroupBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<UserIsApplyGroupBean>> response) {
                UserIsApplyGroupBean info = response.body().result;
                if (info.getIs_apply() == 0) {//等级不足，不能申请
                    showPupop(userPicture, info.getPrivilege_name());
                } else {
                    CommunityApplyCircleEditActivity.start(getContext());
                }
            }
        });
    }


    /**
     * Builds and shows the popup first; the two button listeners are attached afterwards and
     * capture the shown window so they can dismiss it.
     */
    private void showPupop(View view, String privilege_name) {
        View cv = LayoutInflater.from(getContext()).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        TextView textView = cv.findViewById(R.id.title);
        textView.setText("您的等级未到 " + privilege_name + " ，暂不能申请！ 在社区活跃的用户升级更快");
        //处理popWindow 显示内容
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(cv)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        cv.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        cv.findViewById(R.id.out_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the circle release screen first, then closes the popup.
                CommunityReleaseEditCircleActivity.start(getContext());//立即申请
                customPopWindow.dissmiss();
            }
        });
    }

    @Subscribe(tags = "refresh_userinfo")
    public void callback1(String value) {
        // Reloads only when the payload is the same string as the tag; any other payload is
        // ignored.
        if (value.equals("refresh_userinfo")) {
            load_userinfo();
        }
    }

    @Subscribe(tags = {"PAY_RESULT_NOTIFICATION", "PAY_TRANSFER_NOTIFICATION", "PAYOPERATIONACTIVITY2_PAY_RESULT_NOTIFICATION"})
    public void onRefresh() {
        // Goes through mHandler, which holds the fragment weakly. The 200 ms delay separates the
        // reload from the payment event that triggered it.
        mHandler.postDelayed(() -> load_userinfo(), 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on every resume makes the follow and fans buttons reflect a login or logout
        // that happened while another screen was open.
        userInfo = MyApplication.getUserInfo();
    }

    /**
     * Created with the fragment, so the Handler binds to the looper of the thread that constructs
     * this fragment.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Static class holding the fragment only through a WeakReference, so queued messages do not
     * keep a destroyed fragment reachable; handleMessage ignores messages once it has been
     * collected.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HomeMineFragment> weakReference;

        public MyHandler(HomeMineFragment context) {
            weakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeMineFragment fragment = weakReference.get();
            if (fragment == null) {
                return;
            }
            // Message 1 reschedules itself every 3000 ms while the record has banners, and the
            // cycle stops once user_center is null or its banner list is empty.
            if (msg.what == 1) {
                try {
                    if (fragment.user_center == null || ListUtil.isEmpty(fragment.user_center.getBanner())) {
                        return;
                    }
                    sendEmptyMessageDelayed(1, 3000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * One holder per banner page. createView inflates the page and keeps its image view, and
     * onBind loads the banner image and wires its click to the listener.
     */
    private class ClickHolder implements ViewPagerHolder<UserCenterBean.Banner> {


        private ImageView mImageView;

        private OnAllCallbackListener<UserCenterBean.Banner> listener;

        /**
         * The listener may be null; onBind checks it before forwarding a click.
         */
        public ClickHolder(OnAllCallbackListener<UserCenterBean.Banner> listener) {
            this.listener = listener;
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_center_banner_layout, null);
            // Stored for onBind, so createView must run on this holder before onBind, or
            // mImageView is still null.
            mImageView =  view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, UserCenterBean.Banner data) {
            // The click handler captures this page's data, so each page forwards its own banner to
            // pagerViewClick.
            ImageUtils.with(context, data.getImages_url(), mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAllCallback(data);
                    }
                }
            });
        }
    }


}
