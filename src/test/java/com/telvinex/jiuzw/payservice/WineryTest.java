/*
 * Drives the winery screens: the class list, one class's grouped wineries, the search-bar list of
 * every winery, and a winery's detail pages. setUp registers the class answer and builds
 * FamousHotelActivity, so each test starts from a loaded class list. Later answers are registered
 * just before the tap that triggers them. DETAIL is shared by both tests that open a detail
 * screen, and list() reads the base_rv list used by the class, group and search screens.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.service.activity.ChateauDetailActivity;
import com.telvinex.jiuzw.module.service.activity.FamousHotelActivity;
import com.telvinex.jiuzw.module.service.activity.FamousHotelActivity2;
import com.telvinex.jiuzw.module.service.fragment.SearchResultFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Wineries: the classes, the wineries of a class, every winery from the search bar, and a
 * winery's detail with its history grades and introduction.
 */
@RunWith(RobolectricTestRunner.class)
public class WineryTest {

    /**
     * One year of historical_score gives two rows in the grades list, as checked below;
     * description holds the introduction text.
     */
    private static final String DETAIL = "{\"result\":{\"winery_name\":\"拉菲酒庄\",\"owner\":\"罗斯柴尔德家族\","
            + "\"area\":\"波亚克\",\"grade\":\"一级庄\",\"description\":\"<p>始于1234年</p>\","
            + "\"historical_score\":[{\"year\":\"2010\",\"rp\":\"100\",\"ws\":\"98\",\"jr\":\"19\"}]}}";

    private StandInServer server;
    private FamousHotelActivity wineries;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        server.answer("v1/app/WineryClass", "{\"result\":{\"data\":[{\"id\":3,\"name\":\"波尔多列级名庄\"}]}}");
        wineries = Robolectric.buildActivity(FamousHotelActivity.class).setup().get();
    }

    private RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.base_rv);
    }

    @Test
    public void classWineriesAndDetail() {
        StandIn.await(() -> list(wineries).getAdapter().getItemCount() == 1);
        // The class list is requested in one page of up to 200.
        assertEquals("200", server.last("v1/app/WineryClass").param("page_size"));
        // One group with one winery, id 11, for the tapped class.
        server.answer("v1/app/Winery", "{\"result\":{\"name\":\"波尔多列级名庄\",\"data\":[{\"id\":1,\"name\":\"一级庄\","
                + "\"child\":[{\"id\":11,\"winery_name\":\"拉菲酒庄\",\"brief\":\"波亚克\"}]}]}}");
        Ui.tapRow(list(wineries), 0);
        FamousHotelActivity2 group = Ui.next(FamousHotelActivity2.class);
        StandIn.await(() -> list(group).getAdapter().getItemCount() == 1);
        // The tapped class's id 3 is sent as class_id, and the name from the answer becomes the
        // screen title.
        assertEquals("3", server.last("v1/app/Winery").param("class_id"));
        assertEquals("波尔多列级名庄", ((CommonTitleView) group.findViewById(R.id.common_bar))
                .getCommonTitle().getText().toString());

        server.answer("v1/app/Winery/11", DETAIL);
        // Winery rows are nested inside each group row, so the inner list is taken from group row
        // 0's item view.
        RecyclerView children = list(group).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        Ui.tapRow(children, 0);
        // A fast answer lands before the pages are laid out.
        ActivityController<ChateauDetailActivity> opening = Robolectric.buildActivity(ChateauDetailActivity.class, Ui.started()).create();
        // The name is awaited while the activity has only been created; the rest of the lifecycle
        // runs after the answer has been applied.
        StandIn.await(() -> "拉菲酒庄".equals(Ui.text(opening.get(), R.id.hotelName)));
        ChateauDetailActivity detail = opening.start().postCreate(null).resume().visible().get();
        RecyclerView info = detail.findViewById(R.id.infoRecycler);
        // Three info rows and two grade rows come from the single DETAIL answer.
        assertEquals(3, info.getAdapter().getItemCount());
        RecyclerView grades = detail.findViewById(R.id.historyRecyclerview);
        assertEquals(2, grades.getAdapter().getItemCount());
        // index2 moves the pager to its second page, index 1, where the description is shown.
        Ui.tap(detail, R.id.index2);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        StandIn.await(() -> Ui.text(detail, R.id.description).contains("始于1234年"));
    }

    @Test
    public void searchBarListsEveryWinery() {
        server.answer("v1/app/Winery", "{\"result\":{\"data\":[{\"id\":11,\"winery_name\":\"拉菲酒庄\"},"
                + "{\"id\":12,\"winery_name\":\"拉图酒庄\"}]}}");
        // The search bar adds a SearchResultFragment whose base_rv lists every winery from the
        // Winery answer.
        Ui.tap(wineries, R.id.common_search);
        RecyclerView all = wineries.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultFragment).findFirst().get().getView().findViewById(R.id.base_rv);
        StandIn.await(() -> all.getAdapter().getItemCount() == 2);
        server.answer("v1/app/Winery/12", DETAIL);
        Ui.tapRow(all, 1);
        // Row 1 is winery 12; its id reaches the detail screen as a string extra.
        assertEquals("12", Ui.next(ChateauDetailActivity.class).getIntent().getStringExtra("id"));
        // Back removes the search results and shows the class list again.
        wineries.onBackPressed();
        Ui.idle();
        assertEquals(View.VISIBLE, list(wineries).getVisibility());
    }

    @Test
    public void groupOpensAndCloses() {
        server.answer("v1/app/Winery", "{\"result\":{\"data\":[{\"id\":1,\"name\":\"一级庄\",\"child\":[]}]}}");
        // Built directly with class id 3; the single group has an empty child list.
        FamousHotelActivity2 group = Robolectric.buildActivity(FamousHotelActivity2.class,
                new android.content.Intent().putExtra("id", "3")).setup().get();
        StandIn.await(() -> list(group).getAdapter().getItemCount() == 1);
        View row = list(group).findViewHolderForAdapterPosition(0).itemView;
        // openOff toggles the inner list: the first tap hides it and the second shows it again, so
        // a group starts open.
        Ui.tap(row.findViewById(R.id.openOff));
        assertEquals(View.GONE, row.findViewById(R.id.recyclerview).getVisibility());
        Ui.tap(row.findViewById(R.id.openOff));
        assertEquals(View.VISIBLE, row.findViewById(R.id.recyclerview).getVisibility());
    }
}
