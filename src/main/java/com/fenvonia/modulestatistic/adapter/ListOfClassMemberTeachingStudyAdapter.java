/*
 * Shows per-member teaching and study figures in a RecyclerView, one row per member. Each row
 * holds a name, the finished teaching count over a shared total, study time in hours and a rate in
 * percent. setDataAndTotal supplies the rows and the total together, and each bind casts the item
 * to ListOfClassMemberTeachingStudyBean.DataBean.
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

import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;

import java.text.DecimalFormat;
import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * @页面介绍 班级成员教学学习期列表适配器
 */
public class ListOfClassMemberTeachingStudyAdapter<T> extends RecyclerView.Adapter {
    private List<T> data;
    /**
     * Shared by all rows as the denominator of the finished count, for example 3/10.
     */
    private String totalCount;

    public ListOfClassMemberTeachingStudyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListOfClassMemberTeachingStudyViewHolder viewHolder = (ListOfClassMemberTeachingStudyViewHolder) holder;
        ListOfClassMemberTeachingStudyBean.DataBean bean = (ListOfClassMemberTeachingStudyBean.DataBean) data.get(position);

        viewHolder.tv1.setText(bean.getMemberName());
        viewHolder.tv2.setText(bean.getTeachFinishedCount() + "/" + totalCount);
        // Learning time is parsed as whole seconds, and a value that is not an integer string
        // throws NumberFormatException here. For 5400 seconds, hour is 1.
        long hour = Integer.parseInt(bean.getLearningTime()) / 3600;
        // Seconds left after whole hours become whole minutes, with leftover seconds dropped: 5400
        // gives 30 and 3599 gives 59.
        long minutes = (Integer.parseInt(bean.getLearningTime()) - hour * 3600) / 60;
        DecimalFormat df = new DecimalFormat("#.00");
        // Minutes become a fraction of an hour printed without a leading zero and appended to the
        // hour count. 30 minutes gives .50 and so 1.50小时, while 0 minutes gives 1.00小时. At most 59
        // minutes rounds to .98, so the fraction never carries into the hour.
        viewHolder.tv3.setText(hour + df.format(minutes / 60.0) + "小时");
        viewHolder.tv4.setText(bean.getRate() + "%");
        viewHolder.memberName = bean.getMemberName();
        viewHolder.memberRoleId = bean.getMemberRoleId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_of_class_member_teaching_study, parent, false);
        return new ListOfClassMemberTeachingStudyViewHolder(view);
    }

    public void setDataAndTotal(List<T> data, String totalCount) {
        this.data = data;
        this.totalCount = totalCount;
        notifyDataSetChanged();
    }

    public static class ListOfClassMemberTeachingStudyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.v_divider_3)
        View vDivider3;
        @BindView(R.id.tv_4)
        TextView tv4;

        public String memberName;
        public String memberRoleId;

        public ListOfClassMemberTeachingStudyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
