/*
 * Connects the "mine" fragment's layout to HomeMineFragment. The constructor looks up 31 views by
 * id from the given root and stores them in the fragment's fields. It then attaches a click
 * listener to 24 views, and every one of them forwards to the fragment's single
 * onViewClicked(View). unbind undoes both steps in the same order: first it nulls the fragment's
 * view fields, then it removes each listener. The object may be unbound once, and the caller
 * holding this Unbinder decides when that happens.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;

/**
 * Binds the views of HomeMineFragment by id and routes its clicks to onViewClicked.
 */
public class HomeMineFragment_ViewBinding implements Unbinder {
    /**
     * The only link back to the fragment. unbind sets it to null and treats a null value as proof
     * that unbinding already happened.
     */
    private HomeMineFragment target;

    /**
     * These references to the clickable views exist only so that unbind can remove their listeners
     * later. Several of these views, such as storeBtn or settingBtn, have no field on the
     * fragment, so unbind could not reach them through the target.
     */
    private View viewUserPicture;
    private View viewUserName;
    private View viewStoreBtn;
    private View viewUserInform;
    private View viewItemOrderBtn0;
    private View viewItemOrderBtn1;
    private View viewItemOrderBtn2;
    private View viewItemOrderBtn3;
    private View viewItemOrderBtn4;
    private View viewMyCollectionBtn;
    private View viewSettingBtn;
    private View viewMylangbiBtn;
    private View viewMywalletBtn;
    private View viewDiscountCouponBtn;
    private View viewCircleOwnerBtn;
    private View viewOnLineAuthBtn;
    private View viewApplyJoinBtn;
    private View viewToUserCircle1;
    private View viewToUserCircle2;
    private View viewLlKefuBtn;
    private View viewDtdAuthBtn;
    private View viewImg_my_vip;
    private View viewInvitefriendsBtn;
    private View viewTv_my_waller;

    /**
     * The annotation only marks this for lint and does not enforce anything. Views must still be
     * touched from the main thread, so construct this there.
     */
    @UiThread
    public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
        // The target is stored before any lookup. If a required view is missing, the constructor
        // throws midway and leaves some fragment fields set and others not.
        this.target = target;

        // One scratch variable is reused for every click lookup below. The view is copied into its
        // own field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType finds the view under source and casts it to the given class. If
        // the id is absent or the view has another type, it throws IllegalStateException, and the
        // quoted text names the field in that message. Changing a view's type or id in the layout
        // therefore breaks binding at runtime, not at build time.
        target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
        target.followText = Utils.findRequiredViewAsType(source, R.id.followText, "field 'followText'", TextView.class);
        target.fansText = Utils.findRequiredViewAsType(source, R.id.fansText, "field 'fansText'", TextView.class);
        target.collectNumber = Utils.findRequiredViewAsType(source, R.id.collectNumber, "field 'collectNumber'", TextView.class);
        // The fragment declares this field as a plain View, so the untyped lookup is used and no
        // type is checked. Any view type with this id will bind.
        target.collect_tip = Utils.findRequiredView(source, R.id.collect_tip, "field 'collect_tip'");
        target.langCoin = Utils.findRequiredViewAsType(source, R.id.lang_coin, "field 'langCoin'", TextView.class);
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
        target.couponCountText = Utils.findRequiredViewAsType(source, R.id.couponCountText, "field 'couponCountText'", TextView.class);
        // The custom pager class must match exactly, or a subclass must be used. A plain ViewPager
        // with this id would fail the cast check.
        target.mCommonViewPager = Utils.findRequiredViewAsType(source, R.id.activity_common_view_pager, "field 'mCommonViewPager'", CommonViewPager.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RelativeLayout.class);
        // img_my_vip is stored here and looked up again below to receive a click listener. The
        // same view ends up with both roles.
        target.img_my_vip = Utils.findRequiredViewAsType(source, R.id.img_my_vip, "field 'img_my_vip'", ImageView.class);
        target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
        target.tv_take_num = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tv_take_num'", TextView.class);
        target.order_img1 = Utils.findRequiredViewAsType(source, R.id.order_img1, "field 'order_img1'", ImageView.class);
        target.order_img2 = Utils.findRequiredViewAsType(source, R.id.order_img2, "field 'order_img2'", ImageView.class);
        target.order_img3 = Utils.findRequiredViewAsType(source, R.id.order_img3, "field 'order_img3'", ImageView.class);
        target.order_img4 = Utils.findRequiredViewAsType(source, R.id.order_img4, "field 'order_img4'", ImageView.class);
        target.tv_eval_num = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'tv_eval_num'", TextView.class);
        target.tv_after_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num, "field 'tv_after_sale_num'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.communityNumber = Utils.findRequiredViewAsType(source, R.id.communityNumber, "field 'communityNumber'", TextView.class);
        // userInform, like userPicture and userName, is both a field and a click source. Its
        // listener is attached separately further down.
        target.userInform = Utils.findRequiredViewAsType(source, R.id.userInform, "field 'userInform'", ImageView.class);
        target.other_img1 = Utils.findRequiredViewAsType(source, R.id.other_img1, "field 'other_img1'", ImageView.class);
        target.other_img2 = Utils.findRequiredViewAsType(source, R.id.other_img2, "field 'other_img2'", ImageView.class);
        target.other_img3 = Utils.findRequiredViewAsType(source, R.id.other_img3, "field 'other_img3'", ImageView.class);
        target.other_img4 = Utils.findRequiredViewAsType(source, R.id.other_img4, "field 'other_img4'", ImageView.class);
        target.other_img5 = Utils.findRequiredViewAsType(source, R.id.other_img5, "field 'other_img5'", ImageView.class);
        target.other_img6 = Utils.findRequiredViewAsType(source, R.id.other_img6, "field 'other_img6'", ImageView.class);
        target.other_img7 = Utils.findRequiredViewAsType(source, R.id.other_img7, "field 'other_img7'", ImageView.class);
        // Click binding begins here. Each id is looked up again, even where a field above already
        // holds the same view. The quoted method name appears only in the error message if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.userPicture, "method 'onViewClicked'");
        viewUserPicture = view;
        // butterknife's DebouncingOnClickListener uses one shared enable flag for all its
        // instances. After a click runs, further clicks on any bound view are ignored until a
        // runnable posted to the main thread turns the flag back on. A quick double tap, or two
        // buttons pressed in the same frame, therefore triggers only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment receives the clicked view itself, so onViewClicked has to tell the
                // 24 sources apart by their ids.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userName, "method 'onViewClicked'");
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // storeBtn gets a listener but no fragment field. Only viewStoreBtn keeps the reference
        // that unbind needs.
        view = Utils.findRequiredView(source, R.id.storeBtn, "method 'onViewClicked'");
        viewStoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userInform, "method 'onViewClicked'");
        viewUserInform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five order buttons, itemOrderBtn0 to itemOrderBtn4, are wired the same way. Any
        // difference between them has to come from onViewClicked.
        view = Utils.findRequiredView(source, R.id.itemOrderBtn0, "method 'onViewClicked'");
        viewItemOrderBtn0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemOrderBtn1, "method 'onViewClicked'");
        viewItemOrderBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemOrderBtn2, "method 'onViewClicked'");
        viewItemOrderBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemOrderBtn3, "method 'onViewClicked'");
        viewItemOrderBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemOrderBtn4, "method 'onViewClicked'");
        viewItemOrderBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myCollectionBtn, "method 'onViewClicked'");
        viewMyCollectionBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingBtn, "method 'onViewClicked'");
        viewSettingBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mylangbiBtn, "method 'onViewClicked'");
        viewMylangbiBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mywalletBtn, "method 'onViewClicked'");
        viewMywalletBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.discountCouponBtn, "method 'onViewClicked'");
        viewDiscountCouponBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.circleOwnerBtn, "method 'onViewClicked'");
        viewCircleOwnerBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.onLineAuthBtn, "method 'onViewClicked'");
        viewOnLineAuthBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.applyJoinBtn, "method 'onViewClicked'");
        viewApplyJoinBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toUserCircle1 and toUserCircle2 are separate views. Whether they lead to the same place
        // depends on how onViewClicked handles their ids.
        view = Utils.findRequiredView(source, R.id.toUserCircle1, "method 'onViewClicked'");
        viewToUserCircle1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toUserCircle2, "method 'onViewClicked'");
        viewToUserCircle2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llKefuBtn, "method 'onViewClicked'");
        viewLlKefuBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dtdAuthBtn, "method 'onViewClicked'");
        viewDtdAuthBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the second lookup of img_my_vip. It returns the view already stored in the
        // fragment field above, which now also gets this listener.
        view = Utils.findRequiredView(source, R.id.img_my_vip, "method 'onViewClicked'");
        viewImg_my_vip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invitefriendsBtn, "method 'onViewClicked'");
        viewInvitefriendsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the 24 listeners. A click source added to the layout needs a new field here,
        // a block like this one and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.tv_my_waller, "method 'onViewClicked'");
        viewTv_my_waller = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind reverses the constructor. It clears the fragment's references so the views can be
     * freed, and it detaches the anonymous listeners, which hold the target.
     */
    @Override
    public void unbind() {
        HomeMineFragment target = this.target;
        // A second call throws instead of doing nothing, because the target was set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields. If a later line throws, a retry still reports
        // that the bindings were already cleared rather than running the steps again.
        this.target = null;

        // All 31 fields that the constructor set are nulled here. A field added to the constructor
        // must be added here too, or the fragment keeps a view after unbinding.
        target.userPicture = null;
        target.userName = null;
        target.userId = null;
        target.followText = null;
        target.fansText = null;
        target.collectNumber = null;
        target.collect_tip = null;
        target.langCoin = null;
        target.balanceText = null;
        target.couponCountText = null;
        target.mCommonViewPager = null;
        target.bannerLayout = null;
        target.img_my_vip = null;
        target.tv_pay_num = null;
        target.tv_take_num = null;
        target.order_img1 = null;
        target.order_img2 = null;
        target.order_img3 = null;
        target.order_img4 = null;
        target.tv_eval_num = null;
        target.tv_after_sale_num = null;
        target.refreshLayout = null;
        target.communityNumber = null;
        target.userInform = null;
        target.other_img1 = null;
        target.other_img2 = null;
        target.other_img3 = null;
        target.other_img4 = null;
        target.other_img5 = null;
        target.other_img6 = null;
        target.other_img7 = null;

        // Each listener is removed before its reference is dropped. Without this, a view that
        // outlives the binding would keep calling onViewClicked on a fragment with null fields.
        viewUserPicture.setOnClickListener(null);
        viewUserPicture = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewStoreBtn.setOnClickListener(null);
        viewStoreBtn = null;
        viewUserInform.setOnClickListener(null);
        viewUserInform = null;
        viewItemOrderBtn0.setOnClickListener(null);
        viewItemOrderBtn0 = null;
        viewItemOrderBtn1.setOnClickListener(null);
        viewItemOrderBtn1 = null;
        viewItemOrderBtn2.setOnClickListener(null);
        viewItemOrderBtn2 = null;
        viewItemOrderBtn3.setOnClickListener(null);
        viewItemOrderBtn3 = null;
        viewItemOrderBtn4.setOnClickListener(null);
        viewItemOrderBtn4 = null;
        viewMyCollectionBtn.setOnClickListener(null);
        viewMyCollectionBtn = null;
        viewSettingBtn.setOnClickListener(null);
        viewSettingBtn = null;
        viewMylangbiBtn.setOnClickListener(null);
        viewMylangbiBtn = null;
        viewMywalletBtn.setOnClickListener(null);
        viewMywalletBtn = null;
        viewDiscountCouponBtn.setOnClickListener(null);
        viewDiscountCouponBtn = null;
        viewCircleOwnerBtn.setOnClickListener(null);
        viewCircleOwnerBtn = null;
        viewOnLineAuthBtn.setOnClickListener(null);
        viewOnLineAuthBtn = null;
        viewApplyJoinBtn.setOnClickListener(null);
        viewApplyJoinBtn = null;
        viewToUserCircle1.setOnClickListener(null);
        viewToUserCircle1 = null;
        viewToUserCircle2.setOnClickListener(null);
        viewToUserCircle2 = null;
        viewLlKefuBtn.setOnClickListener(null);
        viewLlKefuBtn = null;
        viewDtdAuthBtn.setOnClickListener(null);
        viewDtdAuthBtn = null;
        viewImg_my_vip.setOnClickListener(null);
        viewImg_my_vip = null;
        viewInvitefriendsBtn.setOnClickListener(null);
        viewInvitefriendsBtn = null;
        viewTv_my_waller.setOnClickListener(null);
        viewTv_my_waller = null;
    }
}
