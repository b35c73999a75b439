/*
 * Common base for fragments, following BaseActivity but tied to the view lifecycle. onCreateView
 * inflates the layout, binds ButterKnife to that view, registers on LTBus when asked and calls
 * initView; onDestroyView unregisters and unbinds, so the fragment registers again each time its
 * view is recreated. Loading requests go to the host activity when it is a BaseView.
 */
package com.telvinex.jiuzw.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.widgets.DialogTipView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：加载 getLayoutId 的布局、绑定 ButterKnife、按需注册 LTBus，然后调用
 * initView；加载框交给所在的页面；确认提示框的按钮回调 onCommit / onCancel。
 */
public abstract class BaseFragment extends Fragment implements BaseView, DialogTipView.IOnTipListener {

    protected final String TAG = getClass().getSimpleName();

    /** 最近一次 showTipDialog 显示的提示框 */
    protected DialogTipView tipDialog;
    /** 布局的根视图，弹窗以它定位 */
    protected View parentView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        parentView = view;
        unbinder = ButterKnife.bind(this, view);
        if (isOpenLtBus()) {
            LTBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (isOpenLtBus()) {
            LTBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that each binding is unbound only once.
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    /**
     * 布局绑定后初始化
     */
    protected abstract void initView(View view);

    /**
     * 是否接收 LTBus 事件（@Subscribe 方法）
     */
    protected boolean isOpenLtBus() {
        return false;
    }

    @Override
    public void showLoading() {
        // Nothing happens when the fragment has no activity (getActivity is null) or when the host
        // is not a BaseView, since instanceof is false in both cases.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    /**
     * 显示确认提示框；btnText 给出时替换确定按钮的文字。按钮回调 onCommit / onCancel。
     */
    public void showTipDialog(String title, String content, String... btnText) {
        // Uses the host's context, but the fragment is the listener, so the fragment's own
        // onCommit and onCancel receive the button clicks.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip_layout, null);
        tipDialog = new DialogTipView(getContext(), view, R.style.style_dialog);
        tipDialog.setListener(this);
        tipDialog.setDialogData(title, content, btnText);
        tipDialog.showDialog();
    }

    /**
     * 提示框的确定
     */
    @Override
    public void onCommit() {
    }

    /**
     * 提示框的取消
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onError() {
    }
}
