/*
 * Shows a homework's images in a RecyclerView, one image per row. setItems replaces the list and
 * redraws. onBindViewHolder casts the item at the position to an image list bean and loads its
 * image through Glide into the holder's image view, with a placeholder showing until it arrives.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public HomeworkDetailImgAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's, using the
        // parent only for layout params since attachToRoot is false.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_homework_detail_img_item, parent, false);
        return new HomeworkDetailImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailImgViewHolder viewHolder = (HomeworkDetailImgViewHolder) holder;

        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean listBean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean) items.get(position);

        //使用Glide加载网络图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.img_placeholder);
        // Treats the image id as the address and adds a query asking for a copy resized to width
        // 320; Glide is tied to the adapter's context, not to the row view.
        Glide.with(context)
                .load(listBean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivHomeworkDetailImg);
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows, so no row is bound before setItems is called.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class HomeworkDetailImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_homework_detail_img)
        public ImageView ivHomeworkDetailImg;

        public HomeworkDetailImgViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
