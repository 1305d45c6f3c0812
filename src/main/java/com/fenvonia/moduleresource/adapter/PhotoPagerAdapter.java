/*
 * Pages a caller-supplied list of prebuilt views, each holding a PhotoView with id pv, and
 * dismisses an optional dialog when a photo is tapped. setListBeans stores the list and refreshes.
 * Because getItemPosition answers POSITION_NONE, each refresh makes the pager drop every page and
 * re-add it through destroyItem and instantiateItem. The view itself is the page key, so
 * isViewFromObject is an identity check.
 */
package com.fenvonia.moduleresource.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvonia.moduleresource.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

// 预览的图片的适配器
    public class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Held by reference. Views stay in this list after destroyItem, so a page that scrolls
         * back is re-added rather than rebuilt.
         */
        private List<View> views;

        public PhotoPagerAdapter(Context context) {

        }

        private Dialog dialog;

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);

            // 点击图片关闭dialog
            PhotoView pv = (PhotoView) view.findViewById(R.id.pv);
            // The dialog field is read at tap time, so setDialog may come after setAdapter, and
            // with no dialog set a tap does nothing. Each instantiation replaces the page's
            // earlier listener.
            pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                // PhotoView 1.2.4's listener has no outside-tap callback: this one is never called.
                public void onOutsidePhotoTap() { }
            });


            return view;
        }

        public void setListBeans(List<View> views) {
            this.views = views;
            notifyDataSetChanged();
        }
}
