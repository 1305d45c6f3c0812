/*
 * Sets NoteDialog's note label and dismiss button from a root view and nulls them on unbind. Both
 * lookups are required and typed, so a layout lacking either id fails while the dialog is built.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class NoteDialog_ViewBinding implements Unbinder {

    private NoteDialog target;

    public NoteDialog_ViewBinding(NoteDialog target, View source) {
        this.target = target;

        target.tvNotePoint = Utils.findRequiredViewAsType(source,
                R.id.tv_note_point, "field 'tvNotePoint'", TextView.class);
        target.btnDismiss = Utils.findRequiredViewAsType(source,
                R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    }

    @Override
    public void unbind() {
        NoteDialog target = this.target;
        // A second unbind throws rather than repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotePoint = null;
        target.btnDismiss = null;
    }
}
