/*
 * Drives MerchantFinancialFragment inside a bare AppCompatActivity against the StandIn server and
 * checks what its paged list sends and shows. setUp clears the server and stores a
 * SellerIndexbean, whose uuid the fragment sends as merchant_uuid. The test waits for the first
 * page to fill the RecyclerView. It then swaps the server answer for an empty list and posts a bus
 * event carrying a date_time value. Finally it checks that the reload starts again at page 1 with
 * that value and shows the empty layout in place of the list.
 */
package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.fragment.MerchantFinancialFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A paged list screen on the base classes (AbsBaseFragment, BaseFragment's bus registration,
 * JsonCallback): the first page loads on its own, and a bus event reloads from page 1, replacing
 * the rows, with the empty tip for an empty first page.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    /**
     * Two rows under result.list.data, so a loaded first page shows exactly two items.
     */
    private static final String PAGE = "{\"result\":{\"list\":{\"data\":["
            + "{\"uuid\":\"b1\",\"amount\":\"10.00\"},{\"uuid\":\"b2\",\"amount\":\"20.00\"}]}}}";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Clearing first keeps answers and recorded requests from an earlier test out of this one.
        server.clear();
        // The stored seller record is where the fragment's merchant_uuid comes from; the test
        // later expects m1.
        SharedPreferencesGenerater.create(new IAccepter<SellerIndexbean>() {
            @Override
            public void apply(SharedPreferencesGenerater<SellerIndexbean> generater) {
                generater.save(new Gson().fromJson("{\"uuid\":\"m1\"}", SellerIndexbean.class));
            }
        });
    }

    @Test
    public void firstPageLoadsThenBusEventReloadsFromPageOne() {
        // The answer must be in place before commitNow, since the first page loads without any
        // user action.
        server.answer("v1/app/MerchantFinancialStatistics", PAGE);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        // commitNow runs the transaction synchronously, so base_rv can be looked up in the host
        // right after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MerchantFinancialFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.base_rv);
        // The load is asynchronous; waiting on the item count ties the check to the rows actually
        // arriving rather than to a fixed delay.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);

        StandInServer.Request first = server.last("v1/app/MerchantFinancialStatistics");
        assertEquals("1", first.param("page_index"));
        assertEquals("20", first.param("page_size"));
        assertEquals("m1", first.param("merchant_uuid"));
        // No filter is set on the first load, so date_time is absent rather than empty.
        assertNull(first.param("date_time"));

        // Swapping the answer before posting means the reload gets an empty data array, the case
        // that should show the empty tip.
        server.answer("v1/app/MerchantFinancialStatistics", "{\"result\":{\"list\":{\"data\":[]}}}");
        // The event key must match the one the fragment subscribes to; its payload is what comes
        // back as date_time.
        LTBus.getDefault().post("Merchant_financial_statistics", "2026-12");
        // A count of 0 shows the rows were replaced, not appended to the earlier two.
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);

        StandInServer.Request second = server.last("v1/app/MerchantFinancialStatistics");
        assertEquals("2026-12", second.param("date_time"));
        assertEquals("1", second.param("page_index"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // Destroying the host ends the fragment's lifecycle before another test posts on the same
        // default bus.
        controller.destroy();
    }
}
