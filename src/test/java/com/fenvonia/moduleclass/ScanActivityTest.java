/*
 * Opens the scanner from the class list's menu with camera permission granted and the flash
 * feature set. It then checks the joining flow and whether the flash menu item appears. A decoded
 * code is pushed into the scanner's own callback instead of coming from a camera. The scanner's
 * result is delivered back to the class list by hand, where a class search result can be tapped to
 * send a join request.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.moduleclass.activity.ScanActivity;
import com.fenvonia.moduleclass.dialog.ApplyJoinClassDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /** The scanner from my classes' 扫一扫, on a device with a camera (and a flash or not). */
    private static Activity scanner(Activity classes, boolean flash) {
        // Permission and the flash feature are set before the menu click, so the scanner sees them
        // when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        shadowOf(classes).clickMenuItem(R.id.menuScan);
        Intent scanIntent = Host.nextStarted(5000);
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The menu click only records the intent, so the scanner is started from it here.
        return Host.start(scanIntent);
    }

    @Test
    public void scannedCodeFindsTheClassAndAJoinRequestIsKept() {
        Activity classes = ClassActivityTest.myClasses();
        Activity scan = scanner(classes, true);
        assertTrue(Host.texts(scan).contains("扫一扫"));

        // the camera sees a class code
        CompoundBarcodeView view = scan.findViewById(R.id.cbvScan);
        // Reads the private "callback" field of the inner barcode view through reflection. This
        // lets the test hand it a decoded result as the camera path would.
        BarcodeCallback decoded = ReflectionHelpers.getField(view.getBarcodeView(), "callback");
        // A QR result whose text is the class code C401, with no raw bytes or points.
        decoded.barcodeResult(new BarcodeResult(new Result("C401", null, null, BarcodeFormat.QR_CODE), null));
        // The scanner finishes itself once it has handled the code.
        SignedIn.waitUntil(scan::isFinishing);
        // Robolectric does not return results between activities on its own. This passes the
        // scanner's result intent to the class list's result handling.
        shadowOf(classes).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());

        RecyclerView found = classes.findViewById(R.id.rv_search_class);
        SignedIn.waitUntil(() -> found.getChildCount() >= 1 && Host.texts(classes).contains("实验小学 四年级一班"));
        assertTrue(Host.texts(classes).containsAll(List.of("班主任：赵老师", "创建时间：2022-09-01")));
        AppFlow.tap(found, 0);
        // Tapping a search result opens the join dialog for that class.
        Dialog apply = ShadowDialog.getLatestDialog();
        assertTrue(apply instanceof ApplyJoinClassDialog && apply.isShowing());
        assertNotNull(apply.findViewById(R.id.tv_class_name));
        assertEquals("编号：C401", ((android.widget.TextView) apply.findViewById(R.id.tv_class_code)).getText().toString());
        // Confirming sends the join request, and the server keeps it.
        AppFlow.click(apply.findViewById(R.id.dialog_info_ok));
        SignedIn.waitUntil(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // the request is kept: asking again is refused
        AppFlow.tap(found, 0);
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info_ok));
        SignedIn.waitUntil(() -> "已申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void flashItemOnlyWithAFlash() {
        Activity classes = ClassActivityTest.myClasses();
        Toolbar bar = scanner(classes, true).findViewById(R.id.tlScan);
        assertNotNull(bar.getMenu().findItem(R.id.menuFlash));
        // A second scanner is opened over the same class list, this time with no flash feature,
        // and its toolbar has no flash item.
        bar = scanner(classes, false).findViewById(R.id.tlScan);
        assertNull(bar.getMenu().findItem(R.id.menuFlash));
    }
}
