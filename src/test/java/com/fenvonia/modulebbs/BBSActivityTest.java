/*
 * Checks the board screen for each role: the pupil and the manager each sign in, and Host starts
 * BBSActivity on top of the main screen. The test then reads which of the two app bars is visible
 * and the class feed's welcome text. board() is shared with the other board tests as their common
 * way in.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulebbs.activity.BBSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BBSActivityTest {

    /** The host starts the board after a sign-in. */
    static Activity board(String user) {
        Activity main = SignedIn.main(user);
        Activity board = Host.start(new Intent(main, BBSActivity.class));
        RecyclerView feed = board.findViewById(R.id.sev_fragment_individual_bbs);
        // The feed's footer is an item of its own, so more than one item means at least one post
        // has loaded.
        SignedIn.waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        return board;
    }

    @Test
    public void boardHomeShowsTheBarOfTheRoleAndTheClassFeed() {
        Activity pupil = board(SignedIn.PUPIL);
        assertEquals(View.VISIBLE, pupil.findViewById(R.id.abl_bbs).getVisibility());
        // Only one bar shows per role: the pupil gets abl_bbs, and the manager gets
        // abl_bbs_manager.
        assertEquals(View.GONE, pupil.findViewById(R.id.abl_bbs_manager).getVisibility());
        assertTrue(Host.texts(pupil).contains("欢迎来到三年级一班的班级圈！"));
    }

    @Test
    public void boardHomeShowsTheManagersBar() {
        Activity manager = board(SignedIn.MANAGER);
        assertEquals(View.GONE, manager.findViewById(R.id.abl_bbs).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.abl_bbs_manager).getVisibility());
    }
}
