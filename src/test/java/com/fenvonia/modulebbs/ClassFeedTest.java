/*
 * Tests the board's class feed and the pupil's own feed against the StubServer seed, whose class
 * feed has four posts plus a footer item. feed and post locate the list and a post's row; post
 * scrolls the list, so row views read before a call to it may be stale. The tests cover expanding
 * text and comments, the All/Elite filter, paging, and the feed surviving a remade view. They also
 * cover the empty view, likes sent once, comments and replies with their length limit, and an
 * author deleting a comment.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulebbs.fragment.PersonOrClassBBSFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The class feed of the board (BBSActivity started by the host after a sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ClassFeedTest {

    static RecyclerView feed(Activity board) {
        // The class feed and the pupil's own feed use the same id.
        return board.findViewById(R.id.sev_fragment_individual_bbs);
    }

    /** The feed's row of the post with this text (the feed is scrolled to it). */
    static View post(Activity board, String content) {
        RecyclerView feed = feed(board);
        // The last item is the footer, so it is skipped.
        for (int i = 0; i < feed.getAdapter().getItemCount() - 1; i++) {
            // Rows off screen have no view, so each position is scrolled in and laid out before it
            // is read.
            feed.scrollToPosition(i);
            Host.idle();
            View row = feed.getLayoutManager().findViewByPosition(i);
            // Matches the post's shown text by its prefix, the first row that matches wins.
            if (row != null && ((TextView) row.findViewById(R.id.tv_bbs_content)).getText().toString().startsWith(content)) {
                return row;
            }
        }
        throw new AssertionError("no post " + content);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void classFeedShowsTextImagesCommentsAndFiltersPagesAndEmptyView() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        // newest first, the post on top before them all; 4 posts and the footer
        assertEquals(5, feed(board).getAdapter().getItemCount());
        View trip = post(board, "今天的春游真开心。");
        assertEquals(View.VISIBLE, trip.findViewById(R.id.rv_bbs_image).getVisibility());
        // The trip post shows three images, and its text can be expanded and collapsed again.
        assertEquals(3, ((RecyclerView) trip.findViewById(R.id.rv_bbs_image)).getAdapter().getItemCount());
        assertEquals("全文", text(trip, R.id.tv_bbs_show_content));
        AppFlow.click(trip.findViewById(R.id.tv_bbs_show_content));
        assertEquals("收起", text(trip, R.id.tv_bbs_show_content));
        RecyclerView comments = trip.findViewById(R.id.rv_comment);
        assertEquals(3, comments.getAdapter().getItemCount());
        AppFlow.click(trip.findViewById(R.id.tv_comment_show_more));
        // Three comments show at first; "show more" brings in the fourth, matching the count of 4.
        assertEquals(4, comments.getAdapter().getItemCount());
        assertEquals("4", text(trip, R.id.tv_comment_count));

        // All / Elite
        AppFlow.click(board.findViewById(R.id.tv_bbs_elite));
        // Elite keeps one post plus the footer.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 2);
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 5);

        // the next page comes when the list is scrolled to its end (20 a page)
        StubServer server = StubServer.current();
        for (int i = 0; i < 20; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("memberId", "1002");
            row.put("classId", "301");
            row.put("content", "通知 " + i);
            // createTime drops by 1 ms per post, so i = 0 is the newest and the order is fixed;
            // all twenty are older than the seeded posts.
            row.put("createTime", String.valueOf(1765700000000L - i));
            row.put("top", "0");
            row.put("elite", "0");
            row.put("images", List.of());
            server.insert("bbs", "bbsId", row);
        }
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        // The first page holds 20 posts, plus the footer.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 21);
        feed(board).scrollBy(0, 100000);
        // The second page adds the remaining 4 of the 24 posts, so with the footer the count is
        // 25.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 25);
        // the feed's view made again (its fragment detached and attached): both pages stay
        Fragment classFeed = ((FragmentActivity) board).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // The first child fragment of the activity's first fragment is the class feed; detaching
        // and attaching it destroys and rebuilds its view.
        classFeed.getParentFragmentManager().beginTransaction().detach(classFeed).commitNow();
        classFeed.getParentFragmentManager().beginTransaction().attach(classFeed).commitNow();
        assertEquals(25, feed(board).getAdapter().getItemCount());

        // pulled down with nothing left: the no-data view
        server.delete("bbs", row -> true);
        SwipeRefreshLayout refresh = board.findViewById(R.id.srl_fragment_individual_bbs);
        // The refreshing state and a scroll to the top recreate a pull-down before the reload.
        refresh.setRefreshing(true);
        feed(board).scrollToPosition(0);
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        SignedIn.waitUntil(() -> board.findViewById(R.id.ll_fragment_individual_bbs_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTabsOfAMembersOwnFeedKeepToTheirOwnPosts() {
        FragmentActivity board = (FragmentActivity) BBSActivityTest.board(SignedIn.PUPIL);
        PersonOrClassBBSFragment own = PersonOrClassBBSFragment.newInstance("individual");
        // The own feed is created with "individual" and added on top of the board's content.
        board.getSupportFragmentManager().beginTransaction().add(android.R.id.content, own).commitNow();
        RecyclerView list = own.getView().findViewById(R.id.sev_fragment_individual_bbs);
        SwipeRefreshLayout refresh = own.getView().findViewById(R.id.srl_fragment_individual_bbs);
        // the pupil's two posts and the footer
        SignedIn.waitUntil(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 3);

        AppFlow.click(own.getView().findViewById(R.id.tv_bbs_all));
        SignedIn.waitUntil(() -> !refresh.isRefreshing());
        // The All tab reloads the same three items, so it does not widen the own feed to class
        // posts.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aLikeRaisesTheCountAndMarksThePost() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        View notice = post(board, "明天记得带美术课的水彩笔。");
        assertEquals("0", text(notice, R.id.tv_positive_count));
        AppFlow.click(notice.findViewById(R.id.ll_positive));
        // The row is looked up again on each check, because the like rebinds it.
        SignedIn.waitUntil(() -> "1".equals(text(post(board, "明天记得带美术课的水彩笔。"), R.id.tv_positive_count)));
        // One bbsAppraises row for the notice post, bbsId "3".
        assertEquals(1, StubServer.current().select("bbsAppraises", a -> "3".equals(a.get("bbsId"))).size());
        // a second tap sends nothing
        AppFlow.click(post(board, "明天记得带美术课的水彩笔。").findViewById(R.id.ll_positive));
        Host.idle();
        // The count of liked rows stays at 1, so the second tap sent no request.
        assertEquals(1, StubServer.current().select("bbsAppraises", a -> "3".equals(a.get("bbsId"))).size());
    }

    @Test
    public void aCommentAndAReplyAreSentAndShownInTheFeed() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        // (the panel stays while the soft keyboard is up: no layout pass runs in between here)
        AppFlow.click(post(board, "明天记得带美术课的水彩笔。").findViewById(R.id.ll_comment));
        EditText input = board.findViewById(R.id.et_comment);
        assertEquals(View.VISIBLE, board.findViewById(R.id.rl_comment).getVisibility());
        assertEquals("评论", input.getHint().toString());
        // 141 characters is one over the 140 limit, so a toast is shown and nothing is sent.
        input.setText("x".repeat(141));
        AppFlow.click(board.findViewById(R.id.tv_send));
        assertEquals("最多输入140字", ShadowToast.getTextOfLatestToast());
        input.setText("好的，记住了");
        AppFlow.click(board.findViewById(R.id.tv_send));
        SignedIn.waitUntil(() -> "1".equals(text(post(board, "明天记得带美术课的水彩笔。"), R.id.tv_comment_count)));
        // The panel closes once the comment is sent.
        assertNotEquals(View.VISIBLE, board.findViewById(R.id.rl_comment).getVisibility());
        // Comments show as the author's name, a full-width colon, then the text.
        assertTrue(Host.texts(board).contains("李小明：好的，记住了"));

        // a reply to the manager's comment on the trip post
        View trip = post(board, "今天的春游真开心。");
        // Tapping the first comment on the trip post turns the input into a reply to its author.
        AppFlow.click(((RecyclerView) trip.findViewById(R.id.rv_comment)).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.ll_comment_item));
        assertEquals("回复 王班长：", input.getHint().toString());
        input.setText("一起去");
        AppFlow.click(board.findViewById(R.id.tv_send));
        // The trip post had four comments, so the reply makes five.
        SignedIn.waitUntil(() -> "5".equals(text(post(board, "今天的春游真开心。"), R.id.tv_comment_count)));
        // The reply stores the role id of the author of the comment it answers.
        assertEquals("5002", StubServer.current().find("bbsComments", "content", "一起去").get("replyMemberRoleId"));
    }

    @Test
    public void theAuthorOfAPostDeletesACommentByALongPress() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        View trip = post(board, "今天的春游真开心。");
        RecyclerView comments = trip.findViewById(R.id.rv_comment);
        // The long press is made on the comment's item view, which opens a bottom sheet with the
        // delete action.
        comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_comment_item).performLongClick();
        Host.idle();
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppFlow.click(sheet.findViewById(R.id.tv_delete));
        // Comment 1 must leave the table before the feed text is checked.
        SignedIn.waitUntil(() -> StubServer.current().find("bbsComments", "commentId", "1") == null);
        SignedIn.waitUntil(() -> !Host.texts(board).contains("王班长：照片拍得真好"));
        // The comment list keeps three entries after the delete.
        assertEquals(3, comments.getAdapter().getItemCount());
    }
}
