/*
 * Lists classes in a RecyclerView with each class's image, class number and combined resource
 * size. setItems swaps in a new list and redraws every row. Each bind also stores the class id on
 * the holder, so code that holds a holder can tell which class the row shows.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;

import java.util.List;


public class ClassAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public ClassAdapter(Context context) {
        this.context = context;
    }

    public static class ClassResourceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind, so after recycling it always matches the class the row currently
         * shows.
         */
        public String classId;
        @BindView(R.id.iv_class_img)
        ImageView ivClassImg;

        @BindView(R.id.tv_class_no)
        TextView tvClassNo;

        @BindView(R.id.tv_file_size)
        TextView tvFileSize;

        public ClassResourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassResourceViewHolder viewHolder = (ClassResourceViewHolder) holder;
        // Elements are cast to ClassInfoVoListBean whatever T is; any other type throws
        // ClassCastException.
        ListClassForResourceBean.ClassInfoVoListBean itemBean = (ListClassForResourceBean.ClassInfoVoListBean) items.get(position);
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows while the image loads, and centerCrop scales the image to fill the
        // view and trims the overflow.
        requestOptions.placeholder(R.drawable.default_class_image).centerCrop();
        Glide.with(context).load(itemBean.getClassImage()).apply(requestOptions).into(viewHolder.ivClassImg);
        viewHolder.tvClassNo.setText(itemBean.getClassNo());
        // The student and teacher sizes are summed before formatting, so for 1024 and 2048 the row
        // shows the print size of 3072.
        viewHolder.tvFileSize.setText(FileSizeUtil.getPrintSize(itemBean.getFilesizeStudent() + itemBean.getFilesizeTeacher()));
        viewHolder.classId = itemBean.getClassId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_resource, parent, false);
        return new ClassResourceViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
