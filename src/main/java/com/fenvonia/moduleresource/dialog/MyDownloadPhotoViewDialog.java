/*
 * Shows local image files full-width in a swipeable pager, starting at a chosen image. Callers set
 * the paths and the starting index, then call showPhotos. It inflates one page per path, loads
 * each file with Glide and hands the pages to a PhotoPagerAdapter that dismisses this dialog on
 * tap.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

public class MyDownloadPhotoViewDialog extends Dialog {

    private Context context;
    @BindView(R.id.vp_my_download_photo_view)
    ViewPager vpMyDownloadPhotoView;
    private List<View> photoViews;
    private List<String> photoPaths;

    // 初始显示的图片位置
    private int position;

    public MyDownloadPhotoViewDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // Content is set before binding because ButterKnife.bind finds the pager in it.
        setContentView(R.layout.dialog_my_download_photo_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
    }

    public void showPhotos() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(context);
        vpMyDownloadPhotoView.setAdapter(adapter);
        adapter.setDialog(this);

        photoViews = new ArrayList<>();
        // Requires setPhotoPaths first, and an empty list gives an empty pager. Each call builds a
        // new adapter and fresh pages.
        for (int i = 0; i < photoPaths.size(); i++) {
            View photoView = LayoutInflater.from(context).inflate(R.layout.item_photo_detail, null , false);
            PhotoView pv = (PhotoView) photoView.findViewById(com.fenvonia.moduleresource.R.id.pv);
            // 加载本地图片
            Glide.with(LCApplication.getInstance())
                    .load("file://" +photoPaths.get(i))
                    .into(pv);
            photoViews.add(photoView);
        }
        adapter.setListBeans(photoViews);
        // 显示点击的图片
        vpMyDownloadPhotoView.setCurrentItem(position);
    }

    /**
     * Read by showPhotos. ViewPager clamps an index outside the list to the first or last page.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    protected void setDialogWidth(int dpValue) {
        Window window = this.getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(dpValue);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }
}
