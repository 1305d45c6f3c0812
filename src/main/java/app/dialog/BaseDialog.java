/*
 * Base dialog that applies the dialogTheme style, inflates base_dialog, binds ButterKnife fields
 * and narrows the window to the screen width minus a 40dp margin; subclasses can call
 * setDialogWidth with their own margin.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import com.fenvonia.learningclancocacola.R;

/**
 * app 基础对话框
 */
public class BaseDialog extends Dialog {
    
    public BaseDialog(Context context) {
        super(context, R.style.dialogTheme);
        init();
    }
    
    public void init() {
        setContentView(R.layout.base_dialog);
        setDialogWidth(40);
        // Binding runs after setContentView because the views it looks up must already be
        // inflated.
        ButterKnife.bind(this);
    }
    
    protected void setDialogWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int widthPixels = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // The margin is given in dp and converted by SizeUtil.dp2px before it is subtracted from
        // the display width in pixels.
        params.width = widthPixels - SizeUtil.dp2px(margin);
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
    }
    
}
