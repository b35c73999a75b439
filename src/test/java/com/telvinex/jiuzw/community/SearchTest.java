/*
 * Opens the community search for "波尔多" against a server whose one CommunitySearch answer is reused
 * for every kind, then waits until the keyword has been sent with four distinct type values. The
 * user page is reached by clicking index3 and is located among the activity's fragments by class
 * through page. Following u5 posts to UserFollow with that uuid; a second click on the same row's
 * followText sends DELETE to UserFollow/u5.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunitySearchActivity;
import com.telvinex.jiuzw.module.community.fragment.CommunitySearchUserFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * Community search: one keyword searches dynamics, circles, topics and users (types 1 to 4); a
 * found user is followed and unfollowed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void keywordSearchesFourKindsAndUserFollowToggles() {
        StandInServer server = StandIn.server();
        server.clear();
        Community.login();
        // One answer serves all four kinds; each page reads the fields of its own kind.
        server.answer("v1/app/CommunitySearch", "{\"result\":{\"data\":[{\"uuid\":\"u5\",\"id\":5,\"name\":\"波尔多\",\"nick_name\":\"波尔多酒友\","
                + "\"content\":\"波尔多之夜\",\"type\":1,\"file_url\":[\"a.jpg\"],\"is_follow\":0,\"members\":3}]}}");
        server.answer("v1/app/UserFollow", "{\"result\":true}");
        // Unfollowing goes to the path with the user uuid appended, so that path needs its own
        // answer next to the follow path.
        server.answer("v1/app/UserFollow/u5", "{\"result\":true}");
        CommunitySearchActivity.start(Robolectric.setupActivity(android.app.Activity.class), "波尔多");
        CommunitySearchActivity search = Community.next(CommunitySearchActivity.class);
        // Collects the type parameter of every CommunitySearch request that carries the keyword;
        // the set drops repeats, so the wait ends only once four different types have been sent.
        Community.await(() -> {
            Set<String> types = new HashSet<>();
            for (StandInServer.Request r : server.requests()) {
                if (r.path.equals("v1/app/CommunitySearch") && "波尔多".equals(r.param("keyword_search"))) {
                    types.add(r.param("type"));
                }
            }
            return types.size() == 4;
        });

        search.findViewById(R.id.index3).performClick();
        ViewPager pager = search.findViewById(R.id.viewpager);
        // index3 selects the fourth page, which is pager index 3 because the pager counts from
        // zero.
        assertEquals(3, pager.getCurrentItem());
        RecyclerView list = page(search, CommunitySearchUserFragment.class).findViewById(R.id.base_rv);
        Community.await(() -> list.getAdapter().getItemCount() >= 1);
        TextView follow = Community.row(list, 0).findViewById(R.id.followText);
        follow.performClick();
        Community.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // server.last gives the latest request to that path; u5 is the uuid of the shared answer
        // row, whose is_follow is 0.
        assertEquals("u5", server.last("v1/app/UserFollow").param("user_uuid"));
        Community.row(list, 0).findViewById(R.id.followText).performClick();
        Community.await(() -> server.last("v1/app/UserFollow/u5") != null);
        assertTrue("DELETE".equals(server.last("v1/app/UserFollow/u5").method));
    }

    /**
     * Returns the root view of the first attached fragment of the given class. If there is none it
     * throws an AssertionError naming the class, so a missing page fails the test with that
     * message instead of a null pointer later.
     */
    private static View page(CommunitySearchActivity search, Class<? extends Fragment> kind) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }
}
