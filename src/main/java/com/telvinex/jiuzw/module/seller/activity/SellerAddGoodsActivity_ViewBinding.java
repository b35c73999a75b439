/*
 * Connects SellerAddGoodsActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. For clickable views it also installs a debouncing
 * listener that forwards to target.onViewClicked. Every listener calls that one method, so the
 * activity tells clicks apart by the view passed in. unbind reverses this work, clearing the
 * activity's fields and detaching every listener, and a binding can be unbound only once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class SellerAddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private SellerAddGoodsActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners; nextBtnView and
     * addMoudleView have no matching field in the activity.
     */
    private View llAddView;
    private View imgVideoView;
    private View tvCate1View;
    private View tvCate2View;
    private View tvMoudleView;
    private View tvAreaView;
    private View tvYearView;
    private View tvTypeView;
    private View sampleLayoutView;
    private View nextBtnView;
    private View addMoudleView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    public SellerAddGoodsActivity_ViewBinding(SellerAddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent from source, and the typed form also
     * throws if the view is of another class; the message names the field or method the view was
     * meant for.
     */
    public SellerAddGoodsActivity_ViewBinding(final SellerAddGoodsActivity target, View source) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.ll_img_info = Utils.findRequiredViewAsType(source, R.id.ll_img_info, "field 'll_img_info'", LinearLayout.class);
        // Holder reused for each view that needs both a field and a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onViewClicked'");
        // castView only type-checks a view already found, so one lookup serves both the field and
        // the listener below.
        target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
        llAddView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_video, "field 'img_video' and method 'onViewClicked'");
        target.img_video = Utils.castView(view, R.id.img_video, "field 'img_video'", ImageView.class);
        imgVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views used only for display get a field but no listener.
        target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
        target.tv_img_number = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tv_img_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cate_1, "field 'tv_cate_1' and method 'onViewClicked'");
        target.tv_cate_1 = Utils.castView(view, R.id.tv_cate_1, "field 'tv_cate_1'", TextView.class);
        tvCate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cate_2, "field 'tv_cate_2' and method 'onViewClicked'");
        target.tv_cate_2 = Utils.castView(view, R.id.tv_cate_2, "field 'tv_cate_2'", TextView.class);
        tvCate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moudle, "field 'tv_moudle' and method 'onViewClicked'");
        target.tv_moudle = Utils.castView(view, R.id.tv_moudle, "field 'tv_moudle'", TextView.class);
        tvMoudleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        tvYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name input is stored only as a field; its text is read by the activity, not by this
        // binding.
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sampleLayout, "field 'sampleLayout' and method 'onViewClicked'");
        target.sampleLayout = Utils.castView(view, R.id.sampleLayout, "field 'sampleLayout'", RelativeLayout.class);
        sampleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sample_video = Utils.findRequiredViewAsType(source, R.id.sample_video, "field 'sample_video'", PorterShapeImageView.class);
        // This view only gets a listener and is not stored in the activity, so the activity
        // reaches it only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addMoudle, "method 'onViewClicked'");
        addMoudleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes every step of the constructor, so that neither the activity nor the listeners keep
     * references to the bound views.
     */
    @Override
    public void unbind() {
        SellerAddGoodsActivity target = this.target;
        // The local copy lets this.target be cleared first, so a repeat call finds null and
        // throws, while this call can still finish the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views once it has been unbound.
        target.commonBar = null;
        target.recyclerview1 = null;
        target.ll_img_info = null;
        target.ll_add = null;
        target.img_video = null;
        target.icon_play = null;
        target.tv_img_number = null;
        target.tv_cate_1 = null;
        target.tv_cate_2 = null;
        target.tv_moudle = null;
        target.tv_area = null;
        target.tv_year = null;
        target.tv_type = null;
        target.ed_name = null;
        target.sampleLayout = null;
        target.sample_video = null;

        // Removing each listener drops its reference to the activity, and nulling the stored view
        // lets the view be collected; the same pair of steps repeats for every clickable view.
        llAddView.setOnClickListener(null);
        llAddView = null;
        imgVideoView.setOnClickListener(null);
        imgVideoView = null;
        tvCate1View.setOnClickListener(null);
        tvCate1View = null;
        tvCate2View.setOnClickListener(null);
        tvCate2View = null;
        tvMoudleView.setOnClickListener(null);
        tvMoudleView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        sampleLayoutView.setOnClickListener(null);
        sampleLayoutView = null;
        // These two views are cleared only here, since they were never stored in the activity.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        addMoudleView.setOnClickListener(null);
        addMoudleView = null;
    }
}
