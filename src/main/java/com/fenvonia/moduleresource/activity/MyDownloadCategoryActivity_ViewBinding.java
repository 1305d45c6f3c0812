package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import binding.DebouncedClickListener;
import binding.ViewBindingUtils;

/**
 * Fills MyDownloadCategoryActivity's fields and sends each row's click to its handler. It can be
 * unbound only once.
 */
public class MyDownloadCategoryActivity_ViewBinding implements Unbinder {
    private MyDownloadCategoryActivity target;

    private View viewVedio;

    private View viewPic;

    private View viewAudio;

    private View viewDoc;

    public MyDownloadCategoryActivity_ViewBinding(final MyDownloadCategoryActivity target,
                                                  View source) {
        this.target = target;

        View view;
        target.tbMyDownloadCategory = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tbMyDownloadCategory, "field 'tbMyDownloadCategory'", Toolbar.class);
        // Rows are looked up in the order pic, vedio, audio, doc. Order does not matter, since
        // each lookup is independent.
        view = ViewBindingUtils.findRequiredView(source, IdRes.rlPic, "field 'rlPic' and method 'onRlPicClicked'");
        target.rlPic = ViewBindingUtils.castView(view, IdRes.rlPic, "field 'rlPic'", RelativeLayout.class);
        // Each row view is kept so unbind can remove its listener.
        viewPic = view;
        // Each anonymous listener captures target and holds the activity until unbind clears it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onRlPicClicked();
            }
        });
        view = ViewBindingUtils.findRequiredView(source, IdRes.rlVedio, "field 'rlVedio' and method 'onRlVedioClicked'");
        target.rlVedio = ViewBindingUtils.castView(view, IdRes.rlVedio, "field 'rlVedio'", RelativeLayout.class);
        viewVedio = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onRlVedioClicked();
            }
        });
        view = ViewBindingUtils.findRequiredView(source, IdRes.rlAudio, "field 'rlAudio' and method 'onRlAudioClicked'");
        target.rlAudio = ViewBindingUtils.castView(view, IdRes.rlAudio, "field 'rlAudio'", RelativeLayout.class);
        viewAudio = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onRlAudioClicked();
            }
        });
        view = ViewBindingUtils.findRequiredView(source, IdRes.rlDoc, "field 'rlDoc' and method 'onRlDocClicked'");
        target.rlDoc = ViewBindingUtils.castView(view, IdRes.rlDoc, "field 'rlDoc'", RelativeLayout.class);
        viewDoc = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onRlDocClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyDownloadCategoryActivity target = this.target;
        // Calling unbind again throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before listeners are removed. The saved view references are still
        // valid for that second step.
        target.tbMyDownloadCategory = null;
        target.rlPic = null;
        target.rlVedio = null;
        target.rlAudio = null;
        target.rlDoc = null;

        // Removing the listeners drops their hold on the activity.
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
