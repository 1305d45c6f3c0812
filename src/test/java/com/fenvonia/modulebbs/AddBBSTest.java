/*
 * Drives the whole publishing flow of a board post against the StubServer tables. It writes two
 * JPEG files into the DCIM folder and signs in as the pupil. It then takes the add screen through
 * its validation toasts, a class pick, an album pick, a preview delete, and a camera shot that is
 * cropped. Finally it publishes and checks the stored row, the served images, the request row and
 * the board feed. Screens started for a result are started through Host, and their results are
 * handed back with returnResult in the order the app starts them.
 */
package com.fenvonia.modulebbs;

import static com.fenvonia.modulebbs.ClassFeedTest.feed;
import static com.fenvonia.modulebbs.ClassFeedTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/** Publishing a post from the board: class, text, photos from the album, preview, upload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class AddBBSTest {

    /**
     * Builds a down/up touch pair at the row's centre and dispatches it through the RecyclerView
     * itself, so that handlers listening to the list's touches see a tap. x is half the row's
     * width, which assumes the row starts at the list's left edge. y is the row's top plus half
     * its height, for example top 300 and height 120 gives y = 360. The up event comes 50 ms after
     * the down.
     */
    static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap queued, such as a started activity or a dialog, before the caller
        // looks for it.
        Host.idle();
    }

    private static void jpeg(OutputStream out) throws IOException {
        // A blank 400x300 bitmap compressed at quality 90; the width 400 is what the served album
        // image is later checked against.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The stream is closed here, so callers pass in a fresh stream and must not reuse it.
        out.close();
    }

    /** Hands the started activity's result back to the one that started it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // The started screen's result code and intent, as it set them before finishing, are fed to
        // the starting screen's onActivityResult under the request code recorded with the request
        // intent.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.idle();
    }

    private static void chooser(Activity add, int choice) {
        RecyclerView photos = add.findViewById(R.id.rv_add_bbs_photo);
        // Waits until every adapter item has a view, so that findViewByPosition on the last
        // position cannot return null.
        SignedIn.waitUntil(() -> photos.getChildCount() == photos.getAdapter().getItemCount());
        // The last position is the add-photo tile behind the photos; with two photos and the tile,
        // the count is 3 and the tile is at position 2.
        View foot = photos.getLayoutManager().findViewByPosition(photos.getAdapter().getItemCount() - 1);
        AppFlow.click(foot.findViewById(R.id.rl_add_bbs_photo_foot));
        // The tile opens a dialog offering album or camera; choice is the id of the option to
        // click in it.
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(choice));
        Host.idle();
    }

    @Test
    public void aPostWithAlbumAndCameraPhotosIsUploadedAndShownInTheFeed() throws IOException {
        // Granting these up front keeps the app from stopping at a runtime permission request
        // before it starts the camera or reads the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The two files written here are the ones the album picker lists further down.
        album.mkdirs();
        jpeg(new FileOutputStream(new File(album, "a.jpg")));
        jpeg(new FileOutputStream(new File(album, "b.jpg")));

        Activity board = BBSActivityTest.board(SignedIn.PUPIL);
        AppFlow.click(board.findViewById(R.id.tv_add_bbs));
        Activity add = Host.start(shadowOf(board).getNextStartedActivity());

        // text and class are needed, the text within 500 characters
        AppFlow.click(add.findViewById(R.id.tv_add_bbs_publish));
        // The checks run in this order: empty text first, then more than 500 characters (501
        // here), then a missing class.
        assertEquals("请输入板报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_bbs_content)).setText("x".repeat(501));
        AppFlow.click(add.findViewById(R.id.tv_add_bbs_publish));
        assertEquals("最多输入500字", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_bbs_content)).setText("运动会的照片");
        AppFlow.click(add.findViewById(R.id.tv_add_bbs_publish));
        assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());

        // the class (one AddBBSActivity in this class: the bus outlives a test, as a process would)
        AppFlow.click(add.findViewById(R.id.tv_class_name));
        // The recorded intent is kept because returnResult needs it to match the request code when
        // the class list answers.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity classes = Host.start(pick);
        RecyclerView list = classes.findViewById(R.id.rv_select_class);
        // Two classes are expected; the first one is picked and its name appears in the label.
        SignedIn.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(list, list.getLayoutManager().findViewByPosition(0));
        returnResult(classes, add, pick);
        assertEquals("发布到：三年级一班", ((TextView) add.findViewById(R.id.tv_class_name)).getText().toString());

        // two photos from the album
        chooser(add, R.id.tv_album);
        Intent albumIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity picker = Host.start(albumIntent);
        // The picker's list is found by walking the window's view tree, since the test reads no id
        // for it.
        ListView files = findList(picker.getWindow().getDecorView());
        // Items at positions 0 and 1 pick both files written above.
        files.performItemClick(files.getChildAt(0), 0, 0);
        files.performItemClick(files.getChildAt(1), 1, 1);
        // Clicks every text view with this label, here the picker's confirm button.
        clickButton(picker.getWindow().getDecorView(), "完成");
        returnResult(picker, add, albumIntent);

        RecyclerView photos = add.findViewById(R.id.rv_add_bbs_photo);
        // Two photos plus the add tile.
        assertEquals(3, photos.getAdapter().getItemCount());

        // preview the second and delete it
        shadowOf(add).clearNextStartedActivities();
        AppFlow.click(photos.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_add_bbs_photo));
        Activity preview = Host.start(shadowOf(add).getNextStartedActivity());
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.vp_photo_view);
        // The pager is moved to page 1, the second photo, before its delete button is clicked.
        AppFlow.click(findPage(pager, 1).findViewById(R.id.iv_delete));
        preview.onBackPressed();
        Host.idle();
        // One photo plus the add tile is left after the delete.
        assertEquals(2, photos.getAdapter().getItemCount());

        // one taken with the camera (written where the app asks), then cropped
        chooser(add, R.id.tv_camera);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Plays the camera's part by writing a JPEG to the URI the app passed in EXTRA_OUTPUT.
        jpeg(add.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        // An OK result with an empty intent is enough, because the photo is already at the URI;
        // the app answers by starting a crop for a result.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        returnResult(Host.start(crop), add, crop);
        // The cropped shot joins the remaining album photo, so with the tile the count is 3.
        assertEquals(3, photos.getAdapter().getItemCount());

        ((android.widget.CheckBox) add.findViewById(R.id.cb_apply_top)).setChecked(true);
        AppFlow.click(add.findViewById(R.id.tv_add_bbs_publish));
        // The add screen finishes once the upload and the post request have both been answered.
        SignedIn.waitUntil(add::isFinishing);
        Map<String, Object> row = StubServer.current().find("bbs", "content", "运动会的照片");
        // Class 301 is the first class picked on the class list.
        assertEquals("301", row.get("classId"));
        assertEquals(2, ((List<?>) row.get("images")).size());
        // the photos are kept and served back at the addresses the upload answered (the camera's cropped square)
        java.awt.image.BufferedImage served = javax.imageio.ImageIO.read(new java.net.URL((String) ((List<?>) row.get("images")).get(0)));
        // The album photo comes back at its written width of 400.
        assertEquals(400, served.getWidth());
        served = javax.imageio.ImageIO.read(new java.net.URL((String) ((List<?>) row.get("images")).get(1)));
        // The cropped camera shot comes back with equal width and height.
        assertEquals(served.getHeight(), served.getWidth());
        // Checking the box leads to exactly one request row of type "0" for the new post's bbsId.
        assertEquals(1, StubServer.current().select("bbsRequests", r -> row.get("bbsId").equals(r.get("bbsId")) && "0".equals(r.get("type"))).size());
        // The pupil's feed held four posts plus its footer; with the new post it holds 6 items.
        SignedIn.waitUntil(() -> feed(board).getAdapter().getItemCount() == 6);
        assertEquals(2, ((RecyclerView) post(board, "运动会的照片").findViewById(R.id.rv_bbs_image)).getAdapter().getItemCount());
    }

    /**
     * A depth-first search that returns the first ListView met, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Does not stop at the first match: every TextView, buttons included, whose text equals the
     * label is clicked, in tree order.
     */
    private static void clickButton(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            AppFlow.click(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickButton(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static View findPage(androidx.viewpager.widget.ViewPager pager, int item) {
        // ViewPager keeps its children in no fixed page order, so the shown page is found by
        // layout position after the pager has scrolled to it.
        pager.setCurrentItem(item);
        Host.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's current horizontal
            // scroll.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // Fails when no child lines up, for example when the item lies outside the adapter's
        // range.
        throw new AssertionError("no page " + item);
    }
}
