/*
 * Binds the activity's annotated fields to views found by id under a root view, and sends clicks
 * on the four option rows to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root. unbind reverses the work: it nulls every bound field and detaches the four
 * click listeners, and a second call throws.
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
import com.telvinex.jiuzw.widgets.MineMessageOptionView;

public class MineCommunityInteractionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MineCommunityInteractionActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View viewCommentBtn;

  private View viewLikeBtn;

  private View viewAttentionBtn;

  private View viewUserMsgBtn;

  public MineCommunityInteractionActivity_ViewBinding(MineCommunityInteractionActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MineCommunityInteractionActivity_ViewBinding(final MineCommunityInteractionActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing under the root or the view is of a
    // different class; the description string is used in that error message.
    target.commonTitleView = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonTitleView'", CommonTitleView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    target.index1 = Utils.findRequiredViewAsType(source, R.id.index1, "field 'index1'", LinearLayout.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    target.index2 = Utils.findRequiredViewAsType(source, R.id.index2, "field 'index2'", LinearLayout.class);
    target.tagLinearlayout = Utils.findRequiredViewAsType(source, R.id.tag_linearlayout, "field 'tagLinearlayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The view is found first and cast second, so the same instance is stored in the activity
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.commentBtn, "field 'commentBtn' and method 'onViewClicked'");
    target.commentBtn = Utils.castView(view, R.id.commentBtn, "field 'commentBtn'", MineMessageOptionView.class);
    viewCommentBtn = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, so quick repeated taps do not open several screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeBtn, "field 'likeBtn' and method 'onViewClicked'");
    target.likeBtn = Utils.castView(view, R.id.likeBtn, "field 'likeBtn'", MineMessageOptionView.class);
    viewLikeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.attentionBtn, "field 'attentionBtn' and method 'onViewClicked'");
    target.attentionBtn = Utils.castView(view, R.id.attentionBtn, "field 'attentionBtn'", MineMessageOptionView.class);
    viewAttentionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMsgBtn, "field 'userMsgBtn' and method 'onViewClicked'");
    target.userMsgBtn = Utils.castView(view, R.id.userMsgBtn, "field 'userMsgBtn'", MineMessageOptionView.class);
    viewUserMsgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineCommunityInteractionActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so if any step below fails the binding still
    // counts as released.
    this.target = null;

    target.commonTitleView = null;
    target.indexText1 = null;
    target.indexView1 = null;
    target.index1 = null;
    target.indexText2 = null;
    target.indexView2 = null;
    target.index2 = null;
    target.tagLinearlayout = null;
    target.viewpager = null;
    target.commentBtn = null;
    target.likeBtn = null;
    target.attentionBtn = null;
    target.userMsgBtn = null;

    // Listeners are removed through the kept views because the activity fields have already been
    // set to null above.
    viewCommentBtn.setOnClickListener(null);
    viewCommentBtn = null;
    viewLikeBtn.setOnClickListener(null);
    viewLikeBtn = null;
    viewAttentionBtn.setOnClickListener(null);
    viewAttentionBtn = null;
    viewUserMsgBtn.setOnClickListener(null);
    viewUserMsgBtn = null;
  }
}
