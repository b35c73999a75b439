/*
 * Shows the searchable picker with five brand names, types a filter into its search field, fires
 * the search editor action and checks the filtered list. The main looper is idled after the show
 * and after the search, so posted work settles before the views are read. Only 五粮液 (index 2) and
 * 五星 (index 4) contain 五, so two rows remain. Tapping the second must report 4, its index in the
 * full list, not 1, its row in the filtered list.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The searchable picker: a row picked from the search results reports its index in the full list. */
@RunWith(RobolectricTestRunner.class)
public class DialogSelectWheelViewTest {

    @Test
    public void searchedRowReportsItsIndexInTheFullList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<Integer> picked = new ArrayList<>();
        DialogSelectWheelView picker = new DialogSelectWheelView();
        picker.setListener(picked::add);
        // init takes the activity the dialog is built on and is called before show.
        picker.init(activity);
        picker.show("选择品牌", Arrays.asList("拉菲", "茅台", "五粮液", "奔富", "五星"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.searchEditView);
        search.setText("五");
        // The filter is started through the editor action, as the search key of the keyboard would
        // start it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = dialog.findViewById(R.id.loopView);
        // An explicit measure and layout create the filtered rows as children so they can be
        // counted and clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 1000);
        assertEquals(2, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals("五星", ((TextView) second.findViewById(R.id.name)).getText().toString());

        second.performClick();
        assertEquals("[4]", picked.toString());
    }
}
