/*
 * Shows a list of question images, one ImageView per entry, loaded with Glide. setImages replaces
 * the list and refreshes every row. onBindViewHolder casts each entry to PoolImageV2Bean and loads
 * its image into the holder's view.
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
 * 判断题 图片
 */
public class JudgeImgAdapter<T> extends RecyclerView.Adapter {

    /**
     * Kept for Glide.with, which ties each load to this context.
     */
    private Context context;
    public JudgeImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until setImages is called, and while null the list shows no rows.
     */
    private List<T> images;

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JudgeImgViewHolder viewHolder = (JudgeImgViewHolder) holder;
        // Whatever T is, the entries must be PoolImageV2Bean, or this cast fails.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) images.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.mipmap_default_grid).centerCrop();
        // getImageId is used as the image address, with a resize query asking for width 320. A new
        // RequestOptions on each bind shows the grid placeholder while loading and center-crops
        // the result.
        Glide.with(context).load(poolImageV2Bean.getImageId() + "?x-oss-process=image/resize,w_320").apply(options).into(viewHolder.ivJudgeImg);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = new JudgeImgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judge_img, parent, false));
        return viewHolder;
    }

    public static class JudgeImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_judge_img)
        public ImageView ivJudgeImg;

        public JudgeImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setImages(List<T> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
