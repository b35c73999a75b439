/*
 * Finds the header bar and search bar of TheZoneNameSearchActivity in a root view and stores them
 * in its two fields, throwing if either id is missing or has the wrong type. unbind nulls both
 * fields and throws if called again.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class TheZoneNameSearchActivity_ViewBinding implements Unbinder {
    private TheZoneNameSearchActivity target;

    public TheZoneNameSearchActivity_ViewBinding(TheZoneNameSearchActivity target) {
        // Uses the window's decor view, so the activity's content layout must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TheZoneNameSearchActivity_ViewBinding(TheZoneNameSearchActivity target, View source) {
        this.target = target;

        target.commonHeadBar = Utils.findRequiredViewAsType(source, R.id.common_head_bar, "field 'commonHeadBar'", CommonTitleView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.common_search, "field 'searchContent'", CommonSearchView.class);
    }

    @Override
    public void unbind() {
        TheZoneNameSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonHeadBar = null;
        target.searchContent = null;
    }
}
