/*
 * Fills the five view fields of a CheckResourceAdapter row holder from its item view and nulls
 * them again in unbind. Each lookup throws with the quoted field name when the id is absent or the
 * view has another type. unbind throws if it is called a second time.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class CheckResourceAdapter$CheckResourceViewHolder_ViewBinding implements Unbinder {
    private CheckResourceAdapter.CheckResourceViewHolder target;

    public CheckResourceAdapter$CheckResourceViewHolder_ViewBinding(CheckResourceAdapter.CheckResourceViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        // The layout's tv_menu view must be an ImageView, or the type check fails.
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckResourceAdapter.CheckResourceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the null check above reject repeat calls.
        this.target = null;

        target.ivIcon = null;
        target.tvFileName = null;
        target.tvMemberName = null;
        target.tvFileSize = null;
        target.tvMenu = null;
    }
}
