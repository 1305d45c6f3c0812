package com.fenvonia.modulestatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.modulestatistic.activity.ClassMemberLoginRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginAndExportTest {

    /** Job 8: the three days' sign-ins per member behind a progress dialog; a member's log by year and month. */
    @Test
    public void loginLogCountsTheLastThreeDaysAndAMembersMonths() {
        Activity log = Statistics.report(R.id.cv_login_record, "20230301");
        SignedIn.waitUntil(() -> Host.texts(log).contains("王班长"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the manager's sign-in of this test is today's
        assertEquals(Arrays.asList("李小明", "0次", "0次", "0次", "王班长", "1次", "0次", "0次"), Statistics.rows(log, "李小明"));
        Activity member = Statistics.open(log, R.id.rv_class_member_record, "王班长");
        SignedIn.waitUntil(() -> Host.texts(member).contains(LocalDate.now().toString()));
        assertTrue(Host.texts(member).contains("王班长-登录日志"));
        // the screen asks three times as it opens (the start and each spinner's first choice): all answered before a choice
        Host.await(() -> false, 500);
        // the month of an earlier sign-in of the seed
        Spinner years = member.findViewById(R.id.acs_year);
        years.setSelection(years.getAdapter().getCount() - 1 - (LocalDate.now().getYear() - 2025));
        ((Spinner) member.findViewById(R.id.acs_month)).setSelection(11);
        SignedIn.waitUntil(() -> Host.texts(member).contains("2025-12-14"));
        assertFalse(Host.texts(member).contains(LocalDate.now().toString()));
    }

    /** The progress dialog also closes when the request fails (the stand-in fails on a class it lacks). */
    @Test
    public void theProgressDialogClosesOnAFailedRequest() {
        SignedIn.main(SignedIn.MANAGER);
        Activity log = Host.start(new Intent(RuntimeEnvironment.getApplication(), ClassMemberLoginRecordActivity.class).putExtra("classId", "0"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
        SignedIn.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(log.isFinishing());
    }

    /** Job 9: week and recipients from the server, two added addresses and one removed, one send. */
    @Test
    public void theWeeklyMailGoesOnceToTheServersAndTheAddedRecipients() {
        // the manager studies a lesson of the class: this week is one to send
        Activity main = SignedIn.main(SignedIn.MANAGER);
        Activity lesson = Statistics.lesson(main, "整体认读");
        SignedIn.waitUntil(() -> Host.texts(lesson).contains("整体认读"));
        // a tap on 发送 before the week list has come sends nothing (the server answers no one meanwhile)
        AppFlow.click(Statistics.menu(main).findViewById(R.id.cv_export));
        Activity classes = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(classes).contains("20230301"));
        Activity export;
        synchronized (StubServer.current()) {
            export = Statistics.open(classes, R.id.rv_select_class, "20230301");
            AppFlow.click(export.findViewById(R.id.tv_send));
        }
        SignedIn.waitUntil(() -> Host.texts(export).contains("head@school.example"));
        assertTrue(Host.texts(export).contains("teacher@school.example"));
        String week = (String) ((Spinner) export.findViewById(R.id.acs_select_week)).getSelectedItem();
        assertEquals("第" + LocalDate.now().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周", week);
        AppFlow.click(export.findViewById(R.id.tv_add_custom_email));
        AppFlow.click(export.findViewById(R.id.tv_add_custom_email));
        assertEquals(View.GONE, export.findViewById(R.id.tv_add_custom_email).getVisibility());
        AppFlow.type(export, R.id.et_custom_email_1, "mum@home.example");
        AppFlow.type(export, R.id.et_custom_email_2, "dad@home.example");
        AppFlow.click(export.findViewById(R.id.tv_delete_2));
        assertEquals(View.GONE, export.findViewById(R.id.cl_custom_email_2).getVisibility());
        AppFlow.click(export.findViewById(R.id.tv_send));
        AppFlow.click(export.findViewById(R.id.tv_send));
        SignedIn.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> sent = StubServer.current().table("sentWeekStats");
        assertEquals(1, sent.size());
        assertEquals(week, sent.get(0).get("week"));
        assertEquals("teacher@school.example,head@school.example,mum@home.example", sent.get(0).get("sendMail"));
    }

    /** A class without study records offers no week and sends nothing. */
    @Test
    public void aClassWithoutRecordsCannotSend() {
        Activity export = Statistics.report(R.id.cv_export, "20230302");
        SignedIn.waitUntil(() -> "暂无学习记录!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(export.findViewById(R.id.tv_send).isClickable());
    }
}
