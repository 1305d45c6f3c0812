/*
 * Robolectric tests of the exam details screen, opened from the pupil's homework tab. details()
 * waits for the tab, taps the first row's button, starts the screen that the tap launched and
 * waits until the loaded counts show. The tests change the stub server's examMembers table so that
 * the load fails or the start is refused, then read the toast.
 */
package com.fenvonia.modulehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailsActivityTest {

    /** The pupil's homework tab, its first row (the exam to answer): the details, once they have come. */
    private static Activity details() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // 开始答题 (start answering) on the tab means the exam row is bound and its button can be
        // clicked.
        SignedIn.waitUntil(() -> Host.texts(main).contains("开始答题"));
        AppFlow.click(main.findViewById(R.id.tv_type));
        Activity details = Host.start(Host.nextStarted(3000));
        // Waiting for the single-choice count makes sure the details response has been applied
        // before the tests read the screen.
        SignedIn.waitUntil(() -> Host.texts(details).contains("单选题：2"));
        return details;
    }

    @Test
    public void anExamRowOpensItsDetails() {
        Activity details = details();
        assertTrue(Host.texts(details).contains("第一单元测验"));
        assertTrue(Host.texts(details).contains("开始答题"));
        assertTrue(Host.texts(details).contains("题目数量：3"));
        assertTrue(Host.texts(details).contains("合格标准：60"));
    }

    @Test
    public void anExamThatCannotBeReadShowsAnErrorAndAnEarlyTapDoesNothing() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("开始答题"));
        // the exam comes without its learning seconds, which the screen can't read
        StubServer.current().table("examMembers").forEach(row -> row.remove("learningSeconds"));
        // The stub server's monitor is held while the screen opens and the start button is tapped;
        // the toast is awaited only after the lock is released.
        synchronized (StubServer.current()) {
            AppFlow.click(main.findViewById(R.id.tv_type));
            Activity details = Host.start(Host.nextStarted(3000));
            // the start button, tapped before the exam has come, does nothing
            AppFlow.click(details.findViewById(R.id.tv_start_type));
        }
        SignedIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // 请求失败，请稍后重试 (request failed, please try again later) is the toast when the details can't
        // be read.
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedStartSaysWhyAndTheButtonCanBeTappedAgain() {
        Activity details = details();
        // the exam taken from the pupil before the tap
        StubServer.current().table("examMembers").removeIf(row -> "901".equals(row.get("examId")));

        // With the member row gone, the start is refused with 考试不存在 (exam does not exist).
        AppFlow.click(details.findViewById(R.id.tv_start_type));
        SignedIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("考试不存在", ShadowToast.getTextOfLatestToast());
        // After the refusal the start button is still clickable, so it can be tapped a second
        // time.
        assertTrue(details.findViewById(R.id.tv_start_type).isClickable());
    }
}
