/*
 * Creates the quantity stepper with a themed application context and records each operation the
 * view reports through setItemClick. One test drives the minus and plus buttons against a stock of
 * 2. The other types into the number field directly. The toasts, read through ShadowToast, and the
 * operations list together show which clicks changed the count and which were refused.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.telvinex.jiuzw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The quantity stepper of the cart and goods detail: it stays between 1 and the stock. */
@RunWith(RobolectricTestRunner.class)
public class GoodsNumberHelpViewTest {

    private GoodsNumberHelpView view;
    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test starts with an
     * empty list.
     */
    private final List<String> operations = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        view = new GoodsNumberHelpView(context);
        view.setItemClick(operations::add);
    }

    @Test
    public void countStaysBetweenOneAndStock() {
        view.setStock(2);

        // From the starting count, minus is refused: the count stays 1, a toast explains why, and
        // no operation is recorded.
        view.findViewById(R.id.subBtn).performClick();
        assertEquals(1, view.getNumber());
        assertEquals("数量不能少于1", ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.addBtn).performClick();
        // The first plus goes from 1 to 2; the second would pass the stock of 2 and is refused, so
        // only one + is recorded.
        view.findViewById(R.id.addBtn).performClick();
        assertEquals(2, view.getNumber());
        assertEquals("2", ((EditText) view.findViewById(R.id.numberText)).getText().toString());
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("[+]", operations.toString());

        // A minus from above 1 is allowed and recorded as -.
        view.findViewById(R.id.subBtn).performClick();
        assertEquals(1, view.getNumber());
        assertEquals("[+, -]", operations.toString());
    }

    @Test
    public void typedTextSetsTheCountAndBadTextFallsBackToOne() {
        EditText numberText = view.findViewById(R.id.numberText);
        numberText.setText("5");
        assertEquals(5, view.getNumber());

        // An empty field gives a count of 1, and the field is rewritten to show 1.
        numberText.setText("");
        assertEquals(1, view.getNumber());
        assertEquals("1", numberText.getText().toString());
    }
}
