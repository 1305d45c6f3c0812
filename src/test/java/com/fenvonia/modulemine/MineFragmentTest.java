/*
 * Checks the mine tab by role. A pupil sees the profile name and slogan, no statistics row and an
 * unread dot, and the rows for class, settings and profile each launch their screen. A manager
 * sees the statistics row and no dot. Launched screens are checked only by the class of the
 * started intent and are never started.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleclass.activity.ClassActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void pupilSeesProfileAndUnreadDotButNoStatistics() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rlMine));
        Host.idle();
        assertTrue(Host.texts(main).contains("李小明"));
        assertTrue(Host.texts(main).contains("好好学习，天天向上"));
        assertEquals(View.GONE, main.findViewById(R.id.rl_statistic).getVisibility());
        SignedIn.waitUntil(() -> main.findViewById(R.id.tvMineNum).getVisibility() == View.VISIBLE);

        AppFlow.click(main.findViewById(R.id.ll_my_class));
        // getNextStartedActivity removes each intent, so each assertion sees only the screen that
        // the click just before it started.
        Host.idle();
        assertEquals(ClassActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppFlow.click(main.findViewById(R.id.rl_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Host.idle();
        AppFlow.click(main.findViewById(R.id.rl_fragment_mine));
        assertEquals(MyDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managerSeesStatisticsAndNoUnreadDot() throws InterruptedException {
        Activity main = SignedIn.main(SignedIn.MANAGER);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_statistic).getVisibility());
        AppFlow.click(main.findViewById(R.id.rl_statistic));
        // The real sleep gives work on other threads time to finish before idle runs its
        // callbacks, so the dot is checked after any count could have come in.
        Thread.sleep(300);
        Host.idle();
        assertEquals(View.GONE, main.findViewById(R.id.tvMineNum).getVisibility());
    }
}
