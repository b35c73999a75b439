/*
 * Attaches itself to an EditText in its constructor and trims extra digits after the decimal point
 * on every change.
 */
package com.telvinex.jiuzw.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框的小数位数；创建时即挂到输入框上。
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int decimalDigits) {
        this.decimalDigits = decimalDigits;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 小数点后多出的位数删去；以小数点开头时补 0
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // Editing s inside afterTextChanged calls this watcher again: inserting "0" turns ".5"
            // into "0.5", and the next pass applies the digit limit.
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        // Only the first dot counts. Example with 2 digits: "1.2345" has its dot at index 1 and 5
        // - 1 - 1 = 3 digits after it, so everything from index 4 is deleted, leaving "1.23".
        if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            s.delete(dot + decimalDigits + 1, text.length());
        }
    }
}
