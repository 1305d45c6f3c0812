/*
 * Connects CocaResourceActivity's fields to views inside a source view and forwards card clicks to
 * the activity's handler methods. The constructor looks up the toolbar and the three cards, and
 * keeps each card view in a private field so unbind can later detach its listener. unbind clears
 * every field and must run at most once, since a second call finds target null and throws.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CocaResourceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is how a repeated unbind is detected.
     */
    private CocaResourceActivity target;

    private View viewClassResource;

    private View viewShareResource;

    private View viewMyResource;

    public CocaResourceActivity_ViewBinding(final CocaResourceActivity target, View source) {
        this.target = target;

        View view;
        target.tbResource = Utils.findRequiredViewAsType(source, R.id.tbResource, "field 'tbResource'", Toolbar.class);
        // Cards are fetched as plain views first because the same view both fills the field and
        // gets the click listener; the description string names both uses in the error raised if
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.cvClassResource, "field 'cvClassResource' and method 'onCvClassResourceClicked'");
        target.cvClassResource = Utils.castView(view, R.id.cvClassResource, "field 'cvClassResource'", CardView.class);
        viewClassResource = view;
        // The debouncing listener drops clicks that arrive before the current one has been
        // handled, so a quick double tap normally starts one ClassActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvClassResourceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvShareResource, "field 'cvShareResource' and method 'onCvShareResourceClicked'");
        target.cvShareResource = Utils.castView(view, R.id.cvShareResource, "field 'cvShareResource'", CardView.class);
        viewShareResource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvShareResourceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvMyResource, "field 'cvMyResource' and method 'onCvMyResourceClicked'");
        target.cvMyResource = Utils.castView(view, R.id.cvMyResource, "field 'cvMyResource'", CardView.class);
        viewMyResource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvMyResourceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CocaResourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbResource = null;
        target.cvClassResource = null;
        target.cvShareResource = null;
        target.cvMyResource = null;

        viewClassResource.setOnClickListener(null);
        viewClassResource = null;
        viewShareResource.setOnClickListener(null);
        viewShareResource = null;
        viewMyResource.setOnClickListener(null);
        viewMyResource = null;
    }
}
