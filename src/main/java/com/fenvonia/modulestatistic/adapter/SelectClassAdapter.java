/*
 * Shows the classes available for selection. Each row loads the class image with Glide, or a
 * default drawable when there is no image URL, and shows the class number as the name and the
 * member count. The class id is copied to the holder's public classId field so it can be read from
 * the row's holder. setItems replaces the list and redraws all rows, and the items must be
 * ListOfClassBean.ClassListBean.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ListOfClassBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulestatistic.R;

/**
 * 统计 选择班级列表适配器
 */
public class SelectClassAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Passed to Glide.with, which scopes the image requests to this context.
     */
    private Context context;

    public SelectClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder viewHolder = (ClassViewHolder) holder;
        ListOfClassBean.ClassListBean item = (ListOfClassBean.ClassListBean) items.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both fall to the default image. The else
        // branch must always set an image, or a recycled row would keep the previous class's
        // picture.
        if (!TextUtils.isEmpty(item.getClassImage())) {
            RequestOptions requestOptions = new RequestOptions();
            // The placeholder shows while the image loads, and centerCrop fills the ImageView,
            // cropping any overflow.
            requestOptions.placeholder(R.drawable.img_placeholder).centerCrop();
            Glide.with(context).load(item.getClassImage()).apply(requestOptions).into(viewHolder.ivClassImg);
        } else {
            // 无班级图片时显示默认图
            viewHolder.ivClassImg.setImageResource(R.drawable.default_image);
        }
        // Appends "人" to the count; for example, 30 members shows "30人".
        viewHolder.tvStudentCount.setText(item.getClassMemberCount() + "人");
        viewHolder.tvClassName.setText(item.getClassNo());
        // Set on every bind so a recycled holder always carries the id of the class it now shows.
        viewHolder.classId = item.getClassId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_class, parent, false);
        return new ClassViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_img)
        ImageView ivClassImg;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_student_count)
        TextView tvStudentCount;
        /**
         * Id of the class currently bound, written in onBindViewHolder; it is null until the first
         * bind.
         */
        public String classId;

        ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
