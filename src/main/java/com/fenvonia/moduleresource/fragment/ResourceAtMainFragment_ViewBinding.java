/*
 * Wires ResourceAtMainFragment's views. The constructor finds the title, the download link and the
 * content frame in the inflated view, failing if any is missing or of the wrong type, and routes
 * clicks on the link to onTvMyDownloadClicked. unbind reverses all of this and may run only once.
 */
package com.fenvonia.moduleresource.fragment;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResourceAtMainFragment_ViewBinding implements Unbinder {
    private ResourceAtMainFragment target;

    private View tvMyDownloadView;

    public ResourceAtMainFragment_ViewBinding(final ResourceAtMainFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_download, "field 'tvMyDownload' and method 'onTvMyDownloadClicked'");
        target.tvMyDownload = Utils.castView(view, R.id.tv_my_download, "field 'tvMyDownload'", TextView.class);
        // The link view is kept here so unbind can still detach its listener after the fragment's
        // field is nulled.
        tvMyDownloadView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvMyDownloadClicked();
            }
        });
        target.idResourceContent = Utils.findRequiredViewAsType(source, R.id.id_resource_content, "field 'idResourceContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ResourceAtMainFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMyDownload = null;
        target.idResourceContent = null;

        tvMyDownloadView.setOnClickListener(null);
        tvMyDownloadView = null;
    }
}
