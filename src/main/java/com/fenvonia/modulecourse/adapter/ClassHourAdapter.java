/*
 * Shows up to three class-hour rows, each labelled with its lesson serial number and highlighted
 * when its teaching reference id matches the selected one. setItems and setSelectedTeachingRefId
 * each replace their state and redraw every row. Binding casts every item to TeachingVoListBean,
 * so the list must hold that type whatever T is.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

public class ClassHourAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows are read by index, so only the first three entries are ever displayed.
     */
    private List<T> items;
    private String selectedTeachingRefId;

    public ClassHourAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedTeachingRefId(String selectedTeachingRefId) {
        this.selectedTeachingRefId = selectedTeachingRefId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: five items give a count of 3, two items give 2, and a null list gives 0.
        int count = 0;
        if (items != null) {
            count = items.size() > 3 ? 3 : items.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHourAdapter.ClassHourViewHolder classHourViewHolder = (ClassHourAdapter.ClassHourViewHolder) holder;
        ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean) items.get(position);
        // Example: serial number 4 gives the label 第4课时.
        classHourViewHolder.tvClassHour.setText("第" + teachingVoListBean.getSerialNo() + "课时");
        // Copied onto the holder's public fields on every bind, because holders are reused for
        // other positions.
        classHourViewHolder.teachingRefId = teachingVoListBean.getTeachingRefId();
        classHourViewHolder.position = position;
        classHourViewHolder.type = teachingVoListBean.getType();
        // Colors change only when a non-empty id is selected. The matching row gets the selected
        // text color and a fixed parsed background; every other row gets the normal text and
        // background colors.
        if (this.selectedTeachingRefId != null && !this.selectedTeachingRefId.isEmpty()) {
            if (this.selectedTeachingRefId.equals(teachingVoListBean.getTeachingRefId())) {
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(R.color.selected_text_color));
                classHourViewHolder.tvClassHour.setBackgroundColor(Color.parseColor("#70E61D2B"));
            } else {
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(R.color.normal_text_color));
                classHourViewHolder.tvClassHour.setBackgroundColor(context.getResources().getColor(R.color.normal_background_color));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class_hour, parent, false);
        return new ClassHourAdapter.ClassHourViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ClassHourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_hour)
        TextView tvClassHour;
        /**
         * Filled by onBindViewHolder with the last bound item's position, teaching reference id
         * and type.
         */
        public int position;
        public String teachingRefId;
        public String type;

        public ClassHourViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
