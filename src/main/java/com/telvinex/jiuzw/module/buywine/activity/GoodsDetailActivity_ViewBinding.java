/*
 * Binds GoodsDetailActivity to its layout. The constructor looks up 48 fields by id and fills them
 * on the activity, then puts a debouncing click listener on 14 views, each calling the activity's
 * single onViewClicked with the clicked view. The binding keeps its own reference to each clicked
 * view so unbind can detach the listeners. unbind must run once, after the constructor, to null
 * every field and listener so that neither the views nor the activity stay referenced.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;

/**
 * Finds the views of GoodsDetailActivity and routes their clicks to onViewClicked.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which treats null as the sign that bindings were already
     * cleared and throws.
     */
    private GoodsDetailActivity target;

    /**
     * One reference per click target, kept even where the activity has no field for that view. For
     * the eight click-only views, these references are the only way unbind can reach their
     * listeners.
     */
    private View viewShoppingCartBtn;
    private View viewAllCommentBtn;
    private View viewBuyNow;
    private View viewViewMoreBtn;
    private View viewShareBtn;
    private View viewAuthExplain;
    private View viewGotoStoreDetail;
    private View viewFollowedBtn;
    private View viewLeftImg;
    private View viewRightImg;
    private View viewServiceChat;
    private View viewDiscountCouponBtn;
    private View viewAppraisalCodeLayout;
    private View viewAddShoppingCar;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content hierarchy.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are filled first and listeners after. A missing id or a wrong view type throws
     * partway through, and the fields already filled stay set on the target.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view is not of the given class, rather than leaving a null.
        target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.sourceLayout, "field 'sourceLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.parameterRecycler = Utils.findRequiredViewAsType(source, R.id.parameterRecycler, "field 'parameterRecycler'", RecyclerView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        target.isLike = Utils.findRequiredViewAsType(source, R.id.isLike, "field 'isLike'", ImageView.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collectText, "field 'collectText'", TextView.class);
        // Field names need not match ids: auction_layout fills auctionFragment, and the type is
        // LinearLayout.
        target.auctionFragment = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionFragment'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.videoWithImageNumber = Utils.findRequiredViewAsType(source, R.id.videoWithImageNumber, "field 'videoWithImageNumber'", TextView.class);
        // flagView, title_bar_back and commentEmpty are looked up as plain View with no cast, so a
        // view of any type with that id is accepted.
        target.flagView = Utils.findRequiredView(source, R.id.flagView, "field 'flagView'");
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.originPriceText = Utils.findRequiredViewAsType(source, R.id.originPriceText, "field 'originPriceText'", TextView.class);
        target.specialOfferLayout = Utils.findRequiredViewAsType(source, R.id.specialOfferLayout, "field 'specialOfferLayout'", RelativeLayout.class);
        target.shoppingNumber = Utils.findRequiredViewAsType(source, R.id.shoppingNumber, "field 'shoppingNumber'", TextView.class);
        // The view with id activity_common_view_pager must be a CommonViewPager; it fills the
        // field commonViewPager.
        target.commonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'commonViewPager'", CommonViewPager.class);
        // Three separate TextViews, expiredTimestamp to expiredTimestamp3, each looked up by its
        // own id.
        target.expiredTimestamp = Utils.findRequiredViewAsType(source, R.id.expiredTimestamp, "field 'expiredTimestamp'", TextView.class);
        target.expiredTimestamp2 = Utils.findRequiredViewAsType(source, R.id.expiredTimestamp2, "field 'expiredTimestamp2'", TextView.class);
        target.expiredTimestamp3 = Utils.findRequiredViewAsType(source, R.id.expiredTimestamp3, "field 'expiredTimestamp3'", TextView.class);
        // The id scroll_view fills nestedScrollView and must be a NestedScrollView.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.title_bar_back = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back'");
        target.coupon_info = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'coupon_info'", TextView.class);
        target.favorable_rate = Utils.findRequiredViewAsType(source, R.id.favorable_rate, "field 'favorable_rate'", TextView.class);
        target.hasCouponLayout = Utils.findRequiredViewAsType(source, R.id.hasCouponLayout, "field 'hasCouponLayout'", LinearLayout.class);
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
        // The id tv_title fills tvTitle.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
        target.goodsDetailRecycler = Utils.findRequiredViewAsType(source, R.id.goodsDetailRecycler, "field 'goodsDetailRecycler'", RecyclerView.class);
        target.goodsDetailContent = Utils.findRequiredViewAsType(source, R.id.goodsDetailContent, "field 'goodsDetailContent'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
        target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
        target.commentEmpty = Utils.findRequiredView(source, R.id.commentEmpty, "field 'commentEmpty'");
        target.serviceDocLayout = Utils.findRequiredViewAsType(source, R.id.serviceDocLayout, "field 'serviceDocLayout'", LinearLayout.class);
        target.lableRecycler = Utils.findRequiredViewAsType(source, R.id.lableRecycler, "field 'lableRecycler'", RecyclerView.class);
        target.lableRecycler2 = Utils.findRequiredViewAsType(source, R.id.lableRecycler2, "field 'lableRecycler2'", RecyclerView.class);
        target.storeFlag = Utils.findRequiredViewAsType(source, R.id.storeFlag, "field 'storeFlag'", LinearLayout.class);
        // The id tag_text1 fills tagText1.
        target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'tagText1'", TextView.class);
        // goodsStoreLogo must be the RoundedImageView type from the shapeimageview library; a
        // plain ImageView under that id fails the type check.
        target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
        target.goodsStoreName = Utils.findRequiredViewAsType(source, R.id.goodsStoreName, "field 'goodsStoreName'", TextView.class);
        target.bondText = Utils.findRequiredViewAsType(source, R.id.bondText, "field 'bondText'", TextView.class);
        target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
        target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
        // Click-only binding: the activity gets no field for shoppingCartBtn, only the listener,
        // and the view is kept in viewShoppingCartBtn for unbind.
        view = Utils.findRequiredView(source, R.id.shoppingCartBtn, "method 'onViewClicked'");
        viewShoppingCartBtn = view;
        // Every listener calls the same onViewClicked with the clicked view, so the activity tells
        // the targets apart by that view. The debouncing wrapper suppresses clicks that come in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field plus click: the view is found once, castView checks that it is a TextView for
        // allCommentBtn, and the same object then gets the listener.
        view = Utils.findRequiredView(source, R.id.allCommentBtn, "field 'allCommentBtn' and method 'onViewClicked'");
        target.allCommentBtn = Utils.castView(view, R.id.allCommentBtn, "field 'allCommentBtn'", TextView.class);
        viewAllCommentBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // buyNow is click-only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.buyNow, "method 'onViewClicked'");
        viewBuyNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewMoreBtn is click-only; only viewViewMoreBtn holds it.
        view = Utils.findRequiredView(source, R.id.viewMoreBtn, "method 'onViewClicked'");
        viewViewMoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // shareBtn is both a field and a click target; castView requires an ImageView.
        view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
        viewShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // authExplain is click-only.
        view = Utils.findRequiredView(source, R.id.authExplain, "method 'onViewClicked'");
        viewAuthExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gotoStoreDetail is click-only.
        view = Utils.findRequiredView(source, R.id.gotoStoreDetail, "method 'onViewClicked'");
        viewGotoStoreDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // followedBtn is click-only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.followedBtn, "method 'onViewClicked'");
        viewFollowedBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id left_img fills leftImg as an ImageView and also gets a click listener.
        view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
        target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id right_img fills rightImg as an ImageView and also gets a click listener.
        view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        viewRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // serviceChat is click-only.
        view = Utils.findRequiredView(source, R.id.serviceChat, "method 'onViewClicked'");
        viewServiceChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // discountCouponBtn is cast to LinearLayout, so the click target is the whole container
        // and not a single child view.
        view = Utils.findRequiredView(source, R.id.discountCouponBtn, "field 'discountCouponBtn' and method 'onViewClicked'");
        target.discountCouponBtn = Utils.castView(view, R.id.discountCouponBtn, "field 'discountCouponBtn'", LinearLayout.class);
        viewDiscountCouponBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id appraisal_code_layout fills appraisalCodeLayout as a LinearLayout and also gets a
        // click listener.
        view = Utils.findRequiredView(source, R.id.appraisal_code_layout, "field 'appraisalCodeLayout' and method 'onViewClicked'");
        target.appraisalCodeLayout = Utils.castView(view, R.id.appraisal_code_layout, "field 'appraisalCodeLayout'", LinearLayout.class);
        viewAppraisalCodeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // addShoppingCar is the last of the eight click-only bindings; it has no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.addShoppingCar, "method 'onViewClicked'");
        viewAddShoppingCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads and clears target first, so a second call finds null and throws; everything below runs
     * at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 48 view fields on the activity, including the six filled through click
        // bindings, so the activity holds no views after unbind. Each assignment is independent,
        // so their order does not matter.
        target.sourceLayout = null;
        target.appraisalCodeLayout = null;
        target.bottomLayout = null;
        target.discountCouponBtn = null;
        target.parameterRecycler = null;
        target.recommendRecyclerView = null;
        target.isLike = null;
        target.collectText = null;
        target.auctionFragment = null;
        target.content_layout = null;
        target.videoWithImageNumber = null;
        target.flagView = null;
        target.priceText = null;
        target.originPriceText = null;
        target.specialOfferLayout = null;
        target.shoppingNumber = null;
        target.commonViewPager = null;
        target.expiredTimestamp = null;
        target.expiredTimestamp2 = null;
        target.expiredTimestamp3 = null;
        target.nestedScrollView = null;
        target.title_bar_back = null;
        target.coupon_info = null;
        target.favorable_rate = null;
        target.hasCouponLayout = null;
        target.title_bar = null;
        target.rightImg = null;
        target.shareBtn = null;
        target.leftImg = null;
        target.tvTitle = null;
        target.goodsPrice = null;
        target.goodsDetailRecycler = null;
        target.goodsDetailContent = null;
        target.description = null;
        target.commentRecyclerView = null;
        target.comment_count = null;
        target.commentEmpty = null;
        target.allCommentBtn = null;
        target.serviceDocLayout = null;
        target.lableRecycler = null;
        target.lableRecycler2 = null;
        target.storeFlag = null;
        target.tagText1 = null;
        target.goodsStoreLogo = null;
        target.goodsStoreName = null;
        target.bondText = null;
        target.fansText = null;
        target.scoreText = null;

        // Each of the 14 listeners is removed before its saved view is dropped, because the
        // listeners hold the activity as target. Clicks on these views do nothing after this.
        viewShoppingCartBtn.setOnClickListener(null);
        viewShoppingCartBtn = null;
        viewAllCommentBtn.setOnClickListener(null);
        viewAllCommentBtn = null;
        viewBuyNow.setOnClickListener(null);
        viewBuyNow = null;
        viewViewMoreBtn.setOnClickListener(null);
        viewViewMoreBtn = null;
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
        viewAuthExplain.setOnClickListener(null);
        viewAuthExplain = null;
        viewGotoStoreDetail.setOnClickListener(null);
        viewGotoStoreDetail = null;
        viewFollowedBtn.setOnClickListener(null);
        viewFollowedBtn = null;
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;
        viewRightImg.setOnClickListener(null);
        viewRightImg = null;
        viewServiceChat.setOnClickListener(null);
        viewServiceChat = null;
        viewDiscountCouponBtn.setOnClickListener(null);
        viewDiscountCouponBtn = null;
        viewAppraisalCodeLayout.setOnClickListener(null);
        viewAppraisalCodeLayout = null;
        viewAddShoppingCar.setOnClickListener(null);
        viewAddShoppingCar = null;
    }
}
