/*
 * Drives the app's push receiver by broadcasting the push library's message-received and
 * notification-opened intents into a signed-in Robolectric app, then checks the effect: the stored
 * and registered tags, the dialogs shown, or the activity started. Each test signs in first
 * through SignedIn.main. Both message and opened go through send, which empties the queue of
 * started activities, broadcasts, and idles the host so the receiver's work has run before any
 * assertion. opened then reads the next started intent, so it sees only what that one broadcast
 * started.
 */
package com.fenvonia.modulejpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.fenvonia.modulewelcome.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/** The push service's broadcasts to the running app, after a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /**
     * Application context used both to send the broadcasts and to read the "tag" preference that
     * the receiver updates.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aClassMessageAddsAndRemovesItsPushTag() {
        SignedIn.main(SignedIn.PUPIL);
        // The tag assertions build on the tags the sign-in saves (301 and 302 for the pupil), so
        // the test waits for that preference to exist before sending any class message.
        SignedIn.waitUntil(() -> PreferencesUtils.getString(context, "tag") != null);

        // operateType "01" adds orgId as a tag: {301, 302} plus 303 gives {301, 302, 303}, both in
        // the preference and in the library's registered tags.
        message("{\"orgId\":\"303\",\"operateType\":\"01\"}", "");
        assertEquals(set("301", "302", "303"), storedTags());
        assertEquals(set("301", "302", "303"), JPushInterface.tags());

        // operateType "11" removes orgId: {301, 302, 303} minus 301 leaves {302, 303}.
        message("{\"orgId\":\"301\",\"operateType\":\"11\"}", "");
        assertEquals(set("302", "303"), storedTags());
        assertEquals(set("302", "303"), JPushInterface.tags());

        message("{\"orgId\":\"302\",\"operateType\":\"11\"}", "");
        message("{\"orgId\":\"303\",\"operateType\":\"11\"}", "");
        // Once every tag is removed, the preference holds an empty string, and splitting it yields
        // [""], so the stored set is {""} while the library reports an empty set.
        assertEquals(set(""), storedTags());
        assertEquals(set(), JPushInterface.tags());
    }

    @Test
    public void aRecommendationShowsItsImageAndItsTextWhoseLinkOpensTheBrowser() {
        SignedIn.main(SignedIn.PUPIL);
        // receiveType "MSA" with a non-empty imageId shows an image dialog and then a text dialog;
        // the assertions below expect the picture to still be the placeholder, not a loaded image.
        message("{\"receiveType\":\"MSA\",\"imageId\":\"http://127.0.0.1:1/notice.png\"}", "新课推荐 http://www.example.com/new");

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The image dialog is shown just before the text dialog, so it is second to last in the
        // shown list.
        Dialog image = shown.get(shown.size() - 2);
        assertTrue(image instanceof NoticeImageDialog && image.isShowing());
        ImageView picture = image.findViewById(R.id.iv_notice_content);
        assertEquals(R.drawable.placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());

        Dialog text = shown.get(shown.size() - 1);
        assertTrue(text instanceof NoticeTextDialog && text.isShowing());
        TextView content = text.findViewById(R.id.tv_notice_content);
        // The URL in the message text is replaced by a link label; clicking the label starts
        // ACTION_VIEW with the original URL.
        assertEquals("新课推荐 点我跳转详细推荐页面", content.getText().toString());
        AppFlow.click(content);
        Intent browser = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/new", browser.getDataString());
    }

    @Test
    public void aPlainRecommendationShowsOnlyItsText() {
        SignedIn.main(SignedIn.PUPIL);
        // An empty imageId shows only the text dialog, and text without a URL has no link, so a
        // click starts nothing within 200 ms.
        message("{\"receiveType\":\"MSA\",\"imageId\":\"\"}", "周末停课");
        Dialog text = ShadowDialog.getLatestDialog();
        assertTrue(text instanceof NoticeTextDialog);
        assertEquals("周末停课", ((TextView) text.findViewById(R.id.tv_notice_content)).getText().toString());
        AppFlow.click(text.findViewById(R.id.tv_notice_content));
        assertNull(Host.nextStarted(200));
    }

    @Test
    public void aSystemNoticeShowsItsTextAndItsButtonOpensTheNotice() {
        SignedIn.main(SignedIn.PUPIL);
        // Type "4" is a system notice; its dialog shows the message text and a button that
        // navigates to the notice by sysNoticeId.
        message("{\"type\":\"4\",\"sysNoticeId\":\"9\"}", "系统将于今晚维护");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("系统将于今晚维护", ((TextView) dialog.findViewById(R.id.tv_notice_content)).getText().toString());

        AppFlow.click(dialog.findViewById(R.id.tv_navigator_to));
        Intent notice = Host.nextStarted(1000);
        assertEquals(SystemNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("9", notice.getStringExtra("sysNoticeId"));
        // Navigating also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newMessagesRefreshTheMessageCentresCounts() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // Opens the mine tab, then the message centre from it, and records the unread count once
        // the badge becomes visible.
        AppFlow.click(main.findViewById(R.id.rlMine));
        Host.idle();
        AppFlow.click(main.findViewById(R.id.rl_message));
        Activity messages = Host.start(Host.nextStarted(5000));
        TextView unread = messages.findViewById(R.id.tvMessageNum);
        SignedIn.waitUntil(() -> unread.getVisibility() == View.VISIBLE);
        int before = Integer.parseInt(unread.getText().toString());

        // The server gets one more unread row before each broadcast, so the count rises only if
        // the message type makes the screen refetch. Type "14" leaves the count at before, while
        // types "12" and "13" each raise it by one.
        newSystemMessage();
        message("{\"type\":\"14\"}", "");
        Host.idle();
        assertEquals(String.valueOf(before), unread.getText().toString());
        message("{\"type\":\"12\"}", "");
        SignedIn.waitUntil(() -> String.valueOf(before + 1).equals(unread.getText().toString()));
        newSystemMessage();
        message("{\"type\":\"13\"}", "");
        SignedIn.waitUntil(() -> String.valueOf(before + 2).equals(unread.getText().toString()));
    }

    /** The server gets one more unread system message for the pupil. */
    private static void newSystemMessage() {
        Map<String, Object> row = new HashMap<>();
        row.put("memberId", "1001");
        row.put("kind", "sys");
        row.put("read", "0");
        // Adds the row to the "notices" table with "noticeId" as its key column; memberId 1001 is
        // the signed-in pupil.
        StubServer.current().insert("notices", "noticeId", row);
    }

    @Test
    public void anOpenedSystemNoticeOpensIt() {
        SignedIn.main(SignedIn.PUPIL);
        // An opened type "4" notification starts SystemNoticeActivity with the same sysNoticeId as
        // the notice dialog's button.
        Intent notice = opened("{\"type\":\"4\",\"sysNoticeId\":\"9\"}", "系统消息");
        assertEquals(SystemNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("9", notice.getStringExtra("sysNoticeId"));
    }

    @Test
    public void anOpenedLessonOpensItsCoursePackage() {
        SignedIn.main(SignedIn.PUPIL);
        // Type "11" for class 301, which the pupil belongs to, opens the course list for that
        // teaching gather and class.
        Intent course = opened("{\"type\":\"11\",\"teachingGatherId\":\"701\",\"classId\":\"301\"}", "新课时");
        assertEquals(CourseListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("701", course.getStringExtra("teachingGatherId"));
        assertEquals("301", course.getStringExtra("classId"));
    }

    @Test
    public void anOpenedLessonOfAClassTheMemberIsNotInOpensTheClass() {
        SignedIn.main(SignedIn.MANAGER);
        // The manager is not in class 302, so the same type opens the class detail instead, marked
        // as coming from "course".
        Intent detail = opened("{\"type\":\"11\",\"teachingGatherId\":\"703\",\"classId\":\"302\"}", "新课时");
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("302", detail.getStringExtra("classId"));
        assertEquals("course", detail.getStringExtra("from"));
    }

    @Test
    public void anOpenedHomeworkOpensTheMainScreenOnItsHomeworkPage() {
        SignedIn.main(SignedIn.PUPIL);
        // The "from" extra "jpush" is what makes the main screen open on its homework page, as
        // MainActivityTest checks.
        Intent main = opened("{\"type\":\"27\"}", "新作业");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("jpush", main.getStringExtra("from"));
    }

    @Test
    public void anOpenedLinkOpensTheBrowser() {
        SignedIn.main(SignedIn.PUPIL);
        // With no type, a URL inside the alert text is cut out of its surrounding words and opened
        // in the browser.
        Intent browser = opened("{}", "活动详情见 https://www.example.com/event 欢迎参加");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/event", browser.getDataString());
    }

    @Test
    public void anyOtherOpensTheMessageCentreOrStartsTheApp() {
        SignedIn.main(SignedIn.PUPIL);
        // Type "5" opens the message centre while the app's process is running.
        assertEquals(MessageActivity.class.getName(), opened("{\"type\":\"5\"}", "你有一条新消息").getComponent().getClassName());

        // the app's process has ended; only the push service's own process runs
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo();
        // Leaving only the ":pushcore" process makes the receiver treat the app as not running, so
        // it starts WelcomeActivity instead. FLAG_ACTIVITY_NEW_TASK is required to start an
        // activity from a receiver's context.
        push.processName = context.getPackageName() + ":pushcore";
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(push));
        Intent launch = opened("{\"type\":\"5\"}", "你有一条新消息");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The push service delivers a custom message. */
    private void message(String extra, String message) {
        // A custom message carries text in EXTRA_MESSAGE and no alert.
        send(JPushInterface.ACTION_MESSAGE_RECEIVED, extra, message, null);
    }

    /** The user opens a notification of the push service; returns the intent of the screen that the app opens. */
    private Intent opened(String extra, String alert) {
        // A notification carries its text in EXTRA_ALERT and no message; the caller gets whatever
        // activity starts within 5 seconds.
        send(JPushInterface.ACTION_NOTIFICATION_OPENED, extra, null, alert);
        return Host.nextStarted(5000);
    }

    private void send(String action, String extra, String message, String alert) {
        // The loop body is empty on purpose: it discards activities started before the broadcast,
        // so the following read returns only what this broadcast caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what opened before the broadcast
        }
        context.sendBroadcast(new Intent(action)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_ALERT, alert));
        // Runs the queued receiver work before the caller asserts.
        Host.idle();
    }


    private Set<String> storedTags() {
        // Splits the comma-joined preference into a set, so "301,302" gives {301, 302} and ""
        // gives {""}.
        return set(PreferencesUtils.getString(context, "tag").split(","));
    }

    private static Set<String> set(String... tags) {
        // A set ignores order and duplicates, so tag comparisons do not depend on how the tags
        // were joined.
        return new HashSet<>(Arrays.asList(tags));
    }
}
