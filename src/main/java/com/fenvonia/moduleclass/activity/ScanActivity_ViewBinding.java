package com.fenvonia.moduleclass.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import moduleres.ViewIdRes;

import viewbinding.ViewBindingUtils;

/**
 * Binds tlScan and cbvScan from the layout. unbind clears both and throws IllegalStateException if
 * called a second time.
 */
public class ScanActivity_ViewBinding implements Unbinder {

    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;
        target.tlScan = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tlScan, "field 'tlScan'", Toolbar.class);
        target.cbvScan = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.cbvScan, "field 'cbvScan'", CompoundBarcodeView.class);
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
