/*
 * Shows vote options as one-line labels, each built from an option number and its content. Items
 * arrive through setItems, which replaces the list and redraws it; until then the count is zero.
 * Rows reuse the homework label layout, so one view holder with a single text view serves every
 * position.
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
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;

import java.util.List;


public class ClassDetailVoteDetailPeopleAdapter extends RecyclerView.Adapter {
    /**
     * There is no constructor or context, since rows only set text and load no images.
     */
    private List<VoteOptionBaseEntity> items;

    @Override
    public int getItemCount() {
        // A null list, the state before setItems is called, yields no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassDetailVoteDetailPeopleViewHolder viewHolder = (ClassDetailVoteDetailPeopleViewHolder) holder;
        // Joins the number and the content with a dot, so option 2 with content Yes shows as
        // 2.Yes.
        viewHolder.tvHwLabel.setText(items.get(position).getOptionNo() + "." + items.get(position).getOptionContent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_detail_label_item, parent, false);
        return new ClassDetailVoteDetailPeopleViewHolder(view);
    }

    public void setItems(List<VoteOptionBaseEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ClassDetailVoteDetailPeopleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hw_label)
        TextView tvHwLabel;


        public ClassDetailVoteDetailPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
