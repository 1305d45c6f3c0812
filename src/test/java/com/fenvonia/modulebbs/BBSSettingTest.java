/*
 * Exercises the board settings in a single test. As the pupil it blacklists a class and a member
 * from the add screen, checks that the board feed drops their posts, then removes both entries
 * from the settings lists. Each step waits on the StubServer tables or on the feed count. The feed
 * count moves from 5 to 2, then to 3, then back to 5, so the steps must run in this order.
 */
package com.fenvonia.modulebbs;

import static com.fenvonia.modulebbs.AddBBSTest.tap;
import static com.fenvonia.modulebbs.ClassFeedTest.feed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Board settings: the class and user blacklists, adding to them and removing from them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BBSSettingTest {

    /**
     * The text of the given TextView in the row at a position; the row must be laid out, or
     * findViewByPosition returns null.
     */
    private static String name(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void classesAndMembersAreBlacklistedAndRemovedAndTheFeedHonoursThem() {
        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        AppFlow.click(board.findViewById(R.id.tv_bbs_setting));
        // The settings start is recorded on the application's shadow, not the board's, so it is
        // read from there.
        Activity settings = Host.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The view is null until the class list's fragment has inflated; the pupil starts with no
        // blacklisted class.
        SignedIn.waitUntil(() -> settings.findViewById(R.id.ll_fragment_class_shield_no_data) != null
                && settings.findViewById(R.id.ll_fragment_class_shield_no_data).getVisibility() == View.VISIBLE);

        // add: the classes not yet blacklisted
        AppFlow.click(settings.findViewById(R.id.tv_bbs_setting_add_shield));
        Activity select = Host.start(shadowOf(settings).getNextStartedActivity());
        RecyclerView classes = select.findViewById(R.id.rv_add_class_shield);
        // Both classes start out unblacklisted; the class at row 1 is the one added.
        SignedIn.waitUntil(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals("三年级二班", name(classes, 1, R.id.tv_class_name));
        // The row's tv_cancel_shield view adds the class here; the list then drops to the one
        // class left.
        AppFlow.click(classes.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_cancel_shield));
        SignedIn.waitUntil(() -> classes.getAdapter().getItemCount() == 1);
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast());

        // a class row opens its members in the same container
        tap(classes, classes.getLayoutManager().findViewByPosition(0));
        RecyclerView members = select.findViewById(R.id.rv_add_individual_shield);
        SignedIn.waitUntil(() -> members != null && members.getAdapter().getItemCount() == 1);
        assertEquals("三年级一班", ((TextView) select.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("王班长", name(members, 0, R.id.tv_person_name));
        // Blacklisting the class's only member.
        AppFlow.click(members.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_cancel_shield));
        SignedIn.waitUntil(() -> "添加黑名单成功".equals(ShadowToast.getTextOfLatestToast()));

        // the feed (reloaded by its tab) keeps the pupil's own post in class 301 only
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        // With the class and the member both blacklisted, only the pupil's own post in class 301
        // is left, plus the footer.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 2);

        // the lists of the settings, and removing from them
        RecyclerView shielded = settings.findViewById(R.id.rv_shield);
        // The list may still be loading, so this waits for its first row to be the class just
        // added.
        SignedIn.waitUntil(() -> shielded.getAdapter().getItemCount() >= 1 && "三年级二班".equals(name(shielded, 0, R.id.tv_class_name)));
        AppFlow.click(shielded.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_cancel_shield));
        // The key joins a memberId and a class id.
        SignedIn.waitUntil(() -> StubServer.current().find("shieldClasses", "key", "1001/302") == null);
        // the feed, told by the bus, shows class 302's post again before the member is taken off
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 3);

        TabLayout tabs = settings.findViewById(R.id.tl_bbs_setting);
        tabs.getTabAt(1).select();
        // Switching to tab 1 loads the member list into the same rv_shield id, so the view is
        // looked up again below.
        SignedIn.waitUntil(() -> Host.texts(settings).contains("王班长"));
        RecyclerView people = settings.findViewById(R.id.rv_shield);
        assertEquals("王班长", name(people, 0, R.id.tv_person_name));
        // a row swiped open and shut again
        View row = people.getLayoutManager().findViewByPosition(0);
        // A 290-pixel leftward swipe scrolls the row open; the swipe back brings its scroll to 0.
        AppFlow.swipe(row, -290, 0);
        assertTrue(row.getScrollX() > 0);
        AppFlow.swipe(row, 290, 0);
        assertEquals(0, row.getScrollX());
        AppFlow.click(people.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_cancel_shield));
        // Waits until the shields table holds no row with memberId "1001".
        SignedIn.waitUntil(() -> StubServer.current().find("shields", "memberId", "1001") == null);
        AppFlow.click(board.findViewById(R.id.tv_bbs_all));
        // With both entries removed, the feed is back to four posts and the footer.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 5);
    }
}
