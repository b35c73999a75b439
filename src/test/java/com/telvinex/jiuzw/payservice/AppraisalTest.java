/*
 * Walks the appraisal flows screen by screen with queued server replies, using Ui helpers to
 * launch, tap, read text and take the next started activity. setUp clears the stored drafts of
 * both flows and queues the intro text and kind list that every flow loads first. kinds, brands
 * and onlineRequest chain into the fill screen, so each online test starts from a form with its
 * kind and brand already chosen. The online test follows the request into payment and its result,
 * and the draft test leaves and reopens the form. The door-to-door test picks two brands, fills
 * number, address, time and a photo, and checks the committed request.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.module.service.activity.AuthStartActivity;
import com.telvinex.jiuzw.module.service.activity.DTDAuthCommitResultActivity;
import com.telvinex.jiuzw.module.service.activity.DTDAuthFillInfoActivity;
import com.telvinex.jiuzw.module.service.activity.OnLineFillAuthInfoActivity;
import com.telvinex.jiuzw.module.service.activity.PayLineAuthenticateActivity;
import com.telvinex.jiuzw.module.service.activity.PayLineAuthenticateResultActivity;
import com.telvinex.jiuzw.module.service.activity.SelectIdentifyTypeActivity;
import com.telvinex.jiuzw.module.service.bean.DTDSaveBean;
import com.telvinex.jiuzw.module.service.bean.OnlineIdentifyParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Appraisal: online (kind, request with a draft kept and restored, paid with a free appraisal,
 * result) and door to door (brands, number, address, time, photos, commit, result).
 */
@RunWith(RobolectricTestRunner.class)
public class AppraisalTest {

    /**
     * One class c1 with two brands, s1 and s2, so the class list has exactly one row; online takes
     * s1, and door to door takes both.
     */
    private static final String KINDS = "{\"result\":[{\"uuid\":\"c1\",\"name\":\"白酒\",\"child\":["
            + "{\"sub_uuid\":\"s1\",\"name\":\"茅台\",\"is_user\":0},{\"sub_uuid\":\"s2\",\"name\":\"五粮液\",\"is_user\":0}]}]}";

    private StandInServer server;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Ui.login();
        // Both saved drafts are cleared, so the draft test sees only what it saved itself and the
        // other tests start with empty forms.
        SharedPreferencesGenerater.clear(OnlineIdentifyParames.class);
        SharedPreferencesManager.clear(DTDSaveBean.class);
        // These two answers serve every flow: the start screen waits for the description, and the
        // kind list is loaded from IdentifyClass.
        server.answer("v1/app/IdentifyText", "{\"result\":{\"description\":\"<p>鉴定流程</p>\",\"identify_guide\":\"指引\"}}");
        server.answer("v1/app/IdentifyClass", KINDS);
    }

    /** The appraisal entry of the given kind (0 online, 1 door to door), then the kind list. */
    private SelectIdentifyTypeActivity kinds(int type) {
        AuthStartActivity.start(Ui.host(), type);
        AuthStartActivity start = Ui.next(AuthStartActivity.class);
        // The start button is tapped only after the description has arrived.
        StandIn.await(() -> Ui.text(start, R.id.description).contains("鉴定流程"));
        Ui.tap(start, R.id.startIdentify);
        SelectIdentifyTypeActivity select = Ui.next(SelectIdentifyTypeActivity.class);
        // One row means the KINDS reply has been shown.
        StandIn.await(() -> ((RecyclerView) select.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
        return select;
    }

    /**
     * Tapping the class row expands it; the brand list is the RecyclerView nested in row 0's view
     * holder.
     */
    private RecyclerView brands(SelectIdentifyTypeActivity select) {
        RecyclerView classes = select.findViewById(R.id.recyclerview);
        Ui.tapRow(classes, 0);
        return classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
    }

    private OnLineFillAuthInfoActivity onlineRequest() {
        // Two picture slots, neither required, so the online commit can go through without photos.
        server.answer("v1/app/OnlineIdentifyImages/c1", "{\"result\":{\"identify_img_info\":["
                + "{\"name\":\"正面\",\"is_require\":0},{\"name\":\"瓶盖\",\"is_require\":0}]}}");
        SelectIdentifyTypeActivity select = kinds(0);
        Ui.tapRow(brands(select), 0);
        OnLineFillAuthInfoActivity fill = Ui.next(OnLineFillAuthInfoActivity.class);
        // Both picture slots must be listed before the form is handed back.
        StandIn.await(() -> ((RecyclerView) fill.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        return fill;
    }

    @Test
    public void onlineAppraisalIsRequestedPaidForFreeAndShowsItsResult() {
        OnLineFillAuthInfoActivity fill = onlineRequest();
        // Brand row 0 is s1, whose name shows as the goods type.
        assertEquals("茅台", Ui.text(fill, R.id.goodsTypeName));
        ((EditText) fill.findViewById(R.id.timeEdit)).setText("2015");
        ((EditText) fill.findViewById(R.id.remarkEdit)).setText("朋友送的");
        // The remark counter shows its length against 100: the four-character remark gives 4/100.
        assertEquals("4/100", Ui.text(fill, R.id.remarkEditNum));
        // OnlineIdentify returns the new request id ol1, which the pay screen then uses in its
        // path.
        server.answer("v1/app/OnlineIdentify", "{\"result\":\"ol1\"}");
        // One free appraisal is available, and the coin balance of 10 is below the 30 due.
        server.answer("v1/app/OnlineIdentifyPay/ol1", "{\"result\":{\"free_identify_num\":1,"
                + "\"user_lang_coin\":\"10\",\"pay_lang_coin\":\"30\"}}");
        Ui.tap(fill, R.id.commit);
        StandIn.await(fill::isFinishing);
        StandInServer.Request request = server.last("v1/app/OnlineIdentify");
        assertEquals("c1", request.param("identify_main_class"));
        assertEquals("s1", request.param("identify_class_uuid"));
        assertEquals("2015", request.param("identify_year"));

        PayLineAuthenticateActivity pay = Ui.next(PayLineAuthenticateActivity.class);
        StandIn.await(() -> pay.findViewById(R.id.payBtn).isEnabled());
        // The amount shown is pay_lang_coin from the reply.
        assertEquals("30", Ui.text(pay, R.id.moneyNumber));
        Ui.tap(pay, R.id.wxPayBtn);
        // After wxPayBtn the coin option is not selected, and after zfbPayBtn the free option is;
        // the payment then goes out as type 2 for ol1.
        assertTrue(!pay.findViewById(R.id.cionPayImage).isSelected());
        Ui.tap(pay, R.id.zfbPayBtn);
        assertTrue(pay.findViewById(R.id.freePayImage).isSelected());
        server.answer("v1/app/OnlineIdentifyPay", "{\"result\":\"ol1\"}");
        Ui.tap(pay, R.id.payBtn);
        StandIn.await(pay::isFinishing);
        assertEquals("2", server.last("v1/app/OnlineIdentifyPay").param("type"));
        assertEquals("ol1", server.last("v1/app/OnlineIdentifyPay").param("identify_uuid"));

        PayLineAuthenticateResultActivity result = Ui.next(PayLineAuthenticateResultActivity.class);
        Ui.tap(result, R.id.checkOrder);
        // checkOrder on the result screen opens the survey report.
        Intent report = Ui.started();
        assertEquals(OnlineSurveyReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void leavingKeepsADraftThatComesBack() {
        OnLineFillAuthInfoActivity fill = onlineRequest();
        ((EditText) fill.findViewById(R.id.timeEdit)).setText("1998");
        ((EditText) fill.findViewById(R.id.priceEditView)).setText("2000");
        // Back raises a confirm popup; confirming finishes the screen, and the typed year and
        // price are kept as a draft.
        fill.onBackPressed();
        Ui.tap(Ui.popup().findViewById(R.id.confirmBtn));
        assertTrue(fill.isFinishing());

        // A second pass through the same flow reopens the form, which must show the saved year and
        // price.
        OnLineFillAuthInfoActivity again = onlineRequest();
        assertEquals("1998", Ui.text(again, R.id.timeEdit));
        assertEquals("2000", Ui.text(again, R.id.priceEditView));
    }

    @Test
    public void yearIsRequired() {
        OnLineFillAuthInfoActivity fill = onlineRequest();
        // With no year typed, the commit is refused with a toast asking for one.
        Ui.tap(fill, R.id.commit);
        assertEquals("请输入年份", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doorToDoorAppraisalIsCommitted() {
        // Queued first because the fill screen asks for the visit time as it opens.
        server.answer("v1/app/OfflineIdentifyComeTime", "{\"result\":\"2026-12-15 14:00\"}");
        SelectIdentifyTypeActivity select = kinds(1);
        // In door-to-door mode the next button is shown, and brand rows are picked one by one
        // before moving on.
        assertEquals(View.VISIBLE, select.findViewById(R.id.nextBtn).getVisibility());
        RecyclerView brands = brands(select);
        Ui.tapRow(brands, 0);
        Ui.tapRow(brands, 1);
        // The 添加品牌 tile opens its window and is no brand of the appraisal.
        Ui.tapRow(brands, 2);
        Ui.tap(Ui.popup().findViewById(R.id.closeImage));
        Ui.tap(select, R.id.nextBtn);
        DTDAuthFillInfoActivity fill = Ui.next(DTDAuthFillInfoActivity.class);
        // Only the two tapped brands reach the fill screen; the tile at index 2 added nothing.
        assertEquals(2, ((RecyclerView) fill.findViewById(R.id.selectGoodsRecycler)).getAdapter().getItemCount());

        ((EditText) fill.findViewById(R.id.identify_num)).setText("3");
        ReceiverAddressListBean address = new Gson().fromJson("{\"name\":\"张三\",\"mobile\":\"13900000000\","
                + "\"province\":\"上海市\",\"city\":\"上海市\",\"area\":\"黄浦区\",\"address\":\"南京东路1号\"}",
                ReceiverAddressListBean.class);
        // The address arrives as a select_address bus event, and the screen joins province, city,
        // area and street into one line.
        LTBus.getDefault().post("select_address", address);
        assertEquals("上海市上海市黄浦区南京东路1号", Ui.text(fill, R.id.address_details));

        // The picker is opened only after the visit-time reply has arrived and the main looper has
        // run, so it has the returned time to offer.
        StandIn.await(() -> server.last("v1/app/OfflineIdentifyComeTime") != null);
        Ui.idle();
        Ui.tap(fill, R.id.dtdTimeText);
        Ui.tap(Ui.popup().findViewById(R.id.commit));
        // Confirming the picker unchanged shows the returned day followed by 不限.
        assertEquals("2026-12-15 不限", Ui.text(fill, R.id.dtdTimeText));

        // The first photo tile opens the picker, and Ui.pickImages hands it one image.
        Ui.tapRow(fill.findViewById(R.id.recyclerview), 0);
        Ui.pickImages(1);
        server.answer("v1/app/UploadFile", "{\"result\":\"https://files.example/w.jpg\"}");
        server.answer("v1/app/OfflineIdentify", "{\"result\":\"dtd1\"}");
        Ui.tap(fill, R.id.commit);
        StandIn.await(fill::isFinishing);
        StandInServer.Request sent = server.last("v1/app/OfflineIdentify");
        assertEquals("3", sent.param("identify_num"));
        // The shown label is split into two fields: come_time holds the day and limited holds 不限.
        assertEquals("2026-12-15", sent.param("come_time"));
        assertEquals("不限", sent.param("limited"));
        // The chosen brands go out in identify_class_uuid, which must include s2.
        assertTrue(sent.param("identify_class_uuid").contains("s2"));
        // The result screen receives the OfflineIdentify reply as its id extra.
        assertEquals("dtd1", Ui.next(DTDAuthCommitResultActivity.class).getIntent().getStringExtra("id"));
    }
}
