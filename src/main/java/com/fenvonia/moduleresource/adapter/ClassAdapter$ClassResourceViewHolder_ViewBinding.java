/*
 * Fills the image field and the two text fields of a ClassAdapter row holder from its item view,
 * and nulls them in unbind, which throws if it is called twice. A lookup fails with the quoted
 * field name when an id is missing or has the wrong view type.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ClassAdapter$ClassResourceViewHolder_ViewBinding implements Unbinder {
    private ClassAdapter.ClassResourceViewHolder target;

    public ClassAdapter$ClassResourceViewHolder_ViewBinding(ClassAdapter.ClassResourceViewHolder target, View source) {
        this.target = target;

        target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
        target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'tvClassNo'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassAdapter.ClassResourceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a second unbind call throw.
        this.target = null;

        target.ivClassImg = null;
        target.tvClassNo = null;
        target.tvFileSize = null;
    }
}
