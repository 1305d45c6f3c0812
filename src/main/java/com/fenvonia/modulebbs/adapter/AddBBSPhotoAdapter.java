/*
 * Feeds a RecyclerView that shows picked photos from local file paths, followed by one trailing
 * add cell. setPhotos swaps in the path list, and the count, type and bind methods all read that
 * shared list, so the last position is the add cell. Tapping a photo opens AddBBSPhotoViewActivity
 * with the tapped image's screen bounds. Tapping the add cell offers camera or album in a bottom
 * sheet that only posts an event on the shared bus, and the capture itself is left to whoever
 * listens.
 */
package com.fenvonia.modulebbs.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulebbs.util.AddBBSPhotoViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.fenvonia.modulebbs.event.AddBBSByCameraEvent;
import com.fenvonia.modulebbs.event.AddBBSByPickPhotoEvent;

import com.bumptech.glide.Glide;

public class AddBBSPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide, for dialogs and, cast to Activity, for launching the viewer, so it must be
     * an Activity.
     */
    private Context context;

    /**
     * Holds local file paths. It is null until setPhotos is called, and the count and view-type
     * methods treat null as an empty list.
     */
    private List<String> photoPaths;

    public AddBBSPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setPhotos(List<String> path) {
        photoPaths = path;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns one more than the number of paths to make room for the add cell, and with no
        // list yet only the add cell is shown.
        return photoPaths != null ? photoPaths.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position gets type 1, the add cell. For example, with three paths the
        // count is 4, so position 3 is the footer and positions 0 to 2 are photos.
        if ((position + 1) == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                final AddBBSPhotoViewHolder photoHolder = (AddBBSPhotoViewHolder) holder;
                RequestOptions cropOptions = new RequestOptions();
                cropOptions.placeholder(R.drawable.placeholder).centerCrop();
                // Glide loads the file asynchronously into the holder's image, showing the
                // placeholder and center-cropping the result.
                Glide.with(context).load(new File(photoPaths.get(position)))
                        .apply(cropOptions)
                        .into(photoHolder.ivAddBbsPhoto);

                photoHolder.ivAddBbsPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The screen coordinates and size of the tapped thumbnail go to the viewer
                        // together with the path list and the index.
                        int[] loc = new int[2];
                        photoHolder.ivAddBbsPhoto.getLocationOnScreen(loc);
                        int x = loc[0];
                        int y = loc[1];
                        int width = photoHolder.ivAddBbsPhoto.getWidth();
                        int height = photoHolder.ivAddBbsPhoto.getHeight();

                        // The list passed to setPhotos must be an ArrayList or this cast throws on
                        // tap, and position is the value captured at bind time.
                        ArrayList<String> paths = (ArrayList<String>) photoPaths;
                        AddBBSPhotoViewActivity.launch((Activity) context, paths, position, x, y, width, height);
                    }
                });
                break;
            case 1:
                FootViewHolder footHolder = (FootViewHolder) holder;
                // the add button is hidden once nine photos are shown
                if (position == 9) {
                    // Visibility is set in both branches because a recycled footer holder keeps
                    // whatever state it had before.
                    footHolder.rlAddBbsPhotoFoot.setVisibility(View.GONE);
                } else {
                    footHolder.rlAddBbsPhotoFoot.setVisibility(View.VISIBLE);
                    footHolder.rlAddBbsPhotoFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A fresh bottom sheet is built from photo_chooser_layout on every
                            // tap, and each choice posts its event and then dismisses the sheet.
                            BottomSheetDialog dialog = new BottomSheetDialog(context);
                            View dialogView = View.inflate(context, R.layout.photo_chooser_layout, null);
                            dialog.setContentView(dialogView);
                            TextView tvCamera = dialogView.findViewById(R.id.tv_camera);
                            TextView tvAlbum = dialogView.findViewById(R.id.tv_album);
                            tvCamera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BusProvider.getInstance().post(new AddBBSByCameraEvent());
                                    dialog.dismiss();
                                }
                            });
                            tvAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BusProvider.getInstance().post(new AddBBSByPickPhotoEvent());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View addBBSPhotoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_bbs_photo_layout, parent, false);
                return new AddBBSPhotoViewHolder(addBBSPhotoView);
            case 1:
                View addBBSPhotoFootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_bbs_photo_foot_layout, parent, false);
                return new FootViewHolder(addBBSPhotoFootView);
        }
        // getItemViewType returns only 0 or 1, so this null is reached only for a view type the
        // adapter never produces.
        return null;
    }


    /**
     * Holder for one photo cell, whose view fields ButterKnife.bind fills by id when the holder is
     * created.
     */
    public static class AddBBSPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add_bbs_photo)
        ImageView ivAddBbsPhoto;
        @BindView(R.id.rl_add_bbs_photo)
        RelativeLayout rlAddBbsPhoto;

        AddBBSPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing add cell, bound the same way.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_add_bbs_photo_foot)
        RelativeLayout rlAddBbsPhotoFoot;
        @BindView(R.id.iv_add_bbs_photo_foot)
        ImageView ivAddBbsPhotoFoot;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
