/*
 * Shows one network image in a zoomable view above a save label, with the window filling the
 * screen. Callers set the image URL, which Glide loads asynchronously into the view, and they
 * supply the save click action. The dialog itself stores neither.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看一张网络图片（可缩放），可保存
 */
public class PhotoViewsDialog extends Dialog {

    private final PhotoView photoView;
    private final TextView tvSave;

    public PhotoViewsDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        photoView = new PhotoView(context);
        tvSave = new TextView(context);
        tvSave.setText("保存图片");
        // setPadding takes pixels, not dp.
        tvSave.setPadding(24, 24, 24, 24);
        // A height of 0 with weight 1 makes the image take all the height the save label leaves.
        layout.addView(photoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(tvSave);
        setContentView(layout);
        // the picture takes the screen; the dialog's own window only wraps its content
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setImageUrl(String imageUrl) {
        // Calling this again loads the new URL into the same view and replaces the old picture.
        Glide.with(getContext()).load(imageUrl).into(photoView);
    }

    public void setOnSaveClickListener(View.OnClickListener listener) {
        tvSave.setOnClickListener(listener);
    }
}
