package com.telvinex.jiuzw.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.eventbus.LTBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：加载 getLayoutId 的布局、绑定 ButterKnife、按需注册 LTBus，然后调用
 * initView；加载框交给所在的页面。
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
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

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onError() {
    }
}
