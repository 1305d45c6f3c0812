/*
 * Lists the lessons of a plan, one row per item, each titled with a colored one-based lesson
 * number followed by the plan name. Binding also copies the item's name, number, id and type onto
 * the holder. It shows an unfinished marker when the item has no learning count.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

/**
 * Elements are cast to ListTeachingRefBean.TeachingRefLearningBoListBean whatever T is, so other
 * types throw ClassCastException.
 */
public class CourseListAdapter<T> extends RecyclerView.Adapter {


    private Context context;
    private List<T> items;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        // Before setData the list is null and counts as zero rows.
        if (items == null) {
            itemCount = 0;
        } else {
            itemCount = items.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseListViewHolder courseListViewHolder = (CourseListViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean bean = (ListTeachingRefBean.TeachingRefLearningBoListBean) items.get(position);
        int color = context.getResources().getColor(R.color.text_secondary);
        // The lesson number comes from the position rather than the item, so position 0 shows as
        // lesson 1. The prefix is colored with text_secondary through an HTML font tag.
        courseListViewHolder.tvCourseListName.setText(Html.fromHtml("<font color='" + (color) + "'>" + "第" + (position+1) + "课时：" + "</font>" + bean.getPlanName()));
        courseListViewHolder.planName = bean.getPlanName();
        courseListViewHolder.planNo= position+1;
        courseListViewHolder.teachingRefId = bean.getTeachingRefId();
        // A null count or exactly "0" shows the marker.
        if(bean.getCountLearning()==null || "0".equals(bean.getCountLearning())){
            courseListViewHolder.tvUnfinish.setVisibility(View.VISIBLE);
        }else {
            courseListViewHolder.tvUnfinish.setVisibility(View.GONE);
        }
        courseListViewHolder.planType = bean.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_courseList_name)
        TextView tvCourseListName;
        @BindView(R.id.tv_unfinish)
        TextView tvUnfinish;

        /**
         * Set on every bind so that code holding the holder can read the row's item, and planNo
         * matches the lesson number shown.
         */
        public String planName;
        public int planNo;
        public String teachingRefId;
        public String planType;

        public CourseListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
