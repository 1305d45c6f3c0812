/*
 * Shows note text in a scrollable label with a dismiss button whose action the caller supplies.
 * The constructor inflates, binds and makes the label scroll, so setNoteText can be called
 * straight away.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;

/**
 * 笔记弹窗
 */
public class NoteDialog extends Dialog {
    @BindView(R.id.tv_note_point)
    TextView tvNotePoint;
    @BindView(R.id.btn_dismiss)
    Button btnDismiss;

    public NoteDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        setContentView(R.layout.dialog_note);
        ButterKnife.bind(this);
        // A ScrollingMovementMethod lets long notes scroll inside the label instead of being cut
        // off at its bounds.
        tvNotePoint.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setNoteText(String str) {
        tvNotePoint.setText(str);
    }

    public void setDismissListener(View.OnClickListener listener) {
      btnDismiss.setOnClickListener(listener);
    }
}
