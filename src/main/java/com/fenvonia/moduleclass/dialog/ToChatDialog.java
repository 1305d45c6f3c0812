/*
 * Shows a two-option dialog, with a chat action and a cancel action, built from its layout. The
 * constructor inflates the layout and then binds both text views. Both listener setters depend on
 * that binding and must be called after construction.
 */
package com.fenvonia.moduleclass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;

/**
 * Asks whether to chat with a class member; callers supply the chat and cancel click handlers.
 */
public class ToChatDialog extends Dialog {
    @BindView(R.id.tv_to_chat)
    TextView tvToChat;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public ToChatDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_to_chat);
        // This must follow setContentView so both ids resolve; before that the fields are null.
        ButterKnife.bind(this);
    }

    public void setToChatListener(View.OnClickListener onClickListener) {
        tvToChat.setOnClickListener(onClickListener);
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        tvCancel.setOnClickListener(onClickListener);
    }
}
