/*
 * Checks the "my downloads" screens: files placed directly in the download directory are split by
 * kind, a picture opens in a pager dialog, and other files go to a viewer app. downloads() builds
 * the fixture. It opens the resources screen, writes four files (two pictures, a PDF and an MP3)
 * and follows the menu item to the category screen. Each kind's list is then opened with
 * ResourceHubTest.next.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadTest {

    /** The downloads screen of the resources' menu, with files downloaded earlier. */
    private static Activity downloads() throws Exception {
        Activity resources = ResourceFlow.resources(SignedIn.PUPIL);
        File dir = new File(FileUtil.getDownloadDir());
        // mkdirs covers a download directory that does not exist yet. Each file's bytes are its
        // own name, so all four files are non-empty and differ from one another.
        dir.mkdirs();
        for (String name : new String[] {"spring.png", "poster.jpg", "schedule.pdf", "reading.mp3"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
        shadowOf(resources).clickMenuItem(R.id.resource_item1);
        return Host.start(shadowOf(resources).getNextStartedActivity());
    }

    @Test
    public void storageAllowedOnAListShowsItsFiles() throws Exception {
        // Storage is granted only after the pictures screen has opened. The result is then
        // delivered by hand with request code 101, and the rows are counted after that: 2, the png
        // and the jpg out of the four files.
        Activity pictures = Host.start(ResourceHubTest.next(downloads(), R.id.rlPic));
        ResourceFlow.allowStorage();
        pictures.onRequestPermissionsResult(101, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Host.idle();
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.rvMyDownloadContent)).getChildCount());
    }

    @Test
    public void downloadsByKindPictureInPagerOtherFilesOpen() throws Exception {
        // Unlike the test above, storage is granted before any screen opens.
        ResourceFlow.allowStorage();
        File dir = new File(FileUtil.getDownloadDir());
        Activity category = downloads();

        Activity pictures = Host.start(ResourceHubTest.next(category, R.id.rlPic));
        assertTrue(Host.texts(pictures).contains("图片资源"));
        RecyclerView list = pictures.findViewById(R.id.rvMyDownloadContent);
        // Two of the four files are pictures, so the adapter holds 2 and the PDF is not among
        // them.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(ResourceFlow.shows(list, "schedule.pdf"));
        View poster = ResourceFlow.row(list, "poster.jpg");
        ResourceFlow.tap(list, poster);
        Dialog pager = ShadowDialog.getLatestDialog();
        assertTrue(pager instanceof MyDownloadPhotoViewDialog);
        // The pager dialog has to open at the picture that was tapped, so its current item must
        // equal that row's adapter position.
        assertEquals(list.getChildAdapterPosition(poster),
                ((ViewPager) pager.findViewById(R.id.vp_my_download_photo_view)).getCurrentItem());

        Activity documents = Host.start(ResourceHubTest.next(category, R.id.rlDoc));
        RecyclerView docs = documents.findViewById(R.id.rvMyDownloadContent);
        ResourceFlow.tap(docs, ResourceFlow.row(docs, "schedule.pdf"));
        // Tapping a non-picture file launches an activity whose data is the file's FileProvider
        // address. The document list holds exactly 1 item, the PDF.
        assertEquals(ResourceFlow.shared(new File(dir, "schedule.pdf")),
                shadowOf(documents.getApplication()).getNextStartedActivity().getData());
        assertEquals(1, docs.getAdapter().getItemCount());
    }
}
