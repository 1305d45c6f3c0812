/*
 * Shows a list of question images in a RecyclerView, one image view per row. setItems swaps in the
 * whole list and redraws every row. onCreateViewHolder inflates the row layout, and the holder
 * binds its image view by id. onBindViewHolder then loads the image at that position into that
 * view through Glide.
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
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

public class CommonQuestionImgAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public CommonQuestionImgAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_coommon_question_img_item, parent, false);
        return new CommonQuestionImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonQuestionImgViewHolder viewHolder = (CommonQuestionImgViewHolder) holder;
        // Each item is cast to the pool image type, so the list given to setItems must hold only
        // those, or binding throws ClassCastException.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean listBean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) items.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.img_placeholder);
        // Uses the image id as the address and appends a query asking the server for a copy
        // resized to width 320; the placeholder drawable shows until that copy arrives.
        Glide.with(context)
                .load(listBean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivCommonQuestionImg);
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class CommonQuestionImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_common_question_img)
        public ImageView ivCommonQuestionImg;

        public CommonQuestionImgViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
