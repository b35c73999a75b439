/*
 * Binds the views of a community circle detail screen to fields of CommunityCircleDetailActivity
 * and routes clicks on seven views to its single onViewClicked method. The constructor finds each
 * required view by id under a source view, which defaults to the window's decor view, and casts it
 * to the field's type. Butter Knife's Utils throws if an id is missing or the type differs, and
 * the description string names the field or method that needed it. Each clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind works once after
 * construction, and a second call throws.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityCircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that null is also the
     * sign that the bindings were already cleared.
     */
    private CommunityCircleDetailActivity target;

    /**
     * Views that were given click listeners, held only so unbind can remove those listeners later.
     */
    private View boundCheckMore;
    private View boundEditBtn;
    private View boundCheckAllDetailBtn;
    private View boundIndex1;
    private View boundIndex2;
    private View boundHeadImageUrl;
    private View boundReleaseNow;

    /**
     * Uses the decor view as the search root, so any id in the activity's window can be found; the
     * content view must already be set, or the required-view lookups fail.
     */
    public CommunityCircleDetailActivity_ViewBinding(CommunityCircleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup's description names the field and, for clickable views, the method too, so a
     * failure message says exactly which binding could not be made.
     */
    public CommunityCircleDetailActivity_ViewBinding(final CommunityCircleDetailActivity target, View source) {
        this.target = target;

        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.checkMore, "field 'checkMore' and method 'onViewClicked'");
        target.checkMore = Utils.castView(view, R.id.checkMore, "field 'checkMore'", TextView.class);
        boundCheckMore = view;
        // Butter Knife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards to the same method with the clicked view, so
                // onViewClicked has to branch on that view to tell the seven sources apart.
                target.onViewClicked(clicked);
            }
        });
        target.tagView2 = Utils.findRequiredViewAsType(source, R.id.tag_view2, "field 'tagView2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onViewClicked'");
        target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", TextView.class);
        boundEditBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
        target.detailContent2 = Utils.findRequiredViewAsType(source, R.id.detailContent2, "field 'detailContent2'", TextView.class);
        target.detailContentLayout = Utils.findRequiredViewAsType(source, R.id.detailContentLayout, "field 'detailContentLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.checkAllDetailBtn, "field 'checkAllDetailBtn' and method 'onViewClicked'");
        target.checkAllDetailBtn = Utils.castView(view, R.id.checkAllDetailBtn, "field 'checkAllDetailBtn'", ImageView.class);
        boundCheckAllDetailBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.informationLayout = Utils.findRequiredViewAsType(source, R.id.informationLayout, "field 'informationLayout'", CardView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        // No type is requested here, so indexView1 is bound as a plain View with no cast.
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
        boundIndex1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
        boundIndex2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The layout id is viewPager while the field is viewpager; the description string follows
        // the field name.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
        target.joinInfoString = Utils.findRequiredViewAsType(source, R.id.joinInfoString, "field 'joinInfoString'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_image_url, "field 'headImageUrl' and method 'onViewClicked'");
        target.headImageUrl = Utils.castView(view, R.id.head_image_url, "field 'headImageUrl'", CircleImageView.class);
        boundHeadImageUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        // releaseNow is looked up only for its click, so no activity field receives it and
        // boundReleaseNow is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.releaseNow, "method 'onViewClicked'");
        boundReleaseNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so a repeated unbind finds null and
        // throws instead of clearing twice.
        CommunityCircleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they are not held through the activity
        // after unbinding.
        target.headImage = null;
        target.checkMore = null;
        target.tagView2 = null;
        target.editBtn = null;
        target.detailContent = null;
        target.detailContent2 = null;
        target.detailContentLayout = null;
        target.checkAllDetailBtn = null;
        target.informationLayout = null;
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.viewpager = null;
        target.joinInfoString = null;
        target.name = null;
        target.headImageUrl = null;
        target.nickName = null;
        target.appBarLayout = null;
        target.titleText = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        boundCheckMore.setOnClickListener(null);
        boundCheckMore = null;
        boundEditBtn.setOnClickListener(null);
        boundEditBtn = null;
        boundCheckAllDetailBtn.setOnClickListener(null);
        boundCheckAllDetailBtn = null;
        boundIndex1.setOnClickListener(null);
        boundIndex1 = null;
        boundIndex2.setOnClickListener(null);
        boundIndex2 = null;
        boundHeadImageUrl.setOnClickListener(null);
        boundHeadImageUrl = null;
        boundReleaseNow.setOnClickListener(null);
        boundReleaseNow = null;
    }
}
