/*
 * Provides a digit keypad that collects up to six digits and reports each step to one
 * OnItemClickListener. ButterKnife.bind wires the ten digit keys and the delete key to
 * onViewClicked, which maps the clicked view's id to a digit for click or to delete. curInputCount
 * and sb move together: click appends and raises the count, delete removes and lowers it, and
 * clear resets both. Nothing is recorded while no listener is set.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvinex.jiuzw.R;

/**
 * 支付界面键盘
 */
public class PayKeyboardView extends FrameLayout {

    /**
     * Kept so unBind can later remove the key listeners installed in init.
     */
    private Unbinder bind;

    //当前输入的指针
    private int curInputCount = 0;
    //内容，最长长度
    private static final int maxLength = 6;

    private PayInputView payInputView;

    //内容
    private StringBuilder sb = new StringBuilder();

    private OnItemClickListener onItemClickListener;

    public PayKeyboardView(Context context) {
        this(context, null);
    }

    public PayKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_pay_keyboard_layout, this);
        // Must follow inflate, because binding finds the key views by id among the inflated
        // children.
        bind = ButterKnife.bind(this);
    }

    @OnClick({R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9, R.id.number0, R.id.deleteBtn})
    public void onViewClicked(View view) {
        // Only the ids named in the annotation reach this method, so no default case is needed.
        switch (view.getId()) {
            case R.id.number0:
                click(0);
                break;
            case R.id.number1:
                click(1);
                break;
            case R.id.number2:
                click(2);
                break;
            case R.id.number3:
                click(3);
                break;
            case R.id.number4:
                click(4);
                break;
            case R.id.number5:
                click(5);
                break;
            case R.id.number6:
                click(6);
                break;
            case R.id.number7:
                click(7);
                break;
            case R.id.number8:
                click(8);
                break;
            case R.id.number9:
                click(9);
                break;
            case R.id.deleteBtn:
                delete();
                break;
        }
    }


    /**
     * 如果是点击按钮
     *
     * @param number 按钮
     */
    private void click(int number) {
        // Presses are dropped, not buffered, while no listener is set.
        if (onItemClickListener != null) {

            //小于密码的长度才能进行操作
            if (curInputCount < maxLength) {
                // E.g. with five digits held, the sixth press raises the count to 6, reports the
                // digit, then fires onComplete with all six; a seventh press is ignored until
                // delete or clear.
                curInputCount++;
                sb.append(number);
                onItemClickListener.onItemClick(number);

                //输入完毕后就需要触发输入完毕的按钮
                if (curInputCount == maxLength) {
                    onItemClickListener.onComplete(sb.toString());
                }
            }
        }
    }


    private void delete() {
        // Delete on an empty entry does nothing and sends no callback.
        if (onItemClickListener != null) {

            //有输入内容时才能进行删除
            if (curInputCount > 0) {
                curInputCount--;
                sb.deleteCharAt(sb.length() - 1);
                // Passes the remaining digits, e.g. "123" after deleting from "1234".
                onItemClickListener.onDelete(sb.toString());
            }
        }
    }


    /**
     * The binding throws on a second unbind, so this should run at most once per bind.
     */
    public void unBind() {
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * 设置按键监听事件
     *
     * @param onItemClickListener 按键
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPayInputView(PayInputView payInputView) {
        this.payInputView = payInputView;
    }

    /**
     * 清空密码
     */
    public void clear() {
        // Sends no callback, so the owner must reset its own display; PayInputView.clear does
        // both.
        curInputCount = 0;
        sb.delete(0, sb.length());
    }

    /**
     * onItemClick receives the pressed digit 0 to 9 despite its parameter name, while onDelete and
     * onComplete receive the whole current buffer.
     */
    public interface OnItemClickListener {
        void onDelete(String password);

        void onComplete(String password);

        void onItemClick(int position);
    }

}
