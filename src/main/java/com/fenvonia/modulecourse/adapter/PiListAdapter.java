/*
 * Shows a list of courseware pictures, one image per row, loading each with Glide and opening it
 * in a PhotoViewDialog when tapped. The caller fills the list through setItems, and each bind
 * loads the picture for its own position.
 */
package com.fenvonia.modulecourse.adapter;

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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

/**
 * 类的功能描述：课件图片列表
 */
public class PiListAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public PiListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置列表数据
     */
    public void setItems(List items) {
        // Stores the list as given and redraws all rows. Elements must be PiListBean objects,
        // because onBindViewHolder casts them.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems call, shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PiListViewHolder viewHolder = (PiListViewHolder) holder;
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean pirive = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        // Asks for a 540-pixel-wide resized copy through an appended image-processing query, with
        // default_image shown while it loads.
        Glide.with(context)
                .load(pirive.getImageId()+"?x-oss-process=image/resize,w_540")
                .apply(options)
                .into(viewHolder.ivPilist);
        // Each bind makes a new listener, and each tap makes a new dialog. The dialog receives
        // this row's ImageView rather than the URL.
        viewHolder.ivPilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageView(viewHolder.ivPilist);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pilist, parent, false);
        return new PiListViewHolder(view);
    }

    public static class PiListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pilist)
        ImageView ivPilist;

        public PiListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
