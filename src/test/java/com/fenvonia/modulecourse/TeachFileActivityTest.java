/*
 * Exercises the page-by-page lesson screen: the guide overlay, the page drawer, the back and
 * resume dialogs, each question type's answers, picture zoom, and the video and audio pages. Each
 * lesson launched through start() is kept in LESSONS so that destroyLessons can pause, stop and
 * destroy it after each test. page() finds the current page's fragment view through the ViewPager
 * adapter and falls back to the whole window while pages load, so most steps wait with shows()
 * before touching a page. Progress and answers are read back from StubServer's refLearnings and
 * itemAnswers tables through record() and answerOf().
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulecourse.dialog.BackHintDialog;
import com.fenvonia.modulecourse.view.SimpleVideoView;
import com.fenvonia.modulecourse.dialog.FinishDialog;
import com.fenvonia.modulecourse.dialog.LearningTipDialog;
import com.fenvonia.modulecourse.dialog.NoteDialog;
import com.fenvonia.modulecourse.dialog.OptionContentDialog;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TeachFileActivityTest {

    /** From the package "拼音入门" of the course tab's first class, the page-by-page lesson of that name. */
    static Activity openLesson(String planName) {
        // Reuses the package opener, taps the lesson row by name, and starts the intent that the
        // tap fires.
        Activity list = CourseListActivityTest.openPinyin();
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_course_list), planName);
        return start(Host.nextStarted(1000));
    }

    /**
     * Static, so it spans test instances. It is cleared after each test so that lessons already
     * destroyed are not handled again.
     */
    private static final List<Activity> LESSONS = new ArrayList<>();

    /** Starts a lesson; it is destroyed after the test (as a device does with a finished one), leaving the one event bus. */
    static Activity start(Intent intent) {
        Activity lesson = Host.start(intent);
        LESSONS.add(lesson);
        return lesson;
    }

    @After
    public void destroyLessons() {
        for (Activity lesson : LESSONS) {
            // Drives each lesson's lifecycle through Instrumentation in the order a device uses:
            // pause, stop, then destroy.
            Instrumentation device = InstrumentationRegistry.getInstrumentation();
            device.callActivityOnPause(lesson);
            device.callActivityOnStop(lesson);
            device.callActivityOnDestroy(lesson);
        }
        LESSONS.clear();
    }

    /** The page the lesson shows now (the whole screen while its pages are loading). */
    public static View page(Activity lesson) {
        ViewPager pager = lesson.findViewById(R.id.vp_teach_file);
        // Uses the window's decor view when there is no adapter yet or the current fragment has no
        // view, so text waits still work on the loading screen.
        View page = pager.getAdapter() == null ? null
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? lesson.getWindow().getDecorView() : page;
    }

    /** Whether a visible text under the view holds the text. */
    static boolean shows(View view, String text) {
        // Matches by substring over Host.texts, so part of a text, such as a question title, is
        // enough.
        return Host.texts(view).stream().anyMatch(t -> t.contains(text));
    }

    static int pageNo(Activity lesson) {
        return ((ViewPager) lesson.findViewById(R.id.vp_teach_file)).getCurrentItem();
    }

    /** The pupil's current record of the lesson. */
    static Map<String, Object> record(String teachingRefId) {
        // Only the valid record of member 1001 counts. With none, an empty map comes back, whose
        // get gives null, so polling waits keep retrying instead of throwing.
        return StubServer.current().select("refLearnings", r -> teachingRefId.equals(r.get("teachingRefId")) && "1".equals(r.get("isValid"))
                && "1001".equals(r.get("memberId")))
                .stream().findFirst().orElse(new java.util.HashMap<>());
    }

    @Test
    public void guidePagesDrawerBackAndResume() {
        Activity lesson = openLesson("认识声母");
        // the guide until dismissed for good
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.rl_guide).getVisibility());
        ((CheckBox) lesson.findViewById(R.id.check_box_no_remind)).setChecked(true);
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        assertEquals(View.GONE, lesson.findViewById(R.id.rl_guide).getVisibility());
        SignedIn.waitUntil(() -> shows(lesson.getWindow().getDecorView(), "b p m f"));
        // the page list starts aside: only its handle at the edge
        assertTrue(lesson.findViewById(R.id.dl_activity_teach_file).getTranslationX() > 0);
        // a picture with its text and note
        AppFlow.click(page(lesson).findViewById(R.id.civ_note));
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note instanceof NoteDialog);
        assertTrue(Host.texts(note.getWindow().getDecorView()).contains("双唇音：b p m"));
        AppFlow.click(note.findViewById(R.id.btn_dismiss));

        // the record replaced elsewhere meanwhile: the next page offers to reload or leave
        Map<String, Object> old = record("801");
        // Marking the record invalid under StubServer's lock makes record() stop finding it, so
        // the next page turn meets the SelectTeachingRefForLearningDialog.
        synchronized (StubServer.current()) {
            old.put("isValid", "0");
        }
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectTeachingRefForLearningDialog);
        // Restart creates a new record, so the wait compares its learning id with the old one.
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart));
        SignedIn.waitUntil(() -> !old.get("teachingRefLearningId").equals(record("801").get("teachingRefLearningId")));
        // After the restart the lesson reloads at its first page, whose text is awaited before
        // turning again.
        SignedIn.waitUntil(() -> shows(page(lesson), "b p m f"));
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        assertEquals(1, pageNo(lesson));
        // Page index 1 is saved as currentPageNo "1" after the turn.
        SignedIn.waitUntil(() -> "1".equals(record("801").get("currentPageNo")));

        // the questions not answered: no next page
        SignedIn.waitUntil(() -> shows(page(lesson), "“b”是哪一类声母？"));
        // Turning is blocked until the page's questions are answered, as the toast and the
        // unchanged index 1 show.
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        assertEquals("要进行完答题才可以到下一页哟！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pageNo(lesson));

        // the page drawer: open, back to a page learnt, not to one ahead; the next one asks its page
        AppFlow.click(lesson.findViewById(R.id.iv_drawer_drager));
        // The drawer opens with an animation. 200 ms of looper time lets it finish, so the page's
        // ll_right has moved left (negative translation).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(page(lesson).findViewById(R.id.ll_right).getTranslationX() < 0);
        RecyclerView drawer = lesson.findViewById(R.id.rv_scan);
        // Drawer rows are page indexes. Row 3 is beyond the furthest page reached and is refused
        // with a toast, while row 0 has been learnt and opens.
        AppFlow.tap(drawer, 3);
        assertEquals("您还没有学到这个页面", ShadowToast.getTextOfLatestToast());
        AppFlow.tap(drawer, 0);
        assertEquals(0, pageNo(lesson));
        ShadowToast.reset();
        // Tapping row 2 lands on page 1, whose unanswered questions raise the same toast again.
        AppFlow.tap(drawer, 2);
        assertEquals(1, pageNo(lesson));
        assertEquals("要进行完答题才可以到下一页哟！", ShadowToast.getTextOfLatestToast());

        // back saves the progress and asks
        lesson.onBackPressed();
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back instanceof BackHintDialog);
        // Page index 1 is shown to the user as page 2.
        assertTrue(Host.texts(back.getWindow().getDecorView()).get(0).contains("学到了第2页"));
        AppFlow.click(back.findViewById(R.id.btn_back));
        assertTrue(lesson.isFinishing());

        // again (the guide no more): resume where it was left, or start again
        Activity again = start(lesson.getIntent());
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LearningTipDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(tip.getWindow().getDecorView()).get(0).contains("学到第2页"));
        AppFlow.click(tip.findViewById(R.id.btn_continue));
        assertEquals(1, pageNo(again));
        // The wait after the third launch requires a new tip dialog, not the one already handled.
        again.finish();
        Activity third = start(lesson.getIntent());
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LearningTipDialog && ShadowDialog.getLatestDialog() != tip);
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart));
        // Restart resets both the saved page and the shown page to 0.
        SignedIn.waitUntil(() -> "0".equals(record("801").get("currentPageNo")));
        assertEquals(0, pageNo(third));
    }

    @Test
    public void questionsOfAPageAndItsItemsAnsweredRightAndWrongToTheResult() {
        Activity lesson = openLesson("认识声母");
        // Closed without no-remind, so the guide shows again and must be closed before the first
        // page can be used.
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        SignedIn.waitUntil(() -> shows(page(lesson), "b p m f"));
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        SignedIn.waitUntil(() -> shows(page(lesson), "哪些是声母？"));

        // the question list: one answered right, one wrong
        RecyclerView questions = page(lesson).findViewById(R.id.rv_question);
        answer(questions, 0, "双唇音");
        // The right/wrong mark appears only after the answer is handled, hence the wait before
        // reading the question again.
        SignedIn.waitUntil(() -> questions.getChildAt(0).findViewById(R.id.iv_rightOrWrong).getVisibility() == View.VISIBLE);
        // answered: the right answer (named once) and the analysis, no more sending
        AppFlow.click(questions.getChildAt(0).findViewById(R.id.tv_showPalist));
        Dialog answered = ShadowDialog.getLatestDialog();
        List<String> shown = Host.texts(answered.getWindow().getDecorView());
        // The right answer must appear once, as the text with an ASCII colon, and never in the
        // full-width-colon form.
        assertTrue(shown.contains("正确答案:A") && shown.stream().noneMatch(t -> t.contains("正确答案：")));
        assertTrue(shown.stream().anyMatch(t -> t.contains("b 由双唇发音")));
        // isShown is false when the button or any parent is hidden, so an answered question cannot
        // be sent again.
        assertFalse(answered.findViewById(R.id.btn_submit).isShown());
        AppFlow.click(answered.findViewById(R.id.btn_dismiss));
        // With only the first question answered, the page still refuses to turn.
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        assertEquals(1, pageNo(lesson));
        answer(questions, 1, "b");
        SignedIn.waitUntil(() -> questions.getChildAt(1).findViewById(R.id.iv_rightOrWrong).getVisibility() == View.VISIBLE);
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        // Once the second question is answered, even wrongly, the page turns to index 2.
        assertEquals(2, pageNo(lesson));

        // a card dragged to the answer: first a wrong one, then the right one
        SignedIn.waitUntil(() -> shows(page(lesson), "单选题：拖出“m”的发音部位"));
        View single = page(lesson);
        // The first card is the wrong choice: the server stores right "0" and the continue bar
        // stays hidden.
        AppFlow.drag(single.findViewById(R.id.cv_single_one), single.findViewById(R.id.cv_single_election));
        SignedIn.waitUntil(() -> "0".equals(answerOf("9503").get("right")));
        assertEquals(View.GONE, single.findViewById(R.id.rl_single).getVisibility());
        // The second card is right: the continue bar shows at once, and the stored userAnswer
        // becomes 95031,95032,95033,95034.
        AppFlow.drag(single.findViewById(R.id.cv_single_two), single.findViewById(R.id.cv_single_election));
        assertEquals(View.VISIBLE, single.findViewById(R.id.rl_single).getVisibility());
        SignedIn.waitUntil(() -> "95031,95032,95033,95034".equals(answerOf("9503").get("userAnswer")));
        AppFlow.click(single.findViewById(R.id.tv_single_continue));
        assertEquals(3, pageNo(lesson));

        // true or false: wrong, again, right, on to the result
        SignedIn.waitUntil(() -> shows(page(lesson), "判断题：“f”是唇齿音"));
        View judge = page(lesson);
        // A wrong pick shows a retry hint, and tv_choice then lets the question be answered again.
        // After the right pick, the same tv_choice moves on.
        AppFlow.click(judge.findViewById(R.id.tv_wrong));
        assertTrue(shows(judge, "答题错误，请再次答题…"));
        AppFlow.click(judge.findViewById(R.id.tv_choice));
        AppFlow.click(judge.findViewById(R.id.tv_yes));
        assertTrue(shows(judge, "答题正确，请继续…"));
        AppFlow.click(judge.findViewById(R.id.tv_choice));

        // one of three answered right the first time
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FinishDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(result.getWindow().getDecorView()).contains("33%"));
        // Closing the result marks the record learnt and finishes the lesson.
        AppFlow.click(result.findViewById(R.id.iv_finish));
        SignedIn.waitUntil(() -> "1".equals(record("801").get("learningStatus")));
        SignedIn.waitUntil(lesson::isFinishing);
    }

    @Test
    public void manyOfOptionsAndTwoFramesSorted() {
        // Another package, whose own first lesson title serves as the ready signal.
        Activity list = CourseListActivityTest.openPackage("两位数加法", "第1课时：进位加法");
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_course_list), "进位加法");
        Activity lesson = start(Host.nextStarted(1000));
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        SignedIn.waitUntil(() -> shows(page(lesson), "多选题：拖出和为 10 的算式"));

        // both answers dragged, a wrong one between: then sent as one
        View many = page(lesson);
        // After the second card, a wrong one, item 9511 is stored with right "0" and the continue
        // bar stays hidden until the third card.
        AppFlow.drag(many.findViewById(R.id.cv_multiple_one), many.findViewById(R.id.cv_multiple_election));
        AppFlow.drag(many.findViewById(R.id.cv_multiple_two), many.findViewById(R.id.cv_multiple_election));
        SignedIn.waitUntil(() -> "0".equals(answerOf("9511").get("right")));
        assertEquals(View.GONE, many.findViewById(R.id.rl_multiple).getVisibility());
        AppFlow.drag(many.findViewById(R.id.cv_multiple_three), many.findViewById(R.id.cv_multiple_election));
        assertEquals(View.VISIBLE, many.findViewById(R.id.rl_multiple).getVisibility());
        // userAnswer takes the same comma-joined form as for the single choice.
        SignedIn.waitUntil(() -> "95111,95112,95113,95114".equals(answerOf("9511").get("userAnswer")));
        AppFlow.click(many.findViewById(R.id.tv_multiple_continue));
        assertEquals(1, pageNo(lesson));

        // each card to its frame: the first to the wrong one, back, then right
        SignedIn.waitUntil(() -> shows(page(lesson), "复合选框题：把算式放进对应的框"));
        View frames = page(lesson);
        assertTrue(shows(frames, "9+1"));
        // Cards are dealt one at a time into cv_option_content. 9+1 first goes to the mts frame,
        // which is stored as wrong, and is then moved to mto. Only after that is 7+5 dealt, and it
        // goes to mts.
        AppFlow.drag(frames.findViewById(R.id.cv_option_content), frames.findViewById(R.id.cv_answer_mts));
        SignedIn.waitUntil(() -> "0".equals(answerOf("9512").get("right")));
        AppFlow.drag(frames.findViewById(R.id.cv_option_content), frames.findViewById(R.id.cv_answer_mto));
        assertTrue(shows(frames, "7+5"));
        AppFlow.drag(frames.findViewById(R.id.cv_option_content), frames.findViewById(R.id.cv_answer_mts));
        // Both cards placed: the continue control shows, and userAnswer for 9512 becomes
        // 951211,951221.
        assertEquals(View.VISIBLE, frames.findViewById(R.id.tv_lower).getVisibility());
        SignedIn.waitUntil(() -> "951211,951221".equals(answerOf("9512").get("userAnswer")));
        AppFlow.click(frames.findViewById(R.id.tv_lower));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FinishDialog);
        // Neither item was right the first time, so the result reads 0%.
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("0%"));
    }

    @Test
    public void picturesZoomedAndOptionTextShownWhole() {
        Activity lesson = openLesson("认识声母");
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        SignedIn.waitUntil(() -> shows(page(lesson), "b p m f"));
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        SignedIn.waitUntil(() -> shows(page(lesson), "哪些是声母？"));
        RecyclerView questions = page(lesson).findViewById(R.id.rv_question);

        // a question's picture and an option's picture, zoomed; a tap on it closes
        RecyclerView pictures = questions.getChildAt(0).findViewById(R.id.rv_pilist);
        // A question's picture opens a PhotoViewDialog whose image has a loaded drawable.
        AppFlow.click(pictures.getChildAt(0).findViewById(R.id.iv_pilist));
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom instanceof PhotoViewDialog);
        assertTrue(((ImageView) zoom.findViewById(R.id.pv)).getDrawable() != null);
        zoom.dismiss();
        AppFlow.click(questions.getChildAt(0).findViewById(R.id.tv_showPalist));
        Dialog question = ShadowDialog.getLatestDialog();
        RecyclerView options = question.findViewById(R.id.rv_palist);
        // Option pictures inside the question dialog zoom the same way. Each dialog is dismissed
        // so the answers below open fresh ones.
        AppFlow.click(options.getChildAt(1).findViewById(R.id.iv_option_img));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
        ShadowDialog.getLatestDialog().dismiss();
        question.dismiss();

        // the option dropped, its whole text
        answer(questions, 0, "双唇音");
        answer(questions, 1, "m");
        SignedIn.waitUntil(() -> questions.getChildAt(1).findViewById(R.id.iv_rightOrWrong).getVisibility() == View.VISIBLE);
        AppFlow.click(page(lesson).findViewById(R.id.ll_right));
        SignedIn.waitUntil(() -> shows(page(lesson), "单选题：拖出“m”的发音部位"));
        View single = page(lesson);
        // One card is dropped into the chosen list, and tapping its text opens an
        // OptionContentDialog with the option letter B and its whole text.
        AppFlow.drag(single.findViewById(R.id.cv_single_two), single.findViewById(R.id.cv_single_election));
        RecyclerView chosen = single.findViewById(R.id.rv_single_election);
        AppFlow.click(chosen.getChildAt(0).findViewById(R.id.tv_option_content));
        Dialog whole = ShadowDialog.getLatestDialog();
        assertTrue(whole instanceof OptionContentDialog);
        assertTrue(Host.texts(whole.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("B", "双唇")));
    }

    @Test
    public void aVideoPageAndAnAudioPagePlayAndAtTheirEndsPointOn() {
        // the device's player knows the video: ten seconds
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(StubServer.current().url("img/ten.mp4"))), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Activity list = CourseListActivityTest.openPackage("两位数加法", "第2课时：凑十法");
        AppFlow.tap((RecyclerView) list.findViewById(R.id.rv_course_list), "凑十法");
        Activity lesson = start(Host.nextStarted(1000));
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        // Waits for both the view and actual playback, since the page shows before the player
        // starts.
        SignedIn.waitUntil(() -> page(lesson).findViewById(R.id.video_view) != null
                && ((SimpleVideoView) page(lesson).findViewById(R.id.video_view)).getMediaPlayer().isPlaying());
        View video = page(lesson);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_view).getVisibility());
        // 11 s of looper time passes the 10 s duration: playback stops, the next-page control
        // shows, and its label is animated.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(false, ((SimpleVideoView) video.findViewById(R.id.video_view)).getMediaPlayer().isPlaying());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_right).getVisibility());
        assertTrue(video.findViewById(R.id.tv_right).getAnimation() != null);
        AppFlow.click(video.findViewById(R.id.ll_right));
        SignedIn.waitUntil(() -> shows(page(lesson), "9+1=10"));

        // the last page's sound (a second): it plays, and once it is ready a swipe turns to the result
        View audio = page(lesson);
        // The audio length shows as 00:01, and two more seconds let it end and start the arrow
        // animation.
        SignedIn.waitUntil(() -> "00:01".equals(((TextView) audio.findViewById(R.id.tv_time)).getText().toString()));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(audio.findViewById(R.id.tv_right).getAnimation() != null);
        // A 300 px leftward swipe on the last page opens the result dialog, since there is no page
        // after it.
        AppFlow.swipe(audio, -300, 0);
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FinishDialog);
    }

    /** Opens a question of the list (not yet answered: no answer shown), picks the option and sends it. */
    public static void answer(RecyclerView questions, int row, String option) {
        AppFlow.click(questions.getChildAt(row).findViewById(R.id.tv_showPalist));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An open question must not show the right answer yet, in contrast to the answered check
        // in the question test.
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("正确答案")));
        AppFlow.tap((RecyclerView) dialog.findViewById(R.id.rv_palist), option);
        AppFlow.click(dialog.findViewById(R.id.btn_submit));
        // The dialog closes once the submit is handled, so callers can look for the right/wrong
        // mark after this returns.
        SignedIn.waitUntil(() -> !dialog.isShowing());
    }

    private static Map<String, Object> answerOf(String itemId) {
        // An empty map in place of null lets the polling lambdas call get without throwing before
        // the answer is stored.
        Map<String, Object> answer = StubServer.current().find("itemAnswers", "itemId", itemId);
        return answer == null ? new java.util.HashMap<>() : answer;
    }
}
