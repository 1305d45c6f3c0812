/*
 * Privacy consent dialog that inflates privacy_dialog and sizes its window to the screen width
 * minus 50dp. It builds one message in which the two bracketed titles are clickable links, and
 * each link opens PrivacyPolicyActivity with its own "title" extra. The buttons are looked up in
 * init, which the constructor calls, so callers attach handlers through the two setters only after
 * construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;

import com.fenvonia.learningclancocacola.R;

/**
 * app 隐私服务协议
 */
public class PrivacyDialog extends Dialog {
    /**
     * The span offsets in setupLinks are counted in these strings. Characters 30 to 36 of
     * promptText are 《隐私政策》 and characters 1 to 9 of agreementText are 《用户使用协议》, so editing either
     * text means recounting them.
     */
    private String promptText = "尊敬的用户，欢迎使用“Demo乐园”。\n在您使用前请仔细阅读《隐私政策》";
    private String agreementText = "和《用户使用协议》,Demo乐园将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";
    TextView messageView;
    TextView secondaryButton;
    TextView primaryButton;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialogTheme);
        init();
    }

    public void init() {
        setContentView(R.layout.privacy_dialog);
        messageView = findViewById(R.id.messageText);
        secondaryButton = findViewById(R.id.secondaryButton);
        primaryButton = findViewById(R.id.primaryButton);
        setDialogWidth(50);
        setupLinks();
    }

    public void setPrimaryClickListener(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryClickListener(View.OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
    }

    public void setupLinks() {
        SpannableStringBuilder promptBuilder = new SpannableStringBuilder(promptText);
        ClickableSpan promptClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both links start with this same guard, returning without starting the activity
                // when NoDoubleClickUtils.isIntervalClick() is true.
                if (NoDoubleClickUtils.isIntervalClick()) return;
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("title", "隐私政策");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link style with a fixed colour and no underline.
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);
            }

        };
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the title stays outside
        // the link.
        promptBuilder.setSpan(promptClickableSpan, 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder(agreementText);
        ClickableSpan agreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NoDoubleClickUtils.isIntervalClick()) return;
                Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("title", "用户服务条款");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);
            }

        };
        builder.setSpan(agreementClickableSpan, 1, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the spans
        // are only drawn.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(promptBuilder);
        // Appending the second builder keeps its span, so a single TextView holds both links.
        messageView.append(builder);
        // A fully transparent highlight hides the tint that is otherwise drawn over a link while
        // it is pressed.
        messageView.setHighlightColor(Color.parseColor("#00000000"));
    }
    
    protected void setDialogWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int widthPixels = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.width = widthPixels - SizeUtil.dp2px(margin);
        // Clearing the decor padding lets the content span the whole computed width. BaseDialog's
        // version of this method does not do this.
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
    }

}
