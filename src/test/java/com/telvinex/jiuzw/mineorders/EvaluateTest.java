/*
 * Runs the order evaluation screen for order o1 against queued replies and checks both its
 * validation and its single submission. The screen loads the order's items from OrderComment/o1.
 * The test fills each row's text, then picks one picture per row through the gallery's result
 * listener. Only after that does the commit upload the pictures, post every comment in one
 * OrderComment body, finish, and start the result screen.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.EvaluateActivity;
import com.telvinex.jiuzw.module.mine.activity.EvaluateResultActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Evaluating a finished order: one comment with a picture per item, sent together once each is
 * filled, then the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @Test
    public void reviewsGoOutOnlyWhenFilled() throws Exception {
        // Two items, so the per-row checks and the numbered missing-picture message can both be
        // exercised.
        server.answer("v1/app/OrderComment/o1", "{\"result\":{\"commodity\":["
                + "{\"commodity_uuid\":\"c1\",\"title\":\"十年陈酿\"},{\"commodity_uuid\":\"c2\",\"title\":\"五年陈酿\"}]}}");
        EvaluateActivity screen = Screens.open(EvaluateActivity.class,
                host -> EvaluateActivity.start(host, "o1", 0));
        // With 0 passed to start, the load request carries order_type commodity.
        assertEquals("commodity", server.last("v1/app/OrderComment/o1").param("order_type"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Waits until the second row exists, so both rows are bound before the first commit tap.
        Screens.row(list, 1);
        // Queued before the refused commits, so the assertNull below shows the refusals stopped
        // before any request was sent, not that no answer was available.
        server.answer("v1/app/OrderComment", "{\"result\":true}");

        // an empty review is refused, and so is one without a picture
        Screens.click(screen.findViewById(R.id.tv_commit));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) Screens.row(list, 0).findViewById(R.id.ed_content)).setText(" 好酒 ");
        ((EditText) Screens.row(list, 1).findViewById(R.id.ed_content)).setText("一般");
        Screens.click(screen.findViewById(R.id.tv_commit));
        // Text alone is not enough: the first item still lacking a picture is named by its 1-based
        // position.
        assertEquals("请选择第1个商品的评论图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("v1/app/OrderComment"));

        // the user has allowed the gallery and the camera, and picks a picture for each item
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // For each row, the first tile of that row's own image list starts the gallery;
        // pickPicture then feeds a temp file through the selection listener.
        for (int i = 0; i < 2; i++) {
            RecyclerView images = Screens.row(list, i).findViewById(R.id.recyclerview);
            Screens.click(Screens.row(images, 0).findViewById(R.id.img_content));
            // The gallery start is awaited so the listener exists before pickPicture calls it.
            StandIn.await(() -> Screens.started(screen) != null);
            Screens.pickPicture("wine" + i);
            // the gallery ignores an opening within 800 ms (real time) of the last one
            Thread.sleep(800);
        }
        // One upload answer serves both pictures, so each item's images list holds the same
        // returned path.
        server.answer("v1/app/UploadFile", "{\"result\":\"upload/wine.jpg\"}");
        Screens.click(screen.findViewById(R.id.tv_commit));
        StandIn.await(screen::isFinishing);

        // The body is checked piece by piece: the comment " 好酒 " arrives trimmed, star is "0"
        // because no rating was set, and each item carries its uploaded path.
        String body = server.last("v1/app/OrderComment").body;
        assertTrue(body, body.contains("\"uuid\":\"o1\""));
        assertTrue(body, body.contains("\"order_type\":\"commodity\""));
        assertTrue(body, body.contains("{\"commodity_uuid\":\"c1\",\"comment\":\"好酒\",\"star\":\"0\",\"images\":[\"upload/wine.jpg\"]}"));
        assertTrue(body, body.contains("{\"commodity_uuid\":\"c2\",\"comment\":\"一般\",\"star\":\"0\",\"images\":[\"upload/wine.jpg\"]}"));
        // After a successful commit the screen starts the evaluation result screen.
        Intent result = Screens.started(screen);
        assertEquals(EvaluateResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
