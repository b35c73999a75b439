/*
 * Drives the knowledge-base and article screens under Robolectric against canned server answers,
 * and checks what each screen shows and what it sends back. Each test registers the answers for
 * the paths a screen calls before the step that makes the call. It then waits with StandIn.await
 * for the request or the resulting view state before asserting. setUp resets the server and saves
 * a login so screens that need a user find one. tearDown empties the event bus and waits up to
 * five seconds for unfinished HTTP calls, so no late request reaches the next test's server.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.module.service.activity.ArticleDetailActivity;
import com.telvinex.jiuzw.module.service.activity.ArticleMoreActivity;
import com.telvinex.jiuzw.module.service.activity.KnowledgeDataBaseActivity;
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
 * The knowledge base (common questions, one answer with the support line) and the articles
 * (more articles, one article with its goods and comments, a comment with a mention and images).
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeArticleTest {

    /**
     * Reset by clear() in setUp; server.last and server.requests are how the tests read what a
     * screen sent.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Ui.login();
    }

    @Test
    public void commonQuestionShowsItsAnswerWithTheSupportLine() {
        // The category list, the support-line info and the answer for question 21 are all
        // registered before the screen is built, so every request the flow makes, on setup or on
        // tap, already has its answer.
        server.answer("v1/app/KnowledgeLib", "{\"result\":[{\"id\":1,\"name\":\"鉴定相关\","
                + "\"child\":[{\"id\":21,\"title\":\"鉴定要多久？\"}]}]}");
        server.answer("v1/app/CustomService", "{\"result\":{\"service_tel\":\"400-000-0000\",\"service_time\":\"9:00-18:00\"}}");
        server.answer("v1/app/KnowledgeLib/21", "{\"result\":{\"title\":\"鉴定要多久？\",\"content\":\"三个工作日\"}}");
        KnowledgeDataBaseActivity questions = Robolectric.buildActivity(KnowledgeDataBaseActivity.class).setup().get();
        RecyclerView list = questions.findViewById(R.id.recyclerview);
        // Waits for both the one-category list and the support-line request, so the answer popup
        // later has the phone number to show.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1 && server.last("v1/app/CustomService") != null);
        // Tapping the category row makes its nested question list visible; that inner RecyclerView
        // sits inside the row's own item view, hence the lookup through the view holder at
        // position 0.
        Ui.tapRow(list, 0);
        RecyclerView inner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, inner.getVisibility());
        Ui.tapRow(inner, 0);
        StandIn.await(() -> server.last("v1/app/KnowledgeLib/21") != null);
        // The answer appears in a popup rather than a new screen, so it is read from the latest
        // PopupWindow.
        View answer = Ui.popup();
        StandIn.await(() -> "鉴定要多久？".equals(((TextView) answer.findViewById(R.id.content_title)).getText().toString()));
        // The shown answer text carries two leading tabs before the content from the answer.
        assertEquals("\t\t三个工作日", ((TextView) answer.findViewById(R.id.content_text)).getText().toString());
        assertEquals("400-000-0000", ((TextView) answer.findViewById(R.id.serviceTel)).getText().toString());
    }

    @Test
    public void articleWithGoodsAndCommentsTakesACommentWithAMentionAndImages() {
        // A single article, id 7, gives the more-articles list exactly one row to tap.
        server.answer("v1/app/Article", "{\"result\":{\"data\":[{\"id\":7,\"title\":\"如何辨别真假茅台\",\"cover\":[]}]}}");
        ArticleMoreActivity more = Robolectric.buildActivity(ArticleMoreActivity.class).setup().get();
        RecyclerView articles = more.findViewById(R.id.base_rv);
        StandIn.await(() -> articles.getAdapter().getItemCount() == 1);

        // Detail and comment-list answers are registered before the row is tapped, so the detail
        // screen finds both when it opens; the one commodity_info entry should give one row in the
        // goods list.
        server.answer("v1/app/Article/7", "{\"result\":{\"id\":7,\"title\":\"如何辨别真假茅台\",\"sub_title\":\"看瓶盖\","
                + "\"content\":\"<p>先看瓶盖</p>\",\"cover\":[],\"author\":\"小酒\",\"create_time\":\"2026-12-01 10:00:00\","
                + "\"commodity_info\":[{\"uuid\":\"g1\",\"name\":\"飞天茅台\"}]}}");
        server.answer("v1/app/ArticleComment", "{\"result\":{\"comment_count\":1,\"data\":[{\"id\":5,\"from_name\":\"老王\",\"content\":\"学到了\",\"create_time\":\"2026-12-02 10:00:00\",\"mention\":[],\"images\":[],\"child\":[]}]}}");
        Ui.tapRow(articles, 0);
        ArticleDetailActivity article = Ui.next(ArticleDetailActivity.class);
        // Waiting on the count label ensures the comment answer has been applied; comment_count 1
        // shows as 全部评论(1).
        StandIn.await(() -> "全部评论(1)".equals(Ui.text(article, R.id.commentNumber)));
        assertEquals("如何辨别真假茅台", Ui.text(article, R.id.newsTitle));
        assertTrue(Ui.text(article, R.id.content).contains("先看瓶盖"));
        assertEquals(1, ((RecyclerView) article.findViewById(R.id.goodsRecyclerView)).getAdapter().getItemCount());

        // Posting a friend on this bus topic adds a mention as if the friend picker had returned;
        // its user_uuid u9 must later appear in the sent user parameter.
        MyFriends friend = new Gson().fromJson("{\"user_uuid\":\"u9\",\"nick_name\":\"小李\"}", MyFriends.class);
        LTBus.getDefault().post("communitycallfriendactivity_select_friends_callback", friend);
        Ui.tap(article, R.id.selectImageBtn);
        // pickImages hands the picture selector's listener two small temporary JPEG files, which
        // the screen then uploads.
        Ui.pickImages(2);
        ((EditText) article.findViewById(R.id.inputEditView)).append("说得好");
        // The upload and post answers are registered only now, replacing the earlier comment-list
        // answer for this path.
        server.answer("v1/app/UploadFile", "{\"result\":\"https://files.example/c.jpg\"}");
        server.answer("v1/app/ArticleComment", "{\"result\":{}}");
        Ui.tap(article, R.id.sendTextBtn);
        // The success toast signals that the upload and the post have both completed.
        StandIn.await(() -> "发表成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Filtering to POST picks the new comment out of all requests recorded for this path.
        StandInServer.Request sent = server.requests().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("v1/app/ArticleComment")).findFirst().get();
        assertEquals("7", sent.param("article_id"));
        assertTrue(sent.param("content").contains("说得好"));
        assertTrue(sent.param("user").contains("u9"));
        // The images parameter carries the URL that the upload answer returned.
        assertTrue(sent.param("images").contains("https://files.example/c.jpg"));
    }

    @Test
    public void emptyCommentIsNotSent() {
        // The detail screen is opened directly with the id extra, skipping the list; comment_count
        // 0 with empty data should show the empty-comment view.
        server.answer("v1/app/Article/7", "{\"result\":{\"id\":7,\"title\":\"t\",\"content\":\"c\",\"cover\":[],\"create_time\":\"2026-12-01 10:00:00\"}}");
        server.answer("v1/app/ArticleComment", "{\"result\":{\"comment_count\":0,\"data\":[]}}");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new android.content.Intent().putExtra("id", "7")).setup().get();
        StandIn.await(() -> server.last("v1/app/ArticleComment") != null);
        assertEquals(View.VISIBLE, article.findViewById(R.id.commentEmpty).getVisibility());
        // Sending with an empty input only shows a prompt toast.
        Ui.tap(article, R.id.sendTextBtn);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("说点什么吧"));
        // One request to the comment path, the list fetch made on opening, proves no comment was
        // posted.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("v1/app/ArticleComment")).count());
    }
}
