/*
 * Lists the questions of one homework with the share of correct answers for each, computed from
 * counts held in ListOfScmxExamItemResultBean.ExamItemResultVoBean items. Rows are labelled by
 * position, not by any id from the bean. The bean's item id is kept on the holder so a listener
 * can read it from there. setData replaces the list and refreshes all rows.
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

import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;

import java.util.List;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkItemAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;

    public ClassHomeworkItemAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder classHomeworkItemViewHolder = (ClassHomeworkItemViewHolder) holder;
        ListOfScmxExamItemResultBean.ExamItemResultVoBean bean = (ListOfScmxExamItemResultBean.ExamItemResultVoBean) items.get(position);
        // position is zero-based, so the first row reads "题目1".
        classHomeworkItemViewHolder.tv1.setText("题目" + (position + 1));
        // A zero answer count is shown as "暂无作答", which also keeps the division below from
        // dividing by zero.
        if (Integer.parseInt(bean.getAnswerCount()) == 0) {
            classHomeworkItemViewHolder.tv2.setText("暂无作答");
        } else {
            // Multiplies before dividing so integer division still yields a whole percentage,
            // truncated: 7 right out of 9 answered gives 700 / 9 = 77, shown as "77%".
            classHomeworkItemViewHolder.tv2.setText(Integer.parseInt(bean.getRightCount()) * 100 / Integer.parseInt(bean.getAnswerCount()) + "%");
        }
        classHomeworkItemViewHolder.itemId = bean.getItemId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_homework_item, parent, false);
        return new ClassHomeworkItemViewHolder(view2);
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ClassHomeworkItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_2)
        TextView tv2;

        @BindView(R.id.tv_1)
        TextView tv1;

        @BindView(R.id.v_divider_1)
        View vDivider1;

        public String itemId;

        public ClassHomeworkItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
