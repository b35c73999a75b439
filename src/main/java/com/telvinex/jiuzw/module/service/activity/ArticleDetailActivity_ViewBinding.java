/*
 * Looks up the views of ArticleDetailActivity's layout by id, stores them in the activity's
 * fields, and routes taps on the content text and the parent layout to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. unbind clears every assigned field and both click
 * listeners. The target field doubles as a guard, so the only valid order is one construction
 * followed by at most one unbind.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommentInputView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.sendtion.xrichtext.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set on the content view.
   */
  private View view7f0801bd;

  /**
   * Kept only so unbind can detach the listener set on the parent layout.
   */
  private View view7f0805c1;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view is the root of the whole window, so every view placed through setContentView
    // can be found from it; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentText' and method 'onViewClicked'");
    target.contentText = Utils.castView(view, R.id.content, "field 'contentText'", TextView.class);
    view7f0801bd = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.commentInputView = Utils.findRequiredViewAsType(source, R.id.commentInputView, "field 'commentInputView'", CommentInputView.class);
    // No cast here, so commentEmpty stays a plain View of any type.
    target.commentEmpty = Utils.findRequiredView(source, R.id.commentEmpty, "field 'commentEmpty'");
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout' and method 'onViewClicked'");
    target.parentLayout = Utils.castView(view, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    view7f0805c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_note_content = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tv_note_content'", RichTextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // this.target is nulled on the first call, which makes any second unbind fail here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.commentNumber = null;
    target.commentRecyclerView = null;
    target.goodsRecyclerView = null;
    target.newsTitle = null;
    target.sub_title = null;
    target.contentText = null;
    target.imageRecyclerView = null;
    target.commentInputView = null;
    target.commentEmpty = null;
    target.headImage = null;
    target.publisher = null;
    target.createTime = null;
    target.parentLayout = null;
    target.tv_note_content = null;

    // The listeners capture target, so removing them stops the views from keeping a reference to
    // the activity.
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0805c1.setOnClickListener(null);
    view7f0805c1 = null;
  }
}
