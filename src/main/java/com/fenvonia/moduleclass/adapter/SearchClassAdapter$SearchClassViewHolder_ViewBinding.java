/*
 * Finds the name, teacher, time and icon views of a search result row by id and assigns them to
 * the holder's fields, then nulls those same fields on unbind. The constructor runs once per row
 * view, before the holder's fields are used. Unbind can run only once after that.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class SearchClassAdapter$SearchClassViewHolder_ViewBinding implements Unbinder {
    private SearchClassAdapter.SearchClassViewHolder target;

    public SearchClassAdapter$SearchClassViewHolder_ViewBinding(SearchClassAdapter.SearchClassViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, and the
        // quoted field name goes into the message.
        target.tvSearchClassName = Utils.findRequiredViewAsType(source, R.id.tv_search_class_name, "field 'tvSearchClassName'", TextView.class);
        target.tvSearchClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_search_class_teacher, "field 'tvSearchClassTeacher'", TextView.class);
        target.tvSearchClassTime = Utils.findRequiredViewAsType(source, R.id.tv_search_class_time, "field 'tvSearchClassTime'", TextView.class);
        target.ivSearchClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_class_icon, "field 'ivSearchClassIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchClassAdapter.SearchClassViewHolder target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchClassName = null;
        target.tvSearchClassTeacher = null;
        target.tvSearchClassTime = null;
        target.ivSearchClassIcon = null;
    }
}
