/*
 * Drives the menu sheet of a class-board post under Robolectric, once for each signed-in role, and
 * checks both the screen and the rows the StubServer keeps. Each test builds a board through
 * BBSActivityTest.board and opens a post's menu through menu. It then polls with
 * SignedIn.waitUntil until the server change and the reloaded feed agree. One case edits a stored
 * row directly to provoke a refusal, and the last test opens the photo viewer from a single image
 * and from a grid cell.
 */
package com.fenvonia.modulebbs;

import static com.fenvonia.modulebbs.ClassFeedTest.feed;
import static com.fenvonia.modulebbs.ClassFeedTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu of a post (by role: manager, author, anyone else) and the image viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PostMenuTest {

    /**
     * Posts are found by their text. The first test pairs NOTICE with server row bbsId "3" and
     * TRIP with bbsId "2".
     */
    private static final String NOTICE = "明天记得带美术课的水彩笔。";
    private static final String TRIP = "今天的春游真开心。";

    /** Opens the post's menu sheet and taps the entry. */
    private static void menu(Activity board, String post, int entry) {
        // The second click looks the entry up in the latest dialog, so the sheet opened here must
        // be the last dialog shown.
        AppFlow.click(post(board, post).findViewById(R.id.tv_bbs_menu));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(entry));
    }

    /**
     * Reports whether the view with the given id inside the post's row is visible.
     */
    private static boolean shows(Activity board, String post, int id) {
        try {
            return post(board, post).findViewById(id).getVisibility() == View.VISIBLE;
        } catch (AssertionError reloading) {
            return false;
        }
    }

    @Test
    public void aManagerSetsTopAndEliteAndDeletesAPost() {
        Activity board = BBSActivityTest.board(SignedIn.MANAGER);
        // The same entry id sets top on a post that is not yet on top; after the reload it must
        // read 取消置顶, which the next lines check.
        menu(board, NOTICE, R.id.tv_top_cancel);
        SignedIn.waitUntil(() -> shows(board, NOTICE, R.id.tv_top));
        assertEquals("1", StubServer.current().find("bbs", "bbsId", "3").get("top"));
        AppFlow.click(post(board, NOTICE).findViewById(R.id.tv_bbs_menu));
        assertEquals("取消置顶", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_top_cancel)).getText().toString());
        // Closes the sheet opened only to read its label, so the next menu call works on a fresh
        // sheet.
        ShadowDialog.getLatestDialog().dismiss();
        menu(board, NOTICE, R.id.tv_elite_cancel);
        SignedIn.waitUntil(() -> shows(board, NOTICE, R.id.tv_elite));

        // a class has at most 3 posts on top: the server's refusal is shown
        StubServer.current().find("bbs", "bbsId", "4").put("classId", "301");
        StubServer.current().find("bbs", "bbsId", "4").put("top", "1");
        menu(board, TRIP, R.id.tv_top_cancel);
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BBSEssenceLimitHintDialog);
        assertEquals("本班置顶数量已达上限（3条）",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString());
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_info_ok));

        menu(board, TRIP, R.id.tv_delete);
        // The deletion must show both in storage and on the board before the test goes on.
        SignedIn.waitUntil(() -> StubServer.current().find("bbs", "bbsId", "2") == null && !shows(board, TRIP, R.id.tv_bbs_content));
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        // Tapping the all-posts tab reloads the feed, which must settle at four posts once one is
        // gone.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 4);
    }

    @Test
    public void theAuthorAsksForTopAndEliteAndDeletesTheirPost() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        menu(board, TRIP, R.id.tv_set_top);
        SignedIn.waitUntil(() -> "已提交置顶申请".equals(ShadowToast.getTextOfLatestToast()));
        menu(board, TRIP, R.id.tv_set_elite);
        SignedIn.waitUntil(() -> "已提交精华申请".equals(ShadowToast.getTextOfLatestToast()));
        // Both the top application and the elite application leave a request row for post "2" with
        // result "1".
        assertEquals(2, StubServer.current().select("bbsRequests", r -> "2".equals(r.get("bbsId")) && "1".equals(r.get("result"))).size());
        // For the author, this entry deletes the post.
        menu(board, TRIP, R.id.tv_cancel_info);
        SignedIn.waitUntil(() -> StubServer.current().find("bbs", "bbsId", "2") == null);
        // its requests go with it (the review no longer lists them)
        assertTrue(StubServer.current().select("bbsRequests", r -> "2".equals(r.get("bbsId"))).isEmpty());
        // The feed reloads down to four posts.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 4);
    }

    @Test
    public void anotherUserBlacklistsTheAuthorAndTheFeedDropsTheirPosts() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        menu(board, NOTICE, R.id.tv_shield_member);
        // the manager's two posts go; the pupil's own two stay
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 3);
        // The shield row is keyed by the blocking member 1001 and names the blocked author 1002.
        assertEquals("1002", StubServer.current().find("shields", "memberId", "1001").get("shieldMemberId"));
    }

    @Test
    public void aSingleImageOrAGridImageOpensTheViewer() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        // A post with one image shows it in iv_bbs_image directly, and its viewer pager holds a
        // single page.
        AppFlow.click(post(board, "欢迎来到三年级一班的班级圈！").findViewById(R.id.iv_bbs_image));
        Dialog single = ShadowDialog.getLatestDialog();
        assertTrue(single instanceof PhotoViewDialog && single.isShowing());
        assertEquals(1, ((ViewPager) single.findViewById(R.id.vp_photo_view)).getAdapter().getCount());
        single.dismiss();

        // A post with several images lays them out in a RecyclerView, and each cell reuses the id
        // iv_bbs_image.
        androidx.recyclerview.widget.RecyclerView grid = post(board, TRIP).findViewById(R.id.rv_bbs_image);
        // Tapping the third cell, at position 2, opens a viewer whose pager holds all three images
        // and starts on the tapped index.
        AppFlow.click(grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_bbs_image));
        // Lets the viewer dialog show before it is read.
        Host.idle();
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_photo_view);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }
}
