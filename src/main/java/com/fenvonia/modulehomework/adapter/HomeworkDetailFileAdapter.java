/*
 * Lists a homework's attached files in a RecyclerView, showing each file's name and keeping its
 * full image id on the row holder. setItems replaces the list and redraws; rows are inflated from
 * the adapter's context and bound by position.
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
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailFileAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public HomeworkDetailFileAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_homework_detail_file_item, parent, false);
        return new HomeworkDetailFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeworkDetailFileViewHolder viewHolder = (HomeworkDetailFileViewHolder) holder;
        // Items must be file id list beans, or the cast throws.
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean listBean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean) items.get(position);
        // Shows only the part after the last slash: "a/b/report.pdf" gives "report.pdf"; with no
        // slash lastIndexOf is -1, so the start is 0 and the whole id is shown.
        viewHolder.tvHomeworkDetailFile.setText(listBean.getImageId().substring(listBean
                .getImageId()
                .lastIndexOf("/") + 1));
        // The full id stays on the holder, since the text view holds only the shortened name.
        viewHolder.imageId = listBean.getImageId();
    }

    @Override
    public int getItemCount() {
        // With no list set, the adapter shows no rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class HomeworkDetailFileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_homework_detail_file)
        TextView tvHomeworkDetailFile;
        @BindView(R.id.tv_homework_detail_file_label)
        public TextView tvHomeworkDetailFileLabel;

        public String imageId;

        public HomeworkDetailFileViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
