/*
 * Connects CircleOwnerActivity to its layout. The constructor stores 25 views in the activity's
 * fields and attaches six click listeners, each forwarding to onViewClicked(View). The
 * one-argument constructor searches the window's decor view. The two-argument constructor accepts
 * any root. unbind nulls the fields, removes the listeners and can run only once, because it
 * clears target first and throws if target is already null.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvinex.jiuzw.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and clicks of CircleOwnerActivity, as butterknife would generate it; unbind clears them.
 */
public class CircleOwnerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It also serves as the flag that stops a second
   * unbind.
   */
  private CircleOwnerActivity target;

  /**
   * References to the six clickable views, kept for unbind. releaseNow has no activity field, so
   * this is the only place unbind can find it.
   */
  private View view_checkAllDetailBtn;
  private View view_img_head;
  private View view_index1;
  private View view_index2;
  private View view_editBtn;
  private View view_releaseNow;

  /**
   * This constructor searches from the decor view, so it only works after the activity's content
   * view has been set. Called earlier, the first required lookup throws.
   */
  public CircleOwnerActivity_ViewBinding(CircleOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleOwnerActivity_ViewBinding(final CircleOwnerActivity target, View source) {
    this.target = target;

    View view;
    // The logo must be a CircleImageView in the layout. A plain ImageView with this id fails the
    // cast check and throws.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    // indexView1 and indexView2 are checked against View.class, so any view type passes.
    target.indexView1 = Utils.findRequiredViewAsType(source, R.id.indexView1, "field 'indexView1'", View.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredViewAsType(source, R.id.indexView2, "field 'indexView2'", View.class);
    target.parsentLayout = Utils.findRequiredViewAsType(source, R.id.parsentLayout, "field 'parsentLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.checkMore = Utils.findRequiredViewAsType(source, R.id.checkMore, "field 'checkMore'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // checkAllDetailBtn, img_head, editBtn, index1 and index2 are bound as fields here and looked
    // up again below as click sources.
    target.checkAllDetailBtn = Utils.findRequiredViewAsType(source, R.id.checkAllDetailBtn, "field 'checkAllDetailBtn'", ImageView.class);
    target.tagView2 = Utils.findRequiredViewAsType(source, R.id.tag_view2, "field 'tagView2'", RelativeLayout.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
    target.detailContent2 = Utils.findRequiredViewAsType(source, R.id.detailContent2, "field 'detailContent2'", TextView.class);
    target.detailContentLayout = Utils.findRequiredViewAsType(source, R.id.detailContentLayout, "field 'detailContentLayout'", RelativeLayout.class);
    target.informationLayout = Utils.findRequiredViewAsType(source, R.id.informationLayout, "field 'informationLayout'", CardView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", TextView.class);
    target.index1 = Utils.findRequiredViewAsType(source, R.id.index1, "field 'index1'", LinearLayout.class);
    target.index2 = Utils.findRequiredViewAsType(source, R.id.index2, "field 'index2'", LinearLayout.class);
    // DebouncingOnClickListener shares one enable flag across its instances. Two clicks arriving
    // before the posted re-enable runs produce a single onViewClicked call.
    view = Utils.findRequiredView(source, R.id.checkAllDetailBtn, "method 'onViewClicked'");
    view_checkAllDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "method 'onViewClicked'");
    view_img_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index1, "method 'onViewClicked'");
    view_index1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index2, "method 'onViewClicked'");
    view_index2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editBtn, "method 'onViewClicked'");
    view_editBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // releaseNow is the one click source that was not bound as a field above.
    view = Utils.findRequiredView(source, R.id.releaseNow, "method 'onViewClicked'");
    view_releaseNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleOwnerActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_username = null;
    target.tv_tip = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.parsentLayout = null;
    target.appBarLayout = null;
    target.checkMore = null;
    target.collapsingToolbarLayout = null;
    target.titleText = null;
    target.headImage = null;
    target.toolbar = null;
    target.checkAllDetailBtn = null;
    target.tagView2 = null;
    target.detailContent = null;
    target.detailContent2 = null;
    target.detailContentLayout = null;
    target.informationLayout = null;
    target.editBtn = null;
    target.index1 = null;
    target.index2 = null;

    // Listeners are removed so views that outlive this binding stop calling into the unbound
    // activity.
    view_checkAllDetailBtn.setOnClickListener(null);
    view_checkAllDetailBtn = null;

    view_img_head.setOnClickListener(null);
    view_img_head = null;

    view_index1.setOnClickListener(null);
    view_index1 = null;

    view_index2.setOnClickListener(null);
    view_index2 = null;

    view_editBtn.setOnClickListener(null);
    view_editBtn = null;

    view_releaseNow.setOnClickListener(null);
    view_releaseNow = null;
  }
}
