package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Evaluating a finished order: one comment per item, sent together, then the result screen.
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
    public void commentsOfEachItemAreSentTogether() {
        server.answer("v1/app/OrderComment/o1", "{\"result\":{\"commodity\":["
                + "{\"commodity_uuid\":\"c1\",\"title\":\"十年陈酿\"},{\"commodity_uuid\":\"c2\",\"title\":\"五年陈酿\"}]}}");
        EvaluateActivity screen = Screens.open(EvaluateActivity.class,
                host -> EvaluateActivity.start(host, "o1", 0));
        assertEquals("commodity", server.last("v1/app/OrderComment/o1").param("order_type"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        ((EditText) Screens.row(list, 0).findViewById(R.id.ed_content)).setText(" 好酒 ");
        ((EditText) Screens.row(list, 1).findViewById(R.id.ed_content)).setText("一般");

        server.answer("v1/app/OrderComment", "{\"result\":true}");
        Screens.click(screen.findViewById(R.id.tv_commit));
        StandIn.await(screen::isFinishing);

        String body = server.last("v1/app/OrderComment").body;
        assertTrue(body, body.contains("\"uuid\":\"o1\""));
        assertTrue(body, body.contains("\"order_type\":\"commodity\""));
        assertTrue(body, body.contains("{\"commodity_uuid\":\"c1\",\"comment\":\"好酒\",\"star\":\"0\",\"images\":[]}"));
        assertTrue(body, body.contains("{\"commodity_uuid\":\"c2\",\"comment\":\"一般\",\"star\":\"0\",\"images\":[]}"));
        Intent result = Screens.started(screen);
        assertEquals(EvaluateResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
