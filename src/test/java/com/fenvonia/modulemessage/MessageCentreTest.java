package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void unreadCountsOnTheBadgesAndTheTabsSwitch() {
        Activity[] screens = MessageFlow.open();
        Activity messages = screens[1];
        assertEquals("2", MessageFlow.text(messages, R.id.tvMessageNum));
        assertEquals("2", MessageFlow.text(messages, R.id.tvNoticeNum));
        assertEquals("1", MessageFlow.text(messages, R.id.tvChatNum));
        assertEquals(View.VISIBLE, screens[0].findViewById(R.id.tvMineNum).getVisibility());
        MessageFlow.row(messages.findViewById(R.id.rvFragmentSysNotice), "任务消息");

        AppFlow.click(messages.findViewById(R.id.tvNotice));
        MessageFlow.row(messages.findViewById(R.id.rvFragmentNotice), "三年级一班");
        assertTrue(messages.findViewById(R.id.tvNotice).isSelected());
        AppFlow.click(messages.findViewById(R.id.tvMessage));
        assertEquals(View.VISIBLE, ((View) messages.findViewById(R.id.rvFragmentSysNotice)).isShown() ? View.VISIBLE : View.GONE);
        assertEquals(false, ((View) messages.findViewById(R.id.rvFragmentNotice)).isShown());
    }
}
