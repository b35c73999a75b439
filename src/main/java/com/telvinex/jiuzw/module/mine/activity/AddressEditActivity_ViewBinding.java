/*
 * Connects AddressEditActivity's annotated fields and its click handler to the views of a layout
 * tree, and disconnects them in unbind. The constructor looks up each view by id, casts it to the
 * field's type and assigns it into the activity. The four clickable views get debouncing listeners
 * that forward to onViewClicked. Those four views are also kept in fields here, so unbind can
 * detach their listeners after nulling the activity's fields. A binding can be cleared once only.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private AddressEditActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131231224;

  private View view2131230849;

  private View view2131231158;

  private View view2131233073;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view has another
    // type. The quoted text names the field in the error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'tagText1'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tagText2 = Utils.findRequiredViewAsType(source, R.id.tag_text2, "field 'tagText2'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.tagText3 = Utils.findRequiredViewAsType(source, R.id.tag_text3, "field 'tagText3'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view2131230849 = view;
    // The debouncing listener drops a click that follows another before its reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagText4 = Utils.findRequiredViewAsType(source, R.id.tag_text4, "field 'tagText4'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.defaultImage, "field 'defaultImage' and method 'onViewClicked'");
    target.defaultImage = Utils.castView(view, R.id.defaultImage, "field 'defaultImage'", ImageView.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useDefault, "field 'useDefault' and method 'onViewClicked'");
    target.useDefault = Utils.castView(view, R.id.useDefault, "field 'useDefault'", RelativeLayout.class);
    view2131233073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that touches these fields gets a
    // NullPointerException.
    target.commonBar = null;
    target.tagText1 = null;
    target.name = null;
    target.tagText2 = null;
    target.phoneNumber = null;
    target.tagText3 = null;
    target.address = null;
    target.tagText4 = null;
    target.addressDetail = null;
    target.defaultImage = null;
    target.useDefault = null;
    target.confirmBtn = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131233073.setOnClickListener(null);
    view2131233073 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
  }
}
