/*
 * Looks up each view of the store detail screen in a root view and stores it in the matching field
 * of StoreDetailActivity. Clicks on nine of those views are sent to the activity's single
 * onViewClicked handler through debouncing listeners. Those nine clickable views are also kept in
 * this binding's own fields so that unbind can later detach their listeners. unbind clears every
 * field on both sides and works only once, because a second call finds target already null and
 * throws.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.JudgeNestedScrollView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is the only record
     * that the binding has already been released.
     */
    private StoreDetailActivity target;

    /**
     * Views held only so unbind can remove their click listeners. The last four (back, collect,
     * right image and call service) have no matching field in the activity at all.
     */
    private View goodsStoreNameView;
    private View discountCouponBtnView;
    private View index1View;
    private View index2View;
    private View followedLayoutView;
    private View backBtnView;
    private View collectLayoutBtnView;
    private View rightImgView;
    private View callServiceBtnView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be inflated;
     * otherwise the first required lookup throws.
     */
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any root that contains all the listed ids. Lookups run in order, and the first
     * missing or mistyped view aborts the binding with an exception.
     */
    public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class. The quoted description only feeds that error message.
        target.shoppingCatImage = Utils.findRequiredViewAsType(source, R.id.shoppingCatImage, "field 'shoppingCatImage'", ImageView.class);
        target.commonSearchView = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'commonSearchView'", CommonSearchView.class);
        target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
        target.lableRecycler = Utils.findRequiredViewAsType(source, R.id.lableRecycler, "field 'lableRecycler'", RecyclerView.class);
        // A view that is both a field and a click source is looked up once with findRequiredView,
        // then cast for the field. The same View object then gets the listener and is saved for
        // unbind.
        View viewGoodsStoreName = Utils.findRequiredView(source, R.id.goodsStoreName, "field 'goodsStoreName' and method 'onViewClicked'");
        target.goodsStoreName = Utils.castView(viewGoodsStoreName, R.id.goodsStoreName, "field 'goodsStoreName'", TextView.class);
        goodsStoreNameView = viewGoodsStoreName;
        // DebouncingOnClickListener ignores further clicks until its reset, posted to the main
        // thread, has run, so a fast double tap calls onViewClicked once. The clicked view is
        // passed on so one handler can serve every clickable view.
        viewGoodsStoreName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gotoStoreDetail = Utils.findRequiredViewAsType(source, R.id.gotoStoreDetail, "field 'gotoStoreDetail'", RelativeLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.bondText = Utils.findRequiredViewAsType(source, R.id.bondText, "field 'bondText'", TextView.class);
        target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
        target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
        target.collectImage = Utils.findRequiredViewAsType(source, R.id.collectImage, "field 'collectImage'", ImageView.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collectText, "field 'collectText'", TextView.class);
        target.storeFlag = Utils.findRequiredViewAsType(source, R.id.storeFlag, "field 'storeFlag'", LinearLayout.class);
        target.couponInfo = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'couponInfo'", TextView.class);
        View viewDiscountCouponBtn = Utils.findRequiredView(source, R.id.discountCouponBtn, "field 'discountCouponBtn' and method 'onViewClicked'");
        target.discountCouponBtn = Utils.castView(viewDiscountCouponBtn, R.id.discountCouponBtn, "field 'discountCouponBtn'", LinearLayout.class);
        discountCouponBtnView = viewDiscountCouponBtn;
        viewDiscountCouponBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        // indexView1 (and indexView2 below) are stored as plain View with no cast, so any view
        // class is accepted for these ids.
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        target.shoppingNumber = Utils.findRequiredViewAsType(source, R.id.shoppingNumber, "field 'shoppingNumber'", TextView.class);
        View viewIndex1 = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(viewIndex1, R.id.index1, "field 'index1'", LinearLayout.class);
        index1View = viewIndex1;
        viewIndex1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        View viewIndex2 = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(viewIndex2, R.id.index2, "field 'index2'", LinearLayout.class);
        index2View = viewIndex2;
        viewIndex2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.followedImage = Utils.findRequiredViewAsType(source, R.id.followedImage, "field 'followedImage'", ImageView.class);
        target.followedText = Utils.findRequiredViewAsType(source, R.id.followedText, "field 'followedText'", TextView.class);
        View viewFollowedLayout = Utils.findRequiredView(source, R.id.followedLayout, "field 'followedLayout' and method 'onViewClicked'");
        target.followedLayout = Utils.castView(viewFollowedLayout, R.id.followedLayout, "field 'followedLayout'", LinearLayout.class);
        followedLayoutView = viewFollowedLayout;
        viewFollowedLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        // Click-only views: nothing is assigned on the activity, and the error message for a
        // missing id names only the handler method.
        View backBtn =  Utils.findRequiredView(source,R.id.backBtn,"method 'onViewClicked'");
        backBtnView=backBtn;
        backBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View collectLayoutBtn =  Utils.findRequiredView(source,R.id.collectLayoutBtn,"method 'onViewClicked'");
        collectLayoutBtnView=collectLayoutBtn;
        collectLayoutBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View right_img =  Utils.findRequiredView(source,R.id.right_img,"method 'onViewClicked'");
        rightImgView=right_img;
        right_img.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View callServiceBtn =  Utils.findRequiredView(source,R.id.callServiceBtn,"method 'onViewClicked'");
        callServiceBtnView=callServiceBtn;
        callServiceBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they are not held after unbind. Every
        // field assigned in the constructor is cleared here.
        target.shoppingCatImage = null;
        target.commonSearchView = null;
        target.goodsStoreLogo = null;
        target.lableRecycler = null;
        target.goodsStoreName = null;
        target.gotoStoreDetail = null;
        target.content_layout = null;
        target.bondText = null;
        target.fansText = null;
        target.scoreText = null;
        target.collectImage = null;
        target.collectText = null;
        target.storeFlag = null;
        target.couponInfo = null;
        target.discountCouponBtn = null;
        target.indexText1 = null;
        target.indexView1 = null;
        target.shoppingNumber = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.viewpager = null;
        target.scrollView = null;
        target.followedImage = null;
        target.followedText = null;
        target.followedLayout = null;
        target.tabLayout = null;
        target.topLayout = null;
        target.bottomLayout = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target, so a listener left attached would keep the activity reachable from the
        // view.
        goodsStoreNameView.setOnClickListener(null);
        goodsStoreNameView = null;
        discountCouponBtnView.setOnClickListener(null);
        discountCouponBtnView = null;
        index1View.setOnClickListener(null);
        index1View = null;
        index2View.setOnClickListener(null);
        index2View = null;
        followedLayoutView.setOnClickListener(null);
        followedLayoutView = null;

        // Same release for the four click-only views, which exist only in this binding.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        collectLayoutBtnView.setOnClickListener(null);
        collectLayoutBtnView = null;
        rightImgView.setOnClickListener(null);
        rightImgView = null;
        callServiceBtnView.setOnClickListener(null);
        callServiceBtnView = null;
    }
}
