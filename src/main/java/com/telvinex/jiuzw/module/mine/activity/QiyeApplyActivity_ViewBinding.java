/*
 * Connects QiyeApplyActivity's view fields to views found in a root view, and forwards clicks from
 * five views to the activity's single onViewClicked method. The constructor does every lookup and
 * listener assignment at once. unbind reverses this by nulling the activity's fields and detaching
 * each listener. A binding may be unbound only once: the first call clears target, and a second
 * call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the views of QiyeApplyActivity by id and routes its clicks to onViewClicked.
 */
public class QiyeApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null is the marker that the bindings were already
     * cleared.
     */
    private QiyeApplyActivity target;

    /**
     * These hold only the click views, kept so unbind can detach their listeners. The plain field
     * bindings need no separate reference because they are cleared through target.
     */
    private View viewShowIntroduceBtn;
    private View viewNextBtn;
    private View viewTv_base_auth_1;
    private View viewTv_base_auth_2;
    private View viewRl_select_addr;

    @UiThread
    public QiyeApplyActivity_ViewBinding(QiyeApplyActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window. This must run after the activity's content view is set, otherwise the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiyeApplyActivity_ViewBinding(final QiyeApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type, and the
        // string names the field in that error. For example, a layout without recyclerview_1 fails
        // with a message naming field 'recyclerview_1'. Lookups stop at the first failure, so
        // later fields stay unset.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview_1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_1, "field 'recyclerview_1'", RecyclerView.class);
        target.recyclerview_2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_2, "field 'recyclerview_2'", RecyclerView.class);
        target.recyclerview_3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_3, "field 'recyclerview_3'", RecyclerView.class);
        target.ed_store_name = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'ed_store_name'", EditText.class);
        target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", EditText.class);
        target.tv_store_type = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tv_store_type'", TextView.class);
        target.ll_img_1 = Utils.findRequiredViewAsType(source, R.id.ll_img_1, "field 'll_img_1'", LinearLayout.class);
        target.ll_img_2 = Utils.findRequiredViewAsType(source, R.id.ll_img_2, "field 'll_img_2'", LinearLayout.class);
        target.ll_img_3 = Utils.findRequiredViewAsType(source, R.id.ll_img_3, "field 'll_img_3'", LinearLayout.class);
        target.ll_addr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'll_addr'", LinearLayout.class);
        target.addr_name = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addr_name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // The click bindings look up their views by id again instead of reusing fields, because
        // none of these five ids is also bound as a field.
        view = Utils.findRequiredView(source, R.id.showIntroduceBtn, "method 'onViewClicked'");
        viewShowIntroduceBtn = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a button
        // reaches onViewClicked once. All five views call the same method, which must tell them
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter. Until unbind removes
                // the listener, the view keeps the activity reachable.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_base_auth_1, "method 'onViewClicked'");
        viewTv_base_auth_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_base_auth_2, "method 'onViewClicked'");
        viewTv_base_auth_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_addr, "method 'onViewClicked'");
        viewRl_select_addr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before nulling the field, so the fields can still be cleared
        // below. Nulling the field first is what makes a second unbind throw instead of clearing
        // twice.
        QiyeApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views, so the views are not reachable through
        // the activity after unbind.
        target.commonBar = null;
        target.recyclerview = null;
        target.recyclerview_1 = null;
        target.recyclerview_2 = null;
        target.recyclerview_3 = null;
        target.ed_store_name = null;
        target.ed_company_name = null;
        target.tv_store_type = null;
        target.ll_img_1 = null;
        target.ll_img_2 = null;
        target.ll_img_3 = null;
        target.ll_addr = null;
        target.addr_name = null;
        target.address = null;
        target.phone = null;

        // Detaching each listener breaks the view-to-activity link created by the captured target.
        // The click view references are then dropped so this binding holds no views.
        viewShowIntroduceBtn.setOnClickListener(null);
        viewShowIntroduceBtn = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewTv_base_auth_1.setOnClickListener(null);
        viewTv_base_auth_1 = null;
        viewTv_base_auth_2.setOnClickListener(null);
        viewTv_base_auth_2 = null;
        viewRl_select_addr.setOnClickListener(null);
        viewRl_select_addr = null;
    }
}
