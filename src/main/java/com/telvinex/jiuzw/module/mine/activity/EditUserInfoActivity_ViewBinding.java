/*
 * Binds the edit-profile activity's fields to views found under a root view, and routes clicks
 * from seven of those views to one handler on the activity. The constructor looks up each view by
 * id and casts it to the field's type. It stores the view on the activity and keeps its own
 * reference, so unbind can later detach the listener. unbind nulls the stored target first and
 * throws on a second call, so each binding is released once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the activity's own field is
   * nulled separately.
   */
  private View viewUserName;

  private View viewUserSex;

  private View viewUserAge;

  private View viewUserAddress;

  private View viewOutLogin;

  private View viewHeadImage;

  private View viewUserCity;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's inflated layout.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The title bar gets no click listener, so it has no view field here and unbind only nulls the
    // activity's field.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // A missing id makes this lookup throw with the quoted description instead of returning null,
    // and a view of the wrong type fails at the cast on the next line.
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", SettingOptionView.class);
    viewUserName = view;
    // Every click reaches the activity's single onViewClicked with the clicked view, so the
    // activity tells the seven views apart by id. The debouncing listener drops a repeat click
    // that comes in before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userSex, "field 'userSex' and method 'onViewClicked'");
    target.userSex = Utils.castView(view, R.id.userSex, "field 'userSex'", SettingOptionView.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAge, "field 'userAge' and method 'onViewClicked'");
    target.userAge = Utils.castView(view, R.id.userAge, "field 'userAge'", SettingOptionView.class);
    viewUserAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAddress, "field 'userAddress' and method 'onViewClicked'");
    target.userAddress = Utils.castView(view, R.id.userAddress, "field 'userAddress'", SettingOptionView.class);
    viewUserAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outLogin, "field 'outLogin' and method 'onViewClicked'");
    target.outLogin = Utils.castView(view, R.id.outLogin, "field 'outLogin'", Button.class);
    viewOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", ImageView.class);
    viewHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userCity, "field 'userCity' and method 'onViewClicked'");
    target.userCity = Utils.castView(view, R.id.userCity, "field 'userCity'", SettingOptionView.class);
    viewUserCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.userName = null;
    target.userSex = null;
    target.userAge = null;
    target.userAddress = null;
    target.outLogin = null;
    target.headImage = null;
    target.userCity = null;

    // Listeners are removed as well as references dropped, so a click arriving after unbind cannot
    // call into the released activity.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserAge.setOnClickListener(null);
    viewUserAge = null;
    viewUserAddress.setOnClickListener(null);
    viewUserAddress = null;
    viewOutLogin.setOnClickListener(null);
    viewOutLogin = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewUserCity.setOnClickListener(null);
    viewUserCity = null;
  }
}
