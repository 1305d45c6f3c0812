/*
 * Connects MyResourceActivity's toolbar, two labels and two cards to views in the source view,
 * attaching debounced click forwarding to the cards only. Each lookup fails immediately if its id
 * is missing. unbind nulls all five fields and detaches the two card listeners, once only.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyResourceActivity_ViewBinding implements Unbinder {
    private MyResourceActivity target;

    private View viewDownload;

    private View viewUpload;

    public MyResourceActivity_ViewBinding(final MyResourceActivity target, View source) {
        this.target = target;

        View view;
        target.tbMyResource = Utils.findRequiredViewAsType(source, R.id.tbMyResource, "field 'tbMyResource'", Toolbar.class);
        // Labels are only assigned, never given listeners, so unbind needs just to null them.
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvDownload, "field 'cvDownload' and method 'onCvDownloadClicked'");
        target.cvDownload = Utils.castView(view, R.id.cvDownload, "field 'cvDownload'", CardView.class);
        viewDownload = view;
        // Clicks go through the debouncing listener, so a fast double tap on the card normally
        // starts one MyDownloadCategoryActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvDownloadClicked();
            }
        });
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tvUpload, "field 'tvUpload'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvUpload, "field 'cvUpload' and method 'onCvUploadClicked'");
        target.cvUpload = Utils.castView(view, R.id.cvUpload, "field 'cvUpload'", CardView.class);
        viewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvUploadClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyResourceActivity target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyResource = null;
        target.tvDownload = null;
        target.cvDownload = null;
        target.tvUpload = null;
        target.cvUpload = null;

        // Stored card views are used here because the activity's fields were cleared just above.
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
    }
}
