/*
 * Connects VipEquityDecActivity to its layout. It looks up the strip, the two text views and the
 * back image by id, assigns them to the activity's fields and routes back-image clicks to
 * onViewClicked. unbind undoes this once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class VipEquityDecActivity_ViewBinding implements Unbinder {
    private VipEquityDecActivity target;

    private View leftImgView;

    @UiThread
    public VipEquityDecActivity_ViewBinding(VipEquityDecActivity target) {
        // Binds against the activity's whole window decor view, so every id is searched for in the
        // full layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipEquityDecActivity_ViewBinding(final VipEquityDecActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field in the quoted text if the id
        // is missing or has the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.dec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'dec'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
        leftImgView = view;
        // The debouncing listener filters out rapid repeated taps before forwarding the click.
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
        VipEquityDecActivity target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.dec = null;
        target.tv_content = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
