/*
 * Pages through a list of image URLs, building one zoomable PhotoView per page, loading its URL
 * with Glide and posting a PhotoTapEvent on the shared Otto bus when the photo is tapped.
 * instantiateItem adds each view to the container and returns that same view as the page key. That
 * is why isViewFromObject compares by identity and destroyItem can cast the key back to a View to
 * remove it.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.fenvonia.librarycommon.otto.BusProvider;

import event.PhotoTapEvent;

public class PhotoPagerAdapter extends PagerAdapter {

    List<String> imageUrls;
    Context context;

    public PhotoPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager builds no page and no URL is read.
        if (imageUrls == null || imageUrls.size() == 0) {
            return 0;
        }
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String url = imageUrls.get(position);
        PhotoView photoView = new PhotoView(context);
        Glide.with(context)
                .load(url)
                .into(photoView);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The event carries no position or coordinates; subscribers only learn that some
                // photo was tapped.
                BusProvider.getInstance().post(new PhotoTapEvent());
            }

            // PhotoView 1.2.4's listener has no outside-tap callback: this one is never called.
            public void onOutsidePhotoTap() {
            }
        });
        return photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
