/*
 * Robolectric tests of the exam answer pager, together with the helpers the other tests share.
 * openExam goes from a homework-tab row through the details screen into the pager. shown finds the
 * visible question fragment, and page, rowOf and sheet read texts from views by walking them with
 * collect. choose taps an option row, and swipeTo moves the ViewPager. The tests start, answer,
 * resume, hand in and review exams as the manager and as the pupil, checking the timer, the answer
 * sheet's marks, the tab counts, the stub server's saved answers and the analysis pages.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The exam's answer pager: its question pages, the answer sheet and submitting (the manager's exams 911, 912 and the pupil's 901, 902 of the seed). */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailActivityTest {

    /** Homework tab, the exam's row, its start button (开始答题, 查看作答 or 查看解析): the pager it opens. */
    static Activity openExam(Activity main, String name, String button) {
        // Waits for the exam name, so that its row is bound before rowOf searches the list.
        SignedIn.waitUntil(() -> Host.texts(main).contains(name));
        View row = rowOf((RecyclerView) main.findViewById(R.id.rv_homework), name);
        // an exam's card (top "0") or a homework's card
        View start = row.findViewById(R.id.tv_type);
        // Taps whichever start button the row shows.
        AppFlow.click(start.isShown() ? start : row.findViewById(R.id.tv_start_answer));
        Activity details = Host.start(Host.nextStarted(3000));
        // the analysis opens with the results, which come after the details
        SignedIn.waitUntil(() -> Host.texts(details).contains(button)
                && (!"查看解析".equals(button) || details.findViewById(R.id.cv_result).getVisibility() == View.VISIBLE));
        AppFlow.click(details.findViewById(R.id.tv_start_type));
        return Host.start(Host.nextStarted(5000));
    }

    static View rowOf(RecyclerView list, String text) {
        // Only rows attached to the list are searched, so a row off screen must be scrolled to
        // first. If nothing matches, the test fails with the text in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of the page the pager shows. */
    static List<String> page(Activity pager) {
        List<String> texts = new ArrayList<>();
        // Reads only the visible fragment's view, so texts of other pages the pager keeps are left
        // out.
        collect(shown(pager).getView(), texts);
        return texts;
    }

    static Fragment shown(Activity pager) {
        for (Fragment fragment : ((FragmentActivity) pager).getSupportFragmentManager().getFragments()) {
            // The first fragment that has the user-visible hint set and a created view counts as
            // the shown page; if there is none, the test fails.
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with all its children, so only
        // on-screen texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and texts are added in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the option row of the page's option list. */
    static void choose(Activity pager, int listId, String option) {
        AppFlow.click(rowOf((RecyclerView) shown(pager).getView().findViewById(listId), option).findViewById(optionRow(listId)));
    }

    private static int optionRow(int listId) {
        // Rows of the single-choice list are clicked on rl_item, rows of any other list on rlItem.
        return listId == R.id.rv_singles_option ? R.id.rl_item : R.id.rlItem;
    }

    static void swipeTo(Activity pager, int page) {
        ((ViewPager) pager.findViewById(R.id.vp_question_detail)).setCurrentItem(page);
        // Lets the page change and its fragment's binding run before the caller reads the page.
        Host.idle();
    }

    /** The answer sheet's numbers: each with whether it is marked answered. */
    static List<String> sheet(Activity pager) {
        List<String> numbers = new ArrayList<>();
        RecyclerView types = shown(pager).getView().findViewById(R.id.rv_subject_type);
        for (int i = 0; i < types.getChildCount(); i++) {
            // Each question type is one row holding its own grid of numbers, read in order.
            RecyclerView grid = types.getChildAt(i).findViewById(R.id.rv_subject_option);
            for (int j = 0; j < grid.getChildCount(); j++) {
                TextView number = (TextView) grid.getChildAt(j);
                // A selected number gets ✓ appended: question 1 answered and question 2 not gives
                // "1✓", "2".
                numbers.add(number.getText() + (number.isSelected() ? "✓" : ""));
            }
        }
        return numbers;
    }

    @Test
    public void startingAnExamOpensItsQuestionsWithTheTimer() {
        Activity pager = openExam(SignedIn.main(SignedIn.MANAGER), "期中测验", "开始答题");
        // The first page shows number 1 of /3 and its options A. 6 and B. 7.
        assertTrue(page(pager).containsAll(List.of("1", "/3", "3 + 4 = ?", "A.", "6", "B.", "7")));
        // 30 minutes, one second gone
        assertEquals("00:29:59", ((TextView) pager.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void answersAreSavedMarkedOnTheSheetAndSubmitted() {
        Activity main = SignedIn.main(SignedIn.MANAGER);
        Activity pager = openExam(main, "期中测验", "开始答题");
        // 6 is the wrong answer to 3 + 4; the multiple-choice question then gets 2 and 4.
        choose(pager, R.id.rv_singles_option, "6");
        swipeTo(pager, 1);
        assertTrue(page(pager).contains("哪些是偶数？"));
        choose(pager, R.id.rv_multiples_option, "2");
        choose(pager, R.id.rv_multiples_option, "4");
        // the true/false question stays unanswered; the sheet from the bar
        swipeTo(pager, 2);
        assertTrue(page(pager).contains("10 大于 9"));
        AppFlow.click(pager.findViewById(R.id.ll_answer_sheet));
        // The sheet marks 1 and 2 as answered and leaves 3, the skipped true/false, unmarked.
        SignedIn.waitUntil(() -> sheet(pager).equals(List.of("1✓", "2✓", "3")));
        // The sheet's type headers: single choice, multiple choice, true/false.
        assertTrue(page(pager).containsAll(List.of("单选题", "多选题", "判断题")));

        // a number opens its question
        AppFlow.click(((RecyclerView) ((RecyclerView) shown(pager).getView().findViewById(R.id.rv_subject_type))
                .getChildAt(2).findViewById(R.id.rv_subject_option)).getChildAt(0));
        // The third type's first number leads back to question 3.
        assertTrue(page(pager).contains("10 大于 9"));

        AppFlow.click(pager.findViewById(R.id.ll_answer_sheet));
        AppFlow.click(shown(pager).getView().findViewById(R.id.tv_submit));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With question 3 unanswered, the submit dialog warns that not all questions are answered;
        // tv_quit hands the exam in anyway.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("您的题目还未完全作答"));
        AppFlow.click(dialog.findViewById(R.id.tv_quit));
        SignedIn.waitUntil(pager::isFinishing);
        // 考核已提交 (assessment submitted) is the toast after handing in.
        assertEquals("考核已提交", ShadowToast.getTextOfLatestToast());
        // the homework tab reloads: one fewer left to answer
        SignedIn.waitUntil(() -> "2".equals(((TextView) main.findViewById(R.id.tv_answer_number)).getText().toString()));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_complete_number)).getText().toString());

        // the result: the single choice wrong, the multiple right (30), the true/false unanswered
        AppFlow.click(rowOf((RecyclerView) main.findViewById(R.id.rv_homework), "期中测验").findViewById(R.id.tv_type));
        Activity details = Host.start(Host.nextStarted(3000));
        // The score of 30 comes from the multiple-choice question alone; 错题：2 counts the wrong
        // question and the unanswered one.
        SignedIn.waitUntil(() -> Host.texts(details).contains("30"));
        assertTrue(Host.texts(details).contains("错题：2"));
    }

    /** The pupil's own exams: 901 answered (one right, one wrong, one left), handed in, its analysis; 902's answers. */
    @Test
    public void thePupilAnswersHandsInAndReadsTheAnalysis() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        Activity first = openExam(main, "第一单元测验", "开始答题");
        assertTrue(page(first).containsAll(List.of("1", "/3", "1 + 1 = ?", "A.", "2", "B.", "3")));
        // no time limit: the time used (the end of the exam still closes it)
        assertTrue(((TextView) first.findViewById(R.id.tv_time)).getText().toString().startsWith("00:00:0"));
        choose(first, R.id.rv_singles_option, "2");
        // an answer saved: the homework tab behind says so; back, and on again
        SignedIn.waitUntil(() -> Host.texts(main).contains("继续答题"));
        // Back is pressed, then pause, stop and destroy are called by hand, since Robolectric
        // doesn't run a finishing activity's lifecycle on its own; reopening then continues from
        // the saved answer.
        first.onBackPressed();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(first);
        device.callActivityOnStop(first);
        device.callActivityOnDestroy(first);
        Activity pager = openExam(main, "第一单元测验", "继续答题");
        // the saved answer A: B, then A again, is saved as A
        choose(pager, R.id.rv_singles_option, "3");
        // Waiting for the server's row 9011 to hold B makes sure that change was sent before A is
        // chosen again.
        SignedIn.waitUntil(() -> "B".equals(StubServer.current().find("examResults", "examItemResultId", "9011").get("optionNo")));
        choose(pager, R.id.rv_singles_option, "2");
        // Question 2 is left unanswered, and question 3 gets F.
        swipeTo(pager, 2);
        assertTrue(page(pager).contains("5 大于 3"));
        AppFlow.click(shown(pager).getView().findViewById(R.id.rl_false));
        AppFlow.click(pager.findViewById(R.id.ll_answer_sheet));
        SignedIn.waitUntil(() -> sheet(pager).equals(List.of("1✓", "2", "3✓")));
        AppFlow.click(shown(pager).getView().findViewById(R.id.tv_submit));
        AppFlow.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_quit));
        SignedIn.waitUntil(pager::isFinishing);
        // After handing in, the tab shows 3 left to answer and 2 completed.
        SignedIn.waitUntil(() -> "3".equals(((TextView) main.findViewById(R.id.tv_answer_number)).getText().toString()));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_complete_number)).getText().toString());

        Activity analysis = openExam(main, "第一单元测验", "查看解析");
        // The analysis page shows the right answer (正确答案), the pupil's own answer (你的答案) and the
        // explanation text.
        assertTrue(page(analysis).containsAll(List.of("1 + 1 = ?", "正确答案：A", "你的答案：A", "一加一等于二")));
        swipeTo(analysis, 2);
        // Question 3 shows the right answer T against the pupil's F.
        assertTrue(page(analysis).containsAll(List.of("5 大于 3", "正确答案：T", "你的答案：F", "五比三大")));

        // the exam completed before, its results not shown: its own answers
        Activity answers = openExam(main, "口算练习", "查看作答");
        assertTrue(page(answers).containsAll(List.of("哪些等于 10？", "5 + 5", "2 + 8")));
        // the options handed in (A and C) marked
        ViewGroup options = shown(answers).getView().findViewById(R.id.rv_multiples_option);
        List<Boolean> marked = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            // An option's rlItem is selected when that option was handed in: A and C out of three
            // give true, false, true.
            marked.add(options.getChildAt(i).findViewById(R.id.rlItem).isSelected());
        }
        assertEquals(List.of(true, false, true), marked);
    }

    @Test
    public void theAnalysisShowsTheRightAndTheOwnAnswer() {
        Activity pager = openExam(SignedIn.main(SignedIn.MANAGER), "单元复习", "查看解析");
        // No 答题卡 (answer sheet) text appears in the analysis.
        assertFalse(Host.texts(pager).contains("答题卡"));
        assertTrue(page(pager).containsAll(List.of("1", "/2", "5 - 2 = ?", "正确答案：A", "你的答案：B", "五减二等于三")));
        // a row of the chosen B, used again for A, shows A unmarked
        RecyclerView options = shown(pager).getView().findViewById(R.id.rv_singles_option);
        RecyclerView.Adapter adapter = options.getAdapter();
        // A holder is bound to B, the chosen wrong option, then rebound to A as recycling would;
        // the result icon has to be cleared for A.
        RecyclerView.ViewHolder row = adapter.createViewHolder(options, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_result).getVisibility());
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_result).getVisibility());
        assertTrue(Host.texts(row.itemView).contains("A."));
        // The analysis image opens a dialog with 保存图片 (save image), and findViewsWithText finds
        // that button by its text.
        AppFlow.click(shown(pager).getView().findViewById(R.id.iv_analysis));
        // the analysis image, to zoom and save
        List<String> dialog = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && dialog.contains("保存图片"));
        ArrayList<View> save = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(save, "保存图片", View.FIND_VIEWS_WITH_TEXT);
        AppFlow.click(save.get(0));
        // 图片已保存到相册 (image saved to album) is the toast after saving.
        SignedIn.waitUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        swipeTo(pager, 1);
        // Page 2 of 2 shows 你的答案：未作答 (your answer: not answered).
        assertTrue(page(pager).containsAll(List.of("2", "/2", "0 是奇数", "正确答案：F", "你的答案：未作答")));
    }
}
