/*
 * Lists downloaded files in a RecyclerView and shows only the last path segment of each. The
 * holder keeps the full path and the bound position for whatever code handles the row.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;


public class MyDownloadContentAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public MyDownloadContentAdapter(Context context) {
        this.context = context;
    }

    public static class MyDownloadContentViewHolder extends RecyclerView.ViewHolder {
        public String filePath;
        /**
         * Holds the position at bind time and is not updated if items move without a rebind.
         */
        public int position;
        @BindView(R.id.tv_my_download_content)
        TextView tvMyDownloadContent;

        public MyDownloadContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDownloadContentViewHolder viewHolder = (MyDownloadContentViewHolder) holder;
        // Elements must be strings; any other type throws ClassCastException.
        String filePath = (String) items.get(position);
        viewHolder.filePath = filePath;
        // Shows the text after the last slash, so "/sdcard/dl/a.pdf" shows "a.pdf". A path with no
        // slash gives lastIndexOf -1, so the start is 0 and the whole path is shown.
        viewHolder.tvMyDownloadContent.setText(filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length()));
        viewHolder.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_download_content, parent, false);
        return new MyDownloadContentViewHolder(view);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
