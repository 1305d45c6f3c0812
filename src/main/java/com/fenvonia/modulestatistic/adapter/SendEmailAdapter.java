/*
 * Lists email addresses as plain text, one row per string. setItems replaces the list and redraws
 * every row, and each element is cast to String when bound.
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

import java.util.List;

import com.fenvonia.modulestatistic.R;

/**
 * 统计 邮箱地址列表适配器
 */
public class SendEmailAdapter<T> extends RecyclerView.Adapter {

    /**
     * Held by reference; null means no rows.
     */
    private List<T> items;

    public SendEmailAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SendEmailViewHolder viewHolder = (SendEmailViewHolder) holder;
        // Every element must be a String. A null element shows as empty text, because
        // TextView.setText treats null as "".
        String item = (String) items.get(position);
        viewHolder.tvEmail.setText(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_email, parent, false);
        return new SendEmailViewHolder(view);
    }

    /**
     * Redraws all rows. Changes to the same list object need another call to appear.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public static class SendEmailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_email)
        TextView tvEmail;

        public SendEmailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
