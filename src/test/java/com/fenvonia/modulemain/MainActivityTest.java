/*
 * Checks the main screen of a signed-in pupil: the pager's four pages, the tab kept selected as
 * the pager moves, the badges, the course and homework contents, back handling, and the weekly
 * notification prompt. assertSelected checks every tab in TABS against one expected page index, so
 * TABS must follow the pager's page order.
 */
package com.fenvonia.modulemain;

import com.fenvonia.learningclancocacola.server.StubServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulecourse.fragment.CurriculumFragment;
import com.fenvonia.modulehomework.fragment.HomeworksFragment;
import com.fenvonia.modulemine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import java.time.Duration;

import event.TeachingStatusEvent;
import webview.BaseWebViewFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tab views in page order 0 to 3: course, homework, board, mine.
     */
    private static final int[] TABS = {R.id.tvCourse, R.id.tvHomework, R.id.tvBbs, R.id.tvMine};

    @Test
    public void fourPagesFollowTabsSwipesAndBadges() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        ViewPager pager = main.findViewById(R.id.vpMain);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof CurriculumFragment);
        assertTrue(adapter.getItem(1) instanceof HomeworksFragment);
        assertTrue(adapter.getItem(2) instanceof BaseWebViewFragment);
        // The board page is a web view fragment that receives its URL through arguments, with
        // close mode off.
        assertEquals("https://www.campus-portal.example/campus/resources/wap/#/bbsForDemoSchool",
                adapter.getItem(2).getArguments().getString("key_web_view_url"));
        assertFalse(adapter.getItem(2).getArguments().getBoolean("key_web_view_close_mode"));
        assertTrue(adapter.getItem(3) instanceof MineFragment);
        assertSelected(main, 0);

        AppFlow.click(main.findViewById(R.id.rlHomework));
        Host.idle();
        assertEquals(1, pager.getCurrentItem());
        assertSelected(main, 1);
        // Moving the pager directly also updates the selected tab, not only a tab click.
        pager.setCurrentItem(3);
        assertSelected(main, 3);
        AppFlow.click(main.findViewById(R.id.rlBbs));
        assertSelected(main, 2);

        // the pupil has an unread notice: the mine tab's badge shows it; the course badge follows the bus
        SignedIn.waitUntil(() -> main.findViewById(R.id.tvMineNum).getVisibility() == View.VISIBLE);
        // The course badge follows TeachingStatusEvent posted on the bus: true shows it and false
        // sets it to GONE, not INVISIBLE.
        BusProvider.getInstance().post(new TeachingStatusEvent(true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvCourseNum).getVisibility());
        BusProvider.getInstance().post(new TeachingStatusEvent(false));
        assertEquals(View.GONE, main.findViewById(R.id.tvCourseNum).getVisibility());
    }

    @Test
    public void courseAndHomeworkPagesShowTheMembersClassesAndExams() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班") && Host.texts(main).contains("口算练习"));
        assertTrue(Host.texts(main).contains("您有新的待学习课程"));
        assertTrue(Host.texts(main).contains("您已完成全部课程学习"));
        assertTrue(Host.texts(main).contains("第一单元测验"));
        // The total and answered counts, 5 and 4, come from the server's data for the pupil.
        assertEquals("5", ((TextView) main.findViewById(R.id.tv_all_number)).getText().toString());
        assertEquals("4", ((TextView) main.findViewById(R.id.tv_answer_number)).getText().toString());
    }

    @Test
    public void aHomeworkWithoutAnEndTimeShowsNoEnd() {
        // Clearing exam 902's endTime makes its entry show the no-limit end text.
        StubServer.current().find("exams", "id", "902").put("endTime", null);
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("口算练习"));
        assertTrue(Host.texts(main).contains("结束时间：无期限"));
    }

    @Test
    public void pushOpensTheHomeworkPage() {
        // Opening with "from" set to "jpush" starts on the homework page, index 1.
        Activity main = SignedIn.main(SignedIn.PUPIL, "jpush");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        assertSelected(main, 1);
    }

    @Test
    public void backGoesToTheBoardPageHistoryThenTwiceWithinTwoSecondsHome() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rlBbs));
        Host.idle();
        WebView board = main.findViewById(R.id.webView);
        // While the board's web view can go back, back goes back in its history instead of leaving
        // the screen.
        shadowOf(board).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(board).getGoBackInvocations());
        shadowOf(board).setCanGoBack(false);

        // With no history left, the first back only shows the exit toast and starts nothing.
        main.onBackPressed();
        Host.idle();
        assertTrue(Host.texts(main).contains("再按一次退出应用"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Advancing 2100 ms passes the two-second window, so the next back again only shows the
        // toast; a second back within the window then starts the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void weeklyNotificationPrompt() {
        // With notifications off and the last prompt eight days ago, starting the main screen
        // shows the prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class))
                .setNotificationsEnabled(false);
        long day = 24 * 3600 * 1000L;
        PreferencesUtils.putPermanentLong(RuntimeEnvironment.getApplication(), "notificationEnabledTime",
                System.currentTimeMillis() - 8 * day);
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // Its button opens the app's notification settings and closes the dialog.
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notification_navigator));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main.getApplication()).getNextStartedActivity().getAction());
        Host.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // asked again only a week later
        Host.start(new Intent(main, MainActivity.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        long stored = PreferencesUtils.getPermanentLong(RuntimeEnvironment.getApplication(), "notificationEnabledTime");
        assertTrue(System.currentTimeMillis() - stored < 60000);
    }

    private static void assertSelected(Activity main, int page) {
        for (int i = 0; i < TABS.length; i++) {
            // The "tab i" message names the tab whose selection is wrong.
            assertEquals("tab " + i, i == page, main.findViewById(TABS[i]).isSelected());
        }
    }
}
