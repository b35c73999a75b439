/*
 * Drives the freight-template screens under Robolectric against a server that answers by path,
 * then checks what the screens show and what requests they sent. Each test starts from setUp,
 * which clears the server, stores seller m1, answers the template list with two entries, opens the
 * list screen and waits for the second title. A test registers the answer for its next call before
 * clicking the control that makes it, then polls with StandIn.await because the request may be
 * recorded after the click returns. tearDown closes the screens opened through SellerScreens.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.inRow;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.FreightMouldActivity;
import com.telvinex.jiuzw.module.seller.activity.FreightMouldAddActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Freight templates: the list, deleting one after the confirmation, adding one, and opening one
 * with area rows for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerFreightTest {

    /**
     * Shared by all tests; cleared in setUp so answers and recorded requests from an earlier test
     * do not carry over.
     */
    private StandInServer server;
    /**
     * The list opened in setUp; the add and edit tests reach their next screen from it.
     */
    private FreightMouldActivity list;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // Stored before the list opens, because the delete test expects merchant_uuid m1 on the
        // list request made here.
        SellerScreens.storeSeller("m1");
        // Two templates, f1 and f2; the tests act on f2, whose title 江浙沪 is the text awaited
        // below.
        server.answer("v1/app/FreightTemplate", "{\"result\":{\"data\":[{\"uuid\":\"f1\",\"title\":\"全国包邮\",\"is_free\":1},"
                + "{\"uuid\":\"f2\",\"title\":\"江浙沪\",\"is_free\":2}]}}");
        list = SellerScreens.open(FreightMouldActivity.class);
        // Waiting for the second title means both rows are bound before any test clicks in them.
        await(list.getWindow().getDecorView(), "江浙沪");
    }

    @Test
    public void deletesATemplateAfterConfirming() {
        // The list request made during setUp must carry the stored seller id.
        assertEquals("m1", server.last("v1/app/FreightTemplate").param("merchant_uuid"));
        // Answered before the click so the DELETE awaited below gets a reply.
        server.answer("v1/app/FreightTemplate/f2", "{\"result\":true}");
        click(inRow(list.getWindow().getDecorView(), "删除"));
        // The confirmation is read as Robolectric's latest shown dialog.
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(tip, "是否要删除该模板？");
        click(withText(tip, "确定"));
        // The DELETE must go to f2's own path.
        StandIn.await(() -> sent("DELETE", "v1/app/FreightTemplate/f2") != null);
    }

    @Test
    public void addsATemplateWithItsDefaultFees() {
        click(list.findViewById(R.id.addBtn));
        FreightMouldAddActivity add = next(list, FreightMouldAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("偏远地区");
        ((EditText) add.findViewById(R.id.ed_price)).setText("12");
        click(add.findViewById(R.id.sureCancelBtn));
        // The first save leaves the continued fee empty, so the screen must refuse it with this
        // toast.
        assertEquals("续件价格不能为空", ShadowToast.getTextOfLatestToast());
        // The refused save must not have sent a POST.
        assertNull(sent("POST", "v1/app/FreightTemplate"));

        ((EditText) add.findViewById(R.id.ed_price_2)).setText("5");
        // Registered only now, so the second save's POST gets a reply.
        server.answer("v1/app/FreightTemplate", "{\"result\":true}");
        click(add.findViewById(R.id.sureCancelBtn));
        StandIn.await(() -> sent("POST", "v1/app/FreightTemplate") != null);
        // The body is JSON: the fees sit inside default_freight and keep the typed strings, 12 and
        // 5.
        JsonObject body = JsonParser.parseString(sent("POST", "v1/app/FreightTemplate").body).getAsJsonObject();
        assertEquals("偏远地区", body.get("title").getAsString());
        assertEquals("m1", body.get("merchant_uuid").getAsString());
        assertEquals("12", body.getAsJsonObject("default_freight").get("first_fee").getAsString());
        assertEquals("5", body.getAsJsonObject("default_freight").get("continued_fee").getAsString());
        // The add screen finishes once the save is answered.
        StandIn.await(add::isFinishing);
    }

    @Test
    public void deletingAnAreaRowKeepsTheOtherRowsFees() {
        // Builds seven area rows a1 to a7, where row i has province 省i, first fee i and continued
        // fee i+10; row 3, for example, is 省3 with fees 3 and 13.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            rows.append(i > 1 ? "," : "").append("{\"uuid\":\"a").append(i).append("\",\"province\":\"省").append(i)
                    .append("\",\"city\":\"\",\"area\":\"\",\"first_fee\":\"").append(i).append("\",\"continued_fee\":\"").append(i + 10).append("\"}");
        }
        server.answer("v1/app/FreightTemplate/f2", "{\"result\":{\"uuid\":\"f2\",\"title\":\"江浙沪\",\"default_freight\":"
                + "{\"first_fee\":\"10\",\"continued_fee\":\"5\"},\"area\":[" + rows + "]}}");
        // The parent of the title view is the row, and clicking it opens f2 for editing.
        click((View) inRow(list.getWindow().getDecorView(), "江浙沪").getParent());
        FreightMouldAddActivity edit = next(list, FreightMouldAddActivity.class);
        View root = edit.getWindow().getDecorView();
        // 省7 is the last row, so once it shows, all seven rows are bound.
        await(root, "省7");
        androidx.recyclerview.widget.RecyclerView rv = edit.findViewById(R.id.recyclerview);
        // Deletes the first row, 省1.
        click(rv.getChildAt(0).findViewById(R.id.img_delete));
        // Lays the screen out again after the removal and before saving.
        SellerScreens.layout(root);
        server.answer("v1/app/FreightTemplate/f2", "{\"result\":true}");
        click(edit.findViewById(R.id.sureCancelBtn));
        StandIn.await(() -> sent("PUT", "v1/app/FreightTemplate/f2") != null);
        com.google.gson.JsonArray area = JsonParser.parseString(sent("PUT", "v1/app/FreightTemplate/f2").body)
                .getAsJsonObject().getAsJsonArray("area");
        // With 省1 gone, each row must keep its own fees: index 0 is 省2 with 2 and 12, and index 5
        // is 省7 with 7 and 17. Fees that moved between rows would fail these checks.
        assertEquals(6, area.size());
        for (int i = 0; i < 6; i++) {
            JsonObject row = area.get(i).getAsJsonObject();
            assertEquals("省" + (i + 2), row.get("province").getAsString());
            assertEquals(String.valueOf(i + 2), row.get("first_fee").getAsString());
            assertEquals(String.valueOf(i + 12), row.get("continued_fee").getAsString());
        }
    }

    @Test
    public void aTemplateWithAreaRowsOpensOnYesAndKeepsThemWhenYesIsChosenAgain() {
        // One area row with province, city and area all set.
        server.answer("v1/app/FreightTemplate/f2", "{\"result\":{\"uuid\":\"f2\",\"title\":\"江浙沪\",\"default_freight\":"
                + "{\"first_fee\":\"10\",\"continued_fee\":\"5\"},\"area\":[{\"uuid\":\"a1\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"area\":\"西湖区\",\"first_fee\":\"8\",\"continued_fee\":\"3\"}]}}");
        click((View) inRow(list.getWindow().getDecorView(), "江浙沪").getParent());
        FreightMouldAddActivity edit = next(list, FreightMouldAddActivity.class);
        View root = edit.getWindow().getDecorView();
        // The row shows the three parts joined: 浙江省, 杭州市 and 西湖区.
        await(root, "浙江省杭州市西湖区");
        // A template with area rows opens with the is_free choice on 是.
        withText(root, "是");
        // Choosing 是 again and confirming in the dialog must leave the area row shown.
        click(edit.findViewById(R.id.is_free));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        withText(root, "浙江省杭州市西湖区");
    }
}
