/*
 * Shows a list of image URLs as thumbnails in a RecyclerView and opens a full-screen viewer when
 * one is tapped. setImageList replaces the shared list and redraws every row. Each bind loads a
 * reduced-width copy of its URL with Glide. It also sets a click listener that passes the whole
 * list, the tapped position and the thumbnail's on-screen bounds to PhotoViewActivity.
 */
package com.fenvonia.modulemessage.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.List;

public class NoticeDetailImageAdapter<T> extends RecyclerView.Adapter {

    private List<T> data;

    private Context context;

    public NoticeDetailImageAdapter(Context context) {
        this.context = context;
    }

    public void setImageList(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing shows before the first setImageList.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BBSImageViewHolder viewHolder = (BBSImageViewHolder) holder;
        // Items must be Strings whatever T is declared as, or this cast throws.
        final String imageUrl = (String) data.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.image_default).centerCrop();
        // The query suffix asks the image server for a copy resized to width 480, so the thumbnail
        // loads less than the full image.
        Glide.with(context).load(imageUrl + "?x-oss-process=image/resize,w_480")
                .apply(options).into(viewHolder.ivNoticeDetailImage);
        viewHolder.ivNoticeDetailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取位置信息
                int[] screenLocation = new int[2];
                v.getLocationOnScreen(screenLocation);
                int left = screenLocation[0];
                int top = screenLocation[1];
                int width = v.getWidth();
                int height = v.getHeight();
                // The context must be an Activity for this cast, and the list must hold Strings.
                // The screen bounds go along with the position so the viewer receives both which
                // image was tapped and where it was drawn.
                PhotoViewActivity.launch((Activity) context, (List<String>) data, position, left, top, width, height);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice_detail_image, parent, false);
        return new BBSImageViewHolder(root);
    }

    public static class BBSImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_notice_detail_image)
        public ImageView ivNoticeDetailImage;

        public BBSImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
