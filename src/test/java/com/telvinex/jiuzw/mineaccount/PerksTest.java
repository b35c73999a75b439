/*
 * Tests for member levels and their privileges, the share poster, invited friends and award
 * coupons, each run signed in against answers registered on `server`. The level tests build
 * answers with `level`, which gives every level the same current growth of 800, so the level that
 * contains 800 is the one shown first. The helpers `cell`, `page` and `pageText` read the
 * privilege grid and the level pager after `layout`. `scale` replays an icon's animation to its
 * end and reads the final size.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.MineAwardActivity;
import com.telvinex.jiuzw.module.mine.activity.MineInviteFriendsActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.mine.activity.VipEquityActivity;
import com.telvinex.jiuzw.module.mine.activity.VipEquityDecActivity;
import com.telvinex.jiuzw.module.mine.activity.VipPlainActivity;
import com.telvinex.jiuzw.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Member levels and their privileges, the share poster, and the friends the user invited. A phone
 * screen that can hold the poster's drawing cache, drawn natively so that the poster can be saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PerksTest extends MineTest {

    /**
     * Every test here needs a signed-in user, so signing in happens before each one.
     */
    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }

    @Test
    public void vipLevelPrivilegesAndPlan() {
        // Three levels with their thresholds (0, 500 and 1000, then 3000), and three privilege
        // types with min_score 0, 1000 and 500. 酒友 holds ids 1 and 3, so of the three types it
        // lacks only 建立圈子.
        server.answer("v1/app/UserPrivilege", "{\"result\":{\"privilege\":["
                + level("饮者", 1, 0, 500, "酒友", "{\"id\":1}") + ","
                + level("酒友", 2, 500, 1000, "醉人", "{\"id\":1},{\"id\":3}") + ","
                + level("醉人", 3, 1000, 3000, "解忧", "{\"id\":1},{\"id\":2},{\"id\":3}") + "],\"privilege_type\":["
                + "{\"id\":1,\"name\":\"购物优惠\",\"label\":\"coupon\",\"explain\":\"全场优惠\",\"min_score\":0},"
                + "{\"id\":2,\"name\":\"建立圈子\",\"label\":\"group\",\"explain\":\"可建圈子\",\"min_score\":1000},"
                + "{\"id\":3,\"name\":\"免费鉴定\",\"label\":\"identity\",\"explain\":\"每月一次\",\"min_score\":500}]}}");
        VipEquityActivity vip = Robolectric.buildActivity(VipEquityActivity.class).setup().get();
        // Growth 800 lies in 酒友 (500 to 1000): that level shows first, with its 2 of 3 privileges.
        StandIn.await(() -> "酒友会员".equals(text(vip, R.id.tv_vip_name)));
        // "2项" is the type_count of 酒友.
        assertEquals("2项", text(vip, R.id.tv_number));
        layout(vip);
        ViewPager pager = vip.findViewById(R.id.viewPager);
        // Item 1 is the second of the three levels, 酒友.
        assertEquals(1, pager.getCurrentItem());
        // The next_exp of 1000 and the next_exp_name 醉人 of the 酒友 level fill this line.
        assertEquals("成长值到达1000,可升级醉人", pageText(pager, "酒友", R.id.tv_need_num));
        // 饮者 starts at exp 0, and the growth of 800 is above it, so it reads as passed.
        assertEquals("需0成长值，您已超过该等级", pageText(pager, "饮者", R.id.tv_need_num));
        RecyclerView grid = vip.findViewById(R.id.recyclerview);
        // The grid lists every privilege type, not only those the level holds.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Cell 2 is type id 3, which 酒友 holds, so its title is selected.
        assertTrue(cell(grid, 2).findViewById(R.id.title).isSelected());
        // The description shown differs from the server's explain text "每月一次"; that text appears
        // only on the detail screen.
        assertEquals("免费线上鉴定", ((TextView) cell(grid, 2).findViewById(R.id.dec)).getText().toString());
        // Cell 1 is 建立圈子, the privilege 酒友 lacks, and it shows `icon_vip`.
        assertEquals(View.VISIBLE, cell(grid, 1).findViewById(R.id.icon_vip).getVisibility());

        // A privilege opens its detail, which says what unlocks it.
        click(cell(grid, 2).findViewById(R.id.ll_item));
        VipEquityDecActivity detail = open(vip, VipEquityDecActivity.class);
        assertEquals("每月一次", text(detail, R.id.dec));
        // min_score 500 of 免费鉴定 yields "500分（含）以上可解锁".
        assertEquals("500分（含）以上可解锁", text(detail, R.id.tv_content));
        // Another privilege enlarges its icon, and the icon shown before goes back to its size.
        RecyclerView icons = detail.findViewById(R.id.recyclerview);
        layout(detail);
        // Position 2 of the icon row holds 购物优惠, as the "全场优惠" text below confirms; position 4
        // holds the privilege the detail opened on.
        click(icons.findViewHolderForAdapterPosition(2).itemView);
        layout(detail);
        assertEquals("全场优惠", text(detail, R.id.dec));
        // The chosen icon ends at 1.3 times its size, and the one it replaces returns to 1.
        assertEquals(1.3f, scale(icons.findViewHolderForAdapterPosition(2).itemView), 0.01f);
        assertEquals(1f, scale(icons.findViewHolderForAdapterPosition(4).itemView), 0.01f);

        // The answer is registered before the click so that the plan screen's request gets it.
        server.answer("v1/app/UserPrivilegeExplain", "{\"result\":{\"plan\":\"<p>每消费1元得1<b>成长值</b></p>\"}}");
        click(page(pager, "酒友").findViewById(R.id.ll_detail));
        VipPlainActivity plan = open(vip, VipPlainActivity.class);
        // The tags are dropped in rendering; trim removes the line breaks a paragraph adds.
        StandIn.await(() -> text(plan, R.id.tv_content).trim().equals("每消费1元得1成长值"));
    }

    @Test
    public void sharePosterOfTheHomePage() {
        server.answer("v1/app/Share/homepage", "{\"result\":{\"homepage\":{\"nickname\":\"酒友张三\",\"avatar\":\"\","
                + "\"gender\":1,\"privilege_text\":\"酒友\",\"comment\":\"爱酒\",\"follower\":3,\"dynamic\":5,\"liker\":8,"
                + "\"qrcode\":\"data:image/png;base64,\"}}}");
        // The type extra 7 with a uuid leads ShareActivity to request Share/homepage with that
        // uuid, as the following assertions check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("type", 7).putExtra("uuid", "u1");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        StandIn.await(() -> server.last("v1/app/Share/homepage") != null);
        assertEquals("u1", server.last("v1/app/Share/homepage").param("uuid"));
        assertEquals(View.GONE, share.findViewById(R.id.reportGoodsBtn).getVisibility());
        View poster = share.findViewById(R.id.windowView);
        // The poster's content is filled in later, so the nickname view may still be missing or
        // empty; the wait covers both cases.
        StandIn.await(() -> poster.findViewById(R.id.nickname) != null
                && "酒友张三".equals(((TextView) poster.findViewById(R.id.nickname)).getText().toString()));
        assertEquals("3", ((TextView) poster.findViewById(R.id.follower)).getText().toString());

        // "生成海报" shows the poster and the buttons that share or save it.
        click(share.findViewById(R.id.createPoster));
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.contentBtn2).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.contentBtn).getVisibility());
        // A layout pass gives the poster a size, so its drawing cache can be saved.
        layout(share);
        click(share.findViewById(R.id.downloadBtn));
        String saved = toast();
        assertTrue(saved, saved.startsWith("保存成功,保存于"));
        assertTrue(new File(saved.substring("保存成功,保存于".length())).length() > 0);
    }

    @Test
    public void invitedFriends() {
        server.answer("v1/app/UserInvited", "{\"result\":{\"data\":[{\"uuid\":\"f1\",\"nickname\":\"李四\","
                + "\"avatar\":\"\",\"create_time\":\"2026-12-01\"}]}}");
        MineInviteFriendsActivity friends = Robolectric.buildActivity(MineInviteFriendsActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The first request asks for page_index 1.
        assertEquals("1", server.last("v1/app/UserInvited").param("page_index"));
        layout(friends);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李四", ((TextView) row.findViewById(R.id.nickname)).getText().toString());
        assertEquals("2026-12-01", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void aCashVoucherAmongTheAwardsShowsTheCashVoucherIcon() {
        server.answer("v1/app/UserPropertyRewordingRecord", "{\"result\":{\"data\":[{\"uuid\":\"c1\","
                + "\"coupon_name\":\"百元代金券\",\"coupon_type\":2,\"denomination\":100}]}}");
        MineAwardActivity awards = Robolectric.buildActivity(MineAwardActivity.class).setup().get();
        // The first fragment holds the coupon list that this answer fills.
        RecyclerView coupons = awards.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_rv);
        StandIn.await(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 1);
        layout(awards);
        ImageView icon = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_coupon_type);
        // coupon_type 2 must pick the `ic_youhui_daijin` icon, checked through the resource id the
        // drawable was created from.
        assertEquals(R.mipmap.ic_youhui_daijin, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Builds one level's JSON. current_exp is fixed at 800 for every level, so growth is the same
     * across the pager; `types` is a ready-made list of id objects.
     */
    private static String level(String name, int count, int exp, int next, String nextName, String types) {
        return "{\"name\":\"" + name + "\",\"type_count\":" + count + ",\"exp\":" + exp + ",\"current_exp\":800,"
                + "\"next_exp\":" + next + ",\"next_exp_name\":\"" + nextName + "\",\"privilege_type\":[" + types + "]}";
    }

    /** The size a privilege's icon ends at once its animation has run. */
    private static float scale(View item) {
        // The animation on `icon_img` is the one the click started.
        Animation animation = item.findViewById(R.id.icon_img).getAnimation();
        Transformation end = new Transformation();
        // The first call at time 0 fixes the start time, and the second, at 100000 ms, lies well
        // past the animation's end.
        animation.getTransformation(0, end);
        animation.getTransformation(100000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // `MSCALE_X` is the horizontal scale; the animation is read as scaling both axes alike.
        return values[Matrix.MSCALE_X];
    }

    private static View cell(RecyclerView grid, int position) {
        // This returns null, and the caller fails, unless `layout` has run since the grid changed.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Finds the pager child whose `tv_name` equals `name`. Only pages the pager has created are
     * children, so a page it has not created raises the AssertionError.
     */
    private static View page(ViewGroup pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.tv_name);
            // `contentEquals` compares against the CharSequence directly, so styled text works
            // too.
            if (title != null && name.contentEquals(title.getText())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + name);
    }

    private static String pageText(ViewGroup pager, String name, int id) {
        return ((TextView) page(pager, name).findViewById(id)).getText().toString();
    }
}
