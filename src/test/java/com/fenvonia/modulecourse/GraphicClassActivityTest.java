/*
 * Checks the timed text lesson, opened from the pinyin package list, whose body is loaded into a
 * WebView while the main looper is advanced by hand to pass learning time. The lesson saves its
 * learnt seconds to the refLearnings record on StubServer minute by minute. At the required two
 * minutes it marks the record learnt, shows the star card and a completion toast, and only from
 * then on lets back leave without the GraphicBackHintDialog. record() reads the record for
 * teachingRefId 802, and each check polls it because the saves are asynchronous.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulecourse.dialog.GraphicBackHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GraphicClassActivityTest {

    @Test
    public void aTextLessonCountsTimeSavesItAndEndsAtItsEffectiveTime() {
        Activity list = CourseListActivityTest.openPinyin();
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_course_list), "认识韵母");
        Activity lesson = Host.start(Host.nextStarted(1000));
        SignedIn.waitUntil(() -> Host.texts(lesson).contains("认识韵母"));
        // The body goes in through loadDataWithBaseURL, so Robolectric's WebView shadow keeps the
        // HTML and the test checks it for the lesson's letters.
        assertTrue(Shadows.shadowOf((WebView) lesson.findViewById(R.id.wv_graphic_class)).getLastLoadDataWithBaseURL().data.contains("a o e i u ü"));

        // back before the end asks; staying keeps the lesson
        lesson.onBackPressed();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof GraphicBackHintDialog);
        // The hint's first text states the required time, two minutes, because the time learnt is
        // still below it.
        assertTrue(Host.texts(hint.getWindow().getDecorView()).get(0).startsWith("本课需学习2分00秒"));
        AppFlow.click(hint.findViewById(R.id.btn_cancel));
        assertFalse(lesson.isFinishing());

        // a minute (and a second, for the clicks' waits) of learning
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        SignedIn.waitUntil(() -> "60".equals(record().get("learningSeconds")));
        assertEquals("0", record().get("learningStatus"));
        assertEquals(View.GONE, lesson.findViewById(R.id.card_view_star).getVisibility());

        // A second minute reaches the two-minute requirement, so the status turns to 1, the star
        // card shows and the completion toast appears.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        SignedIn.waitUntil(() -> "1".equals(record().get("learningStatus")));
        SignedIn.waitUntil(() -> lesson.findViewById(R.id.card_view_star).getVisibility() == View.VISIBLE);
        assertEquals("恭喜您学完本课（2分00秒）", ShadowToast.getTextOfLatestToast());
        // the next minute's save says it no more
        ShadowToast.reset();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 180 saved seconds show that timing goes on after completion, while the zero toast count
        // shows that the message is not repeated.
        SignedIn.waitUntil(() -> "180".equals(record().get("learningSeconds")));
        // Lets any pending toast post before the count is read.
        Host.idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // learnt: back leaves at once
        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
    }

    /** The member's record of the lesson on the stand-in (read under its lock). */
    private static Map<String, Object> record() {
        // Takes the first refLearnings row with teachingRefId 802, so get(0) fails if no such row
        // exists yet.
        return StubServer.current().select("refLearnings", r -> "802".equals(r.get("teachingRefId"))).get(0);
    }
}
