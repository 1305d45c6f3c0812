/*
 * Exercises the course-resources screen reached from the "mine" tab: the class strip, folder
 * navigation with the back label, pull-to-refresh, downloading and opening files, the picture
 * dialog, folder-wide downloads, and the permission request when storage is not granted. Rows are
 * found with ResourceFlow.row, which waits until a row shows exactly the given text. A bare row
 * call therefore acts as an assertion that the row appears. pull reaches the refresh listener
 * through reflection, so a refresh can be triggered without a swipe gesture.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ResourceActivityTest {

    @Test
    public void classStripFoldersAndRefresh() throws Exception {
        Activity resources = ResourceFlow.resources(SignedIn.PUPIL);
        RecyclerView classes = resources.findViewById(R.id.rv_fragment_resource_class);
        RecyclerView list = resources.findViewById(R.id.rv_fragment_resource_resource);
        // the first class is chosen: its approved files and its folder, newest first
        ResourceFlow.row(list, "课程表.pdf");
        // The uploader and the time are read from the row found just above.
        assertTrue(Host.texts(resources).contains("上传者：赵老师"));
        assertTrue(Host.texts(resources).contains("2026-12-03 09:00"));
        assertTrue(ResourceFlow.shows(list, "第一单元"));
        assertFalse(ResourceFlow.shows(list, "作文.txt"));

        // a folder opens, "back" goes up
        AppFlow.click(ResourceFlow.row(list, "第一单元"));
        ResourceFlow.row(list, "生字表.doc");
        assertFalse(ResourceFlow.shows(list, "课程表.pdf"));
        // Going back from the folder returns to the class root, and the back label is hidden again
        // there.
        AppFlow.click(resources.findViewById(R.id.tv_fragment_go_back));
        ResourceFlow.row(list, "课程表.pdf");
        assertEquals(View.GONE, resources.findViewById(R.id.tv_fragment_go_back).getVisibility());

        // pulling the list down from inside a folder returns to the class root
        AppFlow.click(ResourceFlow.row(list, "第一单元"));
        ResourceFlow.row(list, "生字表.doc");
        // The pull starts inside the folder. Finding the root file afterwards proves that the
        // refresh reloaded the class root and not the folder.
        pull(resources.findViewById(R.id.srl_fragment_resource));
        ResourceFlow.row(list, "课程表.pdf");

        // the second class of the strip
        ResourceFlow.tap(classes, ResourceFlow.row(classes, "20230302"));
        ResourceFlow.row(list, "数学练习.pdf");

        // the menu opens my downloads
        shadowOf(resources).clickMenuItem(R.id.resource_item1);
        assertEquals(MyDownloadCategoryActivity.class.getName(),
                shadowOf(resources).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadOpenAndPhoto() throws Exception {
        // Storage is granted first, so the tap on the file starts a download instead of the
        // permission request that the last test covers.
        ResourceFlow.allowStorage();
        Activity resources = ResourceFlow.resources(SignedIn.PUPIL);
        RecyclerView list = resources.findViewById(R.id.rv_fragment_resource_resource);
        AppFlow.click(ResourceFlow.row(list, "课程表.pdf"));
        // the file comes into the download folder, the download is reported, the dialog offers to open it
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        File file = new File(FileUtil.getDownloadDir(), "schedule.pdf");
        // The file is saved under a name that differs from the one displayed, and its bytes must
        // equal this text exactly, trailing newline included.
        assertEquals("课程表.pdf (schedule.pdf)\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.idle();
        // Confirming the dialog starts a VIEW intent through the application, carrying the
        // FileProvider address and the PDF MIME type.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ResourceFlow.shared(file), open.getData());
        assertEquals("application/pdf", open.getType());
        // The server must hold a download row for resource 402. This is polled with waitUntil
        // instead of being read once.
        SignedIn.waitUntil(() -> !StubServer.current().select("downloads", row -> "402".equals(row.get("resourceId"))).isEmpty());

        // the row now reads "已下载" and a tap opens the file
        SignedIn.waitUntil(() -> ResourceFlow.shows(list, "已下载"));
        // Once the row reads as downloaded, tapping it opens the file directly, with the same
        // FileProvider address.
        AppFlow.click(ResourceFlow.row(list, "课程表.pdf"));
        assertEquals(ResourceFlow.shared(file), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

        // a picture opens full screen
        AppFlow.click(ResourceFlow.row(list, "春游.png"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // a folder's "下载": every file in it, then the toast
        AppFlow.click(ResourceFlow.row(list, "第一单元").findViewById(R.id.tvResourceDownload));
        SignedIn.waitUntil(() -> "文件夹下所有文件下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // isExist is queried with the remote address, so the downloaded copy is looked up by its
        // URL.
        assertTrue(FileUtil.isExist("http://x/words.doc"));
    }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() {
        Activity resources = ResourceFlow.resources(SignedIn.PUPIL);
        RecyclerView list = resources.findViewById(R.id.rv_fragment_resource_resource);
        AppFlow.click(ResourceFlow.row(list, "课程表.pdf"));
        // Without the grant, the tap only requests storage with code 101, and the progress bar
        // stays hidden.
        assertEquals(101, shadowOf(resources).getLastRequestedPermission().requestCode);
        // no download started (it shows the bar at once)
        assertEquals(View.GONE, resources.findViewById(R.id.pb_fragment_resource).getVisibility());
    }

    /** The user's pull: SwipeRefreshLayout hands it to its refresh listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The private field is looked up by name. If the SwipeRefreshLayout in use names it
        // differently, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) shows the spinner but does not call the listener, so onRefresh is
        // called by hand on the next line.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        Host.idle();
    }
}
