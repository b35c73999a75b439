/*
 * Binds FilterGoodsWindowActivity to its layout. The constructor fills five view fields on the
 * activity and puts debouncing click listeners on out_layout and clearCondition; both listeners
 * call onViewClicked with the clicked view. unbind reverses this once, nulling the fields and
 * detaching both listeners.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Finds the views of FilterGoodsWindowActivity and routes their clicks to onViewClicked.
 */
public class FilterGoodsWindowActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to tell whether bindings are already gone; a second unbind
     * throws.
     */
    private FilterGoodsWindowActivity target;

    private View viewOutLayout;
    /**
     * clearCondition has no field on the activity, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View viewClearCondition;

    @UiThread
    public FilterGoodsWindowActivity_ViewBinding(FilterGoodsWindowActivity target) {
        // Searches from the window's decor view, so each id must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterGoodsWindowActivity_ViewBinding(final FilterGoodsWindowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, instead of leaving null.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.homeLayout = Utils.findRequiredViewAsType(source, R.id.homeLayout, "field 'homeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.out_layout, "field 'outLayout' and method 'onViewClicked'");
        // out_layout is both a field and a click target; the same found view serves both.
        target.outLayout = view;
        viewOutLayout = view;
        // Debouncing drops clicks that arrive in quick succession. onViewClicked must tell the two
        // targets apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearCondition, "method 'onViewClicked'");
        viewClearCondition = view;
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
        FilterGoodsWindowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.commonBar = null;
        target.outLayout = null;
        target.fragmentContainer = null;
        target.homeLayout = null;

        // The listeners hold the activity as target, so removing them drops that reference.
        viewOutLayout.setOnClickListener(null);
        viewOutLayout = null;
        viewClearCondition.setOnClickListener(null);
        viewClearCondition = null;
    }
}
