/*
 * Renders up to three question-type sections, each a title plus a nested five-column grid of
 * SubjectOptionAdapter buttons. setData supplies the names and the three item lists. On bind, the
 * section name selects singleChoiceItems for "单选题", multiChoiceItems for "多选题" or judgeItems for
 * "判断题", and passes the name on as the type the inner buttons must match. A name outside those
 * three leaves the nested grid with an empty adapter.
 */
package com.fenvonia.modulehomework.adapter;

import com.fenvonia.modulehomework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.List;


import decoration.GridSpacingDecoration;

/********
 * 试题分类显示
 */
public class SubjectTypesAdapter extends RecyclerView.Adapter {

    private List<String> typeNames;
    private Context context;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multiChoiceItems;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems;

    public SubjectTypesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_item_subject_types, parent, false);
        return new SubjectTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectTypesViewHolder mHolder = (SubjectTypesViewHolder) holder;
        mHolder.tvSubjectTypes.setText(typeNames.get(position));

        // A new inner adapter and layout manager are made on every bind, so recycled rows get the
        // current section's list.
        SubjectOptionAdapter mAdapter = new SubjectOptionAdapter(context);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 5);
        mHolder.rvSubjectOption.addItemDecoration(new GridSpacingDecoration(context));
        mHolder.rvSubjectOption.setAdapter(mAdapter);
        mHolder.rvSubjectOption.setLayoutManager(mLayoutManager);
        if ("单选题".equals(typeNames.get(position))) {
            mAdapter.setData(singleChoiceItems, typeNames.get(position));
        } else if ("多选题".equals(typeNames.get(position))) {
            mAdapter.setData(multiChoiceItems, typeNames.get(position));
        } else if ("判断题".equals(typeNames.get(position))) {
            mAdapter.setData(judgeItems, typeNames.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (typeNames == null) {
            return 0;
        }
        // The count is capped at three: with five names, only positions 0 to 2 bind and the rest
        // are never read.
        if (typeNames.size() >= 3) {
            return 3;
        }
        return typeNames.size();
    }

    /**
     * The lists are kept by reference; a changed list shows only after another setData or notify
     * call.
     */
    public void setData(List<String> typeNames, List<ListExamItemV2Bean.ExamItemVoListBean> singleChoiceItems,
                        List<ListExamItemV2Bean.ExamItemVoListBean> multiChoiceItems, List<ListExamItemV2Bean.ExamItemVoListBean> judgeItems) {
        this.typeNames = typeNames;
        this.singleChoiceItems = singleChoiceItems;
        this.multiChoiceItems = multiChoiceItems;
        this.judgeItems = judgeItems;
        notifyDataSetChanged();
    }

    public static class SubjectTypesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject_types)
        TextView tvSubjectTypes;

        @BindView(R.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectTypesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
