package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExamReportsTest {

    /** Job 3: the class's exams, an exam's questions with their right-answer share, a question's detail. */
    @Test
    public void anExamsQuestionsShowTheirRightAnswerShareAndDetail() {
        Activity exams = Statistics.report(R.id.cv_homework_rate, "20230301");
        SignedIn.waitUntil(() -> Host.texts(exams).contains("期中复习"));
        assertTrue(Host.texts(exams).stream().anyMatch(t -> t.endsWith("～无期限")));
        Activity items = Statistics.open(exams, R.id.rv_class_homework, "单元复习");
        SignedIn.waitUntil(() -> Host.texts(items).contains("暂无作答"));
        // the manager's kept answer to the first question is wrong; none to the second
        assertEquals(Arrays.asList("题目1", "0%", "题目2", "暂无作答"), Statistics.rows(items, "题目1"));
        Activity item = Statistics.open(items, R.id.rv_class_homework, "题目1");
        SignedIn.waitUntil(() -> Host.texts(item).contains("答错：1"));
        assertTrue(Host.texts(item).containsAll(Arrays.asList("单元复习", "5 - 2 = ?", "答案：A", "答对：0", "未答：1", "B：4", "王班长", "B")));
        // 口算练习 was given to the pupil alone, who answered: none unanswered
        Activity given = Statistics.open(Statistics.open(exams, R.id.rv_class_homework, "口算练习"), R.id.rv_class_homework, "题目1");
        SignedIn.waitUntil(() -> Host.texts(given).contains("答对：1"));
        assertTrue(Host.texts(given).contains("未答：0"));
    }

    /** A class without exams shows the no-data view. */
    @Test
    public void aClassWithoutExamsShowsNoData() {
        Activity exams = Statistics.report(R.id.cv_homework_rate, "20230302");
        SignedIn.waitUntil(() -> exams.findViewById(R.id.ll_fragment_course_no_data).getVisibility() == View.VISIBLE);
    }

    /** Job 4: the members' submission status in its colours; the header turns the order round. */
    @Test
    public void submissionStatusSortsByTheHeader() {
        Activity exams = Statistics.report(R.id.cv_homework_status, "20230301");
        // the members given the exam; submitted after the end: 补完成
        Activity late = Statistics.open(exams, R.id.rv_class_homework, "口算练习");
        SignedIn.waitUntil(() -> Host.texts(late).contains("补完成"));
        assertEquals(Arrays.asList("李小明", "补完成"), Statistics.rows(late, "李小明"));
        // in time: 已完成; none: 未完成; descending first
        Activity status = Statistics.open(exams, R.id.rv_class_homework, "单元复习");
        SignedIn.waitUntil(() -> Host.texts(status).contains("未完成"));
        assertEquals(Arrays.asList("王班长", "已完成", "李小明", "未完成"), Statistics.rows(status, "王班长"));
        AppFlow.click(status.findViewById(R.id.tv_2));
        SignedIn.waitUntil(() -> Host.texts(status).indexOf("李小明") < Host.texts(status).indexOf("王班长"));
        android.widget.TextView first = (android.widget.TextView) ((android.view.ViewGroup) status.findViewById(R.id.rv_class_homework))
                .getChildAt(0).findViewById(R.id.tv_2);
        assertEquals("未完成", first.getText().toString());
        assertEquals(status.getResources().getColor(R.color.colorDanger), first.getCurrentTextColor());
    }
}
