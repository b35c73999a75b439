/*
 * Covers the receiving-address screens against the StandInServer: listing and adding an address,
 * picking one for an order, and editing one. Screens are opened through Screens. A Picker
 * registered on LTBus catches the address the list hands back, and the recorded requests are
 * checked for method and parameters.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.AddressEditActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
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
 * Receiving addresses: the list, adding one from it, and picking one for an order.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * One default address with id 7. The edit test reshapes this same answer into a single object.
     */
    private static final String LIST = "{\"result\":{\"data\":[{\"id\":7,\"name\":\"张三\",\"mobile\":\"13912345678\","
            + "\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园1号\",\"is_default\":1}]}}";

    /** Listens where an order screen listens for the picked address. */
    public static class Picker {
        /**
         * Holds the last bean posted under select_address, and stays null until a pick.
         */
        ReceiverAddressListBean picked;

        @Subscribe(tags = "select_address")
        public void picked(ReceiverAddressListBean bean) {
            picked = bean;
        }
    }

    private StandInServer server;
    private final Picker picker = new Picker();

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
        // Registered in each setUp and unregistered in tearDown, so a pick only reaches this
        // test's picker.
        LTBus.getDefault().register(picker);
    }

    @After
    public void tearDown() {
        LTBus.getDefault().unregister(picker);
    }

    private AbsBaseFragment<?> list(AddressManagerActivity screen) {
        // The list lives in a fragment tagged address_list, and its baseRv holds the rows.
        return (AbsBaseFragment<?>) screen.getSupportFragmentManager().findFragmentByTag("address_list");
    }

    @Test
    public void addsAnAddressFromTheList() {
        server.answer("v1/app/UserReceiver", LIST);
        // Opened with 0 here. The pick test opens it with 1, where a row tap hands the address
        // back and closes the screen.
        AddressManagerActivity screen = Screens.open(AddressManagerActivity.class,
                host -> AddressManagerActivity.start(host, 0));
        TextView name = Screens.row(list(screen).baseRv, 0).findViewById(R.id.name);
        assertEquals("张三", name.getText().toString());

        Screens.click(screen.findViewById(R.id.addAddressBtn));
        Intent intent = Screens.started(screen);
        // Adding opens the editor with id -1 rather than an existing address id.
        assertEquals(-1, intent.getIntExtra("id", 0));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.name)).setText("李四");
        ((EditText) edit.findViewById(R.id.phoneNumber)).setText("13700001111");
        ((EditText) edit.findViewById(R.id.addressDetail)).setText("滨海大道2号");
        Screens.click(edit.findViewById(R.id.confirmBtn));
        // Confirming with name, phone and detail but no area is refused with a toast.
        assertEquals("请先选择区域", ShadowToast.getTextOfLatestToast());

        // what the area picker hands back
        edit.onSelectArea("广东省", "深圳市", "福田区");
        // Toggling the default marker makes is_default go out as 1.
        Screens.click(edit.findViewById(R.id.defaultImage));
        // Queued just before confirm, so the POST gets a success answer and the editor finishes.
        server.answer("v1/app/UserReceiver", "{\"result\":true}");
        Screens.click(edit.findViewById(R.id.confirmBtn));
        StandIn.await(edit::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UserReceiver");
        assertEquals("POST", sent.method);
        assertEquals("李四", sent.param("name"));
        assertEquals("13700001111", sent.param("mobile"));
        assertEquals("福田区", sent.param("area"));
        assertEquals("滨海大道2号", sent.param("address"));
        assertEquals("1", sent.param("is_default"));
    }

    @Test
    public void picksAnAddressForAnOrder() {
        server.answer("v1/app/UserReceiver", LIST);
        AddressManagerActivity screen = Screens.open(AddressManagerActivity.class,
                host -> AddressManagerActivity.start(host, 1));
        // In mode 1, tapping the row item posts the bean on select_address and finishes the list
        // screen.
        Screens.click(Screens.row(list(screen).baseRv, 0).findViewById(R.id.rl_item));

        assertNotNull(picker.picked);
        // 7 is the id in LIST.
        assertEquals(7, picker.picked.getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editingLoadsTheAddressAndPutsItBack() {
        // Turns the list answer into one address: removing {"data":[ and replacing the trailing
        // ]}} with } leaves {"result":{"id":7,...,"is_default":1}}.
        server.answer("v1/app/UserReceiver/7", LIST.replace("{\"data\":[", "").replace("]}}", "}"));
        AddressEditActivity edit = Screens.open(AddressEditActivity.class,
                host -> AddressEditActivity.start(host, 7));
        StandIn.await(() -> "张三".equals(((EditText) edit.findViewById(R.id.name)).getText().toString()));
        // The area line joins province, city and area: 广东省深圳市南山区.
        assertEquals("广东省深圳市南山区", ((TextView) edit.findViewById(R.id.address)).getText().toString());
        // is_default 1 shows as a selected default marker.
        assertTrue(edit.findViewById(R.id.defaultImage).isSelected());

        server.answer("v1/app/UserReceiver/7", "{\"result\":true}");
        Screens.click(edit.findViewById(R.id.confirmBtn));
        StandIn.await(edit::isFinishing);
        StandInServer.Request sent = server.last("v1/app/UserReceiver/7");
        // An existing address goes back as a PUT to its own path. Its area is the loaded 南山区,
        // since no new area was picked.
        assertEquals("PUT", sent.method);
        assertEquals("南山区", sent.param("area"));
        // Nothing is sent to the list path, so this edit creates no new address.
        assertNull(server.last("v1/app/UserReceiver"));
    }
}
