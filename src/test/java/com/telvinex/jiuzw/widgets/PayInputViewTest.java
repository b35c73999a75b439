package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.telvinex.jiuzw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Entering a payment password on the keyboard of PayInputView, as the withdraw and pay screens
 * use it: six digits fill the boxes and complete, delete takes the last one back.
 */
@RunWith(RobolectricTestRunner.class)
public class PayInputViewTest {

    private PayInputView view;
    private final List<String> completed = new ArrayList<>();
    /**
     * Gets the whole password typed so far after each key, not the single digit.
     */
    private final List<String> typed = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        view = new PayInputView(context);
        view.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String password) {
                completed.add(password);
            }

            @Override
            public void onForgetPassword() {
            }

            @Override
            public void onItemClick(String password) {
                typed.add(password);
            }
        });
    }

    /** Presses keys one after another; ButterKnife takes one click per main-loop turn. */
    private void press(int... ids) {
        for (int id : ids) {
            view.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String box(int id) {
        return ((EditText) view.findViewById(id)).getText().toString();
    }

    @Test
    public void sixDigitsCompleteThePassword() {
        // Ends with 0 so zero must enter as a digit like the others.
        press(R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number0);

        assertEquals("[123450]", completed.toString());
        // Without isOpenPasswordInput(true) the boxes show the digits themselves.
        assertEquals("1", box(R.id.edit1));
        assertEquals("0", box(R.id.edit6));

        // A seventh key is ignored: no digit is added and nothing completes again.
        press(R.id.number9);
        assertEquals(1, completed.size());
        // The last report is still the six digits, so the seventh key did not extend the password.
        assertEquals("123450", typed.get(typed.size() - 1));
    }

    @Test
    public void deleteAndClearTakeDigitsBackInBothBuffers() {
        // With this on, each filled box shows "*" in place of its digit.
        view.isOpenPasswordInput(true);
        press(R.id.number7, R.id.number8, R.id.number9);
        assertEquals("*", box(R.id.edit3));

        // Delete empties the third box and drops the last digit from the reported password.
        press(R.id.deleteBtn);
        assertEquals("78", typed.get(typed.size() - 1));
        assertEquals("", box(R.id.edit3));
        assertEquals("*", box(R.id.edit2));

        // After clear the keyboard counts from zero again, so six new digits are the password.
        view.clear();
        press(R.id.number1, R.id.number1, R.id.number2, R.id.number2, R.id.number3, R.id.number3);
        // Without the reset, "78" plus the first four new keys would have completed as "781122".
        assertEquals("[112233]", completed.toString());
        // Delete on an empty keyboard changes nothing.
        view.clear();
        int before = typed.size();
        press(R.id.deleteBtn);
        // Delete with nothing typed reports nothing to onItemClick.
        assertEquals(before, typed.size());
    }
}
