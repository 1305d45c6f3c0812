/*
 * Pages through a list of image URLs, starting at a chosen index, and closes when a photo tap
 * event arrives on the shared Otto bus. setPosition must come before setImageList, because the
 * adapter is set and the page chosen in one step using the stored index.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.adapter.PhotoPagerAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

import event.PhotoTapEvent;

/**
 * 翻看题目的图片（可缩放），从点的那张开始；点图片关闭
 */
public class PictureViewDialog extends Dialog {

    private final ViewPager viewPager;
    private int position;

    public PictureViewDialog(Context context) {
        super(context);
        viewPager = new ViewPager(context);
        setContentView(viewPager);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImageList(List<String> imageList) {
        viewPager.setAdapter(new PhotoPagerAdapter(imageList, getContext()));
        // ViewPager clamps an index outside the list to a valid page.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so taps posted while the dialog is hidden are not
        // received; the unregister in onStop balances this.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onPhotoTap(PhotoTapEvent event) {
        // Any PhotoTapEvent on the bus closes the dialog, whichever view posted it.
        dismiss();
    }
}
