/*
 * Binds the views of the auction order screen to its fields and sends the taps of eight views to
 * its onViewClicked. The constructor looks up each required view in the given root, casts it to
 * the field's type and stores it on the activity. Clickable views are also kept in this binder's
 * own fields, each with a ButterKnife debouncing listener that passes the tapped view to
 * onViewClicked. The layout must be in place before construction, and unbind clears everything and
 * works only once.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Finds the views of OrderDetailForAuctionGoodsActivity and routes their clicks to onViewClicked.
 */
public class OrderDetailForAuctionGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and a second unbind then finds null and throws.
     */
    private OrderDetailForAuctionGoodsActivity target;

    /**
     * The eight views that got click listeners are kept here so unbind can detach them;
     * IdentityDescription has no field on the activity, so this is its only reference.
     */
    private View viewIdentityDescription;
    private View viewAddressSeletedBtn;
    private View viewCommitBtn;
    private View viewDispenseWayBtn;
    private View viewInvoiceBtn;
    private View viewIsAppraisal;
    private View viewPayModeBtn;
    private View viewSingleOrderAuthImg;

    @UiThread
    public OrderDetailForAuctionGoodsActivity_ViewBinding(OrderDetailForAuctionGoodsActivity target) {
        // Searches the whole window by using the decor view as the root, so it only works after
        // the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailForAuctionGoodsActivity_ViewBinding(final OrderDetailForAuctionGoodsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is first looked up as a plain View so its listener
        // can be set whatever its type.
        View view;
        // findRequiredViewAsType throws when the id is missing from the root or the view has
        // another type; the quoted field name goes into that error message.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.merchantIcon = Utils.findRequiredViewAsType(source, R.id.merchant_icon, "field 'merchantIcon'", CircleImageView.class);
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
        target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
        target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goodsTitle, "field 'goodsTitle'", TextView.class);
        target.authServiceLayout = Utils.findRequiredViewAsType(source, R.id.authServiceLayout, "field 'authServiceLayout'", LinearLayout.class);
        target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
        target.contactsPhone = Utils.findRequiredViewAsType(source, R.id.contactsPhone, "field 'contactsPhone'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
        target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
        target.selectAddressLayout = Utils.findRequiredViewAsType(source, R.id.selectAddressLayout, "field 'selectAddressLayout'", RelativeLayout.class);
        target.addressImage = Utils.findRequiredViewAsType(source, R.id.addressImage, "field 'addressImage'", ImageView.class);
        target.unSelectAddressLayout = Utils.findRequiredViewAsType(source, R.id.unSelectAddressLayout, "field 'unSelectAddressLayout'", LinearLayout.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
        target.servicePrice = Utils.findRequiredViewAsType(source, R.id.servicePrice, "field 'servicePrice'", CommonKeyValueLayout.class);
        target.freighted = Utils.findRequiredViewAsType(source, R.id.freighted, "field 'freighted'", CommonKeyValueLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.totalAuction = Utils.findRequiredViewAsType(source, R.id.totalAuction, "field 'totalAuction'", CommonKeyValueLayout.class);
        target.actual = Utils.findRequiredViewAsType(source, R.id.actual, "field 'actual'", TextView.class);
        target.priceNumberText = Utils.findRequiredViewAsType(source, R.id.priceNumberText, "field 'priceNumberText'", TextView.class);
        target.priceNumberText2 = Utils.findRequiredViewAsType(source, R.id.priceNumberText2, "field 'priceNumberText2'", TextView.class);
        // Bound for its click only: the activity gets no field for this view, only the tap through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.IdentityDescription, "method 'onViewClicked'");
        viewIdentityDescription = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener forwards the tapped view itself, so onViewClicked must tell the
                // eight views apart, for example by their ids.
                target.onViewClicked(p0);
            }
        });
        // Views that are both a field and a click target are found once, then cast to the field's
        // type with castView, so the field and the listener share one view.
        view = Utils.findRequiredView(source, R.id.addressSeletedBtn, "field 'addressSeletedBtn' and method 'onViewClicked'");
        target.addressSeletedBtn = Utils.castView(view, R.id.addressSeletedBtn, "field 'addressSeletedBtn'", LinearLayout.class);
        viewAddressSeletedBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
        viewCommitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dispenseWayBtn, "field 'dispenseWayBtn' and method 'onViewClicked'");
        target.dispenseWayBtn = Utils.castView(view, R.id.dispenseWayBtn, "field 'dispenseWayBtn'", CommonKeyValueLayout.class);
        viewDispenseWayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoiceBtn, "field 'invoiceBtn' and method 'onViewClicked'");
        target.invoiceBtn = Utils.castView(view, R.id.invoiceBtn, "field 'invoiceBtn'", CommonKeyValueLayout.class);
        viewInvoiceBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id is is_appraisal while the activity field is isAppraisal; the string only
        // names the field in a lookup error.
        view = Utils.findRequiredView(source, R.id.is_appraisal, "field 'isAppraisal' and method 'onViewClicked'");
        target.isAppraisal = Utils.castView(view, R.id.is_appraisal, "field 'isAppraisal'", TextView.class);
        viewIsAppraisal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payModeBtn, "field 'payModeBtn' and method 'onViewClicked'");
        target.payModeBtn = Utils.castView(view, R.id.payModeBtn, "field 'payModeBtn'", CommonKeyValueLayout.class);
        viewPayModeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the eight clickable views; each one has a matching view field above and a
        // matching detach step in unbind.
        view = Utils.findRequiredView(source, R.id.singleOrderAuthImg, "field 'singleOrderAuthImg' and method 'onViewClicked'");
        target.singleOrderAuthImg = Utils.castView(view, R.id.singleOrderAuthImg, "field 'singleOrderAuthImg'", ImageView.class);
        viewSingleOrderAuthImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every view field on the activity and detaches every listener; it must be called at
     * most once per binder.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailForAuctionGoodsActivity target = this.target;
        // A cleared target marks a binder that was already unbound, so a repeat call fails here
        // before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference first and works from the local copy for the rest of
        // the method.
        this.target = null;

        target.commonBar = null;
        target.merchantIcon = null;
        target.merchantName = null;
        target.goodsStoreLogo = null;
        target.goodsTitle = null;
        target.isAppraisal = null;
        target.singleOrderAuthImg = null;
        target.authServiceLayout = null;
        target.contactsName = null;
        target.contactsPhone = null;
        target.addressText = null;
        target.address2 = null;
        target.selectAddressLayout = null;
        target.addressImage = null;
        target.unSelectAddressLayout = null;
        target.addressSeletedBtn = null;
        target.priceText = null;
        target.invoiceBtn = null;
        target.remarkEdit = null;
        target.servicePrice = null;
        target.freighted = null;
        target.payModeBtn = null;
        target.dispenseWayBtn = null;
        target.contentLayout = null;
        target.bottomLayout = null;
        target.commitBtn = null;
        target.totalAuction = null;
        target.actual = null;
        target.priceNumberText = null;
        target.priceNumberText2 = null;

        // Each anonymous listener holds the activity through the captured final target, so
        // removing the listeners stops the views from keeping the activity reachable.
        viewIdentityDescription.setOnClickListener(null);
        viewIdentityDescription = null;
        viewAddressSeletedBtn.setOnClickListener(null);
        viewAddressSeletedBtn = null;
        viewCommitBtn.setOnClickListener(null);
        viewCommitBtn = null;
        viewDispenseWayBtn.setOnClickListener(null);
        viewDispenseWayBtn = null;
        viewInvoiceBtn.setOnClickListener(null);
        viewInvoiceBtn = null;
        viewIsAppraisal.setOnClickListener(null);
        viewIsAppraisal = null;
        viewPayModeBtn.setOnClickListener(null);
        viewPayModeBtn = null;
        viewSingleOrderAuthImg.setOnClickListener(null);
        viewSingleOrderAuthImg = null;
    }
}
