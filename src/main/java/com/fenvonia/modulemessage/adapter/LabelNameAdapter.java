/*
 * Shows a plain list of label names, one TextView row per element with no footer. setLabelList
 * replaces the list and redraws. Each element is cast to GetNoticeBean.LabelBean.LinkLabelListBean
 * when bound.
 */
package com.fenvonia.modulemessage.adapter;

import com.fenvonia.modulemessage.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.GetNoticeBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter {

    private List<T> data;

    /**
     * Keeps the caller's list by reference; a null list shows no rows.
     */
    public void setLabelList(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No footer slot, unlike the other adapters here: the count equals the list size.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelNameViewHolder labelNameViewHolder = (LabelNameViewHolder) holder;
        // The cast fails if the list holds any other element type.
        GetNoticeBean.LabelBean.LinkLabelListBean linkLabelListBean = (GetNoticeBean.LabelBean.LinkLabelListBean) data.get(position);
        labelNameViewHolder.tvLabelName.setText(linkLabelListBean.getLabelName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_name, parent, false);
        return new LabelNameViewHolder(view);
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
