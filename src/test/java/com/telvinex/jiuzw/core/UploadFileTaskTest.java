/*
 * Runs UploadFileTask against the StandIn server with real temporary files and records what its
 * OnUploadFileListener receives. The listener appends each delivered address list to uploaded and
 * counts onError calls, so each test inspects those two fields after waiting for one of them to
 * change. One test checks a two-file upload for result order, sent file names and the token header
 * taken from MyApplication's user info. The other sends a file with no UploadFile answer
 * registered and expects an error and no list.
 */
package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uploading the pictures a screen picked (payment vouchers, circle logos, ...): each file goes to
 * the upload endpoint with the login token and the listener gets the server's addresses in order.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFileTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    /**
     * One entry per onUploadFile call; a successful run adds a single list holding every file's
     * address.
     */
    private final List<List<String>> uploaded = new ArrayList<>();
    /**
     * Incremented from the listener; the failure test waits for it to reach exactly 1.
     */
    private int errors;

    private final OnUploadFileListener listener = new OnUploadFileListener() {
        @Override
        public void onUploadFile(List<String> urls) {
            uploaded.add(urls);
        }

        @Override
        public void onError() {
            errors++;
        }

        @Override
        public void onProgressUpdate(int progress, int position) {
        }
    };

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
    }

    private String file(String name) throws Exception {
        File f = folder.newFile(name);
        // Three bytes so the file is not empty; the content itself is never checked.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f.getAbsolutePath();
    }

    @Test
    public void uploadsEachFileWithTokenAndReturnsAddressesInOrder() throws Exception {
        // Every upload gets the same answer, so both result entries are equal, and file order is
        // checked through the recorded requests instead.
        server.answer("v1/app/UploadFile", "{\"result\":\"upload/x.png\"}");
        UserLoginInfo info = new UserLoginInfo();
        info.setToken("tk2");
        // The task takes the token from the application's user info; it is reset to null at the
        // end of the test.
        MyApplication.setUserInfo(info);

        new UploadFileTask(listener).execute(Arrays.asList(file("logo.png"), file("back.jpg")));
        StandIn.await(() -> !uploaded.isEmpty());

        // One callback for the whole batch, listing the addresses in the order the files were
        // given.
        assertEquals(Arrays.asList("upload/x.png", "upload/x.png"), uploaded.get(0));
        List<StandInServer.Request> sent = server.requests();
        assertEquals(2, sent.size());
        assertEquals("logo.png", sent.get(0).param("file"));
        assertEquals("back.jpg", sent.get(1).param("file"));
        // Checking the second request shows the token goes on every upload, not only the first.
        assertEquals("tk2", sent.get(1).header("X-Access-Token"));
        assertEquals(0, errors);
        MyApplication.setUserInfo(null);
    }

    @Test
    public void failedUploadReportsErrorInsteadOfAShortList() throws Exception {
        // No UploadFile answer is registered in this test, which is the failing case it relies on.
        new UploadFileTask(listener).execute(Arrays.asList(file("voucher.png")));
        StandIn.await(() -> errors == 1);

        // An error must replace the address callback entirely rather than deliver a list shorter
        // than the file list.
        assertTrue(uploaded.isEmpty());
    }
}
