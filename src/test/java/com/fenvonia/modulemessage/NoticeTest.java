/*
 * Covers the notice tab. openGroup opens the centre, switches to the notice tab, taps the named
 * group and starts the NoticeActivity it launched, returning the centre at index 0 and the group's
 * notices at index 1. The tests check the group row's unread count and preview texts, the unread
 * marks on notices, swipe-to-delete with only one row open at a time, and the detail screen
 * marking a notice read, which the centre's badge and the list behind both show. Deletions are
 * checked against the server's notices table.
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /** The message centre's notice tab, and the notices of the group named, opened from it. */
    private static Activity[] openGroup(String orgName) {
        Activity messages = MessageFlow.open()[1];
        AppFlow.click(messages.findViewById(R.id.tvNotice));
        RecyclerView groups = messages.findViewById(R.id.rvFragmentNotice);
        // The group list takes taps through its touch listener, so the row is tapped with touch
        // events.
        MessageFlow.tap(groups, MessageFlow.row(groups, orgName));
        Intent intent = MessageFlow.nextStarted();
        // The target is checked before the activity is started, so a wrong launch fails here.
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        return new Activity[] {messages, Host.start(intent)};
    }

    @Test
    public void noticeGroupsWithUnreadCountsOpenTheirNotices() {
        Activity[] screens = openGroup("三年级一班");
        assertTrue(Host.texts(screens[0]).containsAll(java.util.Arrays.asList("家长会通知", "学校办公室", "寒假放假通知")));
        View group = MessageFlow.row(screens[0].findViewById(R.id.rvFragmentNotice), "三年级一班");
        // On a group row, tv_read_status holds the group's unread count, "1" here.
        assertEquals("1", ((android.widget.TextView) group.findViewById(R.id.tv_read_status)).getText().toString());
        RecyclerView notices = screens[1].findViewById(R.id.rv_notice);
        View unread = MessageFlow.row(notices, "家长会通知");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.tv_read_status).getVisibility());
        // An unread notice shows its mark as VISIBLE; a read one has it INVISIBLE.
        assertEquals(View.INVISIBLE, MessageFlow.row(notices, "运动会报名").findViewById(R.id.tv_read_status).getVisibility());
        assertTrue(Host.texts(screens[1]).contains("赵老师"));
    }

    @Test
    public void aSwipedNoticeIsDeletedOneRowOpenAtATime() {
        Activity[] screens = openGroup("三年级一班");
        RecyclerView notices = screens[1].findViewById(R.id.rv_notice);
        View first = MessageFlow.row(notices, "家长会通知");
        MessageFlow.swipeLeft(notices, first);
        // A positive scrollX means the row has slid left and shows its delete button.
        assertTrue(first.getScrollX() > 0);
        View second = MessageFlow.row(notices, "运动会报名");
        MessageFlow.swipeLeft(notices, second);
        // Swiping the second row closes the first, so only one row is open at a time.
        assertEquals(0, first.getScrollX());
        assertTrue(second.getScrollX() > 0);

        AppFlow.click(second.findViewById(R.id.tv_notice_delete));
        SignedIn.waitUntil(() -> !Host.texts(screens[1]).contains("运动会报名"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // noticeId 101 is the swiped second notice, the one whose image is notice-101 below.
        assertNull(StubServer.current().find("notices", "noticeId", "101"));
        // Deleting one notice leaves the other rows in place.
        assertTrue(Host.texts(screens[1]).contains("家长会通知"));
    }

    @Test
    public void aNoticeShowsItsDetailAndIsReadThen() throws java.io.IOException {
        Activity[] screens = openGroup("三年级一班");
        RecyclerView notices = screens[1].findViewById(R.id.rv_notice);
        // This list's rows answer a click on rl_notice, so a view click is enough here.
        AppFlow.click(MessageFlow.row(notices, "家长会通知").findViewById(R.id.rl_notice));
        // getNextStartedActivity removes the intent it returns, so the next call sees only later
        // starts.
        Intent intent = shadowOf(screens[1]).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Host.start(intent);
        SignedIn.waitUntil(() -> Host.texts(detail).contains("家长会通知"));
        assertTrue(Host.texts(detail).containsAll(java.util.Arrays.asList("发送人：赵老师", "本周五下午三点在教室召开家长会。")));
        // A notice with several images shows them in rv_image; ll_label is GONE because this
        // notice has no labels.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_image).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_label).getVisibility());
        // read: the notice badge goes down by one, and the list behind drops its unread mark
        SignedIn.waitUntil(() -> "1".equals(MessageFlow.text(screens[0], R.id.tvNoticeNum)));
        SignedIn.waitUntil(() -> MessageFlow.row(notices, "家长会通知").findViewById(R.id.tv_read_status).getVisibility() == View.INVISIBLE);

        // one image: shown alone, full screen on a tap; and the labels
        AppFlow.click(MessageFlow.row(notices, "运动会报名").findViewById(R.id.rl_notice));
        // The second notice has a single image, which is shown in iv_image instead of the list.
        Activity single = Host.start(shadowOf(screens[1]).getNextStartedActivity());
        SignedIn.waitUntil(() -> Host.texts(single).contains("体育"));
        assertEquals(View.VISIBLE, single.findViewById(R.id.iv_image).getVisibility());
        AppFlow.click(single.findViewById(R.id.iv_image));
        Intent photo = shadowOf(single).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The photo viewer gets the image's full server URL as the first entry of listBeans.
        assertEquals(StubServer.current().url("img/notice-101.png"), photo.getStringArrayListExtra("listBeans").get(0));
        // the stand-in serves the seed's picture there: a plain one of its colour
        assertEquals(0xFF8D6E63, javax.imageio.ImageIO.read(new java.net.URL(photo.getStringArrayListExtra("listBeans").get(0))).getRGB(0, 0));
        // Starting the viewer checks that it opens with that image list.
        Host.start(photo);
    }
}
