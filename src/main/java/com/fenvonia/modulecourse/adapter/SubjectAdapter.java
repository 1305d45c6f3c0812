/*
 * Shows a list of subjects as text rows and colours the row whose subject id matches a selected id
 * differently from the rest. The caller passes the list through setItems and the selected id
 * through setSelectedSubjectId, and each setter redraws every row. onBindViewHolder reads both
 * values to fill a recycled SubjectViewHolder. The selected id must be set before any row binds,
 * because equals is called on it directly.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;

import java.util.List;

public class SubjectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> items;
    private String selectedSubjectId;

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        // Elements are cast to SubjectVoListBean whatever T is, so the list must hold only that
        // type.
        ListGatherRefSubjectBean.SubjectVoListBean subjectVoListBean = (ListGatherRefSubjectBean.SubjectVoListBean) items.get(position);
        subjectViewHolder.tvSubject.setText(subjectVoListBean.getSubjectName());
        // The row's subject id is kept on the holder so code that has the holder can read which
        // subject it shows.
        subjectViewHolder.subjectId = subjectVoListBean.getSubjectId();
        // Both branches set a colour, so a recycled holder never keeps the previous row's
        // highlight.
        if(selectedSubjectId.equals(subjectVoListBean.getSubjectId())) {
            subjectViewHolder.tvSubject.setTextColor(context.getResources().getColor(R.color.bg_popup_window));
        } else {
            subjectViewHolder.tvSubject.setTextColor(context.getResources().getColor(R.color.bg_green));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_subject, parent, false);
        return new SubjectViewHolder(view);
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject)
        TextView tvSubject;

        public String subjectId;

        SubjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedSubjectId(String selectedSubjectId) {
        this.selectedSubjectId = selectedSubjectId;
        notifyDataSetChanged();
    }
}
