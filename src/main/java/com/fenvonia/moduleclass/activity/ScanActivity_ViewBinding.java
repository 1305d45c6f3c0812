/*
 * Binds ScanActivity's toolbar and barcode view by id from the source view and clears both fields
 * in unbind; a second unbind throws IllegalStateException.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenvonia.moduleclass.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;


import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {

    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;
        target.tlScan = Utils.findRequiredViewAsType(source, R.id.tlScan, "field 'tlScan'", Toolbar.class);
        // The view with this id must be a CompoundBarcodeView, because ScanActivity passes it to
        // CaptureManager.
        target.cbvScan = Utils.findRequiredViewAsType(source, R.id.cbvScan, "field 'cbvScan'", CompoundBarcodeView.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlScan = null;
        target.cbvScan = null;
    }
}
