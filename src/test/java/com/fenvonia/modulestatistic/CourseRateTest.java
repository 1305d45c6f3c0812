package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulecourse.TeachFileActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseRateTest {

    /** Job 2: menu card, class, package, the items' wrong-answer rates, an item's detail. */
    @Test
    public void aPackagesItemsShowTheirWrongAnswerRatesAndDetail() {
        Activity packages = Statistics.report(R.id.cv_course_rate, "20230301");
        Activity rates = Statistics.open(packages, R.id.rv_class_teaching, "拼音入门");
        SignedIn.waitUntil(() -> Host.texts(rates).contains("“b”是哪一类声母？"));
        // the questions of lesson 1's question page, answered in the members' current records: the manager's
        // one right, one wrong; the pupil's record (begun again) has none (his old wrong answer no longer counts)
        assertEquals(java.util.Arrays.asList("1", "“b”是哪一类声母？", "0%", "1", "哪些是声母？", "100%"), Statistics.rows(rates, "1"));
        Activity item = Statistics.open(rates, R.id.rv_teaching_item_rate, "哪些是声母？");
        SignedIn.waitUntil(() -> Host.texts(item).contains("答错：1"));
        assertTrue(Host.texts(item).containsAll(java.util.Arrays.asList("1：认识声母", "答案：AC", "解析：a 是韵母", "答对：0", "未答：1",
                "A：b", "B：a", "C：m", "王班长", "A")));
        assertFalse(Host.texts(item).contains("李小明"));
    }

    /** A member who answers a question again, in a new record of the lesson, counts once, with the answer of that record. */
    @Test
    public void aQuestionAnsweredAgainCountsItsMemberOnce() {
        Activity main = SignedIn.main(SignedIn.MANAGER);
        Activity lesson = Statistics.lesson(main, "认识声母");
        AppFlow.click(lesson.findViewById(R.id.tv_close));
        SignedIn.waitUntil(() -> Host.texts(lesson).stream().anyMatch(t -> t.contains("b p m f")));
        AppFlow.click(lesson.findViewById(R.id.ll_right));
        // his first answer was right (A); now a wrong one
        SignedIn.waitUntil(() -> Host.texts(lesson).stream().anyMatch(t -> t.contains("“b”是哪一类声母？")));
        TeachFileActivityTest.answer(TeachFileActivityTest.page(lesson).findViewById(R.id.rv_question), 0, "舌尖音");
        lesson.finish();

        Activity rates = Statistics.open(Statistics.report(Statistics.menu(main), R.id.cv_course_rate, "20230301"), R.id.rv_class_teaching, "拼音入门");
        SignedIn.waitUntil(() -> Host.texts(rates).contains("“b”是哪一类声母？"));
        assertEquals(java.util.Arrays.asList("1", "“b”是哪一类声母？", "100%"), Statistics.rows(rates, "1").subList(0, 3));
        Activity item = Statistics.open(rates, R.id.rv_teaching_item_rate, "“b”是哪一类声母？");
        SignedIn.waitUntil(() -> Host.texts(item).contains("答对：0"));
        assertTrue(Host.texts(item).containsAll(java.util.Arrays.asList("答错：1", "未答：1", "王班长", "B")));
        assertFalse(Host.texts(item).contains("李小明"));
    }

    /** Types "2" and "3" (answered in words) hide the answer and the right/wrong counts. */
    @Test
    public void aWrittenItemHidesItsAnswer() {
        Activity packages = Statistics.report(R.id.cv_course_rate, "20230301");
        Activity rates = Statistics.open(packages, R.id.rv_class_teaching, "英语字母（付费）");
        Activity item = Statistics.open(rates, R.id.rv_teaching_item_rate, "写出字母歌的前三个字母");
        SignedIn.waitUntil(() -> Host.texts(item).contains("未答：2"));
        assertEquals(View.GONE, item.findViewById(R.id.tv_answer).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.cl_item_info).getVisibility());
    }
}
