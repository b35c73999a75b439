/*
 * Assigns MineAwardActivity's title bar, header labels, underline views, tab containers, tag row
 * and pager from views found under a root view. It also routes taps on the three tab containers to
 * onViewClicked. unbind clears each field and listener set here, so the activity keeps no view
 * references afterwards.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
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

public class MineAwardActivity_ViewBinding implements Unbinder {
    private MineAwardActivity target;

    private View view7f08039f;
    private View view7f0803a0;
    private View view7f0803a1;

    @UiThread
    public MineAwardActivity_ViewBinding(MineAwardActivity target) {
        // With the decor view as root, the ids are looked up across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAwardActivity_ViewBinding(MineAwardActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, naming the field in the message.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        // The underline views are fetched as plain View with no cast, since their fields are typed
        // View.
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        // Each tab container is both a field and a click source, so it is found once, cast to
        // LinearLayout, and kept in a view field for unbinding.
        View view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
        view7f08039f = view;
        // All three listeners call the same onViewClicked, which tells the tabs apart by view id.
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
        view7f0803a0 = view;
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
        view7f0803a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tag row and the pager get no click handling.
        target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAwardActivity target = this.target;
        // Rejects a second unbind. target is cleared before the fields, so the binding drops its
        // activity reference even though the old value is still used below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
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

        // With the listeners removed, a later tap on a tab container no longer reaches the unbound
        // activity.
        view7f08039f.setOnClickListener(null);
        view7f08039f = null;
        view7f0803a0.setOnClickListener(null);
        view7f0803a0 = null;
        view7f0803a1.setOnClickListener(null);
        view7f0803a1 = null;
    }
}
