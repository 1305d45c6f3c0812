/*
 * Starts the admin member screen directly with a class id and an admin id on top of a manager's
 * main screen. It then checks that the loaded screen shows the organisation, a member count and
 * each member with their id.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleclass.activity.AdminClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminClassDetailActivityTest {

    @Test
    public void membersOfTheClassWithTheirCountAndTheOrganisation() {
        Activity main = SignedIn.main(SignedIn.MANAGER);
        Intent intent = new Intent(main, AdminClassDetailActivity.class)
                .putExtra("classId", "301").putExtra("adminId", "198");
        Activity members = Host.start(intent);
        RecyclerView list = members.findViewById(R.id.rv_admin_class_detail);
        // Waits for both the rows and the organisation text, so the containsAll check does not run
        // on a half-filled screen.
        SignedIn.waitUntil(() -> list.getChildCount() >= 2 && Host.texts(members).contains("城东街道"));
        // "：2人" is the member count that goes with the two listed members.
        assertTrue(Host.texts(members).containsAll(List.of("人员", "城东街道", "：2人", "李小明", "clanId:1001", "王班长", "clanId:1002")));
    }
}
