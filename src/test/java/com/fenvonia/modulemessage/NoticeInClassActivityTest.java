/*
 * Starts the class notice list directly with a classId extra, after signing in a pupil. It checks
 * that the list shows only that class's notices, and that tapping one starts the detail screen
 * with that notice's member id.
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.activity.NoticeInClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeInClassActivityTest {

    /** Host: started with the class's id, as a class screen would start it. */
    @Test
    public void aClassesNoticesOpenTheirDetail() {
        SignedIn.main(SignedIn.PUPIL);
        // The screen is started only after sign-in, as it is when reached from a class screen.
        Activity notices = Host.start(new Intent(RuntimeEnvironment.getApplication(), NoticeInClassActivity.class).putExtra("classId", "301"));
        RecyclerView list = notices.findViewById(R.id.rvNotice);
        // Waiting for one known row makes sure the list has loaded before the text checks below.
        MessageFlow.row(list, "运动会报名");
        assertTrue(Host.texts(notices).containsAll(java.util.Arrays.asList("家长会通知", "三年级一班", "活动通知", "普通通知")));
        // A notice that the centre shows for this class's group must not appear in the class list.
        assertTrue(!Host.texts(notices).contains("寒假放假通知"));

        MessageFlow.tap(list, MessageFlow.row(list, "家长会通知"));
        Intent intent = MessageFlow.nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is told which notice to show by the noticeMemberId extra, here "1".
        assertEquals("1", intent.getStringExtra("noticeMemberId"));
    }
}
