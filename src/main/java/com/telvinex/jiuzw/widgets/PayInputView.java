/*
 * Shows a six-digit payment password entry made of a title, six single-character boxes, a
 * forgot-password link, optional cancel and confirm buttons and an embedded digit keyboard. Each
 * key press from PayKeyboardView is mirrored into this view's own StringBuilder. fillEdit then
 * redraws the boxes from that buffer, showing either the digit or an asterisk in each box
 * depending on openPasswordInput. The keyboard keeps its own count and buffer, so clear resets
 * both to keep them in step. Events go out through the single OnClickListener set on this view,
 * and every dispatch is skipped while that listener is null.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;

/**
 * 支付密码输入
 */
public class PayInputView extends LinearLayout {

    TextView hintText;

    PayKeyboardView payKeyboardView;

    /**
     * Boxes for positions one to six; fillEdit writes character i of sb into box i+1 and leaves
     * later boxes blank.
     */
    EditText edit1;
    EditText edit2;
    EditText edit3;
    EditText edit4;
    EditText edit5;
    EditText edit6;

    TextView forgetPsw;

    //点击的监听事件
    private OnClickListener onClickListener;
    //默认输入框内容
    private StringBuilder sb = new StringBuilder();
    //是否进行密码开启输入
    private boolean openPasswordInput = false;

    public PayInputView(Context context) {
        this(context, null);
    }

    public PayInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Both start hidden in initView until showCancelWithCommit or showCommit makes them visible.
     */
    TextView cancel;
    TextView commit;

    /**
     * 设置按键的监听事件
     *
     * @param onClickListener 监听事件
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // The parameter type is this class's own OnClickListener, which shadows
        // View.OnClickListener here, so this is an overload that does not set the view's own click
        // handler; passing null silences all outgoing events.
        this.onClickListener = onClickListener;
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates with this view as root, so the lookups below find children of that layout and
        // must run after this call.
        LayoutInflater.from(context).inflate(R.layout.common_pay_input_view, this);
        hintText = findViewById(R.id.hintText);
        cancel = findViewById(R.id.cancel);
        commit = findViewById(R.id.commit);
        edit1 = findViewById(R.id.edit1);
        edit2 = findViewById(R.id.edit2);
        edit3 = findViewById(R.id.edit3);
        edit4 = findViewById(R.id.edit4);
        edit5 = findViewById(R.id.edit5);
        edit6 = findViewById(R.id.edit6);
        forgetPsw = findViewById(R.id.forgetPsw);
        payKeyboardView = findViewById(R.id.payKeyboardView);
        // initView attaches listeners to the fields assigned above, so it must come last.
        initView();
    }

    public void clear() {
        // Also resets the keyboard's counter and buffer; otherwise the keyboard would keep
        // counting toward six from its old position while the boxes look empty.
        payKeyboardView.clear();
        sb.delete(0, sb.length());
        // Boxes are blanked directly instead of through fillEdit, so clearing sends no
        // onItemClick.
        edit1.setText("");
        edit2.setText("");
        edit3.setText("");
        edit4.setText("");
        edit5.setText("");
        edit6.setText("");
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitleContent(String title) {
        hintText.setText(title);
    }

    private void initView() {
        payKeyboardView.setOnItemClickListener(new PayKeyboardView.OnItemClickListener() {
            @Override
            public void onItemClick(int number) {
                // number is a single digit, so one character is added; e.g. keys 3 then 7 give
                // "37" and fillEdit fills edit1 and edit2.
                sb.append(number);
                fillEdit();
            }

            @Override
            public void onDelete(String password) {
                // The keyboard calls onDelete only when its count was above zero, so sb is not
                // empty here while both buffers stay in step; the password argument is not used.
                sb.deleteCharAt(sb.length() - 1);
                fillEdit();
            }

            @Override
            public void onComplete(String password) {
                if (null != onClickListener) {
                    // Runs after the sixth digit's onItemClick has already gone through fillEdit;
                    // password comes from the keyboard's buffer, not sb.
                    onClickListener.onComplete(password);
                }
            }
        });
        forgetPsw.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onForgetPassword();
            }
        });
        cancel.setVisibility(GONE);
        commit.setVisibility(GONE);
        cancel.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onCancel();
            }
        });
        commit.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onCommit();
            }
        });
    }

    //隐藏忘记密码按钮
    public void hidenForgetBtn() {
        forgetPsw.setVisibility(GONE);
    }

    //显示取消和确定按钮
    public void showCancelWithCommit() {
        cancel.setVisibility(VISIBLE);
        commit.setVisibility(VISIBLE);
    }

    public void showCommit(boolean show) {
        commit.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置是否开启密码输入
     *
     * @param open 是否开启
     */
    public void isOpenPasswordInput(boolean open) {
        // Affects only later redraws; boxes already shown keep their text until the next key or
        // delete calls fillEdit.
        openPasswordInput = open;
    }

    //刷新密码框
    private void fillEdit() {
        // Blanking every box first leaves the box past the new length empty after a delete.
        edit1.setText("");
        edit2.setText("");
        edit3.setText("");
        edit4.setText("");
        edit5.setText("");
        edit6.setText("");

        // Each case fills boxes from the first up to the length, e.g. length 3 fills edit1 to
        // edit3 from indexes 0 to 2; length 0 matches no case and leaves all blank.
        switch (sb.length()) {
            case 6:
                edit1.setText(getListString(0));
                edit2.setText(getListString(1));
                edit3.setText(getListString(2));
                edit4.setText(getListString(3));
                edit5.setText(getListString(4));
                edit6.setText(getListString(5));
                break;
            case 5:
                edit1.setText(getListString(0));
                edit2.setText(getListString(1));
                edit3.setText(getListString(2));
                edit4.setText(getListString(3));
                edit5.setText(getListString(4));
                break;
            case 4:
                edit1.setText(getListString(0));
                edit2.setText(getListString(1));
                edit3.setText(getListString(2));
                edit4.setText(getListString(3));
                break;
            case 3:
                edit1.setText(getListString(0));
                edit2.setText(getListString(1));
                edit3.setText(getListString(2));
                break;
            case 2:
                edit1.setText(getListString(0));
                edit2.setText(getListString(1));
                break;
            case 1:
                edit1.setText(getListString(0));
                break;
        }

        if (null != onClickListener) {
            // Reports the whole current entry after each key or delete, e.g. "37" after keys 3 and
            // 7.
            onClickListener.onItemClick(sb.toString());
        }
    }

    private String getListString(int index) {
        String res;
        //如果是开启密码模式，那么就进行隐藏
        if (!openPasswordInput) {
            // Plain mode shows the actual digit; fillEdit asks only for indexes below sb.length().
            res = String.valueOf(sb.charAt(index));
        } else {
            // Password mode shows one asterisk per filled box whatever the digit.
            res = "*";
        }
        return res;
    }

    /**
     * Implementers must supply onComplete and onForgetPassword; the other three default to doing
     * nothing.
     */
    public interface OnClickListener {
        // 取消按钮点击
        default void onCancel() {
        }

        // 确认按钮点击
        default void onCommit() {
        }

        // 密码输入完毕
        void onComplete(String password);

        // 忘记密码点击
        void onForgetPassword();

        // item点击
        default void onItemClick(String password) {
        }
    }
}
