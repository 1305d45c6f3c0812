/*
 * Shows one count line per question type from ExamCountItemListBean items. itemType "0", "1" and
 * "4" each get a labelled text with countItem, and a count of "0" hides the row. setData accepts a
 * List<T>, but binding casts every element to ExamCountItemListBean, so another element type fails
 * with ClassCastException when its row binds.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;

import java.util.List;

/*********
 * 显示试题数量的adapter
 */
public class SubjectTypeAdapter<T> extends RecyclerView.Adapter {

    /**
     * Declared generic, yet each element must be an ExamCountItemListBean for onBindViewHolder's
     * cast to succeed.
     */
    private List<T> items;
    private Context context;

    public SubjectTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_item_subject_type, parent, false);
        return new SubjectTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectTypeViewHolder mHolder = (SubjectTypeViewHolder) holder;
        GetExamV2Bean.ExamVoBean.ExamCountItemListBean item = (GetExamV2Bean.ExamVoBean.ExamCountItemListBean) items.get(position);
        // A switch on a String throws NullPointerException when getItemType returns null. For
        // example, itemType "1" with countItem "3" shows "多选题：3".
        switch (item.getItemType()) {
            case "0":    // 单选
                // The count is compared as text, so only the exact string "0" hides the row; "3"
                // makes it visible with the count appended.
                if (!"0".equals(item.getCountItem())) {
                    mHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    mHolder.tvSubjectType.setText("单选题：" + item.getCountItem());
                } else {
                    mHolder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
            case "1":    // 多选
                if (!"0".equals(item.getCountItem())) {
                    mHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    mHolder.tvSubjectType.setText("多选题：" + item.getCountItem());
                } else {
                    mHolder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
            case "4":    // 判断
                if (!"0".equals(item.getCountItem())) {
                    mHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    mHolder.tvSubjectType.setText("判断题：" + item.getCountItem());
                } else {
                    mHolder.tvSubjectType.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the list by reference and redraws all rows.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class SubjectTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject_type)
        TextView tvSubjectType;

        public SubjectTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
