/*
 * Shows a list of question images as thumbnails, one per row. setData replaces the list and
 * redraws it. Each bind casts the item to PoolImageV2Bean and has Glide load a resized version of
 * its image into the row, with a placeholder shown while loading.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;


/**
 * @Description 单张图片
 */


public class SingleImgAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Elements must be PoolImageV2Bean instances despite the type parameter, because
     * onBindViewHolder casts them.
     */
    private List<T> items;

    public SingleImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SingleImgViewHolder viewHolder = (SingleImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean item = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);
        //占位图并居中裁剪
        RequestOptions options=new RequestOptions();
        // The placeholder shows until the image arrives, and centerCrop fills the view while
        // keeping the image's proportions.
        options.placeholder(R.drawable.placeholder).centerCrop();
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not end
        // up with the previous row's image. The appended query asks the server for a
        // 320-pixel-wide version; for example, "a.jpg" becomes
        // "a.jpg?x-oss-process=image/resize,w_320".
        Glide.with(context)
                .load(item.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivSingleImg);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_img_item, parent, false);
        return new SingleImgAdapter.SingleImgViewHolder(view);
    }

    public void setData(List<T> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public static class SingleImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSingleImg)
        public ImageView ivSingleImg;

        public SingleImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
