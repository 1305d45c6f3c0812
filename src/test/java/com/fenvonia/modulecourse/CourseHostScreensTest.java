/*
 * Starts course screens directly from intents on top of a signed-in pupil's main screen. It checks
 * where a class's course packages lead: free ones to their course list, and a paid one without
 * access to the class's detail page. It also checks that the web lesson loads its URL carrying the
 * session cookie and closes itself with a result when the page calls its JavaScript interface.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.TeachingRefActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The course screens that nothing in this version opens, started as Android would start them after a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseHostScreensTest {

    @Test
    public void aClassesPackagesOpenTheFreeOnesButNotAPaidOne() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // Class 301 is given by the classId extra.
        Activity courses = Host.start(new Intent(main, CourseInClassActivity.class).putExtra("classId", "301"));
        SignedIn.waitUntil(() -> Host.texts(courses).contains("拼音入门"));
        assertTrue(Host.texts(courses).contains("20230301"));
        RecyclerView list = courses.findViewById(R.id.rv_fragment_course);
        // Taps the row that carries this text, whose package id 701 is passed on as
        // teachingGatherId.
        AppFlow.tap(list, "拼音入门");
        Intent opened = Host.nextStarted(3000);
        assertEquals(CourseListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("701", opened.getStringExtra("teachingGatherId"));
        // paid, no access ("12"): the class's page instead of the package
        list.scrollToPosition(2);
        Host.idle();
        assertTrue(Host.texts(courses).containsAll(java.util.Arrays.asList("英语字母（付费）", "付费")));
        AppFlow.tap(list, "英语字母（付费）");
        Intent detail = Host.nextStarted(2000);
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("classId"));
        // The "course" origin sets this opening apart from the class list's "class".
        assertEquals("course", detail.getStringExtra("from"));

        // the other class's package, with its date
        Activity other = Host.start(new Intent(main, CourseInClassActivity.class).putExtra("classId", "302"));
        SignedIn.waitUntil(() -> Host.texts(other).contains("认识图形"));
        assertTrue(Host.texts(other).contains("2025-12-13"));
    }

    @Test
    public void theWebLessonCarriesTheSessionAndItsPageClosesIt() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // teachingNo is passed as an int, and both extras reappear as query parameters in the
        // loaded URL.
        Activity web = Host.start(new Intent(main, TeachingRefActivity.class).putExtra("teachingRefId", "801").putExtra("teachingNo", 2));
        ShadowWebView page = Shadows.shadowOf((WebView) web.findViewById(R.id.wv_teaching_ref));
        String url = StubServer.current().url("teachFileForStudentAPP.html?targetTeachingRefId=801&teachingNo=2");
        assertEquals(url, page.getLastLoadedUrl());
        // The cookie stored for the lesson URL must contain the current session id, so the page is
        // requested as the signed-in user.
        assertTrue(CookieManager.getInstance().getCookie(url).contains(CookieUtil.getJsessionId()));
        // the page's button: Android.jsCloseActivity()
        ((TeachingRefActivity) page.getJavascriptInterface("Android")).jsCloseActivity();
        ShadowActivity shadow = Shadows.shadowOf(web);
        assertTrue(web.isFinishing());
        // Finishing with result code 1 and refreshData "1" lets the opening screen see that it
        // should reload.
        assertEquals(1, shadow.getResultCode());
        assertEquals("1", shadow.getResultIntent().getStringExtra("refreshData"));
    }
}
