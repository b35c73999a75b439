/*
 * Common base for screens. onCreate runs in a fixed order: register in ActivityManager, set up the
 * status bar and keyboard from the overridable flags, set the layout, capture its root, bind
 * ButterKnife, register on LTBus if asked, and only then call initView, so subclasses can use
 * bound views there. onDestroy undoes these steps and first dismisses a loading dialog that is
 * still open. The class is also the BaseView that requests report to, and the listener of its own
 * tip dialogs.
 */
package com.telvinex.jiuzw.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.utils.StatusBarUtil2;
import com.telvinex.jiuzw.widgets.DialogTipView;
import com.telvinex.jiuzw.widgets.ErrorTipDialogView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

/**
 * 所有页面的基类：设置 getLayoutId 的布局、绑定 ButterKnife、按需注册 LTBus，然后调用 initView；
 * 页面在 ActivityManager 中登记，并提供请求时的加载框、状态栏颜色和确认提示框（按钮回调
 * onCommit / onCancel）。
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, DialogTipView.IOnTipListener {

    protected final String TAG = getClass().getSimpleName();

    /** 最近一次 showTipDialog 显示的提示框 */
    protected DialogTipView tipDialog;
    /** 页面布局的根视图，弹窗以它定位 */
    protected View parentView;

    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        // Transparent screens and image-header screens both draw under a transparent status bar,
        // and in that case getStatusColor is not used.
        if (isTransparent() || isImageViewHeader()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (isSetStatusBar()) {
            getWindow().setStatusBarColor(Color.parseColor(getStatusColor()));
        }
        if (isWindowSetting()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // This runs after the branches above and ORs the light-status-bar flag into the visibility
        // they set, so the fullscreen layout flags are kept.
        if (isLigthMode()) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(getLayoutId());
        // The first child of the content frame is the root of the inflated layout, so this has to
        // be read after setContentView.
        parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Binding must follow setContentView, or the annotated views would not be found.
        unbinder = ButterKnife.bind(this);
        if (isOpenLtBus()) {
            // Registering before initView means the subscription already exists while initView
            // runs.
            LTBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // isOpenLtBus is asked again here, so it must return the same value as it did in onCreate,
        // or register and unregister will not pair up.
        if (isOpenLtBus()) {
            LTBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removed straight from the manager's stack, pairing with addActivity in onCreate.
        ActivityManager.getAppManager().getM_stack_activity().remove(this);
        super.onDestroy();
    }

    /**
     * 页面布局
     */
    public abstract int getLayoutId();

    /**
     * 非透明页面的状态栏颜色
     */
    protected String getStatusColor() {
        // The value goes through Color.parseColor, so overrides must be a #RRGGBB or #AARRGGBB
        // string.
        return "#FFFFFF";
    }

    /**
     * 深色状态栏
     */
    protected String getStatusBlackColor() {
        return "#000000";
    }

    /**
     * 布局绑定后初始化页面
     */
    public abstract void initView();

    /**
     * 内容是否延伸到透明状态栏下
     */
    protected boolean isTransparent() {
        return false;
    }

    /**
     * 是否由基类设置状态栏颜色；自行处理沉浸式状态栏的页面返回 false
     */
    protected boolean isSetStatusBar() {
        return true;
    }

    /**
     * 是否由基类设置软键盘模式（进入时隐藏、弹出时平移页面）；底部有输入框的页面返回 false
     */
    protected boolean isWindowSetting() {
        return true;
    }

    /**
     * 页面顶部是否为延伸到状态栏下的图片
     */
    protected boolean isImageViewHeader() {
        return false;
    }

    /**
     * 请求时是否显示加载框
     */
    protected boolean isShowLoading() {
        return true;
    }

    /**
     * 状态栏是否用深色文字（浅色状态栏）
     */
    protected boolean isLigthMode() {
        return true;
    }

    /**
     * 是否接收 LTBus 事件（@Subscribe 方法）
     */
    protected boolean isOpenLtBus() {
        return false;
    }

    /**
     * 状态栏高度（像素）
     */
    public int getStatusBarHeight() {
        return StatusBarUtil2.getStatusBarHeight(this);
    }

    /**
     * 秒数拆成两位的时、分、秒；负数时为 null
     */
    public String[] getHMSItem(long seconds) {
        // Example: 3725 seconds gives hours 3725 / 3600 = 1, minutes 3725 / 60 % 60 = 2 and
        // seconds 3725 % 60 = 5, so {"01","02","05"}; hours are not capped at 24, so 90000 gives
        // "25".
        if (seconds < 0) {
            return null;
        }
        return new String[]{String.format(Locale.CHINA, "%02d", seconds / 3600),
                String.format(Locale.CHINA, "%02d", seconds / 60 % 60),
                String.format(Locale.CHINA, "%02d", seconds % 60)};
    }

    /**
     * 页面关闭时收起输入框的软键盘并让它失去焦点
     */
    protected void releaseEditView(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Skipped when the screen is finishing, because a dialog cannot be shown on a window that
        // is going away, and skipped for screens that opt out through isShowLoading.
        if (isFinishing() || !isShowLoading()) {
            return;
        }
        // Built once and then reused. The view is made in code as a vertical box with a spinner
        // and a text, and the 20dp padding becomes pixels through the display density, so 60px at
        // density 3.
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (20 * getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.setBackgroundColor(Color.parseColor("#CC000000"));
            layout.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            text.setText("加载中...");
            text.setTextColor(Color.WHITE);
            layout.addView(text);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(layout);
            // The back key can cancel the dialog, but a touch outside it cannot.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while it is showing do nothing, so one hideLoading closes it no matter
        // how many showLoading calls came before.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示确认提示框；btnText 给出时替换确定按钮的文字。按钮回调 onCommit / onCancel。
     */
    public void showTipDialog(String title, String content, String... btnText) {
        // A new dialog is created on every call, and tipDialog keeps only the latest one.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_layout, null);
        tipDialog = new DialogTipView(this, view, R.style.style_dialog);
        tipDialog.setListener(this);
        tipDialog.setDialogData(title, content, btnText);
        tipDialog.showDialog();
    }

    /**
     * 居中显示一条错误提示，片刻后自动关闭
     */
    public void showErrorDialog(int type, String text) {
        new ErrorTipDialogView().showTip(getWindow().getDecorView(), this, type, text);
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

    /**
     * Empty by default, so errors reported through BaseView are ignored unless a subclass
     * overrides these.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onError() {
    }
}
