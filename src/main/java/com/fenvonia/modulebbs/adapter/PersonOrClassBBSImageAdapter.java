/*
 * Shows a post's images as thumbnails and opens PhotoViewDialog at the tapped image. Items are
 * either list-screen or detail-screen image beans, and binding checks each item's type. Each
 * branch loads a resized image with Glide and records the thumbnail in imageViews through
 * putThumbView. On tap it gives the dialog the position, the thumbnail views, the whole item list
 * and the tapped view's screen bounds. setItems must run before any binding, since it creates
 * imageViews.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.bean.SelectBbsListForPersonBean;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;

import java.util.ArrayList;
import java.util.List;

import com.fenvonia.modulebbs.R;

public class PersonOrClassBBSImageAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;
    /**
     * Thumbnail views passed to PhotoViewDialog. The list is recreated on each setItems and
     * holds each bound view at its item position.
     */
    private List<ImageView> imageViews;

    public PersonOrClassBBSImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Resets imageViews to empty, so thumbnails from the previous list are dropped and the slots
     * refill as rows bind.
     */
    public void setItems(List<T> t) {
        this.items = t;
        imageViews = new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class BBSImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bbs_image)
        public ImageView ivBbsImage;

        public BBSImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BBSImageViewHolder bbsImageViewHolder = (BBSImageViewHolder) holder;

        // Any item that is not a list-screen bean is cast to the detail bean, so a list of any
        // other type fails with ClassCastException.
        if (items.get(position) instanceof SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean) {
            final SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean imageBean = (SelectBbsListForPersonBean.BbsListBean.BbsImageBaseListBean) items.get(position);

            RequestOptions options = new RequestOptions();
            // The placeholder shows while loading; the query string on the image id asks for a
            // copy 480 wide.
            options.placeholder(R.drawable.count_bg_default).centerCrop();
            Glide.with(context)
                    .load(imageBean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(options)
                    .into(bbsImageViewHolder.ivBbsImage);

            // Stored before the click listener is set, so the dialog can find this view by its
            // position.
            putThumbView(position, bbsImageViewHolder.ivBbsImage);
            bbsImageViewHolder.ivBbsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                    // The position captured at bind time.
                    photoViewDialog.setCurrentPosition(position);
                    photoViewDialog.setThumbViews(imageViews);
                    // The raw cast lets the generic list be passed to setPersonImages.
                    photoViewDialog.setPersonImages((List) items);

                    // The tapped thumbnail's screen coordinates, together with its width and
                    // height, are passed to the dialog as the source bounds.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    photoViewDialog.setSourceBounds(location[0], location[1], v.getWidth(), v.getHeight());
                    photoViewDialog.loadPhotos();
                    photoViewDialog.show();
                }

            });
        } else {
            final SelectBbsDetailByBbsIdBean.BbsImageBaseListBean imageBean = (SelectBbsDetailByBbsIdBean.BbsImageBaseListBean) items.get(position);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.count_bg_default).centerCrop();
            Glide.with(context)
                    .load(imageBean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(options)
                    .into(bbsImageViewHolder.ivBbsImage);

            putThumbView(position, bbsImageViewHolder.ivBbsImage);
            bbsImageViewHolder.ivBbsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                    photoViewDialog.setCurrentPosition(position);
                    photoViewDialog.setThumbViews(imageViews);
                    // Same flow as the list branch, except the items are passed as detail images.
                    photoViewDialog.setDetailImages((List) items);

                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    photoViewDialog.setSourceBounds(location[0], location[1], v.getWidth(), v.getHeight());
                    photoViewDialog.loadPhotos();
                    photoViewDialog.show();
                }
            });
        }
    }

    /**
     * Keeps each thumbnail view at its item position as holders are recycled. A view already
     * stored elsewhere is cleared from its old slot first, then the list is padded with nulls up
     * to the position. Example: with [A, B] and A rebound at position 4, slot 0 becomes null,
     * three nulls bring the size to 5, and slot 4 becomes A, giving [null, B, null, null, A].
     */
    private void putThumbView(int position, ImageView view) {
        int old = imageViews.indexOf(view);
        if (old >= 0) {
            imageViews.set(old, null);
        }
        while (imageViews.size() <= position) {
            imageViews.add(null);
        }
        imageViews.set(position, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hs_bbs_img_item, parent, false);
        return new BBSImageViewHolder(v);
    }
}
