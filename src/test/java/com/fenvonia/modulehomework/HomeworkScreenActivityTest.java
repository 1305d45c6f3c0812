/*
 * The to-answer count on the pupil's homework tab opens a screen that lists only the exams still
 * open, and the last of them leaves the list once it is handed in. The other exams are marked
 * handed in directly in the stub server, under the server's lock.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeworkScreenActivityTest {

    @Test
    public void theToAnswerCountOpensTheExamsToAnswer() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("口算练习"));
        AppFlow.click(main.findViewById(R.id.ll_answer));
        Activity screen = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(screen).contains("第一单元测验"));
        // The screen shows 可答题 (can be answered) and leaves out 口算练习, which the tab did show.
        assertTrue(Host.texts(screen).contains("可答题"));
        assertFalse(Host.texts(screen).contains("口算练习"));

        // the others handed in elsewhere meanwhile; the last one handed in here: none left
        synchronized (StubServer.current()) {
            // Every exam row of member 1001 except exam 901 gets status "3", which leaves 901 as
            // the only exam still to answer.
            StubServer.current().select("examMembers", m -> "1001".equals(m.get("memberId")) && !"901".equals(m.get("examId")))
                    .forEach(m -> m.put("status", "3"));
        }
        Activity pager = SubjectDetailActivityTest.openExam(screen, "第一单元测验", "开始答题");
        // The answer sheet's submit, then the dialog's tv_quit, hand the exam in without any
        // answers.
        AppFlow.click(pager.findViewById(R.id.ll_answer_sheet));
        AppFlow.click(SubjectDetailActivityTest.shown(pager).getView().findViewById(R.id.tv_submit));
        AppFlow.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_quit));
        SignedIn.waitUntil(pager::isFinishing);
        // After the pager finishes, the screen reloads and no longer lists the exam.
        SignedIn.waitUntil(() -> !Host.texts(screen).contains("第一单元测验"));
    }
}
