/*
 * Lists one week's courses in a RecyclerView, one row per course with an image, course name and
 * subject name. setData hands over the list and triggers a full refresh. RecyclerView then calls
 * onCreateViewHolder to inflate rows, whose views the ButterKnife holder binds. It calls
 * onBindViewHolder to fill each row from its item, and the row is filled only when the item's week
 * matches the week given to the constructor.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;

import java.util.List;

public class CurriculumWeekAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;//课程列表
    private Context context;//上下文
    /**
     * Compared with equals against each bean's week, so it must not be null.
     */
    private String week;//某周的周次

    public CurriculumWeekAdapter(Context context, String week) {
        this.context = context;
        this.week = week;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curriculum_week, parent, false);
        return new CurriculumWeekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CurriculumWeekViewHolder curriculumWeekViewHolder = (CurriculumWeekViewHolder) viewHolder;
        // Whatever T is, each item must be a GatherRefListBean or this cast throws.
        ListGatherRefForScmxBean.GatherRefListBean bean = (ListGatherRefForScmxBean.GatherRefListBean) items.get(position);
        // only items of the selected week are filled in
        if(week.equals(bean.getWeek())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img).centerCrop();
            // The image id gets a resize query for width 112 appended; the placeholder shows while
            // loading and centerCrop fills the view.
            Glide.with(context).load(bean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_112").apply(options).into(curriculumWeekViewHolder.ivTeachingGatherImg);
            curriculumWeekViewHolder.tvCurriculumName.setText(bean.getTeachingGatherName());
            curriculumWeekViewHolder.tvSubjectName.setText(bean.getSubjectName());
        }
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or after it is given null, the list shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the views of one row so that recycled rows skip repeated view lookups.
     */
    public static class CurriculumWeekViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.rl_iv)
        RelativeLayout rlIv;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.rv_curriculum)
        RelativeLayout rvCurriculum;

        CurriculumWeekViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the matching ViewBinding class, so
            // every id above must exist in item_curriculum_week.
            ButterKnife.bind(this, view);
        }
    }
}
