/*
 * Connects the PersonageApplyActivity layout to that activity's fields and sends clicks on the
 * introduction button, the next button and the address row to its onViewClicked. Six views are
 * looked up under the source view and stored on the activity. The three clickable views are kept
 * here so unbind can strip their listeners after clearing the fields. unbind throws if called
 * twice.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PersonageApplyActivity_ViewBinding implements Unbinder {
    private PersonageApplyActivity target;

    private View showIntroduceBtnView;
    private View nextBtnView;
    private View rlSelectAddrView;

    public PersonageApplyActivity_ViewBinding(PersonageApplyActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonageApplyActivity_ViewBinding(final PersonageApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view has the wrong class,
        // naming the field in the message.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
        target.ll_addr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'll_addr'", LinearLayout.class);
        target.addr_name = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addr_name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The three clickable views are not stored on the activity, only in this object, for use
        // by unbind.
        view = Utils.findRequiredView(source, R.id.showIntroduceBtn, "method 'onViewClicked'");
        showIntroduceBtnView = view;
        // The debouncing listener suppresses repeat clicks in quick succession before delegating
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_addr, "method 'onViewClicked'");
        rlSelectAddrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonageApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the bindings as cleared, so a later unbind call hits the
        // exception above.
        this.target = null;

        target.commonBar = null;
        target.img_type = null;
        target.ll_addr = null;
        target.addr_name = null;
        target.phone = null;
        target.address = null;

        // The listeners capture target, so they are removed to stop clicks reaching the unbound
        // activity.
        showIntroduceBtnView.setOnClickListener(null);
        showIntroduceBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        rlSelectAddrView.setOnClickListener(null);
        rlSelectAddrView = null;
    }
}
