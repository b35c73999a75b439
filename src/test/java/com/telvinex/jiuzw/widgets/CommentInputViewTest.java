/*
 * Builds a CommentInputView inside a Robolectric activity and drives it only through its child
 * views and public methods. A send tap with whitespace-only text must raise a toast and make no
 * listener call. A send tap with real text must report 3 to the click listener. Repeated and
 * excess mentions must be capped at five while the typed text stays as it was.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.CommonMentionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The comment bar of posts and news: blank text is not sent, and at most five friends are @-ed. */
@RunWith(RobolectricTestRunner.class)
public class CommentInputViewTest {

    @Test
    public void blankTextStaysAndMentionsStopAtFive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the view is created, so its inflation sees AppTheme rather than
        // the bare activity's default theme.
        activity.setTheme(R.style.AppTheme);
        CommentInputView input = new CommentInputView(activity, null);
        List<Integer> clicks = new ArrayList<>();
        // Each listener call appends its int to clicks, so the string form of the list later shows
        // both which value was reported and how many times.
        input.setOnItemClickListener(clicks::add);
        EditText edit = input.findViewById(R.id.inputEditView);

        edit.setText("   ");
        input.findViewById(R.id.sendTextBtn).performClick();
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        edit.setText("好酒");
        input.findViewById(R.id.sendTextBtn).performClick();
        // A single entry means the blank send added nothing and the real send reported 3.
        assertEquals("[3]", clicks.toString());

        CommonMentionBean first = new CommonMentionBean("u0", "张三");
        input.addMention(first);
        // first is added twice, then five distinct friends follow: seven calls in all, so the cap
        // is checked with both a duplicate and an overflow.
        input.addMention(first);
        for (int i = 1; i <= 5; i++) {
            input.addMention(new CommonMentionBean("u" + i, "好友" + i));
        }
        assertEquals(5, input.getMentionBeans().size());
        assertEquals("@好友数量最多5个", ShadowToast.getTextOfLatestToast());
        // Neither the earlier send nor the mentions changed the typed text.
        assertEquals("好酒", input.getInputString());
    }
}
