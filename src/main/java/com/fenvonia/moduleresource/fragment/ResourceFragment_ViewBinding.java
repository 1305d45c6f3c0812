/*
 * Connects ResourceFragment's six annotated views to the inflated layout. The constructor finds
 * each by id, failing on a missing or mistyped view, and routes clicks on the go-back text to
 * tvFragmentGoBackOnclick. unbind nulls those fields and detaches the click listener; the target
 * is cleared first, so a second unbind throws IllegalStateException.
 */
package com.fenvonia.moduleresource.fragment;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResourceFragment_ViewBinding implements Unbinder {
    private ResourceFragment target;

    /**
     * Kept apart from the fragment's field so the listener can still be removed in unbind after
     * tvFragmentGoBack is nulled.
     */
    private View tvFragmentGoBackView;

    public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
        this.target = target;

        View view;
        target.rvFragmentResourceClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_class, "field 'rvFragmentResourceClass'", RecyclerView.class);
        target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
        // The untyped lookup is used here because the same view both fills the field and receives
        // the click listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
        target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
        tvFragmentGoBackView = view;
        // Debouncing filters rapid repeat taps, so one tap pops the folder stack once rather than
        // several levels.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tvFragmentGoBackOnclick();
            }
        });
        target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
        target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
        target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFragmentResourceClass = null;
        target.pbFragmentResource = null;
        target.tvFragmentGoBack = null;
        target.rvFragmentResourceResource = null;
        target.llFragmentResourceNoData = null;
        target.srlFragmentResource = null;

        tvFragmentGoBackView.setOnClickListener(null);
        tvFragmentGoBackView = null;
    }
}
