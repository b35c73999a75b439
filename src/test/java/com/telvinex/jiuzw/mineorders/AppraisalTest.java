/*
 * Robolectric tests for the appraisal records, each registering StandInServer replies before the
 * screen start or the tap that requests them, then awaiting the asynchronous result. Lists are
 * read from the first fragment of each record screen and its baseRv, and rows are tapped to open
 * further screens, whose started intents are taken with Screens.started and rebuilt with
 * Robolectric.buildActivity. The tests check shown text and visibility, and the method and
 * parameters of the request recorded by server.last. The server is reset and user u1 logged in
 * before each test.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.module.mine.activity.OnlineAuthActivity;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.module.mine.activity.SurveyReportActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationActivity;
import com.telvinex.jiuzw.module.mine.activity.RealizationNextActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Appraisal records: an appraised item with a recovery price is quickly realized, from the
 * online appraisal list through the realization notes to sending the item to the platform; the
 * report of an online appraisal and of a home-visit appraisal is read from its record.
 */
@RunWith(RobolectricTestRunner.class)
public class AppraisalTest {

    /**
     * Shared by every test; reassigned and cleared in setUp.
     */
    private StandInServer server;

    /**
     * Runs before each test, so a test does not start from requests or answers left by an earlier
     * one.
     */
    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @Test
    public void appraisedItemIsRealizedAndSentToThePlatform() {
        // The record has status 2 and a recovery price, and its row shows the realize button
        // checked below.
        server.answer("v1/app/UserOnlineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"i1\",\"identify_no\":\"JD001\","
                + "\"status\":2,\"class_name\":\"老酒\",\"recovery_price\":\"800\",\"price_range\":\"700-900\"}]}}");
        OnlineAuthActivity list = Screens.open(OnlineAuthActivity.class,
                host -> OnlineAuthActivity.start(host));
        // The record list lives in the activity's first fragment.
        AbsBaseFragment<?> records = (AbsBaseFragment<?>) list.getSupportFragmentManager().getFragments().get(0);
        View realize = Screens.row(records.baseRv, 0).findViewById(R.id.tvrealizationBtn);
        assertEquals(View.VISIBLE, realize.getVisibility());
        Screens.click(realize);
        Intent first = Screens.started(list);
        assertEquals(RealizationActivity.class.getName(), first.getComponent().getClassName());

        // Both replies are set before the notes screen is built, which loads the introduction on
        // start.
        server.answer("v1/app/RealizationIntroduce", "{\"result\":\"<p>平台按回收价收购</p>\"}");
        // The first answer is false, so the next button only toasts that the item cannot be
        // realized (该藏品暂不支持变现).
        server.answer("v1/app/UserOnlineIdentifyIsRealization/i1", "{\"result\":false}");
        RealizationActivity notes = Robolectric.buildActivity(RealizationActivity.class, first).setup().get();
        StandIn.await(() -> ((TextView) notes.findViewById(R.id.tv_content)).getText().toString().contains("平台按回收价收购"));
        Screens.click(notes.findViewById(R.id.nextBtn));
        StandIn.await(() -> "该藏品暂不支持变现".equals(ShadowToast.getTextOfLatestToast()));

        // Re-answered with true; the same button now closes the notes and starts the sending
        // screen.
        server.answer("v1/app/UserOnlineIdentifyIsRealization/i1", "{\"result\":true}");
        Screens.click(notes.findViewById(R.id.nextBtn));
        StandIn.await(notes::isFinishing);
        Intent next = Screens.started(notes);
        assertEquals(RealizationNextActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra is 0 on the path from an online appraisal.
        assertEquals(0, next.getIntExtra("type", -1));

        // The realization reply carries the platform's receiving address shown on the sending
        // screen.
        server.answer("v1/app/UserOnlineIdentifyRealization/i1", "{\"result\":{\"status\":2,\"identify_no\":\"JD001\","
                + "\"class_name\":\"老酒\",\"recovery_price\":\"800\",\"address\":{\"platform_receiver\":\"北京市朝阳区1号\","
                + "\"platform_receiver_name\":\"平台收货\",\"platform_receiver_mobile\":\"01088888888\"}}}");
        server.answer("v1/app/ExpressList", "{\"result\":[{\"name\":\"顺丰速运\",\"code\":\"SF\"}]}");
        RealizationNextActivity send = Robolectric.buildActivity(RealizationNextActivity.class, next).setup().get();
        StandIn.await(() -> "北京市朝阳区1号".equals(((TextView) send.findViewById(R.id.addr_detail)).getText().toString()));
        assertEquals(View.VISIBLE, send.findViewById(R.id.ll_input).getVisibility());
        // Waits for the courier list to be stored before the courier selector is opened.
        StandIn.await(() -> Screens.field(send, "expres_lists") != null);

        Screens.click(send.findViewById(R.id.rl_select_express));
        // Picks the first courier row, which fills the courier name field.
        Screens.choose(0);
        assertEquals("顺丰速运", ((TextView) send.findViewById(R.id.ed_name)).getText().toString());
        ((EditText) send.findViewById(R.id.ed_number)).setText("SF1000");
        ((EditText) send.findViewById(R.id.ed_phone)).setText("13912345678");
        // Answered before the tap, which sends the form; the screen finishes once the reply
        // arrives.
        server.answer("v1/app/UserOnlineIdentifyRealization", "{\"result\":true}");
        Screens.click(send.findViewById(R.id.nextBtn));
        StandIn.await(send::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UserOnlineIdentifyRealization");
        assertEquals("POST", sent.method);
        // The record uuid i1 from the intent is sent as identify_uuid, along with the chosen
        // courier's code, name and the typed number.
        assertEquals("i1", sent.param("identify_uuid"));
        assertEquals("SF", sent.param("express_code"));
        assertEquals("SF1000", sent.param("express_no"));
        assertTrue(sent.param("express_company").equals("顺丰速运"));
    }

    @Test
    public void realizationIsNotSentWithoutACourier() {
        // The reply is answered before the screen opens, which requests both it and the courier
        // list.
        server.answer("v1/app/UserOnlineIdentifyRealization/i1", "{\"result\":{\"status\":2,\"identify_no\":\"JD001\","
                + "\"address\":{\"platform_receiver\":\"北京市朝阳区1号\"}}}");
        server.answer("v1/app/ExpressList", "{\"result\":[{\"name\":\"顺丰速运\",\"code\":\"SF\"}]}");
        RealizationNextActivity send = Screens.open(RealizationNextActivity.class,
                host -> RealizationNextActivity.start(host, "i1", 0));
        // The courier list must be loaded so that the missing courier, not a missing list, is what
        // the commit reports.
        StandIn.await(() -> Screens.field(send, "expres_lists") != null);
        ((EditText) send.findViewById(R.id.ed_number)).setText("SF1000");
        ((EditText) send.findViewById(R.id.ed_phone)).setText("13912345678");
        Screens.click(send.findViewById(R.id.nextBtn));
        // With number and phone filled but no courier chosen, the commit only toasts 请选择快递公司.
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

        // confirming the courier dialog with no row tapped keeps it open
        Screens.click(send.findViewById(R.id.rl_select_express));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.click(dialog.findViewById(R.id.sureCancelBtn));
        assertTrue(dialog.isShowing());
        // Neither path posted a realization.
        assertNull(server.last("v1/app/UserOnlineIdentifyRealization"));
    }

    @Test
    public void cancelReasonsOfTheAppraisalLists() {
        // Online: a reason ticked and the dialog closed leaves none ticked for the next cancel;
        // tapping the ticked reason again keeps it.
        server.answer("v1/app/UserOnlineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"i1\",\"status\":1,\"class_name\":\"老酒\"}]}}");
        // The controller is kept so that this screen is destroyed before the home visit screen is
        // built.
        ActivityController<OnlineAuthActivity> online = Robolectric.buildActivity(OnlineAuthActivity.class).setup();
        AbsBaseFragment<?> records = (AbsBaseFragment<?>) online.get().getSupportFragmentManager().getFragments().get(0);
        Screens.click(Screens.row(records.baseRv, 0).findViewById(R.id.cancelBtn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.recyclerview);
        // Ticks the first reason, then closes the dialog without confirming.
        Screens.click(Screens.row(reasons, 0).findViewById(R.id.ll_resson_1));
        Screens.click(dialog.findViewById(R.id.closeImage));
        Screens.click(Screens.row(records.baseRv, 0).findViewById(R.id.cancelBtn));
        // Reopening from the same row shows the first reason unticked, so closing cleared the
        // choice.
        assertFalse(Screens.row(reasons, 0).findViewById(R.id.img_reason_1).isSelected());
        // The second reason is tapped twice; it stays ticked, so a tap on a ticked reason does not
        // untick it.
        Screens.click(Screens.row(reasons, 1).findViewById(R.id.ll_resson_1));
        Screens.click(Screens.row(reasons, 1).findViewById(R.id.ll_resson_1));
        assertTrue(Screens.row(reasons, 1).findViewById(R.id.img_reason_1).isSelected());
        server.answer("v1/app/UserOnlineIdentifyCancel/i1", "{\"result\":true}");
        Screens.click(dialog.findViewById(R.id.sureCancelBtn));
        StandIn.await(() -> server.last("v1/app/UserOnlineIdentifyCancel/i1") != null);
        // The second row's reason, 其他原因, is the one sent.
        assertEquals("其他原因", server.last("v1/app/UserOnlineIdentifyCancel/i1").param("cancel_reason"));
        online.destroy();

        // Home visit: the second row's cancel preselects the first reason, as the detail's does.
        server.answer("v1/app/UserOfflineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"v1\",\"status\":0,"
                + "\"identify_class_name\":[]},{\"uuid\":\"v2\",\"status\":0,\"identify_class_name\":[]}]}}");
        ActivityController<VisitAuthActivity> visit = Robolectric.buildActivity(VisitAuthActivity.class).setup();
        AbsBaseFragment<?> visits = (AbsBaseFragment<?>) visit.get().getSupportFragmentManager().getFragments().get(0);
        // tv_action1 on the second row opens the reasons popup for record v2.
        Screens.click(Screens.row(visits.baseRv, 1).findViewById(R.id.tv_action1));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        server.answer("v1/app/UserOfflineIdentifyCancel/v2", "{\"result\":true}");
        // Confirmed without tapping any reason, so the preselected first reason, 不想鉴定了, is sent.
        Screens.click(popup.findViewById(R.id.sureCancelBtn));
        StandIn.await(() -> server.last("v1/app/UserOfflineIdentifyCancel/v2") != null);
        assertEquals("不想鉴定了", server.last("v1/app/UserOfflineIdentifyCancel/v2").param("cancel_reason"));
        visit.destroy();
    }

    /**
     * Reads a view's text; the id must name a TextView on that screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineAppraisalReportIsReadFromItsRecord() {
        server.answer("v1/app/UserOnlineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"i1\",\"identify_no\":\"JD001\","
                + "\"status\":2,\"class_name\":\"老酒\",\"recovery_price\":\"800\"}]}}");
        OnlineAuthActivity list = Screens.open(OnlineAuthActivity.class, host -> OnlineAuthActivity.start(host));
        AbsBaseFragment<?> records = (AbsBaseFragment<?>) list.getSupportFragmentManager().getFragments().get(0);
        // Tapping the goods area of the record opens the online record screen.
        Screens.click(Screens.row(records.baseRv, 0).findViewById(R.id.rl_goods));
        Intent intent = Screens.started(list);
        assertEquals(OnlineSurveyReportActivity.class.getName(), intent.getComponent().getClassName());

        // The record reply carries the price range and year that the screen formats below.
        server.answer("v1/app/UserOnlineIdentify/i1", "{\"result\":{\"uuid\":\"i1\",\"status\":2,\"identify_no\":\"JD001\","
                + "\"class_name\":\"老酒\",\"identify_year\":\"1998\",\"buy_price\":\"120\",\"recovery_price\":\"800\","
                + "\"price_range\":\"700-900\",\"pay_type\":1,\"pay_lang_coin\":\"10\",\"identify_images\":[]}}");
        OnlineSurveyReportActivity record = Robolectric.buildActivity(OnlineSurveyReportActivity.class, intent).setup().get();
        StandIn.await(() -> "老酒".equals(text(record, R.id.tv_pinpai)));
        // The price range is shown with a ¥ prefix and no space.
        assertEquals("¥700-900", text(record, R.id.tv_price_range));
        // identify_year is shown with 年 appended.
        assertEquals("1998年", text(record, R.id.tv_year));
        assertEquals(View.VISIBLE, record.findViewById(R.id.tv_action3).getVisibility());

        // ll_baogao opens the report screen for this record.
        Screens.click(record.findViewById(R.id.ll_baogao));
        Intent next = Screens.started(record);
        assertEquals(SurveyReportActivity.class.getName(), next.getComponent().getClassName());
        // This reply carries no price_range, yet the report shows the record's range.
        server.answer("v1/app/UserOnlineIdentifyReport/i1", "{\"result\":{\"uuid\":\"r1\",\"identify_result\":2,"
                + "\"brand_name\":\"茅台\",\"series\":\"飞天\",\"identify_organ\":\"酒值鉴定中心\"}}");
        SurveyReportActivity report = Robolectric.buildActivity(SurveyReportActivity.class, next).setup().get();
        StandIn.await(() -> "茅台".equals(text(report, R.id.tv_class_name)));
        assertEquals("酒值鉴定中心", text(report, R.id.identify_organ));
        // On the report screen the ¥ prefix is followed by a space.
        assertEquals("¥ 700-900", text(report, R.id.tv_price_range));
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_price_range).getVisibility());
    }

    @Test
    public void visitAppraisalReportIsReadFromItsRecord() {
        // status 3 with one class name; the row's goods area opens the visit detail.
        server.answer("v1/app/UserOfflineIdentify", "{\"result\":{\"data\":[{\"uuid\":\"v1\",\"identify_no\":\"SM001\","
                + "\"status\":3,\"identify_num\":1,\"identify_class_name\":[\"白酒\"]}]}}");
        VisitAuthActivity list = Screens.open(VisitAuthActivity.class, host -> VisitAuthActivity.start(host));
        AbsBaseFragment<?> records = (AbsBaseFragment<?>) list.getSupportFragmentManager().getFragments().get(0);
        Screens.click(Screens.row(records.baseRv, 0).findViewById(R.id.rl_goods));
        Intent intent = Screens.started(list);
        assertEquals(VisitAuthDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The detail has one class and one report row, whose identify_class_uuid is k1.
        server.answer("v1/app/UserOfflineIdentify/v1", "{\"result\":{\"uuid\":\"v1\",\"status\":3,\"identify_no\":\"SM001\","
                + "\"identify_type\":1,\"identify_num\":1,\"identify_price\":\"300\",\"username\":\"张三\","
                + "\"mobile\":\"13912345678\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\","
                + "\"address\":\"科技园1号\",\"identify_images\":[],\"identify_class\":[{\"name\":\"白酒\"}],"
                + "\"report\":[{\"brand_name\":\"五粮液\",\"identify_class_uuid\":\"k1\",\"identify_result\":1}]}}");
        VisitAuthDetailActivity detail = Robolectric.buildActivity(VisitAuthDetailActivity.class, intent).setup().get();
        // Status 3 is shown as 鉴定已完成.
        StandIn.await(() -> "鉴定已完成".equals(text(detail, R.id.tv_status)));
        assertEquals("SM001", text(detail, R.id.tv_number));
        // identify_type 1 is shown as 上门鉴定.
        assertEquals("上门鉴定", text(detail, R.id.tv_identify_type));
        assertEquals("白酒", text(detail, R.id.tv_pinpai));
        // Province, city and area are joined with spaces, and the street address follows the area
        // with no space.
        assertEquals("广东省 深圳市 南山区科技园1号", text(detail, R.id.tv_addredd));
        View result = Screens.row(detail.findViewById(R.id.recyclerview_result), 0);
        // identify_result 1 is shown as 鉴定为真 in the report row.
        assertEquals("鉴定为真", ((TextView) result.findViewById(R.id.tv_resport_detail)).getText().toString());

        Screens.click(result.findViewById(R.id.ll_item));
        Intent next = Screens.started(detail);
        assertEquals(SurveyReportActivity.class.getName(), next.getComponent().getClassName());
        server.answer("v1/app/UserOfflineIdentifyReport/v1", "{\"result\":{\"uuid\":\"r2\",\"identify_result\":1,"
                + "\"brand_name\":\"五粮液\",\"alcohol_code\":\"FW123\"}}");
        SurveyReportActivity report = Robolectric.buildActivity(SurveyReportActivity.class, next).setup().get();
        StandIn.await(() -> "五粮液".equals(text(report, R.id.tv_class_name)));
        // The report is requested for the report row's identify_class_uuid, sent as
        // class_sub_uuid.
        assertEquals("k1", server.last("v1/app/UserOfflineIdentifyReport/v1").param("class_sub_uuid"));
        assertEquals("FW123", text(report, R.id.tv_number));
        // The number row is shown because the report has an alcohol_code.
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_number).getVisibility());
    }

    @Test
    public void pendingVisitAppraisalIsCancelledFromItsDetail() {
        // status 0 with is_cancel 1; the screen shows it as pending and offers the cancel action.
        server.answer("v1/app/UserOfflineIdentify/v1", "{\"result\":{\"uuid\":\"v1\",\"status\":0,\"is_cancel\":1,"
                + "\"identify_no\":\"SM001\",\"identify_price\":\"300\",\"identify_images\":[],\"identify_class\":[]}}");
        VisitAuthDetailActivity detail = Screens.open(VisitAuthDetailActivity.class,
                host -> VisitAuthDetailActivity.start(host, "v1"));
        StandIn.await(() -> "待确认".equals(text(detail, R.id.tv_status)));
        // no price before the platform has confirmed the visit
        assertEquals("-", text(detail, R.id.tv_identify_price));

        Screens.click(detail.findViewById(R.id.tv_action1));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Taps the second reason row of the popup, which is 其他原因.
        Screens.click(Screens.row((RecyclerView) popup.findViewById(R.id.recyclerview), 1));
        server.answer("v1/app/UserOfflineIdentifyCancel/v1", "{\"result\":true}");
        Screens.click(popup.findViewById(R.id.sureCancelBtn));
        StandIn.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Request sent = server.last("v1/app/UserOfflineIdentifyCancel/v1");
        // Cancelling from the detail is sent as a PUT with the chosen reason.
        assertEquals("PUT", sent.method);
        assertEquals("其他原因", sent.param("cancel_reason"));
    }
}
