/*
 * Lists members with their homework completion status, showing each member's name and a coloured
 * status label. Unlike the other adapters here, it keeps the Context passed to its constructor,
 * which onBindViewHolder needs to resolve colour resources. Items must be
 * ListOfExamStatusBean.MemberExamStatusListBean. setData replaces the list and redraws all rows.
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

import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkStatusAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * Used only for getResources in onBindViewHolder, so it must not be null when rows are bound.
     */
    private Context context;

    public ClassHomeworkStatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHomeworkStatusAdapter.ClassHomeworkStatusViewHolder classHomeworkStatusViewHolder = (ClassHomeworkStatusViewHolder) holder;
        ListOfExamStatusBean.MemberExamStatusListBean bean = (ListOfExamStatusBean.MemberExamStatusListBean) items.get(position);
        classHomeworkStatusViewHolder.tv1.setText(bean.getMemberName());
        // Status codes map to a label and a colour: "0" is not done in colorDanger, "1" is
        // completed afterwards in colorLightBlue, and "2" is done in colorSuccess. Comparing with
        // the constant first means a null status matches no branch; like any other code, it leaves
        // tv2's text and colour unchanged.
        String status = bean.getStatus();
        if ("0".equals(status)) {
            classHomeworkStatusViewHolder.tv2.setText("未完成");
            classHomeworkStatusViewHolder.tv2.setTextColor(context.getResources().getColor(R.color.colorDanger));
        } else if ("1".equals(status)) {
            classHomeworkStatusViewHolder.tv2.setText("补完成");
            classHomeworkStatusViewHolder.tv2.setTextColor(context.getResources().getColor(R.color.colorLightBlue));
        } else if ("2".equals(status)) {
            classHomeworkStatusViewHolder.tv2.setText("已完成");
            classHomeworkStatusViewHolder.tv2.setTextColor(context.getResources().getColor(R.color.colorSuccess));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_homework_status, parent, false);
        return new ClassHomeworkStatusViewHolder(view1);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ClassHomeworkStatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_2)
        TextView tv2;

        @BindView(R.id.tv_1)
        TextView tv1;

        @BindView(R.id.v_divider_1)
        View vDivider1;

        public ClassHomeworkStatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
