/*
 * A manager handles the shared resources of the first class through each row's action sheet:
 * renaming a folder, moving a file into it, downloading and deleting that file, then downloading
 * and deleting a whole folder. Every action is confirmed by waiting for its toast. sheet clears
 * the recorded toasts before it opens a row's sheet, so a toast text that repeats, such as the
 * delete message, can only match the action that just ran.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleresource.activity.SharedResourceActivity;
import com.fenvonia.moduleresource.dialog.NewFolderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharedResourceActivityTest {

    @Test
    public void managerRenamesMovesDownloadsAndDeletes() {
        ResourceFlow.allowStorage();
        Activity hub = ResourceFlow.hub(SignedIn.MANAGER);
        Activity shared = ReviewAndUploadsTest.openClass(Host.start(ResourceHubTest.next(hub, R.id.cvShareResource)), SharedResourceActivity.class);
        assertTrue(Host.texts(shared).contains("共享资源"));
        RecyclerView list = shared.findViewById(R.id.rv_fragment_resource_resource);

        // rename a folder
        AppFlow.click(sheet(list, "练习题").findViewById(R.id.tvRename));
        Dialog name = ShadowDialog.getLatestDialog();
        assertTrue(name instanceof NewFolderDialog);
        ((EditText) name.findViewById(R.id.et_folder_name)).setText("期末练习");
        AppFlow.click(name.findViewById(R.id.tv_confirm));
        SignedIn.waitUntil(() -> "重命名成功".equals(ShadowToast.getTextOfLatestToast()));
        ResourceFlow.row(list, "期末练习");

        // move a file: pick it, open the target folder, confirm there
        AppFlow.click(sheet(list, "古诗.ppt").findViewById(R.id.tvMove));
        // Picking "move" shows the confirm bar, which must still be visible after the target
        // folder has been opened.
        View confirm = shared.findViewById(R.id.tv_move_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        AppFlow.click(ResourceFlow.row(list, "期末练习"));
        // The wait ends when the folder is open: the back label is visible and the root folder's
        // row is gone.
        SignedIn.waitUntil(() -> shared.findViewById(R.id.tv_fragment_go_back).getVisibility() == View.VISIBLE
                && !ResourceFlow.shows(list, "共享课件"));
        AppFlow.click(confirm);
        SignedIn.waitUntil(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        ResourceFlow.row(list, "古诗.ppt");
        // After the move, the file is listed inside the target folder and the confirm bar is
        // hidden.
        assertEquals(View.GONE, confirm.getVisibility());

        // the file sheet: download, then delete
        AppFlow.click(sheet(list, "古诗.ppt").findViewById(R.id.tvDownload));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // The download's dialog is dismissed so that getLatestDialog in the next sheet call
        // returns the sheet.
        ShadowDialog.getLatestDialog().dismiss();
        AppFlow.click(sheet(list, "古诗.ppt").findViewById(R.id.tvDelete));
        SignedIn.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ResourceFlow.shows(list, "古诗.ppt"));

        // back at the root: the folder sheet downloads all, then deletes the folder
        AppFlow.click(shared.findViewById(R.id.tv_fragment_go_back));
        AppFlow.click(sheet(list, "共享课件").findViewById(R.id.tvDownload));
        SignedIn.waitUntil(() -> "文件夹下所有文件下载完成".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.click(sheet(list, "共享课件").findViewById(R.id.tvDelete));
        SignedIn.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !ResourceFlow.shows(list, "共享课件"));
        // Deleting one root folder leaves the renamed one in place.
        assertTrue(ResourceFlow.shows(list, "期末练习"));
    }

    private static Dialog sheet(RecyclerView list, String name) {
        // ShadowToast.reset clears the recorded toasts, so a later wait on the same message cannot
        // be met by an earlier action's toast.
        ShadowToast.reset();
        AppFlow.click(ResourceFlow.row(list, name).findViewById(R.id.vMenu));
        return ShadowDialog.getLatestDialog();
    }
}
