/*
 * Pager adapter over a prebuilt list of page views supplied through setListBeans. Pages are
 * attached to the pager on demand and detached when destroyed. A tap on a photo posts a
 * BackPressedEvent on the bus, and the activity closes when it receives it.
 */
package com.fenvonia.modulemessage.util;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.BackPressedEvent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> viewList;

    public PhotoViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
            // Reports zero pages until setListBeans runs.
            return viewList == null ? 0 : viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // The stored page view is re-added each time; destroyItem detaching it keeps it from
        // having two parents.
        container.addView(view);
        PhotoView photoView = view.findViewById(R.id.photoView);
        //点击关闭界面
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                BusProvider.getInstance().post(new BackPressedEvent());
            }

            public void onOutsidePhotoTap() {

            }
        });
        return view;
    }

    public void setListBeans(List<View> viewList) {
        this.viewList = viewList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
