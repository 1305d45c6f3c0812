/*
 * Checks the message centre's unread badges and tab switching against the server's seeded data,
 * that a count above 99 shows as "99", and that the main screen's badge on the mine tab follows
 * whatever stays unread. Both tests reach the centre through the mine tab and its message row.
 * MessageFlow.open returns the main screen at index 0 and the centre at index 1. The second test
 * first marks every seeded notice read and then inserts 120 unread dialog messages, so the chat
 * count is the only one left.
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void unreadCountsOnTheBadgesAndTheTabsSwitch() {
        // open has already waited for tvMessageNum to show, so the counts are in place before any
        // assertion reads them.
        Activity[] screens = MessageFlow.open();
        Activity messages = screens[1];
        assertEquals("2", MessageFlow.text(messages, R.id.tvMessageNum));
        // the tabs' words beside their counts
        assertTrue(messages.findViewById(R.id.tvMessage).getWidth() > 0 && messages.findViewById(R.id.tvNotice).getWidth() > 0);
        assertEquals("2", MessageFlow.text(messages, R.id.tvNoticeNum));
        assertEquals("1", MessageFlow.text(messages, R.id.tvChatNum));
        assertEquals(View.VISIBLE, screens[0].findViewById(R.id.tvMineNum).getVisibility());
        // row waits until the system-notice list lays out a row with this text, so it both waits
        // for the first tab's data and checks it.
        MessageFlow.row(messages.findViewById(R.id.rvFragmentSysNotice), "任务消息");

        // Clicking the notice tab marks it selected and brings in the notice-group list; clicking
        // the message tab afterwards hides that list again.
        AppFlow.click(messages.findViewById(R.id.tvNotice));
        MessageFlow.row(messages.findViewById(R.id.rvFragmentNotice), "三年级一班");
        assertTrue(messages.findViewById(R.id.tvNotice).isSelected());
        AppFlow.click(messages.findViewById(R.id.tvMessage));
        // isShown also needs every ancestor to be visible, so it tells which tab's list is really
        // on screen.
        assertTrue(messages.findViewById(R.id.rvFragmentSysNotice).isShown());
        assertFalse(messages.findViewById(R.id.rvFragmentNotice).isShown());
    }

    @Test
    public void countsOver99ShowAs99AndNothingUnreadClearsTheMainBadge() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rlMine));
        // The badge has to have appeared from the initial counts before the server data below is
        // changed.
        SignedIn.waitUntil(() -> main.findViewById(R.id.tvMineNum).getVisibility() == View.VISIBLE);
        StubServer server = StubServer.current();
        // After this no seeded notice is unread, which is why tvMessageNum is expected GONE
        // further down.
        server.table("notices").forEach(row -> row.put("read", "1"));
        // 120 rows are enough to pass 99; each createTime is the base plus i, so the rows get
        // distinct, increasing times.
        for (int i = 0; i < 120; i++) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("memberId", "1001");
            message.put("kind", "dialog");
            message.put("read", "0");
            message.put("dialogId", "2");
            message.put("senderId", "1003");
            message.put("content", "又一条");
            message.put("createTime", String.valueOf(1765900000000L + i));
            server.insert("notices", "noticeId", message);
        }
        AppFlow.click(main.findViewById(R.id.rl_message));
        Activity messages = Host.start(Host.nextStarted(5000));
        SignedIn.waitUntil(() -> messages.findViewById(R.id.tvChatNum).getVisibility() == View.VISIBLE);
        // 120 unread messages in one dialog show as "99".
        assertEquals("99", MessageFlow.text(messages, R.id.tvChatNum));
        assertEquals(View.GONE, messages.findViewById(R.id.tvMessageNum).getVisibility());
        // The main badge stays visible while the 120 messages are unread.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMineNum).getVisibility());

        // reading the chat leaves nothing unread: the main screen's badge goes
        AppFlow.click(messages.findViewById(R.id.tvChatNum));
        RecyclerView chats = messages.findViewById(R.id.rv_fragment_chat);
        // Tapping the chat row with this sender name starts the dialog screen, and the next line
        // starts it, which reads the messages.
        MessageFlow.tap(chats, MessageFlow.row(chats, "张家长"));
        Host.start(Host.nextStarted(5000));
        // The main screen's badge disappears only once nothing is left unread anywhere.
        SignedIn.waitUntil(() -> main.findViewById(R.id.tvMineNum).getVisibility() == View.GONE);
        assertEquals(View.GONE, messages.findViewById(R.id.tvChatNum).getVisibility());
    }
}
