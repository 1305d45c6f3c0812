/*
 * Runs a manager's review of uploads and a pupil's list of their own uploads. The manager goes
 * from the hub's review menu to the class list. openClass taps the first class and checks which
 * screen that tap opens. Each row's actions live in a dialog opened from the row's menu view, and
 * each action is confirmed by its toast before the list is checked again. The pupil's list shows
 * upload states and lets a deletable row be removed.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleresource.activity.CheckResourceActivity;
import com.fenvonia.moduleresource.activity.MyUploadActivity;
import com.fenvonia.moduleresource.dialog.RejectReasonResourceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReviewAndUploadsTest {

    @Test
    public void managerApprovesOneAndRejectsAnother() {
        Activity hub = ResourceFlow.hub(SignedIn.MANAGER);
        shadowOf(hub).clickMenuItem(R.id.menu_check);
        Activity classes = Host.start(shadowOf(hub).getNextStartedActivity());
        // the classes that the manager's role manages, also one the manager is no member of
        ResourceFlow.row(classes.findViewById(R.id.rv_class_resource), "20230302");
        Activity review = openClass(classes, CheckResourceActivity.class);
        RecyclerView list = review.findViewById(R.id.rv_check_resource);
        ResourceFlow.row(list, "作文.txt");
        assertTrue(Host.texts(review).contains("李小明"));

        // the file downloaded from the sheet, then the sheet views it
        AppFlow.click(menu(list, "作文.txt").findViewById(R.id.tv_download));
        // The download ends in an AlertDialog. Dismissing it makes the next getLatestDialog return
        // the sheet that is reopened below.
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        Dialog sheet = menu(list, "作文.txt");
        TextView view = sheet.findViewById(R.id.tv_download);
        // Once the file is saved locally, the reopened sheet relabels its download action as a
        // view action, and tapping it opens the file.
        assertEquals("查看", view.getText().toString());
        AppFlow.click(view);
        assertEquals(ResourceFlow.shared(new File(FileUtil.getDownloadDir(), "essay.txt")),
                shadowOf(review.getApplication()).getNextStartedActivity().getData());

        AppFlow.click(menu(list, "作文.txt").findViewById(R.id.tv_approve));
        SignedIn.waitUntil(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        // After the approval toast, the approved file leaves the review list.
        assertFalse(ResourceFlow.shows(list, "作文.txt"));

        AppFlow.click(menu(list, "日记.txt").findViewById(R.id.tv_reject));
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason instanceof RejectReasonResourceDialog);
        ((EditText) reason.findViewById(R.id.et_reject_reason)).setText("字迹不清");
        // The reason is typed into RejectReasonResourceDialog. Confirming closes that dialog, and
        // the rejected file leaves the list.
        AppFlow.click(reason.findViewById(R.id.tv_confirm));
        SignedIn.waitUntil(() -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reason.isShowing());
        assertFalse(ResourceFlow.shows(list, "日记.txt"));
    }

    @Test
    public void myUploadsShowTheirStateAndOneIsDeleted() {
        Activity hub = ResourceFlow.hub(SignedIn.PUPIL);
        Activity myResources = Host.start(ResourceHubTest.next(hub, R.id.cvMyResource));
        Activity uploads = openClass(Host.start(ResourceHubTest.next(myResources, R.id.cvUpload)), MyUploadActivity.class);
        RecyclerView list = uploads.findViewById(R.id.rv_my_upload);
        // The row waited for here must hide its delete action. The list has to show both state
        // labels and must not include the class file checked last.
        assertEquals(View.GONE, ResourceFlow.row(list, "作文.txt").findViewById(R.id.tvDelete).getVisibility());
        assertTrue(ResourceFlow.shows(list, "审核中"));
        assertTrue(ResourceFlow.shows(list, "已驳回"));
        assertFalse(ResourceFlow.shows(list, "课程表.pdf"));

        AppFlow.click(ResourceFlow.row(list, "读书笔记.doc").findViewById(R.id.tvDelete));
        SignedIn.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the deleted row disappears, and the other upload stays listed.
        assertFalse(ResourceFlow.shows(list, "读书笔记.doc"));
        assertTrue(ResourceFlow.shows(list, "作文.txt"));
    }

    /** Taps the first class of the class list; returns the screen it opens. */
    static Activity openClass(Activity classes, Class<? extends Activity> screen) {
        RecyclerView classList = classes.findViewById(R.id.rv_class_resource);
        ResourceFlow.tap(classList, ResourceFlow.row(classList, "20230301"));
        Intent intent = Host.nextStarted(3000);
        // The target activity is asserted here, so a tap that opens the wrong screen fails at this
        // point. The review, upload and shared-resource tests all go through this helper.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Host.start(intent);
    }

    private static Dialog menu(RecyclerView list, String name) {
        // Returns whatever dialog was shown last. If the click opened none, that is an older
        // dialog.
        AppFlow.click(ResourceFlow.row(list, name).findViewById(R.id.tv_menu));
        return ShadowDialog.getLatestDialog();
    }
}
