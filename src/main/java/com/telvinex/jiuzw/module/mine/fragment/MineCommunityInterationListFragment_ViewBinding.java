/*
 * Binds the recyclerview and empty_layout fields of MineCommunityInterationListFragment to views
 * found by id under the given root view, and sets both back to null on unbind.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class MineCommunityInterationListFragment_ViewBinding implements Unbinder {
    private MineCommunityInterationListFragment target;

    public MineCommunityInterationListFragment_ViewBinding(MineCommunityInterationListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent or the view
        // has the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineCommunityInterationListFragment target = this.target;
        // Unbinding works once, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.empty_layout = null;
    }
}
