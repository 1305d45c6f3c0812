/*
 * Lists homework or exams, one row each, showing the name and a start-to-end time range. It also
 * stores each row's exam id and name on its view holder so that code holding the holder can read
 * them. Items must be ListScmxExamBean.ExamVoListBean, because onBindViewHolder casts to that
 * type. setData replaces the list and redraws all rows.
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

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    public ClassHomeworkAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHomeworkAdapter.ClassHomeworkViewHolder classHomeworkViewHolder =(ClassHomeworkViewHolder) holder;
        ListScmxExamBean.ExamVoListBean bean = (ListScmxExamBean.ExamVoListBean) items.get(position);
        classHomeworkViewHolder.tvHomeworkName.setText(bean.getName());
        // Times are numeric strings parsed with Long.parseLong before formatting. A null end time
        // shows "无期限" after the separator instead of a second date. Only the end time is checked
        // for null; the start time is parsed in both branches.
        if (bean.getEndTime() != null) {
            classHomeworkViewHolder.tvHomeworkTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime())) + "～" + TimeUtil.getShortTime(Long.parseLong(bean.getEndTime())));
        } else {
            classHomeworkViewHolder.tvHomeworkTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime())) + "～无期限");
        }
        // Set on every bind, so after a holder is reused the ids match the row it currently shows.
        classHomeworkViewHolder.examId = bean.getId();
        classHomeworkViewHolder.examName = bean.getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_homework, parent, false);
        return new ClassHomeworkViewHolder(view1);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

   public static class ClassHomeworkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;

        @BindView(R.id.tv_homework_time)
        TextView tvHomeworkTime;

        public String examId;
        public String examName;

        public ClassHomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
