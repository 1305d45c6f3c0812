/*
 * Shows a two-button confirmation dialog from the dialog_confirm layout. Cancel only closes it,
 * while confirm runs the caller's callback and then closes it.
 */
package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.blankj.utilcode.util.ClickUtils
import com.fenvonia.modulecourse.R

/**
 * 提交确认弹窗
 */
class ConfirmDialog(
    context: Context,
    themeResId: Int = R.style.DialogTheme,
    confirmCallback: () -> Unit
) : Dialog(context, themeResId) {

    private val cancelButton: Button
    private val confirmButton: Button

    init {
        setContentView(R.layout.dialog_confirm)
        cancelButton = findViewById(R.id.btn_cancel)
        confirmButton = findViewById(R.id.btn_confirm)
        ClickUtils.applySingleDebouncing(cancelButton) {
            dismiss()
        }
        // The click is debounced, so a fast double tap runs the callback once. The callback runs
        // before dismiss, so it sees the dialog still showing.
        ClickUtils.applySingleDebouncing(confirmButton) {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
