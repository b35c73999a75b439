/*
 * Connects LogisticsInfoActivity's title bar, the two tab labels, their indicator views, the tab
 * containers, the tab header and the pager to views in its layout. Clicks on the two tab
 * containers go to onViewClicked. unbind clears these fields and removes both listeners.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {

    private LogisticsInfoActivity target;

    private View index1Click;
    private View index2Click;

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
        // The root is the window's decor view, so the content must be set first; any required id
        // that is missing throws.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View view) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(view, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);

        target.indexText1 = Utils.findRequiredViewAsType(view, R.id.indexText1, "field 'indexText1'", TextView.class);
        // The indicator views are stored as plain View, so no cast is done and only presence is
        // checked.
        target.indexView1 = Utils.findRequiredView(view, R.id.indexView1, "field 'indexView1'");
        // The tab container is fetched once for both its field and its listener; the click is
        // passed to onViewClicked, which picks the tab by id.
        View view0 = Utils.findRequiredView(view, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view0, R.id.index1, "field 'index1'", LinearLayout.class);
        index1Click = view0;
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.indexText2 = Utils.findRequiredViewAsType(view, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(view, R.id.indexView2, "field 'indexView2'");
        View view1 = Utils.findRequiredView(view, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view1, R.id.index2, "field 'index2'", LinearLayout.class);
        index2Click = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tagLinearlayout = Utils.findRequiredViewAsType(view, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);

    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of repeating the work.
        LogisticsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.tagLinearlayout = null;
        target.viewpager = null;


        // Detaching the listeners drops their reference to the activity.
        index1Click.setOnClickListener(null);
        index1Click = null;
        index2Click.setOnClickListener(null);
        index2Click = null;
    }
}
