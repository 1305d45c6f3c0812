/*
 * Sets OptionContentDialog's option number and content labels from a root view and clears them on
 * unbind. Both must exist as TextViews, or binding fails while the dialog is constructed.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class OptionContentDialog_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind.
     */
    private OptionContentDialog target;

    public OptionContentDialog_ViewBinding(OptionContentDialog target, View source) {
        this.target = target;

        target.tvOptionNo = Utils.findRequiredViewAsType(source,
                R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source,
                R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    }

    @Override
    public void unbind() {
        OptionContentDialog target = this.target;
        // Unbinding twice throws IllegalStateException; the target is cleared before the fields
        // are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOptionNo = null;
        target.tvOptionContent = null;
    }
}
