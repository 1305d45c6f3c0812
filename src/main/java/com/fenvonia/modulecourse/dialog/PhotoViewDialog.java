/*
 * Shows the picture of a caller-supplied ImageView enlarged in a dialog without a window
 * background, and closes when the photo is tapped. setImageView must be called before showPhoto,
 * which puts that view's drawable into the PhotoView and installs the tap listener.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulecourse.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片放大
 */
public class PhotoViewDialog extends Dialog {
    @BindView(R.id.pv)
    PhotoView pv;
    private ImageView imageView;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogTheme);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_photo_view);
        // Sizes the window after the layout is set and before binding.
        setWindowWidth(0);
        ButterKnife.bind(this);
    }

    public void showPhoto() {
        // Throws NullPointerException if setImageView has not been called yet, because imageView
        // is still null.
        pv.setImageDrawable(imageView.getDrawable());
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                dismiss();
            }

            // PhotoView 1.2.4's listener has no outside-tap callback: this one is never called.
            public void onOutsidePhotoTap() {

            }
        });
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    protected void setWindowWidth(int width) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is the display width minus SizeUtil.dp2px of the given value. The null background
        // removes the window's default background.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(width);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }
}
