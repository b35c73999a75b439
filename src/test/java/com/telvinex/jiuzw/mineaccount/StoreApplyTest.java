/*
 * Tests for store applications, personal and enterprise, from choosing a store type through
 * agreement, fees and payment, and for the result screen in its pending, under-review, refused and
 * expired states. `signIn` registers answers that every test relies on: no application on record,
 * one receiver address and the agreement text. Tests then replace the MerchantApply answer to move
 * the application through its states. Screens are chained with `open`, which takes the activity
 * the previous screen started. `pickAddress` completes the address step shared by both forms, and
 * `param` reads a field from the last request to a path.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity2;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity2;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.activity.ApplyJoinActivity;
import com.telvinex.jiuzw.module.mine.activity.JoinStoreActivity;
import com.telvinex.jiuzw.module.mine.activity.PayAndOpenStoreActivity;
import com.telvinex.jiuzw.module.mine.activity.PersonageApplyActivity;
import com.telvinex.jiuzw.module.mine.activity.PersonageApplyInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.QiyeApplyActivity;
import com.telvinex.jiuzw.module.mine.activity.QiyeApplyInfoActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opening a store: the personal or enterprise application, the fees and their payment (Alipay's
 * stand-in answers unpaid unless the test says otherwise), and the application's result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreApplyTest extends MineTest {

    /**
     * One receiver address with id 9; forms send it as receiver_id and show province, city, area
     * and address joined without separators.
     */
    private static final String ADDRESS = "{\"result\":{\"data\":[{\"id\":9,\"name\":\"张三\",\"mobile\":\"13900139000\","
            + "\"province\":\"四川\",\"city\":\"成都\",\"area\":\"武侯区\",\"address\":\"一环路1号\"}]}}";

    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
        // A null result means no application exists yet; tests that need a record register their
        // own answer.
        server.answer("v1/app/MerchantApply", "{\"result\":null}");
        server.answer("v1/app/UserReceiver", ADDRESS);
        server.answer("v1/app/Agreement/MerchantApply", "{\"result\":\"<p>入驻协议</p>\"}");
    }

    @Test
    public void personalApplicationFeesAndPayment() throws Exception {
        // A certified user may continue with the personal application; the enterprise test uses an
        // uncertified user to show the dialog that blocks it.
        server.answer("v1/app/UserCenter", "{\"result\":{\"is_certification\":true}}");
        server.answer("v1/app/MerchantLevel", "{\"result\":[{\"id\":3,\"name\":\"个人店\",\"merchant_type\":1,\"introduce\":\"个人\"}]}");
        ApplyJoinActivity join = Robolectric.buildActivity(ApplyJoinActivity.class).setup().get();
        // The scroll view becomes visible once the join screen has loaded.
        StandIn.await(() -> join.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        click(join.findViewById(R.id.applypersonageBtn));
        PersonageApplyActivity form = open(join, PersonageApplyActivity.class);
        // Once the store type is in, the contact is what is missing.
        StandIn.await(() -> {
            click(form.findViewById(R.id.nextBtn));
            return "选择联系方式".equals(toast());
        });
        // The personal form asks for levels with operation 1, and the enterprise form uses 2.
        assertEquals("1", param("v1/app/MerchantLevel", "operation"));
        pickAddress(form);
        assertEquals("四川成都武侯区一环路1号", text(form, R.id.address));

        click(form.findViewById(R.id.nextBtn));
        JoinStoreActivity agree = open(form, JoinStoreActivity.class);
        assertEquals("个人申请", text(agree, R.id.tv_tip));
        // An empty result is enough for the submission to count as accepted.
        server.answer("v1/app/MerchantApply", "{\"result\":{}}");
        click(agree.findViewById(R.id.applyqiyeBtn));
        StandIn.await(agree::isFinishing);
        StandInServer.Request sent = server.last("v1/app/MerchantApply");
        assertEquals("POST", sent.method);
        // merchant_type 1 and store_type 3 come from the only level; receiver_id and mobile come
        // from the chosen address.
        assertEquals("1", sent.param("merchant_type"));
        assertEquals("3", sent.param("store_type"));
        assertEquals("9", sent.param("receiver_id"));
        assertEquals("13900139000", sent.param("mobile"));
        // The earlier application screens close once it is in.
        assertTrue(form.isFinishing());
        assertTrue(join.isFinishing());

        // This record has status 1 (待缴费), so the result screen offers payment.
        server.answer("v1/app/MerchantApply", "{\"result\":{\"uuid\":\"ap1\",\"merchant_type\":\"1\",\"status\":1,"
                + "\"status_text\":\"待缴费\",\"deposit\":1000,\"merchant_name\":\"个人店\",\"store_type_text\":\"个人店\"}}");
        PersonageApplyInfoActivity info = open(agree, PersonageApplyInfoActivity.class);
        StandIn.await(() -> "待缴费".equals(text(info, R.id.showIntroduceBtn)));
        assertEquals("缴费", text(info, R.id.nextBtn));
        // The integer deposit 1000 is shown without decimals, while the fee screen below formats
        // its strings to two decimals: "1500" becomes "¥1500.00".
        assertEquals("¥1000", text(info, R.id.deposit));

        server.answer("v1/app/MerchantApplyPayment", "{\"result\":{\"deposit\":\"1000\",\"service_fee\":\"500\","
                + "\"total\":\"1500\",\"apply_origin_fee\":\"2000\"}}");
        click(info.findViewById(R.id.nextBtn));
        PayAndOpenStoreActivity fees = open(info, PayAndOpenStoreActivity.class);
        StandIn.await(() -> "¥1500.00".equals(text(fees, R.id.total)));
        assertEquals("¥500.00", text(fees, R.id.service_fee));
        assertEquals("¥2000.00", text(fees, R.id.apply_origin_fee));
        // Transfer picked; the sheet reopens on it, online is picked and the sheet closed with its
        // close button: the row shows online payment, the way 下一步 pays below.
        click(fees.findViewById(R.id.pay_type));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_pay_way_2));
        click(sheet.findViewById(R.id.SelectBtn));
        TextView payWay = fees.findViewById(R.id.pay_type).findViewById(R.id.right_text);
        assertEquals("对公转账", payWay.getText().toString());
        click(fees.findViewById(R.id.pay_type));
        // The sheet reopens with the earlier transfer choice still selected.
        assertTrue(sheet.findViewById(R.id.tv_pay_way_2).isSelected());
        click(sheet.findViewById(R.id.tv_pay_way_1));
        // Closing with `img_close` still applies the online choice made before it.
        click(sheet.findViewById(R.id.img_close));
        assertEquals("在线支付", payWay.getText().toString());
        // Without ticking the fee agreement, 下一步 only shows a toast.
        click(fees.findViewById(R.id.nextBtn));
        assertEquals("请先阅读并《费用说明》", toast());
        click(fees.findViewById(R.id.img_agree));
        // The same path now answers the POST with the order's uuids, and the cashier is opened
        // with these.
        server.answer("v1/app/MerchantApplyPayment", "{\"result\":{\"merchant_uuid\":\"m1\",\"order_master_uuid\":\"om1\",\"total\":\"1500\"}}");
        click(fees.findViewById(R.id.nextBtn));
        // Peeking leaves the intent in place for `open` to take.
        StandIn.await(() -> shadowOf(fees).peekNextStartedActivity() != null);
        assertEquals("POST", server.last("v1/app/MerchantApplyPayment").method);
        PayOperationActivity2 cashier = open(fees, PayOperationActivity2.class);

        // Alipay answers unpaid: nothing is opened and the cashier stays.
        server.answer("v1/app/MerchantApplyPayment/om1", "{\"result\":{\"payment\":{\"alipay\":\"alipay-order\"}}}");
        click(cashier.findViewById(R.id.zfbPayBtn));
        click(cashier.findViewById(R.id.payBtn));
        StandIn.await(() -> "取消支付".equals(toast()));
        // The cashier sends payment_type alipay for the Alipay button.
        assertEquals("alipay", param("v1/app/MerchantApplyPayment/om1", "payment_type"));
        assertFalse(cashier.isFinishing());
        assertFalse(fees.isFinishing());

        // Paid: the payment record is asked for and the store fee screens close on the result. The
        // record shares the order's path, so its answer is set once the order has been answered
        // (the main loop, which would go on to ask for the record, is held meanwhile).
        PayTask.answerNext("9000", "", "");
        int before = server.requests().size();
        // `performClick` is called directly so the main looper is not run while the answer is
        // still the order's.
        cashier.findViewById(R.id.payBtn).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s until the order request shows up, then waits 200 ms more before
        // switching the answer.
        while (server.requests().size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        // The record form is a list of payments; status 2 with its amount is what closes the
        // cashier.
        server.answer("v1/app/MerchantApplyPayment/om1", "{\"result\":[{\"status\":2,\"payment\":{\"amount\":\"1500\"}}]}");
        StandIn.await(cashier::isFinishing);
        // The record is fetched with GET on the path the order used.
        assertEquals("GET", server.last("v1/app/MerchantApplyPayment/om1").method);
        assertTrue(fees.isFinishing());
        assertStarted(cashier, PayResultActivity2.class);
    }

    @Test
    public void enterpriseApplicationUnderReview() {
        // Uncertified, so the personal button shows a dialog, while the enterprise one still
        // proceeds.
        server.answer("v1/app/UserCenter", "{\"result\":{\"is_certification\":false}}");
        // 旗舰店 (id 5) requires 营业执照. 专营店 (id 6) lists it as needed but not required, and lists
        // 税务登记证 as neither.
        server.answer("v1/app/MerchantLevel", "{\"result\":["
                + "{\"id\":5,\"name\":\"旗舰店\",\"merchant_type\":2,\"qualification\":{\"base\":["
                + "{\"name\":\"营业执照\",\"is_need\":1,\"is_required\":1}],\"brand\":[],\"industry\":[]}},"
                + "{\"id\":6,\"name\":\"专营店\",\"merchant_type\":2,\"qualification\":{\"base\":["
                + "{\"name\":\"营业执照\",\"is_need\":1,\"is_required\":0},{\"name\":\"税务登记证\",\"is_need\":0,\"is_required\":0}],"
                + "\"brand\":[],\"industry\":[]}}]}");
        ApplyJoinActivity join = Robolectric.buildActivity(ApplyJoinActivity.class).setup().get();
        StandIn.await(() -> join.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // Only the personal store asks for real-name certification first.
        click(join.findViewById(R.id.applypersonageBtn));
        assertEquals("暂未实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        click(join.findViewById(R.id.applyqiyeBtn));
        QiyeApplyActivity form = open(join, QiyeApplyActivity.class);
        RecyclerView types = form.findViewById(R.id.recyclerview);
        // Both enterprise levels are offered as store types.
        StandIn.await(() -> types.getAdapter().getItemCount() == 2);
        assertEquals("2", param("v1/app/MerchantLevel", "operation"));
        layout(form);

        click(form.findViewById(R.id.nextBtn));
        assertEquals("请选择店铺类型", toast());
        // Picking 旗舰店 with a company name still fails, because its required 营业执照 is missing.
        click(types.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) form.findViewById(R.id.ed_company_name)).setText("成都酒业有限公司");
        click(form.findViewById(R.id.nextBtn));
        assertEquals("营业执照不能为空", toast());
        // each paper's tile names the paper
        layout(form);
        View paper = ((RecyclerView) form.findViewById(R.id.recyclerview_1)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("营业执照", ((TextView) paper.findViewById(R.id.name)).getText().toString());

        // 专营店 does not require the licence, so the form can go on without it.
        click(types.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("专营店", text(form, R.id.tv_store_type));
        ((EditText) form.findViewById(R.id.ed_store_name)).setText("老张酒坊");
        pickAddress(form);
        click(form.findViewById(R.id.nextBtn));
        JoinStoreActivity agree = open(form, JoinStoreActivity.class);
        assertEquals("企业申请", text(agree, R.id.tv_tip));
        server.answer("v1/app/MerchantApply", "{\"result\":{}}");
        click(agree.findViewById(R.id.applyqiyeBtn));
        StandIn.await(agree::isFinishing);
        StandInServer.Request sent = server.last("v1/app/MerchantApply");
        assertEquals("2", sent.param("merchant_type"));
        // store_type is the id of the last type picked, 6, not the first one.
        assertEquals("6", sent.param("store_type"));
        assertEquals("成都酒业有限公司", sent.param("company_name"));
        assertEquals("老张酒坊", sent.param("merchant_name"));
        assertEquals("9", sent.param("receiver_id"));
        // The needed licence is still listed in base_qualifications, even though no file was
        // added.
        assertTrue(sent.param("base_qualifications").contains("营业执照"));
        assertTrue(form.isFinishing());

        // Status 2 (审核中) leaves nothing for the user to do.
        server.answer("v1/app/MerchantApply", "{\"result\":{\"uuid\":\"ap2\",\"merchant_type\":\"2\",\"status\":2,"
                + "\"status_text\":\"审核中\",\"company_name\":\"成都酒业有限公司\",\"merchant_name\":\"老张酒坊\"}}");
        QiyeApplyInfoActivity info = open(agree, QiyeApplyInfoActivity.class);
        StandIn.await(() -> "审核中".equals(text(info, R.id.showIntroduceBtn)));
        assertEquals("老张酒坊", text(info, R.id.merchant_name));
        // While the application is under review, the action button is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.nextBtn).getVisibility());
    }

    @Test
    public void refusedApplicationShowsWhyAndCanBeMadeAgain() {
        server.answer("v1/app/UserCenter", "{\"result\":{\"nick_name\":\"酒友张三\"}}");
        // A refused enterprise record with a refusal reason, listing two papers.
        server.answer("v1/app/MerchantApply", "{\"result\":{\"uuid\":\"ap2\",\"merchant_type\":\"2\",\"status\":4,"
                + "\"status_text\":\"未通过\",\"reasons_for_refusal\":\"营业执照不清晰\",\"base_qualifications\":["
                + "{\"name\":\"营业执照\",\"src\":\"http://127.0.0.1/a.jpg\"},{\"name\":\"税务登记证\",\"src\":\"\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_index3));
        StandIn.await(() -> "酒友张三".equals(text(main, R.id.userName)));
        // An enterprise application on record opens its result from the mine tab.
        click(main.findViewById(R.id.applyJoinBtn));
        // The result screen opens only after the application record arrives, so the test waits for
        // the start.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        QiyeApplyInfoActivity info = open(main, QiyeApplyInfoActivity.class);
        StandIn.await(() -> "未通过".equals(text(info, R.id.showIntroduceBtn)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.img_state_reject).getVisibility());
        // A refused application offers "重新申请".
        assertEquals("重新申请", text(info, R.id.nextBtn));
        // Only the papers sent are listed.
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());

        // Tapping the status shows the refusal reason in a dialog.
        click(info.findViewById(R.id.statusTextLayout));
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("营业执照不清晰", ((TextView) reason.findViewById(R.id.content)).getText().toString());
        click(info.findViewById(R.id.nextBtn));
        // Applying again returns to the join screen and closes this one.
        assertStarted(info, ApplyJoinActivity.class);
        assertTrue(info.isFinishing());
    }

    @Test
    public void anExpiredPersonalApplicationOpensTheFormToApplyAgain() {
        server.answer("v1/app/MerchantApply", "{\"result\":{\"uuid\":\"ap1\",\"merchant_type\":\"1\",\"status\":5,"
                + "\"status_text\":\"已到期\"}}");
        server.answer("v1/app/MerchantLevel", "{\"result\":[{\"id\":3,\"name\":\"个人店\",\"merchant_type\":1}]}");
        // The info screen is built directly, with only this expired record answered.
        PersonageApplyInfoActivity info = Robolectric.buildActivity(PersonageApplyInfoActivity.class).setup().get();
        StandIn.await(() -> "已到期".equals(text(info, R.id.showIntroduceBtn)));
        // The requests sent so far are counted, so the form's own requests can be waited for.
        int sent = server.requests().size();
        click(info.findViewById(R.id.nextBtn));
        assertTrue(info.isFinishing());
        PersonageApplyActivity form = open(info, PersonageApplyActivity.class);
        // The form stays open on the same application, instead of handing back to its info.
        StandIn.await(() -> server.requests().size() >= sent + 2);
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Picks the address as the address list does when a screen asks for one. */
    private void pickAddress(Activity form) {
        // The address row opens the address list, from which a row is chosen.
        click(form.findViewById(R.id.rl_select_addr));
        AddressManagerActivity addresses = open(form, AddressManagerActivity.class);
        RecyclerView list = addresses.findViewById(R.id.base_rv);
        // The list fills asynchronously with the one address from ADDRESS.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A layout pass is needed before the row's view holder can be found.
        layout(addresses);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        // Choosing a row finishes the list, which hands the address back to the form.
        assertTrue(addresses.isFinishing());
    }

    /**
     * Returns the named param of the last request to `path`, or null if that path has had no
     * request.
     */
    private String param(String path, String name) {
        StandInServer.Request r = server.last(path);
        return r == null ? null : r.param(name);
    }
}
