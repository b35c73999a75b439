/*
 * Binds the withdrawal screen's views by id into SellerWithdrawActivity's fields. Clicks on the
 * code, submit, card-select and withdraw-all views go to its onViewClicked through debouncing
 * listeners. The binder keeps those four views so unbind can detach their listeners and clear
 * every bound field; unbind works once and throws if called again.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerWithdrawActivity_ViewBinding implements Unbinder {
	private SellerWithdrawActivity target;

	private View getAuthView;
	private View commitBtnView;
	private View llseleteBtnView;
	private View tvWithdrawAllView;

	public SellerWithdrawActivity_ViewBinding(SellerWithdrawActivity target) {
		// Binds against the activity's decor view, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public SellerWithdrawActivity_ViewBinding(SellerWithdrawActivity target, View source) {
		this.target = target;

		// The findRequired lookups throw when the id is missing from the layout, and the message
		// names the field or method.
		target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
		View view;
		// getAuth is both a bound field and a click source, so one lookup serves both.
		view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
		target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
		getAuthView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.getAuthLine = Utils.findRequiredView(source, R.id.getAuthLine, "field 'getAuthLine'");
		target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
		target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
		target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tv_poundage'", TextView.class);
		target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
		target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
		target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
		// The other three click sources have no field in the activity; only this binder holds
		// them.
		view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
		commitBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.llseleteBtn, "method 'onViewClicked'");
		llseleteBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'");
		tvWithdrawAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		SellerWithdrawActivity target = this.target;
		// A null target means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commonBar = null;
		target.getAuth = null;
		target.getAuthLine = null;
		target.tv_bank_info = null;
		target.tv_balance = null;
		target.tv_poundage = null;
		target.tv_phone = null;
		target.ed_code = null;
		target.ed_money = null;

		getAuthView.setOnClickListener(null);
		getAuthView = null;
		commitBtnView.setOnClickListener(null);
		commitBtnView = null;
		llseleteBtnView.setOnClickListener(null);
		llseleteBtnView = null;
		tvWithdrawAllView.setOnClickListener(null);
		tvWithdrawAllView = null;
	}
}
