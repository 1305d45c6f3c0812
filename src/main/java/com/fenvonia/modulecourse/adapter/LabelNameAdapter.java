/*
 * Shows a list of label names in a RecyclerView, one text view per label. setLabels replaces the
 * list and refreshes, and onBindViewHolder casts each entry to LabelVoListBean and shows its name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter {

    /**
     * Null until setLabels runs, which makes the list empty rather than failing.
     */
    private List<T> labels;

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LabelNameAdapter.LabelNameViewHolder labelNameViewHolder = (LabelNameAdapter.LabelNameViewHolder) viewHolder;
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean labelVoListBean =
                (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) labels.get(i);
        labelNameViewHolder.tvLabelName.setText(labelVoListBean.getLabelName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_label_name, viewGroup, false);
        return new LabelNameViewHolder(item);
    }

    public void setLabels(List<T> labels) {
        this.labels = labels;
        // A full refresh; the list is kept by reference, so later changes to it show only after
        // another notify.
        notifyDataSetChanged();
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_name)
        TextView tvLabelName;

        public LabelNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
