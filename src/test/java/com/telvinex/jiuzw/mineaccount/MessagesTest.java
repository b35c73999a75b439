package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.BalanceItemDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.MineDealInformListActivity;
import com.telvinex.jiuzw.module.mine.activity.MineMessageDeatilActivity;
import com.telvinex.jiuzw.module.mine.activity.MinePlatformInformListActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre: unread counts, trade notices that open their subject, platform notices. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends MineTest {


    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }


    @Test
    public void tradeNoticeIsReadAndOpensItsSubject() {
        server.answer("v1/app/UserMessageIndex", "{\"result\":{\"platform\":0,\"deal\":3,\"community\":120,\"server\":1}}");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView deal = centre.findViewById(R.id.dealNumber);
        StandIn.await(() -> "3".equals(deal.getText().toString()));
        assertEquals(View.VISIBLE, deal.getVisibility());
        assertEquals("99+", ((TextView) centre.findViewById(R.id.communityNumber)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.platformNumber).getVisibility());

        server.answer("v1/app/UserMessage", "{\"result\":{\"data\":[{\"uuid\":\"m1\",\"type\":10,"
                + "\"jump_uuid\":\"7\",\"title\":\"提现到账\",\"content\":\"您的提现已到账\",\"create_time\":\"12-01\",\"read\":false}]}}");
        click(centre.findViewById(R.id.dealBtn));
        MineDealInformListActivity notices = open(centre, MineDealInformListActivity.class);
        RecyclerView list = notices.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("deal", server.last("v1/app/UserMessage").param("type"));
        layout(notices);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提现到账", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.doc).getVisibility());

        server.answer("v1/app/UserMessage/m1", "{\"result\":true}");
        click(row);
        // A balance notice opens that balance record and marks the notice read.
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(BalanceItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
        StandIn.await(() -> server.last("v1/app/UserMessage/m1") != null);
        assertEquals("PUT", server.last("v1/app/UserMessage/m1").method);
        shadowOf(Looper.getMainLooper()).idle();
        layout(notices);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.doc).getVisibility());
    }

    @Test
    public void platformNoticeShowsItsDetail() {
        server.answer("v1/app/UserMessageIndex", "{\"result\":{\"platform\":1}}");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        server.answer("v1/app/UserMessage", "{\"result\":{\"data\":[{\"uuid\":\"p1\",\"title\":\"平台公告\","
                + "\"content\":\"春节发货安排\",\"create_time\":\"12-02\"}]}}");
        click(centre.findViewById(R.id.platformBtn));
        MinePlatformInformListActivity notices = open(centre, MinePlatformInformListActivity.class);
        RecyclerView list = notices.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The user's side of the shared list asks for the platform notices of a user (2), not a seller (1).
        assertEquals("platform", server.last("v1/app/UserMessage").param("type"));
        assertEquals("2", server.last("v1/app/UserMessage").param("is_merchant"));
        layout(notices);
        click(list.findViewHolderForAdapterPosition(0).itemView);

        server.answer("v1/app/UserMessage/p1", "{\"result\":{\"title\":\"平台公告\",\"create_time\":\"2026-12-02\","
                + "\"content\":\"<p>春节期间<b>暂停</b>发货</p>\",\"files\":[]}}");
        MineMessageDeatilActivity detail = open(notices, MineMessageDeatilActivity.class);
        TextView content = detail.findViewById(R.id.content);
        StandIn.await(() -> "春节期间暂停发货".equals(content.getText().toString().trim()));
        assertEquals("平台公告", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }


}
