/*
 * Drives the pupil's app under Robolectric from the signed-in main screen to a course package's
 * lesson list, then checks what that list does. openPackage moves through three screens in a fixed
 * order: main screen, curriculum category, package lesson list. At each step it takes the started
 * intent with Host.nextStarted, launches it with Host.start, and waits with SignedIn.waitUntil
 * before clicking again. The other test classes reuse it through openPinyin. The two tests check
 * the lesson rows, the cover and continue label, the intro tab, and the feedback dialog, whose
 * sent score and content are read back from StubServer's feedbacks table.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulecourse.activity.GraphicClassActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.dialog.ConfirmDialog;
import com.fenvonia.modulecourse.dialog.FeedbackDialog;
import com.fenvonia.modulecourse.dialog.RatingDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {

    /** The course tab, the first class, its package "拼音入门". */
    static Activity openPinyin() {
        // The first lesson's title is the ready signal, because the list loads asynchronously and
        // callers tap rows as soon as this returns.
        return openPackage("拼音入门", "第1课时：认识声母");
    }

    /** The course tab, the first class, one of its packages (shown when its first lesson is). */
    static Activity openPackage(String name, String firstLesson) {
        // The class name appearing shows that the signed-in data has loaded, so nothing is clicked
        // before then.
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        AppFlow.click(main.findViewById(R.id.iv_curriculum));
        // The click only starts an activity: nextStarted takes its intent within 3000 ms and
        // Host.start launches it, so each screen must be awaited in this order.
        Activity category = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(category).contains(name));
        // The row is tapped by its visible text, which is why the name is awaited first.
        AppFlow.tap((RecyclerView) category.findViewById(R.id.rv_curriculum_name), name);
        Activity list = Host.start(Host.nextStarted(3000));
        // Returns only once the first lesson shows, so callers can tap lesson rows at once.
        SignedIn.waitUntil(() -> Host.texts(list).contains(firstLesson));
        return list;
    }

    @Test
    public void aPackageListsItsLessonsAndComingOnesAndIntroducesItself() {
        Activity list = openPinyin();
        // Lessons and the coming-lesson label must match whole row texts, while the package intro
        // text is matched by substring.
        assertTrue(Host.texts(list).containsAll(java.util.Arrays.asList("第2课时：认识韵母", "第3课时：整体认读", "预告课")));
        assertTrue(Host.texts(list).stream().anyMatch(t -> t.contains("拼音儿歌")));
        // the lesson learnt last
        assertEquals("继续学习：整体认读", ((android.widget.TextView) list.findViewById(R.id.tv_course_list_name)).getText().toString());
        // The cover opens the lesson the continue label names, which is checked through its
        // teachingRefId.
        AppFlow.click(list.findViewById(R.id.iv_cover));
        assertEquals("803", Host.nextStarted(1000).getStringExtra("teachingRefId"));

        RecyclerView lessons = list.findViewById(R.id.rv_course_list);
        // A row's lesson type decides the screen it opens: the first lesson opens
        // TeachFileActivity with teachingRefId 801, and the second opens GraphicClassActivity.
        AppFlow.tap(lessons, "认识声母");
        Intent pages = Host.nextStarted(1000);
        assertEquals(TeachFileActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals("801", pages.getStringExtra("teachingRefId"));
        AppFlow.tap(lessons, "认识韵母");
        assertEquals(GraphicClassActivity.class.getName(), Host.nextStarted(1000).getComponent().getClassName());

        TabLayout tabs = list.findViewById(R.id.tl_activity_course_list);
        // The second tab holds the package intro, which loads after the tab is selected, so its
        // texts are awaited.
        tabs.getTabAt(1).select();
        SignedIn.waitUntil(() -> Host.texts(list).containsAll(java.util.Arrays.asList("课程：拼音入门", "教师：张老师", "年级：三年级", "拼音", "识字")));
    }

    @Test
    public void feedbackIsConfirmedSentAndThenShown() {
        Activity list = openPinyin();
        ((TabLayout) list.findViewById(R.id.tl_activity_course_list)).getTabAt(1).select();
        // The feedback link sits on the intro tab, so that tab's content is awaited before the
        // click.
        SignedIn.waitUntil(() -> Host.texts(list).contains("课程：拼音入门"));
        AppFlow.click(list.findViewById(R.id.tv_feedback));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog);
        // nothing written: not sent
        AppFlow.click(feedback.findViewById(R.id.tv_submit_feedback));
        assertEquals("请输入您对课程的评价", ShadowToast.getTextOfLatestToast());

        // more than the 200 characters the counter names: the input keeps 200
        ((RatingBar) feedback.findViewById(R.id.rating_bar)).setRating(4);
        // "很有趣" plus 213 full stops makes 216 characters. The field keeps only 200, so the counter
        // reads 200/200.
        String text = "很有趣" + "。".repeat(213);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
        assertTrue(Host.texts(feedback.getWindow().getDecorView()).contains("200/200"));
        // With text present, submit first opens a ConfirmDialog. Only its confirm button sends the
        // feedback and closes the feedback dialog.
        AppFlow.click(feedback.findViewById(R.id.tv_submit_feedback));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        AppFlow.click(confirm.findViewById(R.id.btn_confirm));
        SignedIn.waitUntil(() -> !feedback.isShowing());
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        // The stored feedback is found by package id 701. The 4-star rating arrives as score "8",
        // and the content is the first 200 characters.
        Map<String, Object> stored = StubServer.current().find("feedbacks", "teachingGatherId", "701");
        assertEquals("8", stored.get("score"));
        assertEquals(text.substring(0, 200), stored.get("content"));

        // Once feedback exists, the same link opens a RatingDialog that shows the stored rating
        // and text in place of the form.
        AppFlow.click(list.findViewById(R.id.tv_feedback));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertEquals(4f, ((RatingBar) rating.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertTrue(Host.texts(rating.getWindow().getDecorView()).contains(text.substring(0, 200)));
    }
}
