/*
 * Lists the lesson plans of one unfinished teaching collection, numbered by position.
 * MemberUnfinishedTeachingAdapter creates one for each row it binds and passes that collection's
 * plan list to setItems. Items must be TeachingPlanVoListBean.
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

import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * 统计 未完成授课的课时列表适配器
 */
public class TeachingPlanAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    public TeachingPlanAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which also covers a collection whose plan list is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingPlanViewHolder viewHolder = (TeachingPlanViewHolder) holder;
        ListOfMemberUnfinishedTeachingBean.DataBean.TeachingPlanVoListBean item = (ListOfMemberUnfinishedTeachingBean.DataBean.TeachingPlanVoListBean) items.get(position);
        // The number comes from the row position, not the data: position 0 shows "课时1：" followed
        // by the plan name. Reordering the list therefore renumbers the plans.
        viewHolder.tvPlanName.setText("课时" + (position + 1) + "：" + item.getPlanName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_plan, parent, false);
        return new TeachingPlanViewHolder(view);
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class TeachingPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;

        public TeachingPlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
