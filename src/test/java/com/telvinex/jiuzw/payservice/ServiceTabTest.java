/*
 * Opens the main screen's service tab and checks its entry grid, newest-article list, more link
 * and trace-code search. setUp registers the article and icon answers before building
 * MainActivity, because the tab can request them as soon as it is shown. It then switches to the
 * tab, keeps the HomeServiceFragment's view and clears the started-screen records, so Ui.started
 * sees only what each test taps. Tests mostly read the intent of the started screen without
 * opening it; the report lookup opens the report screen to copy and share.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.fragment.HomeServiceFragment;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.service.activity.ArticleDetailActivity;
import com.telvinex.jiuzw.module.service.activity.ArticleMoreActivity;
import com.telvinex.jiuzw.module.service.activity.AuthStartActivity;
import com.telvinex.jiuzw.module.service.activity.FamousHotelActivity;
import com.telvinex.jiuzw.module.service.activity.KnowledgeDataBaseActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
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
 * The service tab of the home screen: appraisal entries, common questions, wineries, the two
 * newest articles, and the look-up of an appraisal report by its trace code.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest {

    private StandInServer server;
    private MainActivity main;
    /**
     * Root view of HomeServiceFragment, so tests find its lists and search box without going
     * through the activity.
     */
    private View tab;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Ui.login();
        // Two articles, ids 7 and 8, matching the page size of 2 the tab asks for.
        server.answer("v1/app/Article", "{\"result\":{\"data\":["
                + "{\"id\":7,\"title\":\"如何辨别真假茅台\",\"sub_title\":\"看瓶盖\",\"cover\":[]},"
                + "{\"id\":8,\"title\":\"老酒的保存\",\"sub_title\":\"避光\",\"cover\":[]}]}}");
        server.answer("v1/app/Icon", "{\"result\":[]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main, R.id.navigation_index2);
        tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeServiceFragment).findFirst().get().getView();
        // Clears screens recorded during setup so the first Ui.started in a test returns the tab's
        // own launch, not an earlier one.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void entriesOpenTheirScreens() {
        RecyclerView entries = tab.findViewById(R.id.functionRecycler);
        // Four entries in a fixed order: row 0 starts a screen with type 1, row 1 the wineries,
        // row 2 online appraisal with type 0, row 3 the knowledge base.
        assertEquals(4, entries.getAdapter().getItemCount());
        Ui.tapRow(entries, 0);
        assertEquals(1, Ui.started().getIntExtra("type", -1));
        Ui.tapRow(entries, 1);
        assertEquals(FamousHotelActivity.class.getName(), Ui.started().getComponent().getClassName());
        Ui.tapRow(entries, 2);
        Intent online = Ui.started();
        assertEquals(AuthStartActivity.class.getName(), online.getComponent().getClassName());
        assertEquals(0, online.getIntExtra("type", -1));
        Ui.tapRow(entries, 3);
        assertEquals(KnowledgeDataBaseActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void newestArticlesOpenAndMoreArticlesFollow() {
        RecyclerView articles = tab.findViewById(R.id.recyclerview);
        StandIn.await(() -> server.last("v1/app/Article") != null);
        // Idles after the request so its answer is bound to the list before the count is read.
        Ui.idle();
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals("2", server.last("v1/app/Article").param("page_size"));
        // Row 1 is article 8, the second item in the answer; its id travels as a string extra.
        Ui.tapRow(articles, 1);
        Intent article = Ui.started();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("8", article.getStringExtra("id"));
        Ui.tap(tab.findViewById(R.id.checkMore));
        assertEquals(ArticleMoreActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void traceCodeFindsTheReportThatCanBeCopiedAndShared() {
        // The search answer returns code JL0001, which the report screen then fetches by path.
        server.answer("v1/app/AlcoholCodeSearch", "{\"result\":{\"code\":\"JL0001\",\"comment\":\"真品\",\"report_type\":2}}");
        server.answer("v1/app/AppraisalReport/JL0001", "{\"result\":{\"uuid\":\"r1\",\"code\":\"JL0001\","
                + "\"brand\":\"茅台\",\"series\":\"飞天\",\"vintage\":\"2015\",\"comment\":\"瓶身完好\",\"certified\":true}}");
        EditText search = tab.findViewById(R.id.searchEditView);
        search.setText("JL0001");
        // Firing IME_ACTION_SEARCH on the box runs the lookup, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> server.last("v1/app/AlcoholCodeSearch") != null);
        assertEquals("JL0001", server.last("v1/app/AlcoholCodeSearch").param("keyword_search"));

        MailAuthxReportActivity report = Ui.next(MailAuthxReportActivity.class);
        StandIn.await(() -> "茅台".equals(Ui.text(report, R.id.tv_class_name)));
        assertEquals("JL0001", Ui.text(report, R.id.tv_number));
        Ui.tap(report, R.id.copyUuid);
        // The copy button puts the report code on the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JL0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Ui.tap(report, R.id.right_img);
        Intent share = Ui.started();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void unknownTraceCodeSaysSo() {
        // Unlike the found case, this answer has only a code; the tab shows a not-found toast and
        // starts no screen.
        server.answer("v1/app/AlcoholCodeSearch", "{\"result\":{\"code\":\"X\"}}");
        EditText search = tab.findViewById(R.id.searchEditView);
        search.setText("X");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> "无法查询到此溯源码".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Null here means no screen was started after the search.
        assertTrue(Ui.started() == null);
    }
}
