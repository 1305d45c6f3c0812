/*
 * Shows a full-width photo pager that opens with the selected image growing out of its thumbnail.
 * Callers set the position, the thumbnail views, one image list and the thumbnail's screen bounds,
 * then call loadPhotos. loadPhotos builds one page per thumbnail, starts each large-image load
 * with the thumbnail drawable as placeholder, and selects the current page. runEnterAnimation then
 * waits for the first pre-draw, lets applyInitialTransform scale and move the photo onto the
 * thumbnail's box, and animates it back to its natural size and place.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.PixelUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulebbs.adapter.PhotoViewPagerAdapter;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * description ：图片浏览对话框
 */

public class PhotoViewDialog extends Dialog {

    @BindView(R.id.vp_photo_view)
    ViewPager vpPhotoView;

    private int currentPosition;//当前位置
    private List<View> pageViews;
    private List<ImageView> thumbViews;
    /**
     * loadPhotos uses only one of the two image lists: personImageList when it is non-null,
     * otherwise detailImageList.
     */
    private List<SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean> personImageList;
    private List<SelectBbsDetailByBbsIdBean.BbsImageBaseListBean> detailImageList;
    /**
     * The PhotoView on the page at currentPosition, picked in loadPhotos; the enter animation acts
     * only on it.
     */
    private PhotoView currentPhotoView;
    private int sourceX;//小图左上角x坐标
    private int sourceY;//小图左上角y坐标
    private int sourceWidth;
    private int sourceHeight;
    private int translateX;//小图放大后，图片的x方向的需要平移的距离
    private int translateY;
    /**
     * Set by applyInitialTransform: thumbnail size divided by the drawn image size on each axis,
     * and the larger of the two.
     */
    private float widthScale;
    private float heightScale;
    private float uniformScale;

    private Context context;

    public PhotoViewDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_photo_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }


    private void runEnterAnimation() {
        // The image matrix and drawable bounds read in applyInitialTransform depend on layout, so
        // the work waits for the first pre-draw.
        currentPhotoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {


                // Removed first so the transform and animation run on this one pre-draw only, not
                // on every later frame.
                currentPhotoView.getViewTreeObserver().removeOnPreDrawListener(this);
                applyInitialTransform();

                currentPhotoView.animate()
                        .setDuration(500)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .translationX(0)
                        .translationY(0)
                        .start();


                return true;
            }
        });
    }

    private void applyInitialTransform() {
        Matrix m = currentPhotoView.getImageMatrix();
        Rect r = currentPhotoView.getDrawable().getBounds();
        float[] values = new float[9];
        m.getValues(values);
        // values[0] and values[4] are the matrix x and y scales, so the divisor is the drawn image
        // size; a 200-pixel thumbnail over a 1000-pixel drawable drawn at 1.08 gives 200 / 1080,
        // about 0.185.
        widthScale = sourceWidth / (r.width() * values[0]);
        heightScale = sourceHeight / (r.height() * values[4]);

        // The larger factor is used on both axes, so the aspect ratio is kept and the scaled image
        // covers the thumbnail box in both directions.
        uniformScale = widthScale > heightScale ? widthScale : heightScale;

        currentPhotoView.setScaleX(uniformScale);
        currentPhotoView.setScaleY(uniformScale);


        // The cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        WindowManager wm = ((BaseActivity) context).getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();

        // imgX and imgY place a thumbnail-sized box centred below the status bar; with a
        // 1080-pixel screen, width 200 and sourceX 100, imgX is 440 and translateX is -340.
        int imgX = (screenWidth - sourceWidth) / 2;
        int imgY = (screenHeight - sourceHeight) / 2 + PixelUtil.getStatusBarHeight();

        translateX = sourceX - imgX;
        translateY = sourceY - imgY;

        currentPhotoView.setTranslationX(translateX);
        currentPhotoView.setTranslationY(translateY);
    }


    /**
     * Requires that thumbViews is set, that the image list in use has at least as many entries as
     * thumbViews, and that currentPosition is a valid index; otherwise get() throws.
     */
    public void loadPhotos() {

        PhotoViewPagerAdapter photoPagerAdapter = new PhotoViewPagerAdapter(context);
        vpPhotoView.setAdapter(photoPagerAdapter);
        photoPagerAdapter.setDialog(this);
        pageViews = new ArrayList<>();
        for (int i = 0; i < thumbViews.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null, false);
            PhotoView iv = (PhotoView) itemView.findViewById(R.id.photoView);

            // 加载大图前先以缩略图占位
            RequestOptions options = new RequestOptions();
            options.placeholder(thumbViews.get(i).getDrawable());

            // The large image URL is the image id with a resize query for width 2880; if both
            // lists are null, the page gets no image request.
            if (personImageList != null) {
                Glide.with(context)
                        .load(personImageList.get(i).getImageId() + "?x-oss-process=image/resize,w_2880")
                        .apply(options)
                        .into(iv);
            } else if (detailImageList != null) {

                Glide.with(context)
                        .load(detailImageList.get(i).getImageId() + "?x-oss-process=image/resize,w_2880")
                        .apply(options)
                        .into(iv);
            }

            pageViews.add(itemView);
        }

        photoPagerAdapter.setListBeans(pageViews);
        vpPhotoView.setCurrentItem(currentPosition);
        currentPhotoView = (PhotoView) pageViews.get(currentPosition).findViewById(R.id.photoView);
        runEnterAnimation();
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setThumbViews(List<ImageView> thumbViews) {
        this.thumbViews = thumbViews;
    }


    public void setPersonImages(List<SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean> personImageList) {
        this.personImageList = personImageList;
    }


    public void setDetailImages(List<SelectBbsDetailByBbsIdBean.BbsImageBaseListBean> detailImageList) {
        this.detailImageList = detailImageList;
    }


    /**
     * With margin 0, as init passes, the window spans the full display width.
     */
    protected void setDialogWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);
    }


    /**
     * 设置缩略图位置信息
     */
    public void setSourceBounds(int x, int y, int width, int height) {
        this.sourceX = x;
        this.sourceY = y;
        this.sourceWidth = width;
        this.sourceHeight = height;
    }


}
