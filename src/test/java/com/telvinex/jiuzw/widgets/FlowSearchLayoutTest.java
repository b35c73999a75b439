/*
 * Adds five chips of mixed length to a FlowSearchLayout, lays it out 240 px wide with unbounded
 * height, then walks the children in order. Each chip must end inside the width. A chip whose top
 * is lower than its predecessor's starts a new row and must sit at the left edge. At least one
 * wrap is required, and the measured height must reach the last chip's bottom. A tap on the fourth
 * chip must pass its word to the callback.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.telvinex.jiuzw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The search history chips: they wrap onto new rows inside the width, and a tap gives the word. */
@RunWith(RobolectricTestRunner.class)
public class FlowSearchLayoutTest {

    @Test
    public void chipsWrapInsideTheWidthAndReportTheirWord() {
        // A themed wrapper of the application context is enough; no activity is created for this
        // plain layout.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FlowSearchLayout layout = new FlowSearchLayout(context);
        List<String> tapped = new ArrayList<>();
        String[] words = {"拉菲", "茅台飞天五十三度", "奔富", "五粮液普五第八代", "拉图"};
        for (String word : words) {
            layout.addView(word, tapped::add);
        }
        int width = 240;
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, width, layout.getMeasuredHeight());

        int rows = 1;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View chip = layout.getChildAt(i);
            assertTrue(chip.getRight() <= width);
            // A top lower than the previous chip's top means this chip opened a new row.
            if (i > 0 && chip.getTop() > layout.getChildAt(i - 1).getTop()) {
                rows++;
                assertEquals(0, chip.getLeft());
            }
        }
        assertTrue(rows > 1);
        // The measured height holds every row.
        View last = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(layout.getMeasuredHeight() >= last.getBottom());

        // Index 3 is the fourth word added, so the children keep insertion order.
        layout.getChildAt(3).performClick();
        assertEquals("[五粮液普五第八代]", tapped.toString());
    }
}
