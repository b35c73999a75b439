/*
 * Connects ChatPupopWindowActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields and routes clicks on out_layout, closeImage and index0 to
 * index3 into target.onViewClicked. The six clickable views are also kept in this object's own
 * fields, so unbind can remove their listeners after it has nulled the activity's fields. unbind
 * may run once per binding, and the constructor must run before the activity reads any bound
 * field.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ChatPupopWindowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChatPupopWindowActivity target;

  /**
   * Separate reference kept so unbind can detach this listener after target.outLayout is nulled.
   */
  private View viewOutLayout;

  private View viewCloseImage;

  private View viewIndex0;

  private View viewIndex1;

  private View viewIndex2;

  private View viewIndex3;

  public ChatPupopWindowActivity_ViewBinding(ChatPupopWindowActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChatPupopWindowActivity_ViewBinding(final ChatPupopWindowActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing.
    // outLayout is a plain View, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.out_layout, "field 'outLayout' and method 'onViewClicked'");
    target.outLayout = view;
    viewOutLayout = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeImage, "field 'closeImage' and method 'onViewClicked'");
    // castView checks the view found above against ImageView and fails with a message naming the
    // field if the layout holds another type.
    target.closeImage = Utils.castView(view, R.id.closeImage, "field 'closeImage'", ImageView.class);
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // View with no click binding, so it is found and cast in one step.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.indexText0 = Utils.findRequiredViewAsType(source, R.id.indexText0, "field 'indexText0'", TextView.class);
    target.indexView0 = Utils.findRequiredView(source, R.id.indexView0, "field 'indexView0'");
    view = Utils.findRequiredView(source, R.id.index0, "field 'index0' and method 'onViewClicked'");
    target.index0 = Utils.castView(view, R.id.index0, "field 'index0'", LinearLayout.class);
    viewIndex0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
    target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
    view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
    target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
    viewIndex1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
    target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
    view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
    target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
    viewIndex2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
    target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
    view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
    target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
    viewIndex3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchKeyEdit = Utils.findRequiredViewAsType(source, R.id.searchKeyEdit, "field 'searchKeyEdit'", EditText.class);
    // Bound last; initView uses it together with the tab views, so this constructor must finish
    // before initView runs.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChatPupopWindowActivity target = this.target;
    // A second unbind call throws here instead of dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Releases the activity's view references so they do not outlive the binding.
    target.outLayout = null;
    target.titleText = null;
    target.closeImage = null;
    target.topLayout = null;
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
    target.searchKeyEdit = null;
    target.viewpager = null;

    // Each listener captures target, so detaching it keeps the views from holding on to the
    // activity; the view field is then dropped.
    viewOutLayout.setOnClickListener(null);
    viewOutLayout = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewIndex0.setOnClickListener(null);
    viewIndex0 = null;
    viewIndex1.setOnClickListener(null);
    viewIndex1 = null;
    viewIndex2.setOnClickListener(null);
    viewIndex2 = null;
    viewIndex3.setOnClickListener(null);
    viewIndex3 = null;
  }
}
