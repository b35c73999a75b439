/*
 * Binds the list and the two text views of LogisticsInfoFrament to its fields by id; unbind nulls
 * them again and throws if it is called twice.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class LogisticsInfoFrament_ViewBinding implements Unbinder {
    private LogisticsInfoFrament target;

    public LogisticsInfoFrament_ViewBinding(LogisticsInfoFrament target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsInfoFrament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binder stops referencing the fragment before its fields are
        // nulled.
        this.target = null;

        target.recyclerview = null;
        target.tv_company = null;
        target.tv_number = null;
    }
}
