package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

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
        SignedIn.waitUntil(() -> Host.texts(rates).contains("“b”的读音是？"));
        // 1 of 2 answers wrong; no answer yet; 0 of 1 wrong
        assertEquals(java.util.Arrays.asList("1", "“b”的读音是？", "50%", "1", "写出三个声母", "0%", "2", "“a”是单韵母吗？", "0%"),
                Statistics.rows(rates, "1"));
        Activity item = Statistics.open(rates, R.id.rv_teaching_item_rate, "“b”的读音是？");
        SignedIn.waitUntil(() -> Host.texts(item).contains("答对：1"));
        assertTrue(Host.texts(item).containsAll(java.util.Arrays.asList("1：声母", "答案：A", "解析：双唇音", "答错：1", "未答：0", "A：玻", "B：坡", "李小明", "B")));
        assertFalse(Host.texts(item).contains("王班长"));
    }

    /** Types "2" and "3" (answered in words) hide the answer and the right/wrong counts. */
    @Test
    public void aWrittenItemHidesItsAnswer() {
        Activity packages = Statistics.report(R.id.cv_course_rate, "20230301");
        Activity rates = Statistics.open(packages, R.id.rv_class_teaching, "拼音入门");
        Activity item = Statistics.open(rates, R.id.rv_teaching_item_rate, "写出三个声母");
        SignedIn.waitUntil(() -> Host.texts(item).contains("未答：2"));
        assertEquals(View.GONE, item.findViewById(R.id.tv_answer).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.cl_item_info).getVisibility());
    }
}
