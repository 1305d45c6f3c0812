/*
 * Pages through a list of prebuilt views given by the caller, each containing a PhotoView, as a
 * ViewPager adapter. instantiateItem attaches a view from the list and destroyItem detaches it; no
 * page view is created here. Tapping a photo dismisses the optional dialog and then posts a
 * BackPressedEvent on the shared bus. Calling setListBeans replaces the list, and because
 * getItemPosition returns POSITION_NONE, every page is rebuilt.
 */
package com.fenvonia.modulebbs.adapter;

import android.app.Dialog;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.event.BackPressedEvent;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<View> listBeans;
    private Dialog dialog;

    public PhotoViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setListBeans(List<View> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be attached before setListBeans is
        // called.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the page view itself, because instantiateItem returns the view
        // it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is reused each time its position comes back. destroyItem must
        // have removed it first, since addView throws if the view still has a parent.
        View view = listBeans.get(position);
        container.addView(view);
        // the board's photo dialog pages carry photoView, the publish screen's preview pages photo_view
        PhotoView pv = (PhotoView) view.findViewById(view.findViewById(R.id.photoView) != null ? R.id.photoView : R.id.photo_view);
        // Tapping the photo closes the preview
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v2) {
                // The dialog is optional; without setDialog, a tap only posts the event.
                if (dialog != null) {
                    dialog.dismiss();
                }
                BusProvider.getInstance().post(new BackPressedEvent());
            }

            public void onOutsidePhotoTap() {
                
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object) {
        // This makes notifyDataSetChanged destroy and re-instantiate every page, so pages from the
        // previous list are not kept.
        return POSITION_NONE;
    }
}
