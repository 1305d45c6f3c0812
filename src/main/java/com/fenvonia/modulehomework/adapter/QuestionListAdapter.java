/*
 * Shows a homework's questions as numbered rows with type, content and a status, in one of two
 * modes chosen by the review state passed to setData. In the unreviewed mode the items are read as
 * SelectSingleHomeworkItemBean.DataBean, and the status only says whether the question was
 * answered. In the other mode they are read as SelectSingleHomeworkItemFinishedBean.DataBean, and
 * the status shows the grading result in colour. Each bind stores the row index on the holder for
 * code that handles the row.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;

import java.util.List;


/**
 * @Description 题目列表
 */


public class QuestionListAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * The element type T is unchecked. onBindViewHolder casts each item to the bean type implied
     * by reviewState, so the list and the state must be set together through setData.
     */
    private List<T> items;
    private String reviewState;

    public QuestionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.question_list_item, parent, false);
        return new QuestionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionListViewHolder viewHolder = (QuestionListViewHolder) holder;
        //判断是否未批阅
        if ("未批阅".equals(reviewState)) {
            // The cast fails if the list holds the finished bean type while reviewState is the
            // unreviewed value.
            final SelectSingleHomeworkItemBean.DataBean item = (SelectSingleHomeworkItemBean.DataBean) items.get(position);
            viewHolder.tvQuestionListType.setText(item.getItemTypeName());
            // The numeric addition runs before concatenation, so position 0 with content "x" gives
            // "1: x".
            viewHolder.tvQuestionListName.setText(position + 1 + ": " + item.getItemContent());
            //是否已作答
            viewHolder.tvQuestionListStatus.setText("1".equals(item.getFinished()) ? "已作答" : "");
            //记录题目索引
            viewHolder.position = position;
        } else {
            SelectSingleHomeworkItemFinishedBean.DataBean item = (SelectSingleHomeworkItemFinishedBean.DataBean) items.get(position);
            viewHolder.tvQuestionListType.setText(item.getItemTypeName());
            viewHolder.tvQuestionListName.setText(position + 1 + ":" + item.getItemContent());
            //批阅结果
            if (!TextUtils.isEmpty(item.getAnswerResult())) {
                // "0", "1" and "2" map to correct in green, partly correct in yellow and wrong in
                // red. Any other non-empty value is shown as correct, and a null or empty result
                // as not reviewed in red.
                switch (item.getAnswerResult()) {
                    case "0":
                        viewHolder.tvQuestionListStatus.setTextColor(Color.GREEN);
                        viewHolder.tvQuestionListStatus.setText("正确");
                        break;
                    case "1":
                        viewHolder.tvQuestionListStatus.setTextColor(Color.YELLOW);
                        viewHolder.tvQuestionListStatus.setText("部分正确");
                        break;
                    case "2":
                        viewHolder.tvQuestionListStatus.setTextColor(Color.RED);
                        viewHolder.tvQuestionListStatus.setText("错误");
                        break;
                    default:
                        viewHolder.tvQuestionListStatus.setTextColor(Color.GREEN);
                        viewHolder.tvQuestionListStatus.setText("正确");
                        break;
                }
            } else {
                viewHolder.tvQuestionListStatus.setTextColor(Color.RED);
                viewHolder.tvQuestionListStatus.setText("未批阅");
            }
            //记录题目索引
            viewHolder.position = position;
        }
    }

    /**
     * Replaces the list and the mode together and redraws every row, since a mode change alters
     * how every item is cast and shown.
     */
    public void setData(List<T> data, String reviewState) {
        this.items = data;
        this.reviewState = reviewState;
        this.notifyDataSetChanged();
    }

    /**
     * Carries its bound row index in position, which is written on each bind, alongside the three
     * bound text views.
     */
    public static class QuestionListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuestionListType)
        TextView tvQuestionListType;
        @BindView(R.id.tvQuestionListName)
        TextView tvQuestionListName;
        @BindView(R.id.tvQuestionListStatus)
        TextView tvQuestionListStatus;
        //题目索引
        public int position;

        public QuestionListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
