/*
 * Binds the views of a SharedResourceActivity layout to the activity's fields and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each view under the given
 * source by id, and Utils fails at once when a required view is missing or has the wrong type. The
 * two clickable views are kept so that their listeners can be removed later. unbind can run only
 * once; a second call throws because target has already been cleared.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SharedResourceActivity_ViewBinding implements Unbinder {
    private SharedResourceActivity target;

    /**
     * Kept only so that unbind can detach the confirm listener; the activity's own field is nulled
     * separately.
     */
    private View moveConfirmView;
    private View goBackView;

    public SharedResourceActivity_ViewBinding(final SharedResourceActivity target, View source) {
        this.target = target;

        View view;
        target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
        target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
        // findRequiredView and castView are used here instead of findRequiredViewAsType because
        // the raw View is also needed for the click listener and for goBackView.
        view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
        target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
        goBackView = view;
        // The debouncing listener forwards the click to the activity and filters out repeat clicks
        // that arrive in quick succession, so one fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvFragmentGoBackOnclick();
            }
        });
        target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
        target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
        target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_move_confirm, "field 'tvMoveConfirm' and method 'onTvMoveConfirmClicked'");
        target.tvMoveConfirm = Utils.castView(view, R.id.tv_move_confirm, "field 'tvMoveConfirm'", TextView.class);
        moveConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvMoveConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SharedResourceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields are nulled makes any later unbind call hit the
        // exception above.
        this.target = null;

        target.tbClassResource = null;
        target.pbFragmentResource = null;
        target.tvFragmentGoBack = null;
        target.rvFragmentResourceResource = null;
        target.llFragmentResourceNoData = null;
        target.srlFragmentResource = null;
        target.tvMoveConfirm = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
        moveConfirmView.setOnClickListener(null);
        moveConfirmView = null;
    }
}
