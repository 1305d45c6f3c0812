/*
 * Lists lesson plans in a RecyclerView, one text pair per entry: setData supplies the list and the
 * number of lessons before it, and onBindViewHolder writes each entry's numbered title and its
 * release time. Each item is cast to TeachingRefLearningBoListBean, whatever T is.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

public class ForeCourseListAdapter<T> extends RecyclerView.Adapter {
    private List<T> planList;

    /**
     * Count of lessons before this list; it is added to each position so the numbering can start
     * past 1.
     */
    private int startIndex;

    public ForeCourseListAdapter(Context mContext) {
    }

    @Override
    public int getItemCount() {
        return planList == null ? 0 : planList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ForeCourseListAdapter.ForeCourseListAdapterViewHolder holder = (ForeCourseListAdapter.ForeCourseListAdapterViewHolder) viewHolder;
        ListTeachingRefBean.TeachingRefLearningBoListBean bean = (ListTeachingRefBean.TeachingRefLearningBoListBean) planList.get(i);
        // The lesson number is startIndex + i + 1: with startIndex 10, the first entry is numbered
        // 11.
        holder.tvForePlanName.setText("第" + (startIndex + i + 1) + "课时：" + bean.getPlanName());
        // A missing time, either empty or the literal text "null", shows the fixed waiting text;
        // any other value is parsed as a long and formatted by TimeUtil.getShortTime, so it must
        // be digits.
        if (TextUtils.isEmpty(bean.getSendTime()) || "null".equals(bean.getSendTime())) {
            holder.tvForeUpdateTime.setText("发布时间：敬请期待");
        } else {
            holder.tvForeUpdateTime.setText("发布时间：" + TimeUtil.getShortTime(Long.parseLong(bean.getSendTime())));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fore_course_list, viewGroup, false);
        return new ForeCourseListAdapter.ForeCourseListAdapterViewHolder(item);
    }

    public static class ForeCourseListAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fore_update_time)
        TextView tvForeUpdateTime;
        @BindView(R.id.tv_fore_plan_name)
        TextView tvForePlanName;

        public ForeCourseListAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<T> planList, int startIndex) {
        this.planList = planList;
        this.startIndex = startIndex;
        notifyDataSetChanged();
    }
}
