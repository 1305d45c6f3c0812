/*
 * Connects MyDownloadCategoryActivity's toolbar and four row layouts to views in the source view
 * and routes each row's click to its handler. Row views are kept in private fields so unbind can
 * remove their listeners after clearing the activity's fields; unbind works once and throws on a
 * second call.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDownloadCategoryActivity_ViewBinding implements Unbinder {
    private MyDownloadCategoryActivity target;

    /**
     * These four references live only between construction and unbind; the order they are declared
     * in has no effect on binding order.
     */
    private View viewVedio;

    private View viewPic;

    private View viewAudio;

    private View viewDoc;

    public MyDownloadCategoryActivity_ViewBinding(final MyDownloadCategoryActivity target,
                                                  View source) {
        this.target = target;

        View view;
        target.tbMyDownloadCategory = Utils.findRequiredViewAsType(source, R.id.tbMyDownloadCategory, "field 'tbMyDownloadCategory'", Toolbar.class);
        // findRequiredView fails when the id is absent, naming both the field and the method from
        // this string; castView then checks the view against RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rlPic, "field 'rlPic' and method 'onRlPicClicked'");
        target.rlPic = Utils.castView(view, R.id.rlPic, "field 'rlPic'", RelativeLayout.class);
        viewPic = view;
        // Debounced listener: taps arriving before the first one has been handled are dropped, so
        // a quick burst normally opens MyDownloadActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlPicClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlVedio, "field 'rlVedio' and method 'onRlVedioClicked'");
        target.rlVedio = Utils.castView(view, R.id.rlVedio, "field 'rlVedio'", RelativeLayout.class);
        viewVedio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlVedioClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAudio, "field 'rlAudio' and method 'onRlAudioClicked'");
        target.rlAudio = Utils.castView(view, R.id.rlAudio, "field 'rlAudio'", RelativeLayout.class);
        viewAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlAudioClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDoc, "field 'rlDoc' and method 'onRlDocClicked'");
        target.rlDoc = Utils.castView(view, R.id.rlDoc, "field 'rlDoc'", RelativeLayout.class);
        viewDoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlDocClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyDownloadCategoryActivity target = this.target;
        // Setting target to null before clearing makes a second unbind fail fast instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMyDownloadCategory = null;
        target.rlPic = null;
        target.rlVedio = null;
        target.rlAudio = null;
        target.rlDoc = null;

        // Listener removal uses the stored views rather than the activity fields, which were
        // nulled just above.
        viewPic.setOnClickListener(null);
        viewPic = null;
        viewVedio.setOnClickListener(null);
        viewVedio = null;
        viewAudio.setOnClickListener(null);
        viewAudio = null;
        viewDoc.setOnClickListener(null);
        viewDoc = null;
    }
}
