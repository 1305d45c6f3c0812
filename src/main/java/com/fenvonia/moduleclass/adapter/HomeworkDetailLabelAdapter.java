/*
 * Shows each linked label's name as a single text row. setItems swaps in a new list and redraws
 * every row, and a null list, the state before the first call, yields no rows. Each row is a
 * HomeworkDetailLabelViewHolder over the homework label layout, with its text view bound by
 * ButterKnife when the holder is built.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelBaseEntity;

import java.util.List;


public class HomeworkDetailLabelAdapter extends RecyclerView.Adapter {
    private List<SearchInfoLinkLabelBaseEntity> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailLabelViewHolder viewHolder = (HomeworkDetailLabelViewHolder) holder;
        // Positions map directly onto the list, since there is no header or footer.
        viewHolder.tvHwLabel.setText(items.get(position).getLabelName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_detail_label_item, parent, false);
        return new HomeworkDetailLabelViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference, so later changes to it appear only after another
     * notify.
     */
    public void setItems(List<SearchInfoLinkLabelBaseEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class HomeworkDetailLabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hw_label)
        TextView tvHwLabel;


        public HomeworkDetailLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
