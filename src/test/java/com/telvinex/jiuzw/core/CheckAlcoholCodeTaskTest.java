/*
 * Runs CheckAlcoholCodeTask over lists of codes against a CheckAlcoholCode answer and records each
 * callback in one list as "check:<flag>" or "error:<message>". Each test waits until that list is
 * non-empty and then compares it in full, so a second callback arriving before the comparison
 * would fail the test. The recorded requests show how many codes were sent.
 */
package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;

import com.telvinex.jiuzw.holder.CheckAlcoholCodeTask;
import com.telvinex.jiuzw.listener.OnCheckCodeCallback;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chain-code check before a seller saves goods: every code is checked with the goods' uuid,
 * a rejected code stops the save, a server error gives its message.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckAlcoholCodeTaskTest {

    private StandInServer server;
    /**
     * A CopyOnWriteArrayList, because the callback may run on a thread other than the one that
     * polls the list.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    private final OnCheckCodeCallback callback = new OnCheckCodeCallback() {
        @Override
        public void checkCode(boolean isCheck) {
            results.add("check:" + isCheck);
        }

        @Override
        public void onError(String message) {
            results.add("error:" + message);
        }
    };

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
    }

    @Test
    public void allCodesAcceptedLetsTheSaveGoOn() {
        server.answer("v1/app/CheckAlcoholCode", "{\"result\":true}");
        new CheckAlcoholCodeTask("g1", callback).execute(Arrays.asList("A001", "A002"));
        StandIn.await(() -> !results.isEmpty());

        assertEquals(Arrays.asList("check:true"), results);
        List<StandInServer.Request> sent = server.requests();
        // Both codes are sent, one request each, yet only one check:true is reported; the second
        // request carries A002 with the goods uuid g1.
        assertEquals(2, sent.size());
        assertEquals("A002", sent.get(1).param("code"));
        assertEquals("g1", sent.get(1).param("commodity_uuid"));
    }

    @Test
    public void rejectedCodeStopsAtTheFirstOne() {
        server.answer("v1/app/CheckAlcoholCode", "{\"result\":false}");
        // A null goods uuid is accepted; because the answer is false for every code, only A001 is
        // sent and A002 is not.
        new CheckAlcoholCodeTask(null, callback).execute(Arrays.asList("A001", "A002"));
        StandIn.await(() -> !results.isEmpty());

        assertEquals(Arrays.asList("check:false"), results);
        assertEquals(1, server.requests().size());
    }

    @Test
    public void serverErrorGivesItsMessage() {
        // An error object in place of result leads to onError with its message, not to checkCode.
        server.answer("v1/app/CheckAlcoholCode", "{\"error\":{\"message\":\"编码已被使用\"}}");
        new CheckAlcoholCodeTask(null, callback).execute(Arrays.asList("A001"));
        StandIn.await(() -> !results.isEmpty());

        assertEquals(Arrays.asList("error:编码已被使用"), results);
    }
}
