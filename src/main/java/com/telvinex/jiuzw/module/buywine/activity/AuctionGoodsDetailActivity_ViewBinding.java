/*
 * Connects AuctionGoodsDetailActivity to its layout. The constructor looks up each required view
 * under a root view, casts it to the expected widget type, and stores it in the matching activity
 * field. It also wires each clickable view so that every tap goes to the activity's single
 * onViewClicked handler. Click targets are kept in this object's own fields as well, which unbind
 * later uses to detach their listeners after clearing the activity's view fields. The binding is
 * created once, after the layout is in place, and unbound once; a second unbind throws.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;

/**
 * Implements Unbinder so the owner can drop all view references and click listeners with one
 * unbind call; until then this object holds a reference to the activity.
 */
public class AuctionGoodsDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which sets it to null and then treats null as the
     * marker that the bindings were already cleared.
     */
    private AuctionGoodsDetailActivity target;

    /**
     * These twenty fields exist only so unbind can remove the click listeners. Thirteen of the
     * views are also stored on the activity. The views for gotoStoreDetail, auctionGuide,
     * auctionDesMore, outPriceRecored, auctionGuidance, appraisalServiceDes and
     * appraisalCodeLayout are click-only, and these fields are their sole reference here.
     */
    private View leftImgBound;
    private View shareBtnBound;
    private View rightImgBound;
    private View gotoStoreDetailBound;
    private View sourceLayoutBound;
    private View successfulBtnBound;
    private View addShoppingCarBound;
    private View onePriceBound;
    private View outPriceBtnBound;
    private View circleTextBound;
    private View remindLayoutBound;
    private View serviceChatBound;
    private View shoppingCartBtnBound;
    private View followedBtnBound;
    private View auctionGuideBound;
    private View auctionDesMoreBound;
    private View outPriceRecoredBound;
    private View auctionGuidanceBound;
    private View appraisalServiceDesBound;
    private View appraisalCodeLayoutBound;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's window can be
     * found. The activity's content view must already be set, or the first required-view lookup
     * throws.
     */
    public AuctionGoodsDetailActivity_ViewBinding(AuctionGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one pass, in the order below. findRequiredView throws an IllegalStateException that
     * quotes the description string when an id is absent from source, and castView throws when the
     * view is not the declared class, so the layout and these types must change together. A
     * failure partway through leaves the earlier activity fields assigned and the later ones
     * untouched.
     */
    public AuctionGoodsDetailActivity_ViewBinding(final AuctionGoodsDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup; each value is copied into its Bound field before the
        // next lookup overwrites it.
        View view;
        // The description names both the field and the handler because this view serves as both;
        // the string is used only in the failure message.
        view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        leftImgBound = view;
        // Butterknife's debouncing listener ignores taps that arrive before its re-enable step
        // runs on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click listener in this class calls this same method with the tapped view,
                // so onViewClicked must branch on the view's id; adding a click target here means
                // handling its id there too.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
        shareBtnBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        rightImgBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //照片视频轮播图
        target.commonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'commonViewPager'", CommonViewPager.class);
        //照片视频图标下侧照片视频数目，倒计时数目
        target.videoWithImageNumber = Utils.findRequiredViewAsType(source, R.id.videoWithImageNumber, "field 'videoWithImageNumber'", TextView.class);
        //描述标题
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // 出价记录数目
        target.offerRecordText = Utils.findRequiredViewAsType(source, R.id.offerRecordText, "field 'offerRecordText'", TextView.class);
        //状态数度
        target.statusTextFlag = Utils.findRequiredViewAsType(source, R.id.statusTextFlag, "field 'statusTextFlag'", TextView.class);
        // Display-only views: they get no listener, so unbind only nulls their fields.
        target.statusTextTab = Utils.findRequiredViewAsType(source, R.id.statusTextTab, "field 'statusTextTab'", TextView.class);
        target.statusTime = Utils.findRequiredViewAsType(source, R.id.statusTime, "field 'statusTime'", TextView.class);
        //关注数
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        //围观数
        target.onlooker = Utils.findRequiredViewAsType(source, R.id.onlooker, "field 'onlooker'", TextView.class);
        //参与者数
        target.participator = Utils.findRequiredViewAsType(source, R.id.participator, "field 'participator'", TextView.class);

        target.judicatory = Utils.findRequiredViewAsType(source, R.id.judicatory, "field 'judicatory'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
        //竞拍行价格
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
        //竞拍行固定价格
        target.typePriceTag = Utils.findRequiredViewAsType(source, R.id.typePriceTag, "field 'typePriceTag'", TextView.class);

        // sourceLayout is cast as a LinearLayout; if the layout declares a different container
        // type for this id, castView throws here.
        view = Utils.findRequiredView(source, R.id.sourceLayout, "field 'sourceLayout' and method 'onViewClicked'");
        target.sourceLayout = Utils.castView(view, R.id.sourceLayout, "field 'sourceLayout'", LinearLayout.class);
        sourceLayoutBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", LinearLayout.class);
        // successfulBtn is a LinearLayout used as a button, so a tap anywhere in that row reaches
        // the click handler.
        view = Utils.findRequiredView(source, R.id.successfulBtn, "field 'successfulBtn' and method 'onViewClicked'");
        target.successfulBtn = Utils.castView(view, R.id.successfulBtn, "field 'successfulBtn'", LinearLayout.class);
        successfulBtnBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.serviceDesLayout = Utils.findRequiredViewAsType(source, R.id.serviceDesLayout, "field 'serviceDesLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addShoppingCar, "field 'addShoppingCar' and method 'onViewClicked'");
        target.addShoppingCar = Utils.castView(view, R.id.addShoppingCar, "field 'addShoppingCar'", TextView.class);
        addShoppingCarBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.successfulText = Utils.findRequiredViewAsType(source, R.id.successfulText, "field 'successfulText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.onePrice, "field 'onePrice' and method 'onViewClicked'");
        target.onePrice = Utils.castView(view, R.id.onePrice, "field 'onePrice'", TextView.class);
        onePriceBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // outPriceBtn follows the same pattern: a typed activity field, a Bound reference for
        // unbind, and the shared debounced handler.
        view = Utils.findRequiredView(source, R.id.outPriceBtn, "field 'outPriceBtn' and method 'onViewClicked'");
        target.outPriceBtn = Utils.castView(view, R.id.outPriceBtn, "field 'outPriceBtn'", TextView.class);
        outPriceBtnBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //加价幅度
        target.markup_amount = Utils.findRequiredViewAsType(source, R.id.markup_amount, "field 'markup_amount'", TextView.class);
        //保证金
        target.buyer_deposit = Utils.findRequiredViewAsType(source, R.id.buyer_deposit, "field 'buyer_deposit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.circleText, "field 'circleText' and method 'onViewClicked'");
        target.circleText = Utils.castView(view, R.id.circleText, "field 'circleText'", TextView.class);
        circleTextBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //商品详情
        target.goodsDetailRecycler = Utils.findRequiredViewAsType(source, R.id.goodsDetailRecycler, "field 'goodsDetailRecycler'", RecyclerView.class);
        //提醒我按钮
        view = Utils.findRequiredView(source, R.id.remindLayout, "field 'remindLayout' and method 'onViewClicked'");
        // Cast after the untyped lookup so the same view serves as both the activity field and the
        // click target; remindLayoutBound keeps it for unbind.
        target.remindLayout = Utils.castView(view, R.id.remindLayout, "field 'remindLayout'", LinearLayout.class);
        remindLayoutBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //提醒我文字
        target.remindText = Utils.findRequiredViewAsType(source, R.id.remindText, "field 'remindText'", TextView.class);
        //提醒我图标
        target.remindImage = Utils.findRequiredViewAsType(source, R.id.remindImage, "field 'remindImage'", ImageView.class);
        // The layout ids are lowercase bidsLayout and bidsRecycler, while the activity fields are
        // BidsLayout and BidsRecycler; only the id decides which view is found, so the two can be
        // renamed independently as long as each side is updated here.
        target.BidsLayout = Utils.findRequiredViewAsType(source, R.id.bidsLayout, "field 'BidsLayout'", LinearLayout.class);
        target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
        target.BidsRecycler = Utils.findRequiredViewAsType(source, R.id.bidsRecycler, "field 'BidsRecycler'", RecyclerView.class);
        // Bound as a plain View with no cast, so any widget type with this id is accepted;
        // title_bar_back below is handled the same way.
        target.bottomLayoutView = Utils.findRequiredView(source, R.id.bottomLayoutView, "field 'bottomLayoutView'");
        //客服
        view = Utils.findRequiredView(source, R.id.serviceChat, "field 'serviceChat' and method 'onViewClicked'");
        target.serviceChat = Utils.castView(view, R.id.serviceChat, "field 'serviceChat'", LinearLayout.class);
        serviceChatBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoppingCartBtn, "field 'shoppingCartBtn' and method 'onViewClicked'");
        target.shoppingCartBtn = Utils.castView(view, R.id.shoppingCartBtn, "field 'shoppingCartBtn'", LinearLayout.class);
        shoppingCartBtnBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here to unBiddEnd the views are display-only. Each lookup can still abort the whole
        // binding if its id is missing from the layout.
        target.parsentLayout = Utils.findRequiredViewAsType(source, R.id.parsentLayout, "field 'parsentLayout'", RelativeLayout.class);
        target.isLike = Utils.findRequiredViewAsType(source, R.id.isLike, "field 'isLike'", ImageView.class);
        target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
        target.goodsStoreName = Utils.findRequiredViewAsType(source, R.id.goodsStoreName, "field 'goodsStoreName'", TextView.class);
        target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
        target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collectText, "field 'collectText'", TextView.class);
        target.storeFlag = Utils.findRequiredViewAsType(source, R.id.storeFlag, "field 'storeFlag'", LinearLayout.class);
        target.disabledText = Utils.findRequiredViewAsType(source, R.id.disabledText, "field 'disabledText'", TextView.class);
        target.parameterRecycler = Utils.findRequiredViewAsType(source, R.id.parameterRecycler, "field 'parameterRecycler'", RecyclerView.class);
        target.identifiedText = Utils.findRequiredViewAsType(source, R.id.identifiedText, "field 'identifiedText'", TextView.class);
        target.qualifiedText = Utils.findRequiredViewAsType(source, R.id.qualifiedText, "field 'qualifiedText'", TextView.class);
        target.bondText = Utils.findRequiredViewAsType(source, R.id.bondText, "field 'bondText'", TextView.class);
        target.unBiddEnd = Utils.findRequiredViewAsType(source, R.id.unBiddEnd, "field 'unBiddEnd'", TextView.class);
        // followedBtn is both an activity field and a click target, so it appears both in the
        // field-clearing block and in the listener-clearing block of unbind.
        view = Utils.findRequiredView(source, R.id.followedBtn, "field 'followedBtn' and method 'onViewClicked'");
        target.followedBtn = Utils.castView(view, R.id.followedBtn, "field 'followedBtn'", LinearLayout.class);
        followedBtnBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.title_bar_back = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back'");
        // The tv_title id maps to tvTitle and scroll_view maps to nestedScrollView; renaming
        // either layout id must be mirrored here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // The remaining seven views are bound for clicks only. Their description names just the
        // method, no activity field is assigned, and the Bound field is the only handle unbind has
        // to detach the listener.
        view = Utils.findRequiredView(source, R.id.gotoStoreDetail, "method 'onViewClicked'");
        gotoStoreDetailBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auctionGuide, "method 'onViewClicked'");
        auctionGuideBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auctionDesMore, "method 'onViewClicked'");
        auctionDesMoreBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.outPriceRecored, "method 'onViewClicked'");
        outPriceRecoredBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auctionGuidance, "method 'onViewClicked'");
        auctionGuidanceBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appraisalServiceDes, "method 'onViewClicked'");
        appraisalServiceDesBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appraisal_code_layout, "method 'onViewClicked'");
        appraisalCodeLayoutBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears in two phases. It first nulls the activity's view fields, so the activity stops
     * reaching its views. It then removes each click listener, so the views stop reaching the
     * activity through those listeners.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the rest of the method can still
        // reach the activity.
        AuctionGoodsDetailActivity target = this.target;
        // A null target means unbind already ran; throwing makes a repeated unbind fail loudly
        // instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops referencing the activity, while the local copy is
        // still used below.
        this.target = null;

        // Each activity field assigned in the constructor is nulled here; a field added to the
        // constructor needs a matching line in this block.
        target.leftImg = null;
        target.shareBtn = null;
        target.rightImg = null;

        target.commonViewPager = null;
        target.videoWithImageNumber = null;
        target.description = null;
        target.offerRecordText = null;
        target.statusTextFlag = null;
        target.statusTextTab = null;
        target.statusTime = null;
        target.follow = null;
        target.onlooker = null;
        target.participator = null;
        target.judicatory = null;
        target.descriptionText = null;
        target.goodsPrice = null;
        target.typePriceTag = null;
        target.sourceLayout = null;
        target.buyLayout = null;
        target.successfulBtn = null;
        target.serviceDesLayout = null;
        target.addShoppingCar = null;
        target.successfulText = null;
        target.onePrice = null;
        target.outPriceBtn = null;
        target.markup_amount = null;
        target.buyer_deposit = null;
        target.circleText = null;
        target.goodsDetailRecycler = null;
        target.remindLayout = null;
        target.remindText = null;
        target.remindImage = null;
        target.BidsLayout = null;
        target.storeLayout = null;
        target.BidsRecycler = null;
        target.bottomLayoutView = null;
        target.serviceChat = null;
        target.shoppingCartBtn = null;
        target.parsentLayout = null;
        target.isLike = null;
        target.goodsStoreLogo = null;
        target.goodsStoreName = null;
        target.fansText = null;
        target.scoreText = null;
        target.collectText = null;
        target.storeFlag = null;
        target.disabledText = null;
        target.parameterRecycler = null;
        target.identifiedText = null;
        target.qualifiedText = null;
        target.bondText = null;
        target.unBiddEnd = null;
        target.followedBtn = null;
        target.bottomLayout = null;

        target.title_bar_back = null;
        target.tvTitle = null;
        target.nestedScrollView = null;

        // Each anonymous listener captures target, so removing it keeps a view that outlives the
        // activity from keeping the activity reachable; the Bound field is then nulled as well.
        leftImgBound.setOnClickListener(null);
        leftImgBound = null;
        shareBtnBound.setOnClickListener(null);
        shareBtnBound = null;
        rightImgBound.setOnClickListener(null);
        rightImgBound = null;
        sourceLayoutBound.setOnClickListener(null);
        sourceLayoutBound = null;
        successfulBtnBound.setOnClickListener(null);
        successfulBtnBound = null;
        addShoppingCarBound.setOnClickListener(null);
        addShoppingCarBound = null;
        onePriceBound.setOnClickListener(null);
        onePriceBound = null;
        outPriceBtnBound.setOnClickListener(null);
        outPriceBtnBound = null;
        circleTextBound.setOnClickListener(null);
        circleTextBound = null;
        remindLayoutBound.setOnClickListener(null);
        remindLayoutBound = null;
        serviceChatBound.setOnClickListener(null);
        serviceChatBound = null;
        shoppingCartBtnBound.setOnClickListener(null);
        shoppingCartBtnBound = null;
        followedBtnBound.setOnClickListener(null);
        followedBtnBound = null;
        gotoStoreDetailBound.setOnClickListener(null);
        gotoStoreDetailBound = null;
        auctionGuideBound.setOnClickListener(null);
        auctionGuideBound = null;
        auctionDesMoreBound.setOnClickListener(null);
        auctionDesMoreBound = null;
        outPriceRecoredBound.setOnClickListener(null);
        outPriceRecoredBound = null;
        auctionGuidanceBound.setOnClickListener(null);
        auctionGuidanceBound = null;
        appraisalServiceDesBound.setOnClickListener(null);
        appraisalServiceDesBound = null;
        appraisalCodeLayoutBound.setOnClickListener(null);
        appraisalCodeLayoutBound = null;
    }
}
