/*
 * Binds the order confirmation screen's views to fields of BuyOrderDetailActivity: title bar,
 * list, address block, price rows, totals and service-auth controls. Seven of those views (commit,
 * pay mode, promotion, address selection, the two auth controls and the identity description icon)
 * also get a debouncing click listener. Every listener forwards to the same target.onViewClicked,
 * so that method must branch on the view id it receives. The binding keeps a private reference to
 * each clickable view. That lets unbind remove exactly those seven listeners after it nulls all
 * bound fields on the activity. A second unbind is rejected.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BuyOrderDetailActivity_ViewBinding implements Unbinder {
    private BuyOrderDetailActivity target;
    /**
     * One reference per clickable view, each holding the view whose listener unbind must clear;
     * non-clickable views need no such field.
     */
    private View commitBtnView;
    private View payModeBtnView;
    private View promotedView;
    private View addressSeletedBtnView;
    private View multiOrderAuthView;
    private View singleOrderAuthImgView;
    private View identityDescriptionView;

    @UiThread
    public BuyOrderDetailActivity_ViewBinding(BuyOrderDetailActivity target) {
        // Looks up every id under the window's decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyOrderDetailActivity_ViewBinding(final BuyOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Plain required lookups throw if the id is absent or the view is not of the stated class.
        // A layout change that drops or retypes one of these views fails here rather than later as
        // a null field.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        // Clickable views are found first as plain View and then cast, so the same instance can be
        // stored both on target and in commitBtnView for later listener removal.
        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payModeBtn, "field 'payModeBtn' and method 'onViewClicked'");
        target.payModeBtn = Utils.castView(view, R.id.payModeBtn, "field 'payModeBtn'", CommonKeyValueLayout.class);
        payModeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.authServiceLayout = Utils.findRequiredViewAsType(source, R.id.authServiceLayout, "field 'authServiceLayout'", LinearLayout.class);
        target.authServicePriceLayout = Utils.findRequiredViewAsType(source, R.id.authServicePriceLayout, "field 'authServicePriceLayout'", CommonKeyValueLayout.class);
        target.freighted = Utils.findRequiredViewAsType(source, R.id.freighted, "field 'freighted'", CommonKeyValueLayout.class);
        // The promotion row is a CommonKeyValueLayout, like the pay mode row, yet it is wired for
        // clicks as well, so tapping it also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.promoted, "field 'promoted' and method 'onViewClicked'");
        target.promoted = Utils.castView(view, R.id.promoted, "field 'promoted'", CommonKeyValueLayout.class);
        promotedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsTotal = Utils.findRequiredViewAsType(source, R.id.goodsTotal, "field 'goodsTotal'", CommonKeyValueLayout.class);
        target.addressImage = Utils.findRequiredViewAsType(source, R.id.addressImage, "field 'addressImage'", ImageView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
        target.actual = Utils.findRequiredViewAsType(source, R.id.actual, "field 'actual'", TextView.class);
        target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
        target.contactsPhone = Utils.findRequiredViewAsType(source, R.id.contactsPhone, "field 'contactsPhone'", TextView.class);
        target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addressSeletedBtn, "field 'addressSeletedBtn' and method 'onViewClicked'");
        target.addressSeletedBtn = Utils.castView(view, R.id.addressSeletedBtn, "field 'addressSeletedBtn'", LinearLayout.class);
        addressSeletedBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unSelectAddressLayout = Utils.findRequiredViewAsType(source, R.id.unSelectAddressLayout, "field 'unSelectAddressLayout'", LinearLayout.class);
        target.selectAddressLayout = Utils.findRequiredViewAsType(source, R.id.selectAddressLayout, "field 'selectAddressLayout'", RelativeLayout.class);
        target.priceNumberText = Utils.findRequiredViewAsType(source, R.id.priceNumberText, "field 'priceNumberText'", TextView.class);
        // multiOrderAuth and singleOrderAuthImg are separate clickable views with separate
        // listeners; onViewClicked sees them as different ids even though both relate to
        // authentication.
        view = Utils.findRequiredView(source, R.id.multiOrderAuth, "field 'multiOrderAuth' and method 'onViewClicked'");
        target.multiOrderAuth = Utils.castView(view, R.id.multiOrderAuth, "field 'multiOrderAuth'", TextView.class);
        multiOrderAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.singleOrderAuthImg, "field 'singleOrderAuthImg' and method 'onViewClicked'");
        target.singleOrderAuthImg = Utils.castView(view, R.id.singleOrderAuthImg, "field 'singleOrderAuthImg'", ImageView.class);
        singleOrderAuthImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field and the id keep the capitalised name IdentityDescription, while the private
        // listener holder here is identityDescriptionView.
        view = Utils.findRequiredView(source, R.id.IdentityDescription, "field 'IdentityDescription' and method 'onViewClicked'");
        target.IdentityDescription = Utils.castView(view, R.id.IdentityDescription, "field 'IdentityDescription'", ImageView.class);
        identityDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyOrderDetailActivity target = this.target;
        // target doubles as the bound flag: it is non-null from construction until the first
        // unbind, so a repeated call throws instead of touching cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all twenty-four view fields on the activity so it no longer holds the views once
        // unbound.
        target.commonBar = null;
        target.recyclerview = null;
        target.bottomLayout = null;
        target.commitBtn = null;
        target.payModeBtn = null;
        target.contentLayout = null;
        target.authServiceLayout = null;
        target.authServicePriceLayout = null;
        target.freighted = null;
        target.promoted = null;
        target.goodsTotal = null;
        target.addressImage = null;
        target.addressText = null;
        target.actual = null;
        target.contactsName = null;
        target.contactsPhone = null;
        target.address2 = null;
        target.addressSeletedBtn = null;
        target.unSelectAddressLayout = null;
        target.selectAddressLayout = null;
        target.priceNumberText = null;
        target.multiOrderAuth = null;
        target.singleOrderAuthImg = null;
        target.IdentityDescription = null;

        // Removing each listener drops the anonymous listener that captures target, then the held
        // view reference is released too.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        payModeBtnView.setOnClickListener(null);
        payModeBtnView = null;
        promotedView.setOnClickListener(null);
        promotedView = null;
        addressSeletedBtnView.setOnClickListener(null);
        addressSeletedBtnView = null;
        multiOrderAuthView.setOnClickListener(null);
        multiOrderAuthView = null;
        singleOrderAuthImgView.setOnClickListener(null);
        singleOrderAuthImgView = null;
        identityDescriptionView.setOnClickListener(null);
        identityDescriptionView = null;
    }
}
