/*
 * Connects VisitAuthActivity to its layout. It finds the title bar, the four tab texts, underline
 * views and containers, the tag row, the pager and the search box by id, and stores each in the
 * activity. Each tab container is both a field and a click target forwarded to onViewClicked.
 * unbind clears every field and removes the four click listeners, and it can run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class VisitAuthActivity_ViewBinding implements Unbinder {
    private VisitAuthActivity target;

    /**
     * The tab containers that received click listeners, kept so unbind can detach them.
     */
    private View index0ClickView;
    private View index1ClickView;
    private View index2ClickView;
    private View index3ClickView;

    @UiThread
    public VisitAuthActivity_ViewBinding(VisitAuthActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitAuthActivity_ViewBinding(final VisitAuthActivity target, View source) {
        this.target = target;

        View view;
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.indexText0 = Utils.findRequiredViewAsType(source, R.id.indexText0, "field 'indexText0'", TextView.class);
        target.indexView0 = Utils.findRequiredView(source, R.id.indexView0, "field 'indexView0'");
        // The view is looked up once, then used both for the typed field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.index0, "field 'index0' and method 'onViewClicked'");
        // castView checks that the view found is a LinearLayout before storing it.
        target.index0 = Utils.castView(view, R.id.index0, "field 'index0'", LinearLayout.class);
        index0ClickView = view;
        // The debouncing listener filters out rapid repeated taps before forwarding to
        // onViewClicked, which picks the tab by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
        index1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
        index2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
        target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
        view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
        target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
        index3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handlers, so each is just looked up and stored.
        target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.searchEditView = Utils.findRequiredViewAsType(source, R.id.searchEditView, "field 'searchEditView'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitAuthActivity target = this.target;
        // Throws on a second call, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.indexText0 = null;
        target.indexView0 = null;
        target.index0 = null;
        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.indexText3 = null;
        target.indexView3 = null;
        target.index3 = null;
        target.tagLinearlayout = null;
        target.viewpager = null;
        target.searchEditView = null;

        // Removing the listeners drops their references to the activity along with the stored
        // views.
        index0ClickView.setOnClickListener(null);
        index0ClickView = null;
        index1ClickView.setOnClickListener(null);
        index1ClickView = null;
        index2ClickView.setOnClickListener(null);
        index2ClickView = null;
        index3ClickView.setOnClickListener(null);
        index3ClickView = null;
    }
}
