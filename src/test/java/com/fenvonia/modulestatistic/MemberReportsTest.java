package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MemberReportsTest {

    /** Job 5: finished/total lessons, hours and rate; three headers sort and toggle; a member's unfinished lessons. */
    @Test
    public void studyProgressSortsByItsHeadersAndOpensUnfinishedLessons() {
        Activity study = Statistics.report(R.id.cv_course_status, "20230301");
        SignedIn.waitUntil(() -> Host.texts(study).contains("王班长"));
        // of the class's five lessons open to learn: the ones whose current record is finished; the seconds of all records
        assertEquals(Arrays.asList("王班长", "2/5", "3.00小时", "40%", "李小明", "0/5", "1.50小时", "0%"), Statistics.rows(study, "王班长"));
        AppFlow.click(study.findViewById(R.id.tv_2));
        SignedIn.waitUntil(() -> Statistics.rows(study, "李小明").size() == 8);
        AppFlow.click(study.findViewById(R.id.tv_4));
        SignedIn.waitUntil(() -> Statistics.rows(study, "王班长").size() == 8);
        Activity unfinished = Statistics.open(study, R.id.rv_class_member_record, "王班长");
        SignedIn.waitUntil(() -> Host.texts(unfinished).contains("两位数加法"));
        assertTrue(Host.texts(unfinished).contains("王班长-未完成课时"));
        // as the member's own course tab: no coming lesson, no paid package
        assertEquals(Arrays.asList("拼音入门", "课时1：认识韵母", "两位数加法", "课时1：进位加法", "课时2：凑十法"),
                Statistics.rows(unfinished, "拼音入门"));
    }

    /** Job 6: posts, elite, top and comments per member of the class. */
    @Test
    public void boardActivityCountsEachMembersPosts() {
        Activity bbs = Statistics.report(R.id.cv_bbs, "20230301");
        SignedIn.waitUntil(() -> Host.texts(bbs).contains("王班长"));
        assertEquals(Arrays.asList("李小明", "1", "1", "0", "2", "王班长", "2", "0", "1", "2"), Statistics.rows(bbs, "李小明"));
    }

    /** Job 7: each member's download total, then one member's totals. */
    @Test
    public void downloadsShowSizesAndAMembersTotals() {
        Activity downloads = Statistics.report(R.id.cv_download, "20230301");
        SignedIn.waitUntil(() -> Host.texts(downloads).contains("王班长"));
        assertEquals(Arrays.asList("李小明", "55B", "王班长", "140B"), Statistics.rows(downloads, "李小明"));
        Activity member = Statistics.open(downloads, R.id.rv_class_member_download, "李小明");
        SignedIn.waitUntil(() -> Host.texts(member).contains("下载资源总数量：2"));
        assertTrue(Host.texts(member).containsAll(Arrays.asList("人员详细", "姓名：李小明", "下载资源总量：55B")));
    }
}
