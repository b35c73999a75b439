/*
 * ButterKnife-style binder for AbsBaseActivity: the constructor looks up seven views by id and
 * assigns each to the matching activity field, and unbind sets all of them back to null. After
 * unbind the activity's view fields are null, which listCallback detects through refreshLayout
 * before touching any view.
 */
package com.telvinex.jiuzw.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbsBaseActivity_ViewBinding implements Unbinder {
    private AbsBaseActivity target;

    @UiThread
    public AbsBaseActivity_ViewBinding(AbsBaseActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbsBaseActivity_ViewBinding(AbsBaseActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so the layout must contain all seven ids.
        target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonTitleView'", CommonTitleView.class);
        target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.img_tip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'img_tip'", ImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        AbsBaseActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what makes the check above fire on any later
        // unbind.
        this.target = null;

        target.commonTitleView = null;
        target.baseRv = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.ll_empty = null;
        target.img_tip = null;
        target.tv_tip = null;

    }
}
