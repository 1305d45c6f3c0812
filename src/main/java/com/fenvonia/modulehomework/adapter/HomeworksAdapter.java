/*
 * Shows a list of exams and homework, one card per ExamVoListBean, followed by a single load-more
 * footer row. The caller fills the list with setItems, extends it with appendItems and toggles the
 * footer with setFootVisible, and each of these notifies RecyclerView, which then asks
 * getItemCount and getItemViewType and binds rows through onBindViewHolder. A row's top value
 * picks the exam card or the homework card, and its status picks the label and selected state.
 * Tapping the action label hands the holder, carrying the row's id, status and duration, to the
 * registered HomeworkClickListener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;

import java.util.List;

/**
 * 考试及作业列表
 */

public class HomeworksAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so appendItems adds to the same list the caller passed to
     * setItems. While this is null the adapter shows no rows, not even the footer.
     */
    private List<T> items;
    private boolean footVisible = true;

    /**
     * Needs setItems to have run first with a list that accepts addAll. The new rows land between
     * the old last item and the footer, which is why only the inserted range is notified.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        // The first argument is the index where the new block starts. For example, with 10 items
        // held and 5 appended, it is 15 - 5 = 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setFootVisible(boolean visible) {
        this.footVisible = visible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The context argument is not kept; views are inflated from the parent's context in
     * onCreateViewHolder.
     */
    public HomeworksAdapter(Context context){
    }

    private HomeworkClickListener clickListener;
    /**
     * Receives the bound holder, which carries the itemId, status and duration set while binding.
     */
    public interface HomeworkClickListener{
        void onItemClick(RecyclerView.ViewHolder holder);
    }
    public void setOnItemClickListener(HomeworkClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer whenever a list is set, so an empty list still gives one
        // row: the footer at position 0.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1); every other position is an item (type 0).
        // With 3 items the count is 4, so position 3 is the footer.
        if ((position + 1) == getItemCount()) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                HomeworkViewHolder viewHolder = (HomeworkViewHolder) holder;
                // Whatever T is, the elements must be ExamVoListBean, or this cast throws
                // ClassCastException.
                ListExamV2Bean.ExamVoListBean bean = (ListExamV2Bean.ExamVoListBean) items.get(position);
                // top "0" draws the exam card and "1" draws the homework card; each branch hides
                // the other card, because both cards sit in the same row layout.
                if("0".equals(bean.getTop())){
                    viewHolder.cvTest.setVisibility(View.VISIBLE);
                    viewHolder.cvHomework.setVisibility(View.GONE);
                    // 考试
                    viewHolder.tvTitle.setText(bean.getName());
                    // startTime and endTime arrive as strings and go through Long.parseLong, so
                    // they must hold decimal long values; a non-numeric value throws
                    // NumberFormatException.
                    if(bean.getEndTime()!=null){
                        viewHolder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))
                                +"～"+TimeUtil.getShortTime(Long.parseLong(bean.getEndTime())));
                    } else {
                        viewHolder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))+"～无期限");
                    }

                    /** 状态：0:未开始  1:开始答题 2:继续答题 3:已完成 4:查看解析 */
                    if("0".equals(bean.getStatus())){
                        // vMark and tvType share one selected flag: it is true only for statuses 1
                        // and 2, and false for 0, 3 and 4.
                        viewHolder.vMark.setSelected(false);
                        viewHolder.tvType.setSelected(false);
                        viewHolder.tvType.setText("未开始");
                        viewHolder.tvShow.setVisibility(View.GONE);
                    } else if("1".equals(bean.getStatus())){
                        viewHolder.vMark.setSelected(true);
                        viewHolder.tvType.setSelected(true);
                        viewHolder.tvType.setText("开始答题");
                        viewHolder.tvShow.setVisibility(View.GONE);
                    } else if("2".equals(bean.getStatus())){
                        viewHolder.vMark.setSelected(true);
                        viewHolder.tvType.setSelected(true);
                        viewHolder.tvType.setText("继续答题");
                        viewHolder.tvShow.setVisibility(View.GONE);
                    } else if("3".equals(bean.getStatus())){
                        viewHolder.vMark.setSelected(false);
                        viewHolder.tvType.setSelected(false);
                        // Status 3 is the only case where tvShow can appear, and only when
                        // finishTime is set. The label reads 已完成 when a duration exists and 查看作答
                        // when it does not.
                        if(bean.getDuration()!=null){
                            viewHolder.tvType.setText("已完成");
                        } else {
                            viewHolder.tvType.setText("查看作答");
                        }
                        if(bean.getFinishTime()!=null){
                            viewHolder.tvShow.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tvShow.setVisibility(View.GONE);
                        }
                    } else if("4".equals(bean.getStatus())){
                        viewHolder.vMark.setSelected(false);
                        viewHolder.tvType.setSelected(false);
                        viewHolder.tvType.setText("查看解析");
                        viewHolder.tvShow.setVisibility(View.GONE);
                    }
                    // The click listener is attached only if one was registered before this bind;
                    // a listener set later reaches a row only when that row is bound again.
                    if(clickListener != null){
                        viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onItemClick(viewHolder);
                            }
                        });
                    }
                } else if("1".equals(bean.getTop())){
                    // 作业
                    viewHolder.cvTest.setVisibility(View.GONE);
                    viewHolder.cvHomework.setVisibility(View.VISIBLE);
                    viewHolder.tvHomeworkTitle.setText(bean.getName());
                    viewHolder.tvHomeworkStartTime.setText("开始时间："+ TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())));
                    // As on the exam card, a null endTime shows "无期限".
                    viewHolder.tvHomeworkEndTime.setText("结束时间："+ (bean.getEndTime() != null ? TimeUtil.getDateTime(Long.parseLong(bean.getEndTime())) : "无期限"));

                    // Uses the same status codes as the exam card, but one view, tvStartAnswer,
                    // carries both the label and the selected state, and status 3 reads 已完成
                    // whatever the duration.
                    if("0".equals(bean.getStatus())){
                        viewHolder.tvStartAnswer.setSelected(false);
                        viewHolder.tvStartAnswer.setText("未开始");
                    } else if("1".equals(bean.getStatus())){
                        viewHolder.tvStartAnswer.setSelected(true);
                        viewHolder.tvStartAnswer.setText("开始答题");
                    } else if("2".equals(bean.getStatus())){
                        viewHolder.tvStartAnswer.setSelected(true);
                        viewHolder.tvStartAnswer.setText("继续答题");
                    } else if("3".equals(bean.getStatus())){
                        viewHolder.tvStartAnswer.setSelected(false);
                        viewHolder.tvStartAnswer.setText("已完成");
                    } else if("4".equals(bean.getStatus())){
                        viewHolder.tvStartAnswer.setSelected(false);
                        viewHolder.tvStartAnswer.setText("查看解析");
                    }
                    if(clickListener != null){
                        viewHolder.tvStartAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onItemClick(viewHolder);
                            }
                        });
                    }
                }
                // Copied onto the holder for either card, so the click callback can tell which
                // item and state was tapped without looking up the list.
                viewHolder.itemId = bean.getId();
                viewHolder.status = bean.getStatus();
                viewHolder.duration = bean.getDuration();
                break;
            case 1:

                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Both branches pass the same flag, so the footer simply follows footVisible.
                if (footVisible) {
                    footViewHolder.applyVisibility(footVisible);
                } else footViewHolder.applyVisibility(footVisible);

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new HomeworkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homeworks, parent, false));
                break;
            case 1:
                viewHolder = new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false));
                break;
        }
        return viewHolder;
    }


    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_homework_title)
        TextView tvHomeworkTitle;
        @BindView(R.id.tv_homework_start_time)
        TextView tvHomeworkStartTime;
        @BindView(R.id.tv_homework_end_time)
        TextView tvHomeworkEndTime;
        @BindView(R.id.tv_show)
        TextView tvShow;
        @BindView(R.id.tv_start_answer)
        TextView tvStartAnswer;
        @BindView(R.id.cv_homework)
        CardView cvHomework;
        @BindView(R.id.v_mark)
        View vMark;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.cv_test)
        CardView cvTest;
        public String itemId;//考试及作业id
        public String status;//考试及作业状态
        public String duration;

        HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.pb_loadMore)
        ProgressBar pbLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Collapses or restores the footer. Hiding sets GONE and also zeroes the width and height
         * so the row takes no space. Showing must put back WRAP_CONTENT height and MATCH_PARENT
         * width, because an earlier hide left both at 0.
         */
        public void applyVisibility(boolean footVisible) {
            // The cast holds because the view was inflated against the RecyclerView parent, which
            // gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (footVisible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // The params object is edited in place; setting it back makes the view lay out again
            // with the new size.
            itemView.setLayoutParams(layoutParams);
        }
    }

}
