/*
 * Checks the system-message tab. Rows show unread marks, a tap opens a detail screen chosen by the
 * message's type, and a type "4" message opens a web page loaded with the session cookie. The
 * footer row ignores taps, and a long press deletes a message. Each test opens the centre with
 * MessageFlow.open and reads its results from started intents, the server's notices table and the
 * tvMessageNum badge, which starts at "2".
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.fenvonia.modulemessage.adapter.SysNoticeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SysNoticeTest {

    @Test
    public void aSystemMessageOpensItsDetailByTypeAndIsReadThen() {
        Activity messages = MessageFlow.open()[1];
        RecyclerView list = messages.findViewById(R.id.rvFragmentSysNotice);
        View row = MessageFlow.row(list, "任务消息");
        // The list preview shows the raw content, with its link inline.
        assertTrue(Host.texts(messages).contains("请按时完成第一单元练习，详见 https://www.example.com/task/1"));
        assertTrue(Host.texts(messages).contains("2025-12-12"));
        // The unread mark is VISIBLE here; once read it becomes GONE, not INVISIBLE as in the
        // notice list.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_read_status).getVisibility());

        MessageFlow.tap(list, row);
        Intent intent = MessageFlow.nextStarted();
        assertEquals(SysNoticeActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Host.start(intent);
        SignedIn.waitUntil(() -> Host.texts(detail).contains("教务处"));
        assertTrue(Host.texts(detail).contains("任务消息"));
        assertTrue(Host.texts(detail).contains("时间：2025-12-12"));
        // In the detail, the link inside the content is replaced by tappable text.
        assertTrue(Host.texts(detail).contains("请按时完成第一单元练习，详见 点我跳转详细推荐页面"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivSysNoticeImage).getVisibility());
        AppFlow.click(detail.findViewById(R.id.tvSysNoticeContent));
        // Clicking the content starts a view intent whose data is the link taken from the content.
        assertEquals("https://www.example.com/task/1", shadowOf(detail).getNextStartedActivity().getDataString());
        // read now: the badge and the list follow
        SignedIn.waitUntil(() -> "1".equals(MessageFlow.text(messages, R.id.tvMessageNum)));
        SignedIn.waitUntil(() -> MessageFlow.row(list, "任务消息").findViewById(R.id.tv_read_status).getVisibility() == View.GONE);

        // a system-wide message ("4") opens the web page, with the session
        MessageFlow.tap(list, MessageFlow.row(list, "系统将于周六维护。"));
        intent = MessageFlow.nextStarted();
        assertEquals(SystemNoticeActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Host.start(intent);
        String url = shadowOf((WebView) web.findViewById(R.id.wv_system_notice)).getLastLoadedUrl();
        // The page gets the message's id, 202, as its query, the same id that the long-press test
        // deletes.
        assertTrue(url.endsWith("getSysNotice.html?sysNoticeId=202"));
        // A JSESSIONID cookie has to be set for the page's URL before it loads.
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("JSESSIONID="));
    }

    @Test
    public void theFooterRowOpensNothing() {
        Activity messages = MessageFlow.open()[1];
        RecyclerView list = messages.findViewById(R.id.rvFragmentSysNotice);
        MessageFlow.row(list, "任务消息");
        // shown while a next page loads
        ((SysNoticeAdapter<?>) list.getAdapter()).setFootVisible(true);
        MessageFlow.tap(list, MessageFlow.row(list, "正在加载…"));
        // A null result means tapping the footer started no activity.
        assertNull(shadowOf(messages).getNextStartedActivity());
    }

    @Test
    public void aLongPressDeletesASystemMessage() {
        Activity messages = MessageFlow.open()[1];
        RecyclerView list = messages.findViewById(R.id.rvFragmentSysNotice);
        MessageFlow.longPress(list, MessageFlow.row(list, "系统将于周六维护。"));
        // The latest dialog is the sheet that the long press opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppFlow.click(sheet.findViewById(R.id.tvDelete));
        SignedIn.waitUntil(() -> !Host.texts(messages).contains("系统将于周六维护。"));
        // The deleted message is gone from the server table, not only from the list.
        assertNull(StubServer.current().find("notices", "noticeId", "202"));
        // an unread one: the count goes down with it
        SignedIn.waitUntil(() -> "1".equals(MessageFlow.text(messages, R.id.tvMessageNum)));
    }
}
