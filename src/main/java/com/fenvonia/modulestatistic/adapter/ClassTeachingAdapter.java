/*
 * Lists a class's teaching gathers in a RecyclerView, one text row per item with no header.
 * setData swaps the whole list and redraws. onBindViewHolder casts each item to
 * ListOfClassTeachingBean.DataBean, shows its name, and copies its id and name onto the holder.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * @页面介绍 班级教学集体适配器
 */
public class ClassTeachingAdapter<T> extends RecyclerView.Adapter {
    private List<T> data;

    public ClassTeachingAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassTeachingViewHolder viewHolder = (ClassTeachingViewHolder) holder;
        ListOfClassTeachingBean.DataBean bean = (ListOfClassTeachingBean.DataBean) data.get(position);
        viewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // The id and name are stored on the holder so the gather a row stands for can be read from
        // the holder itself.
        viewHolder.teachingGatherId = bean.getTeachingGatherId();
        viewHolder.teachingGatherName  = bean.getTeachingGatherName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_teaching, parent, false);
        return new ClassTeachingViewHolder(view);
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ClassTeachingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;

        /**
         * Set on each bind, so a recycled holder carries the values of the row it currently shows.
         */
        public String teachingGatherId;
        public String teachingGatherName;

        public ClassTeachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
