package com.fenvonia.modulehomework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeworkScreenActivityTest {

    @Test
    public void theToAnswerCountOpensTheExamsToAnswer() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("口算练习"));
        AppFlow.click(main.findViewById(R.id.ll_answer));
        Activity screen = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(screen).contains("第一单元测验"));
        assertTrue(Host.texts(screen).contains("可答题"));
        assertFalse(Host.texts(screen).contains("口算练习"));
    }
}
