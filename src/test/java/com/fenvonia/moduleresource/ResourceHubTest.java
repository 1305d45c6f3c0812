/*
 * Covers navigation in the resource hub: which card opens which screen, the "from" extra that
 * tells the shared class-list screen's uses apart, the review menu that only a manager gets, and
 * browsing and downloading within one class's resources. next clicks a view and returns the intent
 * the activity's shadow recorded. menu reads the hub toolbar's menu. Other tests in the package
 * reuse both helpers.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleresource.activity.ClassActivity;
import com.fenvonia.moduleresource.activity.ClassResourceActivity;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;
import com.fenvonia.moduleresource.activity.MyResourceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ResourceHubTest {

    @Test
    public void hubCardsAndNoReviewMenuForAPupil() {
        Activity hub = ResourceFlow.hub(SignedIn.PUPIL);
        // findItem returns null when the item is missing, so a pupil's toolbar must lack the
        // review entry.
        assertNull(menu(hub).findItem(R.id.menu_check));
        // Each next call takes the intent its own click just recorded, so every click has to be
        // read before the next one. The class and share cards differ only in "from".
        assertEquals("class", next(hub, R.id.cvClassResource).getStringExtra("from"));
        assertEquals("share", next(hub, R.id.cvShareResource).getStringExtra("from"));
        Intent mine = next(hub, R.id.cvMyResource);
        assertEquals(MyResourceActivity.class.getName(), mine.getComponent().getClassName());
        Activity myResources = Host.start(mine);
        // The "mine" card opens MyResourceActivity. Its download card leads to the download
        // categories, and its upload card leads to the class list with "from" set to "upload".
        assertEquals(MyDownloadCategoryActivity.class.getName(), next(myResources, R.id.cvDownload).getComponent().getClassName());
        Intent upload = next(myResources, R.id.cvUpload);
        assertEquals(ClassActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("upload", upload.getStringExtra("from"));
    }

    @Test
    public void theReviewMenuIsAManagers() {
        Activity managerHub = ResourceFlow.hub(SignedIn.MANAGER);
        assertNotNull(menu(managerHub).findItem(R.id.menu_check));
        shadowOf(managerHub).clickMenuItem(R.id.menu_check);
        // The manager's review item opens the class list with "from" set to "check".
        assertEquals("check", shadowOf(managerHub).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void classResourcesBrowseAndDownload() {
        ResourceFlow.allowStorage();
        Activity hub = ResourceFlow.hub(SignedIn.PUPIL);
        Activity classes = Host.start(next(hub, R.id.cvClassResource));
        assertTrue(Host.texts(classes).contains("班级资源"));
        RecyclerView classList = classes.findViewById(R.id.rv_class_resource);
        ResourceFlow.row(classList, "20230302");
        // Waiting for the second class first makes sure the list has loaded. Tapping the first
        // class then opens ClassResourceActivity with classId "301".
        ResourceFlow.tap(classList, ResourceFlow.row(classList, "20230301"));
        Intent opened = Host.nextStarted(3000);
        assertEquals(ClassResourceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("301", opened.getStringExtra("classId"));
        Activity resources = Host.start(opened);
        RecyclerView list = resources.findViewById(R.id.rv_fragment_resource);

        // a folder opened and left
        AppFlow.click(ResourceFlow.row(list, "第一单元"));
        ResourceFlow.row(list, "朗读.mp3");
        AppFlow.click(resources.findViewById(R.id.tv_fragment_go_back));
        ResourceFlow.row(list, "课程表.pdf");
        // Back at the root, the back label is hidden again.
        assertEquals(View.GONE, resources.findViewById(R.id.tv_fragment_go_back).getVisibility());

        // a file downloaded and opened from the dialog
        AppFlow.click(ResourceFlow.row(list, "读书笔记.doc"));
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.idle();
        // Confirming the download dialog opens the saved notes.doc through its FileProvider
        // address.
        assertEquals(ResourceFlow.shared(new File(FileUtil.getDownloadDir(), "notes.doc")),
                shadowOf(resources.getApplication()).getNextStartedActivity().getData());

        // the folder's "下载": every file in it, then the toast
        AppFlow.click(ResourceFlow.row(list, "第一单元").findViewById(R.id.tvResourceDownload));
        SignedIn.waitUntil(() -> "文件夹下所有文件下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The folder download fetched the folder's two files. The root's PDF was not part of it,
        // so no copy of it exists.
        assertTrue(FileUtil.isExist("http://x/words.doc"));
        assertTrue(FileUtil.isExist("http://x/reading.mp3"));
        assertFalse(FileUtil.isExist("http://x/schedule.pdf"));
    }

    static android.view.Menu menu(Activity hub) {
        // The review item sits on the tbResource toolbar, so the menu is read from the toolbar
        // itself.
        return ((androidx.appcompat.widget.Toolbar) hub.findViewById(R.id.tbResource)).getMenu();
    }

    /** Clicks the view and returns the intent of the screen it opens. */
    static Intent next(Activity activity, int id) {
        AppFlow.click(activity.findViewById(id));
        // getNextStartedActivity takes the intent off the shadow's queue and returns null if the
        // click launched nothing.
        return shadowOf(activity).getNextStartedActivity();
    }
}
