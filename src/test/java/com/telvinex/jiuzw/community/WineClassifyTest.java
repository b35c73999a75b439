/*
 * Opens the category screen in picking mode, waits for the two CommodityClass groups, chooses the
 * second, and starts the goods list from its first section's search-all button. The Intent that
 * button started is read back from the application shadow and then used to build the goods list,
 * so the list gets exactly the extras checked here. Picking the one CommoditySearch row must
 * finish both the goods list and the category screen.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassifyActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choosing a wine by category for a post: the category screen lists the groups and their
 * sections, and "all" opens the goods list of the chosen group in picking mode.
 */
@RunWith(RobolectricTestRunner.class)
public class WineClassifyTest {

    @Test
    public void categoryOpensItsGoodsListForPicking() {
        StandInServer server = StandIn.server();
        server.clear();
        // Two groups, c1 "红酒" and c2 "白酒", each with one section that holds one brand; row 1 is
        // c2, so the condition and title below carry c2 and "白酒".
        server.answer("v1/app/CommodityClass", "{\"result\":[{\"uuid\":\"c1\",\"class_name\":\"红酒\",\"sub\":[{\"type\":1,\"class\":[{\"uuid\":\"b1\",\"class_name\":\"拉菲\"}]}]},"
                + "{\"uuid\":\"c2\",\"class_name\":\"白酒\",\"sub\":[{\"type\":1,\"class\":[{\"uuid\":\"b2\",\"class_name\":\"茅台\"}]}]}]}");
        // Opened with true; the goods list it starts later is expected to have chooseGoods set.
        CommunityWineClassifyActivity.start(Robolectric.setupActivity(android.app.Activity.class), true);
        CommunityWineClassifyActivity classify = Community.next(CommunityWineClassifyActivity.class);
        RecyclerView groups = classify.findViewById(R.id.leftRecyclerView);
        Community.await(() -> groups.getAdapter().getItemCount() == 2);
        Community.row(groups, 1).performClick();
        RecyclerView sections = classify.findViewById(R.id.rightContainer).findViewById(R.id.recyclerview);
        // Waits for "茅台", the brand of c2, so the section list shows the chosen group before its
        // first row is used.
        Community.await(() -> Community.shows(classify.getWindow().getDecorView(), "茅台"));
        Community.row(sections, 0).findViewById(R.id.searchAllBtn).performClick();

        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommunityWineClassfySelectorActivity.class.getName(), list.getComponent().getClassName());
        GoodsSearchCondition condition = (GoodsSearchCondition) list.getSerializableExtra("condition");
        assertEquals("c2", condition.class_uuid);
        assertTrue(condition.chooseGoods);
        assertEquals("白酒", list.getStringExtra("title"));

        // Picking a wine there closes the goods list and this screen, back to the post editor.
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"w2\",\"commodity_title\":\"飞天茅台\",\"price\":\"1499\"}]}}");
        // Built from the captured Intent, because Robolectric records started activities without
        // creating them.
        CommunityWineClassfySelectorActivity goods = Robolectric.buildActivity(CommunityWineClassfySelectorActivity.class, list).setup().get();
        RecyclerView found = goods.findViewById(R.id.base_rv);
        Community.await(() -> found.getAdapter().getItemCount() == 1);
        Community.row(found, 0).performClick();
        assertTrue(goods.isFinishing());
        assertTrue(classify.isFinishing());
    }
}
