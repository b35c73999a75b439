/*
 * Connects CommunityInformationFragment's tab RecyclerView and ViewPager fields to the inflated
 * layout, and clears them in unbind. findRequiredViewAsType throws if either id is missing or has
 * the wrong view type.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class CommunityInformationFragment_ViewBinding implements Unbinder {
    private CommunityInformationFragment target;

    public CommunityInformationFragment_ViewBinding(CommunityInformationFragment target, View source) {
        this.target = target;

        target.tabRecyclerview = Utils.findRequiredViewAsType(source, R.id.tabRecyclerview, "field 'tabRecyclerview'", RecyclerView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CommunityInformationFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRecyclerview = null;
        target.viewpager = null;
    }
}
