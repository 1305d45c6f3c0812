/*
 * Checks the dialog of a class's unfinished lessons that the course tab text on the main screen
 * opens, once as the pupil and once as the manager. pinyinCard clicks that text, launches the
 * activity it starts, waits for a showing CurriculumDialog, and swipes the package list to its
 * last card. The pupil test chooses a lesson on that card and expects the lesson screen with its
 * ids and a closed dialog, then reopens the dialog to follow the card's more link. The manager
 * test checks the notice on the main screen and the lessons on the first card.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.GraphicClassActivity;
import com.fenvonia.modulecourse.dialog.CurriculumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnfinishedLessonsDialogTest {

    /** The course tab's 点击查看: the dialog of the class's unfinished lessons; its last card swiped to. */
    private static View pinyinCard(Activity main) {
        AppFlow.click(main.findViewById(R.id.tv_clickName));
        Host.start(Host.nextStarted(3000));
        // The dialog must also be showing, because on the second call the latest dialog could
        // still be the one closed earlier.
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CurriculumDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView packages = ShadowDialog.getLatestDialog().findViewById(R.id.rv_new_curriculum);
        // the packages from the last one, not the paid one; the first of the class is swiped to
        assertEquals(2, packages.getAdapter().getItemCount());
        AppFlow.swipe(packages, -300, 0);
        assertEquals(1, ((LinearLayoutManager) packages.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        return packages.getLayoutManager().findViewByPosition(1);
    }

    @Test
    public void theCourseTabsTextShowsUnfinishedLessonsAndOpensTheChosenOne() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        View pinyin = pinyinCard(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView packages = dialog.findViewById(R.id.rv_new_curriculum);
        // three lessons left (the coming one is no lesson yet)
        assertTrue(Host.texts(pinyin).containsAll(java.util.Arrays.asList("拼音入门", "第1课时", "第2课时", "第3课时", "查看更多")));

        AppFlow.click(pinyin.findViewById(R.id.tv_start_learning));
        // Starting without a chosen lesson is refused with a toast.
        assertEquals("请选择学习课时", ShadowToast.getTextOfLatestToast());
        // Row index 1 is the second lesson.
        AppFlow.tap(pinyin.findViewById(R.id.rv_class_hour), 1);
        // the card is drawn anew with the lesson chosen
        pinyin = packages.getLayoutManager().findViewByPosition(1);
        AppFlow.click(pinyin.findViewById(R.id.tv_start_learning));
        Intent lesson = Host.nextStarted(1000);
        assertEquals(GraphicClassActivity.class.getName(), lesson.getComponent().getClassName());
        // Lesson 802 is a text lesson, so GraphicClassActivity opens with that id and the lesson
        // name as planName.
        assertEquals("802", lesson.getStringExtra("teachingRefId"));
        assertEquals("认识韵母", lesson.getStringExtra("planName"));
        // a lesson opened: the dialog is closed
        assertFalse(dialog.isShowing());

        // The dialog closed when the lesson opened, so pinyinCard opens it again. Its more link
        // starts CourseListActivity for package 701 and closes the dialog.
        AppFlow.click(pinyinCard(main).findViewById(R.id.tv_more));
        Intent gather = Host.nextStarted(1000);
        assertEquals(CourseListActivity.class.getName(), gather.getComponent().getClassName());
        assertEquals("701", gather.getStringExtra("teachingGatherId"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCardsSayWhatTheDialogLists() {
        // the manager has lessons of the class left: its card says so, and the dialog lists them
        Activity main = SignedIn.main(SignedIn.MANAGER);
        SignedIn.waitUntil(() -> Host.texts(main).contains("三年级一班"));
        // The manager's main screen shows the pending-lessons notice before the dialog is opened.
        assertTrue(Host.texts(main).contains("您有新的待学习课程"));
        AppFlow.click(main.findViewById(R.id.tv_clickName));
        Host.start(Host.nextStarted(3000));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CurriculumDialog);
        RecyclerView packages = ShadowDialog.getLatestDialog().findViewById(R.id.rv_new_curriculum);
        assertEquals(2, packages.getAdapter().getItemCount());
        // Without a swipe, card 0 is the addition package, listing its first two lessons.
        View sums = packages.getLayoutManager().findViewByPosition(0);
        assertTrue(Host.texts(sums).containsAll(java.util.Arrays.asList("两位数加法", "第1课时", "第2课时")));
    }
}
