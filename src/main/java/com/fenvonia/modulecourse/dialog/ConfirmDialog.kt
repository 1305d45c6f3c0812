package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.blankj.utilcode.util.d_2
import res.IdResources
import res.LayoutIds
import res.ResourceStyle

/**
 * 提交确认弹窗
 */
class ConfirmDialog(
    context: Context,
    themeResId: Int = ResourceStyle.dialogTheme,
    confirmCallback: () -> Unit
) : Dialog(context, themeResId) {

    private val cancelButton: Button
    private val confirmButton: Button

    init {
        // Views are looked up only after the content view is set, or nothing would be found.
        setContentView(LayoutIds.dialogConfirm)
        cancelButton = findViewById(IdResources.btnCancel)
        confirmButton = findViewById(IdResources.btnConfirm)
        d_2.b(cancelButton) {
            dismiss()
        }
        d_2.b(confirmButton) {
            // Callback runs before dismiss; cancel closes without calling it.
            confirmCallback.invoke()
            dismiss()
        }
    }
}
