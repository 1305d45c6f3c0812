/*
 * Shows one row for each teaching collection a member has not finished. The row title is the
 * collection name, and a nested vertical list shows the collection's lesson plans through
 * TeachingPlanAdapter. Callers pass data with setItems, which replaces the list reference and
 * redraws every row. Items are cast to ListOfMemberUnfinishedTeachingBean.DataBean when bound, so
 * the list must hold that type whatever T is.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * 统计 成员未完成的授课列表适配器，每项内嵌课时列表
 */
public class MemberUnfinishedTeachingAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; null counts as an empty list.
     */
    private List<T> items;
    /**
     * Passed on to the nested adapter and to the layout manager of the inner list.
     */
    private Context context;

    public MemberUnfinishedTeachingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberUnfinishedTeachingViewHolder viewHolder = (MemberUnfinishedTeachingViewHolder) holder;
        // Throws ClassCastException if the list holds anything other than DataBean.
        ListOfMemberUnfinishedTeachingBean.DataBean item = (ListOfMemberUnfinishedTeachingBean.DataBean) items.get(position);
        viewHolder.tvCourseName.setText(item.getTeachingGatherName());
        // A new inner adapter and layout manager are set on every bind, so a recycled row never
        // keeps showing the plans of the collection it showed before.
        TeachingPlanAdapter teachingPlanAdapter = new TeachingPlanAdapter(context);
        viewHolder.rvCourse.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvCourse.setAdapter(teachingPlanAdapter);
        teachingPlanAdapter.setItems(item.getTeachingPlanVoList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_unfinished_teaching, parent, false);
        return new MemberUnfinishedTeachingViewHolder(view);
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so all visible rows rebind. Later
     * edits made to the same list object appear only after another notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class MemberUnfinishedTeachingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.rv_course)
        RecyclerView rvCourse;

        public MemberUnfinishedTeachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
