package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.module.mine.activity.OnlineAuthActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationNextActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Appraisal records: an appraised item with a recovery price is quickly realized, from the
 * online appraisal list through the realization notes to sending the item to the platform.
 */
@RunWith(RobolectricTestRunner.class)
public class AppraisalTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @Test
    public void appraisedItemIsRealizedAndSentToThePlatform() {
        server.answer("v1/app/UserOnlineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"i1\",\"identify_no\":\"JD001\","
                + "\"status\":2,\"class_name\":\"老酒\",\"recovery_price\":\"800\",\"price_range\":\"700-900\"}]}}");
        OnlineAuthActivity list = Screens.open(OnlineAuthActivity.class,
                host -> OnlineAuthActivity.start(host));
        AbsBaseFragment<?> records = (AbsBaseFragment<?>) list.getSupportFragmentManager().getFragments().get(0);
        View realize = Screens.row(records.baseRv, 0).findViewById(R.id.tvrealizationBtn);
        assertEquals(View.VISIBLE, realize.getVisibility());
        Screens.click(realize);
        Intent first = Screens.started(list);
        assertEquals(RealizationActivity.class.getName(), first.getComponent().getClassName());

        server.answer("v1/app/RealizationIntroduce", "{\"result\":\"<p>平台按回收价收购</p>\"}");
        server.answer("v1/app/UserOnlineIdentifyIsRealization/i1", "{\"result\":false}");
        RealizationActivity notes = Robolectric.buildActivity(RealizationActivity.class, first).setup().get();
        StandIn.await(() -> ((TextView) notes.findViewById(R.id.tv_content)).getText().toString().contains("平台按回收价收购"));
        Screens.click(notes.findViewById(R.id.nextBtn));
        StandIn.await(() -> "该藏品暂不支持变现".equals(ShadowToast.getTextOfLatestToast()));

        server.answer("v1/app/UserOnlineIdentifyIsRealization/i1", "{\"result\":true}");
        Screens.click(notes.findViewById(R.id.nextBtn));
        StandIn.await(notes::isFinishing);
        Intent next = Screens.started(notes);
        assertEquals(RealizationNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));

        server.answer("v1/app/UserOnlineIdentifyRealization/i1", "{\"result\":{\"status\":2,\"identify_no\":\"JD001\","
                + "\"class_name\":\"老酒\",\"recovery_price\":\"800\",\"address\":{\"platform_receiver\":\"北京市朝阳区1号\","
                + "\"platform_receiver_name\":\"平台收货\",\"platform_receiver_mobile\":\"01088888888\"}}}");
        server.answer("v1/app/ExpressList", "{\"result\":[{\"name\":\"顺丰速运\",\"code\":\"SF\"}]}");
        RealizationNextActivity send = Robolectric.buildActivity(RealizationNextActivity.class, next).setup().get();
        StandIn.await(() -> "北京市朝阳区1号".equals(((TextView) send.findViewById(R.id.addr_detail)).getText().toString()));
        assertEquals(View.VISIBLE, send.findViewById(R.id.ll_input).getVisibility());
        StandIn.await(() -> Screens.field(send, "expres_lists") != null);

        Screens.click(send.findViewById(R.id.rl_select_express));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.click(Screens.row((RecyclerView) dialog.findViewById(R.id.recyclerview), 0).findViewById(R.id.ll_resson_1));
        Screens.click(dialog.findViewById(R.id.sureCancelBtn));
        assertEquals("顺丰速运", ((TextView) send.findViewById(R.id.ed_name)).getText().toString());
        ((EditText) send.findViewById(R.id.ed_number)).setText("SF1000");
        ((EditText) send.findViewById(R.id.ed_phone)).setText("13912345678");
        server.answer("v1/app/UserOnlineIdentifyRealization", "{\"result\":true}");
        Screens.click(send.findViewById(R.id.nextBtn));
        StandIn.await(send::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UserOnlineIdentifyRealization");
        assertEquals("POST", sent.method);
        assertEquals("i1", sent.param("identify_uuid"));
        assertEquals("SF", sent.param("express_code"));
        assertEquals("SF1000", sent.param("express_no"));
        assertTrue(sent.param("express_company").equals("顺丰速运"));
    }
}
