/*
 * Shows a barcode scanner screen with a toolbar and an optional flash toggle. A CaptureManager
 * from the zxing-android-embedded library drives the CompoundBarcodeView. onCreate configures it
 * from the Intent and saved state and starts decoding, and each lifecycle callback passes on to
 * the same call on the manager, so the camera follows the activity's lifecycle. Key presses go to
 * the barcode view first.
 */
package com.fenvonia.moduleclass.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleclass.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;


public class ScanActivity extends BaseActivity {
    private CaptureManager captureManager;

    @BindView(R.id.tlScan)
    Toolbar tlScan;
    @BindView(R.id.cbvScan)
    CompoundBarcodeView cbvScan;

    /**
     * Starts as true, meaning the torch is off when the screen opens; each tap on the flash item
     * flips it.
     */
    boolean torchOff = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        tlScan.setTitle("扫一扫");
        setSupportActionBar(tlScan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The manager needs the bound barcode view, so it must be created after ButterKnife.bind.
        captureManager = new CaptureManager(this, cbvScan);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding right away; the handling of a scan result happens inside CaptureManager.
        captureManager.decode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that the barcode view handles are consumed here; all other keys go to the normal
        // activity handling.
        return cbvScan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_menu, menu);

        // On devices without a camera flash, the flash item is removed from the menu.
        if (!hasFlashFeature()) {
            menu.removeItem(R.id.menuFlash);
        }

        return true;
    }

    /**
     * Checks whether the device reports a camera flash, which decides whether the flash item stays
     * in the menu.
     */
    private boolean hasFlashFeature() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menuFlash) {
            // Each tap switches the torch and the icon together, so torchOff, the icon and the
            // torch stay in step as long as only this item changes the torch.
            if (torchOff) {
                cbvScan.setTorchOn();
                item.setIcon(R.drawable.flash_toggled);
                torchOff = false;
            } else {
                cbvScan.setTorchOff();
                item.setIcon(R.drawable.flash_default);
                torchOff = true;
            }
        }
        // Every item, including the flash item, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }
}
