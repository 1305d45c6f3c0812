/*
 * Checks that each of the statistics menu's eight cards starts the class-choice screen tagged with
 * its own "from" extra, then starts the last of those intents and checks the class list it shows.
 */
package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulestatistic.activity.SelectClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticMenuTest {

    /** Job 1: each of the eight cards opens the class choice with its "from"; the manager's classes are listed. */
    @Test
    public void eachCardOpensTheClassChoiceForItsReport() {
        Activity menu = Statistics.menu();
        // cards and from are parallel arrays: the card at index i must send the string at index i,
        // so index 4, cv_login_record, must send "loginRecord"; reordering one array without the
        // other fails the loop.
        int[] cards = {R.id.cv_course_status, R.id.cv_homework_status, R.id.cv_homework_rate, R.id.cv_course_rate,
                R.id.cv_login_record, R.id.cv_download, R.id.cv_bbs, R.id.cv_export};
        String[] from = {"courseStatus", "homeworkStatus", "homeworkRate", "courseRate", "loginRecord", "download", "bbs", "export"};
        Intent last = null;
        for (int i = 0; i < cards.length; i++) {
            AppFlow.click(menu.findViewById(cards[i]));
            // Each card's intent is taken right after its click, before the next click, which
            // keeps every intent paired with its own card.
            last = Host.nextStarted(3000);
            assertEquals(SelectClassActivity.class.getName(), last.getComponent().getClassName());
            assertEquals(from[i], last.getStringExtra("from"));
        }
        // Only the last intent, the export card's, is started, which is why the export heading is
        // checked below.
        Activity select = Host.start(last);
        // Waiting for the second class number means both class rows have loaded before the texts
        // are checked.
        SignedIn.waitUntil(() -> Host.texts(select).contains("20230302"));
        assertTrue(Host.texts(select).contains("导出统计数据-选择班级"));
        assertTrue(Host.texts(select).containsAll(java.util.Arrays.asList("20230301", "2人", "1人")));
    }
}
