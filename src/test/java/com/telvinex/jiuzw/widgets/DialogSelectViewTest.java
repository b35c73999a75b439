/*
 * Opens the reason picker dialog and reaches its RecyclerView through the latest Robolectric
 * dialog. It then clicks the rows' containers to check that the marker moves as a single choice.
 * The helper row forces a measure and layout on every call, so the children exist and reflect the
 * latest adapter state before they are read. The helper marked reads the marker view's selected
 * flag. The confirm button must report the marked row's position to the listener.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The reason picker (refund reason, free shipping): one row stays marked, also when the marked row
 * is tapped again, and confirm reports that row.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogSelectViewTest {

    /**
     * Set once the dialog is shown; row and marked throw a NullPointerException if they are called
     * before that.
     */
    private RecyclerView rows;

    private View row(int position) {
        // The list is 720 px wide and up to 1200 px tall, and unscrolled, so a child index here
        // equals the adapter position of the three short rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.getChildAt(position);
    }

    private boolean marked(int position) {
        return row(position).findViewById(R.id.img_reason_1).isSelected();
    }

    @Test
    public void tappedRowStaysMarkedAndIsConfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<Integer> confirmed = new ArrayList<>();
        DialogSelectView picker = new DialogSelectView();
        picker.setListener(confirmed::add);
        picker.showSelectLists(activity, new String[]{"不想要了", "商品破损", "其他"}, "选择退款理由", -1);
        // Idling the main looper runs the work that showing the dialog posted, before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rows = dialog.findViewById(R.id.recyclerview);

        row(1).findViewById(R.id.ll_resson_1).performClick();
        // A second tap on the already marked row must not toggle the mark off.
        row(1).findViewById(R.id.ll_resson_1).performClick();
        assertTrue(marked(1));

        row(2).findViewById(R.id.ll_resson_1).performClick();
        assertTrue(marked(2));
        // Marking row 2 clears row 1, so only one row is marked at a time.
        assertFalse(marked(1));

        dialog.findViewById(R.id.sureCancelBtn).performClick();
        // Confirm passes 2, the position of the last tapped row.
        assertEquals("[2]", confirmed.toString());
    }
}
