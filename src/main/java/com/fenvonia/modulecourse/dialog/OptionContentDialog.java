/*
 * Shows one option's label and text in a dialog sized to part of the screen width. The width is
 * computed once, in the constructor, from the display, and the text is set afterwards through the
 * two setters.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;

public class OptionContentDialog extends Dialog {
    @BindView(R.id.tv_option_no)
    TextView tvOptionNo;
    @BindView(R.id.tv_option_content)
    TextView tvOptionContent;

    public OptionContentDialog(Context context) {
        super(context, R.style.custom_dialog);
        setUpViews();
    }

    private void setUpViews() {
        setContentView(R.layout.dialog_option_content);
        setDialogWidth();
        ButterKnife.bind(this);
    }

    public void setContentText(String str) {
        tvOptionContent.setText(str);
    }

    public void setOptionNumber(String optionNumber) {
        tvOptionNo.setText(optionNumber);
    }

    protected void setDialogWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is 40 percent of the display width using integer division, so a 1920-pixel display
        // gives 1920 * 40 / 100 = 768.
        windowParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() * 40 / 100;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);
    }
}
