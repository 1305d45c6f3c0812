/*
 * Shows a class's teaching items with their completion rate. Each row shows the plan serial
 * number, the item content and the rate with a percent sign, and the row container's selected
 * state follows the item's selected flag. The item id, teaching content id, plan serial number and
 * plan name are copied onto the holder, where they can be read from a row. setItems swaps the list
 * and redraws every row.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * 统计 班级授课项达成率适配器
 */
public class TeachingItemRateAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    public TeachingItemRateAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingItemRateViewHolder viewHolder = (TeachingItemRateViewHolder) holder;
        // Throws ClassCastException unless the list holds
        // ListOfClassTeachingItemRateBean.DataBean.
        ListOfClassTeachingItemRateBean.DataBean item = (ListOfClassTeachingItemRateBean.DataBean) items.get(position);
        // Set to true or false on every bind, so a recycled row never keeps the previous item's
        // selected state.
        viewHolder.clTeachingItemRate.setSelected(item.isSelected());
        viewHolder.tv1.setText(item.getPlanSerialNo());
        viewHolder.tv2.setText(item.getItemContent());
        // Appends a percent sign to the rate; for example, a rate of 85 shows "85%".
        viewHolder.tv3.setText(item.getItemRate() + "%");
        // These public fields are overwritten on each bind, so they always describe the item the
        // row currently shows.
        viewHolder.itemId = item.getItemId();
        viewHolder.teachingContentId = item.getTeachingContentId();
        viewHolder.planSerialNo = item.getPlanSerialNo();
        viewHolder.planName = item.getPlanName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_item_rate, parent, false);
        return new TeachingItemRateViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class TeachingItemRateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.v_divider_2)
        View vDivider2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.cl_teaching_item_rate)
        ConstraintLayout clTeachingItemRate;
        /**
         * Identity and plan data of the bound item; null before the first bind.
         */
        public String itemId;
        public String teachingContentId;
        public String planSerialNo;
        public String planName;

        public TeachingItemRateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
