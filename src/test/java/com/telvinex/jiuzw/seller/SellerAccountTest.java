/*
 * Robolectric tests that drive the seller's account and settings screens against a server whose
 * reply for each path the test sets with answer and whose recorded requests it reads back through
 * sent and requests. setUp clears the server and stores seller m1 before each test, and tearDown
 * closes every screen, so no reply or request carries over between tests. A test types into fields
 * and clicks, then polls with StandIn.await until an asynchronous reply has landed before it
 * asserts on request parameters or shown text. The helpers settings, storeSetting and cards set
 * the replies a screen loads when it opens, then wait for a known value to be shown, so later
 * steps never race that first load.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.ApplyJoinActivity;
import com.telvinex.jiuzw.module.seller.activity.AccountAddActivity;
import com.telvinex.jiuzw.module.seller.activity.BankCardActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddressEditActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerDataAnalysisActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerSettingActivity;
import com.telvinex.jiuzw.module.seller.activity.SettingPhoneActivity;
import com.telvinex.jiuzw.module.seller.activity.SettingStoreNameActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;
import com.weigan.loopview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The store's accounts and settings: the card list that offers a corporate account to a company
 * store, a corporate account added with an SMS code, the store name,
 * region and address, the phone rebound in two steps, and the monthly finance figures by year and
 * month.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerAccountTest {

    /**
     * Fetched fresh in setUp; each test sets its replies on it and reads back what the screens
     * sent.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Closing every screen after each test stops a late reply from reaching an activity left
        // over from the previous test.
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        // Clearing must come before the seller is stored; the uuid m1 is what the screens send as
        // merchant_uuid and put in paths such as StoreSetting/m1.
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
    }

    /**
     * Sets the text straight on the field; the cast throws if the id names a view that is not an
     * EditText.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addsCorporateAccountWithSmsCode() {
        AccountAddActivity add = SellerScreens.open(AccountAddActivity.class);
        type(add, R.id.ed_phone, "13800001234");
        // The reply has to be set before the click, because the captcha request goes out on the
        // click.
        server.answer("v1/app/Captcha", "{\"result\":true}");
        click(add.findViewById(R.id.getAuth));
        // The toast is polled because the reply arrives asynchronously; String.valueOf turns a
        // missing toast into the text null, so equals never throws.
        StandIn.await(() -> "验证码发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("13800001234", sent("POST", "v1/app/Captcha").param("mobile"));
        // After a successful send the button becomes a countdown that starts at 59.
        assertEquals("重新请求(59)", text(add, R.id.getAuth));

        type(add, R.id.ed_card_name, "招商银行杭州分行");
        type(add, R.id.ed_company_name, "老酒坊有限公司");
        type(add, R.id.ed_account, "571900001234");
        // Every field but the code is filled, so the refusal shows the code check runs first, and
        // the null request below proves nothing was posted.
        click(add.findViewById(R.id.commitBtn));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(sent("POST", "v1/app/MerchantCompanyAccount"));

        type(add, R.id.ed_code, "123456");
        server.answer("v1/app/MerchantCompanyAccount", "{\"result\":true}");
        click(add.findViewById(R.id.commitBtn));
        // sent returns null until the request is recorded, so polling for non-null waits out the
        // asynchronous post.
        StandIn.await(() -> sent("POST", "v1/app/MerchantCompanyAccount") != null);
        StandInServer.Request account = sent("POST", "v1/app/MerchantCompanyAccount");
        // merchant_uuid comes from the seller stored in setUp, not from any field on the screen.
        assertEquals("m1", account.param("merchant_uuid"));
        assertEquals("招商银行杭州分行", account.param("bank_name"));
        assertEquals("571900001234", account.param("card_no"));
        assertEquals("123456", account.param("code"));
        // The screen closes itself only after the true reply, so isFinishing is polled as well.
        StandIn.await(add::isFinishing);
    }

    @Test
    public void renamesTheStore() {
        // The screen takes the current name and level from the extras name and level_name; the
        // level is shown behind a fixed prefix.
        android.content.Intent intent = new android.content.Intent().setClassName("com.telvinex.jiuzw",
                SettingStoreNameActivity.class.getName()).putExtra("name", "老酒坊").putExtra("level_name", "金牌店铺");
        SettingStoreNameActivity rename = SellerScreens.open(SettingStoreNameActivity.class, intent);
        assertEquals("老酒坊", text(rename, R.id.ed_name));
        assertEquals("店铺等级：金牌店铺", text(rename, R.id.tv_level));
        type(rename, R.id.ed_name, "新酒坊");
        // The rename is a PUT to a path that carries the seller uuid.
        server.answer("v1/app/StoreSetting/m1", "{\"result\":true}");
        click(rename.findViewById(R.id.commitBtn));
        StandIn.await(() -> sent("PUT", "v1/app/StoreSetting/m1") != null);
        assertEquals("新酒坊", sent("PUT", "v1/app/StoreSetting/m1").param("merchant_name"));
        StandIn.await(rename::isFinishing);
    }

    @Test
    public void financeShowsTheMonthsFiguresAndRowsAndReloadsForAnotherMonth() {
        // discount_amount is an empty string in this reply, and the screen shows it as ¥0.0; the
        // same reply answers both the totals and the row list.
        server.answer("v1/app/MerchantFinancialStatistics", "{\"result\":{\"statistics\":{\"order_total\":6,"
                + "\"order_total_amount\":\"1880.00\",\"discount_amount\":\"\",\"after_sale_amount\":\"99.00\"},"
                + "\"list\":{\"data\":[{\"uuid\":\"r1\",\"type\":2,\"amount\":\"399.00\",\"create_time\":\"2026-12-01\"}]}}}");
        SellerDataAnalysisActivity finance = SellerScreens.open(SellerDataAnalysisActivity.class);
        View root = finance.getWindow().getDecorView();
        // await polls until the text appears anywhere under the decor view, that is, once the
        // totals have loaded.
        await(root, "¥1880.00");
        assertEquals("¥0.0", text(finance, R.id.tv_discount_amount));
        assertEquals("6", text(finance, R.id.tv_order_total));
        Calendar now = Calendar.getInstance();
        // The picker starts at the current month; Calendar.MONTH counts from 0, so 1 is added, and
        // index 0 shows as 1月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(finance, R.id.tv_select));

        // The count taken here lets the check below look only at the requests the new month
        // causes.
        int before = server.requests().size();
        click(finance.findViewById(R.id.tv_select));
        // Confirming the picker without turning the wheels picks December, as the checks below
        // expect; the totals and the rows both reload, hence at least two new requests.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.selectBtn));
        StandIn.await(() -> server.requests().size() >= before + 2);
        // The month in date_time has no padding, as in -12.
        String month = now.get(Calendar.YEAR) + "-12";
        // Every request after the mark must ask for the new month, not the one loaded first.
        assertTrue(server.requests().stream().skip(before).allMatch(r -> month.equals(r.param("date_time"))));
        assertEquals(now.get(Calendar.YEAR) + "年12月", text(finance, R.id.tv_select));
    }

    @Test
    public void financeTotalsFirstLoadForTheShownMonth() {
        server.answer("v1/app/MerchantFinancialStatistics", "{\"result\":{\"statistics\":{\"order_total\":6,"
                + "\"order_total_amount\":\"1880.00\",\"discount_amount\":\"\",\"after_sale_amount\":\"99.00\"},"
                + "\"list\":{\"data\":[]}}}");
        SellerDataAnalysisActivity finance = SellerScreens.open(SellerDataAnalysisActivity.class);
        await(finance.getWindow().getDecorView(), "¥1880.00");
        Calendar now = Calendar.getInstance();
        // Built without zero padding: month index 2 gives the year, a hyphen and 3.
        String month = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        // The totals ask without paging, the fragment's rows with it.
        assertTrue(server.requests().stream().filter(r -> r.param("page_index") == null)
                .allMatch(r -> month.equals(r.param("date_time"))));
    }

    /**
     * The rebind test calls this a second time with the new number, so that the settings screen's
     * reload shows it.
     */
    private void storeSetting(String mobile) {
        server.answer("v1/app/StoreSetting/m1", "{\"result\":{\"merchant_name\":\"老酒坊\",\"mobile\":\"" + mobile + "\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"address_details\":\"文三路1号\",\"status\":3}}");
    }

    /**
     * Waiting for the phone to show ensures each test starts after the settings load has finished.
     */
    private SellerSettingActivity settings() {
        storeSetting("13800001234");
        SellerSettingActivity settings = SellerScreens.open(SellerSettingActivity.class);
        await(settings.getWindow().getDecorView(), "13800001234");
        return settings;
    }

    @Test
    public void editsTheStoreRegionAndAddress() {
        SellerSettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_area));
        SellerAddressEditActivity edit = next(settings, SellerAddressEditActivity.class);
        // The edit screen starts from the loaded province, city and area joined with no separator,
        // and the street kept apart.
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.address));
        assertEquals("文三路1号", text(edit, R.id.addressDetail));

        // Each level of the tree has exactly one entry, so the first value of each wheel is the
        // only one there is.
        server.answer("v1/app/Area", "{\"result\":[{\"area_name\":\"江苏省\",\"child\":[{\"area_name\":\"南京市\","
                + "\"child\":[{\"area_name\":\"鼓楼区\"}]}]}]}");
        click(edit.findViewById(R.id.address));
        android.app.Dialog area = ShadowDialog.getLatestDialog();
        // The province wheel is polled until the loaded tree is shown.
        StandIn.await(() -> "江苏省".equals(((LoopView) area.findViewById(R.id.loopView1)).getDisplayedValues()[0]));
        click(area.findViewById(R.id.tv_commit));
        assertEquals("江苏省南京市鼓楼区", text(edit, R.id.address));
        type(edit, R.id.addressDetail, "中山路8号");
        server.answer("v1/app/StoreSetting/m1", "{\"result\":true}");
        click(edit.findViewById(R.id.confirmBtn));
        // The screen closes at confirm, before the PUT is seen; the success toast comes after the
        // reply.
        assertTrue(edit.isFinishing());
        StandIn.await(() -> sent("PUT", "v1/app/StoreSetting/m1") != null);
        StandInServer.Request put = sent("PUT", "v1/app/StoreSetting/m1");
        assertEquals("江苏省", put.param("province"));
        assertEquals("南京市", put.param("city"));
        assertEquals("鼓楼区", put.param("area"));
        assertEquals("中山路8号", put.param("address_details"));
        StandIn.await(() -> "编辑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void regionPickerLoadsAgainAfterAFailedLoad() {
        SellerSettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_area));
        SellerAddressEditActivity edit = next(settings, SellerAddressEditActivity.class);
        click(edit.findViewById(R.id.address));
        // No Area reply is set yet, so the first load gives the wheels nothing to show.
        StandIn.await(() -> sent("GET", "v1/app/Area") != null);
        android.app.Dialog area = ShadowDialog.getLatestDialog();
        // Confirming the empty wheels keeps the dialog and the address as they were.
        click(area.findViewById(R.id.tv_commit));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.address));

        // Set before the dialog is reopened, so that the second load finds a tree.
        server.answer("v1/app/Area", "{\"result\":[{\"area_name\":\"江苏省\",\"child\":[{\"area_name\":\"南京市\","
                + "\"child\":[{\"area_name\":\"鼓楼区\"}]}]}]}");
        // The wheel is taken from the same dialog object after reopening, so the test relies on
        // the dialog being reused.
        click(area.findViewById(R.id.tv_cancel));
        click(edit.findViewById(R.id.address));
        LoopView provinces = area.findViewById(R.id.loopView1);
        // The null check comes first because the wheel has no values until a load has filled it.
        StandIn.await(() -> provinces.getDisplayedValues() != null && "江苏省".equals(provinces.getDisplayedValues()[0]));
        click(area.findViewById(R.id.tv_commit));
        assertEquals("江苏省南京市鼓楼区", text(edit, R.id.address));
    }

    @Test
    public void rebindsThePhoneInTwoSteps() {
        SellerSettingActivity settings = settings();
        click(settings.findViewById(R.id.setting_phone));
        SettingPhoneActivity phone = next(settings, SettingPhoneActivity.class);
        // The bound phone is masked, keeping its first three and last four digits.
        assertEquals("138****1234", text(phone, R.id.tv_phone));
        server.answer("v1/app/Captcha", "{\"result\":true}");
        click(phone.findViewById(R.id.getAuth));
        // Step one sends the code to the bound phone without the user typing it.
        StandIn.await(() -> sent("POST", "v1/app/Captcha") != null);
        assertEquals("13800001234", sent("POST", "v1/app/Captcha").param("mobile"));
        type(phone, R.id.ed_code, "111111");
        server.answer("v1/app/CheckCaptcha", "{\"result\":true}");
        click(phone.findViewById(R.id.commitBtn));
        // The commit button's label changes once CheckCaptcha passes, which marks step two.
        StandIn.await(() -> "完成".equals(text(phone, R.id.commitBtn)));
        assertEquals("13800001234", sent("POST", "v1/app/CheckCaptcha").param("mobile"));
        assertEquals("111111", sent("POST", "v1/app/CheckCaptcha").param("code"));
        // Step two starts clean: the code field is emptied and the countdown is reset.
        assertEquals("", text(phone, R.id.ed_code));
        assertEquals("获取验证码", text(phone, R.id.getAuth));

        // Step two asks for a code for the typed new number; the Captcha reply set earlier still
        // answers it.
        type(phone, R.id.ed_phone, "13900005678");
        click(phone.findViewById(R.id.getAuth));
        StandIn.await(() -> "13900005678".equals(sent("POST", "v1/app/Captcha").param("mobile")));
        type(phone, R.id.ed_code, "222222");
        server.answer("v1/app/SellerBindMobile/m1", "{\"result\":true}");
        // The new settings reply is set before the commit, because the settings screen reloads
        // once the phone screen closes.
        storeSetting("13900005678");
        click(phone.findViewById(R.id.commitBtn));
        StandIn.await(phone::isFinishing);
        StandInServer.Request bind = sent("PUT", "v1/app/SellerBindMobile/m1");
        assertEquals("13900005678", bind.param("mobile"));
        assertEquals("222222", bind.param("code"));
        // The settings screen shows the new number only after that reload.
        await(settings.getWindow().getDecorView(), "13900005678");
    }

    /**
     * Opens the card list with extra type 1, one saved card, and a merchant-application reply
     * built from apply, then waits until the card shows masked to its last four digits.
     */
    private BankCardActivity cards(String apply) {
        server.answer("v1/app/UserBankCard", "{\"result\":[{\"uuid\":\"k1\",\"bank_name\":\"招商银行\",\"card_no\":\"6225880012345678\"}]}");
        server.answer("v1/app/MerchantApply", "{\"result\":" + apply + "}");
        android.content.Intent intent = new android.content.Intent().setClassName("com.telvinex.jiuzw",
                BankCardActivity.class.getName()).putExtra("type", 1);
        BankCardActivity cards = SellerScreens.open(BankCardActivity.class, intent);
        await(cards.getWindow().getDecorView(), "**** **** **** 5678");
        return cards;
    }

    @Test
    public void cardListOffersACorporateAccountToACompanyStoreOnly() {
        // merchant_type is the string 2 here, and action_1 leads to adding a corporate account.
        BankCardActivity company = cards("{\"uuid\":\"a1\",\"merchant_type\":\"2\"}");
        click(company.findViewById(R.id.action_1));
        next(company, AccountAddActivity.class);

        // With merchant_type 1, action_1 becomes hidden; it is polled because the hiding follows
        // the reply.
        BankCardActivity personal = cards("{\"uuid\":\"a1\",\"merchant_type\":\"1\"}");
        StandIn.await(() -> personal.findViewById(R.id.action_1).getVisibility() == View.GONE);

        BankCardActivity notMerchant = cards("null");
        // A null application result makes the list open the join screen without any click; peek
        // leaves that start for next to read.
        StandIn.await(() -> org.robolectric.Shadows.shadowOf(notMerchant).peekNextStartedActivity() != null);
        next(notMerchant, ApplyJoinActivity.class);
    }
}
