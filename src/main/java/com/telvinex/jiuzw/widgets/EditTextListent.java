/*
 * An EditText that passes its whole current text to an optional listener after each change.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextListent extends EditText {
    public EditTextListent(Context context) {
        super(context);
        init(context);
    }

    public EditTextListent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextListent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EditTextListent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private OnInputListener onInputListener;

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Every constructor calls init, so each instance registers exactly one watcher.
     */
    private void init(Context context) {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for any change, including setText from code, and passes the whole text
                // rather than the changed part; a listener set later does not receive earlier
                // changes.
                if (EditTextListent.this.onInputListener != null) {
                    onInputListener.onInputString(s.toString());
                }
            }
        });
    }

    //输入监听
    public interface OnInputListener {
        //当前输入的内容
        void onInputString(String content);
    }
}
