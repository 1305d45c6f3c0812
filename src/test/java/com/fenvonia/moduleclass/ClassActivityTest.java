/*
 * Checks the signed-in pupil's class list, reached from the mine tab, on a phone and on a large
 * screen. myClasses is also the entry point that ClassDetailActivityTest and ScanActivityTest
 * build on. It taps rows and reads the intent each tap fires, since Robolectric records started
 * activities rather than launching them.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleclass.activity.ClassActivity;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassActivityTest {

    /** From the mine tab's "my classes" row to the class list of the signed-in pupil. */
    static Activity myClasses() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rlMine));
        // Lets the mine tab finish switching before its row is clicked.
        Host.idle();
        AppFlow.click(main.findViewById(R.id.ll_my_class));
        // The click only records the intent, so the class list activity is started from it by
        // hand.
        Activity classes = Host.start(Host.nextStarted(5000));
        RecyclerView list = classes.findViewById(R.id.rv_fragment_class);
        // Returns only once exactly two class rows are laid out.
        SignedIn.waitUntil(() -> list.getChildCount() == 2);
        return classes;
    }

    @Test
    public void listShowsMyClassesAndARowOpensItsDetail() {
        Activity classes = myClasses();
        assertEquals(ClassActivity.class, classes.getClass());
        List<String> texts = Host.texts(classes);
        assertTrue(texts.containsAll(List.of("20230301", "实验小学", "编号：C301", "20230302", "编号：C302")));
        // only the paid class whose authority ran out carries the badge
        assertEquals(1, texts.stream().filter("付费"::equals).count());
        // On the default phone screen the list is a single linear column.
        assertFalse(((RecyclerView) classes.findViewById(R.id.rv_fragment_class)).getLayoutManager() instanceof GridLayoutManager);

        RecyclerView list = classes.findViewById(R.id.rv_fragment_class);
        // Row 0 is class 301 with admin 198 and is opened from the class list ("class"). Row 1,
        // class 302, carries no admin id, so that extra is null.
        AppFlow.tap(list, 0);
        Intent detail = Host.nextStarted(5000);
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("classId"));
        assertEquals("198", detail.getStringExtra("adminId"));
        assertEquals("class", detail.getStringExtra("from"));
        AppFlow.tap(list, 1);
        detail = Host.nextStarted(5000);
        assertEquals("302", detail.getStringExtra("classId"));
        assertNull(detail.getStringExtra("adminId"));
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletShowsTwoColumns() {
        RecyclerView list = myClasses().findViewById(R.id.rv_fragment_class);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}
