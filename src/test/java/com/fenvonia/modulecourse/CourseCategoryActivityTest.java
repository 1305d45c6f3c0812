/*
 * Covers the course category screen in two ways. The first test follows a pupil's tap on a class
 * picture in the main screen and checks that the screen lists that class's packages and its
 * subject bar. The second test drives CurriculumNameAdapter alone, bound in an order a scroll can
 * produce, to check when a row shows its week label.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulecourse.adapter.CurriculumNameAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;
import com.google.gson.Gson;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {

    @Test
    public void aClassPictureOpensItsCoursePackages() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        // The class names load after the main screen opens, and the picture is tapped only after
        // they do.
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        // the first class's picture
        AppFlow.click(main.findViewById(R.id.iv_curriculum));
        Activity category = Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> Host.texts(category).contains("拼音入门"));
        assertTrue(Host.texts(category).contains("三年级一班"));
        assertTrue(Host.texts(category).contains("两位数加法"));
        // the subject bar: "全部" first, then the class's subjects
        SignedIn.waitUntil(() -> Host.texts(category).contains("全部"));
        assertTrue(Host.texts(category).contains("数学"));
        // 认识图形 is the package of class 302, so it must be absent from class 301's screen.
        assertFalse(Host.texts(category).contains("认识图形"));
    }

    @Test
    public void theFirstCourseOfTheCurrentWeekKeepsItsWeekWhenBoundAgain() {
        // A bare Activity is enough to give the adapter and the views a context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<ListGatherRefForScmxBean.GatherRefListBean> courses = new ArrayList<>();
        // a later subject's packages: week 1 first, then the current week 2
        for (String week : new String[] {"1", "2", "2"}) {
            // Each bean carries only its week, which is all the week label depends on.
            courses.add(new Gson().fromJson("{\"week\":\"" + week + "\"}", ListGatherRefForScmxBean.GatherRefListBean.class));
        }
        CurriculumNameAdapter<ListGatherRefForScmxBean.GatherRefListBean> adapter = new CurriculumNameAdapter<>(screen);
        // The current week passed here is "2", so rows 1 and 2 are in the current week and row 1
        // is the first of them.
        adapter.setData(courses, "2", List.of(0));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // Two holders of view type 0, one for each row the test binds.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, 0);
        // Row 1, the first of week "2", must show its week, while row 2, a repeat of it, must not.
        adapter.bindViewHolder(first, 1);
        adapter.bindViewHolder(second, 2);
        // scrolled away and back: row 1 bound again, row 0 not
        adapter.bindViewHolder(first, 1);

        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.tv_week).getVisibility());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.tv_week).getVisibility());
    }
}
