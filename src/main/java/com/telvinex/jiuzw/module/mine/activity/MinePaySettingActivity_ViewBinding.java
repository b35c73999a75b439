/*
 * Wires the payment settings screen. It binds commonBar and attaches a DebouncingOnClickListener
 * to each of the three buttons, and every listener forwards to onViewClicked(), which tells the
 * buttons apart by view id. The button views are kept in fields so that unbind() can remove their
 * listeners and then drop the references.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class MinePaySettingActivity_ViewBinding implements Unbinder {
  private MinePaySettingActivity target;

  private View view7f0806f9;

  private View view7f0806f7;

  private View view7f0800db;

  public MinePaySettingActivity_ViewBinding(MinePaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePaySettingActivity_ViewBinding(final MinePaySettingActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.settingDeaPwlBtn, "method 'onViewClicked'");
    view7f0806f9 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so a fast
    // double tap does not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingAlipayPwlBtn, "method 'onViewClicked'");
    view7f0806f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardBtn, "method 'onViewClicked'");
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePaySettingActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;

    // Each listener is removed before its view reference is dropped, so the buttons no longer call
    // into the activity after unbind.
    view7f0806f9.setOnClickListener(null);
    view7f0806f9 = null;
    view7f0806f7.setOnClickListener(null);
    view7f0806f7 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
  }
}
