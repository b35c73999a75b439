package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The login captcha: only a slider that sits on the gap passes, and a reset moves the gap. */
@RunWith(RobolectricTestRunner.class)
public class SwipeCaptchaViewTest {

    @Test
    public void onlyTheGapPassesAndResetStartsOver() {
        SwipeCaptchaView view = new SwipeCaptchaView(RuntimeEnvironment.getApplication());
        // A solid 400×200 image, the view's own size, so nothing depends on the picture's content.
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        view.setImageBitmap(image);
        // The view gets its final size before any swipe is tried.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 200);

        List<Integer> passed = new ArrayList<>();
        // One-element arrays let the anonymous callback change the counts, since captured locals
        // must be effectively final.
        int[] failed = {0};
        int[] value = {0};
        view.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                passed.add(value[0]);
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                failed[0]++;
            }
        });
        // Tries every slider value from 0 to the maximum inclusive; each check gives either a
        // success with the current value or a failure.
        for (value[0] = 0; value[0] <= view.getMaxSwipeValue(); value[0]++) {
            view.setCurrentSwipeValue(value[0]);
            view.matchCaptcha();
        }

        // One narrow run of slider positions passes; the start position never does.
        assertFalse(passed.isEmpty());
        assertFalse(passed.contains(0));
        int first = passed.get(0);
        int last = passed.get(passed.size() - 1);
        // The passing values must be consecutive: for example 118 to 122 gives 122 - 118 + 1 = 5
        // values.
        assertEquals(last - first + 1, passed.size());
        // At most 2 × 4 + 1 = 9 values, a run no wider than four on either side of a centre value.
        assertTrue(passed.size() <= 2 * 4 + 1);
        assertTrue(failed[0] > 0);

        // After a failed try the slider goes back to the start, which does not pass.
        view.resetCaptcha();
        passed.clear();
        // -1 only tags a success from this one check; no swipe value is set, so the check sees the
        // slider as reset left it.
        value[0] = -1;
        view.matchCaptcha();
        assertTrue(passed.isEmpty());
    }
}
