/*
 * Renders one section per question-type name, each with a title and a nested five-column grid of
 * SubjectAnalysisOptionAdapter buttons. setData supplies the names and three item lists. On bind,
 * the section name picks the list: "单选题" uses singleChoiceItems, "多选题" multiChoiceItems and "判断题"
 * judgeItems. The name also goes to the inner adapter as the type its buttons must match. Any
 * other name leaves the nested grid with an empty inner adapter.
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

import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;

import java.util.List;


import decoration.GridSpacingDecoration;

/********
 * 试题解析分类显示
 */
public class SubjectAnalysisTypesAdapter extends RecyclerView.Adapter {

    private List<String> typeNames;
    private Context context;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multiChoiceItems;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeItems;

    public SubjectAnalysisTypesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homework_item_subject_types, parent, false);
        return new SubjectAnalysisTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisTypesViewHolder mHolder = (SubjectAnalysisTypesViewHolder) holder;
        mHolder.tvSubjectTypes.setText(typeNames.get(position));

        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous section's items.
        SubjectAnalysisOptionAdapter mAdapter = new SubjectAnalysisOptionAdapter(context);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 5);
        // Recycled rows keep their decorations, so the count check adds the spacing decoration
        // only once per nested RecyclerView.
        if (mHolder.rvSubjectOption.getItemDecorationCount() == 0) {
            mHolder.rvSubjectOption.addItemDecoration(new GridSpacingDecoration(context));
        }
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
        // Null names mean no sections and no bind calls.
        return typeNames == null ? 0 : typeNames.size();
    }

    /**
     * All four lists are stored by reference; later changes to them show only after another
     * setData or notify call.
     */
    public void setData(List<String> typeNames, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleChoiceItems,
                        List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multiChoiceItems, List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeItems) {
        this.typeNames = typeNames;
        this.singleChoiceItems = singleChoiceItems;
        this.multiChoiceItems = multiChoiceItems;
        this.judgeItems = judgeItems;
        notifyDataSetChanged();
    }

    public static class SubjectAnalysisTypesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject_types)
        TextView tvSubjectTypes;

        @BindView(R.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectAnalysisTypesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
