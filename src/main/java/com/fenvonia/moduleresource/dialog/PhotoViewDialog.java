/*
 * Shows one remote image full-width, with a given ImageView's drawable as placeholder, and closes
 * on a tap. Callers set the ImageView and the URL, then call showPhoto. It starts a Glide load
 * into the bound PhotoView and installs the tap listener.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {

    public PhotoViewDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        initView();
    }

    @BindView(R.id.pv)
    PhotoView pv;
    private ImageView imageView;
    private String imageUrl;

    private void initView() {
        setContentView(R.layout.dialog_photo_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    public void showPhoto() {
        RequestOptions requestOptions = new RequestOptions();
        // Requires setImageView first. Its current drawable shows until the larger image arrives.
        requestOptions.placeholder(imageView.getDrawable());
        // A resize query is appended, so a.jpg is requested as
        // a.jpg?x-oss-process=image/resize,w_2880. The URL is expected to carry no query of its
        // own.
        Glide.with(getContext())
                .load(imageUrl + "?x-oss-process=image/resize,w_2880")
                .apply(requestOptions)
                .into(pv);

        // Each call replaces any earlier tap listener.
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                PhotoViewDialog.this.dismiss();
            }

            // PhotoView 1.2.4's listener has no outside-tap callback: this one is never called.
            public void onOutsidePhotoTap() { }
        });

    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Read only when showPhoto runs.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected void setDialogWidth(int dpValue) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dpValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
