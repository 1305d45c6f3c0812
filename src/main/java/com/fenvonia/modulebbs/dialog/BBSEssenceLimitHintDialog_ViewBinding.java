/*
 * Connects BBSEssenceLimitHintDialog's annotated fields to views in source and routes clicks on
 * the OK view to onTvInfoOKClicked; unbind clears those fields and the listener, and may run only
 * once.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class BBSEssenceLimitHintDialog_ViewBinding implements Unbinder {
    private BBSEssenceLimitHintDialog target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View okView;

    public BBSEssenceLimitHintDialog_ViewBinding(final BBSEssenceLimitHintDialog target, View source) {
        this.target = target;

        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
        target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        // The description names both the field and the click method, so a missing tv_info_ok view
        // reports both in the exception message.
        View view = Utils.findRequiredView(source, R.id.tv_info_ok, "field 'tvInfoOK' and method 'onTvInfoOKClicked'");
        target.tvInfoOK = Utils.castView(view, R.id.tv_info_ok, "field 'tvInfoOK'", TextView.class);
        okView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvInfoOKClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BBSEssenceLimitHintDialog target = this.target;
        // The target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHintTitle = null;
        target.tvHintContent = null;
        target.vDivider = null;
        target.tvInfoOK = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
