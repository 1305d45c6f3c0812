package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;
import w0.c_2;

public class NoteDialog_ViewBinding implements Unbinder {

    private NoteDialog target;

    public NoteDialog_ViewBinding(NoteDialog target, View source) {
        this.target = target;

        target.tvNotePoint = c_2.c(source,
                IdResources.tv_note_point, "field 'tvNotePoint'", TextView.class);
        target.btnDismiss = c_2.c(source,
                IdResources.btn_dismiss, "field 'btnDismiss'", Button.class);
    }

    @Override
    public void unbind() {
        NoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind call throws at the check above.
        this.target = null;

        target.tvNotePoint = null;
        target.btnDismiss = null;
    }
}
