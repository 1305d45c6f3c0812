/*
 * Looks up the footer row's progress bar and label by id and assigns them to the holder, then
 * clears them again on unbind.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SearchClassAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private SearchClassAdapter.FootViewHolder target;

    public SearchClassAdapter$FootViewHolder_ViewBinding(SearchClassAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Throws at once, naming the quoted field, when the row layout lacks this id or the view
        // found there has another type.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchClassAdapter.FootViewHolder target = this.target;
        // The first unbind clears target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
