/*
 * Opens a chat from the message centre's list of recent chats through MessageFlow, then checks the
 * chat's intent extras, the paging of older history, sending, blocking a member, and being blocked
 * by one. openChat returns the message centre at index 0 and the chat at index 1, so a test can
 * check both. A block by the other member is set by inserting a row into the server's "shields"
 * table.
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulechat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The message centre's chat badge, its recent chats, and the chat a row opens. */
    private static Activity[] openChat(String memberName) {
        // Index 1 of MessageFlow.open() is the message centre activity.
        Activity messages = MessageFlow.open()[1];
        // Clicking the chat badge shows the recent chats, where the row for the named member is
        // tapped.
        AppFlow.click(messages.findViewById(R.id.tvChatNum));
        RecyclerView chats = messages.findViewById(R.id.rv_fragment_chat);
        MessageFlow.tap(chats, MessageFlow.row(chats, memberName));
        Intent intent = MessageFlow.nextStarted();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return new Activity[] {messages, Host.start(intent)};
    }

    @Test
    public void recentChatsOpenTheChatWithTheOtherMember() {
        Activity[] screens = openChat("张家长");
        // The list shows each chat's latest message and the other members' names.
        assertTrue(Host.texts(screens[0]).containsAll(java.util.Arrays.asList("第10条消息", "赵老师", "作业已批改。")));
        Intent intent = screens[1].getIntent();
        // The chat is identified by the receiver's member id, the dialog id and the receiver's
        // role id, all passed as string extras.
        assertEquals("1003", intent.getStringExtra("receiverMemberId"));
        assertEquals("2", intent.getStringExtra("dialogId"));
        assertEquals("5003", intent.getStringExtra("receiverMemberRoleId"));
        // read: the chat badge goes
        SignedIn.waitUntil(() -> screens[0].findViewById(R.id.tvChatNum).getVisibility() == View.GONE);
    }

    @Test
    public void theHistoryPagesUpwardsAMessageIsSentAndTheMenuBlocks() {
        Activity chat = openChat("张家长")[1];
        RecyclerView history = chat.findViewById(R.id.rv_chat);
        // The first page holds the tenth message but not the second.
        MessageFlow.row(history, "第10条消息");
        assertFalse(Host.texts(chat).contains("第2条消息"));
        // at the top, the older page comes in above
        history.scrollToPosition(0);
        // A 60 px downward drag from the top of the list loads the older page above; all three
        // events share the same down time.
        long now = SystemClock.uptimeMillis();
        history.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        history.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 160, 0));
        history.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 100, 160, 0));
        MessageFlow.row(history, "第1条消息");

        AppFlow.type(chat, R.id.et_chat, "明天八点见");
        AppFlow.click(chat.findViewById(R.id.tv_send));
        // A sent message is appended at the bottom, so the list scrolls there before looking for
        // it.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        MessageFlow.row(history, "明天八点见");
        // Sending clears the input field.
        assertEquals("", MessageFlow.text(chat, R.id.et_chat));

        // The menu's block item opens a dialog whose tv_shield confirms; blocking hides the input
        // area and shows the blocked text, and the same item then offers unblocking.
        shadowOf(chat).clickMenuItem(R.id.menu_shield);
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shield));
        SignedIn.waitUntil(() -> chat.findViewById(R.id.ll_chat).getVisibility() == View.GONE);
        assertEquals("您已屏蔽该用户", MessageFlow.text(chat, R.id.tv_shield_message));
        shadowOf(chat).clickMenuItem(R.id.menu_shield);
        View unblock = ShadowDialog.getLatestDialog().findViewById(R.id.tv_shield);
        assertEquals("取消屏蔽", ((android.widget.TextView) unblock).getText().toString());
        AppFlow.click(unblock);
        SignedIn.waitUntil(() -> chat.findViewById(R.id.ll_chat).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMemberWhoBlockedYouGetsNoMessagesAndLongOnesAreRefused() {
        // A row in which member 1004 blocks member 1001, the signed-in pupil; it is inserted only
        // after the length check, so that check runs unblocked.
        Map<String, Object> shield = new LinkedHashMap<>();
        shield.put("memberId", "1004");
        shield.put("shieldMemberId", "1001");
        Activity chat = openChat("赵老师")[1];
        // 201 characters, one over the 200 limit, are refused with a toast before sending.
        AppFlow.type(chat, R.id.et_chat, new String(new char[201]).replace('\0', '字'));
        AppFlow.click(chat.findViewById(R.id.tv_send));
        assertEquals("最多输入200字", ShadowToast.getTextOfLatestToast());

        // A null key column means the row is inserted without a generated id field.
        StubServer.current().insert("shields", null, shield);
        AppFlow.type(chat, R.id.et_chat, "在吗");
        AppFlow.click(chat.findViewById(R.id.tv_send));
        SignedIn.waitUntil(() -> "该用户拒绝接收您的信息！".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening the chat with the same intent shows the blocked state, with its input area
        // hidden, from the start.
        Activity again = Host.start(chat.getIntent());
        SignedIn.waitUntil(() -> again.findViewById(R.id.ll_chat).getVisibility() == View.GONE);
        assertEquals("该用户拒绝接收您的信息！", MessageFlow.text(again, R.id.tv_shield_message));
    }
}
