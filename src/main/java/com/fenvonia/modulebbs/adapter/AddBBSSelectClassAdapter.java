/*
 * Shows a list of class names in a RecyclerView, one text row per item, once setItems supplies the
 * list. Each holder also keeps the bound item's id and name in public fields for other code to
 * read.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R;

import java.util.List;

public class AddBBSSelectClassAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    /**
     * The context argument is accepted but not stored.
     */
    public AddBBSSelectClassAdapter(Context context) {

    }

    public void setItems(List<T> itms) {
        items = itms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is called, counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_bbs_select_class_layout, parent, false);
        return new AddBBSSelectClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddBBSSelectClassViewHolder viewHolder = (AddBBSSelectClassViewHolder) holder;
        // Whatever T is, each item must be a ListGatherRefClassBean.ClassVoListBean, or this cast
        // throws while binding.
        ListGatherRefClassBean.ClassVoListBean item = (ListGatherRefClassBean.ClassVoListBean) items.get(position);
        viewHolder.tvClassName.setText(item.getClassName());
        // classId and className are rewritten on every bind, so a recycled holder reflects its
        // current row.
        viewHolder.classId = item.getClassId();
        viewHolder.className = item.getClassName();
    }

    public static class AddBBSSelectClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        public String classId;
        public String className;

        public AddBBSSelectClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
